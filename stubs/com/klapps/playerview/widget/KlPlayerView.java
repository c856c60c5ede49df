// Stand-in for the player view of com.klapps.playerview (not served; the library is a renderer):
// nothing is decoded or drawn. It keeps the URL and position it is given in its player (w) until
// the player is stopped (e) or released, and tells the screen's listener (c) when the media ends.
package com.klapps.playerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.j1;
import com.google.android.exoplayer2.p;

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

    public KlPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Plays url from position (milliseconds). */
    public void play(String url, long position) {
        w = new j1(url, position);
    }

    /** Stops the playback; the player keeps its URL and position until it is released. */
    public void e() {
        if (w != null) {
            ((j1) w).playing = false;
        }
    }

    /** Called when the media has played to its end (here by whoever drives the stand-in). */
    public void end() {
        e();
        if (c != null) c.onVideoEnded();
    }
}
