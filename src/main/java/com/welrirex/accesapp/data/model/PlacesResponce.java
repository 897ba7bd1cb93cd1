/*
 * Gson model for a place list: each payload item wraps one Place under place, so reaching a place
 * takes getPlacesPayload(), an index, then getPlace().
 */
package com.welrirex.accesapp.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlacesResponce {

    @SerializedName("payload")
    @Expose
    private List<PlacesPayload> placesPayload;

    public List<PlacesPayload> getPlacesPayload() {
        return placesPayload;
    }

    public void setPlacesPayload(List<PlacesPayload> placesPayload) {
        this.placesPayload = placesPayload;
    }
}
