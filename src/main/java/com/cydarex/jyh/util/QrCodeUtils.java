/*
 * Renders text as a QR code bitmap with a logo over its centre. The content is encoded as UTF-8 at
 * error correction level H, the highest level ZXing offers. The logo is scaled to a square of side
 * 2*logoSize. Each pixel inside that central square is taken from the logo, and every other pixel
 * is black or white according to the bit matrix.
 */
package com.cydarex.jyh.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

public class QrCodeUtils {

    /**
     * Half the logo's side in pixels. Each createQrCode call overwrites it with size/10, so the
     * initial 50 is never used there.
     */
    private static int logoSize = 50;

    public static Bitmap createQrCode(String content, int size, Bitmap logo) {
        try {
            // Example: size 400 gives logoSize 40, so the logo is scaled to 80×80. It then covers
            // x and y from 161 to 239 around the centre at 200.
            logoSize = size / 10;
            Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            BitMatrix bitMatrix = new QRCodeWriter().encode(content,
                    BarcodeFormat.QR_CODE, size, size, hints);
            int width = bitMatrix.getWidth();
            int height = bitMatrix.getHeight();
            int halfW = width / 2;
            int halfH = height / 2;

            Matrix m = new Matrix();
            // These factors map the logo's own width and height onto 2*logoSize each, which
            // stretches a logo that is not square.
            float sx = (float) 2 * logoSize / logo.getWidth();
            float sy = (float) 2 * logoSize / logo.getHeight();
            m.setScale(sx, sy);
            logo = Bitmap.createBitmap(logo, 0, 0, logo.getWidth(), logo.getHeight(), m, false);

            int[] pixels = new int[size * size];

            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    if (x > halfW - logoSize && x < halfW + logoSize && y > halfH - logoSize && y < halfH + logoSize) {
                        // Subtracting halfW - logoSize moves the square's left and top edges back
                        // to logo coordinate 0. The strict bounds above keep x and y inside
                        // 1..2*logoSize-1. With the 400 example, that is 1..79.
                        pixels[y * width + x] = logo.getPixel(x - halfW + logoSize, y - halfH + logoSize);
                    } else {
                        if (bitMatrix.get(x, y)) {
                            // Opaque black for a set module and opaque white otherwise.
                            pixels[y * size + x] = 0xff000000;
                        } else {
                            pixels[y * size + x] = 0xffffffff;
                        }
                    }

                }
            }

            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }

        return null;
    }
}
