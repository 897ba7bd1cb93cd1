/*
 * Plain list-row holder, not bound to JSON, combining an int type, two display strings, city and
 * state names, a selection flag and an optional AccessibilitiesPayload. Every field has a plain
 * getter and setter with no checks, so callers decide which fields a given type fills.
 */
package com.welrirex.accesapp.data.model;

public class DynamicAccessibilitiesItemList {
    /**
     * No type values are defined in this class.
     */
    private int type;
    private String primatyText;
    private String secondaryText;
    private String citNama;
    private String staNama;
    /**
     * Starts false for each new row and changes only through setSelected.
     */
    private boolean isSelected = false;
    private AccessibilitiesPayload accessibilities;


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

    public AccessibilitiesPayload getAccessibilities() {
        return accessibilities;
    }

    public void setAccessibilities(AccessibilitiesPayload accessibilities) {
        this.accessibilities = accessibilities;
    }

    @Override
    public String toString() {
        // Appends the payload's own toString output, giving its Accessibilities{...} text, or null
        // when no payload is set.
        return "DynamicAccessibilitiesItemList{" +
                "type=" + type +
                ", primatyText='" + primatyText + '\'' +
                ", secondaryText='" + secondaryText + '\'' +
                ", citNama='" + citNama + '\'' +
                ", staNama='" + staNama + '\'' +
                ", isSelected=" + isSelected +
                ", "+accessibilities +
                '}';
    }
}
