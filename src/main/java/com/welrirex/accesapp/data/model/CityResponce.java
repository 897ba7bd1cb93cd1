/*
 * Gson model whose payload array maps straight to City objects with no wrapper item; the list is
 * null when the key is absent.
 */
package com.welrirex.accesapp.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CityResponce {

    @SerializedName("payload")
    @Expose
    private List<City> payload;

    public List<City> getPayload() {
        return payload;
    }

    public void setPayload(List<City> payload) {
        this.payload = payload;
    }
}
