/*
 * Holds app-wide settings in one shared instance: the limits and the updater wait are fixed
 * constants, while the tie and live-score refresh intervals are mutable fields that default to 20
 * seconds.
 */
package com.cytevia.daviscup.config;

import com.cytevia.daviscup.enums.EventEnum;

public class GlobalConfig
{
    private int tieRefreshIntervalSec = 20;
    private int liveScoreRefreshIntervalSec = 20;

    public int getGalleryCacheLimit()
    {
        return 80;
    }

    public int getNewsCacheLimit()
    {
        // Delegates to the gallery limit, so both caches share the same limit of 80.
        return this.getGalleryCacheLimit();
    }

    public static GlobalConfig getInstance()
    {
        return GlobalConfig.GlobalConfigHolder.INSTANCE;
    }

    /**
     * Being private, this leaves the holder's INSTANCE as the only object that getInstance hands
     * out.
     */
    private GlobalConfig()
    {

    }

    public long getUpdaterWaitMsInterval()
    {
        return 5000;
    }

    public EventEnum getEvent()
    {
        return EventEnum.DAVIS_CUP;
    }

    public int getTieRefreshIntervalSec()
    {
        return tieRefreshIntervalSec;
    }

    public void setTieRefreshIntervalSec(int tieRefreshIntervalSec)
    {
        this.tieRefreshIntervalSec = tieRefreshIntervalSec;
    }

    public int getLiveScoreRefreshIntervalSec()
    {
        return liveScoreRefreshIntervalSec;
    }

    public void setLiveScoreRefreshIntervalSec(int liveScoreRefreshIntervalSec)
    {
        this.liveScoreRefreshIntervalSec = liveScoreRefreshIntervalSec;
    }

    /**
     * The holder class is initialized only on first use, so INSTANCE is created once on the first
     * getInstance call.
     */
    static class GlobalConfigHolder
    {
        static final GlobalConfig INSTANCE = new GlobalConfig();
    }
}
