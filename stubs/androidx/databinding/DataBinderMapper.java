// Compile-only stand-in for library internals (data binding); never run.
package androidx.databinding;

public abstract class DataBinderMapper {
}
