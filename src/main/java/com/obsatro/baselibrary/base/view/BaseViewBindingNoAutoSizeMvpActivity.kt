package com.obsatro.baselibrary.base.view

import androidx.viewbinding.ViewBinding
import com.obsatro.baselibrary.base.mvp.BasePresenter2
import com.obsatro.baselibrary.base.mvp.BaseView
import me.jessyan.autosize.internal.CancelAdapt

/**
 * 不需要适配屏幕的MVP的Activity
 *
 * @param <V> 泛型
 * @param <P> 泛型
 */
abstract class BaseViewBindingNoAutoSizeMvpActivity<T : ViewBinding, V : BaseView, P : BasePresenter2<V>> :
    BaseViewBindingMvpActivity<T, V, P>(), CancelAdapt
