/*
 * Flat JSON body describing a post. It holds the author id, title, description and extra info,
 * plus an origin and a destination, each given as a free-text address with city and state ids. It
 * also holds an image reference, an expiration day, and status and type ids. Each field maps to a
 * snake_case key through @SerializedName, so Java names can change without changing the JSON. The
 * class has only getters and setters, so nothing checks that fields are set or consistent, and
 * unset fields stay null. Gson omits null fields unless serializeNulls is enabled.
 */
package com.welrirex.accesapp.data.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostRequest {
    /**
     * The user_user_id key is the same one CommentaryRequest and UserAccesibilityRequest use for
     * the acting user.
     */
    @SerializedName("user_user_id")
    @Expose
    private Integer userUserId;
    @SerializedName("post_title")
    @Expose
    private String postTitle;
    @SerializedName("post_description")
    @Expose
    private String postDescription;
    @SerializedName("post_more_info")
    @Expose
    private String postMoreInfo;
    /**
     * The origin is split into a free-text address and numeric city and state ids, mirroring the
     * destination group below. The ids are independent Integers, so keeping the city consistent
     * with its state is up to the caller.
     */
    @SerializedName("post_origin_address")
    @Expose
    private String postOriginAddress;
    @SerializedName("post_origin_city_id")
    @Expose
    private Integer postOriginCityId;
    @SerializedName("post_origin_state_id")
    @Expose
    private Integer postOriginStateId;
    @SerializedName("post_destination_address")
    @Expose
    private String postDestinationAddress;
    @SerializedName("post_destination_city_id")
    @Expose
    private Integer postDestinationCityId;
    @SerializedName("post_destination_state_id")
    @Expose
    private Integer postDestinationStateId;
    /**
     * The image is held as a String rather than file data. Binary uploads in Routes go through the
     * separate multipart postImage call.
     */
    @SerializedName("post_image")
    @Expose
    private String postImage;
    /**
     * The expiration day is a plain String, so its date format is whatever the caller writes, and
     * this class does no parsing or validation.
     */
    @SerializedName("post_expiration_day")
    @Expose
    private String postExpirationDay;
    /**
     * Status and type are raw numeric ids, and this class attaches no meaning or range check to
     * them.
     */
    @SerializedName("post_status_id")
    @Expose
    private Integer postStatusId;
    @SerializedName("post_type_id")
    @Expose
    private Integer postTypeId;

    public Integer getUserUserId() {
        return userUserId;
    }

    public void setUserUserId(Integer userUserId) {
        this.userUserId = userUserId;
    }

    public String getPostTitle() {
        return postTitle;
    }

    public void setPostTitle(String postTitle) {
        this.postTitle = postTitle;
    }

    public String getPostDescription() {
        return postDescription;
    }

    public void setPostDescription(String postDescription) {
        this.postDescription = postDescription;
    }

    public String getPostMoreInfo() {
        return postMoreInfo;
    }

    public void setPostMoreInfo(String postMoreInfo) {
        this.postMoreInfo = postMoreInfo;
    }

    public String getPostOriginAddress() {
        return postOriginAddress;
    }

    public void setPostOriginAddress(String postOriginAddress) {
        this.postOriginAddress = postOriginAddress;
    }

    public Integer getPostOriginCityId() {
        return postOriginCityId;
    }

    public void setPostOriginCityId(Integer postOriginCityId) {
        this.postOriginCityId = postOriginCityId;
    }

    public Integer getPostOriginStateId() {
        return postOriginStateId;
    }

    public void setPostOriginStateId(Integer postOriginStateId) {
        this.postOriginStateId = postOriginStateId;
    }

    public String getPostDestinationAddress() {
        return postDestinationAddress;
    }

    public void setPostDestinationAddress(String postDestinationAddress) {
        this.postDestinationAddress = postDestinationAddress;
    }

    public Integer getPostDestinationCityId() {
        return postDestinationCityId;
    }

    public void setPostDestinationCityId(Integer postDestinationCityId) {
        this.postDestinationCityId = postDestinationCityId;
    }

    public Integer getPostDestinationStateId() {
        return postDestinationStateId;
    }

    public void setPostDestinationStateId(Integer postDestinationStateId) {
        this.postDestinationStateId = postDestinationStateId;
    }

    public String getPostImage() {
        return postImage;
    }

    public void setPostImage(String postImage) {
        this.postImage = postImage;
    }

    public String getPostExpirationDay() {
        return postExpirationDay;
    }

    public void setPostExpirationDay(String postExpirationDay) {
        this.postExpirationDay = postExpirationDay;
    }

    public Integer getPostStatusId() {
        return postStatusId;
    }

    public void setPostStatusId(Integer postStatusId) {
        this.postStatusId = postStatusId;
    }

    public Integer getPostTypeId() {
        return postTypeId;
    }

    public void setPostTypeId(Integer postTypeId) {
        this.postTypeId = postTypeId;
    }
}
