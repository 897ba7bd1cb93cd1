/*
 * Holds a state as a nested JSON object with an id, a name and a zip code.
 */
package com.welrirex.accesapp.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class State {

    @SerializedName("sta_state_id")
    @Expose
    private Integer staStateId;
    @SerializedName("sta_name")
    @Expose
    private String staName;
    @SerializedName("sta_zip")
    @Expose
    private String staZip;

    public Integer getStaStateId() {
        return staStateId;
    }

    public void setStaStateId(Integer staStateId) {
        this.staStateId = staStateId;
    }

    public String getStaName() {
        return staName;
    }

    public void setStaName(String staName) {
        this.staName = staName;
    }

    public String getStaZip() {
        return staZip;
    }

    public void setStaZip(String staZip) {
        this.staZip = staZip;
    }

    @Override
    public String toString() {
        // Returns only the name, so the toString of Place and Post shows a state by its name. With
        // no name set this returns null, which string concatenation prints as null.
        return staName;
    }
}
