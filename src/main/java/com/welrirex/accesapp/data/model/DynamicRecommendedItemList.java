/*
 * List-row holder for a recommendation, with an int type, three display strings and a Recommended.
 * It is usable as a search item by prefix-matching the recommendation's full name.
 */
package com.welrirex.accesapp.data.model;

import com.welrirex.accesapp.util.rockboxsearch.SearchItem;

public class DynamicRecommendedItemList implements SearchItem {

    private int type;
    private String primatyText;
    private String secondaryText;
    private String thirdText;
    /**
     * Protected, so same-package classes and subclasses can reach it directly. match reads it and
     * requires it to be set.
     */
    protected Recommended recommended;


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

    public String getThirdText() {
        return thirdText;
    }

    public void setThirdText(String thirdText) {
        this.thirdText = thirdText;
    }

    public Recommended getRecommended() {
        return recommended;
    }

    public void setRecommended(Recommended recommended) {
        this.recommended = recommended;
    }


    @Override
    public boolean match(final CharSequence charSequence) {
        // Case-insensitive prefix test in the default locale: a full name starting with Ana
        // matches an and ana but not na.
        return recommended.getRecFullName().toLowerCase().startsWith(charSequence.toString().toLowerCase());
    }

}
