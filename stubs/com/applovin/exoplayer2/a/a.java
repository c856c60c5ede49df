// Compile-only stand-in for library internals (AppLovin-bundled ExoPlayer); never run.
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.c.e;
import com.applovin.exoplayer2.g.a_2;
import com.applovin.exoplayer2.l.m;

/**
 * Static methods that take a listener, mostly with an event time and a value, or a collector with
 * a player and flags; every one throws UnsupportedOperationException, so any call fails at once.
 */
public class a {
    public static void h(b.a eventTime, b listener) { throw new UnsupportedOperationException(); }

    public static void q(b.a eventTime, b listener) { throw new UnsupportedOperationException(); }

    public static void m(b.a eventTime, b listener) { throw new UnsupportedOperationException(); }

    public static void E(b.a eventTime, String value, b listener) { throw new UnsupportedOperationException(); }

    public static void c(b.a eventTime, String value, b listener) { throw new UnsupportedOperationException(); }

    public static void G(b.a eventTime, e value, b listener) { throw new UnsupportedOperationException(); }

    public static void R(b.a eventTime, e value, b listener) { throw new UnsupportedOperationException(); }

    public static void s(b.a eventTime, e value, b listener) { throw new UnsupportedOperationException(); }

    public static void V(b.a eventTime, ac value, b listener) { throw new UnsupportedOperationException(); }

    public static void d0(b.a eventTime, a_2 value, b listener) { throw new UnsupportedOperationException(); }

    public static void k(b.a eventTime, am value, b listener) { throw new UnsupportedOperationException(); }

    public static void x(b.a eventTime, Exception value, b listener) { throw new UnsupportedOperationException(); }

    public static void K(b.a eventTime, Exception value, b listener) { throw new UnsupportedOperationException(); }

    public static void T(b.a eventTime, Exception value, b listener) { throw new UnsupportedOperationException(); }

    public static void S(b.a eventTime, int value, b listener) { throw new UnsupportedOperationException(); }

    public static void n(b.a eventTime, int value, b listener) { throw new UnsupportedOperationException(); }

    public static void j(b.a eventTime, long value, b listener) { throw new UnsupportedOperationException(); }

    public static void A(b.a eventTime, boolean value, b listener) { throw new UnsupportedOperationException(); }

    public static void i0(b listener, m flags) { throw new UnsupportedOperationException(); }

    public static void M(a collector, an player, b listener, m flags) { throw new UnsupportedOperationException(); }

    public static void b0(a collector) { throw new UnsupportedOperationException(); }
}
