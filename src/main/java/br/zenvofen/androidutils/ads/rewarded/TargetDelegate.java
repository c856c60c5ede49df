/*
 * Routes callbacks from several unrelated listener interfaces to one stored target object, casting
 * that target to whatever type each callback needs. The same class serves the AppLovin
 * initialization listener, which loads a MAX rewarded ad. It also serves the splash screen's
 * config observer and task completion listener, the explorer list's item clicks, and two library
 * interfaces whose methods return a value built from the target. Any callback that casts the
 * target throws ClassCastException when the target has another type. sendRequest posts a
 * gzip-compressed JSON body over HttpURLConnection and turns the reply into a result holding a
 * status code, an optional redirect URL and a long value.
 */
package br.zenvofen.androidutils.ads.rewarded;

import android.os.Bundle;
import android.view.View;

import com.applovin.exoplayer2.e.l;
import com.applovin.exoplayer2.h.s;
import com.applovin.exoplayer2.h.u;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.cinehouse.netcorp.R;
import com.dorlevan.gt.data.model.AppMessage;
import com.dorlevan.gt.data.model.Generic;
import com.dorlevan.gt.data.model.Section;
import com.dorlevan.gt.data.response.ConfigResponse;
import com.dorlevan.gt.databinding.LoadingBinding;
import com.dorlevan.gt.ui.activity.ListActivity;
import com.dorlevan.gt.ui.activity.SplashActivity;
import com.dorlevan.gt.ui.activity.SplashCallbackHandler;
import com.dorlevan.gt.ui.activity.SplashMessageClickListener;
import com.dorlevan.gt.ui.dialog.InfoDialog;
import com.dorlevan.gt.ui.fragment.ExplorerFragment;
import com.dorlevan.gt.ui.tools.ClickDispatch;
import com.dorlevan.gt.ui.tools.ItemClickListener;
import com.google.android.datatransport.cct.internal.m;
import com.google.android.datatransport.cct.internal.o;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Objects;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class TargetDelegate implements AppLovinSdk.SdkInitializationListener, s.a, OnCompleteListener, androidx.lifecycle.Observer, ItemClickListener, com.google.android.datatransport.runtime.synchronization.b.a {
    /**
     * Set once at construction; its runtime type decides which callbacks of this instance can run.
     */
    public final Object target;

    public TargetDelegate(Object source) {
        this.target = source;
    }

    /**
     * Sends one encoded request and maps each outcome to a result object of status, redirect URL
     * and long value. Connection and encoding errors while writing become results rather than
     * exceptions. An IOException raised while reading the response still propagates.
     */
    public Object sendRequest(Object request) throws IOException {
        com.google.android.datatransport.cct.b backend = (com.google.android.datatransport.cct.b) this.target;
        com.google.android.datatransport.cct.b.a httpRequest = (com.google.android.datatransport.cct.b.a) request;
        Objects.requireNonNull(backend);
        androidx.appcompat.c.z("CctTransportBackend", "Making request to: %s", httpRequest.a);
        HttpURLConnection connection = (HttpURLConnection) httpRequest.a.openConnection();
        // The connect timeout is fixed at 30,000 ms, while the read timeout comes from the backend
        // object.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(backend.g_3);
        connection.setDoOutput(true);
        // Redirects are not followed; a 301, 302 or 307 is handed back to the caller with its
        // Location header instead.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.0.0"));
        // The body is sent as gzip-compressed JSON, and a gzip reply is accepted and unpacked
        // further down.
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = httpRequest.c;
        // The API key header is added only when the request carries one.
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        try {
            OutputStream outputStream = connection.getOutputStream();
            try {
                // Writes pass through the buffered writer, then gzip, then the connection stream.
                // The final flush pushes buffered JSON into the gzip stream, and closing that
                // stream writes the gzip trailer, so this close has to happen before the
                // connection stream closes.
                GZIPOutputStream outputGzipStream = new GZIPOutputStream(outputStream);
                try {
                    com.google.firebase.encoders.a encoder = backend.a_4;
                    o requestBody = httpRequest.b;
                    OutputStream outputStream2 = outputGzipStream;
                    BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(outputStream2));
                    com.google.firebase.encoders.json.d clientDispatch = (com.google.firebase.encoders.json.d) encoder;
                    com.google.firebase.encoders.json.f logger = new com.google.firebase.encoders.json.f(writer, clientDispatch.a.a_4, clientDispatch.a.b_3, clientDispatch.a.c_3, clientDispatch.a.d);
                    logger.f(requestBody, false);
                    logger.h();
                    logger.b.flush();
                } catch (Throwable th) {
                    try {
                        outputGzipStream.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                outputGzipStream.close();
            } catch (Throwable th3) {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Throwable th4) {
                        th3.addSuppressed(th4);
                    }
                }
                throw th3;
            }
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (ConnectException e) {
            androidx.appcompat.c.E("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new com.google.android.datatransport.cct.b.b_2(500, null, 0L);
        } catch (UnknownHostException e) {
            androidx.appcompat.c.E("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new com.google.android.datatransport.cct.b.b_2(500, null, 0L);
        } catch (com.google.firebase.encoders.c e) {
            androidx.appcompat.c.E("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new com.google.android.datatransport.cct.b.b_2(400, null, 0L);
        } catch (IOException e) {
            androidx.appcompat.c.E("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new com.google.android.datatransport.cct.b.b_2(400, null, 0L);
        }
        // From here on, an IOException propagates to the caller instead of becoming a result.
        int statusCode = connection.getResponseCode();
        androidx.appcompat.c.L("CctTransportBackend", "Status Code: " + statusCode);
        androidx.appcompat.c.L("CctTransportBackend", "Content-Type: " + connection.getHeaderField("Content-Type"));
        androidx.appcompat.c.L("CctTransportBackend", "Content-Encoding: " + connection.getHeaderField("Content-Encoding"));
        // Example: a 307 reply with a Location header gives a result holding 307 and that URL with
        // a zero value. Any other non-200 status, such as 503, gives that status with no URL.
        if (statusCode == 302 || statusCode == 301 || statusCode == 307) {
            String url = connection.getHeaderField("Location");
            return new com.google.android.datatransport.cct.b.b_2(statusCode, new URL(url), 0L);
        } else if (statusCode != 200) {
            return new com.google.android.datatransport.cct.b.b_2(statusCode, null, 0L);
        } else {
            InputStream input = connection.getInputStream();
            com.google.android.datatransport.cct.b.b_2 httpResponse;
            try {
                // The reply is unzipped only when the server labels it gzip.
                InputStream inputStream = "gzip".equals(connection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(input) : input;
                try {
                    // Only a 200 reply is parsed, and a field of the parsed object supplies the
                    // result's long value.
                    m response = (m) com.google.android.datatransport.cct.internal.s.a(new BufferedReader(new InputStreamReader(inputStream)));
                    httpResponse = new com.google.android.datatransport.cct.b.b_2(statusCode, null, response.a);
                } catch (Throwable th5) {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (Throwable th6) {
                            th5.addSuppressed(th6);
                        }
                    }
                    throw th5;
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (Throwable th7) {
                if (input != null) {
                    try {
                        input.close();
                    } catch (Throwable th8) {
                        th7.addSuppressed(th8);
                    }
                }
                throw th7;
            }
            if (input != null) {
                input.close();
            }
            return httpResponse;
        }
    }

    @Override
    public void onChanged(Object value) {
        // The config is stored even when the response reports failure; on success the splash
        // screen moves on to observing the startup state.
        SplashActivity splashActivity = (SplashActivity) this.target;
        ConfigResponse configResponse = (ConfigResponse) value;
        splashActivity.configUtils.setConfig(configResponse.getConfig());
        if (configResponse.isSuccess()) {
            splashActivity.homePageViewModel.getStartupState().observe(splashActivity, new SplashCallbackHandler(splashActivity));
            return;
        }
        int retries = splashActivity.retryCount;
        // The check runs before the increment, so a failure seen with retryCount 5 still retries
        // and sets it to 6. Only a failure seen at 6 or above shows the dialog, which allows six
        // retries if the count starts at 0.
        if (retries <= 5) {
            splashActivity.retryCount = retries + 1;
            splashActivity.loadConfig();
            return;
        }
        AppMessage appMessage = new AppMessage();
        appMessage.setTitle(splashActivity.getString(R.string.splash_error_title));
        appMessage.setMessage(splashActivity.getString(R.string.splash_error_message));
        appMessage.setActionTitle(splashActivity.getString(R.string.splash_error_button));
        appMessage.setActionUrl("https://chat.example/join");
        // The message is marked non-cancelable before the dialog is built from it.
        appMessage.setCancelable(false);
        InfoDialog infoDialog = InfoDialog.newInstance(appMessage);
        infoDialog.actionListener = new SplashMessageClickListener(splashActivity, appMessage, infoDialog);
        // The progress bar is hidden once the dialog is up.
        infoDialog.show(splashActivity.getSupportFragmentManager(), "splashMessage");
        ((LoadingBinding) splashActivity.binding).progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onCastClick(Object item, int position) {
        // Every click handler except onItemClick passes this delegate itself, with the item and
        // position, to ClickDispatch.
        ClickDispatch.onCastClick(this, item, position);
    }

    @Override
    public void onComplete(Task task) {
        SplashActivity splashActivity = (SplashActivity) this.target;
        int i = SplashActivity.INIT_MARKER;
        // The task result is not inspected; because onComplete fires on both success and failure,
        // either outcome calls onInitTaskComplete.
        splashActivity.onInitTaskComplete();
    }

    @Override
    public void onDeleteClick(Object item, int position) {
        ClickDispatch.onDeleteClick(this, item, position);
    }

    @Override
    public void onDownloadClick(Object item, int position) {
        ClickDispatch.onDownloadClick(this, item, position);
    }

    @Override
    public void onItemClick(Object item, int position) {
        ExplorerFragment explorerFragment = (ExplorerFragment) this.target;
        // The clicked item must be a Generic and the target an ExplorerFragment, or these casts
        // throw.
        Generic generic = (Generic) item;
        int i2 = ExplorerFragment.DEFAULT_FLAG;
        Objects.requireNonNull(explorerFragment);
        Bundle bundle = new Bundle();
        // The list type is fixed at "all" for every item; the title and id come from the clicked
        // item.
        bundle.putString("key-list-title", generic.getName());
        bundle.putString("key-list-type", "all");
        bundle.putString("ley-list-id", generic.getId());
        explorerFragment.openActivity(bundle, ListActivity.class);
    }

    @Override
    public void onViewMoreClick(Section section) {
        ClickDispatch.onViewMoreClick(this, section);
    }

    @Override
    public void onViewedClick(Object item, int position) {
        ClickDispatch.onViewedClick(this, item, position);
    }

    /**
     * Returns what the library factory builds from the target, which must be castable to l.
     */
    @Override
    public s createProgressiveMediaExtractor() {
        return u.a.b((l) this.target);
    }

    @Override
    public Object g() {
        // Delegates to the target, which must be of the cast persistence type, and returns its
        // result unchanged.
        return ((com.google.android.datatransport.runtime.scheduling.persistence.c) this.target).m();
    }

    /**
     * Runs when the SDK initialization started in MaxRewardedManager.loadAds finishes, and
     * performs the ad load that call deferred. The target must be that manager.
     */
    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        ((MaxRewardedManager) this.target).loadRewardedAd();
    }
}
