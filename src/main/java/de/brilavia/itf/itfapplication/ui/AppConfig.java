package de.brilavia.itf.itfapplication.ui;

import java.util.List;
import java.util.Map;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public abstract class AppConfig {

    @NotNull
    public abstract String getCategory(int group);

    @NotNull
    public abstract List<String> getEventCodes();

    public abstract boolean requestRoundRobinForGroupIndex(int group);

    @NotNull
    public abstract List<Integer> getGroups();

    @NotNull
    public abstract List<String> getZoneCodes(int zone, @NotNull String eventCode);

    @NotNull
    public abstract List<Integer> getZones(int year, @NotNull String eventCode);

    public abstract boolean isGroupInYear(int group, int year);

    @NotNull
    public abstract Map<Integer, Pair<Integer, Integer>> getGroupItems();
}
