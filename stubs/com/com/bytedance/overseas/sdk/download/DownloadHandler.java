// Compile-only stand-in for library internals (Pangle SDK); never run.
package com.com.bytedance.overseas.sdk.download;

public class DownloadHandler {
    public void startDownload() { throw new UnsupportedOperationException(); }
}
