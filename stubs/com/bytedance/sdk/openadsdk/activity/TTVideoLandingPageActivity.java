// Compile-only stand-in for library internals (Pangle SDK); never run.
package com.bytedance.sdk.openadsdk.activity;

import android.app.Activity;
import android.widget.TextView;

public class TTVideoLandingPageActivity extends Activity {
    public TextView titleView;
}
