/*
 * Opens an image file in an app that handles image views. The file is exposed through a
 * FileProvider whose authority is the package name plus ".fileprovider", and that app is granted
 * read access to the URI.
 */
package com.zaltetro.lib.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import java.io.File;

public class KFFileUtils {

	/**
	 * 用系统图片查看器打开大图
	 */
	public static void viewLargeImage(File file, Context context) {
		Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(uri, "image/*");
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		context.startActivity(intent);
	}
}
