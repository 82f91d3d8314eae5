/*
 * Shows a four-column grid of preset avatars and returns the chosen one to the caller through
 * setResult with the "response_data" extra. loadHeads fetches the preset paths and puts the
 * "local_head" entry in front of them; tapping it opens the album picker. A picked photo is
 * uploaded, and its uploaded file name is returned. A preset is returned as its stored path.
 * Callers get the launch intent from createIntent, and the load runs from initView while initData
 * stays empty.
 */
package com.solvotec.taluo.function.user.my.info

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.ArrayMap
import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.jalriren.libx.adapter.binding.XRvBindingPureDataAdapter
import com.calrolor.baselib.utils.CrashHelper
import com.calrolor.baselib.utils.bindAdapter
import com.calrolor.baselib.utils.picture.AlbumHelper
import com.calrolor.baselib.utils.picture.AlbumResultBean
import com.calrolor.baselib.utils.picture.PictureSelectListener
import com.calrolor.baselib.utils.setGridLayoutManager
import com.solvotec.taluo.base.AppBaseActivity
import com.solvotec.taluo.databinding.ActivityBaseRecycleViewBinding
import com.solvotec.taluo.databinding.UAdapterHeadListBinding
import com.solvotec.taluo.network.net.BaseResDto
import com.solvotec.taluo.utils.loadImage
import com.solvotec.taluo.utils.loadRoundedResource
import com.solvotec.taluo.utils.tool.GradDivider
import com.solvotec.taluo.utils.tool.QiNiuUploadUtil
import config.AgreementUrls
import io.reactivex.functions.Consumer
import io.rong.callkit.R
import java.io.File
import errors.ErrorConsumer
import api.UserApi
import util.ToastUtil
import util.orDefault
import com.calrolor.baselib.utils.setThrottledClickListener as setOnThrottledClick
import app.common.UploadCallback
import androidutil.dp
import app.upload.ImageUploader

class SelectHeadActivity : AppBaseActivity<ActivityBaseRecycleViewBinding>(R.layout.activity_base_recycle_view) {

    /**
     * The adapter holds the activity so its click handlers can set the result and finish.
     */
    private val adapter by lazy { HeadAdapter(this) }

    override fun initView() {
        binding.titleBar.setTitleTxt("选择头像")
        binding.smartLayout.resetState()

        binding.recyclerView?.let { v ->
            v.setPaddingRelative(v.context.dp(23f), v.context.dp(40f), v.context.dp(23f), v.context.dp(0f))
            // The column count 4 is repeated in GradDivider and must change with it.
            v.setGridLayoutManager(4).bindAdapter(adapter)
                .addItemDecoration(GradDivider(this, 23f, 4))
        }
        binding.loadView.setOnStateListener {
            loadHeads()
        }
        // The first load runs here because initData is empty.
        loadHeads()
    }

    override fun initData() {

    }

    fun loadHeads() {
        // A null dataDto becomes an empty list, so the grid still holds the album entry.
        UserApi.fetchUserInfo(this).subscribe(Consumer<BaseResDto<List<String>>> {
            // the first entry opens the album picker
            adapter.setDatas(ArrayList<String>().apply {
                // Must equal the marker checked in onBindData; a preset path with the same text
                // would be treated as the album entry.
                add("local_head")
                addAll(it.dataDto.orDefault(ArrayList<String>()))
            })
            binding.loadView.showContent()

        }, ErrorConsumer(binding.loadView))
    }

    class HeadAdapter(val activity: SelectHeadActivity) : XRvBindingPureDataAdapter<String>(R.layout.u_adapter_head_list) {

        /**
         * An empty or null path shows a toast and sends a crash report; no result is set and the
         * activity stays open.
         */
        private fun applyHead(bean: String?) {

            if (bean.isNullOrEmpty()) {
                ToastUtil.show("选择头像错误")
                CrashHelper.pushReport("选择头像后，路径错误")
                return
            }

            ImageUploader.uploadFromActivity(activity, File(bean), object : UploadCallback() {
                override fun onSuccess(fileBeans: ArrayMap<String, QiNiuUploadUtil.UploadFileBean>) {
                    // The upload map is keyed by absolute path. If the key is missing, avatar is
                    // "" and the caller still gets RESULT_OK with an empty value.
                    val url = fileBeans[File(bean).absolutePath]
                    val avatar = url?.uploadFileName.orDefault("")
                    activity.setResult(Activity.RESULT_OK, Intent().apply {
                        putExtra("response_data", avatar)
                    })
                    activity.finish()
                }
            })

        }

        override fun onBindData(holder: XRvBindingHolder, position: Int, data: String) {
            val binding = holder.getBinding<UAdapterHeadListBinding>()

            // Presets are relative paths: data "a.png" loads from AgreementUrls.getBaseUrl() +
            // "a.png".
            if (data == "local_head") {
                binding.headImage.loadRoundedResource(R.mipmap.icon_selete_head_add)
            } else {
                binding.headImage.loadImage(AgreementUrls.getBaseUrl() + data, 70f, 70f)
            }

            binding.headImage.setOnThrottledClick {
                if (data == "local_head") {
                    AlbumHelper.onSelectPictureToHead(activity, object : PictureSelectListener() {
                        override fun onResult(list: List<AlbumResultBean>) {
                            // Only the first picked item is used; an empty list gives null and
                            // takes the error path in applyHead.
                            applyHead(list.getOrNull(0)?.mediaUrl)
                        }
                    })
                } else {
                    // Returns the relative path unchanged, without the base URL used for display.
                    activity.setResult(Activity.RESULT_OK, Intent().apply {
                        putExtra("response_data", data)
                    })
                    activity.finish()
                }
            }
        }

    }

    companion object {
        /**
         * Returns null for a null context, so callers must check before launching.
         */
        fun createIntent(context: Context?): Intent? {
            return if (context == null) null else Intent(context, SelectHeadActivity::class.java)
        }
    }
}
