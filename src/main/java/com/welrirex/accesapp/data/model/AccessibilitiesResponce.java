/*
 * Gson model for a list answer whose payload array holds AccessibilitiesPayload items.
 */
package com.welrirex.accesapp.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AccessibilitiesResponce {

    /**
     * The Java name differs from the key; an answer without payload leaves the list null, not
     * empty.
     */
    @SerializedName("payload")
    @Expose
    private List<AccessibilitiesPayload> accessibilitiesPayload;

    public List<AccessibilitiesPayload> getAccessibilitiesPayload() {
        return accessibilitiesPayload;
    }

    public void setAccessibilitiesPayload(List<AccessibilitiesPayload> accessibilitiesPayload) {
        this.accessibilitiesPayload = accessibilitiesPayload;
    }
}
