/*
 * Hashes UTF-8 text with a named MessageDigest and renders the digest as lowercase hex; md5 and
 * sha1 both go through digest2.
 */
package app.search.crypto;

import logging.ErrorLogger;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtil {
    /**
     * Adding 0x100 forces three hex digits, and substring(1) drops the leading one while keeping a
     * leading zero. Byte 0x0A gives 266, then "10a", then "0a"; byte -1 masks to 255, then "1ff",
     * then "ff".
     */
    private static String toHex(byte[] bytes) {
        StringBuffer buffer = new StringBuffer();

        for (int i = 0; i<bytes.length; ++i) {
            buffer.append(Integer.toString((bytes[i]&0xff) + 0x100, 16).substring(1));
        }

        return buffer.toString();
    }

    public static String md5(String input) throws HashException{
        return digest2(input, "MD5");
    }

    public static String sha1(String input) throws HashException {
        return digest2(input, "SHA-1");
    }

    /**
     * Failures are logged, then rethrown as HashException. MD5 yields 32 hex characters and SHA-1
     * yields 40.
     */
    private static String digest2(String input, String digestName) throws HashException{
        try {
            MessageDigest alg = MessageDigest.getInstance(digestName);
            byte[] digestBytes = alg.digest(input.getBytes("UTF-8"));
            return toHex(digestBytes);
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            ErrorLogger.logExceptionWithMessage(e, "Could not generate hash from the String");
            throw new HashException("Could not generate hash from the String", e);
        }
    }
}
