// Stand-in for Glide's entry point (com.bumptech.glide.Glide): only what this app calls,
// Glide.with(context).
package com.bumptech.glide;

import android.content.Context;

public final class Glide {
    private Glide() {
    }

    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }
}
