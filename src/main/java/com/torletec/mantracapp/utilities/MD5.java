/*
 * Hashes a string with MD5 and returns the digest as a 32-character lowercase hex string.
 */
package com.torletec.mantracapp.utilities;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {
    public static String getMd5(String word) {

        String encrypted = null;

        try {
            // Create MD5 Hash
            MessageDigest digest = MessageDigest
                    .getInstance("MD5");
            // Uses the platform default charset; a null word throws NullPointerException here.
            digest.update(word.getBytes());
            byte messageDigest[] = digest.digest();

            // Create Hex String
            BigInteger number = new BigInteger(1, messageDigest);
            StringBuilder hexString = new StringBuilder(number.toString(16));

            // BigInteger drops leading zeros, so a digest starting 0x0A yields 31 digits; zeros
            // are prepended up to 32.
            while (hexString.length() < 32)
                hexString.insert(0, "0");

            encrypted = hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
        return encrypted;
    }
}
