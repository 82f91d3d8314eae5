// Stand-in for Y_DividerItemDecoration (com.yanyusong.y_divideritemdecoration, not served): the
// four side lines of one item (null = none).
package com.yanyusong.y_divideritemdecoration;

public class Y_Divider {
    public final Y_SideLine leftSideLine, topSideLine, rightSideLine, bottomSideLine;

    public Y_Divider(Y_SideLine left, Y_SideLine top, Y_SideLine right, Y_SideLine bottom) {
        leftSideLine = left;
        topSideLine = top;
        rightSideLine = right;
        bottomSideLine = bottom;
    }
}
