// Stand-in for Glide's RequestOptions: only the options this app sets. Each call changes this
// object and returns it, so both chained and separate calls work. placeholder, error and
// override (a lower bound for downsampling) are used; centerCrop sets the ImageView's scale type;
// the cache and animation options are accepted and change nothing.
package com.bumptech.glide.request;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class RequestOptions {
    private int placeholderId;
    private int errorId;
    private int overrideSize;
    private boolean centerCrop;

    public RequestOptions placeholder(int resourceId) {
        placeholderId = resourceId;
        return this;
    }

    public RequestOptions error(int resourceId) {
        errorId = resourceId;
        return this;
    }

    public RequestOptions override(int size) {
        overrideSize = size;
        return this;
    }

    public RequestOptions centerCrop() {
        centerCrop = true;
        return this;
    }

    public RequestOptions dontTransform() {
        centerCrop = false;
        return this;
    }

    public RequestOptions dontAnimate() {
        return this;
    }

    public RequestOptions skipMemoryCache(boolean skip) {
        return this;
    }

    public RequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return this;
    }

    /** Read by the stand-in's RequestBuilder. */
    public int getPlaceholderId() {
        return placeholderId;
    }

    /** Read by the stand-in's RequestBuilder. */
    public int getErrorId() {
        return errorId;
    }

    /** Read by the stand-in's RequestBuilder. */
    public int getOverrideSize() {
        return overrideSize;
    }

    /** Read by the stand-in's RequestBuilder. */
    public boolean isCenterCrop() {
        return centerCrop;
    }
}
