// Compile-only stand-in for library internals (Google ExoPlayer); never run.
package com.google.android.exoplayer2;

import android.os.Bundle;

public interface h {
    interface a {
        h fromBundle_2(Bundle bundle);
    }
}
