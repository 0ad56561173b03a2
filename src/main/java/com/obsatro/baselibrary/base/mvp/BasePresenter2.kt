package com.obsatro.baselibrary.base.mvp

/**
 * Presenter of the ViewBinding MVP bases: the activity or fragment attaches itself with setView
 * when it creates the presenter and calls onDestroy when it goes away.
 */
abstract class BasePresenter2<V : BaseView> {
    protected var mView: V? = null

    fun setView(view: V) {
        mView = view
    }

    open fun onDestroy() {
        mView = null
    }
}
