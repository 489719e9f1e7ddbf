package com.nornerix.mbankcore.crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * RC4 stream cipher for the offline SMS requests; the key is the SMS token the bank issued.
 */
public class RC4 {

    /**
     * @return the cipher text of the UTF-8 message, as Base64 so it fits in an SMS
     */
    public String encrypt(String message, String key) {
        byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
        int[] s = new int[256];
        for (int i = 0; i < 256; i++) {
            s[i] = i;
        }
        for (int i = 0, j = 0; i < 256; i++) {
            j = (j + s[i] + (keyBytes[i % keyBytes.length] & 0xff)) & 0xff;
            swap(s, i, j);
        }
        byte[] data = message.getBytes(StandardCharsets.UTF_8);
        byte[] out = new byte[data.length];
        for (int n = 0, i = 0, j = 0; n < data.length; n++) {
            i = (i + 1) & 0xff;
            j = (j + s[i]) & 0xff;
            swap(s, i, j);
            out[n] = (byte) (data[n] ^ s[(s[i] + s[j]) & 0xff]);
        }
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    private static void swap(int[] s, int i, int j) {
        int t = s[i];
        s[i] = s[j];
        s[j] = t;
    }
}
