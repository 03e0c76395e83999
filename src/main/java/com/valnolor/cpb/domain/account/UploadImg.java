/*
 * Image-upload support: toPngBytes turns a Bitmap into PNG bytes and toBase64 turns those bytes
 * into text. Both pass null through, so toBase64(toPngBytes(null)) yields null. Body returns the
 * resulting URL.
 */
package com.valnolor.cpb.domain.account;

import android.graphics.Bitmap;
import android.support.annotation.Nullable;

import com.valnolor.comm.statistics.Base64Encoder;
import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;

import java.io.ByteArrayOutputStream;

public class UploadImg extends BaseRes {
    private static final long serialVersionUID = 6839294139822082369L;
    public Body body;

    @Nullable
    @Override
    public BaseRes.Body getBody() {
        return body;
    }

    public static class Body extends CheckResultBody {

        private static final long serialVersionUID = 4592540900806897175L;
        public String url;

    }

    public static byte[] toPngBytes(Bitmap bm) {
        if (bm == null) {
            return null;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so Android ignores the quality argument of 0; the whole encoded image
        // is held in memory.
        bm.compress(Bitmap.CompressFormat.PNG, 0, baos);
        return baos.toByteArray();
    }

    public static String toBase64(byte[] bytes) {
        return bytes == null ? null : Base64Encoder.encode(bytes);
    }
}
