/*
 * Gson mapping of one post. CategoryActivity.newsDetailIntent copies its ID, title, permalink,
 * author picture, thumbnail, date, author name and content into the article intent.
 * LivestreamNewsListAdapter shows its thumbnail and title. Every field is null when its key is
 * absent from the JSON.
 */
package com.renberia.arynews.en.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SpecificPosts {

    /** Public so that Kotlin reads it as ID; it sees the getter getID() as id. */
    @SerializedName("ID")
    @Expose
    public Integer ID;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("permalink")
    @Expose
    private String permalink;
    @SerializedName("author_pic")
    @Expose
    private String author_pic;
    @SerializedName("thumbnail")
    @Expose
    private String thumbnail;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("author_display_name")
    @Expose
    private String author_display_name;
    @SerializedName("content")
    @Expose
    private String content;
    @SerializedName("excerpt")
    @Expose
    private String excerpt;
    @SerializedName("time_ago")
    @Expose
    private String time_ago;

    /**
     * Returns the boxed value, so the intent extra built from it holds an Integer, which is null
     * when the post has no ID.
     */
    public Integer getID() {
        return ID;
    }

    public String getTitle() {
        return title;
    }

    public String getPermalink() {
        return permalink;
    }

    public String getAuthor_pic() {
        return author_pic;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getDate() {
        return date;
    }

    /**
     * newsDetailIntent copies this one value into both the "source" and the "author" extras.
     */
    public String getAuthor_display_name() {
        return author_display_name;
    }

    public String getContent() {
        return content;
    }

    public String getExcerpt() {
        return excerpt;
    }

    public String getTime_ago() {
        return time_ago;
    }
}
