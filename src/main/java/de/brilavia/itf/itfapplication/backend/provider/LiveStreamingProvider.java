/*
 * Pairs a live-stream URL getter with a flag saying whether streaming is enabled.
 */
package de.brilavia.itf.itfapplication.backend.provider;

import org.jetbrains.annotations.NotNull;

public interface LiveStreamingProvider {
    @NotNull
    String getLiveStreamingUrl();

    boolean isLiveStreamEnabled();
}
