/*
 * List-row holder for places with the same shape as the accessibilities row, but wrapping a Place
 * instead of an accessibility payload. It holds an int type, two display strings, city and state
 * names, a selection flag and the place. It has no JSON mapping; each field is set by hand.
 */
package com.welrirex.accesapp.data.model;

public class DynamicPlacesItemList {
    private int type;
    private String primatyText;
    private String secondaryText;
    private String citNama;
    /**
     * Set independently of place; nothing here derives it from the wrapped Place.
     */
    private String staNama;
    /**
     * Starts false and changes only through setSelected.
     */
    private boolean isSelected = false;
    private Place place;


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPrimatyText() {
        return primatyText;
    }

    public void setPrimatyText(String primatyText) {
        this.primatyText = primatyText;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    public void setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
    }


    public String getCitNama() {
        return citNama;
    }

    public void setCitNama(String citNama) {
        this.citNama = citNama;
    }

    public String getStaNama() {
        return staNama;
    }

    public void setStaNama(String staNama) {
        this.staNama = staNama;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public Place getPlace() {
        return place;
    }

    public void setPlace(Place place) {
        this.place = place;
    }

    @Override
    public String toString() {
        // Appends the Place's own toString after a comma, or the word null when no place is set.
        return "DynamicPlacesItemList{" +
                "type=" + type +
                ", primatyText='" + primatyText + '\'' +
                ", secondaryText='" + secondaryText + '\'' +
                ", citNama='" + citNama + '\'' +
                ", staNama='" + staNama + '\'' +
                ", isSelected=" + isSelected +
                ", "+place +
                '}';
    }
}
