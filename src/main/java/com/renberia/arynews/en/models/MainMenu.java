/*
 * Gson mapping of the side menu reply: the "sidebar" array becomes Sidebar entries, which
 * MenuAdapter lists by title.
 */
package com.renberia.arynews.en.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MainMenu {

    @SerializedName("sidebar")
    @Expose
    private List<Sidebar> sidebar;

    public List<Sidebar> getSidebar() {
        return sidebar;
    }
}
