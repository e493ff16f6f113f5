/*
 * Carries a type code plus optional date, time and oneHourBefore values. The four-argument
 * constructor fills every field, while the single-argument one sets only the type.
 */
package com.soltafen.merchant.model;

public class PublishTimeEvent {
    private int type;
    private String date;
    private String time;
    private int oneHourBefore;
    public PublishTimeEvent(String date, String time, int oneHourBefore,int type) {
        this.date = date;
        this.time = time;
        this.oneHourBefore = oneHourBefore;
        this.type = type;
    }

    public String getDate() {
        return date;
    }

    public int getOneHourBefore() {
        return oneHourBefore;
    }

    public String getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setOneHourBefore(int oneHourBefore) {
        this.oneHourBefore = oneHourBefore;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Only type is set here, so date and time stay null and oneHourBefore stays 0 until the
     * setters change them.
     */
    public PublishTimeEvent(int allYouCanEatStart) {
        this.type = allYouCanEatStart;
    }
}
