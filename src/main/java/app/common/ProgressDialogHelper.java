/*
 * Shows a non-cancelable progress dialog inflated from a layout, and updates its bar, title, size
 * and message text from any thread by posting to a main-looper handler. show() must run first: it
 * inflates the views, creates the dialog and sets the showing flag. Until then the click-listener
 * setters do nothing. Each posted update checks the view references and, except in setSize, the
 * showing flag, so updates that arrive after dismissal change nothing. dismiss() closes the dialog
 * and drops view references, and the dismiss listener clears showing.
 */
package app.common;

import com.solvotec.taluo.R;
import util.ScreenUtil;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;


public class ProgressDialogHelper {
  private AlertDialog dialog;
  
  private ProgressBar progressBar;
  
  private TextView titleText;
  
  private TextView sizeText;
  
  /**
   * True from dialog.show() in show() until the dismiss listener runs. Posted runnables read it on
   * the main thread.
   */
  private boolean showing = false;
  
  private TextView messageText;
  
  private TextView cancelButton;
  
  private TextView confirmButton;
  
  /**
   * Bound to the main looper, so view changes requested from upload threads run on the UI thread.
   */
  Handler handler = new Handler(Looper.getMainLooper());
  
  private View dialogView;
  
  private Context context;
  
  public ProgressDialogHelper(Context appContext) {
    this.context = appContext;
  }
  
  private void initViews() {
    this.dialogView = LayoutInflater.from(this.context).inflate(R.layout.dialog_qiuniu_upload_progress, null);
    this.titleText = (TextView)this.dialogView.findViewById(R.id.progress_title_text);
    this.sizeText = (TextView)this.dialogView.findViewById(R.id.progress_size_text);
    this.progressBar = (ProgressBar)this.dialogView.findViewById(R.id.progress_bar);
    this.messageText = (TextView)this.dialogView.findViewById(R.id.progress_message_text);
    this.cancelButton = (TextView)this.dialogView.findViewById(R.id.progress_cancel_button);
    this.confirmButton = (TextView)this.dialogView.findViewById(R.id.progress_confirm_button);
  }
  
  /**
   * If this is called before show(), the button is null or showing is false, and the listener is
   * silently not attached.
   */
  public void setCancelClickListener(View.OnClickListener listener) {
    TextView textView = this.cancelButton;
    if (textView != null && this.showing)
      textView.setOnClickListener(listener); 
  }
  
  public void setConfirmClickListener(View.OnClickListener listener) {
    TextView textView = this.confirmButton;
    if (textView != null && this.showing)
      textView.setOnClickListener(listener); 
  }
  
