/*
 * Gives screen tests one assertion. It first checks that the list sits directly inside the given
 * refresh view. It then measures and lays out the whole window at the display's size, and checks
 * that the first row has a height and starts within the window's height.
 */
package testutil

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue

/** A list screen as a user sees it, after the window lays it out at the screen's size. */
object ListScreen {
    /** [list] is the content of [refresh] (pull and load-more move it) and its first row lies inside the window. */
    fun assertShown(list: RecyclerView, refresh: View) {
        assertSame("the list is not the refresh layout's content", refresh, list.parent)
        val root = list.rootView
        val screen = root.resources.displayMetrics
        // Measuring from the root at the display's exact size gives the layout the window would
        // use, even when nothing has drawn the activity yet.
        root.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, screen.widthPixels, screen.heightPixels)
        val row = list.getChildAt(0)
        assertNotNull("the list shows no row", row)
        val at = IntArray(2).also { row.getLocationInWindow(it) }
        assertTrue("first row ${row.width}x${row.height} at y=${at[1]} lies outside the ${screen.heightPixels} px window",
            row.height > 0 && at[1] >= 0 && at[1] < screen.heightPixels)
    }
}
