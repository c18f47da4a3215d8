/*
 * Encodes bytes as standard Base64 text with '=' padding and no line breaks. The private encoder
 * builds the text in a buffer, returns it as bytes, and encode turns those bytes back into a
 * String.
 */
package app.util2;

public class Base64Encoder {

    /**
     * BASE64 encoding without line breaks.
     *
     * @param input byte array containing characters to be encoded
     * @return a byte array containing BASE64 encoded data
     */
    private static byte[] encodeBase64(byte input[]) {
        int size = input.length;
        // Capacity example: 3 input bytes give (3/3+1)*4 = 8, enough for the 4 output chars.
        StringBuffer ret = new StringBuffer((size / 3 + 1) * 4);
        for (int i = 0; i < size; i++) {
            // Each pass consumes up to 3 bytes and emits 4 chars. Example: "Man" (0x4D 0x61 0x6E)
            // splits into 6-bit groups 19, 22, 5, 46, which gives "TWFu". Masking with 0x3f and
            // 0xf discards sign-extended bits from negative bytes.
            ret.append("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".charAt(input[i] >> 2 & 0x3f));

            int val = input[i] << 4 & 0x3f;
            if (++i < size) {
                val |= input[i] >> 4 & 0xf;
            }
            ret.append("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".charAt(val));

            char last = '=';
            if (i < size) {
                val = input[i] << 2 & 0x3f;
                if (++i < size) {
                    val |= input[i] >> 6 & 3;
                }
                ret.append("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".charAt(val));
            } else {
                i++;
                ret.append('=');
            }

            if (i < size) {
                last = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".charAt(input[i] & 0x3f);
            }
            ret.append(last);
        }//end for: each piece of 3 byte
        // Empty input yields an empty result. A null array throws a NullPointerException at
        // input.length.
        return toBytes(ret.toString());
    }


    public static String encode(byte[] array) {
        return bytesToString(encodeBase64(array));
    }

    /**
     * Output chars are all single-byte alphabet or '=' chars, so this narrowing cast and
     * bytesToString's widening cast round-trip without loss.
     */
    private static byte[] toBytes(String text) {
        int len = text.length();
        byte[] destBytes = new byte[len];
        for (int i = 0; i < len; i++) {
            destBytes[i] = (byte) text.charAt(i);
        }
        return destBytes;
    }

    private static String bytesToString(byte[] bytes) {
        StringBuffer ret = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            ret.append((char) bytes[i]);
        }
        return ret.toString();
    }
}
