// Stand-in for Glide's CustomTarget: only what this app calls, the (width, height) constructor,
// with onResourceReady and onLoadCleared left to the subclass. The size is not used for loading;
// RequestOptions.override is.
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;

public abstract class CustomTarget<T> implements Target<T> {
    public CustomTarget(int width, int height) {
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
    }
}
