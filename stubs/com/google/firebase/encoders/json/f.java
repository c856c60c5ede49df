// Compile-only stand-in for library internals (Firebase encoders); never run.
package com.google.firebase.encoders.json;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public class f {
    public Writer b;

    public f(Writer writer, Map objectEncoders, Map valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) { throw new UnsupportedOperationException(); }

    public f f(Object value, boolean inline) throws IOException { throw new UnsupportedOperationException(); }

    public void h() throws IOException { throw new UnsupportedOperationException(); }
}
