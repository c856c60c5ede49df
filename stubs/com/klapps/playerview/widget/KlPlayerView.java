// Stand-in for the player view of com.klapps.playerview (not served; the library is a renderer):
// nothing is decoded or drawn. It keeps the URL and position it is given in its player (w); the
// playback runs on the clock until the player is stopped (e), which saves where it stopped and the
// media's duration for PlaybackStore.find, and it tells the screen's listener (c) when the media ends.
package com.klapps.playerview.widget;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.j1;
import com.google.android.exoplayer2.p;
import com.klapps.playerview.utils.PlaybackStore;

import java.io.IOException;
import java.util.HashMap;

public class KlPlayerView extends FrameLayout {

    /** The player screen's listener. */
    public interface f {
        /** The media played to its end. */
        default void onVideoEnded() {
        }
    }

    /** The player of the media in the view; null until a URL is played. */
    public p w;
    /** The listener of the player screen. */
    public f c;
    /** When the playback started (SystemClock.elapsedRealtime). */
    public long startedAt;
    /** The key the title's playback is saved under. */
    public String key;

    public KlPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Plays url from position (milliseconds); its playback is saved under key. */
    public void play(String key, String url, long position) {
        this.key = key;
        w = new j1(url, position);
        startedAt = SystemClock.elapsedRealtime();
    }

    /**
     * Stops the playback and saves its position and the media's duration under the title's key; the
     * player keeps its URL until released.
     */
    public void e() {
        if (w != null && ((j1) w).playing) {
            j1 player = (j1) w;
            player.playing = false;
            long duration = duration(player.url);
            long position = player.position + SystemClock.elapsedRealtime() - startedAt;
            new PlaybackStore(getContext()).preferences.edit()
                    .putLong(key + ".position", duration > 0 ? Math.min(position, duration) : position)
                    .putLong(key + ".duration", duration)
                    .apply();
        }
    }

    /** The media's duration (milliseconds) from its metadata, 0 when it has none. */
    public static long duration(String url) {
        try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
            retriever.setDataSource(url, new HashMap<>());
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0L : Long.parseLong(duration);
        } catch (IOException e) {
            return 0L;
        }
    }

    /** Called when the media has played to its end (here by whoever drives the stand-in). */
    public void end() {
        e();
        if (c != null) c.onVideoEnded();
    }
}
