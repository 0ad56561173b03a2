/*
 * Builds SSL parameters through SslParamsFactory and copies its socket factory and trust manager
 * into this class's own SSLParams holder. Callers then read the fields sSLSocketFactory and
 * trustManager.
 */
package com.obsatro.baselibrary.utils;

import com.obsatro.netlibrary.net.SslParamsFactory;

import java.io.InputStream;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/**
 * SSL settings for the web views' own connections; see SslParamsFactory for the rules.
 */
public class HttpsUtils {

    public static class SSLParams {
        public SSLSocketFactory sSLSocketFactory;
        public X509TrustManager trustManager;
    }

    public static SSLParams getSslSocketFactory(InputStream[] certificates, InputStream bksFile, String password) {
        // certificates, bksFile and password go to SslParamsFactory.create unchanged; nothing is
        // read from them here.
        SslParamsFactory.SslParams params = SslParamsFactory.create(certificates, bksFile, password);
        SSLParams sslParams = new SSLParams();
        sslParams.sSLSocketFactory = params.sslSocketFactory;
        sslParams.trustManager = params.trustManager;
        return sslParams;
    }
}
