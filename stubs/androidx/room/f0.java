// Compile-only stand-in for library internals (Room / AndroidX); never run.
package androidx.room;

public class f0 {
    public void i() { throw new UnsupportedOperationException(); }

    public void j() { throw new UnsupportedOperationException(); }

    public static class d {
    }
}
