/*
 * Holds one place record as Gson decodes it from JSON. Each field is bound to a snake_case key
 * through @SerializedName, and the nested city, state and category objects and the three lists
 * come from nested JSON objects and arrays. Every field carries @Expose, so a Gson built to skip
 * unexposed fields still reads and writes all of them. The class has only plain getters and
 * setters and a toString, with no checks, so any field can be null or hold whatever a caller sets.
 */
package com.welrirex.accesapp.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Place {

    /**
     * Numeric fields use wrapper types, so a key missing from the JSON leaves them null. Unboxing
     * such a value into an int or double throws NullPointerException.
     */
    @SerializedName("pla_place_id")
    @Expose
    private Integer plaPlaceId;
    @SerializedName("pla_name")
    @Expose
    private String plaName;
    @SerializedName("pla_description")
    @Expose
    private String plaDescription;
    @SerializedName("pla_address")
    @Expose
    private String plaAddress;
    /**
     * Coordinates are kept as the text received. Callers must parse them, for example with
     * Double.parseDouble, before using them as numbers.
     */
    @SerializedName("pla_latitude")
    @Expose
    private String plaLatitude;
    @SerializedName("pla_longitude")
    @Expose
    private String plaLongitude;
    @SerializedName("pla_pdf_url")
    @Expose
    private String plaPdfUrl;
    /**
     * This flag and the program flag below are Integer rather than Boolean, so they hold whatever
     * number the JSON sends and must be read as numbers.
     */
    @SerializedName("pla_is_verified")
    @Expose
    private Integer plaIsVerified;
    @SerializedName("pla_is_program")
    @Expose
    private Integer pla_is_program;
    @SerializedName("pla_rating_user")
    @Expose
    private Boolean plaRatingUser;
    @SerializedName("pla_rating")
    @Expose
    private Double plaRating;
    @SerializedName("pla_rating_stars")
    @Expose
    private Double plaRatingStars;
    @SerializedName("pla_web")
    @Expose
    private String plaWeb;
    @SerializedName("pla_email")
    @Expose
    private String plaEmail;
    @SerializedName("pla_phone")
    @Expose
    private String plaPhone;

    /**
     * The three lists start empty, so a Place decoded without those keys returns an empty list
     * rather than null. Calling a setter with null undoes that.
     */
    @SerializedName("rating_and_commentaries")
    @Expose
    private List<RatingAndCommentary> ratingAndCommentaries = new ArrayList<>();
    @SerializedName("images")
    @Expose
    private List<Image> images = new ArrayList<>();
    @SerializedName("accessibilities")
    @Expose
    private List<Accessibility> accessibilities = new ArrayList<>();

    @SerializedName("city")
    @Expose
    private City city;
    @SerializedName("state")
    @Expose
    private State state;
    @SerializedName("category")
    @Expose
    private Category category;

    public Integer getPlaPlaceId() {
        return plaPlaceId;
    }

    public void setPlaPlaceId(Integer plaPlaceId) {
        this.plaPlaceId = plaPlaceId;
    }

    public String getPlaName() {
        return plaName;
    }

    public void setPlaName(String plaName) {
        this.plaName = plaName;
    }

    public String getPlaDescription() {
        return plaDescription;
    }

    public void setPlaDescription(String plaDescription) {
        this.plaDescription = plaDescription;
    }

    public String getPlaAddress() {
        return plaAddress;
    }

    public void setPlaAddress(String plaAddress) {
        this.plaAddress = plaAddress;
    }

    public String getPlaLatitude() {
        return plaLatitude;
    }

    public void setPlaLatitude(String plaLatitude) {
        this.plaLatitude = plaLatitude;
    }

    public String getPlaLongitude() {
        return plaLongitude;
    }

    public void setPlaLongitude(String plaLongitude) {
        this.plaLongitude = plaLongitude;
    }

    public String getPlaPdfUrl() {
        return plaPdfUrl;
    }

    public void setPlaPdfUrl(String plaPdfUrl) {
        this.plaPdfUrl = plaPdfUrl;
    }

    /**
     * Returns the same field as getPlaIsVerified further down, so either name works. The result is
     * an Integer, not a boolean.
     */
    public Integer isPlaIsVerified() {
        return plaIsVerified;
    }

    public void setPlaIsVerified(Integer plaIsVerified) {
        this.plaIsVerified = plaIsVerified;
    }

    public Boolean getPlaRatingUser() {
        return plaRatingUser;
    }

    public void setPlaRatingUser(Boolean plaRatingUser) {
        this.plaRatingUser = plaRatingUser;
    }

    public Double getPlaRating() {
        return plaRating;
    }

    public void setPlaRating(Double plaRating) {
        this.plaRating = plaRating;
    }

    public Double getPlaRatingStars() {
        return plaRatingStars;
    }

    public void setPlaRatingStars(Double plaRatingStars) {
        this.plaRatingStars = plaRatingStars;
    }

    /**
     * Hands back the stored list itself, not a copy, so adding to or removing from the result
     * changes this Place. The list setters likewise keep the caller's list as given.
     */
    public List<RatingAndCommentary> getRatingAndCommentaries() {
        return ratingAndCommentaries;
    }

    public void setRatingAndCommentaries(List<RatingAndCommentary> ratingAndCommentaries) {
        this.ratingAndCommentaries = ratingAndCommentaries;
    }

    public List<Image> getImages() {
        return images;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    public List<Accessibility> getAccessibilities() {
        return accessibilities;
    }

    public void setAccessibilities(List<Accessibility> accessibilities) {
        this.accessibilities = accessibilities;
    }

    public City getCity() {
        return city;
    }

    public void setCity(City city) {
        this.city = city;
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
    }

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    /**
     * These accessor names keep the field's underscores as written, unlike the camelCase accessors
     * elsewhere in the class.
     */
    public Integer getPla_is_program() {
        return pla_is_program;
    }

    public void setPla_is_program(Integer pla_is_program) {
        this.pla_is_program = pla_is_program;
    }

    public String getPlaWeb() {
        return plaWeb;
    }

    public void setPlaWeb(String plaWeb) {
        this.plaWeb = plaWeb;
    }

    public String getPlaEmail() {
        return plaEmail;
    }

    public void setPlaEmail(String plaEmail) {
        this.plaEmail = plaEmail;
    }

    public String getPlaPhone() {
        return plaPhone;
    }

    public void setPlaPhone(String plaPhone) {
        this.plaPhone = plaPhone;
    }

    /**
     * A second getter over plaIsVerified, identical in result to isPlaIsVerified above.
     */
    public Integer getPlaIsVerified() {
        return plaIsVerified;
    }

    @Override
    public String toString() {
        // Builds a debug string from every field except web, email and phone. Nested objects and
        // lists print through their own toString, so the state shows as its name only (see
        // State.toString), and a null string field prints as 'null'.
        return "Place{" +
                "plaPlaceId=" + plaPlaceId +
                ", plaName='" + plaName + '\'' +
                ", plaDescription='" + plaDescription + '\'' +
                ", plaAddress='" + plaAddress + '\'' +
                ", plaLatitude='" + plaLatitude + '\'' +
                ", plaLongitude='" + plaLongitude + '\'' +
                ", plaPdfUrl='" + plaPdfUrl + '\'' +
                ", plaIsVerified=" + plaIsVerified +
                ", pla_is_program=" + pla_is_program +
                ", plaRatingUser=" + plaRatingUser +
                ", plaRating=" + plaRating +
                ", plaRatingStars=" + plaRatingStars +
                ", ratingAndCommentaries=" + ratingAndCommentaries +
                ", images=" + images +
                ", accessibilities=" + accessibilities +
                ", city=" + city +
                ", state=" + state +
                ", category=" + category +
                '}';
    }
}
