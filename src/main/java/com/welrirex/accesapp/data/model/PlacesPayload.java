/*
 * Gson model wrapping one Place under the key place; it is used both as PlacesResponce's list item
 * and as CommentaryResponce's payload.
 */
package com.welrirex.accesapp.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlacesPayload {

    @SerializedName("place")
    @Expose
    private Place place;

    public Place getPlace() {
        return place;
    }

    public void setPlace(Place place) {
        this.place = place;
    }
}
