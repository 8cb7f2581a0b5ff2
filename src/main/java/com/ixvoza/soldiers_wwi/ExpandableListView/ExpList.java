/*
 * Holds one row of the unit list: an id used for favourite lookups in the database, a name, text,
 * an image and two int flags. The adapters read these values when binding a row, and the favourite
 * click handler writes the new flag back through setStatusFavoriteButton. A later bind of the same
 * item then shows the updated star. Every field is mutable and has a plain getter and setter.
 */
package com.ixvoza.soldiers_wwi.ExpandableListView;

import android.graphics.drawable.Drawable;

public class ExpList {
    private int id_unit;
    private String name;
    private String information;
    private Drawable img;
    /**
     * The favourites screen passes 0 here for each row, and the adapters copy it into their own
     * field on bind.
     */
    private int openCloseButtonParametr;
    /**
     * A value of 1 makes the adapters show the filled star; any other value shows the empty one.
     */
    private int statusFavoriteButton;

    public ExpList(int id_unit, String name, String information, Drawable img, int openCloseButtonParametr, int statusFavoriteButton){
        this.openCloseButtonParametr = openCloseButtonParametr;
        this.id_unit = id_unit;
        this.name = name;
        this.information = information;
        this.img = img;
        this.statusFavoriteButton = statusFavoriteButton;
    }

    public int getIdUnit(){
        return id_unit;
    }
    public void setIdUnit(int id_unit){
        this.id_unit = id_unit;
    }

    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }

    public String getInformation() {
        return information;
    }
    public void setInformation(String information) {
        this.information = information;
    }

    public Drawable getImg() {
        return img;
    }
    public void setImg(Drawable img) {
        this.img = img;
    }

    public int getOpenCloseButtonParametr() {
        return openCloseButtonParametr;
    }
    public void setOpenCloseButtonParametr(int openCloseButtonParametr) {
        this.openCloseButtonParametr = openCloseButtonParametr;
    }

    public int getStatusFavoriteButton() {
        return statusFavoriteButton;
    }
    public void setStatusFavoriteButton(int statusFavoriteButton) {
        this.statusFavoriteButton = statusFavoriteButton;
    }
}
