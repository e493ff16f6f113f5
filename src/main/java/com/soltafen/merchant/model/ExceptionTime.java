/*
 * Holds a start and an end time as strings, built from a JSONObject or from two values;
 * ExceptionHours builds one for each element of its JSON array.
 */
package com.soltafen.merchant.model;

import org.json.JSONObject;

public class ExceptionTime {
    private String StartTime;
    private String EndTime;

    /**
     * A missing or null key leaves that side null. Values are kept as given, with no check that
     * the start comes before the end.
     */
    public ExceptionTime(JSONObject object) {
        try {
            if (!object.isNull("StartTime")) {
                this.StartTime = object.getString("StartTime");
            }
            if (!object.isNull("EndTime")) {
                this.EndTime = object.getString("EndTime");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getEndTime() {
        return EndTime;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public ExceptionTime(String startTime, String endTime) {
        StartTime = startTime;
        EndTime = endTime;
    }
}
