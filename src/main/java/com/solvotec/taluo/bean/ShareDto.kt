/*
 * Holds share content: title, image, link url and description, each nullable.
 */
package com.solvotec.taluo.bean

class ShareDto(var title: String? = null, var img: String? = null, var url: String? = null, var desc: String? = null)
