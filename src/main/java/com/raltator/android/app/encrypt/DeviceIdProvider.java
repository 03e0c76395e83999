/*
 * Supplies a per-install device tag, always prefixed with "a". The id is the one stored in
 * AppSettings, or on first use either ANDROID_ID or a random hex id, which is then stored.
 */
package com.raltator.android.app.encrypt;

import android.provider.Settings;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.cydarex.jyh.helper.AppInitHelper;

import java.math.BigInteger;
import java.security.SecureRandom;

public class DeviceIdProvider {

    @NonNull
    public static String getDeviceTag() {
        String deviceId = com.cydarex.jyh.common.settings.AppSettings.getInstance().deviceId.getString();
        // Once an id is stored, later calls skip Settings.Secure and return the same tag.
        if (!TextUtils.isEmpty(deviceId)) return "a" + deviceId;

        deviceId = resolveDeviceId();

        return "a" + deviceId;
    }

    @NonNull
    private static String resolveDeviceId() {
        String detectedId = Settings.Secure.getString(AppInitHelper.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);

        // fall back to a random id when ANDROID_ID is missing or not usable
        if (detectedId == null || detectedId.equals("9774d56d682e549c") || detectedId.length() < 15) {
            SecureRandom random = new SecureRandom();
            // A 64-bit random value in base 16 without leading zeros, so up to 16 characters and
            // possibly fewer.
            detectedId = new BigInteger(64, random).toString(16);
        }
        // Storing the chosen id, random or not, keeps later tags the same.
        com.cydarex.jyh.common.settings.AppSettings.getInstance().deviceId.setString(detectedId);
        return detectedId;
    }
}
