/*
 * Gson model of an accessibility entry, mapping the acc_* JSON keys to an id, name, description
 * and icon string through @SerializedName. @Expose keeps each field when Gson is built to skip
 * unannotated fields.
 */
package com.welrirex.accesapp.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccessibilitiesPayload {

    /**
     * Boxed Integer, so it stays null when the key is absent from the JSON.
     */
    @SerializedName("acc_accessibility_id")
    @Expose
    private Integer accAccessibilityId;
    @SerializedName("acc_name")
    @Expose
    private String accName;
    @SerializedName("acc_description")
    @Expose
    private String accDescription;
    /**
     * Kept as the raw string from the JSON; nothing here resolves it to an image.
     */
    @SerializedName("acc_icon")
    @Expose
    private String accIcon;

    public Integer getAccAccessibilityId() {
        return accAccessibilityId;
    }

    public void setAccAccessibilityId(Integer accAccessibilityId) {
        this.accAccessibilityId = accAccessibilityId;
    }

    public String getAccName() {
        return accName;
    }

    public void setAccName(String accName) {
        this.accName = accName;
    }

    public String getAccDescription() {
        return accDescription;
    }

    public void setAccDescription(String accDescription) {
        this.accDescription = accDescription;
    }

    public String getAccIcon() {
        return accIcon;
    }

    public void setAccIcon(String accIcon) {
        this.accIcon = accIcon;
    }

    @Override
    public String toString() {
        // Labels the output Accessibilities and quotes each string field, printing null for unset
        // ones.
        return "Accessibilities{" +
                "accAccessibilityId=" + accAccessibilityId +
                ", accName='" + accName + '\'' +
                ", accDescription='" + accDescription + '\'' +
                ", accIcon='" + accIcon + '\'' +
                '}';
    }
}
