/*
 * Downloads an APK with FileDownloader into an app-specific external folder, shows its progress in
 * the dialog's text and bar, and opens the package installer once the file exists. Callers call
 * prepare to set the context and URL, show the dialog so onCreate binds the views, and then call
 * start2. handleStatus asks FileDownloader for the task's status and does one of three things: it
 * starts a fresh download, installs a file that is already there, or attaches a new
 * DownloadListener to a running task. The listener's callbacks update the views and end either in
 * the install or in the retry button, and the retry button runs the same path again.
 */
package com.valnolor.cpb.customview;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.valnolor.comm.log.AppLogger;
import com.valnolor.comm.text.DialogUtils;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.helper.WebFileUtils;

import java.io.File;

public class ApkDownloadDialog extends Dialog {
    private TextView scheduleText;

    private Button retryButton;

    /**
     * Set by prepare and reused by the retry button, so a retry always targets the last prepared
     * URL.
     */
    public String url;

    private Context context;

    /**
     * Last segment of url, set by downloadFile; it stays empty until the first download.
     */
    private String fileName = "";

    /**
     * Absolute path of the apk folder under the external files dir, always ending in a slash so a
     * file name can be appended directly; it is null until prepare runs.
     */
    private String apkDirectory;

    private ProgressBar progressBar;

    public ApkDownloadDialog(Context context) {
        super(context, R.style.DownLoad_Dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_load_dialog);
        scheduleText = (TextView) findViewById(R.id.loadSchedule);
        retryButton = (Button) findViewById(R.id.btn_again);
        progressBar = (ProgressBar) findViewById(R.id.progress);
    }

    /**
     * Must run before start2, because downloadFile and handleStatus read url and apkDirectory, and
     * installApk starts the installer through context.
     */
    public void prepare(Context context, String url) {
        this.context = context;
        this.url = url;
        apkDirectory = new File(context.getExternalFilesDir(null),
                "apk").getAbsolutePath() + "/";
    }

    public void start2() {
        // With no connected network the method returns silently, so the dialog shows no message
        // and no retry button.
        if (!isNetworkAvailable(context)) {
            return;
        }
        this.downloadFile(url);
    }

