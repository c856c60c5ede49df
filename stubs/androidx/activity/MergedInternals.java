// Compile-only stand-in for library internals merged into androidx.activity.j (Pangle SDK log); never run.
package androidx.activity;

public class MergedInternals {
    public static void r(String tag, String message) { throw new UnsupportedOperationException(); }
}
