/*
 * Inflates a ViewBinding once per fragment instance, keeps its root across view recreation, and
 * ties page visibility to UserBehavior tracking. onCreateView builds the binding and passes the
 * arguments to handleIntent. onViewCreated may register with EventBus and then calls doBusiness.
 * onResume, onHiddenChanged, setUserVisibleHint and onPause register the key with
 * addActiveBehavior and record it with recordBehavior, choosing the path from the container flags
 * that setUserBehaviorKey stores. For the key to take part, setUserBehaviorKey must run before the
 * first onResume; isFirstLoad and firstInitInViewPager1 mark the first resume and the first
 * view-state restore.
 */
package com.obsatro.baselibrary.base.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.obsatro.baselibrary.base.business.userbehavior.UserBehavior
import org.greenrobot.eventbus.EventBus

/**
 * Fragment的基类 （使用ViewBinding）
 */
abstract class BaseViewBindingFragment<T : ViewBinding> : Fragment() {
    /**
     * Set in onAttach and cleared in onDetach, so it is null outside that window.
     */
    var mContext: Context? = null
    /**
     * Cached root: onCreateView inflates only while this is null, so a recreated view reuses the
     * same root and binding until onDestroy clears both.
     */
    var mRootView: View? = null
    protected var contentViewBinding: T? = null

    /**
     * Returns null before onCreateView and after onDestroy.
     */
    fun getFragmentContentViewBinding(): T? {
        return contentViewBinding
    }

    /**
     * The child last added or shown; showFragment hides it before switching to another child.
     */
    private var mCurrentFragment: Fragment? = null
    /**
     * These container flags are copied from setUserBehaviorKey; the lifecycle callbacks read them
     * to pick which path registers or records the key.
     */
    private var isInViewPager2 = false
    private var isInViewPager1 = false
    private var isInRadioGroup = false
    private var isSingleOne = false
    private var pageAssociatedUB: String? = null
    /**
     * Mirrors userVisibleHint as it was last read in setUserVisibleHint.
     */
    private var visibleInViewPager1 = false
    /**
     * Set to true in onPause and to false in onResume.
     */
    private var fromPauseToResume = true
    /**
     * Stays true until the end of the first onResume, so setActiveBehaviorInVp2OrFirstInRg can
     * tell the first resume apart.
     */
    private var isFirstLoad = true
    /**
     * While this is true, setUserVisibleHint ignores hints and onViewStateRestored handles them
     * instead; it is cleared after the first restore.
     */
    private var firstInitInViewPager1 = true
    /**
     * While true, every onResume calls needReplaceOverdueData; this class never resets it.
     */
    var isDataOverdue: Boolean = false
    /**
     * When true, onPause skips invisibleInViewPager2; the ViewPager2 path on resume sets it back
     * to false.
     */
    var keepAliveAssociatedActivity: Boolean = false
    /**
     * Passed to UserBehavior as the liveness check, so a registration stays active only until this
     * fragment is detached or removed.
     */
    private fun checkAlive(): Boolean {
        return isAdded && !isDetached
    }

    /**
     * The key is registered only on the first resume of a shown RadioGroup page, or in ViewPager2.
     * Otherwise it returns early.
     */
    private fun setActiveBehaviorInVp2OrFirstInRg() {
        val pageAssociatedUB = this.pageAssociatedUB
        if (pageAssociatedUB != null) {
            var shouldSkip = false
            if (isInViewPager2) {
                val fragmentHost = activity
                if (fragmentHost is BaseViewBindingActivity<*>) {
                    shouldSkip = !fragmentHost.isPageVisible
                }
            }
            if (!shouldSkip) {
                // Example: on a later resume of a RadioGroup page, isFirstLoad is false, so this
                // block runs and returns below. A page with no container flags enters here and
                // returns on every resume, the first one included.
                if (!isFirstLoad || !isInRadioGroup || isHidden) {
                    if (isInViewPager2) {
                        val fragmentHost = activity
                        if (fragmentHost is BaseViewBindingActivity<*>) {
                            // When the ViewPager2 path is taken, the host's tracking is switched
                            // off and keepAlive is reset, so the key is registered here and onPause
                            // will record the behavior through invisibleInViewPager2.
                            fragmentHost.isBehaviorEnabled = false
                        }
                        keepAliveAssociatedActivity = false
                    }
                    if (!isInViewPager2) return
                }
            }
            UserBehavior.addActiveBehavior(pageAssociatedUB) { checkAlive() }
        }
    }

