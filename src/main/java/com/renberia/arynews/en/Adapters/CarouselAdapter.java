/*
 * Adds nothing of its own; rows, binding and taps all come from LivestreamNewsListAdapter.
 */
package com.renberia.arynews.en.Adapters;

import android.content.Context;

import com.renberia.arynews.en.models.SpecificPosts;

import java.util.List;

/** The posts of the home screen's rows. */
public class CarouselAdapter extends LivestreamNewsListAdapter {
    public CarouselAdapter(List<SpecificPosts> specificPostsList, Context mContext) {
        super(specificPostsList, mContext);
    }
}
