/*
 * Relation option pairing an id with a name, so it can serve as a picker entry.
 */
package com.solvotec.taluo.function.user.my.archives

import com.contrarywind.interfaces.IPickerViewData
import util.orDefault

data class RelationDto(
    var id: String? = null,
    var name: String? = null
) : IPickerViewData {
    override fun getPickerViewText(): String {
        return name.orDefault("")
    }
}
