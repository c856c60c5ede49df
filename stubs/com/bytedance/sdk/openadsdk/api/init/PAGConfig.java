/* Stand-in for the Pangle (PAG) SDK's public API, an ad service that is not rebuilt: written from the
 * library's calls, it behaves like the network's test ads and fetches nothing. */
package com.bytedance.sdk.openadsdk.api.init;

public final class PAGConfig {
    final String appId;

    private PAGConfig(String appId) {
        this.appId = appId;
    }

    public static class Builder {
        private String appId;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder debugLog(boolean debugLog) {
            return this;
        }

        public Builder supportMultiProcess(boolean supportMultiProcess) {
            return this;
        }

        public PAGConfig build() {
            return new PAGConfig(appId);
        }
    }
}
