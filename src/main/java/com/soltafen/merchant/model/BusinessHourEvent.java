/*
 * Immutable carrier for one picked range; all four values are kept as strings exactly as given,
 * and the getters return them unchanged.
 */
package com.soltafen.merchant.model;

/**
 * A time range picked for one slot: number is the day group, childNumber the slot in it.
 */
public class BusinessHourEvent {
    private final String startTime;
    private final String endTime;
    private final String number;
    private final String childNumber;

    /**
     * Nothing is parsed or checked here, so a malformed time or number reaches whoever reads the
     * event.
     */
    public BusinessHourEvent(String startTime, String endTime, String number, String childNumber) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.number = number;
        this.childNumber = childNumber;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getNumber() {
        return number;
    }

    public String getChildNumber() {
        return childNumber;
    }
}
