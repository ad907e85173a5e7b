/*
 * Serves the SDK's web view: a link that is not http or https goes to whichever app registers for
 * it, a file is queued with the system DownloadManager into the app's own external Downloads
 * folder, and a reply stream is read into a string. Both the link and the download paths take the
 * context from SdkManager.AppInfo unless one is passed in. They catch every failure, log it under
 * WebViewHelper.TAG and report false or -1, while readString lets its IOException through.
 */
package com.zj.zjsdkplug.internal.webview;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.webkit.URLUtil;

import com.zj.zjsdkplug.internal.config.media.AdIdResolver;
import com.zj.zjsdkplug.internal.core.SdkManager;
import com.zj.zjsdkplug.internal.util.Logger;

import java.io.IOException;
import java.io.InputStream;

/**
 * What the SDK's web view hands on: reply bodies, links for other apps, downloads.
 */
public class WebRequests {

    /**
     * Only delegates to AdIdResolver.readString, so what is read and any IOException come from
     * there.
     */
    public static String readString(InputStream in) throws IOException {
        return AdIdResolver.readString(in);
    }

    /**
     * A web link loads in the web view; another link (an app's scheme) opens the app that takes
     * it, and one no app takes is left to the web view.
     */
    public static boolean shouldOverrideUrl(String url) {
        if (url == null || url.startsWith("http://") || url.startsWith("https://")) {
            return false;
        }
        try {
            // The context may not be an activity, which is why FLAG_ACTIVITY_NEW_TASK is added.
            // Any Throwable is caught, so a link that no app takes, or a malformed one, falls back
            // to the web view.
            SdkManager.AppInfo.getInstance().getContext().startActivity(
                    new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        } catch (Throwable e) {
            Logger.warn(WebViewHelper.TAG, "no app for " + url, e);
            return false;
        }
    }

    public static long startDownload(String url) {
        return startDownload(SdkManager.AppInfo.getInstance().getContext(), url);
    }

    /**
     * Hands the download to the system's download manager, which notifies when it is done; the
     * download's id, -1 when it can't start.
     */
    public static long startDownload(Context context, String url) {
        try {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // The file name is guessed from the URL alone, with no content-disposition or MIME
            // type, and the file lands in this app's external files Downloads folder.
            request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, null, null));
            // The id from enqueue identifies the download in the system's manager. Any failure,
            // such as a URL that Request rejects, yields -1 instead.
            return ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        } catch (Throwable e) {
            Logger.error(WebViewHelper.TAG, "download " + url, e);
            return -1;
        }
    }
}
