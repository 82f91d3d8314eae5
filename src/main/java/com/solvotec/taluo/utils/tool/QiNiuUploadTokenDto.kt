/*
 * Holds the upload token string, which is null until set.
 */
package com.solvotec.taluo.utils.tool

class QiNiuUploadTokenDto(var token: String? = null)
