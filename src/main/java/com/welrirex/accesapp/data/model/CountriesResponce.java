/*
 * Gson model for a country list answer.
 */
package com.welrirex.accesapp.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CountriesResponce {

    /**
     * The field is named country but reads the key payload, which is an array of Country objects.
     */
    @SerializedName("payload")
    @Expose
    private List<Country> country;

    public List<Country> getCountry() {
        return country;
    }

    public void setCountry(List<Country> country) {
        this.country = country;
    }
}
