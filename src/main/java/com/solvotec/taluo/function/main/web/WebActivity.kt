/*
 * Shows a web page in a WebView, loading the URL from the Intent extra "url", and exposes this
 * activity to page script under the name taluo_app. Page calls on taluo_app go through
 * runOnAppPage, so they run on the main thread and only act while the current page's host matches
 * the back end's base URL host. setCookies applies the same host check before writing user and
 * device cookies. Cookies are refreshed before the first load, at each page start, on each
 * intercepted navigation, on login-state changes and on reload. Native code calls back into the
 * page with evaluateJavascript, using fixed function names such as shareCallback, toShare,
 * onValueToKeyResult and the lifecycle hooks.
 */
package com.solvotec.taluo.function.main.web

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.util.ArrayMap
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.view.isVisible

import cn.jpush.android.api.JPushInterface

import com.calrolor.baselib.route.AppRouteBean
import com.calrolor.baselib.utils.LogHelper
import com.calrolor.baselib.utils.picture.AlbumHelper
import com.calrolor.baselib.utils.picture.AlbumResultBean
import com.calrolor.baselib.utils.picture.PictureSelectListener
import com.calrolor.baselib.utils.setImageTintColor
import com.calrolor.baselib.utils.setVisibleOrGone
import com.calrolor.baselib.utils.setVisibleOrInvisible
import com.solvotec.taluo.R
import com.solvotec.taluo.app.MyApplication
import com.solvotec.taluo.base.AppBaseActivity
import com.solvotec.taluo.databinding.UActivityWebBinding
import com.solvotec.taluo.dto.LocalUserInfoDto
import com.solvotec.taluo.function.main.login.LoginActivity
import com.solvotec.taluo.livedata.LoginStateLiveData
import com.solvotec.taluo.utils.DeviceUtils
import com.solvotec.taluo.widget.LoadView
import com.gyf.immersionbar.ImmersionBar

import util.ToastUtil
import util.orDefault as toDefault
import dialogs.OpenNotifyDialog
import app.common.Logger
import config.AgreementUrls
import app.router.AppRouter
import app.dialog6.ImageSaver
import app.dialog6.ShareDialog
import app.share.ShareListener
import androidutil.AppInfoUtil
import json.JsonUtil
import util.takeIfNotEmpty

import java.io.File
import livedata.bind

class WebActivity : AppBaseActivity<UActivityWebBinding>(R.layout.u_activity_web) {

    /**
     * Built only when shareDialog is first read. Its listener handles the "refresh" and "url"
     * button ids itself and reports every share outcome back to the page.
     */
    private val shareDialogLazy = lazy {
        ShareDialog(this).setShareListener(object : ShareListener() {
            override fun onShareClick(dialog: Dialog, id: String) {
                if (id == "refresh") {
                    // Reloads by calling loadUrl on the current URL rather than reload(); a null
                    // URL becomes an empty string.
                    binding.webView.loadUrl(binding.webView.url.toDefault(""))
                } else if (id == "url") {
                    AppInfoUtil.copyToClipboard(this@WebActivity, label = "url", binding.webView.url)
                    ToastUtil.show("已复制到粘贴板")
                }
            }

            override fun onShareResult(dialog: Dialog, id: String, shareState: String) {
                // The JSON of WebShareResBean is wrapped in single quotes, so the page's
                // shareCallback receives it as a string to parse.
                val shareStr = JsonUtil.toJson(WebShareResBean(id, shareState))
                binding.webView.evaluateJavascript("javascript:shareCallback('${shareStr.toDefault("")}')", null)
            }
        })
    }
    private val shareDialog by shareDialogLazy

    /**
     * Both entry points put the address under the "url" extra, which initData and onNewIntent
     * read.
     */
    companion object Launcher {
        private const val TAG = "WebActivity"

        /**
         * Starts the activity even when url is null or empty; initData then loads an empty string.
         */
        fun launch(context: Context?, url: String?) {
            if (context == null) return
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context?, title: String?, url: String?) {
            if (context == null) return
            if (url.isNullOrEmpty()) return
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        val url = intent.getStringExtra("url").toDefault("")
        // Cookies are written before loadUrl so the first request for an app page already carries
        // them.
        setCookies(url)
        binding.webView.loadUrl(url)
        Logger.log("web:", url)
    }

    override fun initView() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
        initWebView()
        loginStateObserve()
        doClickListen()
    }

