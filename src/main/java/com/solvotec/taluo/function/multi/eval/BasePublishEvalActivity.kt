/*
 * Base screen for posting an evaluation: subclasses implement submitEval, and this class loads tag
 * options, tracks selections and checks input. loadData requests a PublishTagDto for evalId and
 * stores it in publishTag. selectedTags then picks one of its star1..star5 lists from the star
 * view's current count. The first tag is preselected each time the list loads or the star count
 * changes. Users may toggle up to three tags, pick an accuracy option and type text. Submitting
 * needs at least 15 characters and passes everything to submitEval.
 */
package com.solvotec.taluo.function.multi.eval

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.calrolor.baselib.utils.bindAdapter
import com.calrolor.baselib.utils.setLinearLayoutManager
import com.solvotec.taluo.R
import com.solvotec.taluo.base.AppBaseActivity
import com.solvotec.taluo.databinding.UActivityPublishEvalBinding
import com.solvotec.taluo.network.net.BaseResDto
import com.solvotec.taluo.utils.loadImage
import com.solvotec.taluo.widget.LoadView
import com.gyf.immersionbar.ImmersionBar
import util.ToastUtil
import util.orDefault
import androidutil.orEmptyList
import com.calrolor.baselib.utils.setThrottledClickListener
import errors.ErrorConsumer
import io.reactivex.functions.Consumer
import listener.ItemClickListener
import api.ImApiRepository

abstract class BasePublishEvalActivity :
    AppBaseActivity<UActivityPublishEvalBinding>(R.layout.u_activity_publish_eval) {

    /**
     * Read from the "id" extra; it may be null and is passed as-is to the tag request.
     */
    val evalId: String? by lazy {
        intent.getStringExtra("id")
    }

    private val accuracyAdapter: PublishAccuracyAdapter by lazy {
        PublishAccuracyAdapter()
    }

    private val tagAdapter: PublishTagAdapter by lazy {
        PublishTagAdapter()
    }

    /**
     * Null until the tag request succeeds, so before then selectedTags yields an empty list for
     * every star count.
     */
    private var publishTag: PublishTagDto? = null

    override fun initData() {
        loadData()
    }

    override fun initView() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
        binding.smartLayout.setLoading()
        binding.accuracyRecyclerView.setLinearLayoutManager()
            .bindAdapter(accuracyAdapter)
        binding.evalRecyclerView.setLinearLayoutManager()
            .bindAdapter(tagAdapter)
        binding.evalInputEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                s ?: return
                // Display only, e.g. "42/100"; no limit is enforced here.
                binding.inputCountTv.text = "${s.toString().length}/100"
            }

        })
        // A new star count replaces the tag list and resets selection to the first tag only. apply
        // writes to the same bean objects held in publishTag, so earlier toggles for that count
        // are lost.
        binding.starView.setMListener {
            tagAdapter.setDatas(selectedTags.apply {
                forEachIndexed { index, bean ->
                    bean.select = index == 0
                }
            })
        }
        tagAdapter.setOnItemClickListener(object : ItemClickListener {
            override fun onItemClick(view: View, holder: XRvBindingHolder, position: Int) {
                val tagBean: PublishTagDto.StarTagDto = tagAdapter.getItemOrNull(position) ?: return
                // The limit applies only when selecting; deselecting is always allowed. Example:
                // with 3 selected, tapping a fourth shows a toast, and tapping a selected one
                // clears it.
                if (!tagBean.select) {
                    val count = tagAdapter.datas.count {
                        it.select
                    }
                    if (count >= 3) {
                        ToastUtil.showToast("印象最多选择3个哦")
                        return
                    }
                }
                tagBean.select = !tagBean.select
                tagAdapter.notifyItemChanged(position)
            }
        })
        binding.submitBtn.setThrottledClickListener {
            // Counts characters currently in the field; fewer than 15 stops the submit.
            if (binding.evalInputEt.length() < 15) {
                ToastUtil.showToast("请输入至少15字的评价")
                return@setThrottledClickListener
            }
            // When getItemOrNull finds no item at selectedPosition, the empty string is used as
            // the accuracy value.
            submitEval(
                accuracyAdapter.getItemOrNull(accuracyAdapter.selectedPosition).orDefault(""),
                binding.starView.selectNum.toString(),
                selectedTags.filter {
                    it.select
                },
                binding.evalInputEt.text.toString(),
                binding.hiddenView.isSelected
            )
        }
        binding.loadView.setOnStateListener(object : LoadView.OnStateListener {
            override fun onRetry() {
                // Retry reruns the whole request, including resetting the accuracy options.
                loadData()
            }
        })
        // Posting hidden is on by default, and the star view starts at 5.
        binding.hiddenView.isSelected = true
        binding.starView.setStartNum(5f)
    }

    abstract fun submitEval(
        accuracy: String,
        score: String,
        tags: List<PublishTagDto.StarTagDto>,
        content: String,
        isHidden: Boolean
    )

    private fun loadData() {
        // dataDto is cast to PublishTagDto on each use; masterInfo and its fields may be null, and
        // empty strings are used for the text fields.
        ImApiRepository.getPublishTagInfo(this, evalId).subscribe(Consumer<BaseResDto<PublishTagDto>> {
            binding.headIv.loadImage(
                (it.dataDto as PublishTagDto).masterInfo?.headpic,
                66f,
                66f,
                isCircle = true
            )
            binding.nicknameTv.text = (it.dataDto as PublishTagDto).masterInfo?.nickname.orDefault("")
            binding.masterNumTv.text = (it.dataDto as PublishTagDto).masterInfo?.anum_str.orDefault("")
            // Must be stored before selectedTags is read just below, since that getter reads
            // publishTag.
            publishTag = it.dataDto as PublishTagDto
            tagAdapter.setDatas(selectedTags.apply {
                forEachIndexed { index, bean ->
                    bean.select = index == 0
                }
            })
            binding.loadView.showContent()
        }, ErrorConsumer(binding.loadView))
        // The accuracy options are a fixed local list, set right away whatever the outcome of the
        // request.
        accuracyAdapter.setDatas(arrayListOf("很准确", "一般", "不准确"))
    }

    // Tags offered for the currently chosen star count
    val selectedTags: List<PublishTagDto.StarTagDto>
        get() {
            // Example: 3 stars gives index 2 and so star3; 0 stars or more than 5 gives an empty
            // list.
            return when (binding.starView.selectNum - 1) {
                0 -> {
                    publishTag?.star1.orEmptyList()
                }
                1 -> {
                    publishTag?.star2.orEmptyList()
                }
                2 -> {
                    publishTag?.star3.orEmptyList()
                }
                3 -> {
                    publishTag?.star4.orEmptyList()
                }
                4 -> {
                    publishTag?.star5.orEmptyList()
                }
                else -> ArrayList()
            }
        }

    companion object
}
