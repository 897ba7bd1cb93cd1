/*
 * Gson model of an accessibility linked to a place. It carries the link id from
 * pla_place_accessibility_id, the accessibility id, a commentary, and the same name, description
 * and icon fields as the plain accessibility model. Each field maps one JSON key through
 * @SerializedName and is marked @Expose, so it survives a Gson configured to require that
 * annotation.
 */
package com.welrirex.accesapp.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Accessibility {

    /**
     * Id of the link record, distinct from accAccessibilityId, which identifies the accessibility
     * itself; both are boxed and null when missing.
     */
    @SerializedName("pla_place_accessibility_id")
    @Expose
    private Integer plaPlaceAccessibilityId;
    @SerializedName("acc_accessibility_id")
    @Expose
    private Integer accAccessibilityId;
    @SerializedName("acc_commentary")
    @Expose
    private String accCommentary;
    @SerializedName("acc_name")
    @Expose
    private String accName;
    @SerializedName("acc_description")
    @Expose
    private String accDescription;
    @SerializedName("acc_icon")
    @Expose
    private String accIcon;

    public Integer getPlaPlaceAccessibilityId() {
        return plaPlaceAccessibilityId;
    }

    public void setPlaPlaceAccessibilityId(Integer plaPlaceAccessibilityId) {
        this.plaPlaceAccessibilityId = plaPlaceAccessibilityId;
    }

    public Integer getAccAccessibilityId() {
        return accAccessibilityId;
    }

    public void setAccAccessibilityId(Integer accAccessibilityId) {
        this.accAccessibilityId = accAccessibilityId;
    }

    public String getAccCommentary() {
        return accCommentary;
    }

    public void setAccCommentary(String accCommentary) {
        this.accCommentary = accCommentary;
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

}
