package ag.sportradar.sdk.fishnet.model;

import org.jetbrains.annotations.NotNull;

/**
 * Common shape for Fishnet models with an id, a UId and a document name.
 */
public interface FishnetDocument {
    long getId();

    long getUId();

    @NotNull
    String getDocumentName();
}
