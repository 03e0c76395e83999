/*
 * Converts a byte array to standard Base64 text with '=' padding by turning each 3-byte group into
 * four 6-bit indexes into encodeTable. Full groups go through one loop, and a one- or two-byte
 * tail is handled afterwards and padded. The static block fills both lookup tables once.
 */
package com.valnolor.comm.statistics;

/**
 * 标准字母表的Base64编码，通过查表把每6bit转换成一个字符。
 */
public final class Base64Encoder {

    /**
     * Lookup table from 6-bit values to Base64 alphabet characters.
     */
    private final static char[] encodeTable = new char[64];

    /**
     * Lookup table from Base64 alphabet characters to their 6-bit values; other characters map to -1.
     */
    private final static byte[] decodeTable = new byte[128];

    static {

        // Every slot starts at -1, so ASCII codes outside the alphabet keep that marker after the
        // range loops.
        for (int i = 0; i < 128; i++) {
            decodeTable[i] = -1;
        }

        for (int i = 'Z'; i >= 'A'; i--) {
            decodeTable[i] = (byte) (i - 'A');
        }

        for (int i = 'z'; i >= 'a'; i--) {
            decodeTable[i] = (byte) (i - 'a' + 26);
        }

        for (int i = '9'; i >= '0'; i--) {
            decodeTable[i] = (byte) (i - '0' + 52);
        }

        decodeTable['+'] = 62;
        decodeTable['/'] = 63;

        for (int i = 0; i <= 25; i++) {
            encodeTable[i] = (char) ('A' + i);
        }

        for (int i = 26, j = 0; i <= 51; i++, j++) {
            encodeTable[i] = (char) ('a' + j);
        }

        for (int i = 52, j = 0; i <= 61; i++, j++) {
            encodeTable[i] = (char) ('0' + j);
        }

        encodeTable[62] = '+';
        encodeTable[63] = '/';
    }

    /**
     * Encodes the bytes as Base64 with '=' padding; returns null for null input.
     */
    public static String encode(byte[] in) {

        if (in == null) {
            return null;
        }

        int iLen = in.length;
        int bits = iLen * 8;

        if (bits == 0) {
            return "";
        }

        // bits is a multiple of 8, so modBits is only 0, 8 or 16, meaning zero, one or two bytes
        // remain after the full groups.
        int modBits = bits % 24;
        int divBits = bits / 24;

        // Rounds up to whole 4-character blocks: 5 bytes give divBits 1 and modBits 16, so oLen =
        // 2 * 4 = 8.
        int oLen = (modBits != 0 ? divBits + 1 : divBits) * 4;

        char out[] = new char[oLen];

        int ip = 0;
        int op = 0;

        for (int i = 0; i < divBits; i++) {
            byte i0 = in[ip++];
            byte i1 = in[ip++];
            byte i2 = in[ip++];

            byte low1 = (byte) (i1 & 0xF);
            byte low0 = (byte) (i0 & 0x3);
            byte o0;
            byte o1;
            byte o2;

            // Bytes are signed and >> sign-extends, so for negative input the XOR clears the
            // copied sign bits: (byte) 0xFB shifts to low byte 0xFE, and 0xFE ^ 0xC0 = 0x3E = 62,
            // the top six bits of 11111011. The 0xF0 and 0xFC masks below do the same for four and
            // two bits.
            if ((i0 & 0x80) == 0) {
                o0 = (byte) (i0 >> 2);
            } else {
                o0 = (byte) ((i0 >> 2) ^ 0xC0);
            }

            if ((i1 & 0x80) == 0) {
                o1 = (byte) (i1 >> 4);
            } else {
                o1 = (byte) ((i1 >> 4) ^ 0xF0);
            }

            if ((i2 & 0x80) == 0) {
                o2 = (byte) (i2 >> 6);
            } else {
                o2 = (byte) ((i2 >> 6) ^ 0xFC);
            }

            out[op++] = encodeTable[o0];
            // The middle indexes join the low 2 bits of i0 with the high nibble of i1, then the
            // low nibble of i1 with the top 2 bits of i2.
            out[op++] = encodeTable[o1 | (low0 << 4)];
            out[op++] = encodeTable[o2 | (low1 << 2)];
            out[op++] = encodeTable[i2 & 0x3F];

        }

        // One leftover byte gives two characters plus '=='; 'M' (0x4D) yields index 19 'T' and 1
        // << 4 = 16 'Q', i.e. TQ==.
        if (modBits == 8) {
            byte i0 = in[ip++];
            byte o0 = (byte) (i0 & 0x3);
            byte o1;
            if ((i0 & 0x80) == 0) {
                o1 = (byte) (i0 >> 2);
            } else {
                o1 = (byte) ((i0 >> 2) ^ 0xC0);
            }
            out[op++] = encodeTable[o1];
            out[op++] = encodeTable[o0 << 4];
            out[op++] = '=';
            out[op++] = '=';
        } else if (modBits == 16) {
            byte i0 = in[ip++];
            byte i1 = in[ip++];
            byte low1 = (byte) (i1 & 0xF);
            byte low0 = (byte) (i0 & 0x3);
            byte o0;
            byte o1;

            if ((i0 & 0x80) == 0) {
                o0 = (byte) (i0 >> 2);
            } else {
                o0 = (byte) ((i0 >> 2) ^ 0xC0);
            }

            if ((i1 & 0x80) == 0) {
                o1 = (byte) (i1 >> 4);
            } else {
                o1 = (byte) ((i1 >> 4) ^ 0xF0);
            }
            out[op++] = encodeTable[o0];
            out[op++] = encodeTable[o1 | (low0 << 4)];
            out[op++] = encodeTable[low1 << 2];
            out[op++] = '=';
        }
        return new String(out);
    }

}
