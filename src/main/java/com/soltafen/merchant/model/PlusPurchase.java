/*
 * Builds one ordered meal line from a JSON object, holding the meal name, a price string, a
 * quantity and optional customization strings that the getters and setters then expose.
 */
package com.soltafen.merchant.model;

import org.json.JSONArray;
import org.json.JSONObject;

public class PlusPurchase {
    private String MealName;
    private String MealPrice;
    private int Quantity;
    private String[] Customized;
    /**
     * A key is read only when it is present and not JSON null; otherwise the field keeps its
     * default, which is null for the strings and the array and 0 for Quantity.
     */
    public PlusPurchase(JSONObject object) {
        try{
            if(!object.isNull("MealName"))
                MealName = object.getString("MealName");
            if(!object.isNull("Price"))
                MealPrice = object.getString("Price");
            if(!object.isNull("Quantity"))
                Quantity = object.getInt("Quantity");
            if(!object.isNull("Customized")) {
                JSONArray array = object.getJSONArray("Customized");
                int count = array.length();
                // The array is sized from the JSON length, so an empty JSON array gives a
                // zero-length array rather than null.
                Customized = new String[count];
                for(int j = 0 ; j < count ; j++)
                    Customized[j] = array.getString(j);
            }
        }
        catch (Exception e) {
            // A failing key ends parsing: fields read before it stay set, later ones keep their
            // defaults, and the constructor still returns normally.
            e.printStackTrace();
        }
    }


    public String[] getCustomized() {
        return Customized;
    }

    public String getMealName() {
        return MealName;
    }

    public String getMealPrice() {
        return MealPrice;
    }

    public int getQuantity() {
        return Quantity;
    }

    public void setCustomized(String[] customized) {
        Customized = customized;
    }

    public void setMealName(String mealName) {
        MealName = mealName;
    }

    public void setMealPrice(String mealPrice) {
        MealPrice = mealPrice;
    }

    public void setQuantity(int quantity) {
        Quantity = quantity;
    }
}
