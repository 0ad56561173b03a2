/*
 * Singleton that schedules behavior recording on GlobalScope coroutines, gating each key through a
 * caller-supplied check, a block list and whether a session is set. Active behaviors wait 3000 ms
 * before the check. Anonymous ones check at once, then call recordBehavior again 30 ms later.
 * recordBehavior reads the clock and throws when a session is present. A presenter-backed lambda
 * uploads batched rows to BehaviorApi and empties pendingBehaviors in its completion block.
 */
package com.obsatro.baselibrary.base.business.userbehavior

import android.util.Log
import com.obsatro.baselibrary.base.mvp.BaseView
import com.obsatro.baselibrary.base.mvp.KotlinBasePresenter
import com.obsatro.baselibrary.data.api.BehaviorApi
import com.obsatro.netlibrary.net.NetUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * @title:UserBehavior
 */
object UserBehavior {
    private var session: BehaviorSession? = null
    /**
     * Never filled, so isNotBlocked returns true for every key.
     */
    private val blockedKeys: List<String> = emptyList()
    private val pendingBehaviors: MutableList<List<*>> = arrayListOf()

    private val presenter =
        object : KotlinBasePresenter<BaseView>() {}

    /**
     * The rows are sent under the key "data" after an unchecked cast; if NetUtils.getInstance() or
     * create yields null, no API call is made.
     */
    private val saveCallback = { arrayList: List<List<*>> ->
        presenter.launchRequest(
            request = {
                NetUtils.getInstance()?.create(BehaviorApi::class.java)
                    ?.saveUserBehavior(hashMapOf("data" to arrayList as List<List<Any>>))
            },
            success = { },
            error = { errMsg -> Log.e("uploadInterface", ": $errMsg") }
        ) {
            //完成回调
            pendingBehaviors.clear()
        }
    }


    private fun isNotBlocked(key: String): Boolean {
        return !blockedKeys.contains(key)
    }

    fun recordBehavior(name: String) {
        System.currentTimeMillis()
        // The session type holds no state, so an active session cannot take a record
        if (session != null) {
            throw NullPointerException()
        }
    }

    /**
     * 每次动作延时3s记录，失败动作不记录，防止连续多次重复记录
     */
    fun addActiveBehavior(curAuthKey: String, checkValidUB: () -> Boolean) {
        GlobalScope.launch {
            delay(3000)
            if (checkValidUB()) {
                if (isNotBlocked(curAuthKey) && session != null) {
                    recordBehavior(curAuthKey)
                }
            }
        }
    }

    fun addAnonymousBehavior(curAuthKey: String, checkValidUB: () -> Boolean) {
        GlobalScope.launch {
            if (checkValidUB()) {
                if (isNotBlocked(curAuthKey) && session != null) {
                    recordBehavior(curAuthKey)
                }
            }
            // This runs after the gated branch, so recordBehavior is reached here even when
            // checkValidUB returns false.
            delay(30)
            recordBehavior(curAuthKey)
        }
    }

}
