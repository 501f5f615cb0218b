// Stand-in for Glide's GlideException: only what this app's RequestListener.onLoadFailed receives.
package com.bumptech.glide.load.engine;

public final class GlideException extends Exception {
    public GlideException(String message, Throwable cause) {
        super(message, cause);
    }
}
