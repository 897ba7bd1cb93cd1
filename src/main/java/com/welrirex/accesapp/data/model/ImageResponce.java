package com.welrirex.accesapp.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the image upload: path is relative to the server base, as stored in user_image_url.
 */
public class ImageResponce {

    @SerializedName("path")
    @Expose
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public String toString() {
        return "ImageResponce{" +
                "path='" + path + '\'' +
                '}';
    }
}
