/*
 * Immutable description of one player's jersey, built once through the constructor and read back
 * through the PlayerJersey getters. It combines a key, seven string attributes, a Boolean flag and
 * a JerseyType. Each of the ten values may be null, and each getter returns the stored value
 * unchanged, with no defaults or parsing.
 */
package ag.sportradar.sdk.fishnet.parser;

import ag.sportradar.sdk.core.model.teammodels.JerseyType;
import ag.sportradar.sdk.core.model.teammodels.PlayerJersey;

import org.jetbrains.annotations.Nullable;

public final class FishnetPlayerJersey implements PlayerJersey {

    @Nullable
    private final String base;

    @Nullable
    private final String horizontalStripes;

    @Nullable
    private final String key;

    @Nullable
    private final String longSleeve;

    @Nullable
    private final String number;

    /**
     * Boxed Boolean, so null (not given) stays distinct from false.
     */
    @Nullable
    private final Boolean real;

    @Nullable
    private final String sleeve;

    @Nullable
    private final String split;

    @Nullable
    private final String stripes;

    @Nullable
    private final JerseyType type;

    /**
     * Takes ten positional arguments, eight of them Strings; swapping two String arguments, such
     * as sleeve and longSleeve, still compiles and silently stores values in the wrong fields.
     */
    public FishnetPlayerJersey(
        @Nullable String key, @Nullable String base, @Nullable String sleeve, @Nullable String longSleeve, @Nullable String stripes, @Nullable String horizontalStripes, @Nullable String split,
        @Nullable String number, @Nullable Boolean real, @Nullable JerseyType type) {
        this.key = key;
        this.base = base;
        this.sleeve = sleeve;
        this.longSleeve = longSleeve;
        this.stripes = stripes;
        this.horizontalStripes = horizontalStripes;
        this.split = split;
        // Kept as text, so the number is not checked or parsed here.
        this.number = number;
        this.real = real;
        this.type = type;
    }

    @Nullable
    public String getBase() {
        return this.base;
    }

    @Nullable
    public String getHorizontalStripes() {
        return this.horizontalStripes;
    }

    @Nullable
    public String getKey() {
        return this.key;
    }

    @Nullable
    public String getLongSleeve() {
        return this.longSleeve;
    }

    @Nullable
    public String getNumber() {
        return this.number;
    }

    @Nullable
    public Boolean getReal() {
        return this.real;
    }

    @Nullable
    public String getSleeve() {
        return this.sleeve;
    }

    @Nullable
    public String getSplit() {
        return this.split;
    }

    @Nullable
    public String getStripes() {
        return this.stripes;
    }

    @Nullable
    public JerseyType getType() {
        return this.type;
    }
}
