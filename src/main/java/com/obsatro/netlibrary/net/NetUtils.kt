/*
 * Builds one shared OkHttpClient and Retrofit and hands out cached Retrofit service proxies. The
 * client allows only TLS 1.2, picks its socket factory and trust manager by debug build, and keeps
 * cookies in SharedPreferences. It runs HeaderInterceptor, TimeoutInterceptor and logging in that
 * order, so the log shows the rewritten request. Retrofit is built on first need from
 * NetConfig.baseUrl or, failing that, from the "ip" pref, and create() then caches one proxy per
 * interface.
 */
package com.obsatro.netlibrary.net

import android.annotation.SuppressLint
import android.content.Context
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.obsatro.netlibrary.prefs.getPrefs
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.TlsVersion
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection

class NetUtils private constructor() {
    @SuppressLint("StaticFieldLeak")
    companion object {
        private var appContext: Context? = Utils.getApp()
        private var instance: NetUtils? = null

        fun getInstance(): NetUtils? {
            if (instance == null) {
                instance = NetUtils()
            }
            return instance
        }
    }

    val okHttpClient: OkHttpClient by lazy {
        val tlsSocketFactory = CertificateManager.getInstance()!!.getSslConfig()
        val tlsSocketFactory2 = SslParamsFactory.create(null, null, null)
        // Only TLS 1.2 is allowed, so a server that offers no TLS 1.2 cannot be reached.
        val spec = ConnectionSpec.Builder(ConnectionSpec.COMPATIBLE_TLS)
                .tlsVersions(TlsVersion.TLS_1_2)
                .build()
        val specs: MutableList<ConnectionSpec> = ArrayList()
        specs.add(spec)

        val loggingInterceptor = HttpLoggingInterceptor()
        // only request and response lines, so tokens, cookies and credentials stay out of the log
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC)
        val cookieJar = PersistentCookieJar(
            SetCookieCache(),
            SharedPrefsCookiePersistor(appContext)
        )
        // The 30 s read timeout set here is only a default, because TimeoutInterceptor sets each
        // call's read timeout anyway.
        val builder = OkHttpClient.Builder()
                .connectionSpecs(specs)
                .hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier())
                .apply {
                    val useOldCer = AppUtils.isAppDebug()
                    val socketFactory =
                     if (useOldCer) tlsSocketFactory2.sslSocketFactory else tlsSocketFactory.sslSocketFactory
                    val trustManager  =
                        if (useOldCer)tlsSocketFactory2.trustManager else tlsSocketFactory.trustManager
                    sslSocketFactory( socketFactory!! ,
                        trustManager!!
                        )
                }
                .connectTimeout(10000L, TimeUnit.MILLISECONDS)
                .cookieJar(cookieJar  )
                .addInterceptor(HeaderInterceptor())
                .addInterceptor(TimeoutInterceptor())
                .addInterceptor(loggingInterceptor)
                .readTimeout(30000L, TimeUnit.MILLISECONDS)

        builder.build()
    }
    /**
     * Maps a key built from the interface name to its service proxy; it is only touched under the
     * lock in create().
     */
    private val serviceCache = mutableMapOf<String, Any?>()
    private var builtRetrofit: Retrofit? = null
    // Kept once built; while there is no address yet, null is not kept, so a later create() tries again.
    private val retrofit: Retrofit?
        get() = builtRetrofit ?: run {

        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        when {
            !NetConfig.baseUrl.isNullOrEmpty() && NetConfig.baseUrl.startsWith("http") -> Retrofit.Builder()
                .baseUrl(NetConfig.baseUrl)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .client(this.okHttpClient)
                .build()
            else -> {
                if(getPrefs().getString("ip").isNullOrEmpty().not()) {
                    NetConfig.baseUrl = "https://${getPrefs().getString("ip")}"
                }
                // The address just taken from prefs builds the client on this same call.
                if (NetConfig.baseUrl.startsWith("http")) retrofit else null
            }
        }
    }.also { builtRetrofit = it }

    fun <T> create(service: Class<T>): T {
        // The lock also covers the retrofit getter, so two threads cannot build Retrofit twice
        // through create().
        synchronized(serviceCache) {
            // Package name plus simple name, e.g. "com.x.api" and "UserApi" give
            // "com.x.apiUserApi".
            val key = service.`package`?.name + service.simpleName
            // A null entry, stored when no Retrofit could be built, is retried on the next call.
            if (serviceCache[key] == null) {
                serviceCache[key] = retrofit?.create(service)
            }
            return serviceCache[key] as T
        }
    }
}
