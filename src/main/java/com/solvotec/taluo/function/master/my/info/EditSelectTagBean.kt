/*
 * Group header holding a title, a selection limit and the current picks.
 */
package com.solvotec.taluo.function.master.my.info

class EditSelectTagBean(
    var title: String? = null,
    var sumSelect: Int = 1,
    val selectList: MutableList<EditMasterInfoDto.TaluoLabelDto> = mutableListOf()
)
