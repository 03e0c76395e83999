package com.cydarex.commonlib;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Media URI resolver, find out media uri to content provider from a source intent if possible
 */

public class MediaUriResolver {
    /**
     * When an intent of choosing image using default app was handled, the returned URI belongs to File system instead of MediaContentProvider.
     * In this case, this method is used to setup a reference to the file through MediaContentProvider.
     * @param intent intent carrying the picked media uri and type
     * @param contentResolver resolver used to look up the media id
     * @return content uri of the image if found, otherwise the intent's data uri
     */
    @SuppressWarnings("deprecation")
    public static Uri resolveMediaUri(Intent intent, ContentResolver contentResolver) {
        Uri mediaUri = intent.getData();
        String mediaType = intent.getType();
        //a default app will return a File URI scheme.
        if ("file".equals(mediaUri.getScheme()) && mediaType != null && mediaType.startsWith("image/")) {
            String encodedPath = mediaUri.getEncodedPath();
            if (encodedPath != null) {
                String filePath = Uri.decode(encodedPath);
                // Matches the media row by its stored file path.
                String filter = "(_data=?)";
                Cursor cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID}, filter, new String[]{filePath}, null);
                int id = 0;
                if (cursor != null) {
                    cursor.moveToFirst();
                    // When several rows match, the last row's id is kept.
                    while (!cursor.isAfterLast()) {
                        id = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media._ID));
                        cursor.moveToNext();
                    }
                    cursor.close();
                }
                // No match keeps the file URI unchanged.
                if (id != 0) {
                    mediaUri = Uri.parse("content://media/external/images/media/" + id);
                }
            }
        }

        return mediaUri;
    }
}
