/*
 * Gson model of a login result payload: the login token string, the user object and the list of
 * Accessibility entries stored under user_accessibility.
 */
package com.welrirex.accesapp.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PayloadLogin {

    @SerializedName("login_token")
    @Expose
    private String loginToken;
    @SerializedName("user")
    @Expose
    private User user;
    @SerializedName("user_accessibility")
    @Expose
    private ArrayList<Accessibility> userAccessibilities = null;

    public String getLoginToken() {
        return loginToken;
    }

    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public ArrayList<Accessibility> getUserAccessibilities() {
        return userAccessibilities;
    }

    public void setUserAccessibilities(ArrayList<Accessibility> userAccessibilities) {
        this.userAccessibilities = userAccessibilities;
    }

    @Override
    public String toString() {
        // Includes the user's and the list's own toString output, with null for unset parts.
        return "PayloadLogin{" +
                "loginToken='" + loginToken + '\'' +
                ", user=" + user +
                ", userAccessibilities=" + userAccessibilities +
                '}';
    }
}
