/*
 * Builds trust setups from the app's HTTPS helper and checks a self-signed certificate against
 * them. One setup is given that certificate and the other is given none. The certificate must pass
 * the first setup's trust manager and be refused by the second.
 */
package com.tellavik.suncar.utils.http.https;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import org.junit.Test;

/** The app trusts its own server certificate (assets/tellavik.crt) besides the system CAs, and nothing else. */
public class UtilsHttpsTest {

    private static final String SELF_SIGNED = "-----BEGIN CERTIFICATE-----\n"
            + "MIIBQTCB6KADAgECAgkA7UmeQaKJyEowCgYIKoZIzj0EAwIwFDESMBAGA1UEAxMJ\n"
            + "MTI3LjAuMC4xMCAXDTAwMDEwMTIxNTIxOVoYDzIxMDkwNzA4MjE1MjE5WjAUMRIw\n"
            + "EAYDVQQDEwkxMjcuMC4wLjEwWTATBgcqhkjOPQIBBggqhkjOPQMBBwNCAAQblNlY\n"
            + "4fUsneUBQQAqrx4DzHuO7j4rlMOQkKeCTab0gBfJBGvey0RvIRRdr+JvVokn4I3B\n"
            + "H6Vs0fE8tfaZSY+boyEwHzAdBgNVHQ4EFgQUaAbn7AP7ec2880FFcIYwfhUlZjEw\n"
            + "CgYIKoZIzj0EAwIDSAAwRQIhAK5s7nayJq2oI/yUmCuOvN1uefGkoEbWYi9rQArr\n"
            + "aV3yAiBXGL6mG+CknsGsgJIzvq1aCQ/ez70OHVdFuJhMWdBlMg==\n"
            + "-----END CERTIFICATE-----\n";

    /**
     * A new stream is made on each call, since parsing reads a stream to its end.
     */
    private static InputStream pem() {
        return new ByteArrayInputStream(SELF_SIGNED.getBytes());
    }

    @Test
    public void givenCertificateIsTrustedAndNotOtherwise() throws Exception {
        // A chain of one certificate: the self-signed certificate stands alone, with no issuer
        // above it.
        X509Certificate[] chain = {(X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(pem())};

        UtilsHttps.SSLParams withCert = UtilsHttps.getSslSocketFactory(new InputStream[]{pem()}, null, null);
        assertNotNull(withCert.sSLSocketFactory);
        // checkServerTrusted returns normally for a trusted chain and throws CertificateException
        // otherwise, so reaching the next line is the pass.
        withCert.trustManager.checkServerTrusted(chain, "ECDHE_ECDSA");

        // With no certificates given, the factory is still expected to be built.
        UtilsHttps.SSLParams platform = UtilsHttps.getSslSocketFactory(null, null, null);
        assertNotNull(platform.sSLSocketFactory);
        try {
            platform.trustManager.checkServerTrusted(chain, "ECDHE_ECDSA");
            fail("a self-signed certificate is trusted without being given");
        } catch (CertificateException expected) {
        }
    }
}
