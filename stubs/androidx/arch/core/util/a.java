// Compile-only stand-in for library internals (Room / AndroidX); never run.
package androidx.arch.core.util;

public interface a {
    Object apply(Object input);
}
