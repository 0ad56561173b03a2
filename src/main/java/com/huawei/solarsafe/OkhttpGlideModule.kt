/*
 * Routes Glide's URL image loads through the shared OkHttp client from MyApplication by replacing
 * the loader that turns a GlideUrl into an InputStream.
 */
package com.huawei.solarsafe

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.LibraryGlideModule
import okhttp3.OkHttpClient
import java.io.InputStream

@GlideModule
class OkhttpGlideModule : LibraryGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val okhttpClient: OkHttpClient? = MyApplication.getOkHttpClient()
        // When no client is returned, the registry stays untouched, so Glide keeps its default URL
        // loader.
        if (okhttpClient != null) {
            registry.replace(
                    GlideUrl::class.java, InputStream::class.java,
                    OkHttpUrlLoader.Factory(okhttpClient)
            )
        }
    }
}
