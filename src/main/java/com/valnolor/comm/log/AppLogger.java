/*
 * Static logging entry points whose bodies are all empty, so every call, whether with tag and
 * message, format arguments, a throwable or a context, returns at once and writes nothing.
 */
package com.valnolor.comm.log;

import android.content.Context;

/**
 * 对外包装日志输出
 */
public class AppLogger {
    public static void verbose(String s, String s1) {
    }

    public static void debug(String s, String s1) {
    }

    public static void logFormat(String s, Object... args) {

    }

    public static void info(String s, String s1) {

    }

    public static void logError(String s, String s1, Throwable e) {

    }

    public static void warn(String s, String s1) {

    }

    public static void error(String s, String s1) {

    }

    public static void logThrowable(Throwable e) {

    }

    public static void logContext(Context context) {

    }
}
