// Compile-only stand-in for library internals (Pangle SDK playable base, merged); never run.
package android.support.v4.media;

import com.bytedance.sdk.openadsdk.playable.NetworkType;
import org.json.JSONObject;

public class b {
    /**
     * This constructor throws UnsupportedOperationException, as does every method below.
     */
    public b(int kind) { throw new UnsupportedOperationException(); }

    public NetworkType i() { throw new UnsupportedOperationException(); }

    public void r(JSONObject meta) { throw new UnsupportedOperationException(); }

    public void w(JSONObject meta) { throw new UnsupportedOperationException(); }

    public void s() { throw new UnsupportedOperationException(); }

    public void u(JSONObject meta) { throw new UnsupportedOperationException(); }
}
