package errors

import com.solvotec.taluo.widget.LoadView
import com.solvotec.taluo.widget.smart.XSmartRefreshLayout
import io.reactivex.functions.Consumer
import util.ToastUtil

/**
 * The error callback of a request. Every error reaches the [ErrorHandler] first as an
 * [ApiException]; unless it returns true, the default follows: the refresh layout rolls back its
 * page and shows the error in the load view, or the load view alone shows it, or (built with an
 * ErrorHandler or `true`) a toast shows the message.
 */
class ErrorConsumer private constructor(
    private var handler: ErrorHandler?,
    private val loadView: LoadView?,
    private val refreshLayout: XSmartRefreshLayout?,
    private val showToast: Boolean
) : Consumer<Throwable> {

    constructor(handler: ErrorHandler?) : this(handler, null, null, true)

    constructor(handler: (ApiException) -> Boolean) : this(ErrorHandler(handler))

    constructor(loadView: LoadView?) : this(null, loadView, null, false)

    constructor(loadView: LoadView?, refreshLayout: XSmartRefreshLayout?) : this(null, loadView, refreshLayout, false)

    constructor(loadView: LoadView?, refreshLayout: XSmartRefreshLayout?, handler: ErrorHandler?) :
        this(handler, loadView, refreshLayout, false)

    constructor(showToast: Boolean) : this(null, null, null, showToast)

    fun setErrorHandler(handler: ErrorHandler?) {
        this.handler = handler
    }

    override fun accept(t: Throwable) {
        val e = ApiException.create(t)
        if (handler?.onError(e) == true) return
        if (refreshLayout != null) {
            refreshLayout.onLoadError(loadView, e, true)
        } else {
            loadView?.showError(e)
        }
        if (showToast) ToastUtil.showShort(e.message)
    }

    companion object {
        /** The text a screen shows for [t]. */
        @JvmStatic
        fun messageOf(t: Throwable?): String = ApiException.create(t).message
    }
}
