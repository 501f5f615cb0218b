// Stand-in for Glide's RequestManager: only what this app calls, load(url or GlideUrl) and
// clear(view).
package com.bumptech.glide;

import android.content.Context;
import android.view.View;

public final class RequestManager {
    private final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    /** The model is a String url or a GlideUrl; null fails the request with the error drawable. */
    public RequestBuilder load(Object model) {
        return new RequestBuilder(context, model);
    }

    /** Cancels the view's pending load, if any, and puts the view back to its placeholder. */
    public void clear(View view) {
        RequestBuilder.clear(view);
    }
}
