/*
 * Lets this LinearLayout take touches away from its children while a flag is on, except touches
 * that land on a view in an exempt list. The flag and list are set through
 * configureIgnoreChildViews, addIgnoreChildView or setInterceptChildsClickEvent, and
 * onInterceptTouchEvent consults shouldInterceptTouch on every event. Both methods that set the
 * flag also walk the whole view tree and hide the cursor and hint of each EditText, whichever
 * value the flag gets.
 */
package com.galtevel.basis.ui.customeviews.extended

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import java.util.LinkedList

class LinearLayoutControlChilds : LinearLayout {
    var ignoreChildViews = mutableListOf<View>()
    private var interceptChildsClickEvent = false

    constructor(context: Context?) : super(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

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
            // For a view at window position (100, 200) sized 50 by 40, the frame covers x 100 to
            // 149 and y 200 to 239, so a touch at raw (120.7, 210.2) truncates to (120, 210) and
            // counts as inside. A view not yet laid out has an empty frame, which contains no
            // point.
            val frame = Rect(location[0], location[1], location[0] + i.width, location[1] + i.height)

            if (frame.contains(x.toInt(), y.toInt())) {
                // there is a click to one of the exclude views, do not intercept
                return false
            }
        }
        return true
    }

    /**
     * Hide the cursor and clear the hint of every EditText in this layout
     */
    private fun clearAllEditTexts() {
        clearEditTextsIn(this)
    }

    /**
     * Walks the tree breadth-first with a queue of ViewGroups: nested groups are queued, EditTexts
     * are changed, and other views are passed over. A null argument or a view that is not a group
     * does nothing.
     */
    private fun clearEditTextsIn(view: View?) {
        view?.let {
            if (it is ViewGroup) {
                val queue = LinkedList<ViewGroup>()
                queue.add(it)

                while (!queue.isEmpty()) {
                    val v = queue.removeFirst()
                    val count = v.childCount
                    for (i in 0 until count) {
                        val child = v.getChildAt(i)
                        if (child is ViewGroup) {
                            queue.addLast(child)
                        } else if (child is EditText) {

                            // hide the cursor and the hint of this EditText
                            child.isCursorVisible = false
                            child.hint = ""
                        }
                    }
                }
            }
        }
    }

    fun addIgnoreChildView(someView: View) {
        ignoreChildViews.add(someView)
    }

    fun configureIgnoreChildViews(interceptChildsClickEvent: Boolean, ignoreViews: List<*>) {
        this.interceptChildsClickEvent = interceptChildsClickEvent
        clearAllEditTexts()

        ignoreChildViews.clear()
        for (iew in ignoreViews) {
            if (iew is View) {
                ignoreChildViews.add(iew)

            }
        }
    }

    /**
     * When this returns true, the event and the rest of the gesture go to this layout's own
     * onTouchEvent instead of the touched child. Otherwise the normal LinearLayout decision
     * applies.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return shouldInterceptTouch(ev) || super.onInterceptTouchEvent(ev)
    }

    fun setInterceptChildsClickEvent(interceptChildsClickEvent: Boolean) {
        this.interceptChildsClickEvent = interceptChildsClickEvent
        clearAllEditTexts()
    }
}
