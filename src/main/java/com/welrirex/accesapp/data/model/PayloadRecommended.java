/*
 * Gson wrapper whose only field maps the recommended JSON key to a Recommended object, null when
 * the key is absent.
 */
package com.welrirex.accesapp.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PayloadRecommended {

    @SerializedName("recommended")
    @Expose
    private Recommended recommended;

    public Recommended getRecommended() {
        return recommended;
    }

    public void setRecommended(Recommended recommended) {
        this.recommended = recommended;
    }
}
