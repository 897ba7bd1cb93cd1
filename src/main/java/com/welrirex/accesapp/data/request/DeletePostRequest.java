/*
 * Carries a single post id, whose JSON key is the field name itself.
 */
package com.welrirex.accesapp.data.request;

public class DeletePostRequest {
    private Integer post_id;

    public Integer getPost_id() {
        return post_id;
    }

    public void setPost_id(Integer post_id) {
        this.post_id = post_id;
    }
}
