// Compile-only stand-in for library internals (Room / AndroidX); never run.
package androidx.sqlite.db;

public interface g {
}