    /**
     * Only stores the values. Calling it from doBusiness is early enough, because onViewCreated
     * runs before onResume. A null key turns every tracking path into a no-op.
     */
    protected open fun setUserBehaviorKey(
        pagePathUBConfig: String?,
        belongViewPager2: Boolean = false,
        belongViewPager1: Boolean = false,
        belongRadioButton: Boolean = false,
        singleOneInPager: Boolean = false
    ) {
        isInViewPager2 = belongViewPager2
        isInViewPager1 = belongViewPager1
        isInRadioGroup = belongRadioButton
        isSingleOne = singleOneInPager
        pageAssociatedUB = pagePathUBConfig
    }

    /**
     * Null or empty keys are ignored. The always-true check means this registration does not
     * depend on the fragment's lifecycle.
     */
    fun setAnonymouseBehavior(independentUB: String?) {
        if (independentUB.isNullOrEmpty()) {
            return
        }
        UserBehavior.addAnonymousBehavior(independentUB) { true }
    }

    /**
     * Registers the stored key with an always-true liveness check and does nothing when the key is
     * null.
     */
    fun setActiveBehaviorManually() {
        pageAssociatedUB?.let {
            UserBehavior.addActiveBehavior(it) { true }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firstInitInViewPager1 = true
    }

    /**
     * 添加fragment
     *
     * @param fragment
     * @param fragmentContentId 内容布局的id
     */
    fun addFragment(fragment: Fragment, fragmentContentId: Int) {
        val transaction = childFragmentManager.beginTransaction()
        // mCurrentFragment changes only when an add really happens, which gives showFragment a
        // fragment to hide later.
        if (!fragment.isAdded) {
            transaction?.add(fragmentContentId, fragment)
                ?.commitAllowingStateLoss()
            mCurrentFragment = fragment
        }
    }

    /**
     * 显示一个fragment
     *
     * @param fragment
     * @param fragmentContentId 内容布局的id
     */
    fun showFragment(fragment: Fragment, fragmentContentId: Int) {
        val transaction = childFragmentManager.beginTransaction()
        // Nothing happens when there is no current fragment or the same one is passed, so
        // addFragment must run first.
        if (mCurrentFragment != null && mCurrentFragment != fragment) {
            transaction?.hide(mCurrentFragment!!)
            if (fragment.isAdded) {
                transaction?.show(fragment)
            } else {
                transaction?.add(fragmentContentId, fragment)
            }
            transaction?.commitAllowingStateLoss()
            mCurrentFragment = fragment
        }
    }

    /**
     * 查找view
     *
     * @param id
     * @return
     */
    protected open fun <T : View?> findView(id: Int): T? {
        // Throws if called before onCreateView or after onDestroy, because mRootView is null then.
        return mRootView!!.findViewById(id)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onDetach() {
        mContext = null
        super.onDetach()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // On view recreation the cached root is returned unchanged and handleIntent does not run
        // again.
        if (mRootView == null) {
            contentViewBinding = createContentViewBinding(inflater, container)
            mRootView = contentViewBinding?.root
            // 处理Intent数据
            if (arguments != null) {
                handleIntent(arguments)
            }
        }
        return mRootView
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs again for each new view, and the isRegistered check keeps it from
        // registering twice.
        if (isInitEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        doBusiness()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Applies ViewPager1 hints that came before the view existed. A visible page fires both
        // hooks once, and a hidden ViewPager1 page records its key.
        if (visibleInViewPager1 && firstInitInViewPager1) {
            fragmentFristVisibleInViewPager1()
            fragmentVisibleInViewPager1()
        }
        if (!visibleInViewPager1 && isInViewPager1) {
            invisibleInViewPager1()
        }
        firstInitInViewPager1 = false
    }

    /**
     * ViewPager1中可见性变化时，首次初始化之后记录页面的显示与隐藏
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Reads the value back from super instead of using the parameter.
        visibleInViewPager1 = userVisibleHint
        if (!firstInitInViewPager1 && visibleInViewPager1) {
            fragmentVisibleInViewPager1()
        } else if (!firstInitInViewPager1 && !visibleInViewPager1) {
            invisibleInViewPager1()
        }
    }

    /**
     * 初始化EventBus，默认值为false,不注册，子类中可覆写该方法，返回true，以注册事件
     *
     * @return
     */
    protected open fun isInitEventBus(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        setActiveBehaviorInVp2OrFirstInRg()
        if (isDataOverdue) {
            needReplaceOverdueData()
        }
        // Cleared after the behavior check, so that check sees true only on the first resume.
        isFirstLoad = false
        fromPauseToResume = false
    }

    /**
     * Registers with the liveness check only for RadioGroup pages that are currently shown.
     */
    open fun setActiveBehaviorInRgWithHidden() {
        val pageAssociatedUB = this.pageAssociatedUB
        if (pageAssociatedUB != null && isInRadioGroup && !isHidden) {
            UserBehavior.addActiveBehavior(pageAssociatedUB) { checkAlive() }
        }
    }

    /**
     * showFragment's hide and show calls end up here. Showing a RadioGroup page registers its key
     * again, and hiding it records the key.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            setActiveBehaviorInRgWithHidden()
        } else {
            if (isInRadioGroup)
                invisibleInRadioGroup()
        }
    }

    override fun onPause() {
        super.onPause()
        fromPauseToResume = true
        // A ViewPager2 page records its key on every pause unless keepAliveAssociatedActivity is
        // set.
        if (isInViewPager2&&!keepAliveAssociatedActivity) {
            invisibleInViewPager2()
        }
    }

    /**
     * Records the stored key; does nothing when the key is null.
     */
    protected open fun invisibleInViewPager2() {
        pageAssociatedUB?.let {
            UserBehavior.recordBehavior(it)
        }
    }

    protected open fun invisibleInViewPager1() {
        pageAssociatedUB?.let {
            UserBehavior.recordBehavior(it)
        }
    }

    /**
     * Only ViewPager1 pages register here, and the liveness check ties the registration to
     * attachment.
     */
    protected open fun fragmentVisibleInViewPager1() {
            if (isInViewPager1) {
                pageAssociatedUB?.let {
                    UserBehavior.addActiveBehavior(it) { checkAlive() }
                }
            }
    }

    /**
     * Empty hook, called only from onViewStateRestored and just before
     * fragmentVisibleInViewPager1.
     */
    protected open fun fragmentFristVisibleInViewPager1() {

    }

    protected open fun invisibleInRadioGroup() {
        pageAssociatedUB?.let {
            UserBehavior.recordBehavior(it)
        }
    }

    /**
     * 处理Intent数据
     *
     * @param arguments
     */
    protected open fun handleIntent(arguments: Bundle?) {}

    /**
     * 创建内容的BindingView，子类必须重写该方法
     * 用于创建在子类中使用ViewBinding构建的LayoutView
     * 例如，在Fragment中使用：FragmentFirstBinding，代码如下：
     * FragmentFirstBinding.inflate(inflater, container, false)
     * 请注意将第三个参数设置为false，以避免Fragment被添加两次
     *
     * @return 子类在重写后
     * 应该返回ViewBinding.inflate(inflater, container, false)
     */
    abstract fun createContentViewBinding(inflater: LayoutInflater, container: ViewGroup?): T

    /**
     * 执行业务逻辑，子类必须重写该方法
     * 该方法应当在onViewCreated()中
     * 执行任务
     */
    abstract fun doBusiness()

    override fun onDestroy() {
        super.onDestroy()
        //  EventBus严格管理注册与反注册对应
        if (contentViewBinding != null) {
            contentViewBinding = null
        }
        if (mRootView != null) {
            mRootView = null
        }
        if (isInitEventBus()) {
            if (EventBus.getDefault().isRegistered(this)) {
                // removeAllStickyEvents clears every sticky event on the default bus, not only
                // those for this subscriber.
                EventBus.getDefault().removeAllStickyEvents()
                EventBus.getDefault().unregister(this)
            }
        }
    }

    /**
     * Called from each onResume while isDataOverdue is true.
     */
    protected open fun needReplaceOverdueData() {

    }
}
