/*
 * Gson model of a country, binding id, name, description and image URL string to the cou_* JSON
 * keys through @SerializedName and @Expose. It carries no selection state of its own.
 */
package com.welrirex.accesapp.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Country {

    /**
     * Boxed Integer, left null when cou_country_id is missing.
     */
    @SerializedName("cou_country_id")
    @Expose
    private Integer couCountryId;
    @SerializedName("cou_name")
    @Expose
    private String couName;
    @SerializedName("cou_description")
    @Expose
    private String couDescription;
    /**
     * Kept as the raw URL string from the JSON; nothing here loads or checks it.
     */
    @SerializedName("cou_image_url")
    @Expose
    private String couImageUrl;

    public Integer getCouCountryId() {
        return couCountryId;
    }

    public void setCouCountryId(Integer couCountryId) {
        this.couCountryId = couCountryId;
    }

    public String getCouName() {
        return couName;
    }

    public void setCouName(String couName) {
        this.couName = couName;
    }

    public String getCouDescription() {
        return couDescription;
    }

    public void setCouDescription(String couDescription) {
        this.couDescription = couDescription;
    }

    public String getCouImageUrl() {
        return couImageUrl;
    }

    public void setCouImageUrl(String couImageUrl) {
        this.couImageUrl = couImageUrl;
    }

    @Override
    public String toString() {
        // Quotes the string fields; absent ones print as null.
        return "Country{" +
                "couCountryId=" + couCountryId +
                ", couName='" + couName + '\'' +
                ", couDescription='" + couDescription + '\'' +
                ", couImageUrl='" + couImageUrl + '\'' +
                '}';
    }
}
