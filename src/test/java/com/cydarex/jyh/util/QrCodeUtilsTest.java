/*
 * Renders a text with QrCodeUtils.createQrCode into a 500-pixel square with a 20-pixel logo, then
 * checks the bitmap: its exact size, a white corner, the logo's red at the centre, and at least
 * one black module on the diagonal.
 */
package com.cydarex.jyh.util;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrCodeUtilsTest {

    @Test
    public void drawsTheCodeAtTheAskedSizeWithTheLogoInTheMiddle() {
        // A solid red logo means a red centre pixel can only have come from the logo.
        Bitmap logo = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        logo.eraseColor(Color.RED);

        Bitmap qr = QrCodeUtils.createQrCode("https://static.payment.example/jyh5/invite?id=42", 500, logo);

        assertEquals(500, qr.getWidth());
        assertEquals(500, qr.getHeight());
        // quiet zone around the code, logo over its centre
        assertEquals(Color.WHITE, qr.getPixel(0, 0));
        assertEquals(Color.RED, qr.getPixel(250, 250));
        boolean hasModule = false;
        // Walks the diagonal from the corner towards the centre and stops at the first pure black
        // pixel; the logo is red, so a black hit must be a drawn module.
        for (int x = 0; x < 250 && !hasModule; x++) {
            hasModule = qr.getPixel(x, x) == Color.BLACK;
        }
        assertTrue(hasModule);
    }
}
