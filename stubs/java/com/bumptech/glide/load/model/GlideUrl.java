// Stand-in for Glide's GlideUrl: only what this app calls, a url with headers sent along with it.
package com.bumptech.glide.load.model;

import java.util.Map;

public final class GlideUrl {
    private final String url;
    private final LazyHeaders headers;

    public GlideUrl(String url, LazyHeaders headers) {
        this.url = url;
        this.headers = headers;
    }

    /** Read by the stand-in's RequestBuilder. */
    public String toStringUrl() {
        return url;
    }

    /** Read by the stand-in's RequestBuilder. */
    public Map<String, String> getHeaders() {
        return headers.getHeaders();
    }

    @Override
    public String toString() {
        return String.valueOf(url);
    }
}
