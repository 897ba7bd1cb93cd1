/*
 * Gson model whose payload key holds one object, not an array: a single PlacesPayload, which in
 * turn wraps a Place.
 */
package com.welrirex.accesapp.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommentaryResponce {

    @SerializedName("payload")
    @Expose
    private PlacesPayload placesPayload;

    public PlacesPayload getPlacesPayload() {
        return placesPayload;
    }

    public void setPlacesPayload(PlacesPayload placesPayload) {
        this.placesPayload = placesPayload;
    }
}
