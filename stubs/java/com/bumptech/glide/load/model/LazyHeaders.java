// Stand-in for Glide's LazyHeaders: only what this app calls,
// LazyHeaders.Builder().addHeader(name, value).build().
package com.bumptech.glide.load.model;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class LazyHeaders {
    private final Map<String, String> headers;

    private LazyHeaders(Map<String, String> headers) {
        this.headers = Collections.unmodifiableMap(new LinkedHashMap<>(headers));
    }

    /** Read by the stand-in's GlideUrl. */
    public Map<String, String> getHeaders() {
        return headers;
    }

    public static final class Builder {
        private final Map<String, String> headers = new LinkedHashMap<>();

        /** A second value for the same name is joined to the first with a comma. */
        public Builder addHeader(String key, String value) {
            String previous = headers.get(key);
            headers.put(key, previous == null ? value : previous + "," + value);
            return this;
        }

        public LazyHeaders build() {
            return new LazyHeaders(headers);
        }
    }
}
