package com.dalrotro.silstone_sales.dalrotro.utils;

public final class Base64ConverterUtils {

    private static Base64ConverterUtils instance;

    private Base64ConverterUtils() {
    }


    /**
     * Method to get the singleton Instance of this class.
     *
     * @return singleton instance of this class {@link Base64ConverterUtils}.
     */
    public static synchronized Base64ConverterUtils getInstance() {

        if (instance == null) {

            instance = new Base64ConverterUtils();

            return instance;
        } else {

            return instance;

        }
    }

    /**
     * Translates the specified byte array into Base64 string.
     *
     * @param buf the byte array
     * @return the translated Base64 string, or null if buf is null
     */
    public static final String encode(byte[] buf) {
        // The output is always a multiple of four characters. For example, 1 byte gives 2
        // characters plus "==", 2 bytes give 3 plus "=", and 3 bytes give 4 with no padding.
        if (buf == null) {
            return null;
        }
        // two extra zero bytes so the last group of three can always be read
        byte[] padded = new byte[buf.length + 2];
        System.arraycopy(buf, 0, padded, 0, buf.length);
        // 5 input bytes give 7 padded bytes, and 7 / 3 * 4 = 8 output characters, which is enough
        // for two groups.
        byte[] ar = new byte[padded.length / 3 * 4];
        int src = 0;
        int dst = 0;
        while (src < buf.length) {
            // The masks strip the sign bits that Java adds when promoting a byte to int, so the
            // result stays in 0..63.
            ar[dst] = (byte) (padded[src] >>> 2 & 0x3f);
            ar[dst + 1] = (byte) (padded[src + 1] >>> 4 & 0xf | padded[src] << 4 & 0x3f);
            ar[dst + 2] = (byte) (padded[src + 1] << 2 & 0x3f | padded[src + 2] >>> 6 & 3);
            ar[dst + 3] = (byte) (0x3f & padded[src + 2]);
            src += 3;
            dst += 4;
        }
        // map the 6-bit values onto the Base64 alphabet
        for (int i = 0; i < ar.length; i++) {
            if (ar[i] < 26) {
                // The alphabet runs A-Z for 0-25, a-z for 26-51, 0-9 for 52-61, then + and /.
                ar[i] += 'A';
            } else if (ar[i] < 52) {
                ar[i] = (byte) (ar[i] + 'a' - 26);
            } else if (ar[i] < 62) {
                ar[i] = (byte) (ar[i] + '0' - 52);
            } else if (ar[i] < 63) {
                ar[i] = '+';
            } else {
                ar[i] = '/';
            }
        }
        // Characters past the last real output are replaced with '='. For 1 input byte, 4 / 3 = 1,
        // so indexes 2 and 3 become '='.
        for (int i = ar.length - 1; i > buf.length * 4 / 3; i--) {
            ar[i] = '=';
        }
        return new String(ar);
    }

    /**
     * Translates the specified Base64 string into a byte array.
     *
     * @param s the Base64 string
     * @return the byte array, or null if s is null
     */
    public static final byte[] decode(String s) {
        if (s == null) {
            return null;
        }
        return decode(s.getBytes());
    }

    /**
     * Translates the specified bytes of a Base64 string
     * into a byte array. The input array is modified.
     *
     * @param ar the Base64 bytes (not null)
     * @return the byte array (not null)
     */
    public static final byte[] decode(byte[] ar) {
        // The scan stops at the start of the array, so an empty input gives an empty result.
        int length;
        // skip trailing '=' padding
        for (length = ar.length; length > 0 && ar[length - 1] == '='; length--) {
        }
        // Each four-character group yields three bytes, so the length is the unpadded character
        // count minus one per group. For example, "QUI=" gives 3 - 1 = 2 bytes.
        byte[] buf = new byte[length - ar.length / 4];
        // map the Base64 alphabet back onto 6-bit values, in place
        for (int ix = 0; ix < ar.length; ix++) {
            if (ar[ix] == '=') {
                ar[ix] = 0;
            } else if (ar[ix] == '/') {
                ar[ix] = 63;
            } else if (ar[ix] == '+') {
                ar[ix] = 62;
            } else if (ar[ix] >= '0' && ar[ix] <= '9') {
                // '0' is 48, so 48 + 4 = 52. Likewise 'a' (97) - 71 = 26 and 'A' (65) - 65 = 0.
                ar[ix] += 4;
            } else if (ar[ix] >= 'a' && ar[ix] <= 'z') {
                ar[ix] -= 71;
            } else if (ar[ix] >= 'A' && ar[ix] <= 'Z') {
                ar[ix] -= 65;
            }
        }
        int a = 0;
        int src = 0;
        // Decodes only complete groups while at least three output bytes remain. A shorter final
        // group is handled below.
        for (; a < buf.length - 2; a += 3) {
            buf[a] = (byte) (ar[src] << 2 & 0xff | ar[src + 1] >>> 4 & 3);
            buf[a + 1] = (byte) (ar[src + 1] << 4 & 0xff | ar[src + 2] >>> 2 & 0xf);
            buf[a + 2] = (byte) (ar[src + 2] << 6 & 0xff | ar[src + 3] & 0x3f);
            src += 4;
        }
        // remaining one or two bytes of a padded final group
        if (a < buf.length) {
            buf[a] = (byte) (ar[src] << 2 & 0xff | ar[src + 1] >>> 4 & 3);
        }
        a++;
        if (a < buf.length) {
            buf[a] = (byte) (ar[src + 2] >>> 2 & 0xf | ar[src + 1] << 4 & 0xff);
        }
        return buf;
    }

    /**
     * Test program to verify the implementation.
     */
    public static final void main(String[] args) {
        if (args.length != 1) {
            System.out.println("Usage: Base64 string");
            System.exit(0);
        }
        try {
            String s = encode(args[0].getBytes());
            String res = new String(decode(s));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
