/*
 * Reads a whole stream or file into a byte array, returning null instead of throwing on I/O
 * errors.
 */
package com.cydarex.commonlib;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 用于从流读取数据（作为文件或byte[]数据）
 */
public class StreamUtils {

    public static byte[] readFileBytes(File file) {
        InputStream is;
        try {
            is = new FileInputStream(file);
            // A missing file raises FileNotFoundException, which is an IOException, so it lands in
            // the catch and the method returns null.
            return readBytes(is);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static byte[] readBytes(InputStream is) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        int size = 1024;
        byte[] result = null;
        try {
            IoUtils.copyStream(is, os, size);
            result = os.toByteArray();
        } catch (IOException e) {

            e.printStackTrace();
        } finally {
            // The caller's stream is passed to closeAll along with os, on success and failure
            // alike.
            IoUtils.closeAll(os, is);
        }

        return result;
    }
}
