package com.huawei.solarsafe;

import com.obsatro.netlibrary.net.SslParamsFactory;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/**
 * The app's TLS setting: MySSLSocketFactory (TLS 1.2 and the first supported preferred suite)
 * over a trust manager that accepts the server the user has set, whose certificate may be
 * self-signed.
 */
public class MyHttpsUtils {

    public static class SSLParams {
        public SSLSocketFactory sSLSocketFactory;
        public X509TrustManager trustManager;
    }

    private static MyHttpsUtils instance;

    private final SSLParams sslParams = new SSLParams();

    private MyHttpsUtils() {
        sslParams.trustManager = SslParamsFactory.create(null, null, null).trustManager;
        sslParams.sSLSocketFactory = new MySSLSocketFactory(sslParams.trustManager);
    }

    public static synchronized MyHttpsUtils getInstance() {
        if (instance == null) {
            instance = new MyHttpsUtils();
        }
        return instance;
    }

    public SSLParams getSslSocketFactory() {
        return sslParams;
    }
}
