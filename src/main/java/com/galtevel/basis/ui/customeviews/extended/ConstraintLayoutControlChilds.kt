/*
 * Lets this ConstraintLayout take touches away from its children while a flag is on, except
 * touches that land on a view in an exempt list. Callers set the flag and the list through
 * configureIgnoreChildViews, addIgnoreChildView or setInterceptChildsClickEvent.
 * onInterceptTouchEvent then asks shouldInterceptTouch on every event, which compares the raw
 * touch point with each exempt view's rectangle taken from getLocationInWindow.
 */
package com.galtevel.basis.ui.customeviews.extended

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

class ConstraintLayoutControlChilds : ConstraintLayout {
    var ignoreChildViews = mutableListOf<View>()
    private var interceptChildsClickEvent = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Returns true only when the flag is on and the touch lies outside every exempt view, so with
     * the flag on and an empty list every event is taken.
     */
    private fun shouldInterceptTouch(event: MotionEvent): Boolean {
        if (!interceptChildsClickEvent)
            return false
        val x = event.rawX
        val y = event.rawY

        for (i in ignoreChildViews) {
            val location = IntArray(2) {
                -10_000
            }
            i.getLocationInWindow(location)
            val frame = Rect(location[0], location[1], location[0] + i.width, location[1] + i.height)
            if (frame.contains(x.toInt(), y.toInt())) {
                return false
            }
        }
        return true
    }

    fun addIgnoreChildView(someView: View) {
        ignoreChildViews.add(someView)
    }

    fun configureIgnoreChildViews(interceptChildsClickEvent: Boolean, ignoreViews: List<*>) {
        this.interceptChildsClickEvent = interceptChildsClickEvent
        // Replaces the exempt list as a whole, and null or non-View entries in ignoreViews are
        // skipped.
        ignoreChildViews.clear()
        for (iew in ignoreViews) {
            if (iew is View) {
                ignoreChildViews.add(iew)
            }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return shouldInterceptTouch(ev) || super.onInterceptTouchEvent(ev)
    }

    fun setInterceptChildsClickEvent(interceptChildsClickEvent: Boolean) {
        this.interceptChildsClickEvent = interceptChildsClickEvent
    }
}
