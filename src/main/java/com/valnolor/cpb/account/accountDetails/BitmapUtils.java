/*
 * Shrinks bitmaps to fit a size limit and picks a decode sample size from the dimensions read into
 * BitmapFactory.Options. scaleBitmap keeps the aspect ratio, and calculateInSampleSize rounds up
 * the raw factor that computeInitialSampleSize returns.
 */
package com.valnolor.cpb.account.accountDetails;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapUtils {
    public static Bitmap scaleBitmap(Bitmap sourceBitmap, int maxSize) {
        int width;
        int height;
        int imgWidth = sourceBitmap.getWidth();
        int imgHeight = sourceBitmap.getHeight();
        if (imgWidth == imgHeight) {
            if (imgWidth > maxSize) {
                height = maxSize;
                width = maxSize;
            } else {
                height = imgHeight;
                width = imgWidth;
            }
        } else {
            int length = Math.max(imgWidth, imgHeight);
            if (length > maxSize) {
                // The longer side becomes maxSize and the other side scales by the same ratio,
                // rounded to nearest by adding 0.5: 1000x500 with maxSize 400 gives ratio 0.4 and
                // 400x200.
                float ratio = (maxSize * 1.0f) / length;
                height = (int) ((ratio * imgHeight) + 0.5f);
                width = (int) ((ratio * imgWidth) + 0.5f);
            } else {
                height = imgHeight;
                width = imgWidth;
            }
        }
        return Bitmap.createScaledBitmap(sourceBitmap, width, height, true);
    }

    public static int calculateInSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
        int initialSize = computeInitialSampleSize(options, minSideLength, maxNumOfPixels);
        // Factors up to 8 round up to a power of two (5 becomes 8); larger ones round up to a
        // multiple of 8 (13 becomes 16).
        if (initialSize <= 8) {
            // round up to the next power of two
            int roundedSize = 1;
            while (roundedSize < initialSize) {
                roundedSize <<= 1;
            }
            return roundedSize;
        }
        return ((initialSize + 7) / 8) * 8;
    }

    private static int computeInitialSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
        double w = options.outWidth;
        double h = options.outHeight;
        int lowerBound = maxNumOfPixels == -1 ? 1 : (int) Math.ceil(Math.sqrt((w * h) / maxNumOfPixels));
        int upperBound = minSideLength == -1 ? (int) Math.sqrt(maxNumOfPixels) : (int) Math.min(Math.floor(w / minSideLength), Math.floor(h / minSideLength));
        // Passing -1 turns either limit off. The pixel bound wins when it is larger or when only
        // maxNumOfPixels is given, and with neither limit the factor is 1. For example, 4000x3000
        // with 1,000,000 pixels gives ceil(sqrt(12)) = 4.
        return upperBound < lowerBound ? lowerBound : (maxNumOfPixels != -1 || minSideLength != -1) ? minSideLength == -1 ? lowerBound : upperBound : 1;
    }
}
