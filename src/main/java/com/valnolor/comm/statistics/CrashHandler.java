/*
 * Records crashes as JSON lines in local log files and uploads those files later. init sets the
 * log directory, snapshots device and network details into logInfo and installs this handler as
 * the default for all threads; it must run before any crash, because saveCrashLog fills logInfo. A
 * crash stamps the time, tags and stack trace into logInfo, appends its JSON through writeLog and
 * kills the process. uploadLogs sends up to four files in sequence, deleting each one after a
 * successful response.
 */
package com.valnolor.comm.statistics;

import android.content.Context;
import android.os.Environment;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.log.AppLogger;
import com.cydarex.commonlib.CollectionUtils;
import com.cydarex.commonlib.DateUtils;
import com.cydarex.commonlib.IoUtils;
import com.cydarex.commonlib.NetworkUtils;
import com.cydarex.jyh.common.api.ApiCallback;
import com.cydarex.jyh.helper.AppInitHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;
import java.util.UUID;
import java.util.zip.DeflaterOutputStream;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static CrashHandler instance;
    private Thread.UncaughtExceptionHandler defaultHandler;
    private Context context;
    /**
     * Default path; init overwrites it with a folder under the app's own external files directory.
     */
    private String logDir = Environment.getExternalStorageDirectory()
        + "/Android/data/com.cydarex.jyh/wex_jyh_log/";

    private CrashHandler() {
    }

    /**
     * 单例构造接口
     */
    public static CrashHandler getInstance() {

        // Created lazily on the first call and reused for every later call.
        if (instance == null) {
            instance = new CrashHandler();
        }

        return instance;
    }

    /**
     * Entries are joined bottom-first, each followed by ':', in front of the stack trace of every
     * saved crash.
     */
    private static Stack<String> tags = new Stack<String>();
    private WPLogInfo logInfo;

    public void uploadLogs() {
        List<File> files;
        File[] fileArray = listLogFiles();
        // Guards uploadFiles, which removes the first element and so needs at least one file.
        if (CollectionUtils.isEmpty(fileArray)) {
            return;
        }
        files = new LinkedList<>();
        Collections.addAll(files, fileArray);
        uploadFiles(files);
    }

    private void uploadFiles(final List<File> files) {
        // Uploads are chained: the same callback is passed to each next upload, and each ok
        // deletes the local file named in the response, then sends the next file from the shared
        // list. No further upload is started outside ok.
        ApiRequests.uploadLog(new ApiCallback<UploadLogRes>() {
            @Override
            public void ok(@NonNull final UploadLogRes res) {
                deleteLog(res.body.getName());
                if (!CollectionUtils.isEmpty(files)) {
                    ApiRequests.uploadLog(this, files.remove(0));
                }
            }
        }, files.remove(0));
    }

    public void init(Context context) {
        this.context = context;
        logDir = context.getExternalFilesDir(null) + "/wex_jyh_log/";
        collectDeviceInfo();
        // The previous default handler is kept in defaultHandler before this instance replaces it
        // for all threads.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    private void collectDeviceInfo() {
        logInfo = new WPLogInfo();
        logInfo.clientInfo = new WPLogInfo.ClientInfo();
        logInfo.level = "error";
        // Records init time; saveCrashLog replaces it with the time of each crash.
        logInfo.happenTime = DateUtils.formatDateTime(Calendar.getInstance().getTimeInMillis());
        logInfo.source = "android";
        logInfo.clientInfo.cpuFrequency = SystemInfo.getCpuFrequency();
        logInfo.clientInfo.cpuModel = SystemInfo.getCpuModel();
        // NetworkState caches one snapshot from its first getInstance call, so these availability
        // values and the network type reflect that moment whichever context is passed.
        logInfo.clientInfo.sessionId = "网络状态"
            + NetworkState.getInstance(context).isNetworkAvailable();
        logInfo.clientInfo.deviceBrand = android.os.Build.BRAND;
        logInfo.clientInfo.deviceType = android.os.Build.MODEL;
        logInfo.clientInfo.deviceNetworkType =
            String.valueOf(NetworkState.getInstance(context).getNetworkType());
        logInfo.clientInfo.freeMemory = SystemInfo.getFreeMemory(context);
        logInfo.clientInfo.usedMemory = SystemInfo.getUsedMemory(context);
        logInfo.clientInfo.room = android.os.Build.VERSION.INCREMENTAL;
        logInfo.clientInfo.clientVersion = "2.2.0 网络"
            + NetworkUtils.getNetworkName(context) + " 网络状态"
            + NetworkState.getInstance(AppInitHelper.getAppContext()).isNetworkAvailable();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // Saving comes first because nothing after killProcess on the own pid gets to run.
        saveCrashLog(ex);
        ex.printStackTrace();
        // 退出程序
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(10);
    }

    private void saveCrashLog(Throwable ex) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        ex.printStackTrace(pw);
        StringBuilder note = new StringBuilder();
        for (int i = 0; i < tags.size(); i++) {
            note.append(tags.get(i)).append(":");
        }
        note.append(sw.toString());
        logInfo.happenTime = DateUtils.formatDateTime(Calendar.getInstance().getTimeInMillis());
        logInfo.detail = note.toString();
        pw.close();
        Gson gson = new Gson();
        AppLogger.verbose("gson.toJson(info)", gson.toJson(logInfo));
        writeLog(gson.toJson(logInfo));
    }

    public void writeLog(String content) {
        // Tabs are removed and a newline is appended, so records in a shared file are separated by
        // newlines.
        content = (content + "\n").replaceAll("\t", "");
        // Trimming runs before a file is chosen, so the deleted oldest file is never the target;
        // 33 files drop to 32 before a new one may be added.
        trimOldLogs();
        OutputStreamWriter writer = null;
        File logFile = null;
        String fileName = findSmallLogFile();
        // An empty name means no existing file is under 128 KB, so a fresh UUID-named .txt file is
        // started.
        if ("".equals(fileName)) {
            logFile = new File(logDir + UUID.randomUUID().toString() + ".txt");
        }
        else {
            logFile = new File(logDir + fileName);
        }
        if (!logFile.getParentFile().exists()) {
            logFile.getParentFile().mkdirs();
        }
        try {
            // Opens in append mode; write errors are printed and dropped so the crash path
            // continues.
            writer = new OutputStreamWriter(new FileOutputStream(logFile, true));
            writer.write(content);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IoUtils.closeAll(writer);
        }
    }

    private String findSmallLogFile() {
        String logFileName = "";
        File dir = new File(logDir);
        File[] files = dir.listFiles();
        if (files == null) {
            return "";
        }
        // Reuse the first log file still under 128 KB
        for (File file : files) {
            if (file.length() < 128 * 1024) {
                return file.getName();
            }
        }
        return logFileName;
    }

    private void trimOldLogs() {
        File dir = new File(logDir);
        File[] files = dir.listFiles();
        // Only one file, the least recently modified, is removed per call, so the count shrinks by
        // at most one per write.
        if (files == null || files.length <= 32) {
            return;
        }

        long l = Long.MAX_VALUE;
        int de = 0;
        for (int i = 0, size = files.length; i < size; i++) {
            long fl = files[i].lastModified();
            if (l > fl) {
                l = fl;
                de = i;
            }
        }
        deleteLog(files[de].getName());
    }

    private void deleteLog(String name) {
        File logToBeDelete = new File(logDir + name);
        if (logToBeDelete.exists()) {
            logToBeDelete.delete();
        }
    }

    private File[] listLogFiles() {
        File dir = new File(logDir);
        File[] files = dir.listFiles();
        File[] ret;
        if (files == null) {
            ret = new File[0];
        }
        else if (files.length > 4) {
            // Caps a batch at the first four files in listFiles order, which File does not define;
            // a missing directory gives an empty array.
            ret = new File[4];
            System.arraycopy(files, 0, ret, 0, 4);
        }
        else {
            ret = files;
        }
        return ret;
    }

    /**
     * 压缩后转为Base64
     */
    public static String compressToBase64(byte[] inBytes) {
        String result = "";
        try {
            ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream();
            // DeflaterOutputStream writes zlib-format deflate data, and closing it flushes the
            // final block before toByteArray; on any exception the result stays the empty string.
            DeflaterOutputStream zipOuputStream = new DeflaterOutputStream(arrayOutputStream);
            zipOuputStream.write(inBytes);
            zipOuputStream.close();
            byte[] outBytes = arrayOutputStream.toByteArray();
            result = Base64Encoder.encode(outBytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