    /**
     * 登录状态变化
     */
    private fun loginStateObserve() {
        // Any non-null login state refreshes cookies and reloads the current page, so the page
        // sees the new userid and solevar values. A null emission is ignored.
        LoginStateLiveData.instance.bind(this) {
            if (it != null) {
                Logger.log(TAG, binding.webView.url)
                setCookies(binding.webView.url)
                binding.webView.loadUrl(binding.webView.url.toDefault(""))
            }
        }
    }

    private fun doClickListen() {
        binding.imageLeft.setOnClickListener {
            onBackClick()
        }
        binding.imageTop.setOnClickListener {
            onCloseClick()
        }
        binding.imageRight.setOnClickListener {
            onMoreClick()
        }
        binding.loadView.setOnStateListener(object : LoadView.OnStateListener {
            override fun onRetry() {
                // Retry from the error view reloads the current URL.
                binding.webView.loadUrl(binding.webView.url.toDefault(""))
            }
        })
    }

    private fun onMoreClick() {
        // shareDialog.url is set only by onSetMoreDialogConfig. When it equals the current URL,
        // the page has configured the menu and is asked to run its own toShare, which may call
        // back taluo_app.toShare. Otherwise a generic dialog shows the page URL and title. Reading
        // shareDialog here creates it on first use.
        if (shareDialog.url == binding.webView.url) {
            binding.webView.evaluateJavascript("javascript:toShare()", null)
        } else {
            shareDialog.showText(binding.webView.url, binding.webView.title)
            shareDialog.show()
        }
    }

    private fun onCloseClick() {
        finish()
    }


