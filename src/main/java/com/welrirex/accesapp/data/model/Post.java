/*
 * Holds one post as Gson decodes it from JSON: text fields, two date strings, the author as a
 * User, an origin and a destination, and status and type objects. The origin and the destination
 * are each given by an address, a City and a State. Every field is @Expose and bound to a
 * snake_case key, and nothing is initialised, so any field left out of the JSON stays null.
 * Accessors only read and write fields, with no validation.
 */
package com.welrirex.accesapp.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Post {

    /**
     * The id is an Integer wrapper, so it is null until the JSON or setPostId supplies it. Compare
     * ids with equals, because == on two Integer objects outside the small cached range compares
     * references.
     */
    @SerializedName("post_id")
    @Expose
    private Integer postId;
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
     * Origin and destination are each split over three fields: a free-text address plus City and
     * State objects. Nothing here keeps the three consistent with one another.
     */
    @SerializedName("post_origin_address")
    @Expose
    private String postOriginAddress;
    @SerializedName("post_destination_address")
    @Expose
    private String postDestinationAddress;
    @SerializedName("post_image")
    @Expose
    private String postImage;
    /**
     * Both dates stay as the raw JSON strings. No format is enforced here, so parsing and any time
     * zone handling fall to the caller.
     */
    @SerializedName("post_expiration_day")
    @Expose
    private String postExpirationDay;
    @SerializedName("post_created_at")
    @Expose
    private String postCreatedAt;
    @SerializedName("user")
    @Expose
    private User user;
    @SerializedName("post_origin_city")
    @Expose
    private City postOriginCity;
    @SerializedName("post_origin_state")
    @Expose
    private State postOriginState;
    @SerializedName("post_destination_city")
    @Expose
    private City postDestinationCity;
    @SerializedName("post_destination_state")
    @Expose
    private State postDestinationState;
    /**
     * Status and type arrive as nested objects rather than plain codes. Reading the status name
     * therefore takes getPostStatus().getPostStatusName(), which throws NullPointerException if
     * the status key was absent.
     */
    @SerializedName("post_status")
    @Expose
    private PostStatus postStatus;
    @SerializedName("post_type")
    @Expose
    private PostType postType;

    public Integer getPostId() {
        return postId;
    }

    public void setPostId(Integer postId) {
        this.postId = postId;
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

    public String getPostOriginAddress() {
        return postOriginAddress;
    }

    public void setPostOriginAddress(String postOriginAddress) {
        this.postOriginAddress = postOriginAddress;
    }

    public String getPostDestinationAddress() {
        return postDestinationAddress;
    }

    public void setPostDestinationAddress(String postDestinationAddress) {
        this.postDestinationAddress = postDestinationAddress;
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

    public String getPostCreatedAt() {
        return postCreatedAt;
    }

    public void setPostCreatedAt(String postCreatedAt) {
        this.postCreatedAt = postCreatedAt;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public City getPostOriginCity() {
        return postOriginCity;
    }

    public void setPostOriginCity(City postOriginCity) {
        this.postOriginCity = postOriginCity;
    }

    public State getPostOriginState() {
        return postOriginState;
    }

    public void setPostOriginState(State postOriginState) {
        this.postOriginState = postOriginState;
    }

    public City getPostDestinationCity() {
        return postDestinationCity;
    }

    public void setPostDestinationCity(City postDestinationCity) {
        this.postDestinationCity = postDestinationCity;
    }

    public State getPostDestinationState() {
        return postDestinationState;
    }

    public void setPostDestinationState(State postDestinationState) {
        this.postDestinationState = postDestinationState;
    }

    public PostStatus getPostStatus() {
        return postStatus;
    }

    public void setPostStatus(PostStatus postStatus) {
        this.postStatus = postStatus;
    }

    public PostType getPostType() {
        return postType;
    }

    public void setPostType(PostType postType) {
        this.postType = postType;
    }

    /**
     * The postMoreInfo accessors sit last although the field is declared fourth. Their position
     * has no effect on Gson, which matches fields by key.
     */
    public String getPostMoreInfo() {
        return postMoreInfo;
    }

    public void setPostMoreInfo(String postMoreInfo) {
        this.postMoreInfo = postMoreInfo;
    }

    @Override
    public String toString() {
        // Lists every field, wrapping strings in single quotes, so a null string prints as 'null'.
        // Nested states print as their names via State.toString.
        return "Post{" +
                "postId=" + postId +
                ", postTitle='" + postTitle + '\'' +
                ", postDescription='" + postDescription + '\'' +
                ", postMoreInfo='" + postMoreInfo + '\'' +
                ", postOriginAddress='" + postOriginAddress + '\'' +
                ", postDestinationAddress='" + postDestinationAddress + '\'' +
                ", postImage='" + postImage + '\'' +
                ", postExpirationDay='" + postExpirationDay + '\'' +
                ", postCreatedAt='" + postCreatedAt + '\'' +
                ", user=" + user +
                ", postOriginCity=" + postOriginCity +
                ", postOriginState=" + postOriginState +
                ", postDestinationCity=" + postDestinationCity +
                ", postDestinationState=" + postDestinationState +
                ", postStatus=" + postStatus +
                ", postType=" + postType +
                '}';
    }
}
