/*
 * Holds nullable string fields for a master's call invite to a user.
 */
package com.solvotec.taluo.function.im.bean

class MasterInviteCallBean(
    var userid:String? = null,
    var masterid:String? = null,
    var mastername:String? = null,
    var headpic:String? = null,
    var freetime:String? = null,
)
