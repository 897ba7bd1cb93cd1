/*
 * Filter body for Routes.getPlaces: a category id, a city id and the accessibilities, each
 * serialized under its @SerializedName key.
 */
package com.welrirex.accesapp.data.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlaceRequest {

    @SerializedName("cat_category_id")
    @Expose
    private Integer catCategoryId;
    @SerializedName("cit_city_id")
    @Expose
    private Integer citCityId;
    /**
     * The accessibilities travel as a single String, not a list, so the caller must already have
     * encoded several values into it. UserAccesibilityRequest uses the same key.
     */
    @SerializedName("pla_accesibilities")
    @Expose
    private String plaAccesibilities;

    public Integer getCatCategoryId() {
        return catCategoryId;
    }

    public void setCatCategoryId(Integer catCategoryId) {
        this.catCategoryId = catCategoryId;
    }

    public Integer getCitCityId() {
        return citCityId;
    }

    public void setCitCityId(Integer citCityId) {
        this.citCityId = citCityId;
    }

    public String getPlaAccesibilities() {
        return plaAccesibilities;
    }

    public void setPlaAccesibilities(String plaAccesibilities) {
        this.plaAccesibilities = plaAccesibilities;
    }

}
