/*
 * Links a user id to an accessibility id under its own row id, as decoded by Gson. With no getters
 * or setters, the fields are reached only through Gson's reflection and through toString.
 */
package com.welrirex.accesapp.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserAccessibilities {

    @SerializedName("user_accessibility_id")
    @Expose
    private Integer userAccessibilityId;
    @SerializedName("acc_accessibility_id")
    @Expose
    private Integer accAccessibilityId;
    @SerializedName("user_user_id")
    @Expose
    private Integer userId;

    @Override
    public String toString() {
        return "UserAccessibilities{" +
                "userAccessibilityId=" + userAccessibilityId +
                ", accAccessibilityId=" + accAccessibilityId +
                ", userId=" + userId +
                '}';
    }
}
