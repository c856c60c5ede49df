// Stand-in, under the name the player screen uses, for the player of the player view stand-in
// (com.klapps.playerview.widget.KlPlayerView): it keeps the URL and position it is given; nothing
// is decoded. h0() releases it.
package com.google.android.exoplayer2;

public class j1 implements p {
    public final String url;
    public final long position;
    public boolean playing = true;
    public boolean released;

    public j1(String url, long position) {
        this.url = url;
        this.position = position;
    }

    /** Releases the player. */
    public void h0() {
        playing = false;
        released = true;
    }
}
