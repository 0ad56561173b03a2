package com.obsatro.baselibrary.base.mvp

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Presenter that runs suspend requests (Retrofit services of NetUtils) off the main thread and
 * hands the outcome back on the main thread. The requests stop when the presenter is destroyed.
 */
abstract class KotlinBasePresenter<V : BaseView> : BasePresenter2<V>() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * success gets a non-null result; a null result or a failure goes to error with its message.
     * complete runs after either.
     */
    fun <T> launchRequest(
        request: suspend () -> T?,
        success: (T) -> Unit,
        error: (String) -> Unit,
        complete: () -> Unit = {}
    ) {
        scope.launch {
            val result = try {
                Result.success(request())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Result.failure(e)
            }
            mainHandler.post {
                val value = result.getOrNull()
                if (value != null) {
                    success(value)
                } else {
                    error(result.exceptionOrNull()?.message ?: "empty response")
                }
                complete()
            }
        }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
