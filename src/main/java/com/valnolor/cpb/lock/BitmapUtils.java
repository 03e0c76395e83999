/*
 * Scaling helper for the bitmaps of the lock pattern views.
 */
package com.valnolor.cpb.lock;

import android.graphics.Bitmap;

/**
 * Bitmap helpers of the lock pattern views.
 */
public class BitmapUtils {

    /**
     * The bitmap resized by ratio on both sides (at least 1 px each).
     */
    public static Bitmap scale(Bitmap bitmap, float ratio) {
        // Rounding can give 0 for small bitmaps: a 3 px side at ratio 0.1 rounds 0.3 down to 0.
        // That is raised to 1, since createScaledBitmap rejects sizes that are not positive.
        int width = Math.max(1, Math.round(bitmap.getWidth() * ratio));
        int height = Math.max(1, Math.round(bitmap.getHeight() * ratio));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
