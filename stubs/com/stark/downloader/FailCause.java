package com.stark.downloader;

/** Stand-in for the downloader's failure: says why a download failed. */
public class FailCause {
    private final String reason;

    public FailCause(String reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        return reason;
    }
}
