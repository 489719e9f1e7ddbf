package com.nornerix.mbankcore.utility;

import android.Manifest;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import androidx.core.content.ContextCompat;

import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * Keeps an Android KeyStore key that needs the user's fingerprint, and the cipher a
 * FingerprintManager.CryptoObject wraps. Where the KeyStore is missing, the calls fail softly:
 * {@link #cipherInit()} returns false and no scan starts.
 */
public class BiometricHelper {

    private static final String KEY_STORE = "AndroidKeyStore";
    private static final String KEY_NAME = "mbankcore_fingerprint";

    public static Cipher cipher;

    private KeyStore keyStore;

    public void generateKey() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        try {
            keyStore = KeyStore.getInstance(KEY_STORE);
            keyStore.load(null);
            KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE);
            keyGenerator.init(new KeyGenParameterSpec.Builder(KEY_NAME,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build());
            keyGenerator.generateKey();
        } catch (Exception e) {
            keyStore = null;
            e.printStackTrace();
        }
    }

    /**
     * Prepares {@link #cipher} with the key from {@link #generateKey()}.
     *
     * @return false when there is no usable key (none generated, no KeyStore, or the key was
     * invalidated by a change of the enrolled fingerprints)
     */
    public boolean cipherInit() {
        if (keyStore == null) {
            return false;
        }
        try {
            Cipher newCipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                    + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7);
            keyStore.load(null);
            newCipher.init(Cipher.ENCRYPT_MODE, (SecretKey) keyStore.getKey(KEY_NAME, null));
            cipher = newCipher;
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * True when the device has a fingerprint sensor with at least one enrolled finger, the app may
     * use it and the screen lock is secure.
     */
    public static boolean isFingerPrintAvaliable(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        FingerprintManager fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return fingerprintManager != null && keyguardManager != null
                && fingerprintManager.isHardwareDetected()
                && ContextCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED
                && keyguardManager.isKeyguardSecure()
                && fingerprintManager.hasEnrolledFingerprints();
    }

    /**
     * Starts a fingerprint scan bound to a fresh key, for the shared PIN dialogs.
     *
     * @return the signal that cancels the scan, or null when no scan could start
     */
    public CancellationSignal authenticate(Context context, FingerprintManager.AuthenticationCallback callback) {
        if (!isFingerPrintAvaliable(context)) {
            return null;
        }
        generateKey();
        if (!cipherInit()) {
            return null;
        }
        CancellationSignal signal = new CancellationSignal();
        ((FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE))
                .authenticate(new FingerprintManager.CryptoObject(cipher), signal, 0, callback, null);
        return signal;
    }
}
