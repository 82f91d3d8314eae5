/*
 * Runs the screen where a user writes a question, picks a divination method (tarot cards or three
 * dice results), and passes the collected data to the next screen, which depends on whether a
 * master was chosen. The companion starters check whether the screen may open and pack intent
 * extras, which the lazy fields read back. initData then picks the method tab and starts
 * loadQuestions, which fetches example questions and then the reply data held in question.
 * DiceRoller plays the tarot and dice animations and reports back through onDiceStateChanged,
 * while the tarot adapter reports each selection count to showTarotCard; both fill tarotData or
 * diceData from question. submitQuestion checks the text and that the chosen method has exactly
 * three results, posts the text, and on success fills mReleaseBean, whose type and anonymity were
 * already set by setType2 and the anonymous checkbox.
 */
package com.solvotec.taluo.function.user.question.release

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.TransitionManager

import api.ConsultRepository
import api.UserApi

import errors.ApiException
import errors.ErrorConsumer
import errors.ErrorHandler

import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.calrolor.baselib.utils.bindAdapter
import com.calrolor.baselib.utils.setLottieAnimation as bindLottieAnimation
import com.calrolor.baselib.utils.setLinearLayoutManager
import com.calrolor.baselib.utils.setSizeInt
import com.calrolor.baselib.utils.setTextColorRes
import com.calrolor.baselib.utils.setVisibleOrGone
import com.solvotec.taluo.base.AppBaseActivity
import com.solvotec.taluo.databinding.UActivityAskQuestionBinding
import com.solvotec.taluo.dto.LocalUserInfoDto
import com.solvotec.taluo.function.user.question.adapter.TarotListAdapter
import com.solvotec.taluo.function.user.question.dto.AskQuestionsDto
import com.solvotec.taluo.function.user.question.dto.TarotDTO
import com.solvotec.taluo.utils.KeyboardUtils
import com.solvotec.taluo.utils.PrivacySettings
import com.solvotec.taluo.utils.safeSubstring as subText
import com.solvotec.taluo.widget.LoadView

import app.dialog2.ConfirmDialog

import dice.DiceRoller

import androidutil.DimenUtils

import com.solvotec.taluo.utils.ImageLoadUtils as ImageLoader

import io.reactivex.functions.Consumer
import io.rong.callkit.R

import listener.ItemClickListener

import app.router.RouterIntentHandler

import selector.SelectionDialog

import util.ScreenUtil
import util.ToastUtil
import util.orDefault
import androidutil.orEmptyList
import com.calrolor.baselib.utils.setThrottledClickListener
import util.toIntOrDefault as toIntOr

class AskQuestionsActivity : AppBaseActivity<UActivityAskQuestionBinding>(R.layout.u_activity_ask_question) {

    companion object {
        /**
         * Opens the screen for an open question with no master id, so both method flags fall back
         * to their default of true. A null content becomes an empty string in the content field.
         * Nothing opens when context is null or a teenager password is set.
         */
        fun start(context: Context?, content: String? = null) {
            if (context == null) {
                return
            }
            if (PrivacySettings.hasTeenagersPassword()) {
                ToastUtil.show("青少年模式下，不能提问!")
                return
            }
            val intent = Intent(context, AskQuestionsActivity::class.java)
            intent.putExtra("content", content)
            RouterIntentHandler.handleIntent(context, intent)
        }

        /**
         * Opens the screen aimed at one master. Each option string is parsed with a default of 0
         * and counts as enabled only above 0, so "2" enables a method while "0" does not. With
         * both methods disabled the screen is not opened. The parsed results travel as the boolean
         * extras read back by master_option and dice_option.
         */
        fun startWithMaster(context: Context?, master_id: String?, master_name: String?, master_option: String?, dice_option: String?, content: String?) {
            if (context == null) {
                return
            }
            if (PrivacySettings.hasTeenagersPassword()) {
                ToastUtil.show("青少年模式下，不能提问!")
                return
            }
            val isTarot = master_option.toIntOr(0) > 0
            val isDice = dice_option.toIntOr(0) > 0
            if(!isTarot && !isDice) {
                ToastUtil.show("老师休息中")
                return
            }

            val intent = Intent(context, AskQuestionsActivity::class.java)
            intent.putExtra("id", master_id)
            intent.putExtra("name", master_name)
            intent.putExtra("tarot", master_option.toIntOr(0) > 0)
            intent.putExtra("dice", dice_option.toIntOr(0) > 0)
            intent.putExtra("content", content)
            RouterIntentHandler.handleIntent(context, intent)
        }
    }

