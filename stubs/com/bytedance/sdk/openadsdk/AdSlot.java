// Compile-only stand-in for library internals (Pangle SDK); never run.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    public static class Builder {
        public Builder setCodeId(String codeId) { throw new UnsupportedOperationException(); }

        public Builder setExpressViewAcceptedSize(float width, float height) { throw new UnsupportedOperationException(); }

        public AdSlot build() { throw new UnsupportedOperationException(); }
    }
}
