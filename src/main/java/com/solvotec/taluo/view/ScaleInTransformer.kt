/*
 * Scales ViewPager2 pages down as they move away from the centre, shrinking each toward the edge
 * nearest the current page so neighbours appear to tuck in beside it.
 */
package com.solvotec.taluo.view

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class ScaleInTransformer: ViewPager2.PageTransformer {

    companion object

    /**
     * With 0, a page one full width away is scaled to nothing, and pages further out stay at that
     * size.
     */
    private var minScale = 0f

    override fun transformPage(view: View, position: Float) {
        val myView = view
        val pageWidth = myView.width
        val pageHeight = myView.height
        myView.pivotY = pageHeight / 2f
        myView.pivotX = pageWidth / 2f
        if (position < -1) {
            //[-Infinity,-1)
            myView.scaleX = minScale
            myView.scaleY = minScale
            myView.pivotX = pageWidth.toFloat()
        } else if (position <= 1) {
            // [-1,1]
            if (position < 0) {
                //[-1,0)
                val scaleFactor = 1 + position * (1 - minScale) //[minScale,1)
                // For example, position -0.5 gives scale 0.5 with pivotX at 0.75 of the width, so
                // the left page shrinks toward its right edge.
                myView.scaleX = scaleFactor
                myView.scaleY = scaleFactor
                myView.pivotX = pageWidth * (0.5f + 0.5f * (-position))
            } else {
                // [0,1]
                val scaleFactor = 1 - position * (1 - minScale) //[minScale,1]
                // Mirror case: position 0.5 gives scale 0.5 with pivotX at 0.25 of the width.
                myView.scaleX = scaleFactor
                myView.scaleY = scaleFactor
                myView.pivotX = pageWidth * (0.5f * (1 - position))
            }
        } else {  // (1,+Infinity)
            myView.pivotX = 0f
            myView.scaleX = minScale
            myView.scaleY = minScale
        }
    }

}
