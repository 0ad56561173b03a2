/*
 * Pairs the binding activity with a presenter. onCreate builds the presenter with createPresenter
 * and gives it this activity as its view before super.onCreate runs, so the presenter already
 * exists during the parent's setup. onDestroy destroys the presenter and drops it before the
 * parent's teardown.
 */
package com.obsatro.baselibrary.base.view

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.obsatro.baselibrary.base.mvp.BasePresenter2
import com.obsatro.baselibrary.base.mvp.BaseView

/**
 * MVP的BaseActivity 使用ViewBinding
 *
 */
abstract class BaseViewBindingMvpActivity<T : ViewBinding, V : BaseView, P : BasePresenter2<V>> :
    BaseViewBindingActivity<T>(), BaseView {

    /**
     * 创建Presenter，子类必须重写此方法
     *
     * @return
     */
    abstract fun createPresenter(): P

    private var presenter: P? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // mPresenter需要在onCreate最先执行
        // mPresenter需要在onCreate最先执行
        // mPresenter需要在onCreate最先执行
        presenter = createPresenter()
        presenter!!.setView(this as V)
        super.onCreate(savedInstanceState)
    }

    /**
     * The presenter is destroyed and nulled before super.onDestroy runs.
     */
    override fun onDestroy() {
        if (presenter != null) {
            presenter?.onDestroy()
            presenter = null
        }
        super.onDestroy()
    }
}
