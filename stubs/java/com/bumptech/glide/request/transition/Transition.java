// Stand-in for Glide's Transition: only the type this app's CustomTarget.onResourceReady names.
// The stand-in has no animations and always passes null.
package com.bumptech.glide.request.transition;

public interface Transition<R> {
}
