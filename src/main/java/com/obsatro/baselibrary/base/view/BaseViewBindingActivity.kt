/*
 * Base activity that puts a subclass's ViewBinding inside a shared shell with a title bar,
 * optionally wrapped in a drawer layout. onCreate runs in a fixed order: check app status and
 * redirect to login, optionally register with EventBus, set the content view, apply the window and
 * status bar setup, pad the layout and wire the back button, create the subclass binding, pass
 * intent extras, run initData, then register the active behaviour. The pause and resume callbacks
 * keep flags for visibility, return from pause and first resume. onDestroy unregisters from
 * EventBus and records the behaviour. Touches can optionally hide the keyboard.
 */
package com.obsatro.baselibrary.base.view

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import com.alibaba.android.arouter.facade.Postcard
import com.blankj.utilcode.util.BarUtils
import com.obsatro.baselibrary.R
import com.obsatro.baselibrary.base.ProjectType
import com.obsatro.baselibrary.base.resolveDestination
import com.obsatro.baselibrary.base.business.userbehavior.UserBehavior
import com.obsatro.baselibrary.databinding.BasisLayoutContentBinding
import com.obsatro.baselibrary.databinding.BasisLayoutDrawerContentBinding
import com.obsatro.baselibrary.utils.ActivityStackHelper

import org.greenrobot.eventbus.EventBus

abstract class BaseViewBindingActivity<T : ViewBinding> : AppCompatActivity() {
    /**
     * Assigned in onCreate only after setupBaseLayout, so reading it in an earlier hook throws.
     */
    protected lateinit var viewBinding: T
    protected lateinit var baseBinding: BasisLayoutContentBinding
    /**
     * Initialised only when isDrawerEnabled returns true, and left uninitialised otherwise.
     */
    protected lateinit var dlBaseBinding: BasisLayoutDrawerContentBinding
    private var drawerEnabled = false
    /**
     * Set in onPause and read once by onResume, which copies it into resumedFromPause.
     */
    private var paused = false
    private var resumedFromPause = false
    /**
     * While null, both setActiveBehavior and the recording in onDestroy are skipped.
     */
    private var behaviorKey: String? = null
    /**
     * A new view is created on every setStatusBarColor call and added to android.R.id.content;
     * earlier ones are never removed.
     */
    private var statusBarView: View? = null

    /**
     * True between onResume and onPause; ViewPager2 page fragments read it.
     */
    var isPageVisible = false
        private set

    /**
     * Whether this page records its own behaviour when it goes; a ViewPager2 page fragment that
     * records for it switches it off.
     */
    var isBehaviorEnabled = true
    
    /**
     * 是否在触摸时自动关闭键盘
     */
    private var dismissKeyboardOnTouch = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If this redirects to login and calls finish(), onCreate still runs to the end.
        checkAppStatus()
        if (isInitEventBus()) {
            // The isRegistered check matters because EventBus throws when the same subscriber
            // registers twice.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
        }
        baseBinding = BasisLayoutContentBinding.inflate(layoutInflater)
        if (isDrawerEnabled()) {
            dlBaseBinding = BasisLayoutDrawerContentBinding.inflate(layoutInflater)
            // The page shell is inserted at index 0 at full size, ahead of the drawer layout's own
            // children.
            dlBaseBinding.root.addView(
                baseBinding.root,
                0, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
            setContentView(dlBaseBinding.root)
        } else {
            setContentView(baseBinding.contentLayout)
        }
        // Must follow setContentView, because setStatusBarColor looks up android.R.id.content and
        // adds a view to it.
        onSetContentViewAfter()

        setupBaseLayout()
        // Subclasses inflate their layout with basisContent as its parent.
        viewBinding = createViewBinding(baseBinding.basisContent)
        // Extras are handled before initData, so initData can use the values parsed from them.
        if (intent != null && intent.extras != null) {
            handleIntentExtras(intent.extras!!)
        }
        initData()
        setActiveBehavior()
    }

    abstract fun initData()
    abstract fun createViewBinding(contentParent: ViewGroup): T

    open fun isDrawerEnabled() = drawerEnabled

    protected open fun isInitEventBus() = false

    protected open fun onSetContentViewAfter() {
        // An override that skips super loses the portrait lock, the transparent status bar and the
        // coloured status bar view.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        initWindowParameter()
        setStatusBarColor(R.drawable.basis_statusbar_bg)
    }

