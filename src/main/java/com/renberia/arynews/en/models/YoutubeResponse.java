/*
 * Mirrors the nesting of the playlist JSON. Each item holds a snippet, and the snippet holds the
 * title, description, playlist id, a resourceId carrying the video id, and thumbnails of which
 * only the "medium" size is mapped. ProgramsPlaylist reads the items, and for a tapped item it
 * reads that snippet's video id, title, description and playlist id. Any absent level maps to
 * null, so a chain such as getSnippet().getResourceId().getVideoId() needs every level present.
 */
package com.renberia.arynews.en.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A playlist page in the video platform's JSON form. */
public class YoutubeResponse {

    @SerializedName("items")
    @Expose
    private List<Item> items;

    public List<Item> getItems() {
        return items;
    }

    /**
     * One playlist entry; only its "snippet" object is mapped.
     */
    public static class Item {

        @SerializedName("snippet")
        @Expose
        private Snippet snippet;

        public Snippet getSnippet() {
            return snippet;
        }
    }

    public static class Snippet {

        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("playlistId")
        @Expose
        private String playlistId;
        /**
         * Holds the video id that SingleVideo appends to its embed address.
         */
        @SerializedName("resourceId")
        @Expose
        private ResourceId resourceId;
        @SerializedName("thumbnails")
        @Expose
        private Thumbnails thumbnails;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getPlaylistId() {
            return playlistId;
        }

        public ResourceId getResourceId() {
            return resourceId;
        }

        public Thumbnails getThumbnails() {
            return thumbnails;
        }
    }

    public static class ResourceId {

        @SerializedName("videoId")
        @Expose
        private String videoId;

        public String getVideoId() {
            return videoId;
        }
    }

    /**
     * Only the "medium" size is mapped; other sizes in the JSON are ignored.
     */
    public static class Thumbnails {

        @SerializedName("medium")
        @Expose
        private Thumbnail medium;

        public Thumbnail getMedium() {
            return medium;
        }
    }

    public static class Thumbnail {

        @SerializedName("url")
        @Expose
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
