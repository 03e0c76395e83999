/*
 * Static helpers for closing resources, copying streams and reading text. closeAll tests each
 * non-null argument against its type checks in order and hands it to the matching close helper.
 * copyStream and copyBytes move bytes through a buffer, and readString joins the lines of a
 * stream.
 */
package com.cydarex.commonlib;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.NonNull;
import android.util.Log;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.Charset;

public final class IoUtils {

    public static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * Null arguments are skipped, and objects of no recognised type are only logged, not closed.
     * IOExceptions from sockets and Closeables are printed rather than thrown, so one failure does
     * not stop the remaining closes.
     */
    public static void closeAll(Object... closeables) {
        for (Object closeable : closeables) {
            if (closeable == null)
                continue;
            if (closeable instanceof SQLiteDatabase) {
                closeDatabase((SQLiteDatabase) closeable);
            } else if (closeable instanceof Cursor) {
                closeCursor((Cursor) closeable);
            } else if (closeable instanceof Socket) {
                closeSocket((Socket) closeable);
            } else if (closeable instanceof Closeable) {
                closeQuietly((Closeable) closeable);
            } else {
                Log.w("IO", "close unknown:" + closeable.getClass().getCanonicalName());
            }
        }
    }

    public static void closeSocket(Socket socket) {
        // A socket that is already closed is left alone.
        if (!socket.isClosed()) {
            try {
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @SuppressWarnings({"ConstantConditions"})
    private static void closeQuietly(@NonNull Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void closeCursor(@NonNull Cursor cursor) {
        if (!cursor.isClosed()) {
            cursor.close();
        }
    }

    private static void closeDatabase(@NonNull SQLiteDatabase database) {
        database.close();
    }

    public static void copyStream(InputStream is, OutputStream os, int bufsize) throws IOException {
        // A zero or negative size falls back to a 32 KiB buffer.
        if (bufsize <= 0) {
            bufsize = 32 * 1024;
        }
        byte[] buf = new byte[bufsize];
        while (true) {
            // Copies until read returns -1 at end of stream; the output is neither flushed nor
            // closed here.
            int read = is.read(buf);
            if (read == -1) {
                break;
            }
            os.write(buf, 0, read);
        }
    }

    public static void copyStream(InputStream is, OutputStream os) throws IOException {
        copyStream(is, os, 32 * 1024);
    }

    /**
     * Copies at most len bytes, reading into successive offsets of one len-sized buffer and
     * writing each chunk as it arrives. For len 10 with reads of 4 and then 6, it writes buf[0..4)
     * and then buf[4..10). It stops early when read returns 0 or -1 and returns the count actually
     * copied.
     */
    public static int copyBytes(InputStream is, OutputStream os, int len) throws IOException {
        byte[] buf = new byte[len];
        int read;
        int totalRead = 0;
        while (totalRead < len) {
            read = is.read(buf, totalRead, len - totalRead);
            if (read > 0) {
                totalRead += read;
                os.write(buf, totalRead - read, read);
            } else {
                Log.d("IO", "sink stopped read=" + read);
                break;
            }
        }
        return totalRead;
    }

    public static String readString(InputStream input, @NonNull Charset charset) throws IOException {
        if (input != null) {
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(input, charset), 4096);
            StringBuilder responseBuilder = new StringBuilder();
            String line;
            while (true) {
                // readLine strips line terminators, so lines are joined with no separator and
                // "a\nb" yields "ab".
                line = bufferedReader.readLine();
                if (line == null)
                    break;
                responseBuilder.append(line);
            }
            return responseBuilder.toString();
        }
        throw new IOException("NULL input stream to read");
    }
}
