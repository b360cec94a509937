/*
 * Builds an SSLSocketFactory together with its X509TrustManager for HTTPS clients.
 * getSslSocketFactory always starts from the platform trust manager. When certificate streams are
 * given, they are loaded into an in-memory KeyStore and paired with the platform manager in
 * SystemAndLocalTrustManager, which tries the platform CAs first and the given certificates
 * second. An optional BKS key store supplies client key managers. Both results come back in
 * SSLParams so a client can install the factory and the trust manager together.
 */
package com.tellavik.suncar.utils.http.https;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * https 配置：信任系统 CA 以及给定的证书；没有给定证书时使用平台默认的信任。
 * bksFile/password 给出客户端证书（BKS 密钥库）。
 */
public class UtilsHttps {

    /**
     * The two fields come from the same SSLContext setup, so they belong together, as OkHttp's
     * sslSocketFactory(factory, trustManager) expects.
     */
    public static class SSLParams {
        public SSLSocketFactory sSLSocketFactory;
        public X509TrustManager trustManager;
    }

    public static SSLParams getSslSocketFactory(InputStream[] certificates, InputStream bksFile, String password) {
        try {
            X509TrustManager trustManager = systemTrustManager(null);
            if (certificates != null && certificates.length > 0) {
                // Without certificates, only the platform CAs are used. When certificates are
                // given, certificateStore reads and closes every stream here.
                trustManager = new SystemAndLocalTrustManager(trustManager, systemTrustManager(certificateStore(certificates)));
            }
            KeyManager[] keyManagers = null;
            if (bksFile != null) {
                KeyStore clientStore = KeyStore.getInstance("BKS");
                // password must be non-null whenever bksFile is given. toCharArray on null throws,
                // and the catch below rethrows that as IllegalStateException.
                clientStore.load(bksFile, password.toCharArray());
                KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                kmf.init(clientStore, password.toCharArray());
                keyManagers = kmf.getKeyManagers();
            }
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(keyManagers, new TrustManager[]{trustManager}, null);
            SSLParams params = new SSLParams();
            params.sSLSocketFactory = sslContext.getSocketFactory();
            params.trustManager = trustManager;
            return params;
        } catch (Exception e) {
            // Every failure, such as an unknown store type, a wrong password or a certificate that
            // cannot be parsed, surfaces unchecked, with the original as its cause.
            throw new IllegalStateException(e);
        }
    }

    private static KeyStore certificateStore(InputStream[] certificates) throws Exception {
        CertificateFactory factory = CertificateFactory.getInstance("X.509");
        KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
        // load(null) creates an empty store. setCertificateEntry throws on a store that has not
        // been loaded.
        store.load(null);
        for (int i = 0; i < certificates.length; i++) {
            try {
                // The aliases cert0, cert1 and so on keep entries distinct. The finally block
                // closes each stream even when parsing it throws.
                store.setCertificateEntry("cert" + i, factory.generateCertificate(certificates[i]));
            } finally {
                certificates[i].close();
            }
        }
        return store;
    }

    /**
     * store 为 null 时是系统 CA
     */
    private static X509TrustManager systemTrustManager(KeyStore store) throws Exception {
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // With a null store, TrustManagerFactory falls back to the platform's default CA set.
        tmf.init(store);
        for (TrustManager tm : tmf.getTrustManagers()) {
            if (tm instanceof X509TrustManager) {
                return (X509TrustManager) tm;
            }
        }
        throw new IllegalStateException("No X509TrustManager");
    }

    /**
     * 先按系统 CA 校验，不通过再按给定的证书校验
     */
    private static class SystemAndLocalTrustManager implements X509TrustManager {
        private final X509TrustManager system;
        private final X509TrustManager local;

        SystemAndLocalTrustManager(X509TrustManager system, X509TrustManager local) {
            this.system = system;
            this.local = local;
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            system.checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            try {
                system.checkServerTrusted(chain, authType);
            } catch (CertificateException e) {
                // The given certificates are consulted only when the platform check throws. If
                // they reject the chain too, their CertificateException propagates.
                local.checkServerTrusted(chain, authType);
            }
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            X509Certificate[] a = system.getAcceptedIssuers();
            X509Certificate[] b = local.getAcceptedIssuers();
            X509Certificate[] all = Arrays.copyOf(a, a.length + b.length);
            System.arraycopy(b, 0, all, a.length, b.length);
            return all;
        }
    }
}
