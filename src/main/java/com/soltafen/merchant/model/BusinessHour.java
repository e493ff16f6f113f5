/*
 * Immutable record; Gson uses field names as JSON keys by default, so renaming these capitalised
 * fields changes what the server receives.
 */
package com.soltafen.merchant.model;

/**
 * One weekday's opening range as saved (Gson field names are the server's). IsOverNight is set when
 * the closing time is before the opening time; a full-day entry has no times.
 */
public class BusinessHour {
    private final int Week;
    private final String StartTime;
    private final String EndTime;
    private final boolean IsOverNight;
    private final boolean IsFullDay;

    /**
     * Times are kept as the given strings, and nothing checks the overnight or full-day flags
     * against them.
     */
    public BusinessHour(int week, String startTime, String endTime, boolean overNight, boolean fullDay) {
        this.Week = week;
        this.StartTime = startTime;
        this.EndTime = endTime;
        this.IsOverNight = overNight;
        this.IsFullDay = fullDay;
    }
}
