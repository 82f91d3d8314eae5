/*
 * Base activity that inflates the layout, binds it with DataBinding, registers with
 * ActivityTracker and then runs initView and initData. Cleanup goes through onFinishing. The
 * finishHandled flag limits it to the first onPause or onStop seen while finishing, with onDestroy
 * as the fallback.
 */
package com.jalriren.libx.base

import android.annotation.SuppressLint
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import manager.ActivityTracker

abstract class XBaseBindingActivity<B : ViewDataBinding>(contentLayoutId: Int = 0) : AppCompatActivity(contentLayoutId) {
    /**
     * DataBinding 对象，或传递给子类后，子类使用
     * */
    protected lateinit var binding: B
    private var finishHandled: Boolean = false // 用于标识是否已执行 onFinishing，避免重复执行
    /**
     * setContentView 中 inflate 出的根 View
     * */
    lateinit var rootView: View

    /**
     * Exceptions from initView or initData go to onInitError and are then printed, so initData is
     * skipped when initView throws.
     */
    open fun init() {
        try {
            initView()
            initData()
        } catch (e: Exception) {
            // 处理异常
            onInitError(e)
            e.printStackTrace()
        }
    }

    protected abstract fun initView()
    protected abstract fun initData()
    protected open fun onInitError(e: Exception) {}

    /**
     * 当 Activity 正在结束时调用(因为 onPause 在某些情况下可能会被调用多次)
     * 建议将一些清理操作放在这里，比如停止线程、释放资源等
     * */
    protected open fun onFinishing() {}

    /**
     * Runs onFinishing if neither onPause nor onStop did, even when the activity is not finishing.
     */
    override fun onDestroy() {
        if (!finishHandled) { // 如果未在 onPause 或 onStop 中处理过，这里强制处理，一般情况下不需要，详情请阅读上面注释
            onFinishing()
        }
        ActivityTracker.getInstance().removeActivity(this)
        super.onDestroy()
    }

    override fun onPause() {
        if (isFinishing && !finishHandled) {
            finishHandled = true
            onFinishing()
        }
        super.onPause()
    }

    override fun onStop() {
        if (isFinishing && !finishHandled) {
            finishHandled = true
            onFinishing()
        }
        super.onStop()
    }

    @SuppressLint("InflateParams")
    override fun setContentView(layoutResID: Int) {
        // Binding and tracker registration happen before init, so initView and initData can use
        // binding.
        rootView = layoutInflater.inflate(layoutResID, null)
        setContentView(rootView)
        binding = DataBindingUtil.bind(rootView)!!

        ActivityTracker.getInstance().addActivity(this)
        init()
    }
}
