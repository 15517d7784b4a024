/*
 * Shows Sidebar entries through TitleAdapter, using menu_items rows with the title in
 * menu_item_title.
 */
package com.renberia.arynews.en.Adapters;

import android.content.Context;

import com.renberia.arynews.en.R;
import com.renberia.arynews.en.models.Sidebar;

import java.util.List;

/** The side menu's entries, by title. */
public class MenuAdapter extends TitleAdapter<Sidebar> {
    /**
     * Declares nothing beyond TitleAdapter's listener, so an implementation of it can go straight
     * to setOnItemClickListener.
     */
    public interface OnItemClickListner extends OnItemClickListener {
    }

    public MenuAdapter(List<Sidebar> itemList, Context context) {
        super(itemList, context, R.layout.menu_items, R.id.menu_item_title);
    }

    @Override
    String getTitle(Sidebar item) {
        return item.getTitle();
    }
}
