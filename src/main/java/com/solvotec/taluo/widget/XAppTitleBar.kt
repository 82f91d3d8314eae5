package com.solvotec.taluo.widget

import android.content.Context
import android.util.AttributeSet
import com.jalriren.libx.widget.XAppTitleView

/**
 * 页面标题栏: the app's screens use this name; it is the library's [XAppTitleView].
 */
class XAppTitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    XAppTitleView(context, attrs)
