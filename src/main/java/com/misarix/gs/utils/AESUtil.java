/*
 * Encrypts and decrypts strings with AES in ECB mode with PKCS5 padding, using the UTF-8 bytes of
 * the key string as the raw key. Ciphertext is Base64 text with '+' and '/' swapped for '-' and
 * '_', and decrypt reverses that swap before decoding. A null argument or any exception gives
 * null, so callers cannot tell a bad key from bad input.
 */
package com.misarix.gs.utils;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import sun.misc.BASE64Decoder;
import sun.misc.BASE64Encoder;

/**
 * AES算法加密解密工具类
 */
public class AESUtil {

    /**
     * 加密
     *
     * @param message 要加密的字符串
     * @param key     密钥
     * @return 密文字符串
     */
    public static String encrypt(String message, String key) {
        if (message == null || key == null) {
            return null;

        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // 使用密钥初始化，设置为加密模式
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            // 调用doFinal
            byte[] result = cipher.doFinal(message.getBytes(StandardCharsets.UTF_8));

            // Only '+' and '/' are replaced, so any trailing '=' padding stays in the output.
            return new BASE64Encoder().encode(result).replace("+", "-").replace("/", "_");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * 解密
     *
     * @param message 要解密的字符串
     * @param key     密钥
     * @return 明文字符串
     */
    public static String decrypt(String message, String key) {

        if (message == null || key == null) {
            return null;
        }
        try {
            // This must come before decoding, because the decoder expects the standard '+' and '/'
            // alphabet.
            message = message.replace("-", "+").replace("_", "/");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // 使用密钥初始化，设置为解密模式
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));

            // 执行操作
            byte[] result = cipher.doFinal(new BASE64Decoder().decodeBuffer(message));
            return new String(result, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

}
