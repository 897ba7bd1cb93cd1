/*
 * Holds a post status as a nested JSON object with an id, a name and a description, each bound by
 * @SerializedName and @Expose. It has no toString of its own, so Post.toString prints it in
 * Object's default form of class name and hash code.
 */
package com.welrirex.accesapp.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostStatus {

    @SerializedName("post_status_id")
    @Expose
    private Integer postStatusId;
    @SerializedName("post_status_name")
    @Expose
    private String postStatusName;
    @SerializedName("post_status_description")
    @Expose
    private String postStatusDescription;

    public Integer getPostStatusId() {
        return postStatusId;
    }

    public void setPostStatusId(Integer postStatusId) {
        this.postStatusId = postStatusId;
    }

    public String getPostStatusName() {
        return postStatusName;
    }

    public void setPostStatusName(String postStatusName) {
        this.postStatusName = postStatusName;
    }

    public String getPostStatusDescription() {
        return postStatusDescription;
    }

    public void setPostStatusDescription(String postStatusDescription) {
        this.postStatusDescription = postStatusDescription;
    }
}
