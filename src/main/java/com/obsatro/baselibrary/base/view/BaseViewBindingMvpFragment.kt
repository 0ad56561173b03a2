/*
 * MVP fragment base built on the lazy fragment. Each onCreateView destroys any earlier presenter,
 * creates a new one with createPresenter and binds this fragment as its view before the parent
 * inflates or reuses the binding. onDestroy releases the presenter before the parent's teardown.
 */
package com.obsatro.baselibrary.base.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.obsatro.baselibrary.base.mvp.BasePresenter2
import com.obsatro.baselibrary.base.mvp.BaseView

/**
 * MVP的BaseFragment 使用ViewBinding
 *
 */
abstract class BaseViewBindingMvpFragment<T : ViewBinding, V : BaseView, P : BasePresenter2<V>> :
    BaseViewBindingLazyFragment<T>(), BaseView {
    private var presenter: P? = null

    /**
     * 创建Presenter，子类必须重写此方法
     *
     * @return
     */
    abstract fun createPresenter(): P
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // mPresenter需要在onCreateView最先执行
        // mPresenter需要在onCreateView最先执行
        // mPresenter需要在onCreateView最先执行
        presenter?.onDestroy()
        // onCreateView runs again whenever the view is recreated, so the old presenter is
        // destroyed first and only one stays bound, even though the parent reuses the cached root.
        presenter = createPresenter()
        presenter!!.setView(this as V)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        if (presenter != null) {
            presenter?.onDestroy()
            presenter = null
        }
        super.onDestroy()
    }
}
