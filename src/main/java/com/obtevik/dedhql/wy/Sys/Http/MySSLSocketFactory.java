/*
 * Builds a TLS socket factory and the matching X509 trust manager, both backed by the platform's
 * default certificate authorities, so an HTTP client can be given the pair together. Security
 * failures surface as IllegalStateException.
 */
package com.obtevik.dedhql.wy.Sys.Http;

import android.content.Context;

import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * TLS socket factory for Http that trusts the platform's default certificate store.
 */
public class MySSLSocketFactory {

    public static SSLSocketFactory getSocketFactory(Context context) {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered; a null SecureRandom lets
            // the provider choose its own.
            sslContext.init(null, new TrustManager[]{getTrustManager()}, null);
            return sslContext.getSocketFactory();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("No TLS socket factory", e);
        }
    }

    /** The platform's default trust manager, which OkHttp needs beside the factory. */
    public static X509TrustManager getTrustManager() {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the system's default CA store.
            tmf.init((KeyStore) null);
            return (X509TrustManager) tmf.getTrustManagers()[0];
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("No TLS trust manager", e);
        }
    }
}
