/*
 * Holds one album entry, built either from a drawable resource id or from remote image and link
 * strings, with an optional local path.
 */
package com.solvotec.taluo.bean

class AppAlbumBean {
    var id: String? = null
    var type: String? = null
    var img: String? = null
    var url: String? = null
    var localUrl: String? = null

    var imgRes: Int? = null

    constructor(type: String?, imgRes: Int?) {
        this.type = type
        this.imgRes = imgRes
    }

    /**
     * Runs the three-argument constructor first, then sets localUrl; imgRes stays null.
     */
    constructor(type: String?, img: String?, url: String?, localUrl: String?) : this(type, img, url) {
        this.localUrl = localUrl
    }

    constructor(type: String?, img: String?, url: String?) {
        this.type = type
        this.img = img
        this.url = url
    }

}
