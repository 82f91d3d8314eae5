/*
 * Holds the appearance settings for a badge on a tab: text, colors, sizes, offsets, padding,
 * anchor child and minimum size. Every field is a var, so one instance can be changed in place
 * after creation.
 */
package tabbadge

import android.view.Gravity
import android.widget.FrameLayout

/**
 * The sp() and dp() defaults are computed each time an instance is built without that argument.
 * For example, if dp() returns 3, badgeRadius is 10 * 3 = 30. The colors are ARGB ints: 0xFFFF0000
 * is opaque red, 0x00000000 is fully transparent, and -0x1 equals 0xFFFFFFFF, opaque white.
 */
data class TabBadgeConfig(
    var badgeText: String? = null,                 // 文本
    var badgeGravity: Int = Gravity.CENTER,        // Tab容器Gravity属性
    var badgeSolidColor: Int = 0xFFFF0000.toInt(), // 背景颜色
    var badgeStrokeColor: Int = 0x00000000,        // 描边颜色
    var badgeStrokeWidth: Int = 0,                 // 描边宽度
    var badgeTextColor: Int = -0x1,                // 文本颜色
    var badgeTextSize: Float = 12f * sp(),   // 文本大小
    var badgeCircleRadius: Int = 4 * dp(),  // 无文字的圆点半径
    var badgeRadius: Int = 10 * dp(),      // 文本背景圆角半径
    var badgeOffsetX: Int = 0,                     // 相对Tab文本的偏移X
    var badgeOffsetY: Int = 0,                     // 相对Tab文本的偏移Y
    var badgeCircleOffsetX: Int = 0,               // 相对Tab的偏移X
    var badgeCircleOffsetY: Int = 0,               // 相对Tab的偏移Y
    var badgePaddingLeft: Int = 4 * dp(),          // 文本左侧内边距
    var badgePaddingRight: Int = 4 * dp(),         // 文本右侧内边距
    var badgePaddingTop: Int = 0,                // 文本上方内边距
    var badgePaddingBottom: Int = 0,             // 文本下方内边距
    var badgeAnchorChildIndex: Int = -1,            // 在TabView中锚点child的index
    var badgeIgnoreChildPadding: Boolean = true,     // 忽略Tab的内边距
    var badgeMinHeight: Int = FrameLayout.LayoutParams.WRAP_CONTENT,           // 最小高度
    var badgeMinWidth: Int = FrameLayout.LayoutParams.MATCH_PARENT,            // 最小宽度
)
