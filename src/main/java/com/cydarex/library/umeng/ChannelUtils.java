/*
 * Reads a distribution channel name appended to the end of the installed APK file and caches it
 * for the process. The file must end with the seven marker bytes. Before them come a two-byte
 * little-endian length and then that many UTF-8 bytes of channel name. Any read failure or missing
 * marker falls back to the caller's default.
 */
package com.cydarex.library.umeng;

import android.content.Context;

import java.io.DataInput;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public class ChannelUtils {

    private static String cachedChannel;

    public static String getChannel(Context context) {
        return getChannelOrDefault(context, "");
    }

    /**
     * The first call fixes the cached value, even when it is a fallback, so later calls return it
     * whatever default they pass. Synchronized stops two first calls from reading the file at the
     * same time.
     */
    public static synchronized String getChannelOrDefault(Context context, String defaultValue) {
        if (cachedChannel == null) {
            //首次调用时读取渠道并缓存
            cachedChannel = readChannelInfo(context, defaultValue).channel;
        }
        return cachedChannel;
    }

    /**
     * Any exception from locating or reading the file is caught and kept in ChannelInfo.error
     * instead of being thrown to the caller.
     */
    private static ChannelInfo readChannelInfo(Context context, String defaultValue) {
        String channel = null;
        Exception error = null;
        try {
            final File file = new File(getSourceDir(context));  //获取资源所在文件
            channel = readZipComment(file);   //读取 zip 文件注释
        } catch (Exception e) {
            error = e;
        }

        if (channel == null) channel = defaultValue;  //如果渠道号为空 ，设置为默认渠道号

        return new ChannelInfo(channel, error);
    }

    // APK 文件路径
    private static String getSourceDir(Context context) {
        return context.getApplicationInfo().sourceDir;
    }

    private static final byte[] marker = {'c', 'h', 'a', 'n', 'n', 'e', 'l'};

    private static String readZipComment(File file) throws IOException {
        RandomAccessFile raf = null;
        try {
            raf = new RandomAccessFile(file, "r");  //设置随机读取文件
            long pos = raf.length();//获取文件的字节总长度

            byte[] buffer = new byte[marker.length];
            pos -= marker.length;  //设置当前指针在 marker 头部位置
            raf.seek(pos);   //将标记字符读取到 buffer 字节中，共七个字节
            raf.readFully(buffer);

            //首先判断是否存在 channel marker
            if (!Arrays.equals(buffer, marker)) throw new IOException("Zip comment sign bytes not found");

            // Example: for channel "abc" in a file of length L, the marker sits at L-7, the length
            // bytes 03 00 at L-9 and the name at L-12.
            pos -= 2; //将 marker 头部的指针前移 2个字节，此处应是渠道字符长度
            raf.seek(pos);   //将此位置后的 2 个字节读取出来作为 commentLength

            // The length is read as a signed short, so a stored length above 32767 comes back
            // negative and is rejected below in the same way as zero.
            final int commentLength = readShortLE(raf);

            // 处理完所有的数据后，指针应移至 channel 名称的开始处
            if (commentLength > 0) {
                pos -= commentLength; //拐回渠道头部
                raf.seek(pos);   //读取渠道信息到 buffer 数组中
                buffer = new byte[commentLength];   //渠道名称的字节数组
                raf.readFully(buffer);
                return new String(buffer, "utf-8");   //返回渠道名称文本
            } else {
                throw new IOException("Zip comment content not found");  //否则证明没有写入渠道信息
            }
        } finally {
            if (raf != null) raf.close();
        }
    }

    private static short readShortLE(DataInput buffer) throws IOException {
        byte[] bytes = new byte[2];
        buffer.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).getShort(0);
    }

    public static final class ChannelInfo {
        public final String channel;
        public final Exception error;

        public ChannelInfo(String channel, Exception error) {
            this.channel = channel;
            this.error = error;
        }

        @Override
        public String toString() {
            return "ChannelInfo{" +
                    "channel='" + channel + '\'' +
                    ", error=" + error +
                    '}';
        }
    }
}
