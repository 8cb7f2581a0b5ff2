/*
 * Holds one drawer entry: an id that can only be read through getId, and a public name that can be
 * reassigned.
 */
package com.ixvoza.soldiers_wwi.menu;

/**
 * One drawer entry: the id decides what a click on it does, the name is the row's text.
 */
public class MenuList {
    private int id;
    public String name;

    public MenuList(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }
}
