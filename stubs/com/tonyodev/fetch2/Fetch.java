// Stand-in for the Fetch2 download manager (com.tonyodev.fetch2, not served): downloads one URL to a
// file through the served OkHttp client and reports completion or failure on the main thread.
package com.tonyodev.fetch2;

import android.os.Handler;
import android.os.Looper;

import com.tonyodev.fetch2core.j;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

public class Fetch {
    private final OkHttpClient client = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String url;
    private j<Request> onQueued;
    private FetchListener listener;

    public void configure(String url, j onQueued, FetchListener listener) {
        this.url = url;
        this.onQueued = onQueued;
        this.listener = listener;
    }

    public void execute(Request request) {
        // The download URL is the one last given to configure, not taken from the request, unlike
        // Fetch2, whose Request holds both the URL and the file path.
        client.newCall(new okhttp3.Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> listener.onError(new b(e)));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(request.file)) {
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                        }
                    }
                    handler.post(() -> listener.onCompleted(request.file));
                } catch (IOException e) {
                    handler.post(() -> listener.onError(new b(e)));
                }
            }
        });
        onQueued.a(request);
    }
}
