/*
 * Crops a new avatar from a picked image. The image is decoded downsampled from the intent's uri
 * into an ImageView. On click, the view is drawn into a bitmap, the CaptureView's rectangle is cut
 * out and scaled, and the result is uploaded. On success the new url goes into the session and the
 * screen finishes with RESULT_OK.
 */
package com.valnolor.cpb.account.accountDetails;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.log.AppLogger;
import com.valnolor.comm.network.NetworkCallback;
import com.valnolor.cpb.account.AccountManager;
import com.valnolor.cpb.comm.BaseActivity;
import com.valnolor.cpb.customview.CaptureView;
import com.valnolor.cpb.domain.CheckResult;
import com.valnolor.cpb.domain.account.UploadImg;
import com.cydarex.commonlib.IoUtils;
import com.cydarex.commonlib.ToastUtils;
import com.cydarex.jyh.R;

import java.io.IOException;
import java.io.InputStream;

/**
 * 截取头像: shows the image of the intent's data uri under a CaptureView; the square the view marks
 * becomes the avatar, which is uploaded. Finishes with RESULT_OK once uploaded.
 */
public class CutOutImageActivity extends BaseActivity {

    /** Side limit of the uploaded avatar, in pixels. */
    private static final int AVATAR_SIZE = 200;

    private ImageView imageView;
    private CaptureView captureView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cut_out_image);
        initTitleBar(true);
        imageView = (ImageView) findViewById(R.id.iv_cut_out);
        captureView = (CaptureView) findViewById(R.id.capture_view);
        imageView.setImageBitmap(decodeImage());
        findViewById(R.id.btn_cut_out).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The handler is wrapped in the trace engine's enter and exit calls, with the real
                // work in onCutOutClick.
                NBSEventTraceEngine.onClickEventEnter(view, this);
                onCutOutClick();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    public boolean needsLogin() {
        return true;
    }

    /**
     * Decodes in two passes. The first pass reads only the bounds, and BitmapUtils turns them into
     * a sample size. The second pass does the real decode at that size.
     */
    private Bitmap decodeImage() {
        InputStream in = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            in = getContentResolver().openInputStream(getIntent().getData());
            BitmapFactory.decodeStream(in, null, options);
            // The first pass consumes the stream, so it is closed here and a fresh one is opened
            // for the second decode.
            IoUtils.closeAll(in);
            // The bounds from the first pass feed this calculation, and both limits are passed
            // through to BitmapUtils as they stand.
            options.inSampleSize = BitmapUtils.calculateInSampleSize(options, -1, 1024 * 1024);
            options.inJustDecodeBounds = false;
            in = getContentResolver().openInputStream(getIntent().getData());
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            AppLogger.logThrowable(e);
            // On a read failure the error is logged and null is returned, so the ImageView shows
            // nothing.
            return null;
        } finally {
            // Closes the second stream on every path.
            IoUtils.closeAll(in);
        }
    }

    void onCutOutClick() {
        // The view is drawn as it appears on screen, with scaling, into a bitmap of its own size.
        // This puts the capture rectangle and the pixels in the same coordinates.
        Bitmap screen = Bitmap.createBitmap(imageView.getWidth(), imageView.getHeight(), Bitmap.Config.ARGB_8888);
        imageView.draw(new Canvas(screen));
        Rect rect = captureView.getCaptureRect();
        // Bitmap.createBitmap throws IllegalArgumentException if the rectangle reaches past the
        // drawn bitmap, so it must lie within the view's bounds. The crop is then scaled with
        // AVATAR_SIZE.
        Bitmap avatar = BitmapUtils.scaleBitmap(Bitmap.createBitmap(screen, rect.left, rect.top,
                rect.width(), rect.height()), AVATAR_SIZE);
        showLoading();
        ApiRequests.uploadHeadIcon(new NetworkCallback<UploadImg>(this) {
            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }

            @Override
            public void ok(@NonNull UploadImg res) {
                AccountManager.AccountSession session = AccountManager.getSession();
                if (session != null && res.body != null) {
                    // The session is updated only when someone is logged in and the response has a
                    // body. The toast and finish happen either way.
                    session.avatarUrl = res.body.url;
                }
                ToastUtils.show(getString(R.string.avatar_uploaded));
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public boolean onCheckError(CheckResult checkResult, UploadImg res) {
                ToastUtils.show(checkResult.errorMsg);
                return true;
            }
        }, avatar);
    }
}
