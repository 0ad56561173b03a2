/*
 * Assembles a TLS SSLContext from a trust manager and optional client key managers. create returns
 * the context's socket factory together with the same trust manager in an SslParams. The trust
 * manager is the one chosen in create, systemTrustManager gives the platform one, and
 * trustManagerFor builds one from the given certificates. keyManagers reads a client key store
 * when both a stream and a password are given.
 */
package com.obsatro.netlibrary.net;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Builds the socket factory and trust manager of a client. Given certificates, the server must
 * present one of them; given none, any server certificate is accepted. A BKS key store and its
 * password, when given, supply the client certificate.
 */
public class SslParamsFactory {

    /**
     * Keeps the socket factory and its trust manager together, because HTTP clients such as OkHttp
     * take both when given a custom socket factory.
     */
    public static class SslParams {
        public final SSLSocketFactory sslSocketFactory;
        public final X509TrustManager trustManager;

        public SslParams(SSLSocketFactory sslSocketFactory, X509TrustManager trustManager) {
            this.sslSocketFactory = sslSocketFactory;
            this.trustManager = trustManager;
        }
    }

    public static SslParams create(InputStream[] certificates, InputStream bksFile, String password) {
        try {
            X509TrustManager trustManager = certificates == null || certificates.length == 0
                    ? new TrustAllManager() : trustManagerFor(certificates);
            SSLContext context = SSLContext.getInstance("TLS");
            // Null key managers, when no store or password was given, mean the client presents no
            // certificate.
            context.init(keyManagers(bksFile, password), new TrustManager[]{trustManager}, null);
            return new SslParams(context.getSocketFactory(), trustManager);
        } catch (Exception e) {
            // Every checked failure (bad certificate, store or password, missing algorithm)
            // becomes one unchecked exception.
            throw new IllegalStateException(e);
        }
    }

    /**
     * The platform's trust manager, which checks servers against the system certificates.
     */
    static X509TrustManager systemTrustManager() throws Exception {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null key store makes the factory use the platform's default trusted certificates.
        factory.init((KeyStore) null);
        // The first X509 manager is taken; a provider without one ends in the exception below.
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                return (X509TrustManager) manager;
            }
        }
        throw new IllegalStateException("no X509TrustManager");
    }

    private static X509TrustManager trustManagerFor(InputStream[] certificates) throws Exception {
        CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        // Loading with null creates an empty in-memory store, to be filled only with the given
        // certificates.
        keyStore.load(null);
        int index = 0;
        for (InputStream certificate : certificates) {
            // Aliases are the indexes "0", "1", ..., so each certificate gets its own entry even
            // when two are identical. Each stream is read once and then closed, and close errors
            // are ignored.
            keyStore.setCertificateEntry(Integer.toString(index++), certificateFactory.generateCertificate(certificate));
            try {
                certificate.close();
            } catch (IOException ignored) {
            }
        }
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // Built from this store, the manager trusts only chains that end at one of the given
        // certificates.
        factory.init(keyStore);
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                return (X509TrustManager) manager;
            }
        }
        throw new IllegalStateException("no X509TrustManager");
    }

    private static KeyManager[] keyManagers(InputStream bksFile, String password) throws Exception {
        // Both are needed; with either missing, no client certificate is used.
        if (bksFile == null || password == null) {
            return null;
        }
        KeyStore clientKeyStore = KeyStore.getInstance("BKS");
        // The one password both opens the store and unlocks the private key inside it.
        clientKeyStore.load(bksFile, password.toCharArray());
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(clientKeyStore, password.toCharArray());
        return factory.getKeyManagers();
    }

    static class TrustAllManager implements X509TrustManager {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }
}
