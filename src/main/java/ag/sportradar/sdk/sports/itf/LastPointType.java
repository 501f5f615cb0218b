/*
 * Enumerates how the last tennis point ended. The outcomes range from serve results such as aces,
 * lets and faults to forehand, backhand, net and return-of-service winners or errors.
 */
package ag.sportradar.sdk.sports.itf;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum LastPointType {
    Ace,
    Let,
    Fault,
    DoubleFault,
    FootFault,
    ForehandWinner,
    BackhandWinner,
    NetWinner,
    ReturnOfServiceWinner,
    ForehandUnforcedWinner,
    BackhandUnforcedWinner,
    NetUnforcedWinner,
    ReturnOfServiceUnforcedError,
    ForehandForcedWinner,
    BackhandForcedWinner,
    NetForcedWinner,
    ReturnOfServiceForcedError;

    /**
     * Cached list of all constants, in declaration order.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<LastPointType> getEntries() {
        return entries;
    }
}
