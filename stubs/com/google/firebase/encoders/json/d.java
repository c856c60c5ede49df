// Compile-only stand-in for library internals (Firebase encoders); never run.
package com.google.firebase.encoders.json;

import java.util.Map;

public class d implements com.google.firebase.encoders.a {
    public JsonDataEncoderBuilder a;

    public static final class JsonDataEncoderBuilder {
        public Map a_4;
        public Map b_3;
        public Object c_3;
        public boolean d;
    }
}
