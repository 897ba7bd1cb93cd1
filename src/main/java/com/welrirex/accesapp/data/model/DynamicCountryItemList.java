/*
 * Flattened copy of the country fields (id, name, description, image URL) for a list row, plus an
 * int type and a selection flag. It has no JSON annotations and nothing here fills it from a
 * Country, so callers copy each value across.
 */
package com.welrirex.accesapp.data.model;

public class DynamicCountryItemList {
    private int type;
    /**
     * Boxed, so it is null until setCouCountryId is called.
     */
    private Integer couCountryId;
    private String couName;
    private String couDescription;
    private String couImageUrl;
    /**
     * Starts false for every new row; toggled only through setSelected.
     */
    private boolean isSelected = false;



    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Integer getCouCountryId() {
        return couCountryId;
    }

    public void setCouCountryId(Integer couCountryId) {
        this.couCountryId = couCountryId;
    }

    public String getCouName() {
        return couName;
    }

    public void setCouName(String couName) {
        this.couName = couName;
    }

    public String getCouDescription() {
        return couDescription;
    }

    public void setCouDescription(String couDescription) {
        this.couDescription = couDescription;
    }

    public String getCouImageUrl() {
        return couImageUrl;
    }

    public void setCouImageUrl(String couImageUrl) {
        this.couImageUrl = couImageUrl;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
