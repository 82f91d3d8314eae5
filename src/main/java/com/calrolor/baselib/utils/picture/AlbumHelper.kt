package com.calrolor.baselib.utils.picture

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.luck.picture.lib.config.SelectMimeType
import com.yalantis.ucrop.a_2
import e8.e_2
import e8.f_2
import k8.n_2
import u8.l_2

/**
 * 相册选择封装
 */
object AlbumHelper {

    /**
     * 获得通用配置
     */
    private fun getPictureSelectionModel(context: Context): e_2 {
        // Shared base for all image pickers: images only, loaded through Glide, with permission
        // explanations shown by ExplainViewCallback. Callers may override the count limit
        // afterwards, as the public entry points do with j(max).
        return f_2.a(context)
            .d(SelectMimeType.ofImage())
            .i(GlideImageLoader.getInstance())
            .l(1)
            .j(1)
            .d(false)
            .b(true)
            .e(false)
            .c(false)
            .m(ExplainViewCallback())
    }

    /** 选择图片 */
    private fun onPictureSelector(
        context: Context,
        isCircleDimmedLayer: Boolean = false,
        widthRatio: Int = 0,
        heightRatio: Int = 0,
        isEditor: Boolean = true,
        resultCallback: n_2? = null,
        selectionModel: e_2? = null
    ) {
        (selectionModel ?: getPictureSelectionModel(context))
            .apply {
                // The crop hook is attached only when isEditor is true, so the no-ratio overloads
                // pass false and return the picked images uncropped.
                if (isEditor)
                    g { fragment, srcUri, destinationUri, dataSource, requestCode ->
                        // 配置裁剪操作
                        val uCrop = a_2.i(srcUri, destinationUri, dataSource)
                        // A ratio is applied only when both parts are non-zero; the default 0/0
                        // leaves the crop frame free, while the avatar path passes 1/1 for a
                        // square.
                        if (widthRatio != 0 && heightRatio != 0)
                        // 设置裁剪比例
                            uCrop.l(widthRatio, heightRatio)
                        // 设置加载图片引擎
                        uCrop.j(GlideImageEngine())
                        // 设置裁剪参数
                        uCrop.m(a_2.a_3().apply { b(isCircleDimmedLayer) })
                        // 执行裁剪操作
                        fragment.activity?.let{
                            // If the fragment is already detached its activity is null and the
                            // crop is silently skipped, so no result arrives for that request.
                            uCrop.k(it, fragment, requestCode)}
                    }
                // Every selected file goes through compression at quality 50; each result, or a
                // null path on error, is reported back through call.
                f { context, list, call ->
                    //图片压缩
                    jg.f_2.j(context)
                        .q(list)
                        .l(50)
                        .r(CompressResultCallback(call))
                        .m()
                }
                // Supplies the sandbox path for each file so results stay readable on
                // scoped-storage Android versions.
                o { context, path, androidQ, call ->
                    call?.a(path, l_2.a(context, path, androidQ))
                }
                // This must be the last call, because registering the result callback starts the
                // picker with the configuration set above.
                a(resultCallback)
            }
    }

    /** 选择图片 */
    private fun onPictureSelectorCallback(
        context: Context,
        isCircleDimmedLayer: Boolean = false,
        widthRatio: Int = 0,
        heightRatio: Int = 0,
        isEditor: Boolean = true,
        listener: PictureSelectListener,
        selectionModel: e_2? = null,
    ) = onPictureSelector(
        context,
        isCircleDimmedLayer,
        widthRatio,
        heightRatio,
        isEditor,
        PictureResultCallback(listener),
        selectionModel
    )

    /**
     * 选择图片
     *
     * @param activity                 上下文
     * @param max                      最多数量
     * @param widthRatio               裁剪宽比例
     * @param heightRatio              裁剪高比例
     * @param listener                 返回监听
     */
    @JvmStatic
    fun onSelectPicture(
        activity: Activity,
        max: Int,
        widthRatio: Int = 0,
        heightRatio: Int = 0,
        listener: PictureSelectListener
    ) {
        // The caller's count limit overrides the base value, and onConfig runs after it, so a
        // listener can still change any setting before launch.
        onPictureSelectorCallback(
            activity,
            false,
            widthRatio,
            heightRatio,
            true,
            listener,
            getPictureSelectionModel(activity).apply{
                j(max)
                listener.onConfig(this)
            }
        )
    }

    /**
     * 选择图片
     *
     * @param activity                 上下文
     * @param max                      最多数量
     * @param listener                 返回监听
     */
    @JvmStatic
    fun onSelectPicture(
        activity: Activity,
        max: Int,
        listener: PictureSelectListener
    ) {
        onPictureSelectorCallback(
            activity,
            false,
            0,
            0,
            false,
            listener,
            getPictureSelectionModel(activity).apply{
                j(max)
                listener.onConfig(this)
            }
        )
    }

    /**
     * 选择视频
     *
     * @param fragment                 页面
     * @param listener                 返回监听
     * @param videoTime                视频时长限制
     */
    fun onVideoSelector(
        fragment: Fragment,
        listener: PictureSelectListener,
        videoTime: Int? = null
    ) {
        // Video picking bypasses getPictureSelectionModel and sets up its own chain, so the
        // image-only base settings and the compression step do not apply here.
        f_2.b(fragment)
            .d(SelectMimeType.ofVideo())
            .i(GlideImageLoader.getInstance())
            .j(1)
            .l(1)
            .k(1)
            .l(1)
            .d(false)
            .c(false)
            .apply{ videoTime?.let{
                // A single videoTime value feeds three limits at once; when it is null, the
                // library defaults remain in place.
                this.n(it)
                this.h(it)
                this.p(it)
            } }
            .o { context, path, androidQ, call ->
                call?.a(path, l_2.a(context, path, androidQ))
            }
            .a(
                VideoResultCallback(listener)
            )
    }

    @JvmStatic
    fun onSelectPicture(
        fragment: Fragment,
        max: Int,
        widthRatio: Int = 0,
        heightRatio: Int = 0,
        listener: PictureSelectListener
    ) {
        // If the fragment is not attached it has no context, and the call returns without opening
        // the picker or notifying the listener.
        val context = fragment.context ?: return
        onPictureSelectorCallback(
            context,
            false,
            widthRatio,
            heightRatio,
            true,
            listener,
            getPictureSelectionModel(context).apply{
                j(max)
                listener.onConfig(this)
            }
        )
    }


    @JvmStatic
    fun onSelectPicture(
        fragment: Fragment,
        max: Int,
        listener: PictureSelectListener
    ) {
        // When detached, the picker is not shown and no listener callback is made.
        val context = fragment.context ?: return
        onPictureSelectorCallback(
            context,
            false,
            0,
            0,
            false,
            listener,
            getPictureSelectionModel(context).apply{
                j(max)
                listener.onConfig(this)
            }
        )
    }

    /**
     * 选择图片修改头像
     */
    @JvmStatic
    fun onSelectPictureToHead(
        activity: Activity,
        listener: PictureSelectListener
    ) {
        // The avatar flow is fixed to a circular 1:1 crop, and onConfig is never called on this
        // path.
        onPictureSelectorCallback(
            activity,
            true,
            1,
            1,
            true,
            listener,
            getPictureSelectionModel(activity)
        )
    }



}
