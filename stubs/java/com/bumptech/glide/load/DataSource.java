// Stand-in for Glide's DataSource: only what this app's RequestListener callbacks receive.
package com.bumptech.glide.load;

public enum DataSource {
    /** Read from an asset, file or content uri. */
    LOCAL,
    /** Fetched over HTTP(S). */
    REMOTE
}
