package com.renberia.arynews.en.Adapters;

import android.content.Context;

import com.renberia.arynews.en.models.SpecificPosts;

import java.util.List;

/** The posts of the related posts under an article. */
public class RelatedAdapter extends LivestreamNewsListAdapter {
    public RelatedAdapter(List<SpecificPosts> specificPostsList, Context mContext) {
        super(specificPostsList, mContext);
    }
}
