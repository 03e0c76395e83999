/*
 * Builds device identity strings: brand and model, OS release, a Wi-Fi MAC address and an
 * app-specific identifier. The MAC lookup tries the saved preference, then WifiManager on older
 * releases, then the interface named by the wifi.interface system property through
 * NetworkInterface and finally its /sys file, saving any non-empty result. The identifier lives in
 * uuid.txt under the external files directory, falling back to ANDROID_ID or a random value.
 * System properties come from SystemProperties by reflection, or from the getprop command when
 * that yields nothing.
 */
package com.valnolor.comm.text;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.cydarex.commonlib.IoUtils;
import com.cydarex.commonlib.Prefs;
import com.cydarex.commonlib.Reflection;
import com.cydarex.jyh.R;
import com.cydarex.jyh.common.settings.AppSettings;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.SecureRandom;

public class DeviceInfo {
    public static String getModel() {
        return android.os.Build.BRAND + " " + android.os.Build.MODEL;
    }

    public static String getOsVersion() {
        return "android " + Build.VERSION.RELEASE;
    }

    /**
     * A stored address is used only if it is non-empty and not the fixed address compared below;
     * otherwise the lookup runs again and may overwrite it.
     */
    public static String getMacAddress2(Context context) {
        // 6.0（android os 23）及以上的系统无法读取MAC ADDRESS，此时需要保存之前的值
        Prefs.StringPref pref = AppSettings.getInstance().macAddressPref;
        String pref_address = pref.getString();
        if (!TextUtils.isEmpty(pref_address) && !"02:00:00:00:00:00".equals(pref_address))
            return pref_address;

        String address = "";
        // SDK_INT above 22 means API 23 or later, where WifiManager is not asked at all.
        boolean isMarshmallowOrLater = Build.VERSION.SDK_INT > 22;
        if (!isMarshmallowOrLater) {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext()
                    .getSystemService(Context.WIFI_SERVICE);
            address = wifiManager.getConnectionInfo().getMacAddress();
            if (TextUtils.isEmpty(address))
                address = "";
        }
        if (TextUtils.isEmpty(address)) {
            String wifiInterface = getSystemProperty("wifi.interface");
            if (!TextUtils.isEmpty(wifiInterface)) {
                // Reset to null so a missing interface or hardware address falls through to the
                // /sys file read below.
                address = null;
                try {
                    NetworkInterface nwInterface = NetworkInterface.getByName(wifiInterface);
                    if (nwInterface != null) {
                        byte[] hardwareAddress = nwInterface.getHardwareAddress();
                        if (hardwareAddress != null)
                            address = formatMacAddress(hardwareAddress).toUpperCase();
                    }
                } catch (SocketException e) {
                    e.printStackTrace();
                }
                if (TextUtils.isEmpty(address) || address.equals("02:00:00:00:00:00")) {
                    address = readMacAddress(wifiInterface);
                }
                // Any failure ends as an empty string, so address is never null at the
                // upper-casing step and nothing is saved.
                if (TextUtils.isEmpty(address) || address.equals("02:00:00:00:00:00"))
                    address = "";
            }
        }
        address = address.toUpperCase();
        if (!TextUtils.isEmpty(address))// 保存
            pref.setString(address);
        return address;
    }

    /**
     * Reads the MAC address from /sys/class/net/[interfaceName]/address
     *
     * @param interfaceName for example wlan0
     * @return MAC (hardware) address
     */
    public static String readMacAddress(String interfaceName) {
        // Returns the file's whole content, or an empty string when reading throws an IOException.
        String content = "";
        try {
            InputStream inputStream = FileUtils.openFileStream(String.format(
                    "/sys/class/net/%s/address", interfaceName));
            content = IoUtils.readString(inputStream, IoUtils.UTF8);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return content;
    }

    /**
     * Converts byte array to string separating it's content by colon ("0A:00:C5:01:61:4E")
     */
    public static String formatMacAddress(byte[] bytes) {
        final StringBuilder builder = new StringBuilder();
        for (final byte b : bytes) {
            // %02X on a byte prints two upper-case hex digits, a negative byte as its unsigned
            // value, so {0x0A, 0xC5} becomes "0A:C5:" before the trailing colon is removed; an
            // empty array gives an empty string.
            builder.append(String.format("%02X:", b));
        }
        if (builder.length() > 0) {
            builder.deleteCharAt(builder.length() - 1);
        }
        return builder.toString();
    }

    public static String getUuid(Context context) {
        String uuid = null;
        boolean hasWriteFile = false;
        String dir = null;
        // getExternalFilesDir returns null when shared storage is unavailable; then nothing is
        // read or written, and hasWriteFile is set only to skip the write.
        File file = context.getExternalFilesDir(null);
        if (file != null) {
            dir = file.getAbsolutePath()
                    + context.getResources().getString(R.string.uuid_path);
            uuid = FileUtils.readFile(dir, "uuid.txt");

            // An empty file result falls back to ANDROID_ID and leaves hasWriteFile false, so the
            // value finally chosen is written to uuid.txt below.
            if (TextUtils.isEmpty(uuid)) {
                uuid = Settings.Secure.getString(context.getContentResolver(),
                        Settings.Secure.ANDROID_ID);

            } else {
                hasWriteFile = true;
            }

        } else {
            // With no directory the value cannot be kept, so a new random value is generated on
            // every call.
            hasWriteFile = true;
        }

        // Null, the listed value, or fewer than 15 characters is replaced by a random 64-bit hex
        // number, zero-padded to 16 digits.
        if (uuid == null || uuid.equals("9774d56d682e549c") || uuid.length() < 15) {

            SecureRandom random = new SecureRandom();
            uuid = String.format("%016x", new BigInteger(64, random));

        }
        if (!hasWriteFile) {
            FileUtils.writeFile(dir, uuid, "uuid.txt");
        }

        // The "a" prefix is added on every return and is not part of what is stored in the file.
        return "a" + uuid;
    }

    /**
     * Get the value of the system property specified.
     *
     * @param systemPropertyName The name of the system property name
     * @return The system property value for the given property name or empty String.
     */
    public static String getSystemProperty(String systemPropertyName) {
        String result = getSystemPropertyByReflection(systemPropertyName);
        // An empty reflective result, null included, falls back to running getprop.
        if (TextUtils.isEmpty(result)) {
            result = execGetprop(systemPropertyName);
        }
        return result;
    }

    /**
     * 通过反射获取属性
     * get the value for the given key.
     *
     * @param k 属性key(eg: wifi.interface)
     * @return 属性值
     */
    private static String getSystemPropertyByReflection(String k) {
        // Static call to SystemProperties.get(String) with a null receiver; the result is cast to
        // String.
        return (String) Reflection.invokeByClassName("android.os.SystemProperties",
                null, "get", new Class[]{String.class}, new Object[]{k});
    }

    /**
     * 执行getprop系统命令获取属性
     */
    @NonNull
    private static String execGetprop(String systemPropertyName) {
        // Returns empty when the command cannot be started or read; the finally block closes the
        // stream and destroys the process whether or not reading succeeded.
        String ret = "";
        Process process = null;
        InputStream inputStream = null;
        try {
            process = Runtime
                    .getRuntime()
                    .exec(String.format("/system/bin/getprop %s",
                            systemPropertyName));
            inputStream = process.getInputStream();
            ret = IoUtils.readString(inputStream, IoUtils.UTF8);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            IoUtils.closeAll(inputStream);
            if (process != null) {
                process.destroy();
            }
        }
        return ret;
    }
}
