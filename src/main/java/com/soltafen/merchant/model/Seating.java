/*
 * Holds a date string and a time string together with three numbered groups of boxed integers,
 * peopleItem, leastNumber and maxNumber, each with suffixes 1 to 3. Values come either all at once
 * through the full constructor, or one by one through the setters after the empty constructor.
 */
package com.soltafen.merchant.model;

public class Seating {

    private String date;
    private String time;

    /**
     * Integer rather than int lets each of these nine fields be null, which is their state after
     * the no-argument constructor or whenever a caller passes null.
     */
    private Integer peopleItem1;
    private Integer peopleItem2;
    private Integer peopleItem3;

    /**
     * No check relates the leastNumber and maxNumber values that share a suffix; each is stored
     * exactly as given.
     */
    private Integer leastNumber1;
    private Integer leastNumber2;
    private Integer leastNumber3;

    private Integer maxNumber1;
    private Integer maxNumber2;
    private Integer maxNumber3;

    /**
     * Arguments come in field order: date, time, the three peopleItem values, then the three
     * leastNumber values, then the three maxNumber values. Swapping two Integer arguments still
     * compiles, so call sites must keep this order.
     */
    public Seating(String date, String time, Integer peopleItem1,
                   Integer peopleItem2, Integer peopleItem3, Integer leastNumber1,
                   Integer leastNumber2, Integer leastNumber3, Integer maxNumber1,
                   Integer maxNumber2, Integer maxNumber3) {
        super();
        this.date = date;
        this.time = time;
        this.peopleItem1 = peopleItem1;
        this.peopleItem2 = peopleItem2;
        this.peopleItem3 = peopleItem3;
        this.leastNumber1 = leastNumber1;
        this.leastNumber2 = leastNumber2;
        this.leastNumber3 = leastNumber3;
        this.maxNumber1 = maxNumber1;
        this.maxNumber2 = maxNumber2;
        this.maxNumber3 = maxNumber3;
    }

    public String getDate() {
        return date;
    }

    public Integer getLeastNumber1() {
        return leastNumber1;
    }

    public Integer getLeastNumber2() {
        return leastNumber2;
    }

    public Integer getLeastNumber3() {
        return leastNumber3;
    }

    public Integer getMaxNumber1() {
        return maxNumber1;
    }

    public Integer getMaxNumber2() {
        return maxNumber2;
    }

    public Integer getMaxNumber3() {
        return maxNumber3;
    }

    public Integer getPeopleItem1() {
        return peopleItem1;
    }

    public Integer getPeopleItem2() {
        return peopleItem2;
    }

    public Integer getPeopleItem3() {
        return peopleItem3;
    }

    public String getTime() {
        return time;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setLeastNumber1(Integer leastNumber1) {
        this.leastNumber1 = leastNumber1;
    }

    public void setLeastNumber2(Integer leastNumber2) {
        this.leastNumber2 = leastNumber2;
    }

    public void setLeastNumber3(Integer leastNumber3) {
        this.leastNumber3 = leastNumber3;
    }

    public void setMaxNumber1(Integer maxNumber1) {
        this.maxNumber1 = maxNumber1;
    }

    public void setMaxNumber2(Integer maxNumber2) {
        this.maxNumber2 = maxNumber2;
    }

    public void setMaxNumber3(Integer maxNumber3) {
        this.maxNumber3 = maxNumber3;
    }

    public void setPeopleItem1(Integer peopleItem1) {
        this.peopleItem1 = peopleItem1;
    }

    public void setPeopleItem2(Integer peopleItem2) {
        this.peopleItem2 = peopleItem2;
    }

    public void setPeopleItem3(Integer peopleItem3) {
        this.peopleItem3 = peopleItem3;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Leaves every field null; callers then fill the object through the setters.
     */
    public Seating() {
        super();
    }

}
