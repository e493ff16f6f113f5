/*
 * Parses one store-hours JSON object at construction and exposes the results through getters. Any
 * key that is missing or JSON null leaves its field null, and the weekly entries are kept as JSON
 * text rather than objects.
 */
package com.soltafen.merchant.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A store's hours as loaded: the weekly text shown, the weekly entries (JSON, handed to the editor)
 * and the special days.
 */
public class BusinessHourSetting {
    private String businessHours;
    private String businessHoursJSONArray;
    private String exceptionHoursJSONArray;
    private List<ExceptionHours> exceptionHoursList;

    public BusinessHourSetting(JSONObject object) {
        try {
            if (!object.isNull("BusinessHoursText")) {
                this.businessHours = object.getString("BusinessHoursText");
            }
            if (!object.isNull("BusinessHours")) {
                JSONArray hours = object.getJSONArray("BusinessHours");
                // An empty weekly array becomes null rather than "[]", so callers cannot tell an
                // empty array from a missing one.
                this.businessHoursJSONArray = hours.length() > 0 ? hours.toString() : null;
            }
            if (!object.isNull("ExceptionHours")) {
                JSONArray exceptions = object.getJSONArray("ExceptionHours");
                // Special days keep both the raw JSON text and parsed objects; an empty array
                // gives "[]" and an empty list.
                this.exceptionHoursJSONArray = exceptions.toString();
                this.exceptionHoursList = new ArrayList<>();
                for (int i = 0; i < exceptions.length(); i++) {
                    this.exceptionHoursList.add(new ExceptionHours(exceptions.getJSONObject(i)));
                }
            }
        } catch (Exception e) {
            // A parse failure is only printed: fields set before it keep their values, later ones
            // stay null, and the exception list may be partly filled.
            e.printStackTrace();
        }
    }

    public String getBusinessHours() {
        return businessHours;
    }

    public String getBusinessHoursJSONArray() {
        return businessHoursJSONArray;
    }

    public String getExceptionHoursJSONArray() {
        return exceptionHoursJSONArray;
    }

    public List<ExceptionHours> getExceptionHoursList() {
        return exceptionHoursList;
    }
}
