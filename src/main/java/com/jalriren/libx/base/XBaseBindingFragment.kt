package com.jalriren.libx.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class XBaseBindingFragment<B : ViewDataBinding>(contentLayoutId: Int = 0) : Fragment(contentLayoutId) {
    /**
     * 在 onViewCreated 中通过 DataBindingUtil 绑定
     * */
    lateinit var binding:  B
    private var dataLoaded = false // 是否已加载数据
    private var paused = true // 是否已暂停

    /**
     * 是否已经完成数据加载
     * */
    protected val isDataLoaded: Boolean
        get() = dataLoaded

    /**
     * 是否处于暂停状态
     * */
    protected val isPaused: Boolean
        get() = paused

    /**
     * 用于初始化 Fragment 中的一些操作，在 onViewCreated 中调用
     * */
    protected abstract fun initView()
    /**
     * 在 Fragment 销毁时调用，用于释放资源
     * */
    protected abstract fun release()
    /**
     * 用于加载 Fragment 中的数据，一般是请求服务器数据，或者读取本地数据等
     * 采用懒加载，只有第一次可见时才会调用，第二次及以后不会调用
     * */
    protected abstract fun initData()
    /**
     * 用于处理 initView 中抛出的异常
     * */
    protected open fun onInitError(e: Exception) {}

    override fun onDestroy() {
        // The flag is reset so a new instance of this fragment loads again on its first onResume.
        dataLoaded = false // 重置加载标记
        release()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the root from its parent once the view is destroyed.
        val parent = binding.root.parent as ViewGroup?
        parent?.removeView(binding.root)
    }

    override fun onPause() { // 当 Fragment 不可见时调用
        super.onPause()
        paused = true
    }

    override fun onResume() { // 当 Fragment 可见时调用
        super.onResume()
        paused = false // 当 Fragment 可见时设置为 false
        // Lazy loading: initData runs on the first onResume after creation only, not on later
        // resumes.
        if (!dataLoaded) {
            dataLoaded = true
            initData()
        }
    }

    override fun onStop() { // 当 Fragment 不可见时调用
        super.onStop()
        paused = true
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding is set before super.onViewCreated and initView, so both can use it. This
        // throws if the view has no data binding.
        binding = DataBindingUtil.bind(view)!!
        super.onViewCreated(view, savedInstanceState)
        try {
            initView()
        } catch (e: Exception) {
            // 处理异常
            onInitError(e)
            e.printStackTrace()
        }
    }
}
