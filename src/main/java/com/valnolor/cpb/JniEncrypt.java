/*
 * Computes a fingerprint of the app's own signing certificate. It fetches the package's
 * PackageInfo with GET_SIGNATURES and passes the first signature's character form through
 * HexUtils.md5. The singleton is created lazily and holds no state.
 */
package com.valnolor.cpb;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.cydarex.commonlib.HexUtils;

/**
 * App signature check. The native library behind it is not available; this reads the signing
 * certificate in Java.
 */
public class JniEncrypt {
    private static JniEncrypt instance;

    private JniEncrypt() {
    }

    public static JniEncrypt getInstance() {
        if (instance == null) {
            instance = new JniEncrypt();
        }
        return instance;
    }

    /**
     * @return hex MD5 of the app's signing certificate; null when the app has no signature
     */
    public String jniCheckAPP(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            // Only signatures[0] is hashed, so any further signers never change the result. A null
            // or empty array falls through to the null return.
            if (signatures != null && signatures.length > 0) {
                return HexUtils.md5(signatures[0].toCharsString());
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }
}
