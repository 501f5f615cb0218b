/*
 * Abstract configuration that UI code queries for tab categories, event codes, groups, zones and
 * group items, with subclasses supplying the values. Every method returning an object is marked
 * @NotNull, so implementations must return empty collections rather than null.
 */
package de.brilavia.itf.itfapplication.ui;

import java.util.List;
import java.util.Map;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public abstract class AppConfig {

    @NotNull
    public abstract String getCategory(int tabIndex);

    @NotNull
    public abstract List<String> getEventCodes();

    public abstract boolean requestRoundRobinForGroupIndex(int group);

    @NotNull
    public abstract List<Integer> getGroups();

    @NotNull
    public abstract List<String> getZoneCodes(int group, @NotNull String eventCode);

    /**
     * The year is passed as a String here, while isGroupInYear takes it as an int.
     */
    @NotNull
    public abstract List<Integer> getZones(int group, @NotNull String year);

    public abstract boolean isGroupInYear(int group, int year);

    @NotNull
    public abstract Map<Integer, Pair<Integer, Integer>> getGroupItems();
}
