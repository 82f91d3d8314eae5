/*
 * Three entry points to ToastUtil.showShort with the same effect; the top-level function is
 * compiled under the name showToastOf.
 */
package util

/** Shows this text as a short toast (see [ToastUtil]). */
fun String?.show() = ToastUtil.showShort(this)

fun String?.showToast() = ToastUtil.showShort(this)

@JvmName("showToastOf")
fun showToast(message: String?) = ToastUtil.showShort(message)
