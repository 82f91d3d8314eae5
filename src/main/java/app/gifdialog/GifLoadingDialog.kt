/*
 * Shows a modal loading dialog that plays a GIF loaded by Glide and frees the image on every
 * dismissal. Each show loads the GIF again, and the dismiss listener set in onCreate clears it, so
 * loading and releasing take turns.
 */
package app.gifdialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import com.solvotec.taluo.R
import com.bumptech.glide.Glide
import pl.droidsonroids.gif.GifDrawable

class GifLoadingDialog(
    context: Context,
): Dialog(context, R.style.GifLoadingDialogTheme) {

    private var gifView: ImageView? = null
    private var messageView: TextView? = null
    private var message: String? = null

    /**
     * Stops drawing, recycles the drawable only when it is a pl.droidsonroids GifDrawable, then
     * removes it so the next show starts from an empty view.
     */
    private fun releaseGifDrawable(di: DialogInterface) {
        gifView?.setWillNotDraw(true)
        if (gifView?.drawable is GifDrawable) {
            (gifView?.drawable as GifDrawable).recycle()
        }
        gifView?.setImageDrawable(null)
    }

    fun dismissIfShowing() {
        if (isShowing) dismiss()
    }

    fun showIfHidden() {
        if (!this.isShowing) show()
    }

    override fun dismiss() {
        super.dismiss()
    }

    /**
     * Sent to dismiss so that hiding the dialog still releases the GIF through the dismiss
     * listener.
     */
    override fun hide() {
        dismissIfShowing()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_loading)
        gifView = findViewById(R.id.gif)
        messageView = findViewById(R.id.message)

        // The back key can cancel, which dismisses and so releases the GIF, but taps outside the
        // dialog cannot.
        setCanceledOnTouchOutside(false)
        setCancelable(true)
        setOnDismissListener { di ->
            releaseGifDrawable(di)
        }
        val gif = gifView
        if (gif != null) {
            gif.setWillNotDraw(false)
            Glide.with(gif)
                .asGif()
                .load(R.drawable.ic_gif_loading)
                .into(gif)
        }

        val textView = messageView
        if (textView != null && !TextUtils.isEmpty(message)) {
            textView.text = message
        }
    }

    /**
     * On the first show gifView is still null, so super.show runs onCreate, which loads the GIF;
     * later shows load it again here because the last dismissal cleared it.
     */
    override fun show() {
        val gif = gifView
        if (gif != null) {
            gif.setWillNotDraw(false)
            Glide.with(gif)
                .asGif()
                .load(R.drawable.ic_gif_loading)
                .into(gif)
        }
        super.show()
    }
}
