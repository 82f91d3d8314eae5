package com.calrolor.baselib.utils

import android.view.View

// ====== 点击防抖：其他调用名 ======
/**
 * 默认防抖点击（800 毫秒，见 [setDefaultThrottledClickListener]）：间隔内的再次点击被丢弃。
 * The other names below are the same click under the names their callers use.
 */
fun View?.setThrottledClickListener(listener: (View) -> Unit) = setDefaultThrottledClickListener { listener(it) }

@JvmName("setThrottledClickListenerOf")
fun setThrottledClickListener(view: View?, listener: (View) -> Unit) = view.setThrottledClickListener(listener)

fun setDefaultThrottledClickListener(view: View?, listener: (View) -> Unit) = view.setThrottledClickListener(listener)

fun View?.setSingleClick(millisecond: Int = 800, block: (View) -> Unit) =
    setThrottledClickListener(millisecond) { block(it) }

fun View?.onClick(block: (View) -> Unit) = setThrottledClickListener(block)

@JvmName("onClickOf")
fun onClick(view: View?, block: (View) -> Unit) = view.setThrottledClickListener(block)

fun View?.setClickListener(block: (View) -> Unit) = setThrottledClickListener(block)

@JvmName("setClickListenerOf")
fun setClickListener(view: View?, block: (View) -> Unit) = view.setThrottledClickListener(block)

fun View?.singleClick(block: (View) -> Unit) = setThrottledClickListener(block)

fun View?.onSingleClick(block: (View) -> Unit) = setThrottledClickListener(block)

fun View?.click(block: (View) -> Unit) = setThrottledClickListener(block)

fun View?.setOnThrottleClickListener(block: (View) -> Unit) = setThrottledClickListener(block)

fun View?.setDebouncedClick(block: (View) -> Unit) = setThrottledClickListener(block)

fun View?.setOnSingleClickListener(block: (View) -> Unit) = setThrottledClickListener(block)

fun View?.setThrottledClick(block: (View) -> Unit) = setThrottledClickListener(block)

fun View?.clickNoRepeat(block: (View) -> Unit) = setThrottledClickListener(block)

fun View?.clickDebounced(block: (View) -> Unit) = setThrottledClickListener(block)

fun View?.setOnClick(block: (View) -> Unit) = setThrottledClickListener(block)

fun View?.clicked(block: (View) -> Unit) = setThrottledClickListener(block)

fun View?.doOnClick(block: (View) -> Unit) = setThrottledClickListener(block)

fun View?.onSafeClick(block: (View) -> Unit) = setThrottledClickListener(block)

fun View?.setSingleClickListener(block: (View) -> Unit) = setThrottledClickListener(block)

fun View?.setSafeOnClickListener(block: (View) -> Unit) = setThrottledClickListener(block)

fun View?.clickAvoidFast(block: (View) -> Unit) = setThrottledClickListener(block)

fun View?.clickWithTrigger(block: (View) -> Unit) = setThrottledClickListener(block)

fun View?.setOnThrottledClick(block: (View) -> Unit) = setThrottledClickListener(block)

fun View?.setOnClickDebounced(block: (View) -> Unit) = setThrottledClickListener(block)

fun View?.setOnSingleClick(block: (View) -> Unit) = setThrottledClickListener(block)

fun View?.setOnViewClickListener(block: (View) -> Unit) = setThrottledClickListener(block)

fun View?.setClick(block: (View) -> Unit) = setThrottledClickListener(block)

fun View?.ocSafe(block: (View) -> Unit) = setThrottledClickListener(block)
