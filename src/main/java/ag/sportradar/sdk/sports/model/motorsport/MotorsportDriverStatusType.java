/*
 * Lists the states a driver can carry in a race, from finishing or pitting to causes of
 * retirement, and caches them in a Kotlin entries list.
 */
package ag.sportradar.sdk.sports.model.motorsport;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum MotorsportDriverStatusType {
    DidNotStart,
    DidNotQualify,
    Disqualified,
    PitStop,
    Finished,
    Accident,
    Engine,
    Electrical,
    Driveshaft,
    Mechanical,
    RadiatorDamage,
    AccidentDamage,
    Transmission,
    Brakes,
    Gearbox,
    Wheel,
    OilPressure,
    Technical,
    Out,
    Retired,
    Penalty,
    InRace;

    private static final EnumEntries entries;

    @NotNull
    public static EnumEntries<MotorsportDriverStatusType> getEntries() {
        return entries;
    }

    static {
        // Runs after every constant exists, so values() holds them all in declaration order;
        // inserting a constant mid-list shifts ordinals and entry positions.
        entries = EnumEntriesKt.enumEntries(values());
    }
}
