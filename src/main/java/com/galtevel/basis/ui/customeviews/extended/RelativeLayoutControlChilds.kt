/*
 * Lets this RelativeLayout take touches away from its children while a flag is on, except touches
 * that land on a view in ignoreChildViews. There is no list setter here, so callers fill the
 * public ignoreChildViews directly, and setInterceptChildsClickEvent only toggles the flag.
 */
package com.galtevel.basis.ui.customeviews.extended

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout

class RelativeLayoutControlChilds : RelativeLayout {
    var ignoreChildViews = mutableListOf<View>()
    private var interceptChildsClickEvent = false

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    private fun shouldInterceptTouch(event: MotionEvent): Boolean {
        if (!interceptChildsClickEvent)
            return false
        // Raw coordinates are truncated to ints below, so a touch at 149.9 counts as x 149.
        val x = event.rawX
        val y = event.rawY

        for (i in ignoreChildViews) {
            val location = IntArray(2) {
                -10_000
            }
            i.getLocationInWindow(location)
            val frame = Rect(location[0], location[1], location[0] + i.width, location[1] + i.height)

            if (frame.contains(x.toInt(), y.toInt())) {
                // there is a click to one of the exclude views, do not intercept
                return false
            }
        }
        return true
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return shouldInterceptTouch(ev) || super.onInterceptTouchEvent(ev)
    }

    fun setInterceptChildsClickEvent(interceptChildsClickEvent: Boolean) {
        this.interceptChildsClickEvent = interceptChildsClickEvent
    }
}
