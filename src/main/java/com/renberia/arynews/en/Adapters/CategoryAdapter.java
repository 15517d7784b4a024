package com.renberia.arynews.en.Adapters;

import android.content.Context;

import com.renberia.arynews.en.models.SpecificPosts;

import java.util.List;

/** The posts of a category or tag listing. */
public class CategoryAdapter extends LivestreamNewsListAdapter {
    public CategoryAdapter(List<SpecificPosts> specificPostsList, Context mContext) {
        super(specificPostsList, mContext);
    }
}
