package com.obsatro.baselibrary.base.view

import androidx.viewbinding.ViewBinding
import me.jessyan.autosize.internal.CancelAdapt

/**
 * 不需要适配屏幕的Activity
 *
 * @param <T> 泛型
 */
abstract class BaseViewBindingNoAutoSizeActivity<T : ViewBinding> : BaseViewBindingActivity<T>(),
    CancelAdapt