  public ProgressDialogHelper show() {
    // Views are inflated anew on each show(), so references to an earlier dialog's views are
    // replaced.
    initViews();
    this.dialog = new AlertDialog.Builder(this.context).create();
    // Back presses and outside touches cannot close the dialog; it closes through dismiss().
    this.dialog.setCancelable(false);
    this.dialog.setCanceledOnTouchOutside(false);
    this.dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
          @Override
          public void onDismiss(DialogInterface dialog) {
            ProgressDialogHelper.this.showing = false;
            // Clearing showing here turns any update still queued into a no-op. Messages with what
            // 0 are also removed from this handler.
            ProgressDialogHelper.this.handler.removeMessages(0);
          }
        });
    this.dialog.show();
    this.showing = true;
    Window window = this.dialog.getWindow();
    WindowManager.LayoutParams layoutParams = window.getAttributes();
    // The dialog is four fifths of the screen width, so a 1080 px screen gives 864. Height -2 is
    // WRAP_CONTENT and gravity 17 is Gravity.CENTER.
    layoutParams.width = ScreenUtil.getScreenWidth(this.context) * 4 / 5;
    layoutParams.height = -2;
    layoutParams.gravity = 17;
    window.setAttributes(layoutParams);
    // The inflated layout replaces the window content only after the dialog has been shown.
    if (this.dialog.getWindow() != null)
      this.dialog.getWindow().setContentView(this.dialogView); 
    return this;
  }
  
  public void dismiss() {
    Dialog dialog = this.dialog;
    if (dialog != null) {
      // cancel() runs before dismiss(). Setting dialog to null makes a second dismiss() call a
      // no-op.
      dialog.cancel();
      this.dialog.dismiss();
      this.dialog = null;
      this.messageText = null;
      this.progressBar = null;
      this.cancelButton = null;
    } 
  }
  
  public void showUploadProgress(int progress) {
    updateProgress(progress, "正在上传:");
  }
  
  public void updateProgress(final int progress, final String prefix) {
    Logger.logDebug(getClass().getSimpleName(), "" + progress);
    // The value is logged on every call, but the view update is skipped whenever
    // ScreenUtil.isIntervalPassed(70L) returns false.
    if (!ScreenUtil.isIntervalPassed(70L))
      return; 
    this.handler.post(new Runnable() {
          @Override
          public void run() {
            if (ProgressDialogHelper.this.progressBar != null && ProgressDialogHelper.this.showing)
              ProgressDialogHelper.this.progressBar.setProgress(progress); 
          }
        });
    this.handler.post(new Runnable() {
          @Override
          public void run() {
            // Writes the prefix followed by the percent; for example, progress 42 from
            // showUploadProgress shows 正在上传:42%.
            if (ProgressDialogHelper.this.progressBar != null && ProgressDialogHelper.this.messageText != null && ProgressDialogHelper.this.showing)
              ProgressDialogHelper.this.messageText.setText(String.format("%s%d%%", prefix, Integer.valueOf(progress))); 
          }
        });
  }
  
  public void setMessage(final String message) {
    // The try covers only the posting. Exceptions thrown later inside the runnable are not caught
    // here.
    try {
      this.handler.post(new Runnable() {
            @Override
            public void run() {
              if (ProgressDialogHelper.this.messageText != null && ProgressDialogHelper.this.showing)
                ProgressDialogHelper.this.messageText.setText(message); 
            }
          });
    } catch (Exception exception) {
      exception.printStackTrace();
    } 
  }
  
  public void setTitle(final String title) {
    try {
      this.handler.post(new Runnable() {
            @Override
            public void run() {
              if (ProgressDialogHelper.this.titleText != null && ProgressDialogHelper.this.showing)
                ProgressDialogHelper.this.titleText.setText(title); 
            }
          });
    } catch (Exception exception) {
      exception.printStackTrace();
    } 
  }
  
  public void setSize(final long size) {
    this.handler.post(new Runnable() {
          @Override
          public void run() {
            // Converts bytes to kilobytes rounded to one decimal, then picks a unit. For example,
            // 1536000 bytes is 1500.0 kb, which is above 1024, so 1500/1024 rounds to 1.5 and the
            // text shows 1.5mb. Values above 1048576 kb are shown in g. Sizes that round to 0.0
            // kb, such as 40 bytes, and negative sizes clear the text.
            float f1 = Math.round(size / 1024.0F * 10.0F) / 10.0F;
            if (ProgressDialogHelper.this.sizeText != null)
              if (f1 > 1048576.0F) {
                float f = Math.round(f1 / 1024.0F / 1024.0F * 10.0F) / 10.0F;
                ProgressDialogHelper.this.sizeText.setText(f + "g");
              } else if (f1 > 1024.0F) {
                float f = Math.round(f1 / 1024.0F * 10.0F) / 10.0F;
                ProgressDialogHelper.this.sizeText.setText(f + "mb");
              } else if (f1 > 0.0F) {
                ProgressDialogHelper.this.sizeText.setText(f1 + "kb");
              } else {
                ProgressDialogHelper.this.sizeText.setText("");
              }  
          }
        });
  }
  
  public void showHint() {
    try {
      this.handler.post(new Runnable() {
            @Override
            public void run() {
              // Visibility 0 is View.VISIBLE, so the confirm button is revealed, but only while
              // the dialog is showing.
              if (ProgressDialogHelper.this.showing && ProgressDialogHelper.this.confirmButton != null)
                ProgressDialogHelper.this.confirmButton.setVisibility(0); 
            }
          });
    } catch (Exception exception) {
      exception.printStackTrace();
    } 
  }
}
