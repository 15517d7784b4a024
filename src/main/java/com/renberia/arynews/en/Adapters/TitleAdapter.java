/*
 * Lets one adapter serve any list that shows a single text per item. A subclass passes its row
 * layout and text view ids to the constructor and supplies getTitle. Binding sets only that text.
 * Taps go from the holder, with its current adapter position, to the listener if one is set.
 */
package com.renberia.arynews.en.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** A list of entries shown by title: the side menu, the submenu and the programs row. */
public abstract class TitleAdapter<T> extends RecyclerView.Adapter<TitleAdapter<T>.MyViewHolder> {
    private List<T> itemList;
    private Context context;
    /**
     * The layout is inflated once per new holder, and titleId is looked up inside it.
     */
    private int layoutId;
    private int titleId;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View v, int pos);
    }

    TitleAdapter(List<T> itemList, Context context, int layoutId, int titleId) {
        this.itemList = itemList;
        this.context = context;
        this.layoutId = layoutId;
        this.titleId = titleId;
    }

    /**
     * Called on every bind, so the text always comes from the item currently at that position.
     */
    abstract String getTitle(T item);

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(layoutId, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {
        holder.title.setText(getTitle(itemList.get(i)));
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView title;

        public MyViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            // Looked up once when the holder is created, so binding does no searching; this gives
            // null if the layout lacks titleId.
            title = itemView.findViewById(titleId);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition is NO_POSITION (-1) while the row is being removed or a layout is
            // pending, and such taps are dropped.
            int position = getAdapterPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(view, position);
            }
        }
    }
}
