/*
 * Adds one-time data loading to the base fragment: after the parent's onResume, the first resume
 * calls loadData unless selfdefineLoad is set, and onDestroy makes it load again next time.
 */
package com.obsatro.baselibrary.base.view

import androidx.viewbinding.ViewBinding

/**
 * 加入懒加载的处理
 *
 * @param <T> 泛型
 */
abstract class BaseViewBindingLazyFragment<T : ViewBinding> : BaseViewBindingFragment<T>() {

    var selfdefineLoad = false

    /**
     * A separate field from the parent's private isFirstLoad; this one is reset in onDestroy.
     */
    var isFirstLoad = true
    /**
     * 在该方法中进行数据的加载
     *  加载数据的条件是：
     *  当前Fragment是第1次执行，且未设置selfdefineLoad
     */
    override fun onResume() {
        super.onResume()
        if (isFirstLoad) {
            if(!selfdefineLoad){
                loadData()
            }
            isFirstLoad = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        isFirstLoad = true
    }

    /**
     * 加载数据，子类必须重写此方法
     */
    abstract fun loadData()

}
