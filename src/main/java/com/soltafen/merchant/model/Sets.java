/*
 * Reads a meal name and an optional list of customization strings from a JSON object, skipping any
 * key that is missing or JSON null.
 */
package com.soltafen.merchant.model;

import org.json.JSONArray;
import org.json.JSONObject;

public class Sets {
    private String MealName;
    private String[] Customized;

    public Sets(JSONObject object) {
        try{
            if(!object.isNull("MealName"))
                MealName = object.getString("MealName");
            if(!object.isNull("Customized")) {
                JSONArray array = object.getJSONArray("Customized");
                int count = array.length();
                // An empty JSON array gives a zero-length array, while an absent or null key
                // leaves Customized null, so callers must handle both cases.
                Customized = new String[count];
                for(int j = 0 ; j < count ; j++)
                    Customized[j] = array.getString(j);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String[] getCustomized() {
        return Customized;
    }

    public String getMealName() {
        return MealName;
    }

    public void setCustomized(String[] customized) {
        Customized = customized;
    }

    public void setMealName(String mealName) {
        MealName = mealName;
    }

}
