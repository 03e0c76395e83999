/*
 * Small file helpers that swallow errors: writes and reads print the stack trace and carry on,
 * reads returning an empty string and the stream opener returning null.
 */
package com.valnolor.comm.text;

import android.support.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;

public final class FileUtils {

    public static void writeFile(String dir, String str, String name) {
        OutputStreamWriter out = null;
        try {
            // The path is dir and name joined as plain strings, so dir must end with a separator
            // for name to land inside it.
            File file = new File(dir + name);
            File parent = file.getParentFile();

            // Missing parent directories are created before the file is opened; an existing file
            // is overwritten.
            if (!parent.exists()) {
                parent.mkdirs();
            }
            out = new OutputStreamWriter(new FileOutputStream(file));
            out.write(str);
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static String readFile(String dir, String name) {
        FileInputStream in = null;
        try {
            File file = new File(dir + name);
            if (!file.exists()) {
                return "";
            }
            in = new FileInputStream(file);
            byte[] data = new byte[1024];
            ByteArrayOutputStream sb = new ByteArrayOutputStream();
            int len = -1;
            // Reads in 1 KiB chunks until read reports end of file; the bytes are decoded with the
            // platform default charset.
            while ((len = in.read(data)) > 0) {
                sb.write(data, 0, len);
            }
            in.close();
            return new String(sb.toByteArray());

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return "";
    }

    @Nullable
    public static InputStream openFileStream(String filePath) {
        // Null when the file cannot be opened, so callers must handle it.
        InputStream is = null;
        try {
            is = new FileInputStream(filePath);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return is;
    }
}
