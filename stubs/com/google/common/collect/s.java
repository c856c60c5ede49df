// Compile-only stand-in for library internals (Guava, obfuscated); never run.
package com.google.common.collect;

public abstract class s {
}
