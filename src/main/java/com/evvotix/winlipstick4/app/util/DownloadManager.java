/*
 * Lazily created single instance that owns one OkHttpClient. download enqueues an asynchronous GET
 * and streams the body into the given file in 2 KB chunks. It reports percent progress, then
 * success or failure, through the listener on OkHttp's callback thread.
 */
package com.evvotix.winlipstick4.app.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载管理工具, 用于下载
 */

public class DownloadManager {
    private static DownloadManager instance;
    /**
     * A plain client, separate from the one built in GlobalConfiguration. It carries neither the
     * version headers nor the 10 second write timeout.
     */
    private final OkHttpClient client;

    public static DownloadManager getInstance() {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    private DownloadManager() {
        client = new OkHttpClient();
    }

    public void download(String url, final File file, final DownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Covers connection-level failures, where no response arrived.
                listener.onFailure2();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;

                try {
                    is = response.body().byteStream();
                    // An error answer's body is no APK: it is reported as a failure, and the file is left alone.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // contentLength is -1 when the server sends no length; progress is then never
                    // reported.
                    long total = response.body().contentLength();
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        if (total > 0) {
                            // Example: with a total of 1,000,000 bytes and 250,000 bytes read,
                            // 0.25 * 100 gives 25.
                            listener.onProgress((int) ((sum * 1.0f / total) * 100));
                        }
                    }
                    fos.flush();
                    // Called only after every byte has been written and flushed.
                    listener.onSuccess();
                } catch (Exception e) {
                    // Any exception, including a write error midway, is reported as a failure, and
                    // a partly written file stays on disk.
                    listener.onFailure2();
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                        }
                    }
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e) {
                        }
                    }
                }
            }
        });
    }

    /**
     * Every callback runs on OkHttp's thread, so UI work must be posted to the main thread, as
     * AppUpdater does.
     */
    public interface DownloadListener {
        void onSuccess();

        void onProgress(int progress);

        void onFailure2();
    }
}
