/*
 * Describes one function entry: drawable id, title, description and appType.
 */
package com.solvotec.taluo.bean

import androidx.annotation.DrawableRes

class FuncBean(@DrawableRes var img: Int? = null, var title: String? = null, var desc: String? = null, var appType: String? = null)
