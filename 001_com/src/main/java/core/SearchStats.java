/*
 * Builds one stay-time log per call and queues its protobuf bytes on a single background thread.
 * The log holds the page address and duration, the static SearchParams ids, the stored OAID and
 * build info. The executor has one thread, so reports go out one at a time in call order. The
 * report address is read on the caller's thread, so a later change to SearchConfig.reportUrl does
 * not affect reports already queued.
 */
package core;

import android.content.Context;
import android.os.Build;

import com.quadalio.searchlibrary.Gateway$Log;
import com.quadalio.searchlibrary.Gateway$ReportLogRequest;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import util.DeviceUtil;
import util.LogUtil;

/**
 * Reports how long the user stayed on a search page: a Gateway$Log in a Gateway$ReportLogRequest, POSTed to
 * {@link SearchConfig#reportUrl} in the background. Never throws; previews are not reported.
 */
public class SearchStats {

    private static final ExecutorService SENDER = Executors.newSingleThreadExecutor();

    public static void reportStayTime(Context context, String url, long durationMs) {
        if (SearchConfig.isPreview()) {
            return;
        }
        // Every string goes through orEmpty because protobuf builders reject null. The duration is
        // sent in seconds, so 2500 ms becomes 2.5.
        final Gateway$Log log = Gateway$Log.newBuilder()
                .setTimestamp2(System.currentTimeMillis())
                .setPid2(orEmpty(SearchParams.getPid()))
                .setUid2(orEmpty(SearchParams.getUid()))
                .setExtra2(orEmpty(SearchParams.getExtra()))
                .setUrl2(orEmpty(url))
                .setDuration2(durationMs / 1000.0)
                .setOaid2(orEmpty(DeviceUtil.getOaid()))
                .setBrand2(orEmpty(Build.BRAND))
                .setAndroidRelease2(orEmpty(Build.VERSION.RELEASE))
                .build();
        final String reportUrl = SearchConfig.reportUrl;
        SENDER.execute(new Runnable() {
            @Override
            public void run() {
                // Serialising happens on the sender thread, which leaves only the builder work to
                // the caller.
                send(reportUrl, Gateway$ReportLogRequest.newBuilder().setLog(log).build().toByteArray());
            }
        });
    }

    private static void send(String reportUrl, byte[] body) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(reportUrl).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestProperty("Content-Type", "application/x-protobuf");
            OutputStream out = connection.getOutputStream();
            out.write(body);
            out.close();
            // Reading the response code waits for the server's answer. The code is only logged,
            // and a failed report is dropped, not retried.
            int code = connection.getResponseCode();
            if (LogUtil.isDebug()) {
                LogUtil.d("AGS.SearchStats", "report stay time: " + code);
            }
        } catch (Throwable e) {
            if (LogUtil.isDebug()) {
                LogUtil.d("AGS.SearchStats", "report stay time failed: " + e);
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
