// Stand-in, under the name the player screen uses, for the player held by the player view
// stand-in (com.klapps.playerview.widget.KlPlayerView): nothing is decoded.
package com.google.android.exoplayer2;

public interface p {
}
