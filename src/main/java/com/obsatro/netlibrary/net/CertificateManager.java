/*
 * Gives one shared instance whose getSslConfig builds, on first use, a TLS context on the system
 * trust manager from SslParamsFactory with no client key. Later calls return the same SslParams.
 */
package com.obsatro.netlibrary.net;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * The TLS setting of release builds: servers are checked against the system certificates.
 */
public class CertificateManager {

    private static CertificateManager instance;

    private SslParamsFactory.SslParams sslConfig;

    public static synchronized CertificateManager getInstance() {
        if (instance == null) {
            instance = new CertificateManager();
        }
        return instance;
    }

    /**
     * Synchronized, so racing first calls build one config. A failure throws IllegalStateException
     * and leaves sslConfig null, so the next call tries again.
     */
    public synchronized SslParamsFactory.SslParams getSslConfig() {
        if (sslConfig == null) {
            try {
                X509TrustManager trustManager = SslParamsFactory.systemTrustManager();
                SSLContext context = SSLContext.getInstance("TLS");
                // No key managers means no client certificate is offered; a null SecureRandom
                // takes the default.
                context.init(null, new TrustManager[]{trustManager}, null);
                sslConfig = new SslParamsFactory.SslParams(context.getSocketFactory(), trustManager);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return sslConfig;
    }
}
