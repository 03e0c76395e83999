/*
 * Logging front end that prints through five Printer instances, one per android Log level. Each
 * Printer emits only while AppState reports debug mode and splits long messages into
 * 2048-character pieces, one log call each. The varargs debug overload builds a format pattern
 * from the runtime types of its arguments and joins them with commas.
 */
package com.cydarex.commonlib;

import android.support.annotation.NonNull;
import android.util.Log;

public class Logger {

    public static final Printer error = new Printer() {
        @Override
        protected void write(String tag, String msg) {
            Log.e(tag, msg);
        }
    };


    public static final Printer warn = new Printer() {
        @Override
        public void write(String tag, String msg) {
            Log.w(tag, msg);
        }
    };

    public static final Printer info = new Printer() {
        @Override
        protected void write(String tag, String msg) {
            Log.i(tag, msg);
        }
    };

    public static final Printer debug = new Printer() {
        @Override
        protected void write(String tag, String msg) {
            Log.d(tag, msg);
        }
    };

    public static final Printer verbose = new Printer() {
        @Override
        protected void write(String tag, String msg) {
            Log.v(tag, msg);
        }
    };

    private static boolean isDebugEnabled() {
        return AppState.isDebugMode();
    }

    public static void debug(@NonNull String tag, String msg) {
        debug.print(tag, msg);
    }

    /**
     * Formats the arguments into one comma-separated line, so ("id", 5, true) becomes "id,5,true".
     */
    public static void debug(@NonNull String tag, Object... args) {
        debug.print(tag, formatArgs(args));
    }

    private static String formatArgs(Object... args) {
        String pattern = formatPattern(args);
        return String.format(pattern, args);
    }

    /**
     * Chooses one conversion per argument from its class name: %d for Integer, Short and Long, %b
     * for Boolean, %#x for Byte, %f for Float and Double, %c for Character, and %s otherwise. A
     * null argument gets the prefix n:, and a class with no canonical name, such as an anonymous
     * class, gets N:.
     */
    private static String formatPattern(Object... args) {
        StringBuilder pattern = new StringBuilder();
        for (Object o : args) {
            if (o == null) {
                pattern.append("n:%s,");
            }else {
                String canonicalName = o.getClass().getCanonicalName();
                if (canonicalName == null) {
                    pattern.append("N:%s,");
                } else {
                    switch (canonicalName) {
                        case "java.lang.String":
                            pattern.append("%s,");
                            break;
                        case "java.lang.Integer":
                        case "java.lang.Short":
                        case "java.lang.Long":
                            pattern.append("%d,");
                            break;
                        case "java.lang.Boolean":
                            pattern.append("%b,");
                            break;
                        case "java.lang.Byte":
                            pattern.append("%#x,");
                            break;
                        case "java.lang.Float":
                        case "java.lang.Double":
                            pattern.append("%f,");
                            break;
                        case "java.lang.Character":
                            pattern.append("%c,");
                            break;
                        default:
                            pattern.append("%s,");
                    }

                }
            }
        }
        // Drops the trailing comma left by the loop.
        return pattern.substring(0, pattern.length() - 1);
    }

    public static abstract class Printer {
        public void print(String tag, String msg) {
            // All five levels, errors included, are suppressed unless debug mode is on.
            if (isDebugEnabled()) {
                printChunked(tag, msg);
            }
        }

        /**
         * A null message is logged as the text null. A 5000-character message is written as pieces
         * of 2048, 2048 and 904 characters, and an empty one writes nothing.
         */
        private void printChunked(String tag, String msg) {
            if (msg == null) {
                write(tag, "null");
            }else {
                int length = msg.length();
                int chunkLen = 2048;
                for (int i = 0; i < length; i += chunkLen) {
                    int end = i + chunkLen;
                    if (end > length) {
                        end = length;
                    }
                    write(tag, msg.substring(i, end));
                }
            }
        }

        protected abstract void write(String tag, String msg);
    }

}
