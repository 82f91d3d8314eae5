/*
 * Copies three view ids from R into public constants, for a progress bar and two text views.
 */
package app.ids;

import com.solvotec.taluo.R;

 public abstract  class ViewIds {


    public static final int  progressBar;

    static {
        progressBar = R.id.dm;
    }

    public static final int  topText;

    static {
        topText = R.id.dn;
    }

    public static final int  bottomText;

    static {
        bottomText = R.id.f0do;
    }
}
