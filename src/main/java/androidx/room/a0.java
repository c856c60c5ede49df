/*
 * Declares an androidx.sqlite.db.b implementation whose only state is a public f0.d field.
 */
package androidx.room;

public final class a0 implements androidx.sqlite.db.b {
    public f0.d c;
}
