/*
 * A follow button for one target user. bind renders the bean's follow state and registers a
 * listener with FollowHelper, so changes for that target made elsewhere update this view.
 * requestFollow sends either a follow or an unfollow request, chosen from followState, then
 * updates the view and FollowHelper. updateFollowStatus is the one path that writes followState
 * and the bean, and it posts the text change through invokeStateChange. bind must run before
 * requestFollow, because requestFollow returns without a target id. On the owner's ON_DESTROY the
 * view clears its callback, bean and id, and the observer added in bindScope removes the
 * FollowHelper listener.
 */
package com.solvotec.taluo.widget.follow

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.jalriren.libx.widget.shape.ShapeTextView
import com.solvotec.taluo.dto.LocalUserInfoDto
import listener.FollowListener
import io.reactivex.functions.Consumer
import errors.ApiException
import errors.ErrorConsumer
import errors.ErrorHandler
import api.UserApi
import util.orDefault
import com.calrolor.baselib.utils.setThrottledClickListener as setClick
import rx.startHandler
import kotlin.concurrent.thread

/**
 * 关注按钮
 *
 * 关注状态：1-已关注；2-未关注；3-互相关注
 */
class FollowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShapeTextView(context, attrs, defStyleAttr), LifecycleEventObserver {

    /**
     * 被关注对象ID
     */
    private var targetId: String? = null

    /**
     * 关注状态: 1-已关注;2-取消关注;3-互相关注
     */
    var followState: String? = null

    /**
     * 关注对象
     */
    private var followBean: OnFollowBean? = null

    /**
     * 状态变更回调
     */
    private var changeCallback: ChangeCallback? = null

    /**
     * invokeStateChange reads this callback at the moment each posted update runs. With null, only
     * the default text is applied.
     */
    fun setChangeCallback(callback: ChangeCallback?) {
        changeCallback = callback
    }

    /**
     * 从外层获取关注状态改变的监听
     */
    private var changeListener: FollowListener? = null

    /**
     * Gravity is centred only when attributes are supplied, as in XML inflation. A view built in
     * code without attrs keeps its default gravity.
     */
    init {
        attrs?.let {
            configGravity(it)
        }
    }

    /**
     * 根据状态更新UI
     */
    private fun invokeStateChange(tvFollow: FollowView, status: String) {
        // When interceptChange returns true, the default text and the on* callbacks are both
        // skipped. Its boolean argument is true for "1" and "3", the two followed states.
        if (
            changeCallback?.interceptChange(
                tvFollow,
                targetId.orDefault(""),
                status,
                status == "1" || status == "3"
            ).orDefault(false)
        ) {
            return
        }
        // Any status other than "1", "2" or "3" changes neither the text nor the callbacks.
        when (status) {
            // 已关注
            "1" -> {
                tvFollow.setText("已关注")
                changeCallback?.let { it.onFollowed(tvFollow, targetId.orDefault("")) }
            }
            // 未关注/已取关
            "2" -> {
                tvFollow.setText("关注")
                changeCallback?.let { it.onUnfollowed(tvFollow, targetId.orDefault("")) }
            }
            // 已关注&互关
            "3" -> {
                // "3" shows the same text as "1" but reports through onMutualFollowed, which by
                // default forwards to onFollowed.
                tvFollow.setText("已关注")
                changeCallback?.let { it.onMutualFollowed(tvFollow, targetId.orDefault("")) }
            }
        }
    }

    private fun configGravity(attrs: AttributeSet) {
        gravity = Gravity.CENTER
    }

