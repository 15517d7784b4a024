/*
 * Shows Programs through TitleAdapter as programs_carousel cards, with each title in pp_title; the
 * channel id and audio link are not displayed.
 */
package com.renberia.arynews.en.Adapters;

import android.content.Context;

import com.renberia.arynews.en.R;
import com.renberia.arynews.en.models.Programs;

import java.util.List;

/** The programs row, one card per program title. */
public class ProgramsAdapter extends TitleAdapter<Programs> {
    public ProgramsAdapter(List<Programs> itemList, Context context) {
        super(itemList, context, R.layout.programs_carousel, R.id.pp_title);
    }

    @Override
    String getTitle(Programs item) {
        return item.getTitle();
    }
}
