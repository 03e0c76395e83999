/*
 * Gesture lock screen with two modes, chosen by the "isSet" extra. LockPatternView gets this
 * activity as its checker: isPatternValid says whether a drawing is accepted, and
 * onPatternDetected acts on it. Unlock mode compares the drawing with the stored gesture. Set mode
 * takes the first drawing, waits for a matching second one and saves it. Every success, including
 * a successful login started from the forget button, goes through unlocked, which marks the member
 * active and finishes with RESULT_OK.
 */
package com.valnolor.cpb.lock;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.valnolor.cpb.account.AccountManager;
import com.valnolor.cpb.comm.BaseActivity;
import com.cydarex.jyh.R;
import com.cydarex.jyh.helper.EncInfo;
import com.cydarex.jyh.helper.GestureHelper;
import com.cydarex.jyh.helper.IntentFactory;

/**
 * 手势密码界面 (IntentFactory.createLockIntent / createLockVerifyIntent). Extra "isSet": 0 unlocks
 * the app with the stored gesture, 20 sets a new one (drawn twice) for the member in "memId" or
 * the logged-in one. Extra "lock_flag": 0x1 asks to set one for the account's safety, 0x2 locks
 * the app at launch or after the timeout (back leaves the app locked). Finishes with RESULT_OK
 * once unlocked or set.
 */
public class LockPatternActivity extends BaseActivity implements LockPatternView.PatternListener, View.OnClickListener {

    /**
     * Request code for the login opened by the forget button; onActivityResult reacts only to this
     * code.
     */
    private static final int REQUEST_LOGIN = 1;

    /**
     * 20 means set mode; any other value, including the default 0, means unlock mode.
     */
    private int isSet;
    /**
     * Bit flags, default 0: bit 0x1 shows the safety warning in set mode, and bit 0x2 stops back
     * from closing the unlock screen.
     */
    private int lockFlag;
    /** Set mode: the first drawing, waiting to be drawn again. */
    private String firstPattern;

    private LockPatternSmallView previewView;
    private TextView hintText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_pattern);
        isSet = getIntent().getIntExtra("isSet", 0);
        lockFlag = getIntent().getIntExtra("lock_flag", 0);

        previewView = (LockPatternSmallView) findViewById(R.id.lock_pattern_preview);
        hintText = (TextView) findViewById(R.id.tv_lock_hint);
        ((LockPatternView) findViewById(R.id.lock_pattern_view)).setPatternChecker(this);
        View forgetButton = findViewById(R.id.btn_lock_forget);
        // Set mode has no stored gesture to forget, so the forget button is hidden. Unlock mode
        // has no first drawing to preview, so the preview is hidden instead.
        if (isSet == 20) {
            forgetButton.setVisibility(View.GONE);
            if ((lockFlag & 0x1) != 0) {
                hintText.setText(R.string.lock_set_warning);
            }
        } else {
            previewView.setVisibility(View.GONE);
            forgetButton.setOnClickListener(this);
        }
    }

    /**
     * Cell indices in drawing order, e.g. "0125": the form GestureHelper stores and
     * LockPatternSmallView shows.
     */
    private static String toCode(int[] pattern) {
        StringBuilder code = new StringBuilder();
        // Indices are joined with no separator, so the stored code depends only on the order of
        // the cells.
        for (int index : pattern) {
            code.append(index);
        }
        return code.toString();
    }

    @Override
    public boolean isPatternValid(int[] pattern) {
        // In set mode a drawing is accepted when it is long enough and, on the second pass, equal
        // to the first. For example, after a first "0125", a second "0126" is rejected.
        if (isSet == 20) {
            return GestureHelper.isValidPatternLength(pattern.length)
                    && (firstPattern == null || firstPattern.equals(toCode(pattern)));
        }
        return GestureHelper.checkGesture(toCode(pattern));
    }

    @Override
    public void onPatternDetected(int[] pattern) {
        String code = toCode(pattern);
        // In unlock mode a wrong drawing only changes the hint; this screen sets no limit on
        // attempts.
        if (isSet != 20) {
            if (GestureHelper.checkGesture(code)) {
                unlocked();
            } else {
                hintText.setText(R.string.lock_pattern_wrong);
            }
        } else if (!GestureHelper.isValidPatternLength(pattern.length)) {
            hintText.setText(R.string.lock_pattern_too_short);
        } else if (firstPattern == null) {
            firstPattern = code;
            previewView.selectFromString(code);
            hintText.setText(R.string.lock_draw_again);
        } else if (!firstPattern.equals(code)) {
            firstPattern = null;
            previewView.clearPattern();
            hintText.setText(R.string.lock_pattern_mismatch);
        } else {
            // The pattern is saved before unlocked finishes the screen.
            savePattern(code);
            unlocked();
        }
    }

    private void savePattern(String code) {
        // The gesture belongs to the member in the "memId" extra when that extra is present,
        // otherwise to the logged-in member.
        String memberId = getIntent().getStringExtra("memId");
        if (memberId == null) {
            memberId = AccountManager.getMemberId();
        }
        // If the stored info already belongs to this member, only the pattern is replaced.
        // Otherwise new info is built for the member and saved.
        if (EncInfo.loadCurrent().matchesUser(memberId)) {
            GestureHelper.lockWithPattern(code);
        } else {
            // The member's first gesture on this device; kept under the login's server time.
            EncInfo info = EncInfo.build(memberId, code, true).save();
            // The "serverTime" extra is optional; without it the info is saved only once.
            String serverTime = getIntent().getStringExtra("serverTime");
            if (serverTime != null) {
                info.saveUnder(serverTime);
            }
        }
    }

    /** Unlocked, or a gesture just set: the member counts as active. */
    private void unlocked() {
        // Shared by gesture unlock, gesture set and login after a forgotten gesture, so all three
        // end the same way for the caller.
        GestureHelper.markActive();
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Forgotten gesture: the member logs in again and sets a new one there.
     */
    @Override
    public void onClick(View v) {
        Intent intent = IntentFactory.createLoginIntent();
        // This extra tells the login screen it was opened because the gesture was forgotten.
        intent.putExtra("lockForgetPwd", "lock_forget_pwd");
        startActivityForResult(intent, REQUEST_LOGIN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful login counts as unlocked, so this screen closes with RESULT_OK without a
        // new gesture being drawn here. A cancelled login leaves the lock screen open.
        if (requestCode == REQUEST_LOGIN && resultCode == RESULT_OK) {
            unlocked();
        }
    }

    @Override
    public void onBackPressed() {
        // When the app is locked at launch or after the timeout, back sends the whole task to the
        // background and this screen stays on top. Set mode, and unlocks without the 0x2 flag,
        // close normally.
        if (isSet != 20 && (lockFlag & 0x2) != 0) {
            moveTaskToBack(true);
        } else {
            super.onBackPressed();
        }
    }
}