    /**
     * 绑定生命周期
     */
    private fun bindScope(owner: LifecycleOwner) {
        // Each bind replaces this listener with a new object. It drops events for other targets
        // and any state outside "1" to "3", so, for example, ("42", "5") for target "42" is
        // ignored.
        changeListener = object : FollowListener {
            override fun onFollowStateChanged(targetUserId: String, follow: String, isSend2UI: Boolean) {
                if (targetId != targetUserId) {
                    return
                }
                when (follow) {
                    "1", "2", "3" -> {
                        // 继续执行
                    }
                    else -> {
                        return
                    }
                }
                updateFollowStatus(follow)
            }
        }
        // Every bind adds one more observer to the owner. On destroy, that observer removes
        // whichever listener and target id the view holds at that time.
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    FollowHelper.removeListener(targetId, changeListener)
                    changeListener = null
                }
            }
        })
    }

    /**
     * 绑定点击事件
     *
     * @param owner 生命周期绑定
     * @param fRes 关注结果回调
     * @param fErr 关注错误回调
     */
    fun bindClick(owner: LifecycleOwner, fRes: Consumer<Boolean>? = null, fErr: Consumer<Throwable>? = null) {
        // Clicks pass through the throttled listener before requestFollow runs.
        setClick {
            requestFollow(owner, fRes, fErr)
        }
    }

    /**
     * 绑定数据
     *
     * @param owner 生命周期绑定
     * @param targetUid 目标用户ID
     * @param obj 关注对象
     */
    fun bind(owner: LifecycleOwner, targetUid: String?, obj: OnFollowBean?): FollowView {
        if (obj == null) {
            return this
        }
        if (targetUid.isNullOrEmpty()) {
            return this
        }
        // The id must parse as a nonzero integer. "abc" becomes null and then 0, so bind returns,
        // as does "0". "42" proceeds.
        if (targetUid.toIntOrNull().orDefault(0) == 0) {
            return this
        }
        // 先移除已存在的监听的State
        FollowHelper.removeListener(targetId, changeListener)
        // 赋值操作
        this.followBean = obj
        // The old listener was removed under the previous id just above. A reused view therefore
        // stops following its earlier target's changes.
        this.targetId = targetUid
        // 注册生命周期
        owner.lifecycle.addObserver(this@FollowView)
        // 更新状态
        if (obj.getFollowState() == "1" || obj.getFollowState() == "2" || obj.getFollowState() == "3") {
            // forceRefresh redraws even when followState already matches, for example after reuse
            // with a target in the same state.
            updateFollowStatus(obj.getFollowState(), true)
        }
        // 注册生命周期
        bindScope(owner)
        // 加入关注监听
        thread(start = true) {
            // Registration runs on a new thread and may finish after bind has returned. It reads
            // the bean's state again at that point.
            if (obj.getFollowState() == "1" || obj.getFollowState() == "2" || obj.getFollowState() == "3") {
                FollowHelper.addChangeFollowListener(targetUid, changeListener, obj.getFollowState())
            }
        }
        return this
    }

    /**
     * 重置操作
     */
    fun resetOperator() {
        // followState and the FollowHelper listener are left as they are.
        changeCallback = null
        followBean = null
        targetId = null
    }

    /**
     * 请求关注/取消关注
     */
    fun requestFollow(
        owner: LifecycleOwner,
        ret: Consumer<Boolean>? = null,
        err: Consumer<Throwable>? = null,
    ) {
        if (!LocalUserInfoDto.isLoginOrLogin(context)) {
            return
        }
        if (targetId.isNullOrEmpty()) {
            return
        }
        // Any state except "1" or "3", null included, counts as not followed and sends the follow
        // request. Otherwise the unfollow request is sent.
        if (followState != "1" && followState != "3") {
            UserApi.fetchDataById(owner, targetId.orDefault(""))
                .subscribe({ dto ->
                    // 关注之后更新本地的
                    updateFollowStatus("1")
                    // 更新关注列表
                    thread(start = true) {
                        // The view shows "1" immediately, but the shared state becomes "3" when
                        // the response's is_collect is "1". Otherwise it becomes "1".
                        FollowHelper.refreshState(
                            targetId,
                            if ((dto.dataDto as FollowResDto).is_collect == "1") "3" else "1",
                        )
                    }
                    // 延时200ms回调结果
                    owner.startHandler({
                        // The caller gets true 200 ms after a successful follow, through the
                        // owner's handler.
                        ret?.accept(true)
                    }, 200)
                }, ErrorConsumer(object : ErrorHandler {
                    override fun onError(throwable: ApiException): Boolean {
                        err?.accept(throwable)
                        return false
                    }
                }))
        } else {
            UserApi.fetchDataDetail(owner, targetId.orDefault(""))
                .subscribe({ dto ->
                    // 取关之后更新本地的
                    updateFollowStatus("2")
                    // 更新关注列表
                    thread(start = true) {
                        FollowHelper.refreshState(targetId, "2")
                    }
                    // 延时200ms回调结果
                    owner.startHandler({
                        // After unfollow, false is delivered with the same 200 ms delay.
                        ret?.accept(false)
                    }, 200)
                }, ErrorConsumer(object : ErrorHandler {
                    override fun onError(throwable: ApiException): Boolean {
                        err?.accept(throwable)
                        return false
                    }
                }))
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Only ON_DESTROY is acted on. Other lifecycle events leave the bound data in place.
            resetOperator()
        }
    }

    /**
     * 同步状态
     *
     * @param state 关注状态
     * @param forceRefresh 状态相同时是否仍刷新
     */
    fun updateFollowStatus(state: String?, forceRefresh: Boolean = false) {
        if (state == null) {
            return
        }
        // Repeated notifications of the same state are skipped unless forced, so callbacks don't
        // fire twice for one state.
        if (state == followState && !forceRefresh) {
            return
        }
        followState = state
        // The second argument is true exactly for "1" and "3".
        followBean?.setFollowState(state, state == "1" || state == "3")
        // followState changes at once, but the text and callbacks run later on the view's message
        // queue. This lets background threads call this method safely.
        post {
            invokeStateChange(this, state)
        }
    }

    /**
     * 关注对象
     */
    interface OnFollowBean {
        /**
         * 获取关注状态
         */
        fun getFollowState(): String?

        /**
         * 设置关注状态
         */
        fun setFollowState(state: String, canBack: Boolean)
    }

    /**
     * 状态变更回调，interceptChange返回true时不再执行默认的UI更新
     */
    abstract class ChangeCallback {
        open fun onFollowed(tvView: ShapeTextView, targetUserId: String) {
        }

        open fun onUnfollowed(tvView: ShapeTextView, targetUserId: String) {
        }

        /**
         * A subclass that overrides only onFollowed also handles mutual follows.
         */
        open fun onMutualFollowed(tvView: ShapeTextView, targetUserId: String) {
            onFollowed(tvView, targetUserId)
        }

        /**
         * Returning true suppresses both the default text and the on* callbacks for that change.
         */
        open fun interceptChange(
            tvView: ShapeTextView,
            targetUserId: String,
            follow: String,
            canBack: Boolean,
        ): Boolean {
            return false
        }
    }
}
