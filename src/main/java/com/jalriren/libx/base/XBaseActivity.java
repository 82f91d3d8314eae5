/*
 * Base activity that runs subclass setup in a fixed order and calls onFinishing once per instance:
 * from onPause or onStop if the activity is finishing, otherwise from onDestroy. Each instance
 * registers with ActivityTracker on create and is removed on destroy, and touch events can also be
 * fed to an optional gesture detector.
 */
package com.jalriren.libx.base;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import manager.ActivityTracker;

public abstract class XBaseActivity extends AppCompatActivity {

    protected final String simpleName = getClass().getSimpleName();

    protected GestureDetector gestureDetector;

    private boolean exitCalled = false;

    /**
     * Layout id
     */
    protected abstract int getLayoutId(Bundle savedInstanceState);

    /**
     * Loading control data
     */
    protected abstract void initData();

    /**
     * Bind internal event listeners
     */
    protected abstract void initListener();

    /**
     * Initialize views
     */
    protected abstract void initView();

    /**
     * Exit logic, called once when the activity finishes
     */
    protected abstract void onFinishing();

    /**
     * Hook run before super.onCreate()
     */
    protected void beforeCreate() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs ahead of super.onCreate, so subclasses get a hook before any framework setup in
        // this method.
        beforeCreate();
        super.onCreate(savedInstanceState);
        ActivityTracker.getInstance().addActivity(this);
        // The layout is set before the three init hooks so they can find views; they then run in
        // the order view, listener, data.
        setContentView(getLayoutId(savedInstanceState));
        initView();
        initListener();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Reached when neither onPause nor onStop saw the activity finishing, for example when it
        // is destroyed without finish(), so the hook still runs once here.
        if (!exitCalled) {
            onFinishing();
        }
        ActivityTracker.getInstance().removeActivity(this);
        super.onDestroy();
    }

    /**
     * Record exit logic
     */
    @Override
    protected void onPause() {
        // Whichever of onPause and onStop first sees isFinishing() true runs the hook, and the
        // flag makes the other skip it.
        if (isFinishing() && !exitCalled) {
            exitCalled = true;
            onFinishing();
        }
        super.onPause();
    }

    /**
     * Record exit logic
     */
    @Override
    protected void onStop() {
        if (isFinishing() && !exitCalled) {
            exitCalled = true;
            onFinishing();
        }
        super.onStop();
    }

    /**
     * Forwards touch events to the gesture detector, if one is set
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        GestureDetector detector = this.gestureDetector;
        // The detector's result is ignored; the event always goes on to super.onTouchEvent, whose
        // value is returned.
        if (detector != null) {
            detector.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }
}
