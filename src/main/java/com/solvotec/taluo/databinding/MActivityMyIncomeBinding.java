/*
 * Keeps references to the income screen's views plus two data variables, an IncomeDTO and the
 * MyIncomeActivity, for a subclass to bind. The subclass passes the views up through the
 * constructor and implements setIncome and setActivity. The getters only return what the subclass
 * stored.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Draft: usage names left unplaced: setIncome income */
public abstract class MActivityMyIncomeBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeConstraintLayout view25;
    public final com.jalriren.libx.widget.shape.ShapeLinearLayout view21;
    public final com.jalriren.libx.widget.shape.ShapeConstraintLayout view23;
    public final com.solvotec.taluo.widget.LoadView loadView;
    public final com.solvotec.taluo.widget.XAppTitleBar titleBar;
    public final android.widget.TextView mIncomeLastMonthView;
    public final android.widget.TextView ratioText;
    public final android.widget.TextView view26;
    public final android.widget.TextView mIncomeMonthView;
    public final android.widget.TextView view22;
    public final android.widget.TextView mIncomeTodayView;
    public final android.widget.TextView view24;
    /**
     * Written only by a subclass, so it stays null until setIncome stores a value.
     */
    protected com.solvotec.taluo.function.master.my.dto.IncomeDTO mIncome;
    /**
     * Holding the activity here keeps a strong reference to it for as long as the variable is set.
     * A binding kept beyond the activity's life would therefore keep the activity alive too.
     */
    protected com.solvotec.taluo.function.master.my.MyIncomeActivity mActivity;

    /**
     * Order matters. view25 and view23 are both ShapeConstraintLayout and seven parameters are
     * TextViews, so a swap among them compiles but mismatches fields and views.
     */
    protected MActivityMyIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeConstraintLayout view25,
            com.jalriren.libx.widget.shape.ShapeLinearLayout view21,
            com.jalriren.libx.widget.shape.ShapeConstraintLayout view23,
            com.solvotec.taluo.widget.LoadView loadView,
            com.solvotec.taluo.widget.XAppTitleBar titleBar,
            android.widget.TextView mIncomeLastMonthView,
            android.widget.TextView ratioText,
            android.widget.TextView view26,
            android.widget.TextView mIncomeMonthView,
            android.widget.TextView view22,
            android.widget.TextView mIncomeTodayView,
            android.widget.TextView view24) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view25 = view25;
        this.view21 = view21;
        this.view23 = view23;
        this.loadView = loadView;
        this.titleBar = titleBar;
        this.mIncomeLastMonthView = mIncomeLastMonthView;
        this.ratioText = ratioText;
        this.view26 = view26;
        this.mIncomeMonthView = mIncomeMonthView;
        this.view22 = view22;
        this.mIncomeTodayView = mIncomeTodayView;
        this.view24 = view24;
    }

    /**
     * Abstract: the subclass decides how the income value is stored and shown. getIncome reflects
     * only what that setter kept.
     */
    public abstract void setIncome(com.solvotec.taluo.function.master.my.dto.IncomeDTO income);

    public com.solvotec.taluo.function.master.my.dto.IncomeDTO getIncome() {
        return mIncome;
    }

    /**
     * Abstract like setIncome. getActivity returns null until a subclass stores the activity.
     */
    public abstract void setActivity(com.solvotec.taluo.function.master.my.MyIncomeActivity activity);

    public com.solvotec.taluo.function.master.my.MyIncomeActivity getActivity() {
        return mActivity;
    }
}
