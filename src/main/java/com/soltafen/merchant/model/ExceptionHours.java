/*
 * Holds one dated entry with an int ExceptionType and a list of ExceptionTime ranges, built either
 * from a JSONObject or from explicit values. The JSON constructor hands each element of the
 * ExceptionTime array to the ExceptionTime JSON constructor, in array order.
 */
package com.soltafen.merchant.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ExceptionHours {
    private String Date;
    private int ExceptionType;
    private List<ExceptionTime> ExceptionTime;

    /**
     * Absent or null keys are skipped. The list is created only for a non-empty array, so it stays
     * null otherwise. The catch takes any Exception, so a bad element stops the loop and keeps the
     * ranges already added, and the error is only printed.
     */
    public ExceptionHours(JSONObject object) {
        try {
            if (!object.isNull("Date")) {
                this.Date = object.getString("Date");
            }
            if (!object.isNull("ExceptionType")) {
                this.ExceptionType = object.getInt("ExceptionType");
            }
            if (!object.isNull("ExceptionTime")) {
                JSONArray jsonArray = object.getJSONArray("ExceptionTime");
                int jsonLength = jsonArray.length();
                if (jsonLength > 0) {
                    this.ExceptionTime = new ArrayList<>();
                    for (int index=0; index<jsonLength; index++) {
                        ExceptionTime exchange = new ExceptionTime(jsonArray.getJSONObject(index));
                        this.ExceptionTime.add(exchange);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getDate() {
        return Date;
    }

    public List<ExceptionTime> getExceptionTime() {
        return ExceptionTime;
    }

    public int getExceptionType() {
        return ExceptionType;
    }

    public void setDate(String date) {
        Date = date;
    }

    public void setExceptionTime(List<ExceptionTime> exceptionTime) {
        ExceptionTime = exceptionTime;
    }

    public void setExceptionType(int exceptionType) {
        ExceptionType = exceptionType;
    }

    /**
     * Stores the list reference as given, with no copy and no null check.
     */
    public ExceptionHours(String date, int exceptionType, List<ExceptionTime> exceptionTime) {
        Date = date;
        ExceptionType = exceptionType;
        ExceptionTime = exceptionTime;
    }
}
