/*
 * Sets each call's read timeout by URL path: 120 seconds for paths listed in longTimeoutPaths and
 * 30 seconds otherwise, replacing the client's default.
 */
package com.obsatro.netlibrary.net

import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.TimeUnit

/**
 * 修改请求的超时时间
 */
class TimeoutInterceptor : Interceptor {

    companion object {
        private val longTimeoutPaths = mutableListOf<String>()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.request().run {
            val defaultTimeout = 30L
            val longTimeout = 120L
            // Only the path is compared, and exactly; query and host are ignored, so "/a/b?x=1"
            // matches an entry "/a/b".
            val path = url().url().path
            val timeout = when {
                longTimeoutPaths.contains(path) -> longTimeout
                else -> defaultTimeout
            }
            chain.withReadTimeout(timeout.toInt(), TimeUnit.SECONDS).proceed(this)
        }
    }
}
