/*
 * Gson model of a city, holding its id, state id, name and zip code, plus a local selected flag.
 * It also serves as a search item that matches on a prefix of the name.
 */
package com.welrirex.accesapp.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welrirex.accesapp.util.rockboxsearch.SearchItem;

public class City implements SearchItem {

    @SerializedName("cit_city_id")
    @Expose
    private Integer citCityId;
    @SerializedName("sta_state_id")
    @Expose
    private Integer staStateId;
    @SerializedName("cit_name")
    @Expose
    private String citName;
    @SerializedName("cit_zip")
    @Expose
    private Integer citZip;
    /**
     * Carries no JSON annotations and starts false each time an instance is built.
     */
    private boolean selected = false;

    public Integer getCitCityId() {
        return citCityId;
    }

    public void setCitCityId(Integer citCityId) {
        this.citCityId = citCityId;
    }

    public Integer getStaStateId() {
        return staStateId;
    }

    public void setStaStateId(Integer staStateId) {
        this.staStateId = staStateId;
    }

    public String getCitName() {
        return citName;
    }

    public void setCitName(String citName) {
        this.citName = citName;
    }

    public Integer getCitZip() {
        return citZip;
    }

    public void setCitZip(Integer citZip) {
        this.citZip = citZip;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        // Returns only the name, so anything rendering the object by toString shows the bare city
        // name.
        return citName;
    }

    @Override
    public boolean match(final CharSequence charSequence) {
        // Case-insensitive prefix test in the default locale: a name of Lima matches li but not
        // ma. citName must be non-null.
        return citName.toLowerCase().startsWith(charSequence.toString().toLowerCase());
    }
}
