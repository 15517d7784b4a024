/*
 * Gson mapping of one side menu entry; MenuAdapter shows only its title, and the other fields are
 * exposed through getters.
 */
package com.renberia.arynews.en.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Sidebar {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("icon")
    @Expose
    private String icon;
    /**
     * Primitive field: it reads false when "status" is absent.
     */
    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("page_type")
    @Expose
    private String pageType;
    /**
     * Boxed field: it stays null when "is_page" is absent, so unboxing getIsPage() would then
     * throw a NullPointerException.
     */
    @SerializedName("is_page")
    @Expose
    private Boolean isPage;

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public boolean isStatus() {
        return status;
    }

    public String getPageType() {
        return pageType;
    }

    public Boolean getIsPage() {
        return isPage;
    }
}