    private fun onBackClick() {
        // Steps back through the WebView history first and finishes only when there is no earlier
        // page, the same as onBackPressed.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            finish()
        }
    }

    private fun initWebView() {
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        binding.webView.setBackgroundColor(Color.WHITE)

        val webSettings = binding.webView.settings
        // JavaScript must be on for both the taluo_app bridge and the evaluateJavascript
        // callbacks.
        webSettings.javaScriptEnabled = true
        webSettings.loadsImagesAutomatically = true
        webSettings.useWideViewPort = true
        webSettings.setSupportZoom(true)
        webSettings.domStorageEnabled = true
        webSettings.mediaPlaybackRequiresUserGesture = false
        webSettings.allowFileAccess = true
        webSettings.databaseEnabled = true
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT)
        webSettings.setAllowUniversalAccessFromFileURLs(false)
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW)

        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        webSettings.loadWithOverviewMode = true

        webSettings.blockNetworkImage = false
        if (!webSettings.getLoadsImagesAutomatically()) {
            webSettings.setLoadsImagesAutomatically(true)
        }


        //设置滚动条
        binding.webView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        binding.webView.isLongClickable = true
        binding.webView.isScrollbarFadingEnabled = true
        binding.webView.isDrawingCacheEnabled = true
        // onImageLongClick always returns true, so every long press counts as handled by this
        // listener, not only presses on images.
        binding.webView.setOnLongClickListener {
            onImageLongClick(it)
        }
        // Every public @JavascriptInterface method of this activity becomes callable from page
        // script as taluo_app.<name>. These calls arrive on a WebView background thread, which is
        // why most of them wrap their work in runOnAppPage.
        binding.webView.addJavascriptInterface(this, "taluo_app")

        //设置WebViewClient
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                Logger.log("web:", url.toDefault(""))
                // Cookies are rewritten at each page start, keyed to that page's own URL, before
                // the loading view appears.
                setCookies(url)
                binding.loadView.showLoading()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                binding.titleText.text = view?.title.toDefault("")
                // Switches to content only while the view is still in the loading state, so an
                // error view shown during the load stays visible.
                if (binding.loadView.mStatus == LoadView.STATUS_LOADING) binding.loadView.showContent()
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                val url = request?.url?.toString()
                // Cookies are set for the target first, so a navigation the WebView goes on to
                // load carries current values.
                setCookies(url)

                if (request?.url?.toString() == null) {
                    return super.shouldOverrideUrlLoading(view, request)
                }
                val requestUrl = request.url.toString()
                // URLs with the two payment-app schemes are handed to the system as ACTION_VIEW
                // intents and are never loaded by the WebView (true is returned). If no app
                // handles the intent, startActivity throws ActivityNotFoundException; it is caught
                // here and a toast asks the user to install that app. Every other URL falls back
                // to the default behavior.
                return when {
                    requestUrl.startsWith("alipays://platformapi/") -> {
                        //支付宝支付
                        try {
                            val intent = Intent()
                            intent.action = Intent.ACTION_VIEW
                            intent.data = Uri.parse(requestUrl)
                            startActivity(intent)
                        } catch (e: Exception) {
                            ToastUtil.show("请先安装支付宝App")
                            e.printStackTrace()
                        }
                        true
                    }
                    requestUrl.startsWith("weixin://wap/pay?") -> {
                        //微信支付
                        try {
                            val intent = Intent()
                            intent.action = Intent.ACTION_VIEW
                            intent.data = Uri.parse(requestUrl)
                            startActivity(intent)
                        } catch (e: Exception) {
                            ToastUtil.show("请先安装微信App")
                            e.printStackTrace()
                        }
                        true
                    }
                    else -> {
                        super.shouldOverrideUrlLoading(view, request)
                    }
                }
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                LogHelper.e("onReceivedError", "request.url:${request?.url?.toString()} wen:${view?.url}")
                // Failures of sub-resources such as images or scripts are only logged. The error
                // view appears only when the failing request is the page's own URL.
                if (request?.url?.toString() == view?.url) {
                    binding.loadView.showError("加载失败,点击重试", externalClickClose = true)
                }
            }
        }
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                binding.progressBar.progress = newProgress
                // The bar is hidden once progress reaches 100 and shown for any lower value.
                binding.progressBar.setVisibleOrGone(newProgress < 100)
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                binding.titleText.text = view?.title.toDefault("")
            }

            override fun onPermissionRequest(request: PermissionRequest?) {
                super.onPermissionRequest(request)
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Without a callback, false hands the request back to the WebView. Returning true
                // promises that filePathCallback will be answered, and chooseFile answers it on
                // every path.
                filePathCallback ?: return false
                chooseFile(filePathCallback)
                return true
            }
        }
    }

    private fun onImageLongClick(v: View): Boolean {
        // Only a long press on an image opens ImageSaver, with the image URL taken from
        // hitTestResult.extra.
        when (v) {
            is WebView -> {
                val result = v.hitTestResult
                if (result != null && result.type == WebView.HitTestResult.IMAGE_TYPE) {
                    ImageSaver(this).showImage(result.extra)
                }
            }
            else -> {

            }
        }
        return true
    }

    @JavascriptInterface
    fun onLogin(json: String?) {
        runOnAppPage {
            // Empty json opens login with no follow-up route. Otherwise json is parsed into an
            // AppRouteBean, and a parse failure still opens login with a null route.
            if (json.isNullOrEmpty()) {
                LoginActivity.start(this)
            } else {
                val appRouteBean = if (!json.isNullOrEmpty()) {
                    try {
                        JsonUtil.gson.fromJson<AppRouteBean>(json, AppRouteBean::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                } else null
                LoginActivity.start(this, appRouteBean)
            }
        }
    }

    /**
     * 获取设备信息
     */
    @JavascriptInterface
    fun getValueToKey(data: String?): String {
        // This synchronous variant returns to the calling script on the bridge thread, without the
        // app-page host check. NOTIFICATION_ENABLE gives "true" or "false", STATUS_VIEW_HEIGHT
        // gives the number from getStatusBarHeight as text, and any other key gives "".
        val value = when (data) {
            "NOTIFICATION_ENABLE" -> JPushInterface.isNotificationEnabled(this).toString()
            "STATUS_VIEW_HEIGHT" -> AppInfoUtil.getStatusBarHeight(this).toString()
            else -> ""
        }
        val result = ArrayMap<String?, String>()
        result[data] = value
        return value
    }

    /**
     * This asynchronous variant delivers its answer later, through the page's onValueToKeyResult.
     */
    @JavascriptInterface
    fun getValueToKeyAsync(keyStr: String?) {
        runOnAppPage {
            handleValueToKey(keyStr)
        }
    }

    private fun handleValueToKey(keyStr: String?) {
        val value = when (keyStr) {
            "NOTIFICATION_ENABLE" -> JPushInterface.isNotificationEnabled(this).toString()
            "STATUS_VIEW_HEIGHT" -> AppInfoUtil.getStatusBarHeight(this).toString()
            else -> ""
        }
        val result = ArrayMap<String?, String>()
        result[keyStr] = value
        // The map is passed unquoted as a JSON object. For example, key STATUS_VIEW_HEIGHT with
        // height 72 produces onValueToKeyResult({"STATUS_VIEW_HEIGHT":"72"}).
        binding.webView.evaluateJavascript("javascript:onValueToKeyResult(${JsonUtil.toJson(result)})", null)
    }

    /**
     * 跳转
     */
    @JavascriptInterface
    fun h5JumpApp(jsonStr: String?) {
        runOnAppPage {
            openRouteFromH5(jsonStr)
        }
    }

    private fun openRouteFromH5(jsonStr: String?) {
        // Blank or unparsable JSON is dropped with no feedback; only a parsed AppRouteBean reaches
        // AppRouter.navigate.
        val appRouteBean = if (!jsonStr.isNullOrEmpty()) {
            try {
                JsonUtil.gson.fromJson<AppRouteBean>(jsonStr, AppRouteBean::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } else null
        if (appRouteBean != null) {
            AppRouter.navigate(this, appRouteBean)
        }
    }

    /**
     * 打开通知设置
     */
    @JavascriptInterface
    fun onOpenNotify(data: String?) {
        runOnAppPage {
            OpenNotifyDialog.showIfNotificationsDisabled(this)
        }
    }

    @JavascriptInterface
    fun onPageBack() {
        runOnAppPage {
            // Goes through this activity's onBackPressed override, so the page steps back in
            // history before the activity closes.
            onBackPressed()
        }
    }

    @JavascriptInterface
    fun onPageClose() {
        runOnAppPage {
            finish()
        }
    }

    @JavascriptInterface
    fun onSetMoreDialogConfig(configJson: String?) {
        runOnAppPage {
            // A parsed config does three things. It records the current URL in shareDialog.url,
            // which makes onMoreClick delegate to the page. It shows the more button only when
            // dialogVisibility is "1", otherwise making it invisible so it keeps its space. It
            // hands the config to the dialog. Invalid JSON leaves all of this unchanged.
            val moreDialogConfigBean = if (!configJson.isNullOrEmpty()) {
                try {
                    JsonUtil.gson.fromJson<WebMoreDialogConfigBean>(configJson, WebMoreDialogConfigBean::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            } else null
            if (moreDialogConfigBean != null) {
                shareDialog.url = binding.webView.url
                binding.imageRight.setVisibleOrInvisible(moreDialogConfigBean.dialogVisibility == "1")
                shareDialog.bindFuncs(moreDialogConfigBean)
            }
        }
    }

    @JavascriptInterface
    fun onMoreDialogVisibility(json: String?) {
        runOnAppPage {
            // Only the exact string "1" shows the button; any other value, including null, makes
            // it invisible rather than gone.
            binding.imageRight.setVisibleOrInvisible("1" == json)
        }
    }

    @JavascriptInterface
    fun onSetWebUiConfig(configJson: String?) {
        runOnAppPage {
            // Each WebUiConfigBean field is applied only when non-empty, so a page can change one
            // part of the screen and leave the rest. Enable fields show their view for "1" and
            // hide it (gone) for any other value. Color fields go through Color.parseColor, which
            // accepts forms such as "#FF0000" or "red". The outer try catches the
            // IllegalArgumentException a bad color throws; this stops the remaining fields but
            // keeps those already applied.
            try {
                val webUiConfigBean = if (!configJson.isNullOrEmpty()) {
                    try {
                        JsonUtil.gson.fromJson<WebUiConfigBean>(configJson, WebUiConfigBean::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                } else null
                if (webUiConfigBean != null) {
                    webUiConfigBean.pageBackgroundColor.takeIfNotEmpty()?.let {
                        binding.contentLayout.setBackgroundColor(Color.parseColor(it))
                    }

                    webUiConfigBean.statusViewEnable.takeIfNotEmpty()?.let {
                        binding.titleBar.isVisible = it == "1"
                    }
                    webUiConfigBean.statusViewColor.takeIfNotEmpty()?.let {
                        binding.titleBar.setBackgroundColor(Color.parseColor(it))
                    }

                    webUiConfigBean.titleBarViewEnable.takeIfNotEmpty()?.let {
                        binding.divider.isVisible = it == "1"
                    }
                    webUiConfigBean.titleBarViewColor.takeIfNotEmpty()?.let {
                        binding.divider.setBackgroundColor(Color.parseColor(it))
                    }

                    webUiConfigBean.backViewEnable.takeIfNotEmpty()?.let {
                        binding.imageLeft.isVisible = it == "1"
                    }
                    webUiConfigBean.backViewColor.takeIfNotEmpty()?.let {
                        binding.imageLeft.setImageTintColor(Color.parseColor(it))
                    }

                    webUiConfigBean.closeViewEnable.takeIfNotEmpty()?.let {
                        binding.imageTop.isVisible = it == "1"
                    }
                    webUiConfigBean.closeViewColor.takeIfNotEmpty()?.let {
                        binding.imageTop.setImageTintColor(Color.parseColor(it))
                    }

                    webUiConfigBean.titleViewEnable.takeIfNotEmpty()?.let {
                        binding.titleText.isVisible = it == "1"
                    }
                    webUiConfigBean.titleViewColor.takeIfNotEmpty()?.let {
                        binding.titleText.setTextColor(Color.parseColor(it))
                    }
                    webUiConfigBean.titleViewValue.takeIfNotEmpty()?.let {
                        binding.titleText.text = it
                    }

                    webUiConfigBean.moreViewEnable.takeIfNotEmpty()?.let {
                        binding.imageRight.isVisible = it == "1"
                    }
                    webUiConfigBean.moreViewColor.takeIfNotEmpty()?.let {
                        binding.imageRight.setImageTintColor(Color.parseColor(it))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun chooseFile(filePathCallback: ValueCallback<Array<Uri>>) {
        AlbumHelper.onSelectPicture(
            this, 1, object : PictureSelectListener() {
                override fun onResult(list: List<AlbumResultBean>) {
                    val count = list.size
                    if (count > 0) {
                        val t = list.getOrNull(0)
                        // A null entry or a null mediaUrl gives a Uri for an empty path rather
                        // than null.
                        val uri = Uri.fromFile(File(t?.mediaUrl.toDefault("")))

                        val param1: Array<Uri> = arrayOf(uri)
                        filePathCallback.onReceiveValue(param1)
                    } else {
                        filePathCallback.onReceiveValue(null)
                    }

                }

                override fun onCancel() {
                    filePathCallback.onReceiveValue(null)
                }

                override fun onNoResult() {
                    filePathCallback.onReceiveValue(null)
                }
            }
        )
    }

    @JavascriptInterface
    fun setTitle(data: String?) {
        runOnAppPage {
            updateTitle(data)
        }
    }

    private fun updateTitle(data: String?) {
        // A null title becomes empty. The text is also replaced by onPageFinished and
        // onReceivedTitle on later loads.
        binding.titleText.text = data.toDefault("")
    }

    /** The app's own pages are those on the back end's host; other hosts get no cookies and no page calls. */
    private fun isAppPage(url: String?) = !url.isNullOrEmpty() && Uri.parse(url).host == Uri.parse(AgreementUrls.getBaseUrl()).host

    /** Runs a page's taluo_app call on the main thread, only while the view shows one of the app's own pages. */
    private fun runOnAppPage(action: () -> Unit) = runOnUiThread { if (isAppPage(binding.webView.url)) action() }

    private fun setCookies(url: String?) {
        // Pages off the back end's host get no cookies. Logged-out users get userid and solevar
        // set to empty values, so earlier login values are overwritten rather than left in place.
        // The remaining fields are fixed app and device values written every time. flush asks
        // CookieManager to persist them to storage.
        if (!isAppPage(url)) return
        val cookieManager = CookieManager.getInstance()
        if (LocalUserInfoDto.isLogin()) {
            cookieManager.setCookie(url, "userid=${LocalUserInfoDto.getUid().toDefault("")}")
            cookieManager.setCookie(url, "solevar=${LocalUserInfoDto.getLocalUserInfo()?.solevar.toDefault("")}")
        } else {
            cookieManager.setCookie(url, "userid=")
            cookieManager.setCookie(url, "solevar=")
        }
        cookieManager.setCookie(url, "siteid=3")
        cookieManager.setCookie(url, "app_version_code=40092")
        cookieManager.setCookie(url, "app_version_name=4.0.0.092")
        cookieManager.setCookie(url, "bag_channel=taluo")
        cookieManager.setCookie(url, "app_channel=${MyApplication.channel()}")
        cookieManager.setCookie(url, "system_language=${DeviceUtils.getLanguage2()}")
        cookieManager.setCookie(url, "device_brand=${DeviceUtils.getBrand()}")
        cookieManager.setCookie(url, "system_model=${DeviceUtils.getModel()}")
        cookieManager.setCookie(url, "system_version=${DeviceUtils.getOsVersion()}")
        cookieManager.flush()
    }

    @JavascriptInterface
    fun toReload() {
        runOnAppPage {
            reloadPage()
        }
    }

    private fun reloadPage() {
        // Cookies are refreshed before reload(), so the reloaded request carries the current login
        // fields.
        setCookies(binding.webView.url)
        binding.webView.reload()
    }

    @JavascriptInterface
    fun toShare(configJson: String?) {
        runOnAppPage {
            showShareDialog(configJson)
        }
    }

    private fun showShareDialog(configJson: String?) {
        // A missing or unparsable config still opens the dialog, with showShareConfig given null.
        shareDialog.showShareConfig(
            if (!configJson.isNullOrEmpty()) {
                try {
                    JsonUtil.gson.fromJson<WebShareConfigBean>(configJson, WebShareConfigBean::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            } else null
        )
        shareDialog.show()
    }

    override fun onResume() {
        super.onResume()
        // Each lifecycle hook calls a page function with a matching name. Unlike the taluo_app
        // calls, these skip the app-page host check and run on whatever page is shown.
        binding.webView.evaluateJavascript("javascript:onAndroidResume()", null)
    }

    override fun onPause() {
        super.onPause()
        binding.webView.evaluateJavascript("javascript:onAndroidPause()", null)
    }

    override fun onStop() {
        super.onStop()
        binding.webView.evaluateJavascript("javascript:onAndroidStop()", null)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.webView.evaluateJavascript("javascript:onAndroidDestroy()", null)
    }

    override fun onBackPressed() {
        // The back key walks the WebView history first and finishes only when there is no earlier
        // page.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            finish()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A new launch of an existing instance replaces the page in the same WebView. Unlike
        // initData, this path sets no cookies before loading; onPageStarted sets them for app
        // pages once loading begins.
        val url = intent?.getStringExtra("url")
        if (url != null) {
            binding.webView.loadUrl(url)
            Logger.log("web:", url)
        } else {
            binding.webView.loadUrl("")
        }
    }
}