    /**
     * activity 设置statusbar透明
     */
    open fun initWindowParameter() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Content is drawn under a transparent status bar, and setupBaseLayout's top padding
            // pushes the page below it.
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            window.statusBarColor = Color.TRANSPARENT
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            val localLayoutParams = window.attributes
            localLayoutParams.flags = localLayoutParams.flags or WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        }
    }

    protected open fun isStatusBarEnabled() = true

    /**
     * 设置statusbar 背景色
     */
    open fun setStatusBarColor(color: Int) {
        if (!isStatusBarEnabled()) {
            return
        }
        val content: ViewGroup = findViewById(android.R.id.content)!!
        statusBarView = View(this)
        content.addView(statusBarView)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            val statusBarHeight = BarUtils.getStatusBarHeight()
            //获取到状态栏高度
            val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, statusBarHeight + 2)
            statusBarView!!.setBackgroundResource(color)
            statusBarView!!.layoutParams = params
            statusBarView!!.visibility = View.VISIBLE
        }
    }

    //检查应用所处的状态
    private fun checkAppStatus() {
        // No stack helper, or an appStatus of -1, sends the user to login.
        if (ActivityStackHelper.getInstance() == null || ActivityStackHelper.getInstance().appStatus == -1) {
            goToLogin()
        }
    }

    fun isResumedFromPause(): Boolean {
        return resumedFromPause
    }

    fun setResumedFromPause(resumedFromPause: Boolean) {
        this.resumedFromPause = resumedFromPause
    }

    abstract fun handleIntentExtras(extras: Bundle)

    /**
     * needsFirstResume is cleared only here. An override that skips super therefore runs again on
     * every resume.
     */
    protected open fun clearFirstResume() {
        needsFirstResume = false
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isInitEventBus()) {
            if (EventBus.getDefault().isRegistered(this)) {
                // This removes every sticky event on the default bus, not only the ones this
                // activity used.
                EventBus.getDefault().removeAllStickyEvents()
                EventBus.getDefault().unregister(this)
            }
        }
        // Recorded only when a key is set and a page fragment has not taken over the recording by
        // turning off isBehaviorEnabled.
        behaviorKey?.takeIf { isBehaviorEnabled }?.let {
            UserBehavior.recordBehavior(it)
        }
    }

    override fun onPause() {
        super.onPause()
        paused = true
        isPageVisible = false
    }

    override fun onResume() {
        super.onResume()
        // The first onResume gives false. Any onResume after an onPause gives true.
        resumedFromPause = paused
        paused = false
        isPageVisible = true
        if (needsFirstResume) {
            clearFirstResume()
        }
    }

    private var needsFirstResume = true

    /**
     * 登记当前页面的活跃行为
     */
    private fun setActiveBehavior() {
        behaviorKey?.let { key ->
            UserBehavior.addActiveBehavior(key) {
                // The lambda tells UserBehavior whether the page is still alive.
                !isDestroyed
            }
        }
    }

    private fun goToLogin() {
        // Both routes start login with CLEAR_TASK and NEW_TASK, so login replaces the whole task,
        // and then close this activity.
        if (ProjectType.Companion.isFirstNormalLoginProject() || ProjectType.Companion.isSecondNormalLoginProject()) {
            Postcard("/energy/cellogin_normal", "energy").resolveDestination().let {
                val intent = Intent(this, it)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                finish()
            }
        } else {
            Postcard("/energy/cellogin", "energy").resolveDestination().let {
                val intent = Intent(this, it)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                finish()
            }
        }
    }



    /**
     * 检查触摸点是否在EditText外部
     */
    private fun isTouchOutsideEditText(view: View, event: MotionEvent): Boolean {
        // A focused view that is not an EditText counts as inside, so the keyboard stays up.
        if (view is EditText) {
            val location = intArrayOf(0, 0)
            view.getLocationInWindow(location)
            val left = location[0]
            val top = location[1]
            val right = left + view.width
            val bottom = top + view.height
            
            // The bounds are strict, so a touch on the exact edge pixel counts as outside.
            return !(event.x > left && event.x < right &&
                    event.y > top && event.y < bottom)
        }
        return false
    }
    
    /**
     * 设置基础布局，包括标题栏和内容区域
     */
    private fun setupBaseLayout() {
        // 设置内容区域顶部内边距
        val statusBarHeight = BarUtils.getStatusBarHeight()
        // The top inset matches the status bar, because the window lays out under it.
        baseBinding.contentLayout.setPadding(0, statusBarHeight, 0, 0)
        // 设置标题栏
        // 设置返回按钮点击事件
        baseBinding.titleBar.backButton.setOnClickListener {
            onBackPressed()
        }

    }


    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked, so a gesture hides the keyboard at most once, when it
        // starts.
        if (dismissKeyboardOnTouch && ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v == null) {
                return super.dispatchTouchEvent(ev)
            }
            if (isTouchOutsideEditText(v, ev)) {
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                v.clearFocus()
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
