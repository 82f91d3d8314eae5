/*
 * Report form with a type picked in a dialog, content up to 500 characters, contact details and up
 * to five images. The flow matches FeedbackActivity: the fields are validated, the selected images
 * are uploaded, and only the upload callback sends UserApi.uploadFile. Here the request carries
 * the chosen reportType and the category "report". The launcher refuses to open the screen when no
 * user is logged in.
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
import com.solvotec.taluo.databinding.UActivityReportBinding
import com.solvotec.taluo.dto.LocalUserInfoDto
import com.solvotec.taluo.utils.img.ChoiceImageAdapter
import com.solvotec.taluo.utils.img.ImageDTO
import com.solvotec.taluo.utils.tool.QiNiuUploadUtil.UploadFileBean
import io.rong.callkit.R
import util.ToastUtil
import app.upload.ImageUploader

class ReportActivity : AppBaseActivity<UActivityReportBinding>(R.layout.u_activity_report) {

    /**
     * 0 means no type has been chosen yet, and submitReport refuses to submit while it stays 0.
     * Only the dialog's onReport callback changes it.
     */
    var reportType = 0

    /**
     * Created on the first showReportTypeDialog call and reused for later calls. A pick stores the
     * numeric type for the request and shows its label in reportTypeText.
     */
    val reportTypeDialog by lazy {
        ReportTypeDialog(this, object : ReportTypeDialog.ReportListener {
            override fun onReport(type: Int, text: String) {
                reportType = type
                binding.reportTypeText.text = text
            }
        })
    }

    /**
     * Five-image limit that matches the grid span. Each selection change rewrites the label, so
     * three images give "3/5".
     */
    val imageAdapter by lazy {
        ChoiceImageAdapter(this, 5, object : ChoiceImageAdapter.OnSelectListener {
            override fun onImagesSelected(selectedImages: List<ImageDTO>) {
                binding.imageCountText.text = "${selectedImages.size}/5"
            }
        })
    }

    override fun initData() {
    }

    override fun initView() {
        binding.setActivity(this)
        binding.recyclerView.setGridLayoutManager(5)
            .bindAdapter(imageAdapter)
        // Counts the text in edtContent into tvNum with a limit of 500; all three colour arguments
        // are the same.
        TextCounterBinder.bindCounter(
            binding.edtContent,
            binding.tvNum,
            500,
            R.color.color_999,
            R.color.color_999,
            R.color.color_999
        )
        imageAdapter.updatePlaceholder()
    }

    fun showReportTypeDialog() {
        reportTypeDialog.show()
    }

    fun submitReport() {
        // Checks run in the order type, content, contact. The first failure toasts and returns
        // before any upload starts.
        if (reportType == 0) {
            ToastUtil.show("请选择举报类型")
            return
        }
        if (TextUtils.isEmpty(binding.edtContent.text.toString())) {
            ToastUtil.show("请输入投诉举报内容")
            return
        }
        if (TextUtils.isEmpty(binding.contactEdit.text.toString())) {
            ToastUtil.show("请输入你的联系方式")
            return
        }
        // The request waits for the upload, and the fields are read again when it finishes.
        ImageUploader.upload(
            this,
            imageAdapter.getSelectedImages(),
            object : ImageUploader.UploadCallback {
                override fun onUploadComplete(uploadResults: MutableList<UploadFileBean>) {
                    // Joins the file names with commas: x.png and y.png give "x.png,y.png", and no
                    // images give an empty string.
                    var imageNames = ""
                    uploadResults.forEach {
                        if (!TextUtils.isEmpty(imageNames)) {
                            imageNames += ","
                        }
                        imageNames += it.uploadFileName
                    }
                    UserApi.uploadFile(
                        this@ReportActivity,
                        binding.contactEdit.text.toString(),
                        imageNames,
                        reportType,
                        "report",
                        binding.edtContent.text.toString()
                    ).subscribe({
                        ToastUtil.show("举报成功")
                        // Closes only on success; on error the form stays filled for a retry.
                        finish()
                    }, {
                        ToastUtil.show(it.message)
                    })
                }
            },
        )
    }

    companion object Launcher {
        fun start(context: Context?) {
            context?.let {
                // A logged-out user gets no screen, and this method itself shows no message.
                if (!LocalUserInfoDto.isLogin()) {
                    return
                }
                context.startActivity(Intent(context, ReportActivity::class.java))
            }
        }
    }
}
