/*
 * Wraps PictureSelector so callers can open the image or video gallery with one call. Each image
 * entry point builds the shared base model, sets its maximum count and lets the listener adjust
 * the model through onConfig. onPictureSelectorCallback then wraps the listener in
 * PictureResultCallback, and onPictureSelector adds the crop engine (when editing is on), the
 * compression engine and the sandbox-copy engine before launching with forResult. The video entry
 * point builds its own model with no crop or compression and reports through VideoResultCallback.
 * The object keeps no state between calls.
 */
package com.calrolor.baselib.utils.picture

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.yalantis.ucrop.UCrop
import top.zibin.luban.Luban

/**
 * 相册选择封装
 */
object AlbumHelper {

    /**
     * 获得通用配置
     */
    private fun getPictureSelectionModel(context: Context): PictureSelectionModel {
        // Shared base for all image pickers: images only, loaded through Glide, with permission
        // explanations shown by ExplainViewCallback. Callers may override the count limit
        // afterwards, as the public entry points do with setMaxSelectNum(max).
        return PictureSelector.create(context)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideImageLoader.getInstance())
            .setMinSelectNum(1)
            .setMaxSelectNum(1)
            .isOriginalControl(false)
            .isDisplayCamera(true)
            .isPreviewImage(false)
            .isGif(false)
            .setPermissionDescriptionListener(ExplainViewCallback())
    }

    /** 选择图片 */
    private fun onPictureSelector(
        context: Context,
        isCircleDimmedLayer: Boolean = false,
        widthRatio: Int = 0,
        heightRatio: Int = 0,
        isEditor: Boolean = true,
        resultCallback: OnResultCallbackListener<LocalMedia>? = null,
        selectionModel: PictureSelectionModel? = null
    ) {
        (selectionModel ?: getPictureSelectionModel(context))
            .apply {
                // With isEditor false no crop engine is set, so selected images skip cropping; the
                // no-ratio public overloads pass false, while the ratio overloads and the avatar
                // picker pass true.
                if (isEditor)
                    setCropEngine(CropFileEngine { fragment, srcUri, destinationUri, dataSource, requestCode ->
                        // 配置裁剪操作
                        val uCrop = UCrop.of(srcUri, destinationUri, dataSource)
                        // The ratio is fixed only when both parts are non-zero; the avatar picker
                        // passes 1 and 1 for a square crop, while the default of 0 leaves the
                        // ratio to UCrop.
                        if (widthRatio != 0 && heightRatio != 0)
                        // 设置裁剪比例
                            uCrop.withAspectRatio(widthRatio.toFloat(), heightRatio.toFloat())
                        // 设置加载图片引擎
                        uCrop.setImageEngine(GlideImageEngine())
                        // 设置裁剪参数
                        uCrop.withOptions(UCrop.Options().apply { setCircleDimmedLayer(isCircleDimmedLayer) })
                        // 执行裁剪操作
                        fragment.activity?.let{
                            // Cropping is started from the picker's fragment with the requestCode
                            // the picker supplied; if the fragment has no activity, the crop is
                            // not started.
                            uCrop.start(it, fragment, requestCode)}
                    })
                // Every selected file goes through Luban compression (files under 50 KB are kept as
                // they are); each result, or a null path on error, is reported back through call.
                setCompressEngine(CompressFileEngine { context, list, call ->
                    //图片压缩
                    Luban.with(context)
                        .load(list)
                        .ignoreBy(50)
                        .setCompressListener(CompressResultCallback(call))
                        .launch()
                })
                // Each chosen path is copied into the app sandbox by SandboxTransformUtils, and
                // the callback gets the original path as key with the copy's path as value.
                setSandboxFileEngine(UriToFileTransformEngine { context, path, androidQ, call ->
                    call?.onCallback(path, SandboxTransformUtils.copyPathToSandbox(context, path, androidQ))
                })
                // The launch comes last so the picker starts with the engines set above; these
                // engines replace any that the listener's onConfig set earlier on the same model.
                forResult(resultCallback)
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
        selectionModel: PictureSelectionModel? = null,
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
        // The model is built here so the max count and the listener's onConfig are applied before
        // onPictureSelector adds its engines; editing is on, so the given ratio is used for
        // cropping.
        onPictureSelectorCallback(
            activity,
            false,
            widthRatio,
            heightRatio,
            true,
            listener,
            getPictureSelectionModel(activity).apply{
                setMaxSelectNum(max)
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
        // Matches the overload above, but with editing off and no ratio, so images are only
        // compressed and copied into the sandbox, not cropped.
        onPictureSelectorCallback(
            activity,
            false,
            0,
            0,
            false,
            listener,
            getPictureSelectionModel(activity).apply{
                setMaxSelectNum(max)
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
        // Videos get their own model rather than the shared image base: no crop, compression or
        // permission-explanation listener is set, and onConfig is not called, so results are only
        // copied to the sandbox and passed to VideoResultCallback.
        PictureSelector.create(fragment)
            .openGallery(SelectMimeType.ofVideo())
            .setImageEngine(GlideImageLoader.getInstance())
            .setMaxSelectNum(1)
            .setMinSelectNum(1)
            .setMaxVideoSelectNum(1)
            .setMinSelectNum(1)
            .isOriginalControl(false)
            .isGif(false)
            .apply{ videoTime?.let{
                // A non-null videoTime, in seconds, caps recording length, filters longer videos
                // out of the list and limits the selectable duration; null keeps the library's
                // defaults.
                this.setRecordVideoMaxSecond(it)
                this.setFilterVideoMaxSecond(it)
                this.setSelectMaxDurationSecond(it)
            } }
            .setSandboxFileEngine(UriToFileTransformEngine { context, path, androidQ, call ->
                call?.onCallback(path, SandboxTransformUtils.copyPathToSandbox(context, path, androidQ))
            })
            .forResult(
                VideoResultCallback(listener)
            )
    }

    /**
     * Fragment counterpart of the cropping Activity overload; the fragment's context is used both
     * for the base model and for launching the picker.
     */
    @JvmStatic
    fun onSelectPicture(
        fragment: Fragment,
        max: Int,
        widthRatio: Int = 0,
        heightRatio: Int = 0,
        listener: PictureSelectListener
    ) {
        // A fragment not attached to a context returns here without opening the picker, and the
        // listener receives no callback at all.
        val context = fragment.context ?: return
        onPictureSelectorCallback(
            context,
            false,
            widthRatio,
            heightRatio,
            true,
            listener,
            getPictureSelectionModel(context).apply{
                setMaxSelectNum(max)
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
        // A detached fragment returns with no callback; otherwise this matches the Activity
        // overload without cropping.
        val context = fragment.context ?: return
        onPictureSelectorCallback(
            context,
            false,
            0,
            0,
            false,
            listener,
            getPictureSelectionModel(context).apply{
                setMaxSelectNum(max)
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
        // The avatar picker uses a circular dimmed crop overlay at a fixed 1:1 ratio, keeps the
        // base model's limit of one image and does not call the listener's onConfig.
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
