/*
 * Declares an androidx.sqlite.db.g implementation holding an f0.d reference, a string and an
 * object list.
 */
package androidx.room;

import java.util.List;

public final class b0 implements androidx.sqlite.db.g{
  public f0.d c;
  public String d;
  public List<Object> e;
}
