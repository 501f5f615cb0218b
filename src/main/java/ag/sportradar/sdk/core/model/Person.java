package ag.sportradar.sdk.core.model;

import java.util.Date;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Person {

    @Nullable
    Gender getGender();

    /**
     * Only the full name is guaranteed non-null; every other field may be absent.
     */
    @NotNull
    String getFullname();

    @Nullable
    String getNickname();

    @Nullable
    Date getBirthDate();

    @Nullable
    Country getNationality();
}
