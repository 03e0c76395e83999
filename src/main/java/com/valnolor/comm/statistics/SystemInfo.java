/*
 * Reads CPU and memory details from Linux /proc files and from ActivityManager as strings for
 * crash records. The two CPU getters each reread /proc/cpuinfo and take one slot of the
 * two-element result. Read failures are logged and replaced by fallback values.
 */
package com.valnolor.comm.statistics;

import android.app.ActivityManager;
import android.content.Context;
import android.text.format.Formatter;

import com.valnolor.comm.log.AppLogger;
import com.cydarex.commonlib.IoUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class SystemInfo {

    private static String[] readCpuInfo() {
        String[] mCpuInfo = {"", ""};

        BufferedReader br = null;
        IOException ex = null;
        try {
            br = new BufferedReader(new FileReader("/proc/cpuinfo"), 8192);
            String str = br.readLine();
            if (str == null) {
                return mCpuInfo;
            }
            String[] arrayOfString = str.split("\\s+");
            // Drops the first two whitespace-separated tokens of the first line and joins the rest
            // with trailing spaces: "Processor : ARMv7 rev 1" gives "ARMv7 rev 1 ".
            for (int i = 2; i < arrayOfString.length; i++) {
                mCpuInfo[0] = mCpuInfo[0] + arrayOfString[i] + " ";
            }
            str = br.readLine();
            if (str != null) {
                arrayOfString = str.split("\\s+");
                // The second line's third token becomes slot 1; a shorter or missing line leaves
                // it empty.
                if (arrayOfString.length > 2) {
                    mCpuInfo[1] += arrayOfString[2];
                }
            }
            br.close();
        } catch (IOException e) {
            ex = e;
            AppLogger.logThrowable(ex);
        } finally {
            IoUtils.closeAll(br);
        }
        return mCpuInfo;
    }

    public static String getCpuModel() {
        return readCpuInfo()[0];
    }

    public static String getCpuFrequency() {
        return readCpuInfo()[1];
    }

    public static String getUsedMemory(Context context) {
        FileReader fr = null;
        BufferedReader br = null;
        IOException ex = null;
        try {
            fr = new FileReader("/proc/meminfo");
            br = new BufferedReader(fr, 8192);
            // Returns the raw first line of /proc/meminfo; the formatted zero below is reached
            // only when reading throws.
            return br.readLine();
        } catch (IOException e) {
            ex = e;
            AppLogger.logThrowable(ex);
        } finally {
            IoUtils.closeAll(fr);
            IoUtils.closeAll(br);
        }
        return Formatter.formatFileSize(context, 0);
    }

    public static String getFreeMemory(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        return Formatter.formatFileSize(context, memoryInfo.availMem);
    }

}
