/*
 * Full-width dialog anchored to the bottom, whose only content is one EditText built in the
 * constructor. show opens the window, lets it take keyboard focus, asks for the soft keyboard and
 * then resizes and anchors the window. Typed text survives state saving under the key
 * "comment_data". surrogateFilter, when attached to an input, rejects supplementary characters.
 */
package com.jalriren.libx.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

public class CommentInputDialog extends AlertDialog {
    /**
     * Drops the whole inserted chunk when any char in it is a surrogate, because returning ""
     * replaces the source while returning null keeps it. Typing "a😀" therefore inserts nothing,
     * not even the "a".
     */
    public static InputFilter surrogateFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            int i = start;
            while (i < end) {
                if (Character.getType(source.charAt(i)) == Character.SURROGATE) {
                    return "";
                }
                i++;
            }
            return null;
        }
    };
    private String commentText;
    private EditText commentInput;

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String comment = savedInstanceState.getString("comment_data");
        commentInput.setText(comment);
    }

    @Override
    public Bundle onSaveInstanceState() {
        Bundle bundle = super.onSaveInstanceState();
        commentText = commentInput.getText().toString();
        bundle.putString("comment_data", commentText);
        return bundle;
    }

    /**
     * 展示对话框
     */
    @Override
    public void show() {
        // Runs first so that the window exists before its flags and attributes are changed.
        super.show();
        if (getWindow() == null) return;
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // toggleSoftInput flips the keyboard's current state, so it opens the keyboard only if the
        // keyboard is hidden at this moment.
        InputMethodManager inputManager = (InputMethodManager) commentInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        Window window = getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // 使gravity属性为底部
        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);
    }

    /**
     * The EditText is set as the view here, before show builds the dialog's layout.
     */
    protected CommentInputDialog(Context context) {
        super(context);
        commentInput = new EditText(context);
        setView(commentInput);
    }
}
