/*
 * Wraps a single nullable string, surplus, which is null when omitted.
 */
package com.solvotec.taluo.dto

class UserMoneyDto(var surplus: String? = null)
