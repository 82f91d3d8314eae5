/*
 * Collects a contact string, free feedback text and up to five chosen images, then sends them as
 * one submission. initView connects the five-column image grid and a 300-character counter, and
 * hands the activity to the layout binding. submitFeedback first checks both text fields and then
 * starts the image upload. Only the upload callback sends the request, passing the uploaded file
 * names, joined by commas, to UserApi.uploadFile with type 0 and the category "contact". Success
 * closes the screen; failure shows the error message and keeps the form.
 */
package com.solvotec.taluo.function.user.my.setting

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import api.UserApi
import app.common.TextCounterBinder
import com.calrolor.baselib.utils.bindAdapter
import com.calrolor.baselib.utils.setGridLayoutManager
import com.solvotec.taluo.base.AppBaseActivity
import com.solvotec.taluo.databinding.UActivityFeedBackBinding
import com.solvotec.taluo.utils.img.ChoiceImageAdapter
import com.solvotec.taluo.utils.img.ImageDTO
import com.solvotec.taluo.utils.tool.QiNiuUploadUtil.UploadFileBean
import io.rong.callkit.R
import util.ToastUtil
import app.upload.ImageUploader

class FeedbackActivity :
    AppBaseActivity<UActivityFeedBackBinding>(R.layout.u_activity_feed_back) {

    /**
     * Built lazily on first use. Selection is capped at 5, which matches the grid span and the
     * "n/5" label, and the listener rewrites countText on every change: two selected images give
     * "2/5".
     */
    val imageAdapter by lazy {
        ChoiceImageAdapter(this, 5, object : ChoiceImageAdapter.OnSelectListener {
            override fun onImagesSelected(selectedImages: List<ImageDTO>) {
                binding.countText.text = "${selectedImages.size}/5"
            }
        })
    }

    override fun initData() {
    }

    override fun initView() {
        // Exposes this activity to the layout binding, so layout expressions can call its public
        // methods such as submitFeedback.
        binding.setActivity(this)
        binding.imageList.setGridLayoutManager(5)
            .bindAdapter(imageAdapter)
        // Counts the text in contentEdit into typeText with a limit of 300; all three colour
        // arguments are the same.
        TextCounterBinder.bindCounter(
            binding.contentEdit,
            binding.typeText,
            300,
            R.color.color_999,
            R.color.color_999,
            R.color.color_999
        )
        imageAdapter.updatePlaceholder()
    }

    fun submitFeedback() {
        // Contact is checked before content, and each failed check toasts and returns before any
        // upload. TextUtils.isEmpty does not trim, so whitespace-only input passes.
        if (TextUtils.isEmpty(binding.contactEdit.text.toString())) {
            ToastUtil.show("请输入你的联系方式")
            return
        }
        if (TextUtils.isEmpty(binding.contentEdit.text.toString())) {
            ToastUtil.show("请输入反馈的意见内容")
            return
        }
        // The text fields are read again inside the callback, so they are taken as they stand when
        // the upload finishes.
        ImageUploader.upload(
            this,
            imageAdapter.getSelectedImages(),
            object : ImageUploader.UploadCallback {
                override fun onUploadComplete(uploadResults: MutableList<UploadFileBean>) {
                    // Builds a comma-separated list: results a.jpg and b.jpg give "a.jpg,b.jpg",
                    // and no results give an empty string.
                    var imageNames = ""
                    uploadResults.forEach {
                        if (!TextUtils.isEmpty(imageNames)) {
                            imageNames += ","
                        }
                        imageNames += it.uploadFileName
                    }
                    UserApi.uploadFile(
                        this@FeedbackActivity,
                        binding.contactEdit.text.toString(),
                        imageNames,
                        0,
                        "contact",
                        binding.contentEdit.text.toString()
                    ).subscribe({
                        ToastUtil.show("反馈成功")
                        // The activity closes only on success; on error it stays open with the
                        // input intact for another try.
                        finish()
                    }, {
                        ToastUtil.show(it.message)
                    })
                }
            },
        )
    }

    companion object Launcher {
        /**
         * A null context is ignored. Unlike ReportActivity's launcher, there is no login check.
         */
        fun start(context: Context?) {
            context?.let {
                context.startActivity(Intent(context, FeedbackActivity::class.java))
            }
        }
    }
}
