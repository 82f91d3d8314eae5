/*
 * Delivers follow-state changes for users to FollowListener callbacks, with every registry change
 * and broadcast done under the FollowHelper object's monitor. There are two registries:
 * listenerMap holds listeners for one target user id each, and listeners holds callbacks bound to
 * a LifecycleOwner that hear about every user. refreshState is the broadcast path. It notifies the
 * listeners for that id, then every entry in listeners, passing the state string and a flag that
 * is true for "1" or "3". Listeners for one user id stay registered until removeListener, which
 * also drops the id once its list is empty.
 */
package com.solvotec.taluo.widget.follow

import android.util.ArrayMap
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.solvotec.taluo.widget.follow.FollowType.Companion.FOLLOW
import com.solvotec.taluo.widget.follow.FollowType.Companion.FOLLOW_MUTUAL
import com.solvotec.taluo.widget.follow.FollowType.Companion.FOLLOW_UN
import listener.FollowListener

object FollowHelper {
    /**监听列表*/
    private val listenerMap: ArrayMap<String, MutableList<FollowListener>> = ArrayMap()
    /**
     * Receives updates for every user id; each entry leaves when its owner reaches ON_DESTROY.
     */
    private val listeners = mutableListOf<FollowListener>()
    /**
     * 添加监听器,在onDestroy中自动移除监听器
     */
    @JvmStatic
    @Synchronized
    fun addStateUpdateListener(owner: LifecycleOwner, listener: FollowListener) {
        // @Synchronized on an object method locks this same FollowHelper monitor, so this block
        // re-enters a lock already held.
        synchronized(FollowHelper) { listeners.add(listener) }
        // The ON_DESTROY removal takes the same lock that refreshState holds while iterating the
        // list.
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(
                source: LifecycleOwner,
                event: Lifecycle.Event
            ) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    synchronized(FollowHelper) {
                        listeners.remove(listener)
                    }
                }
            }
        })
    }

    /**
     * 添加监听器
     * @param targetUserId 目标的userid
     * @param listener 监听回调
     * @param currentState 当前状态 关注状态1为关注;2为未关注;3为互相关注
     */
    fun addChangeFollowListener(
        targetUserId: String,
        listener: FollowListener?,
        @FollowType currentState: String?
    ) {
        // An empty id, a null listener or a null or empty state registers nothing.
        synchronized(this) {
            if (targetUserId.isEmpty()) return
            if (listener == null) return
            if (currentState.isNullOrEmpty()) return

            //新增用户的监听器
            val last = listenerMap[targetUserId]
            if (last == null) {
                listenerMap[targetUserId] = mutableListOf()
            }
            val listenerList = listenerMap[targetUserId]
            // A listener already in the list for this id is not added twice.
            if (listenerList?.contains(listener) == false) {
                listenerList.add(listener)
            }

            //添加 监听器 后，直接触发状态变化,获取最新的状态值
            last?.forEach {
                it.onFollowStateChanged(
                    targetUserId,
                    currentState,
                    currentState == FOLLOW || currentState == FOLLOW_MUTUAL
                )
            }
            LogShow("add")
        }
    }

    fun refreshState(userId: String?, isFollowed: Boolean) {
        // true maps to "1" and false to "2", so this overload never sends the mutual state "3".
        refreshState(userId, if (isFollowed) FOLLOW else FOLLOW_UN)
    }

    fun removeListener(targetUserId: String?, listener: FollowListener?) {
        synchronized(this) {
            if (listener == null) return
            if (targetUserId.isNullOrEmpty()) return
            val listenerList = listenerMap[targetUserId]
            listenerList?.remove(listener)
            // The empty entry is dropped, so the map keeps only ids that still have listeners.
            if (listenerMap[targetUserId]?.isEmpty() == true) {
                listenerMap.remove(targetUserId)
            }
            LogShow("remove")
        }
    }

    /**
     * 更新用户的关注状态
     * @param targetUserId 目标的userid
     * @param currentState 当前状态 关注状态1为关注;2为未关注;3为互相关注
     */
    fun refreshState(targetUserId: String?, @FollowType currentState: String?) {
        synchronized(this) {
            if (currentState.isNullOrEmpty()) return
            if (targetUserId.isNullOrEmpty()) return
            // Listeners for this user run before the listeners in the global list, and all
            // callbacks run while this lock is held.
            listenerMap[targetUserId]?.forEach {
                it.onFollowStateChanged(
                    targetUserId,
                    currentState,
                    currentState == FOLLOW || currentState == FOLLOW_MUTUAL
                )
            }
            listeners.forEach {
                it.onFollowStateChanged(
                    targetUserId,
                    currentState,
                    currentState == FOLLOW || currentState == FOLLOW_MUTUAL
                )
            }

            LogShow("refresh")
        }
    }

    fun LogShow(str: String) {
    }
}
