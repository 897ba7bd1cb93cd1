/*
 * Mirrors the server's user object: five flat keys with the user_ prefix plus a nested country,
 * each with a getter and setter.
 */
package com.welrirex.accesapp.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a user. country stays null until the user has picked one.
 */
public class User {

    /**
     * Boxed, so this is null when the answer lacks user_user_id; compare with equals, not ==,
     * since Integer identity only holds for small cached values.
     */
    @SerializedName("user_user_id")
    @Expose
    private Integer userUserId;
    @SerializedName("user_first_name")
    @Expose
    private String userFirstName;
    @SerializedName("user_last_name")
    @Expose
    private String userLastName;
    @SerializedName("user_email_address")
    @Expose
    private String userEmailAddress;
    /**
     * Holds a path relative to Network.BASE_URL, as the image upload answer hands it out, not a
     * full address.
     */
    @SerializedName("user_image_url")
    @Expose
    private String userImageUrl;
    /**
     * Gson builds a Country from the nested object, or leaves this null when the key is absent or
     * holds JSON null.
     */
    @SerializedName("country")
    @Expose
    private Country country;

    public Integer getUserUserId() {
        return userUserId;
    }

    public void setUserUserId(Integer userUserId) {
        this.userUserId = userUserId;
    }

    public String getUserFirstName() {
        return userFirstName;
    }

    public void setUserFirstName(String userFirstName) {
        this.userFirstName = userFirstName;
    }

    public String getUserLastName() {
        return userLastName;
    }

    public void setUserLastName(String userLastName) {
        this.userLastName = userLastName;
    }

    public String getUserEmailAddress() {
        return userEmailAddress;
    }

    public void setUserEmailAddress(String userEmailAddress) {
        this.userEmailAddress = userEmailAddress;
    }

    public String getUserImageUrl() {
        return userImageUrl;
    }

    public void setUserImageUrl(String userImageUrl) {
        this.userImageUrl = userImageUrl;
    }

    public Country getCountry() {
        return country;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    /**
     * Quotes the strings, prints null fields as null and renders country through its own toString.
     */
    @Override
    public String toString() {
        return "User{" +
                "userUserId=" + userUserId +
                ", userFirstName='" + userFirstName + '\'' +
                ", userLastName='" + userLastName + '\'' +
                ", userEmailAddress='" + userEmailAddress + '\'' +
                ", userImageUrl='" + userImageUrl + '\'' +
                ", country=" + country +
                '}';
    }
}
