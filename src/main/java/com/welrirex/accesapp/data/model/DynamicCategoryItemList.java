/*
 * Plain holder for a category list row: an int type, three display strings and an optional
 * Category, all set through unchecked setters and with no JSON mapping.
 */
package com.welrirex.accesapp.data.model;

public class DynamicCategoryItemList {

    private int type;
    private String primatyText;
    private String secondaryText;
    private String thirdText;
    /**
     * Protected, so same-package classes and subclasses can reach it directly as well as through
     * the getter.
     */
    protected Category category;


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

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }
}
