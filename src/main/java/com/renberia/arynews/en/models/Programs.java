/*
 * Gson mapping of one program. ProgramsAdapter shows its title; the channel id and the "s_cloud"
 * link are exposed through getters, and each field is null when its key is absent.
 */
package com.renberia.arynews.en.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Programs {

    @SerializedName("channel_id")
    @Expose
    private String channelId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("s_cloud")
    @Expose
    private String sCloud;

    public String getChannelId() {
        return channelId;
    }

    public String getTitle() {
        return title;
    }

    public String getsCloud() {
        return sCloud;
    }
}
