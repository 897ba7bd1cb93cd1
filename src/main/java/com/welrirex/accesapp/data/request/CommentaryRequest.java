/*
 * JSON body that Routes.newCommentary sends to rate and comment on a place. It carries the user
 * id, a rating, the place id and the commentary text, each under the key given by its
 * @SerializedName.
 */
package com.welrirex.accesapp.data.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommentaryRequest {

    @SerializedName("user_user_id")
    @Expose
    private Integer userUserId;
    @SerializedName("rc_rating")
    @Expose
    private Integer rcRating;
    @SerializedName("pla_place_id")
    @Expose
    private Integer plaPlaceId;
    @SerializedName("rc_commentary")
    @Expose
    private String rcCommentary;

    public Integer getUserUserId() {
        return userUserId;
    }

    public void setUserUserId(Integer userUserId) {
        this.userUserId = userUserId;
    }

    public Integer getRcRating() {
        return rcRating;
    }

    public void setRcRating(Integer rcRating) {
        this.rcRating = rcRating;
    }

    public Integer getPlaPlaceId() {
        return plaPlaceId;
    }

    public void setPlaPlaceId(Integer plaPlaceId) {
        this.plaPlaceId = plaPlaceId;
    }

    public String getRcCommentary() {
        return rcCommentary;
    }

    public void setRcCommentary(String rcCommentary) {
        this.rcCommentary = rcCommentary;
    }
}
