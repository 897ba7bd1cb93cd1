/*
 * Gson model whose payload array maps to PayloadRecommended items; the list stays null if the
 * answer lacks payload.
 */
package com.welrirex.accesapp.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecommendedResponce {

    @SerializedName("payload")
    @Expose
    private List<PayloadRecommended> payload;

    public List<PayloadRecommended> getPayload() {
        return payload;
    }

    public void setPayload(List<PayloadRecommended> payload) {
        this.payload = payload;
    }
}
