/*
 * Drives WebPlayerActivity while a server from StandInSetup runs, calling the activity's
 * WebViewClient by hand because Robolectric's WebView only records loads and makes no requests.
 * One test feeds the client a page and that page's video source and expects the media URL to reach
 * ExoPlayerActivity. The other reports an HTTP 404 for a page and expects the WebView to move to
 * the next option held by TryUrlVideoUtils.
 */
package com.dorlevan.gt.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.server.StandInSetup.await;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorlevan.gt.databinding.WebViewBinding;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;
import com.dorlevan.gt.ui.tools.utils.TryUrlVideoUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.server.StandInServer;
import standin.server.StandInSetup;

/** The web player against the stand-in's player pages (film 103 has its "dub" server offline). */
@RunWith(RobolectricTestRunner.class)
public class WebPlayerActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInSetup.start();
    }

    @After
    public void tearDown() {
        StandInSetup.stop(server);
    }

    /**
     * Builds and sets up the activity with the title, subtitle, page URL and next-episode extras;
     * the subtitle and next-episode id are empty.
     */
    private static WebPlayerActivity open(String page) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebPlayerActivity.class)
                .putExtra("player-title", "A Última Estação").putExtra("player-subtitle", "")
                .putExtra("player-url", page).putExtra("player-next-episode-id", "");
        return Robolectric.buildActivity(WebPlayerActivity.class, intent).setup().get();
    }

    /** A request as WebView hands it to its client. */
    private static WebResourceRequest request(String url) {
        // Every flag is false and the headers are empty, so requests differ only by URL.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    @Test
    public void theMediaThePageRequestsGoesToTheVideoPlayer() throws Exception {
        String page = server.baseUrl() + "embed/leg/103.html";
        WebPlayerActivity activity = open(page);
        WebView web = ((WebViewBinding) activity.binding).webView;
        // ShadowWebView records the URL the activity loaded, which must be the page passed in.
        assertEquals(page, shadowOf(web).getLastLoadedUrl());

        // As WebView would: the page loads, then the source of its <video> is requested.
        String html;
        // The page is fetched straight from the server to find its video source, since no real
        // WebView parses it.
        try (InputStream in = new URL(page).openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Captures the src of the first video tag: the src must be double-quoted and preceded by a
        // space; for example, a tag like video id="v" src="/m.mp4" yields /m.mp4.
        Matcher source = Pattern.compile("<video[^>]* src=\"([^\"]+)\"").matcher(html);
        assertTrue(source.find());
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.shouldInterceptRequest(web, request(page));
        client.shouldInterceptRequest(web, request(source.group(1)));
        // onPageFinished, coming after the media request, is what starts the player with the
        // captured URL.
        client.onPageFinished(web, page);

        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExoPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(source.group(1), player.getStringExtra("player-url"));
        // The page URL travels alongside the media URL as player-url-original.
        assertEquals(page, player.getStringExtra("player-url-original"));
        assertEquals("A Última Estação", player.getStringExtra("player-title"));
        assertTrue(activity.isFinishing());
        // The page finishing again (a redirect) starts no second player.
        client.onPageFinished(web, page);
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void anOfflineServerMakesItLoadTheNextOption() throws Exception {
        TryUrlVideoUtils options = TryUrlVideoUtils.getInstance(app);
        // TryUrlVideoUtils is set to film 103 at option 0, so a failure moves on from there.
        options.setDefaultParameters("103", "FILME", false, false);
        options.setOptionPositionUrl(0);
        String page = server.baseUrl() + "embed/dub/103.html";
        WebPlayerActivity activity = open(page);
        WebView web = ((WebViewBinding) activity.binding).webView;

        // The status is read from the server itself, so the response given to the client matches
        // what the server really returns.
        int status = ((HttpURLConnection) new URL(page).openConnection()).getResponseCode();
        assertEquals(404, status);
        WebViewClient client = shadowOf(web).getWebViewClient();
        // onReceivedHttpError followed by onPageFinished is the failure sequence the client is
        // expected to react to.
        client.onReceivedHttpError(web, request(page), new WebResourceResponse("text/html", "utf-8", status, "Not Found", Collections.emptyMap(), null));
        client.onPageFinished(web, page);

        // The next option loads later, so the wait lasts until the WebView's last URL changes; it
        // must be the leg page for the same film, with no player started.
        await(() -> !page.equals(shadowOf(web).getLastLoadedUrl()));
        assertEquals(server.baseUrl() + "embed/leg/103.html", shadowOf(web).getLastLoadedUrl());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
