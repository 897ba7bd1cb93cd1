/*
 * Gson model for a category list answer: the payload array becomes CategoryPayload items, each
 * holding one Category, and the list stays null if the key is missing.
 */
package com.welrirex.accesapp.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryResponce {

    @SerializedName("payload")
    @Expose
    private List<CategoryPayload> payload;

    public List<CategoryPayload> getPayload() {
        return payload;
    }

    public void setPayload(List<CategoryPayload> payload) {
        this.payload = payload;
    }
}
