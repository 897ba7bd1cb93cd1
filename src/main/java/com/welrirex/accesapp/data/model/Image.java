/*
 * Gson model of an image attached to a place: its own id from imp_image_place_id, the owning place
 * id from pla_place_id and the URL string from imp_url.
 */
package com.welrirex.accesapp.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Image {

    @SerializedName("imp_image_place_id")
    @Expose
    private Integer impImagePlaceId;
    /**
     * Links the image to its place; boxed, so null when the key is missing.
     */
    @SerializedName("pla_place_id")
    @Expose
    private Integer plaPlaceId;
    @SerializedName("imp_url")
    @Expose
    private String impUrl;

    public Integer getImpImagePlaceId() {
        return impImagePlaceId;
    }

    public void setImpImagePlaceId(Integer impImagePlaceId) {
        this.impImagePlaceId = impImagePlaceId;
    }

    public String getImpUrl() {
        return impUrl;
    }

    public void setImpUrl(String impUrl) {
        this.impUrl = impUrl;
    }

    public Integer getPlaPlaceId() {
        return plaPlaceId;
    }

    public void setPlaPlaceId(Integer plaPlaceId) {
        this.plaPlaceId = plaPlaceId;
    }


}
