// Compile-only stand-in for library internals (Firebase encoders); never run.
package com.google.firebase.encoders;

public class c extends RuntimeException {
}
