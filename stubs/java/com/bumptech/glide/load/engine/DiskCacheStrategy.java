// Stand-in for Glide's DiskCacheStrategy: only the constants this app names. The stand-in keeps
// no disk cache, so they change nothing.
package com.bumptech.glide.load.engine;

public enum DiskCacheStrategy {
    ALL,
    RESOURCE
}
