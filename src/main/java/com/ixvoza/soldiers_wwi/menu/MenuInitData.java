/*
 * Appends five drawer entries, ids 1 to 5, to the given list in place; MenuAdapterCustom2 picks
 * each row's action by these ids.
 */
package com.ixvoza.soldiers_wwi.menu;

import java.util.List;

public class MenuInitData {

    public MenuInitData(List<MenuList> menuList) {
        menuList.add(new MenuList(1, "Избранное"));
        menuList.add(new MenuList(2, "Оставить отзыв"));
        menuList.add(new MenuList(3, "Написать автору"));
        menuList.add(new MenuList(4, "Посмотреть другие приложения"));
        menuList.add(new MenuList(5, "О Приложении"));
    }
}
