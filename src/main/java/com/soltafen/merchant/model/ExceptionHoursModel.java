/*
 * Wraps a list of ExceptionHours. The constructor replaces the field's initial empty list with its
 * argument, so passing null makes the getter return null.
 */
package com.soltafen.merchant.model;

import java.util.ArrayList;

public class ExceptionHoursModel {
    public ArrayList<ExceptionHours> getExceptionHours() {
        return ExceptionHours;
    }

    public void setExceptionHours(ArrayList<ExceptionHours> exceptionHours) {
        ExceptionHours = exceptionHours;
    }

    private ArrayList<ExceptionHours> ExceptionHours = new ArrayList<>();

    public ExceptionHoursModel(ArrayList<com.soltafen.merchant.model.ExceptionHours> exceptionHours) {
        ExceptionHours = exceptionHours;
    }
}
