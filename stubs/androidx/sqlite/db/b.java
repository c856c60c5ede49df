// Compile-only stand-in for library internals (Room / AndroidX); never run.
package androidx.sqlite.db;

public interface b {
    default void t(String sql) { throw new UnsupportedOperationException(); }

    default Object J0() { throw new UnsupportedOperationException(); }

    default Object h() { throw new UnsupportedOperationException(); }

    default Object A0() { throw new UnsupportedOperationException(); }

    default Object p() { throw new UnsupportedOperationException(); }
}
