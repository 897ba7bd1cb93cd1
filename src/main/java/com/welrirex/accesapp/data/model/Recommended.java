/*
 * Holds a recommended entry with a name, an image URL, a City and a State. Through the SearchItem
 * interface it can be found by a prefix of its name.
 */
package com.welrirex.accesapp.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welrirex.accesapp.util.rockboxsearch.SearchItem;

public class Recommended implements SearchItem {

    @SerializedName("rec_recommended_id")
    @Expose
    private Integer recRecommendedId;
    @SerializedName("rec_full_name")
    @Expose
    private String recFullName;
    @SerializedName("rec_image_url")
    @Expose
    private String recImageUrl;

    @SerializedName("city")
    @Expose
    private City city;
    @SerializedName("state")
    @Expose
    private State state;

    public Integer getRecRecommendedId() {
        return recRecommendedId;
    }

    public void setRecRecommendedId(Integer recRecommendedId) {
        this.recRecommendedId = recRecommendedId;
    }

    public String getRecFullName() {
        return recFullName;
    }

    public void setRecFullName(String recFullName) {
        this.recFullName = recFullName;
    }

    public String getRecImageUrl() {
        return recImageUrl;
    }

    public void setRecImageUrl(String recImageUrl) {
        this.recImageUrl = recImageUrl;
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

    @Override
    public boolean match(CharSequence query) {
        // Lowercases both sides with the default locale, then tests startsWith. Query "ce" matches
        // "Centro Sur" because "centro sur" starts with "ce", but "sur" does not match. An empty
        // query matches every item. A null recFullName or a null query throws
        // NullPointerException.
        return recFullName.toLowerCase().startsWith(query.toString().toLowerCase());

    }
}
