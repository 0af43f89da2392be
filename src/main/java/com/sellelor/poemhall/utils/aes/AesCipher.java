/*
 * Derives the key and IV from the three stored strings on every call and encrypts the UTF-8 text
 * with them; nothing is cached between calls.
 */
package com.sellelor.poemhall.utils.aes;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-256-CBC over the three given strings: the key is SHA-256 of token + encodingAesKey + appId and
 * the IV the first 16 bytes of SHA-256 of the key, so the same text always gives the same code. The
 * code is URL-safe Base64 without padding, so it fits in a URL path.
 */
public class AesCipher {
    private final String token;
    private final String encodingAesKey;
    private final String appId;

    public AesCipher(String token, String encodingAesKey, String appId) {
        this.token = token;
        this.encodingAesKey = encodingAesKey;
        this.appId = appId;
    }

    public String encrypt(String text) throws Exception {
        MessageDigest sha = MessageDigest.getInstance("SHA-256");
        byte[] key = sha.digest((token + encodingAesKey + appId).getBytes(StandardCharsets.UTF_8));
        // digest() resets the MessageDigest, so this hashes only the 32-byte key; its first 16
        // bytes match the AES block size the IV needs.
        byte[] iv = Arrays.copyOf(sha.digest(key), 16);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        // Length example: a 5-byte text pads to one 16-byte block and encodes to 22 characters; a
        // 16-byte text gains a full padding block, 32 bytes, and encodes to 43 characters.
        return Base64.encodeToString(encrypted, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
