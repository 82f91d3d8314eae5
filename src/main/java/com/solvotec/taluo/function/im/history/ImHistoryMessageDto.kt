/*
 * Holds one history message record as mutable, nullable fields that all default to null, so an
 * instance can be built with no arguments and filled in later.
 */
package com.solvotec.taluo.function.im.history

/**
 * Equality and hashCode cover every field, so changing one changes the instance's hash.
 */
data class ImHistoryMessageDto(
    var addtime: Int? = null,
    var channelType: String? = null,
    var chattime: String? = null,
    var content: String? = null,
    var contentbak: String? = null,
    var dialog: Int? = null,
    var fromUserId: Int? = null,
    /**
     * 头像
     */
    var headpic: String? = null,
    var id: Int? = null,
    var msgTimestamp: Int? = null,
    var msgUID: String? = null,
    var objectName: String? = null,
    var remark1: String? = null,
    var remark2: String? = null,
    var remark3: String? = null,
    var sensitiveType: Int? = null,
    var source: String? = null,
    var system: Int? = null,
    var toUserId: String? = null,
) {
    /**
     * Not marked inner, so it can be created without an enclosing message.
     */
    data class ContentBakDto(
        var name: String? = null,
        var remoteUrl: String? = null,
        var content: String? = null,
        var extra: String? = null,
        var duration: Int? = null,
        var isBurnAfterRead: Boolean? = null,
        var burnDuration: Int? = null,
    )
}
