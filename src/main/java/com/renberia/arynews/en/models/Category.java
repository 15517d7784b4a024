/*
 * Gson mapping of a feed reply: the "posts" array becomes the list that showPosts gives the
 * adapter, and it is null when the key is absent.
 */
package com.renberia.arynews.en.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Category {

    @SerializedName("posts")
    @Expose
    private List<SpecificPosts> specificPosts;

    public List<SpecificPosts> getSpecificPosts() {
        return specificPosts;
    }
}
