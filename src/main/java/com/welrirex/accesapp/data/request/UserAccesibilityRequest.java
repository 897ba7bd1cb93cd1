/*
 * Body for Routes.saveUserAccesibility: a user id plus the accessibilities string under
 * pla_accesibilities, the same key PlaceRequest uses for filtering.
 */
package com.welrirex.accesapp.data.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserAccesibilityRequest {

    @SerializedName("user_user_id")
    @Expose
    private Integer user_user_id;

    @SerializedName("pla_accesibilities")
    @Expose
    private String plaAccesibilities;

    public Integer getUser_user_id() {
        return user_user_id;
    }

    public void setUser_user_id(Integer user_user_id) {
        this.user_user_id = user_user_id;
    }

    public String getPlaAccesibilities() {
        return plaAccesibilities;
    }

    public void setPlaAccesibilities(String plaAccesibilities) {
        this.plaAccesibilities = plaAccesibilities;
    }

}
