/*
 * Holds one rating and comment, decoded by Gson from the rating_and_commentaries array that Place
 * keeps, with the author as a nested User.
 */
package com.welrirex.accesapp.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * With no toString of its own, each entry shows in Place.toString as its class name and hash code.
 */
public class RatingAndCommentary {

    @SerializedName("rc_rating_commentary_id")
    @Expose
    private Integer rcRatingCommentaryId;
    /**
     * The rating is an Integer with no range check here and is null when the key is missing. The
     * creation time stays an unparsed string.
     */
    @SerializedName("rc_rating")
    @Expose
    private Integer rcRating;
    @SerializedName("rc_commentary")
    @Expose
    private String rcCommentary;
    @SerializedName("rc_created_at")
    @Expose
    private String rcCreatedAt;
    @SerializedName("user")
    @Expose
    private User user;

    public Integer getRcRatingCommentaryId() {
        return rcRatingCommentaryId;
    }

    public void setRcRatingCommentaryId(Integer rcRatingCommentaryId) {
        this.rcRatingCommentaryId = rcRatingCommentaryId;
    }

    public Integer getRcRating() {
        return rcRating;
    }

    public void setRcRating(Integer rcRating) {
        this.rcRating = rcRating;
    }

    public String getRcCommentary() {
        return rcCommentary;
    }

    public void setRcCommentary(String rcCommentary) {
        this.rcCommentary = rcCommentary;
    }

    public String getRcCreatedAt() {
        return rcCreatedAt;
    }

    public void setRcCreatedAt(String rcCreatedAt) {
        this.rcCreatedAt = rcCreatedAt;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

}
