/*
 * Keeps downloaded chat images as files in one subdirectory of the app cache, through a single
 * process-wide instance that holds that directory. getFile maps an address to a fixed file name,
 * so callers check exists() and call download when the file is missing. download fetches the image
 * on a new thread, writes it to a temp file, renames that into place and then runs the callback on
 * the main thread.
 */
package com.zaltetro.cache;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zaltetro.lib.utils.KFLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 聊天图片的文件缓存：每个图片地址对应缓存目录中的一个文件
 */
public class ImageFileCache {

	private static ImageFileCache instance;

	private final File dir;

	private ImageFileCache(Context context) {
		// The context is the application context passed in by getInstance, so the singleton never
		// holds an Activity.
		dir = new File(context.getCacheDir(), "zaltetro_images");
		dir.mkdirs();
	}

	public static synchronized ImageFileCache getInstance(Context context) {
		if (instance == null) {
			instance = new ImageFileCache(context.getApplicationContext());
		}
		return instance;
	}

	/**
	 * 图片地址对应的缓存文件，未下载时文件不存在
	 */
	public File getFile(String url) {
		// The name is the hex hash code followed by the URL length. For example, a 20-character
		// URL whose hash code is 255 gives "ff_20".
		return new File(dir, Integer.toHexString(url.hashCode()) + "_" + url.length());
	}

	/**
	 * 后台下载图片到缓存文件，完成后在主线程执行 onDone
	 */
	public void download(final String url, final Runnable onDone) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				File file = getFile(url);
				File tmp = null;
				try {
					// The image is written to a temp file in the same directory and then renamed.
					// This means the path from getFile only appears once the whole image is on
					// disk.
					tmp = File.createTempFile("img", ".tmp", dir);
					HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
					InputStream in = conn.getInputStream();
					OutputStream out = new FileOutputStream(tmp);
					byte[] buf = new byte[8192];
					int n;
					while ((n = in.read(buf)) != -1) {
						out.write(buf, 0, n);
					}
					out.close();
					in.close();
					conn.disconnect();
					if (tmp.renameTo(file)) {
						// onDone is posted only when the rename succeeds; on an IOException
						// nothing is posted.
						new Handler(Looper.getMainLooper()).post(onDone);
					}
				} catch (IOException e) {
					KFLog.d("image download failed: " + url + " " + e.getMessage());
					if (tmp != null) {
						tmp.delete();
					}
				}
			}
		}).start();
	}
}