    private val content: String by lazy {
        intent?.getStringExtra("content").orDefault("")
    }

    private val master_id: String? by lazy {
        intent.getStringExtra("id")
    }
    private val master_name: String? by lazy {
        intent.getStringExtra("name")
    }
    /**
     * Both flags default to true when the extra is absent, as on every launch through start(). An
     * open question therefore offers both methods unless initData's privacy check removes tarot.
     */
    private val master_option: Boolean by lazy {
        intent.getBooleanExtra("tarot", true)
    }
    private val dice_option: Boolean by lazy {
        intent.getBooleanExtra("dice", true)
    }
    /**
     * Collects the outgoing question over the screen's life. Type is set by setType2 and anonymity
     * by the anonymous checkbox; master, content and results are set only at submit time.
     */
    private val mReleaseBean: AddQuestionReleaseBean by lazy {
        AddQuestionReleaseBean()
    }
    private val mAskExampleContentAdapter: AskExampleContentAdapter by lazy {
        AskExampleContentAdapter()
    }

    /**
     * Shown by onBackPressed. Its confirm callback does nothing and its cancel callback closes the
     * screen.
     */
    private val loadingDialog: ConfirmDialog by lazy {
        ConfirmDialog(this, object : ConfirmDialog.ConfirmListener {
            override fun onConfirm() {
            }

            override fun cancel() {
                finish()
            }
        }).apply {
            setColors(R.color.color_333, R.color.color_00f3b8, R.color.color_00f3b8)
        }
    }

    /**
     * Reply data from requestMasterInfo, which supplies the tarot cards and dice results. It stays
     * null until that request succeeds.
     */
    private var question: AskQuestionsDto? = null
    /**
     * Each list holds results in the order they were revealed. submitQuestion requires the chosen
     * method's list to hold exactly 3.
     */
    private var tarotData: MutableList<TarotDTO> = ArrayList()
    private var diceData: MutableList<TarotDTO> = ArrayList()
    /**
     * Stays 0 until setType2 runs. 1 means tarot, and any other value passed to setType2 shows the
     * dice tab.
     */
    private var type = 0
    /**
     * Each flag is set the first time its tab is shown, so that tab's opening animation plays only
     * once per screen.
     */
    private var type1: Boolean = false
    private var type2: Boolean = false
    /**
     * 2 while the anonymous box is selected, otherwise 1. It is kept in step with
     * mReleaseBean.anonymity, which holds the same value as text.
     */
    private var anonymity: Int = 1