    /**
     * True only when an active network exists and reports itself connected; any exception, such as
     * a missing service, gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
            return !(netInfo == null || !netInfo.isConnected());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private void downloadFile(String url) {
        // Takes everything after the last slash, so "a/b/app.apk" gives "app.apk"; a URL with no
        // slash keeps the whole string, because lastIndexOf returns -1.
        fileName = url.substring(url.lastIndexOf("/") + 1, url.length());//获取文件名
        handleStatus(url, apkDirectory, fileName);
    }

    private void handleStatus(String url, String path, String fileName) {
        String filePath = path + fileName;

        // The status is looked up by URL plus target path, so the same URL saved to another path
        // counts as a different task.
        int taskStatus = FileDownloader.getImpl().getStatus(url, filePath);

        switch (taskStatus) {
            //未开始下载,或者下载地址变化或失败等
            case -4:
            case -2:
            case -1:
            case 0:
            case 5: {
                // Pauses every other task and deletes the files in the apk folder before starting,
                // so only this package is downloaded there; clearDirectory deletes on its own
                // thread and returns at once.
                FileDownloader.getImpl().pauseAll();
                clearDirectory(apkDirectory);
                FileDownloader.getImpl().create(url)
                        .setPath(filePath)
                        .setListener(new DownloadListener())
                        .start();
                break;
            }
            // already downloaded
            case -3: {
                // A finished status alone is not enough: the file must still exist as a regular
                // file, otherwise the retry button is offered.
                File pkg = new File(filePath);
                if (pkg.isFile()) {
                    installApk(pkg);
                } else {
                    showRetryButton();
                }
                break;
            }
            // still running: attach a new listener to the task
            case 1:
            case 2:
            case 3:
            case 4:
            case 6: {
                // The task id comes from the same URL and path pair, so the new listener drives
                // this dialog's views for the download already in progress.
                FileDownloader.getImpl().replaceListener(FileDownloadUtils.generateId(url, filePath),
                        new DownloadListener());
                break;
            }
            default:
                break;
        }
    }


    /**
     * 提供失败后重试的button
     */
    private void showRetryButton() {
        // Each call replaces the click handler. A click hides the button, clears the text and the
        // bar, and calls downloadFile again with the stored url, which runs through handleStatus
        // once more.
        retryButton.setVisibility(View.VISIBLE);
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                v.setVisibility(View.INVISIBLE);
                scheduleText.setText("");
                progressBar.setProgress(0);
                downloadFile(url);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * 安装包
     */
    private void installApk(File file) {
        Intent install = new Intent();
        // The dialog is dismissed before the installer opens; FLAG_ACTIVITY_NEW_TASK lets
        // startActivity work from a context that is not an Activity.
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        install.setAction(Intent.ACTION_VIEW);
        String mimeType = getMimeType(file);
        // On API 24 and above the Uri comes from WebFileUtils.grantFileUri, which is given the
        // installer package and the read-permission flag; older versions use a plain file Uri.
        install.setDataAndType(Build.VERSION.SDK_INT >= 24 ? WebFileUtils.grantFileUri(getContext(), file,
                "com.android.packageinstaller", Intent.FLAG_GRANT_READ_URI_PERMISSION)
                : Uri.fromFile(file), mimeType);
        DialogUtils.dismissSafely(this);
        context.startActivity(install);
        isInstallEnabled();
    }

    /**
     * 文件mime类型
     */
    private String getMimeType(File file) {
        //安装包的mimetype
        return "application/vnd.android.package-archive";
    }

    /**
     * Deletes only the regular files directly inside path and leaves subfolders alone. A missing
     * folder or a null listing does nothing, and errors are logged instead of thrown.
     */
    public static void clearDirectory(final String path) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    File file = new File(path);
                    if (file.exists()) {
                        File[] items = file.listFiles();
                        if (items != null) {
                            for (int i = 0; i < items.length; i++) {
                                if (items[i].isFile()) {
                                    items[i].delete();
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    AppLogger.logThrowable(e);
                }
            }
        }).start();
    }

    public boolean isInstallEnabled() {
        return false;
    }

    /**
     * The callbacks write straight to the dialog's views, so they rely on onCreate having bound
     * them.
     */
    class DownloadListener extends FileDownloadListener {
        @Override
        protected void pending(BaseDownloadTask downloadTask, int soFarBytes, int totalBytes) {
            scheduleText.setText(ResourceUtils.getString(R.string.wait_service));
            progressBar.setIndeterminate(true);
        }

        @Override
        protected void progress(BaseDownloadTask downloadTask, int soFarBytes, int totalBytes) {
            progressBar.setIndeterminate(false);
            // Percentage as a float: 512 of 2048 bytes gives 25.0, which is set on the bar as 25
            // and shown as "25.00%". If both byte counts are 0 the result is NaN, and the int cast
            // turns that into 0.
            float progress = soFarBytes / (float) totalBytes * 100.0f;
            AppLogger.logFormat("progress", "" + progress);
            progressBar.setProgress((int) progress);
            scheduleText.setText(ResourceUtils.getString(R.string.already_download) + String.format("%.2f", progress) + "%");
        }

        @Override
        protected void completed(BaseDownloadTask downloadTask) {
            progressBar.setIndeterminate(true);
            // Checks the path stored on the task instead of rebuilding it, then installs or offers
            // a retry, as in the finished-status case.
            File pkg = new File(downloadTask.getPath());//downloadTask.getPath()本地路径
            if (pkg.isFile()) {
                installApk(pkg);
            } else {
                showRetryButton();
            }
        }

        @Override
        protected void warn(BaseDownloadTask task) {

        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            progressBar.setIndeterminate(true);
        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
            // Any failure only reveals the retry button; the error itself is not shown.
            showRetryButton();
        }

        @Override
        protected void connected(BaseDownloadTask task, String etag,
                         boolean fromBreakpoint, int soFarBytes, int totalBytes) {
            super.connected(task, etag, fromBreakpoint, soFarBytes, totalBytes);
            scheduleText.setText(ResourceUtils.getString(R.string.connected_service));
            progressBar.setIndeterminate(true);
        }
    }
}
