/*
 * Socket factory that wraps a TLS SSLContext built around a caller-supplied trust manager. It
 * forces every SSLSocket it creates onto one protocol and one cipher suite. The static initializer
 * runs once per class load: it probes the platform default factory for supported suites, then
 * picks TLSv1.2 and the first supported entry of a fixed preference list. All instances share that
 * choice. Each createSocket overload delegates to the wrapped factory and then applies the choice.
 */
package com.obsatro.push;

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

class TlsSocketFactory extends SSLCertificateSocketFactory {

  private SSLSocketFactory delegate;
  /**
   * These stay null if the platform supports none of the preferred suites; in that case
   * applyConfig leaves the delegate's defaults in place and both cipher-suite getters return null.
   */
  private static String[] enabledCipherSuites;
  private static String[] enabledProtocols;

  public TlsSocketFactory(X509TrustManager x509TrustManager) {
    // Passes the base class a handshake timeout of 600,000 milliseconds, which is 600 seconds.
    super(600 * 1000);
    TrustManager[] tm = {x509TrustManager};
    SSLContext context = null;
    try {
      context = SSLContext.getInstance("TLS");
      // Null key managers and a null random source mean no client certificate is sent and the
      // default randomness is used; if setup throws, delegate stays null.
      context.init(null, tm, null);
      delegate = context.getSocketFactory();
    } catch (NoSuchAlgorithmException | KeyManagementException e) {
      Log.e("MySSLSocketFactory", e.getMessage());
    }
  }


  /**
   * A null array is skipped, so the socket keeps whatever the delegate enabled.
   */
  private void applyConfig(SSLSocket s) {
    if (enabledProtocols != null) {
      s.setEnabledProtocols(enabledProtocols);
    }
    if (enabledCipherSuites != null) {
      s.setEnabledCipherSuites(enabledCipherSuites);
    }
  }

  @Override
  public Socket createSocket() throws IOException {
    Socket socket = delegate.createSocket();
    if (socket instanceof SSLSocket) {
      applyConfig((SSLSocket) socket);
    }
    return socket;
  }

  @Override
  public String[] getDefaultCipherSuites() {
    return enabledCipherSuites;
  }

  @Override
  public String[] getSupportedCipherSuites() {
    return enabledCipherSuites;
  }

  @Override
  public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
    Socket socket = delegate.createSocket(s, host, port, autoClose);
    if (socket instanceof SSLSocket) {
      applyConfig((SSLSocket) socket);
    }
    return socket;
  }

  @Override
  public Socket createSocket(String host, int port) throws IOException {
    Socket socket = delegate.createSocket(host, port);
    if (socket instanceof SSLSocket) {
      applyConfig((SSLSocket) socket);
    }
    return socket;
  }

  @Override
  public Socket createSocket(String host, int port, InetAddress localAddr, int localPort)
      throws IOException {
    Socket socket = delegate.createSocket(host, port, localAddr, localPort);
    if (socket instanceof SSLSocket) {
      applyConfig((SSLSocket) socket);
    }
    return socket;
  }

  @Override
  public Socket createSocket(InetAddress addr, int port) throws IOException {
    Socket socket = delegate.createSocket(addr, port);
    if (socket instanceof SSLSocket) {
      applyConfig((SSLSocket) socket);
    }
    return socket;
  }

  @Override
  public Socket createSocket(InetAddress addr, int port, InetAddress localAddr, int localPort)
      throws IOException {
    Socket socket = delegate.createSocket(addr, port, localAddr, localPort);
    if (socket instanceof SSLSocket) {
      applyConfig((SSLSocket) socket);
    }
    return socket;
  }


  // Picks TLSv1.2 and the first preferred cipher suite the platform supports
  static {
    SSLSocket socketTemp = null;
    try {
      // Creates a throwaway unconnected socket only to read the platform's supported suite list;
      // the finally block closes it.
      socketTemp = (SSLSocket) SSLSocketFactory.getDefault().createSocket();
      if (null != socketTemp) {
        enabledProtocols = new String[]{"TLSv1.2"};
        List<String> allTLSVer = Arrays.asList("TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384",
                "TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256",
                "TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA384",
                "TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA256",
                "TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA",
                "TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA");

        List<String> supported = Arrays.asList(socketTemp.getSupportedCipherSuites());
        for (String x : supported) {
          // Logs every supported suite at error level, one line each.
          Log.e("MySSLSocketFactory", x);
        }
        HashSet<String> result = new HashSet<String>(allTLSVer);
        // The set becomes the intersection of the preference list with the supported suites. For
        // example, if only the AES_128_GCM_SHA256 and AES_128_CBC_SHA suites are supported, the
        // set holds those two.
        result.retainAll(supported);
        if (0 != result.size()) {
          // Walks the ordered preference list rather than the unordered set, so the earliest
          // supported entry wins; in the example above that is
          // TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256.
          for (int i = 0; i < allTLSVer.size(); i++) {
            if (result.contains(allTLSVer.get(i))) {
              enabledCipherSuites = new String[]{allTLSVer.get(i)};
              Log.e("MySSLSocketFactory", "最终使用的算法套:  " + allTLSVer.get(i));
              break;
            }
          }
        }
      }
    } catch (IOException e) {
      // An I/O failure while probing aborts class initialization.
      throw new RuntimeException(e);
    } finally {
      try {
        if (null != socketTemp) {
          socketTemp.close();
        }
      } catch (IOException e) {
        // A failure to close the probe socket is only logged.
        Log.e("MySSLSocketFactory", "static field : " + e.getMessage());
      }
    }
  }
}
