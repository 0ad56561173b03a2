/*
 * Process-wide mutable settings shared by the interceptor and NetUtils: the session token and the
 * server base URL.
 */
package com.obsatro.netlibrary.net

object NetConfig {
    @JvmStatic
    var token: String = ""
    @JvmStatic
    var baseUrl: String = ""
}
