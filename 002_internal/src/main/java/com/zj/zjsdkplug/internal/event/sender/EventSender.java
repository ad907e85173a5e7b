/*
 * Queues report events and posts each one as a JSON body to the report path of the SDK's server.
 * send runs on the caller's thread only long enough to read the server and turn the map into
 * bytes. A single daemon worker then makes the HTTP calls one after another, in the order send was
 * called. A failure is logged and dropped, with no retry.
 */
package com.zj.zjsdkplug.internal.event.sender;

import com.zj.zjsdkplug.internal.core.SdkManager;
import com.zj.zjsdkplug.internal.util.Logger;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import org.json.JSONObject;

/**
 * Posts report events, one at a time, to {server}/report; without a server nothing is sent.
 */
public class EventSender {
    public static final String TAG = "EventSender";
    private static final EventSender INSTANCE = new EventSender();

    /**
     * One thread means requests never overlap and leave in call order; it is a daemon so a pending
     * send never keeps the process alive.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "ZjEventSender");
            thread.setDaemon(true);
            return thread;
        }
    });

    public static EventSender getInstance() {
        return INSTANCE;
    }

    public void send(HashMap<String, Object> event) {
        final String server = SdkManager.getServer();
        // The server is read at each call, so an event sent before a server is known is dropped,
        // not held back.
        if (server.isEmpty()) {
            return;
        }
        // The map is turned into bytes now, so changes the caller makes to it afterwards don't
        // reach the request.
        final byte[] body = new JSONObject(event).toString().getBytes();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(server + "/report").openConnection();
                    conn.setConnectTimeout(5000);
                    conn.setReadTimeout(5000);
                    conn.setDoOutput(true);
                    conn.setRequestMethod("POST");
                    conn.setRequestProperty("Content-Type", "application/json");
                    OutputStream out = conn.getOutputStream();
                    out.write(body);
                    out.close();
                    // Reading the response code makes the request complete; the status and body
                    // are not looked at further.
                    conn.getResponseCode();
                    conn.disconnect();
                } catch (Throwable e) {
                    Logger.warn(TAG, "send error", e);
                }
            }
        });
    }
}
