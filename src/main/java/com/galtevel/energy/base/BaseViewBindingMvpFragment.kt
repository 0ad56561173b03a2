/*
 * Ties a presenter's lifetime to the fragment and forwards loading indicators to the host
 * activity. Each onCreateView detaches any earlier presenter, builds a fresh one from
 * getRequestPresenter and attaches this fragment as its view, and onDestroy detaches and clears
 * it. showLoading and dismissLoading do nothing unless the activity is an
 * NxBaseActivityViewBinding.
 */
package com.galtevel.energy.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.huawei.solarsafe.presenter.BasePresenter
import com.obsatro.baselibrary.base.view.BaseViewBindingLazyFragment
import com.galtevel.energy.callback.LoadingView

abstract class BaseViewBindingMvpFragment<T : ViewBinding, V : LoadingView, P : BasePresenter<V, *>> :
    BaseViewBindingLazyFragment<T>(), LoadingView {
    var presenter: P? = null

    /**
     * 返回presenter实例
     */
    abstract fun getRequestPresenter(): P

    override fun dismissLoading() {
        val activity = activity as? NxBaseActivityViewBinding<*, *>
        activity?.dismissLoading()
    }

    override fun showLoading() {
        val activity = activity as? NxBaseActivityViewBinding<*, *>
        activity?.showLoading()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        presenter?.onViewDetached()
        presenter = getRequestPresenter()
        // The cast to V is unchecked, so the subclass itself has to implement V.
        presenter?.onViewAttached(this as V)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        presenter?.let {
            it.onViewDetached()
            presenter = null
        }
        super.onDestroy()
    }
}
