/*
 * Shows Submenu entries through TitleAdapter in submenu_items rows, with the title in
 * name_submenu; the tag is not displayed.
 */
package com.renberia.arynews.en.Adapters;

import android.content.Context;

import com.renberia.arynews.en.R;
import com.renberia.arynews.en.models.Submenu;

import java.util.List;

/** The submenu's entries, by title. */
public class SubmenuAdapter extends TitleAdapter<Submenu> {
    public SubmenuAdapter(List<Submenu> itemList, Context context) {
        super(itemList, context, R.layout.submenu_items, R.id.name_submenu);
    }

    @Override
    String getTitle(Submenu item) {
        return item.getTitle();
    }
}
