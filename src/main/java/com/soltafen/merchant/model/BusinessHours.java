/*
 * Its single field, named BusinessHours, becomes the payload's top-level key under Gson's default
 * naming.
 */
package com.soltafen.merchant.model;

import java.util.ArrayList;

/**
 * The weekly hours sent on save: {"BusinessHours": [...]}.
 */
public class BusinessHours {
    private final ArrayList<BusinessHour> BusinessHours;

    public BusinessHours(ArrayList<BusinessHour> businessHours) {
        this.BusinessHours = businessHours;
    }
}
