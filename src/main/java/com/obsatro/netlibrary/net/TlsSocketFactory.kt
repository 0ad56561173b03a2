/*
 * Socket factory that wraps an SSLContext built on a given trust manager and limits each SSL
 * socket it creates to TLS 1.2 and one cipher suite. The suite is chosen once per process in the
 * companion initializer, by probing a default SSL socket for the suites the device supports. Each
 * createSocket overload then delegates and applies those settings.
 */
package com.obsatro.netlibrary.net

import android.net.SSLCertificateSocketFactory
import android.util.Log
import java.io.IOException
import java.net.InetAddress
import java.net.Socket
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

/**
 * 600000 is the handshake timeout in milliseconds passed to SSLCertificateSocketFactory, which is
 * ten minutes.
 */
class TlsSocketFactory(tm: X509TrustManager) : SSLCertificateSocketFactory(600000) {
    private var delegate: SSLSocketFactory? = null

    companion object {
        private var enabledProtocols: Array<String>? = null
        private var enabledCipherSuites: Array<String>? = null

        /**
         * Runs on first use of the class; an IOException while probing becomes a RuntimeException,
         * which fails class initialisation.
         */
        init {
            var socket: SSLSocket? = null
            try {
                socket = SSLSocketFactory.getDefault().createSocket() as SSLSocket
                enabledProtocols = arrayOf("TLSv1.2")
                // The order is the preference: the first entry the device supports wins.
                val needSuites = listOf(
                        // TLS 1.2
                        "TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384",
                        "TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256",
                        "TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA384",
                        "TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA256",
                        "TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA",
                        "TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA")
                val supportedSuites = socket.supportedCipherSuites
                val supportedCiphers = listOf(*supportedSuites)
                for (str in supportedCiphers) {
                    // Logs every supported suite at error level, once per process.
                    Log.e("MySSLSocketFactory", str)
                }
                // Intersection of the wanted and supported suites. For example, a device
                // supporting only the two CBC_SHA suites yields enabledCipherSuites =
                // ["TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA"]. With an empty intersection
                // enabledCipherSuites stays null.
                val count = HashSet(needSuites)
                count.retainAll(supportedCiphers)
                if (!count.isEmpty()) {
                    for (i in needSuites.indices) {
                        if (count.contains(needSuites[i])) {
                            enabledCipherSuites = arrayOf(needSuites[i])
                            Log.e("MySSLSocketFactory", "最终使用的算法套:  " + needSuites[i])
                            break
                        }
                    }
                }
            } catch (e: IOException) {
                throw RuntimeException(e)
            } finally {
                //关闭连接
                try {
                    // The probe socket is never connected, and it is closed whatever happened
                    // above.
                    socket?.close()
                } catch (e: IOException) {
                    Log.e("MySSLSocketFactory", "static field : " + e.message)
                }
            }
        }
    }

    /**
     * If SSLContext setup fails, the error is only logged and delegate stays null.
     */
    init {
        try {
            val context = SSLContext.getInstance("TLS")
            context.init(null, arrayOf<TrustManager>(tm), null)
            delegate = context.socketFactory
        } catch (e: NoSuchAlgorithmException) {
            Log.e("MySSLSocketFactory", e.message.toString())
        } catch (e: KeyManagementException) {
            Log.e("MySSLSocketFactory", e.message.toString())
        }
    }

    /**
     * Null settings leave the socket's own protocols or suites untouched.
     */
    private fun applyTlsSettings(socket: SSLSocket) {
        enabledProtocols?.let {
            socket.enabledProtocols = it
        }
        enabledCipherSuites?.let {
            socket.enabledCipherSuites = it
        }

    }

    /**
     * Both methods report the single chosen suite rather than the platform lists.
     */
    override fun getDefaultCipherSuites(): Array<String> {
        return enabledCipherSuites!!
    }

    override fun getSupportedCipherSuites(): Array<String> {
        return enabledCipherSuites!!
    }

    @Throws(IOException::class)
    override fun createSocket(): Socket {
        // Non-SSL sockets from the delegate are returned unchanged, and the same pattern holds for
        // each overload below.
        return delegate!!.createSocket().apply {
            if (this is SSLSocket) applyTlsSettings(this)
        }
    }
    @Throws(IOException::class)
    override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket {
        return delegate!!.createSocket(s, host, port, autoClose).apply {
            if (this is SSLSocket) applyTlsSettings(this)
        }
    }
    @Throws(IOException::class)
    override fun createSocket(host: String, port: Int): Socket {
        return delegate!!.createSocket(host, port).apply {
            if (this is SSLSocket) applyTlsSettings(this)
        }
    }
    @Throws(IOException::class)
    override fun createSocket(host: String, port: Int, localAddr: InetAddress, localPort: Int): Socket {
        return delegate!!.createSocket(host, port, localAddr, localPort).apply {
            if (this is SSLSocket) applyTlsSettings(this)
        }
    }
    @Throws(IOException::class)
    override fun createSocket(addr: InetAddress, port: Int): Socket {
        return delegate!!.createSocket(addr, port).apply {
            if (this is SSLSocket) applyTlsSettings(this)
        }
    }
    @Throws(IOException::class)
    override fun createSocket(addr: InetAddress, port: Int, localAddr: InetAddress, localPort: Int): Socket {
        return delegate!!.createSocket(addr, port, localAddr, localPort).apply {
            if (this is SSLSocket) applyTlsSettings(this)
        }
    }
}
