/*
 * Shows toasts through a single shared instance, built by a holder class, that reuses one Toast
 * and one inflated custom view. init must store a Context first, or showText throws a
 * RuntimeException. Every static show variant ends in showShortNonEmpty or showShortNonEmpty's
 * long twin, which skip null or empty text. showOnMainThread posts the same work to the main
 * looper. The same message repeated within 500 ms of its last display is dropped.
 */
package util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Toast的简单封装，使用自定义布局显示toast。
 */

public class ToastUtil {

    /**
     * Time of the last toast actually shown; together with lastMessage it drives duplicate
     * suppression.
     */
    private long lastShowTime = 0;

    private volatile Toast toast;           //复用同一个toast

    private TextView messageView;
    private View     view;

    private String lastMessage;             //上一条消息

    /**
     * These styling values are read only once, when the toast is first built. A zero color, size
     * or background keeps the layout's own value.
     */
    private int gravity     = Gravity.BOTTOM; //gravity
    private int xOffset     = 0;            //消息框的x偏移
    private int yOffset     = 200;          //消息框的y偏移
    private int textColor   = 0;            //消息框中消息的颜色
    private float textSize  = 0;            //消息的大小
    private int backgroundRes = 0;          // View background resource id

    private Context context;

    /**
     * Bound to the main looper, so posted runnables run on the UI thread whatever thread posts
     * them.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private ToastUtil() {
    }

    public static ToastUtil getInstance() {
        return InstanceHolder.getInstance();
    }

    public static void init(Context context) {
        ToastUtil.getInstance().context = context;
    }

    /**
     * Shows a message by Toast.
     */
    public static void showShort(String message) {
        ToastUtil toastUtil = ToastUtil.getInstance();
        toastUtil.showShortNonEmpty(message);
    }

    public static void showLong(String message) {
        ToastUtil toastUtil = ToastUtil.getInstance();
        toastUtil.showLongNonEmpty(message);
    }

    private void showLongNonEmpty(String message) {
        if (!TextUtils.isEmpty(message)) {
            showText(message, true);
        }
    }

    private void showShortNonEmpty(String message) {
        if (!TextUtils.isEmpty(message)) {
            showShortText(message);
        }
    }

    /**
     * show, showToast, showWarning and d all behave exactly like showShort.
     */
    public static void show(String message) {
        showShort(message);
    }

    public static void showToast(String message) {
        showShort(message);
    }

    public static void showWarning(String message) {
        showShort(message);
    }

    public static void d(String message) {
        showShort(message);
    }

    public static void showOnUi(String message) {
        showOnMainThread(message);
    }

    //post
    public static void showOnMainThread(String message) {
        ToastUtil toastUtil = ToastUtil.getInstance();
        toastUtil.postShow(message);
    }

    private void postShow(String message) {
        if (TextUtils.isEmpty(message)) return;
        // The empty check already ran, but the posted runnable still goes through showNonEmpty,
        // which checks again on the main thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                showNonEmpty(ToastUtil.getInstance(), message);
            }
        });
    }


    private void showShortText(String text) {
        showText(text, false);
    }

    /**
     * Synchronized so that building the toast and updating lastMessage and lastShowTime cannot
     * interleave between callers.
     */
    private synchronized void showText(String text, boolean duration_long) {
        if (context == null) throw new RuntimeException("Please init the Context before showToast");
        // The toast is built once: it is created with empty text, then given the inflated layout
        // as its view, and the view's TextView is kept for later messages.
        if (toast == null) {
            toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
            toast.setGravity(gravity, xOffset, yOffset);
            view = LayoutInflater.from(context).inflate(ToastLayoutIds.layoutId, null);
            if(backgroundRes != 0)
                view.setBackgroundResource(backgroundRes);
            messageView = (TextView) view.findViewById(ToastTextIds.textViewId);
            if (textColor != 0) {
                messageView.setTextColor(textColor);
            }
            if (textSize != 0) {
                messageView.setTextSize(textSize);
            }
            toast.setView(view);
        }

        long currentTime = System.currentTimeMillis();
        //防止连续不停地弹出相同的toast
        if(TextUtils.equals(lastMessage, text)) {
            if(currentTime - lastShowTime > 500) {
                messageView.setText(text);
                toast.setDuration(duration_long ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
                toast.show();
                lastShowTime = currentTime;
            }
        } else {
            lastMessage = text;
            messageView.setText(text);
            toast.setDuration(duration_long ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            toast.show();
            lastShowTime = currentTime;
        }
    }

    /**
     * Package-private helper called by the runnable that postShow queues.
     */
    static void showNonEmpty(ToastUtil toastUtil, String message) {
        toastUtil.showShortNonEmpty(message);
    }

    /**
     * 静态内部类单例模式
     */
    private static abstract class InstanceHolder {
        /**
         * Class initialization creates the single instance once, on the first call to getInstance.
         */
        private static final ToastUtil instance = new ToastUtil();
        static ToastUtil getInstance() {
            return instance;
        }
    }
}
