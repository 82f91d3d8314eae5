package com.calrolor.baselib.utils.picture

/**
 * 相册选取返回值封装
 */
class AlbumResultBean(
    var mediaUrl: String? = null
)
