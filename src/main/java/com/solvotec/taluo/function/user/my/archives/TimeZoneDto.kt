/*
 * Time zone option pairing an id with a value; picker entries show the value rather than the id.
 */
package com.solvotec.taluo.function.user.my.archives

import com.contrarywind.interfaces.IPickerViewData
import util.orDefault

data class TimeZoneDto(
    var id: String? = null,
    var value: String? = null
) : IPickerViewData {
    override fun getPickerViewText(): String {
        return value.orDefault("")
    }
}
