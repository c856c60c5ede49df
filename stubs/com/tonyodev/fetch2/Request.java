// Stand-in for a Fetch2 download request (com.tonyodev.fetch2, not served): the file the download is written to.
package com.tonyodev.fetch2;

public class Request {
    public final String file;

    public Request(String file) {
        this.file = file;
    }
}
