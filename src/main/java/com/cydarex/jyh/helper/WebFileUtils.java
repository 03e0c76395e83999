/*
 * Decides whether a web view may go on past a certificate error, by checking that the page's host
 * is a literal intranet address. Also builds a content uri for a file through the app's
 * FileProvider and grants another package access to it.
 */
package com.cydarex.jyh.helper;

import android.content.Context;
import android.net.Uri;
import android.net.http.SslError;
import android.support.v4.content.FileProvider;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import java.io.File;
import java.net.InetAddress;

/**
 * Files and certificates for web views and installers.
 */
public class WebFileUtils {

    /**
     * Lets a page on the intranet (a loopback, site-local or link-local address) load despite a
     * certificate error.
     *
     * @return true when the load proceeds; otherwise the caller decides
     */
    public static boolean proceedOnIntranetSsl(WebView view, SslErrorHandler handler, SslError error) {
        String host = Uri.parse(error.getUrl()).getHost();
        // A URL without a host never proceeds.
        if (host != null && isIntranetAddress(host)) {
            handler.proceed();
            return true;
        }
        return false;
    }

    private static boolean isIntranetAddress(String host) {
        // Only literal addresses are checked, so no name lookup happens here.
        if (!host.matches("[0-9.]+") && !host.contains(":")) {
            return "localhost".equalsIgnoreCase(host);
        }
        try {
            InetAddress address = InetAddress.getByName(host);
            // This covers 127.x, the 10.x, 172.16–31.x and 192.168.x ranges, 169.254.x, and the
            // IPv6 loopback, site-local and link-local forms.
            return address.isLoopbackAddress() || address.isSiteLocalAddress() || address.isLinkLocalAddress();
        } catch (Exception e) {
            // A string that fails to parse as an address counts as not intranet.
            return false;
        }
    }

    /**
     * A content uri for file from this app's file provider, readable by packageName.
     */
    public static Uri grantFileUri(Context context, File file, String packageName, int flags) {
        // The authority is the package name plus ".fileprovider" and must match the provider
        // declared in the manifest. A file outside that provider's configured paths makes
        // getUriForFile throw.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        // Access is granted only to packageName and only with the flags given, for example read
        // permission.
        context.grantUriPermission(packageName, uri, flags);
        return uri;
    }
}
