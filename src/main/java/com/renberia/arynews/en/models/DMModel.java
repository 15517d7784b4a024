/*
 * Gson mapping of a reply whose "list" array holds objects of which only "title" is read; Gson
 * ignores the other keys. Either field is null when its key is absent.
 */
package com.renberia.arynews.en.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DMModel {

    @SerializedName("list")
    @Expose
    private List<Video> list;

    public List<Video> getList() {
        return list;
    }

    public static class Video {

        @SerializedName("title")
        @Expose
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
