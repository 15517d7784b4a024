/*
 * Binds posts to news_list_layout rows. Each bind starts a Glide load of the post's thumbnail and
 * shows the row's progress bar until that load succeeds or fails, with a random colour standing in
 * meanwhile and on error. Each holder registers itself as its row's click handler. It passes its
 * current adapter position to the single listener set through setOnItemClickListner, and the
 * caller maps that position back into its own list.
 */
package com.renberia.arynews.en.Adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renberia.arynews.en.R;
import com.renberia.arynews.en.Utils;
import com.renberia.arynews.en.models.SpecificPosts;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.util.List;

/**
 * A list of posts, one row per post with its thumbnail and title. The home rows, the category
 * lists and the related grid use it under their own names.
 */
public class LivestreamNewsListAdapter extends RecyclerView.Adapter<LivestreamNewsListAdapter.MyViewHolder> {
    /**
     * The list is kept as passed in; getItemCount and binding index it directly, so it must be
     * non-null.
     */
    private List<SpecificPosts> specificPostsList;
    private Context mContext;
    /**
     * Stays null until setOnItemClickListner is called, and taps are ignored until then.
     */
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public LivestreamNewsListAdapter(List<SpecificPosts> specificPostsList, Context mContext) {
        this.specificPostsList = specificPostsList;
        this.mContext = mContext;
    }

    public void setOnItemClickListner(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches each row itself.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.news_list_layout, viewGroup, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int i) {
        SpecificPosts post = specificPostsList.get(i);
        // A new options object on each bind gives every row its own random colour; the placeholder
        // and error calls each draw their own colour, so the two may differ.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(Utils.getRandomDrawbleColor());
        requestOptions.error(Utils.getRandomDrawbleColor());
        // ALL caches both the downloaded original and the centre-cropped result on disk.
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        requestOptions.centerCrop();
        // Holders are reused, and an earlier load may have hidden this row's loader, so it is
        // shown again before each new load.
        holder.pb_loader.setVisibility(View.VISIBLE);
        Glide.with(mContext)
                .load(post.getThumbnail())
                .apply(requestOptions)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object o, Target<Drawable> target, boolean b) {
                        holder.pb_loader.setVisibility(View.GONE);
                        // Returning false leaves the request unhandled, so Glide still puts the
                        // error drawable into the image view.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                        holder.pb_loader.setVisibility(View.GONE);
                        // Returning false lets Glide go on to show the image with the cross-fade.
                        return false;
                    }
                })
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.image);
        holder.title.setText(post.getTitle());
    }

    @Override
    public int getItemCount() {
        return specificPostsList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView title;
        ImageView image;
        ProgressBar pb_loader;

        public MyViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            title = itemView.findViewById(R.id.ntitle);
            image = itemView.findViewById(R.id.nimg);
            pb_loader = itemView.findViewById(R.id.nprogress_load_photo);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition is NO_POSITION (-1) while the row is being removed or a layout is
            // pending, and such taps are dropped rather than passed on.
            int position = getAdapterPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(view, position);
            }
        }
    }
}
