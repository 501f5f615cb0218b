package ag.sportradar.sdk.core.model;

import ag.sportradar.sdk.core.model.subscribable.NotificationSubscribable;

import org.jetbrains.annotations.Nullable;

public interface Tournament extends Competition, NotificationSubscribable {

    @Nullable
    Country getCountry();

    /**
     * May be null, and so may the country.
     */
    @Nullable
    Long getActiveSeasonId();
}
