/*
 * Builds one process-wide Retrofit client for the bank backend and hands it out through a lazily
 * created singleton. The constructor loads a BKS keystore bundled in the app assets, turns it into
 * trust managers and wraps them in an SSLContext. It then plugs the resulting socket factory into
 * an OkHttpClient together with a logging interceptor, a Stetho network interceptor and long
 * timeouts. Retrofit is built on that client with the fixed base URL and a Gson converter. If any
 * setup step throws, the stack trace is printed and getRetrofit returns null.
 */
package com.nornerix.mbankcore.network;

import android.content.pm.ApplicationInfo;
import android.content.res.AssetManager;
import android.util.Log;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.nornerix.mbankcore.MoboScanApplication;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * NetworkUtils object gives instance of RetroFit and OkHttp
 */

public class NetworkUtil {
    public static final String TAG = "NETWORK_UTIL";
    /**
     * Kept public and non-final so other code, such as the notice image loader, can prefix
     * relative paths with it; Retrofit captures the value once at build time.
     */
    public static String BASE_URL = "http://203.0.113.10:9091/";

    private static NetworkUtil instance;
    /**
     * Static but assigned only inside the constructor, which the singleton runs once.
     */
    private static Retrofit retrofit;

    /**
     * Constructor of NetworkUtils config and generate OkHttp object, logging interceptor object and Retrofit instance
     *
     */
    protected NetworkUtil() {
        MoboScanApplication mApplication = MoboScanApplication.get();
        SSLContext sslContext;
        TrustManagerFactory trustManagerFactory;
        try {
            Log.i(TAG, "NetworkUtil: creating file");

            // Opened from the app assets; the finally block closes the stream even when loading
            // the keystore throws.
            InputStream trustStream = mApplication.getAssets().open("mbank.bks", AssetManager.ACCESS_UNKNOWN);
            char[] trustPass = new char[]{'P','A','S','S','W','O','R','D'};
            KeyStore trustStore;
            try {
                // Load throws if the store format or password does not match, and that exception
                // lands in the catch blocks at the end of the constructor.
                trustStore = KeyStore.getInstance("BKS");
                trustStore.load(trustStream, trustPass);
            } finally {
                trustStream.close();
            }
            Log.i(TAG, "NetworkUtil: keystore created");

            trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(trustStore);
            // Trust only the certificates from the bundled keystore
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();


            sslContext = SSLContext.getInstance("SSL");
            // Passing null key managers means the client presents no certificate of its own; only
            // the trust side is configured.
            sslContext.init(null, trustManagers, new SecureRandom());
            Log.i(TAG, "NetworkUtil: sslcontext created");

            // Request and response bodies are logged only when the app is built debuggable; other
            // builds log nothing.
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor().setLevel(
                    (mApplication.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                            ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
            // OkHttp needs the socket factory paired with the X509TrustManager from the same
            // factory, and the cast relies on the first trust manager being X509. Reads and
            // connects each wait up to 600 seconds before timing out.
            OkHttpClient client = new OkHttpClient.Builder()
                    .hostnameVerifier((s, sslSession) -> true)
                    .addInterceptor(interceptor)
                    .addNetworkInterceptor(new StethoInterceptor())
                    .sslSocketFactory(sslContext.getSocketFactory(),  (X509TrustManager)trustManagerFactory.getTrustManagers()[0])
                    .readTimeout(600, TimeUnit.SECONDS)
                    .connectTimeout(600, TimeUnit.SECONDS)
                    .build();

            Log.i(TAG, "NetworkUtil: applied sslcontext");
            retrofit = new Retrofit.Builder()
                    .client(client)
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            Log.i(TAG, "NetworkUtil: retrofit created");

        } catch (IOException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        }

    }

    /**
     * @return Single Instance of NetworkUtil
     */
    private static synchronized NetworkUtil getSync() {

        // This check runs under the class lock, so concurrent first callers create at most one
        // instance.
        if (instance == null) {
            instance = new NetworkUtil();
        }

        return instance;
    }

    /**
     * @return NetworkUtil instance and create new instance if there is no instance created yet
     */
    public static NetworkUtil getInstance() {
        // Unlocked fast path: once instance is set, later calls skip synchronization, and only the
        // first calls fall through to getSync.
        if (instance == null) {
            instance = getSync();
        }

        return instance;
    }

    /**
     * get RetroFit
     *
     * @return retrofit object
     */
    public Retrofit getRetrofit() {
        return retrofit;
    }

}