    private val mDiceRoller: DiceRoller by lazy {
        DiceRoller(this, object : DiceRoller.CloseConfirmDialog {
            // A value of 1 means the tarot animation has finished. Any other value means the dice
            // have finished, and their results are then copied from question into diceData. A
            // repeat callback would append another three. Dice that finish before question has
            // arrived roll on until it has.
            override fun onDiceStateChanged(type: Int) {
                if (type == 1) {
                    binding.run {
                        tarotLoadingLayout.visibility = View.GONE
                        tarotContentLayout.visibility = View.VISIBLE
                    }
                } else if (question == null) {
                    playDiceAnimation()
                } else {
                    binding.run {
                        diceLoadingLayout.visibility = View.GONE
                        diceContentLayout.visibility = View.VISIBLE
                    }
                    question?.run {
                        // A null dice list adds nothing, which leaves diceData empty and submit
                        // blocked for the dice method.
                        this.dice?.withIndex().orDefault(ArrayList()).forEach {
                            diceData.add(it.value)
                            // Only the first three entries get an image and title. Any further
                            // entry is still added to diceData and counts toward the exactly-3
                            // check in submitQuestion.
                            when (it.index) {
                                0 -> {
                                    ImageLoader.loadRounded(binding.ivDiceFirst, it.value.imgurl, 30)
                                    binding.tvDiceFirst.text = it.value.title
                                }
                                1 -> {
                                    ImageLoader.loadRounded(binding.ivDiceSecond, it.value.imgurl, 30)
                                    binding.tvDiceSecond.text = it.value.title
                                }
                                2 -> {
                                    ImageLoader.loadRounded(binding.ivDiceThird, it.value.imgurl, 30)
                                    binding.tvDiceThird.text = it.value.title
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Holds the selectable tarot cards built by TarotDTO().getData(). It reports how many are
     * selected, and showTarotCard reveals the card for that count from question.
     */
    private val tarotAdapter: TarotListAdapter by lazy {
        TarotListAdapter(object : TarotListAdapter.OnSelectionCountListener {
            override fun onSelectionCountChanged(count: Int) {
                showTarotCard(count)
            }
        }).apply {
            setDatas(TarotDTO().getData())
        }
    }

    /**
     * Routes the toolbar arrow through onBackPressed, so it asks the same exit question as the
     * system back action.
     */
    private fun onBackClick(v: View) {
        onBackPressed()
    }

    /**
     * True from the start of the example animation until its end or a manual collapse.
     * toggleExpand flips it to decide which way to go.
     */
    private var isExpanding = false


    private val constraintSet: ConstraintSet by lazy {
        ConstraintSet()
    }
    /**
     * Expands the example animation to nearly full width, plays it once and shrinks it again at
     * the end; a second toggle while it plays collapses it early. The hidden size is 1 by 1 rather
     * than 0 because a ConstraintSet size of 0 means match constraints, which would stretch the
     * view instead of hiding it.
     */
    private fun toggleExpand() {
        binding.run {
            isExpanding = !isExpanding
            if (isExpanding) {
                scrollView.fullScroll(View.FOCUS_UP)
                // Cloning first copies the current layout, so applying the set changes only the
                // animation view's size.
                constraintSet.clone(clContent)
                lavExample.addAnimatorListener(object : Animator.AnimatorListener{
                    override fun onAnimationStart(animation: Animator) {
                    }

                    // Resets isExpanding so the next toggle expands again. It also drops all
                    // listeners so later plays do not stack end callbacks.
                    override fun onAnimationEnd(animation: Animator) {
                        constraintSet.clone(clContent)
                        animation.removeAllListeners()
                        lavExample.cancelAnimation()
                        lavExample.removeAllAnimatorListeners()
                        isExpanding = false
                        val rect = Rect()
                        scrollView.getDrawingRect(rect)
                        // getLocalVisibleRect is true when any part of the view is on screen. In
                        // that case the collapse is animated; otherwise the size is set directly,
                        // with no transition.
                        if (lavExample.getLocalVisibleRect(rect)){
                            TransitionManager.beginDelayedTransition(clContent)
                            constraintSet.constrainWidth(lavExample.id, 1)
                            constraintSet.constrainHeight(lavExample.id, 1)
                            constraintSet.applyTo(clContent)
                        }else{
                            lavExample.setSizeInt(1,1, ConstraintLayout.LayoutParams::class.java)
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
                lavExample.playAnimation()
                TransitionManager.beginDelayedTransition(clContent)
                // Full content width minus both side margins, height kept at a 351:200 ratio
                val width = ScreenUtil.screenWidth(this@AskQuestionsActivity) - (DimenUtils.dp(this@AskQuestionsActivity, 12f)) - (DimenUtils.dp(this@AskQuestionsActivity, 12f))
                // For example, a 1080 px screen at 3x density loses 2 × 36 px, giving width 1008
                // and height 1008 / 351 × 200 ≈ 574 after truncation.
                val height = (width / 351f * 200).toInt()
                constraintSet.constrainWidth(lavExample.id, width)
                constraintSet.constrainHeight(lavExample.id, height)
                constraintSet.applyTo(clContent)
            } else {
                // On collapse, the pending end listener is removed so it cannot run a second
                // collapse.
                scrollView.smoothScrollTo(0, 0)
                constraintSet.clone(clContent)
                lavExample.cancelAnimation()
                lavExample.removeAllAnimatorListeners()
                // smoothScrollTo animates, so scrollY is still non-zero here if the page was
                // scrolled. In that case the shrink is deferred by 200 through DimenUtils.delay,
                // letting the scroll move first.
                if (scrollView.scrollY == 0) {
                    TransitionManager.beginDelayedTransition(clContent)
                    constraintSet.constrainWidth(lavExample.id, 1)
                    constraintSet.constrainHeight(lavExample.id, 1)
                    constraintSet.applyTo(clContent)
                } else {
                    DimenUtils.delay(this@AskQuestionsActivity, Consumer<Long> {
                        TransitionManager.beginDelayedTransition(clContent)
                        constraintSet.constrainWidth(lavExample.id, 1)
                        constraintSet.constrainHeight(lavExample.id, 1)
                        constraintSet.applyTo(clContent)
                    }, 200)
                }
            }
        }
    }

    /**
     * Stores the reply data in question and reveals the page content only on success. A failure
     * goes to the load view's error handling.
     */
    private fun requestMasterInfo() {
        val req = ConsultRepository.getReplyTypes(this)
        req.subscribe({ dto ->
            question = dto.dataDto as AskQuestionsDto?
            binding.loadView.showContent()
        }, ErrorConsumer(binding.loadView))
    }

    private fun loadQuestions(first: Boolean = true) {
        // Resets the selected position to -1 before replacing the data, because the old position
        // does not belong to the new list.
        ConsultRepository.getConsultOrderList(this)
            .subscribe({ dto ->
                mAskExampleContentAdapter.setSelectedPositionSilently(-1)
                mAskExampleContentAdapter.setDatas((dto.dataDto as List<AskExampleTabDto.AskExampleTabListDto>?).orEmptyList())
                // isEmpty is true only when there are examples and no master id, so the example
                // section shows only for open questions.
                val isEmpty = mAskExampleContentAdapter.getDatas().size > 0 && master_id.isNullOrEmpty()
                binding.tvExampleTitle.setVisibleOrGone(isEmpty)
                binding.exampleContentRecyclerView.setVisibleOrGone(isEmpty)
                binding.tvExampleToggle.setVisibleOrGone(isEmpty)
                // Only the first load chains into requestMasterInfo, so the page content appears
                // only after both calls succeed. The change-example button passes false to refresh
                // the list alone.
                if (first){
                    requestMasterInfo()
                }
            }, ErrorConsumer(binding.loadView))
    }


    /**
     * Takes the adapter's selected count. Counts 1 to 3 reveal card index count − 1 from question
     * and append it to tarotData; other counts change nothing. If question is still null, the card
     * falls back to an empty TarotDTO. Face "1" shows upright text with no rotation; any other
     * face, including a missing one, shows reversed text and turns the image 180 degrees.
     */
    private fun showTarotCard(count: Int) {
        var dto : TarotDTO?
        when (count) {
            1 -> {
                dto = question?.card?.get(0)
                val item = dto.orDefault(TarotDTO())
                tarotData.add(item)
                binding.tvTarotFirstLabel.setTextColorRes(R.color.color_333)
                binding.tvTarotFirstResult.visibility = View.VISIBLE
                binding.tvTarotFirstResult.text =
                    "${item.title}${if (item.face.orDefault("`") !="1") "：逆位" else "：正位"}"
                ImageLoader.load(binding.ivTarotFirst, item.imgurl)
                binding.ivTarotFirst.rotation = if (item.face.orDefault("`") != "1") 180F else 0F
            }
            2 -> {
                dto = question?.card?.get(1)
                val item = dto.orDefault(TarotDTO())
                tarotData.add(item)
                binding.tvTarotSecondLabel.setTextColorRes(R.color.color_333)
                binding.tvTarotSecondResult.visibility = View.VISIBLE
                binding.tvTarotSecondResult.text = "${item.title}${if (item.face.orDefault("`") != "1") "：逆位" else "：正位"}"
                binding.ivTarotSecond.rotation = if (item.face.orDefault("`") != "1") 180F else 0F
                ImageLoader.load(binding.ivTarotSecond, item.imgurl)
            }
            3 -> {
                dto = question?.card?.get(2)
                val item = dto.orDefault(TarotDTO())
                tarotData.add(item)
                binding.tvTarotThirdLabel.setTextColorRes(R.color.color_333)
                binding.tvTarotThirdResult.visibility = View.VISIBLE
                binding.tvTarotThirdResult.text = "${item.title}${if (item.face.orDefault("`") != "1") "：逆位" else "：正位"}"
                binding.ivTarotThird.rotation = if (item.face.orDefault("`") != "1") 180F else 0F
                ImageLoader.load(binding.ivTarotThird, item.imgurl)
                // After the third card, the picker and its hint are hidden.
                binding.recyclerView.visibility = View.GONE
                binding.tvTarotHint.visibility = View.GONE
            }
        }
    }

    /**
     * Both methods only start DiceRoller animations; their end is reported through
     * onDiceStateChanged.
     */
    private fun playDiceAnimation() {
        mDiceRoller.playDice()
    }

    fun playTarotAnimation() {
        mDiceRoller.playTarot()
    }

    /**
     * Checks run in order and stop at the first failure: empty text, fewer than 2 characters, then
     * exactly three results for the chosen method. A one-character question therefore never
     * reaches the result check. While type is still 0, neither result check applies.
     */
    private fun submitQuestion() {

        if (TextUtils.isEmpty(binding.etQuestion.text.toString())) {
            ToastUtil.show("请输入问题")
            return
        } else if (binding.etQuestion.text.toString().length < 2) {
            ToastUtil.show("多写一点吧，最少要2个字哦")
            return
        } else if (type == 1 && tarotData.size != 3) {
            binding.scrollView.fullScroll(View.FOCUS_DOWN)
            ToastUtil.show("请选择三张Tarot")
            return
        } else if (type == 2 && diceData.size != 3) {
            ToastUtil.show("请投掷骰子")
            return
        }
        showLoading()
        // Only the question text is posted here. On success the collected data is handed on only
        // if question has arrived; otherwise nothing further happens.
        val req = UserApi.submitComment(this, binding.etQuestion.text.toString())
        req.subscribe({
            hideLoading()
            question?.run {
                // An empty master_id leads to SelectMasterAnswerActivity, otherwise to
                // AppointMasterQuestionActivity. Both branches fill the bean the same way before
                // leaving.
                if (master_id.isNullOrEmpty()) {
                    mReleaseBean.masterId = master_id
                    mReleaseBean.masterName = master_name
                    mReleaseBean.content = binding.etQuestion.text.toString()
                    mReleaseBean.img = if (getType() == 1) tarotData else diceData
                    SelectMasterAnswerActivity.go(this@AskQuestionsActivity, mReleaseBean)
                } else {
                    mReleaseBean.masterId = master_id
                    mReleaseBean.masterName = master_name
                    mReleaseBean.content = binding.etQuestion.text.toString()
                    mReleaseBean.img = if (getType() == 1) tarotData else diceData
                    AppointMasterQuestionActivity.start(this@AskQuestionsActivity, mReleaseBean)
                }
            }
        }, ErrorConsumer(object : ErrorHandler {
            override fun handle(throwable: ApiException): Boolean {
                hideLoading()
                return false
            }
        }))
    }

    /**
     * Switches the visible method: 1 selects tarot and any other value selects dice. It stores the
     * type on mReleaseBean as text and plays each method's opening animation the first time its
     * tab is shown.
     */
    fun setType2(type: Int) {
        this.type = type
        mReleaseBean.type = type.toString()
        if (type == 1) {
            binding.let {
                it.tvTabTarot.isSelected = true
                it.tvTabDice.isSelected = false
                it.tvTabTarot.setShapeBackgroundColorRes(R.color.transparent)
                it.tvTabTarot.xBaseShape.setStroke(R.color.color_1e1e1e, 1F)
                it.tvTabDice.setShapeBackgroundColorRes(R.color.color_f1f2f4)
                it.tvTabDice.xBaseShape.setStroke(R.color.color_f1f2f4, 1F)
                it.tarotLayout.setVisibleOrGone(true)
                it.diceLayout.setVisibleOrGone(false)
                if (!type1) {
                    type1 = true
                    playTarotAnimation()
                }
            }
        } else {
            binding.let {
                it.tvTabTarot.isSelected = false
                it.tvTabDice.isSelected = true
                it.tvTabTarot.setShapeBackgroundColorRes(R.color.color_f1f2f4)
                it.tvTabTarot.xBaseShape.setStroke(R.color.color_f1f2f4, 1F)
                it.tvTabDice.setShapeBackgroundColorRes(R.color.transparent)
                it.tvTabDice.xBaseShape.setStroke(R.color.color_1e1e1e, 1F)
                it.tarotLayout.setVisibleOrGone(false)
                it.diceLayout.setVisibleOrGone(true)
                if (!type2) {
                    type2 = true
                    playDiceAnimation()
                }
            }
        }
    }

    fun getType(): Int {
        return type
    }



    override fun initData() {
        // Pre-fills at most the first 200 characters, the same limit the counter displays.
        binding.etQuestion.setText(content.subText(0, 200))
        // A master account closes the screen before anything loads.
        if (LocalUserInfoDto.isMaster()) {
            ToastUtil.show("您是达人身份哦~")
            finish()
            return
        } else {
            // Tarot needs both the master's option and PrivacySettings.isShowAllEnabled(). For
            // example, an open question with that setting off offers only dice and hides the tabs.
            val isTarot = master_option && PrivacySettings.isShowAllEnabled()
            if (!isTarot && !dice_option) {
                ToastUtil.show("老师休息中")
                finish()
                return
            }
            if (isTarot && !dice_option) {
                setType2(1)
                binding.llTab.setVisibleOrGone(false)
                binding.tvTabTarot.setVisibleOrGone(false)
                binding.tvTabDice.setVisibleOrGone(false)
            } else if (!isTarot && dice_option) {
                setType2(2)
                binding.llTab.setVisibleOrGone(false)
                binding.tvTabTarot.setVisibleOrGone(false)
                binding.tvTabDice.setVisibleOrGone(false)
            } else {
                // With both methods available, tarot is preselected and the tabs stay visible for
                // switching.
                setType2(1)
            }
            loadQuestions()

        }
    }

    override fun initView() {
        binding.setActivity(this)
        if (!master_name.isNullOrEmpty()) {
            binding.tvTitle.text = "向" + master_name.orDefault("") + "发起提问"
        }
        binding.ivBack.setOnClickListener { v ->
            onBackClick(v)
        }
        binding.exampleContentRecyclerView.run {
            setLinearLayoutManager().bindAdapter(mAskExampleContentAdapter)
            // selectedPosition is set before setText, so the text watcher sees the new text equal
            // to the selected title and keeps the selection.
            mAskExampleContentAdapter.setOnItemClickListener(object : ItemClickListener {
                override fun onItemClick(v: View, holder: XRvBindingHolder, position: Int) {
                    mAskExampleContentAdapter.getItemOrNull(position)?.run {
                        mAskExampleContentAdapter.selectedPosition = position
                        binding.etQuestion.run {
                            setText(title.orDefault(""))
                            setSelection(title.orDefault("").length)
                        }
                        KeyboardUtils.hideKeyboard(this@AskQuestionsActivity)
                    }
                }
            })
        }
        binding.etQuestion.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Keeps the n/200 counter current. It clears the example selection as soon as the
                // text differs from the selected example's title, for instance after a filled-in
                // example is edited.
                val textLength = s?.length.orDefault(0)
                binding.tvCount.text = "$textLength/200"

                val selectedPosition = mAskExampleContentAdapter.selectedPosition
                val selectedItem = mAskExampleContentAdapter.getItemOrNull(selectedPosition)

                if (selectedItem?.title != s?.toString()) {
                    mAskExampleContentAdapter.selectedPosition = -1
                }
            }
        })

        // Unticking takes effect at once. Ticking goes through SelectionDialog, whose first
        // callback makes the question anonymous (2) and whose second keeps it at 1.
        binding.cbAnonymous.setThrottledClickListener {
            if (binding.cbAnonymous.isSelected) {
                anonymity = 1
                mReleaseBean.anonymity = "1"
                binding.cbAnonymous.isSelected = false
            } else {
                SelectionDialog(this, {
                    anonymity = 2
                    mReleaseBean.anonymity = "2"
                    binding.cbAnonymous.isSelected = true
                }, {
                    anonymity = 1
                    mReleaseBean.anonymity = "1"
                    binding.cbAnonymous.isSelected = false
                }).show()
            }
        }

        binding.loadView.setOnStateListener(object : LoadView.OnStateListener {
            // Retrying with the default first = true also re-requests the reply data.
            override fun onRetry() {
                loadQuestions()
            }
        })
        binding.recyclerView.run {
            // Orientation 0 is horizontal in LinearLayoutManager, so the tarot cards scroll
            // sideways.
            setLinearLayoutManager(0).bindAdapter(tarotAdapter)
        }

        binding.tvSubmit.setThrottledClickListener {
            submitQuestion()
        }
        binding.lavExample.bindLottieAnimation(this, "anim/question_example.json")
        binding.tvExampleToggle.setThrottledClickListener { toggleExpand() }
        // Fetches a fresh example list only. The selection resets and the reply data is left as it
        // is.
        binding.tvChangeExample.setThrottledClickListener {
            loadQuestions(false)
        }
    }

    /**
     * Replaces the default back behaviour, so the screen closes only through the dialog's cancel
     * callback.
     */
    override fun onBackPressed() {
        loadingDialog.showConfirm("是否退出本次提问？", "退出", "继续提问")
    }

    /**
     * The two animation views follow the lifecycle: started on resume, paused on stop and stopped
     * on destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.animViewFirst.stopAnimation()
        binding.animViewSecond.stopAnimation()
    }

    override fun onResume() {
        super.onResume()
        binding.animViewFirst.startAnimation()
        binding.animViewSecond.startAnimation()
    }

    override fun onStop() {
        super.onStop()
        binding.animViewFirst.pauseAnimation()
        binding.animViewSecond.pauseAnimation()
    }
}
