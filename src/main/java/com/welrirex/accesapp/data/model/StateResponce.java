/*
 * Gson model whose payload array maps straight to State objects, and stays null when that key is
 * missing.
 */
package com.welrirex.accesapp.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StateResponce {

    @SerializedName("payload")
    @Expose
    private List<State> payload;

    public List<State> getPayload() {
        return payload;
    }

    public void setPayload(List<State> payload) {
        this.payload = payload;
    }
}
