// Stand-in holder for the shared no-op callback that the Fetch2 download manager is handed when a download is queued.
package android.support.v4.media;

public class a {
    public static final com.tonyodev.fetch2core.j c = value -> {
    };
}
