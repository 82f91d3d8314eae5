// Stand-in for Y_DividerItemDecoration (com.yanyusong.y_divideritemdecoration, not served): one
// side's line of an item: shown or not, colour, width and start/end insets (all in dp).
package com.yanyusong.y_divideritemdecoration;

public class Y_SideLine {
    public final boolean isHave;
    public final int color;
    public final float widthDp, startPaddingDp, endPaddingDp;

    public Y_SideLine(boolean isHave, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        this.isHave = isHave;
        this.color = color;
        this.widthDp = widthDp;
        this.startPaddingDp = startPaddingDp;
        this.endPaddingDp = endPaddingDp;
    }
}
