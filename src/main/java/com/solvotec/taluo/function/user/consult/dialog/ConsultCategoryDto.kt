package com.solvotec.taluo.function.user.consult.dialog

/**
 * 项目分类
 */
class ConsultCategoryDto(
    var id: String? = null, var name: String? = null, var desc: String? = null, var icon: String? = null
)
