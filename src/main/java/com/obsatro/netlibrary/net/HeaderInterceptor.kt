/*
 * Rewrites each outgoing request so it goes to the scheme, host and port of NetConfig.baseUrl and
 * carries device-type, language, token and timezone headers, then post-processes the reply. JSON
 * response bodies are read once and rebuilt with a placeholder replaced by a string resource. A
 * login reply's XSRF-TOKEN header is stored in NetConfig.token, which later requests then send.
 */
package com.obsatro.netlibrary.net

import com.blankj.utilcode.util.StringUtils
import com.obsatro.netlibrary.R
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import java.util.Locale
import java.util.TimeZone

/**
 * 给请求加上头信息
 */
class HeaderInterceptor : Interceptor {

    /**
     * Pairs the device language with a fixed region: "zh" gives "zh_CN", "pt" gives "pt_BR", and
     * any other language, such as "de", gives "en_UK".
     */
    private fun getLocaleTag(): String {
        var language = Locale.getDefault().language
        return when (language) {
            "en" -> "UK"
            "zh" -> "CN"
            "ja" -> "JP"
            "it" -> "IT"
            "nl" -> "NL"
            "pt" -> "BR"
            else -> {
                // unsupported languages fall back to English
                language = "en"
                "UK"
            }
        }.let {
            "${language}_$it"
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Only scheme, host and port are taken from baseUrl; path and query stay from the request.
        // If baseUrl does not parse, the URL is left as it is.
        val oldTlsUrl = HttpUrl.parse(NetConfig.baseUrl)?.let { localServer ->
            request.url().newBuilder()
                .scheme(localServer.scheme())
                .host(localServer.host())
                .port(localServer.port())
                .build()
        }

        val builder = request.newBuilder().apply {
            addHeader("appDeviceType", "ANDROID")
            addHeader("language", getLocaleTag())
            addHeader("Prefer_Lang", getLocaleTag())
            // Before the first login the token is empty, and it is still sent as an empty header.
            addHeader("XSRF-TOKEN", NetConfig.token)
            // The device offset in whole hours, as HttpClient sends it for the other requests.
            addHeader("Timezone", (TimeZone.getDefault().getOffset(System.currentTimeMillis()) / (60 * 60 * 1000)).toString())
        }

        oldTlsUrl?.let {
            builder.url(it)
        }

        val originalResponse = chain.proceed(builder.build())
        val realResponse = originalResponse.body()?.contentType()?.subtype() ?: ""
        val result = when {
            realResponse == "json" -> {
                // string() consumes the body, so a new body with the same content type must be
                // built; handing back originalResponse here would give the caller a body that has
                // already been read.
                originalResponse.body()?.let { body ->
                    body.string()?.let {
                        val newBody = it.replace("Msg.&topdomain", StringUtils.getString(R.string.basis_managed_domain))
                        originalResponse.newBuilder()
                                .body(ResponseBody.create(originalResponse.body()?.contentType(), newBody))
                                .build()
                    } ?: originalResponse.newBuilder().build()
                } ?: originalResponse.newBuilder().build()
            }
            else -> originalResponse
        }
        // Matches any URL containing "/user/login"; a reply without XSRF-TOKEN clears the stored
        // token to empty.
        if (chain.request().url().toString().contains("/user/login")) {
            kotlin.run { NetConfig.token = originalResponse.header("XSRF-TOKEN") ?: "" }
        }
        return result
    }
}
