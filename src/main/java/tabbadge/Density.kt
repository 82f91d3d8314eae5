package tabbadge

import android.content.res.Resources

/** Pixels per dp of the screen (whole), the scale TabBadgeConfig's default sizes use. */
internal fun dp(): Int = Resources.getSystem().displayMetrics.density.toInt()

/** Pixels per sp of the screen, for TabBadgeConfig's default text size. */
internal fun sp(): Float = Resources.getSystem().displayMetrics.scaledDensity
