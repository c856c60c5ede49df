// Compile-only stand-in for library internals (Pangle SDK, merged); never run.
package androidx.appcompat.view.menu;

import com.bytedance.sdk.component.log.core.model.config.LogConfig;
import java.util.Queue;

public class c {
    public c(LogConfig config, Queue<String> queue) { throw new UnsupportedOperationException(); }
}
