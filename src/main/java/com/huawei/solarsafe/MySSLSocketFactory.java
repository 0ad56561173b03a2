/*
 * Probes the platform's SSL support once when the class loads, fixes the protocol to TLSv1.2 and
 * picks the first suite from an ECDHE preference list that the platform supports. Each instance
 * builds its own TLS SSLContext around the supplied trust manager. All six createSocket overloads
 * delegate to that context's factory, then pass any SSLSocket through upgradeTLS so it enables
 * only the chosen protocol and suite. The static fields are shared by every instance and are only
 * written during class initialization.
 */
package com.huawei.solarsafe;

import android.net.SSLCertificateSocketFactory;
import android.util.Log;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * 仅启用 TLSv1.2 协议及首个受支持的首选 ECDHE 加密套件的 SSL 套接字工厂
 */
public class MySSLSocketFactory extends SSLCertificateSocketFactory {

    private SSLSocketFactory defaultFactory;
    private static String[] protocols = null;
    private static String[] cipherSuites = null;

    static {
        //遍历所有加密套件
        SSLSocketFactory factory = (SSLSocketFactory) SSLSocketFactory.getDefault();
        SSLSocket socket = null;

        try {
            // An unconnected socket is enough to query supported suites; it is never used for
            // traffic and the finally block closes it.
            socket = (SSLSocket) factory.createSocket();

            if (socket != null) {
                protocols = new String[]{"TLSv1.2"};
                List<String> allowedCiphers = Arrays.asList(
                        "TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384",
                        "TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256",
                        "TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA384",
                        "TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA256",
                        "TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA",
                        "TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA");
                List<String> supportedCiphers = Arrays.asList(socket.getSupportedCipherSuites());
                for (String s : supportedCiphers) {
                    Log.e("MySSLSocketFactory", s);
                }
                // Intersects preferences with platform support, e.g. if only the 128-bit GCM and
                // 128-bit CBC_SHA suites are supported, the set keeps just those two.
                HashSet<String> set = new HashSet<>(allowedCiphers);
                set.retainAll(supportedCiphers);
                // With an empty intersection cipherSuites stays null, so upgradeTLS leaves the
                // socket's suites untouched and both getters return null.
                if (set.size() != 0) {
                    // The HashSet has no order, so the preference list is walked instead; in the
                    // example above the 128-bit GCM suite wins because it is listed earlier.
                    for (int i = 0; i < allowedCiphers.size(); i++) {
                        if (set.contains(allowedCiphers.get(i))) {
                            cipherSuites = new String[]{allowedCiphers.get(i)};
                            Log.e("MySSLSocketFactory", "最终使用的算法套:  " + allowedCiphers.get(i));
                            break;
                        }
                    }
                }
            }
        } catch (IOException e) {
            // Wrapping the failure makes class initialization fail, so no instance can be created.
            throw new RuntimeException(e);
        } finally {
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException e) {
                    Log.e("MySSLSocketFactory", "static field : " + e.getMessage());
                }
            }
        }
    }

    public MySSLSocketFactory(X509TrustManager x509TrustManager) {
        // The argument is the handshake timeout in milliseconds, 600000 ms being ten minutes.
        super(600000);
        SSLContext context = null;
        try {
            context = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered, and a null SecureRandom
            // lets the provider use its default.
            context.init(null, new TrustManager[]{x509TrustManager}, null);
            defaultFactory = context.getSocketFactory();
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            Log.e("MySSLSocketFactory", e.getMessage());
        }
    }

    /**
     * Overwrites whatever the delegate factory enabled, leaving at most one protocol and one
     * suite; each null guard keeps the socket's own defaults when the static probe set nothing.
     */
    private void upgradeTLS(SSLSocket ssl) {
        if (protocols != null) {
            ssl.setEnabledProtocols(protocols);
        }
        if(cipherSuites != null) {
            ssl.setEnabledCipherSuites(cipherSuites);
        }
    }

    @Override
    public Socket createSocket() throws IOException {
        Socket socket = defaultFactory.createSocket();
        if (socket instanceof SSLSocket) {
            upgradeTLS((SSLSocket) socket);
        }
        return socket;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return cipherSuites;
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return cipherSuites;
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        // Layers TLS over an already connected socket; autoClose decides whether closing the
        // result also closes that underlying socket.
        Socket result = defaultFactory.createSocket(socket, host, port, autoClose);
        if (result instanceof SSLSocket) {
            upgradeTLS((SSLSocket) result);
        }
        return result;
    }
    @Override
    public Socket createSocket(String host, int port) throws IOException {
        Socket result = defaultFactory.createSocket(host, port);
        if (result instanceof SSLSocket) {
            upgradeTLS((SSLSocket) result);
        }
        return result;
    }
    @Override
    public Socket createSocket(String host, int port, InetAddress localAddr, int localPort) throws IOException {
        Socket result = defaultFactory.createSocket(host, port, localAddr, localPort);
        if (result instanceof SSLSocket) {
            upgradeTLS((SSLSocket) result);
        }
        return result;
    }
    @Override
    public Socket createSocket(InetAddress addr, int port) throws IOException {
        Socket result = defaultFactory.createSocket(addr, port);
        if (result instanceof SSLSocket) {
            upgradeTLS((SSLSocket) result);
        }
        return result;
    }
    @Override
    public Socket createSocket(InetAddress addr, int port, InetAddress localAddr, int localPort) throws IOException {
        Socket result = defaultFactory.createSocket(addr, port, localAddr, localPort);
        if (result instanceof SSLSocket) {
            upgradeTLS((SSLSocket) result);
        }
        return result;
    }

}
