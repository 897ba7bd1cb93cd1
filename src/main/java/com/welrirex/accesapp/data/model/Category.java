/*
 * Gson model of a category with an id, name, description and image URL string, each bound to a
 * JSON key by @SerializedName.
 */
package com.welrirex.accesapp.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Category {

    @SerializedName("cat_category_id")
    @Expose
    private Integer catCategoryId;
    @SerializedName("cat_name")
    @Expose
    private String catName;
    /**
     * The JSON key is car_description and the field and accessors follow it, so renaming the key
     * alone would leave this field unset on parse.
     */
    @SerializedName("car_description")
    @Expose
    private String carDescription;
    @SerializedName("cat_image_url")
    @Expose
    private String catImageUrl;

    public Integer getCatCategoryId() {
        return catCategoryId;
    }

    public void setCatCategoryId(Integer catCategoryId) {
        this.catCategoryId = catCategoryId;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public String getCarDescription() {
        return carDescription;
    }

    public void setCarDescription(String carDescription) {
        this.carDescription = carDescription;
    }

    public String getCatImageUrl() {
        return catImageUrl;
    }

    public void setCatImageUrl(String catImageUrl) {
        this.catImageUrl = catImageUrl;
    }

    @Override
    public String toString() {
        // Quotes the string fields and prints null for any that were absent.
        return "Category{" +
                "catCategoryId=" + catCategoryId +
                ", catName='" + catName + '\'' +
                ", carDescription='" + carDescription + '\'' +
                ", catImageUrl='" + catImageUrl + '\'' +
                '}';
    }
}
