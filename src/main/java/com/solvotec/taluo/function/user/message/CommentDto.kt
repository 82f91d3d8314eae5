package com.solvotec.taluo.function.user.message

// 评论内容
data class CommentDto(
    // 评论内容
    var content: String? = null,
    // 是否是默认评论
    var isdefault: String? = null,
)
