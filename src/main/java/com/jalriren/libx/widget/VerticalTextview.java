/*
 * TextSwitcher that cycles through a list of strings one line at a time, sliding the new line up
 * from below as the old one leaves at the top. setAnimTime installs this view as its own factory
 * along with the animations, setTextList loads the strings, and the handler from setTextStillTime
 * shows the next string on each message and reposts itself.
 */
package com.jalriren.libx.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;

/**
 * 带动画效果的上下滚动效果
 */
public class VerticalTextview extends TextSwitcher implements ViewSwitcher.ViewFactory {

    private int padding;
    private Context context;
    /**
     * getTextList returns this same list, so changes made through it affect the rotation.
     */
    private ArrayList<String> textList = new ArrayList<String>();

    private int textColor;
    private float textSize;

    private boolean animating;
    private int currentIndex;

    private Handler handler;

    public VerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public interface OnItemClickListener {

    }


    public ArrayList<String> getTextList() {
        return textList;
    }

    @Override
    public View makeView() {
        // Called by setFactory for each of the switcher's two children; padding, textColor and
        // textSize are read at that moment.
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        textView.setLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextColor(textColor);
        textView.setTextSize(textSize);
        textView.setClickable(true);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No item click listener is kept, so clicks are ignored
            }
        });
        return textView;
    }

    public void setAnimTime(long animDuration) {
        int childCount = this.getChildCount();
        // setFactory adds the two children, so once it has run this count is above zero and later
        // calls change nothing, including the duration.
        if (childCount < 1) {
            setFactory(this);
            // Offsets are in pixels: the incoming line starts 100 below and ends in place, and the
            // outgoing one moves up 100.
            Animation inAnim = new TranslateAnimation(0, 0, 100, 0);
            inAnim.setDuration(animDuration);
            inAnim.setInterpolator(new AccelerateInterpolator());

            Animation outAnim = new TranslateAnimation(0, 0, 0, -100);
            outAnim.setDuration(animDuration);
            outAnim.setInterpolator(new AccelerateInterpolator());

            setInAnimation(inAnim);
            setOutAnimation(outAnim);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {

    }

    @SuppressLint("HandlerLeak")
    public void setTextStillTime(final long textDuration) {
        // The handler is built only once, so textDuration from the first call holds for every
        // later tick.
        if (handler == null) {
            handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case 111:
                            animating = true;
                            if (textList.size() > 0) {
                                // Example with three strings after setTextList: currentIndex goes
                                // from -1 to 0, 1, 2, 3, and the modulo maps these to items 0, 1,
                                // 2, 0.
                                currentIndex = currentIndex + 1;
                                int index = currentIndex % textList.size();
                                String text = textList.get(index);
                                setText(text);
                            }
                            // Reposts even when the list is empty, so the cycle keeps running and
                            // picks up strings set later.
                            handler.sendEmptyMessageDelayed(111, textDuration);
                            break;
                        case 222:
                            animating = false;
                            handler.removeMessages(111);
                            break;
                        default:
                            break;
                    }
                }
            };
        }
    }

    public void setTextList(ArrayList<String> list) {
        this.textList.clear();
        this.textList.addAll(list);
        // -1 makes the next tick, which increments before reading, show the first string; a null
        // list throws at addAll.
        currentIndex = -1;
    }
}
