package com.obsatro.baselibrary.base.mvp

/**
 * The view side of the MVP bases: the activities and fragments that own a presenter.
 */
interface BaseView
