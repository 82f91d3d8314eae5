/*
 * Hosts a data-binding layout, inflated when the object is built, as a dialog that onCreate places
 * either straight into the window or, in bottom style, under a tappable spacer. The setters and
 * initBottomDialog only change private fields that onCreate reads, so they take effect only if
 * called before the dialog is first shown. onCreate applies size, gravity, animation and cancel
 * flags to the window, then runs initialize, which calls initView and then initData.
 * attachLifecycle ties the dialog to an owner: when the owner is destroyed the dialog is
 * dismissed, dismiss drops the observer, and show returns early while an attached owner is
 * destroyed.
 */
package ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidutil.DimenUtils
import app.common.Logger
import com.solvotec.taluo.R
import util.ScreenUtil

abstract class BaseBottomDialog<B : ViewDataBinding>(context: Context, layoutResId: Int, themeResId: Int = defaultTheme) : Dialog(context, themeResId) {
    /**
     * Starts at 85% of the screen width in pixels; for example, a 1080 px wide screen gives 918.
     */
    private var dialogWidth = (0.85f * ScreenUtil.getScreenWidth(context)).toInt()
    private var dialogHeight = ViewGroup.LayoutParams.WRAP_CONTENT
    private var gravity = Gravity.CENTER
    /**
     * onCreate compares this with bottomAnimStyle to choose the spacer layout, so only
     * initBottomDialog switches a dialog into bottom style.
     */
    private var windowAnimations = defaultTheme
    private var matchHeight = false
    private var canceledOnTouchOutside = true
    private var cancelable = true
    private var fullScreen = false
    /**
     * Inflated with no parent during construction, so subclasses can reach views before onCreate
     * attaches binding.root to the window.
     */
    protected val binding: B = DataBindingUtil.inflate(layoutInflater, layoutResId, null, false)
    /**
     * Measured in dp and converted with dp2px when the spacer is added.
     */
    private var spaceHeight = 120f
    private var lifecycleOwner: LifecycleOwner? = null
    private var lifecycleObserver: LifecycleEventObserver? = null

    /**
     * Both references are cleared before dismiss, so the overridden dismiss finds no observer to
     * remove.
     */
    private fun onLifecycleEvent(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            lifecycleOwner = null
            lifecycleObserver = null
            dismiss()
        }
    }

    /**
     * Clears owner and observer on every dismiss, so a later show skips the destroyed-state check
     * unless attachLifecycle is called again.
     */
    override fun dismiss() {
        super.dismiss()
        lifecycleObserver?.let { observer -> lifecycleOwner?.lifecycle?.removeObserver(observer) }
        lifecycleOwner = null
        lifecycleObserver = null
    }

    /** The binding as the subclass names its type. */
    @Suppress("UNCHECKED_CAST")
    protected fun <T : ViewDataBinding> binding(): T = binding as T

    protected abstract fun initView()

    protected abstract fun initData()

    /**
     * Exceptions are logged and printed, not rethrown. If initView throws, initData is skipped.
     */
    open fun initialize() {
        try {
            initView()
            initData()
        } catch (ex: Exception) {
            Logger.log("日志", "初始化失败")
            ex.printStackTrace()
        }
    }

    /**
     * Sets full width, bottom gravity and the bottom animation, which onCreate also uses as the
     * marker for the spacer layout.
     */
    fun initBottomDialog(matchHeight: Boolean = false) {
        this.matchHeight = matchHeight
        this.dialogWidth = ViewGroup.LayoutParams.MATCH_PARENT
        this.dialogHeight = if (matchHeight) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        this.gravity = Gravity.BOTTOM
        this.windowAnimations = bottomAnimStyle
    }

    private fun dismissOnOutsideTouch(view: View) {
        if (canceledOnTouchOutside) {
            dismiss()
        }
    }

    /**
     * A null owner leaves the dialog unattached and returns it unchanged.
     */
    open fun attachLifecycle(owner: LifecycleOwner?): Dialog {
        if (owner == null) return this
        lifecycleOwner = owner
        val observer = LifecycleEventObserver { source, event -> onLifecycleEvent(source, event) }
        lifecycleObserver = observer
        owner.lifecycle.addObserver(observer)
        return this
    }

    fun setBackCancelable(isCancelable: Boolean) {
        cancelable = isCancelable
    }

    fun setOutsideTouchCancelable(isCancelable: Boolean) {
        canceledOnTouchOutside = isCancelable
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        super.onCreate(savedInstanceState)
        if (windowAnimations == bottomAnimStyle) {
            // Bottom style: a clickable spacer above the content fills the top area
            val linearLayout = LinearLayout(getContext())
            linearLayout.orientation = LinearLayout.VERTICAL
            linearLayout.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, if (matchHeight) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT)
            val emptyView = View(linearLayout.context)
            emptyView.setOnClickListener { dismissOnOutsideTouch(it) }
            // The spacer spans the screen width and is spaceHeight dp tall; with the default 120
            // dp at density 3 this is 360 px. Because it sits inside the window, a tap on it
            // dismisses only when outside-touch cancelling is on.
            linearLayout.addView(emptyView, ScreenUtil.getScreenWidth(linearLayout.context), DimenUtils.dp2px(linearLayout.context, spaceHeight))
            if (fullScreen) {
                linearLayout.addView(binding.root, dialogWidth, ViewGroup.LayoutParams.MATCH_PARENT)
            } else {
                linearLayout.addView(binding.root, dialogWidth, dialogHeight)
            }
            setContentView(linearLayout)
        } else {
            setContentView(binding.root)
        }
        setCanceledOnTouchOutside(canceledOnTouchOutside)
        setCancelable(cancelable)
        val window = window
        if (window != null) {
            if (fullScreen) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
                window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
            }
            // The attributes are modified and then assigned back so that the window applies the
            // new size and gravity.
            val layoutParams = window.attributes
            layoutParams.width = dialogWidth
            layoutParams.height = dialogHeight
            layoutParams.gravity = gravity
            window.attributes = layoutParams
            window.setWindowAnimations(windowAnimations)
        }
        // Runs inside onCreate, so views are set up once, when the dialog is first shown.
        initialize()
    }

    /**
     * ratio is the share of screen height left to the content, and the spacer takes the rest. For
     * example, a 2000 px screen with ratio 0.7 gives 600 px, which is stored as dp.
     */
    protected fun setTopOffsetRatio(ratio: Float) {
        spaceHeight = DimenUtils.px2dp(context, DimenUtils.getScreenHeight(context) - ratio * DimenUtils.getScreenHeight(context))
    }

    protected fun setSpaceHeight(height: Float) {
        spaceHeight = height
    }

    fun setGravity(value: Int) {
        gravity = value
    }

    fun setDialogWidth(width: Int) {
        dialogWidth = width
    }

    /**
     * With no attached owner, the dialog always shows.
     */
    override fun show() {
        if (lifecycleOwner?.lifecycle?.currentState == Lifecycle.State.DESTROYED) return
        super.show()
    }

    /**
     * A null owner skips attaching and just shows.
     */
    fun showWithLifecycle(owner: LifecycleOwner?) {
        owner?.let { attachLifecycle(it) }
        show()
    }

    companion object {
        /**
         * Also serves as the initial windowAnimations value.
         */
        private const val defaultTheme = R.style.BottomDialogTheme
        private const val bottomAnimStyle = R.style.BottomDialogAnimation
    }
}
