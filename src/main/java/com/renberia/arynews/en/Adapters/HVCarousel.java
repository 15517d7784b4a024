/*
 * Shows YouTube playlist items as a RecyclerView carousel, one row per YoutubeResponse.Item. For
 * each row it picks a thumbnail URL from the item's snippet, or a fixed image when the title
 * contains "Deleted". It loads that URL with Glide using a placeholder, an error drawable and a
 * centre crop, and hides the row's progress bar when the load finishes or fails. The snippet title
 * goes into the title view, and row clicks reach the OnItemClickListener that the holder captured
 * when it was created.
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
import com.renberia.arynews.en.models.YoutubeResponse;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.util.List;

public class HVCarousel extends RecyclerView.Adapter<HVCarousel.MyViewHolder> {
    /**
     * Kept by reference; row position i maps directly onto index i.
     */
    private List<YoutubeResponse.Item> itemList;
    private Context context;
    /**
     * Overwritten on every bind; it only carries the URL from the bind that set it.
     */
    private String thumbnail;

    /**
     * Holders copy the listener in onCreateViewHolder, so it must be set before holders are
     * created; holders that already exist keep the old value.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View v, int pos);
    }




    public HVCarousel(List<YoutubeResponse.Item> itemList, Context context) {
        this.itemList = itemList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.home_videos_carousel, viewGroup, false);

        return new MyViewHolder(itemView,onItemClickListener);
    }



    @Override
    public void onBindViewHolder(final MyViewHolder holder, int i) {


        // The "Deleted" check uses String.contains, which is case-sensitive: "Deleted video"
        // matches, "deleted video" does not.
        YoutubeResponse.Item carousel = this.itemList.get(i);
        // Deleted videos have no usable thumbnail, so a fixed image is shown instead
        if(carousel.getSnippet().getTitle().contains("Deleted")){
            thumbnail ="http://thumbs.example/compare/wp-content/uploads/2017/08/mqdefault-1.png";
        }else {
            // Non-deleted items must have a snippet with thumbnails and a medium entry, or this
            // chain of getters fails.
            thumbnail =carousel.getSnippet().getThumbnails().getMedium().getUrl();
        }
        // A new options object per bind; the placeholder shows during the load, the error drawable
        // on failure, and DiskCacheStrategy.ALL caches both source and transformed images on disk.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(Utils.getRandomDrawbleColor());
        requestOptions.error(Utils.getRandomDrawbleColor());
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        requestOptions.centerCrop();
        Glide.with(context)
                .load(thumbnail)
                .apply(requestOptions)
                .listener(new RequestListener<Drawable>() {
                    // Returning false lets Glide still apply the error drawable; the spinner is
                    // hidden so it does not keep running after a failure.
                    @Override
                    public boolean onLoadFailed(GlideException e, Object o, Target<Drawable> target, boolean b) {
                        holder.pb_loader.setVisibility(View.GONE);
                        return false;
                    }

                    // Returning false lets Glide set the drawable on holder.image with the
                    // cross-fade.
                    @Override
                    public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                        holder.pb_loader.setVisibility(View.GONE);
                        return false;
                    }
                })
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.image);
        // The title comes from the same snippet that decided the thumbnail.
        holder.title.setText(carousel.getSnippet().getTitle());
        holder.time.setVisibility(View.VISIBLE);

    }

    @Override
    public int getItemCount() {
        // One row per list element; an empty list gives 0 rows.
        return this.itemList.size();
    }



    /**
     * Looks up the row's views once per inflated layout and forwards whole-row clicks.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView title;
        TextView time;
        ImageView image ;
        OnItemClickListener onItemClickListener;
        ProgressBar pb_loader;
        public MyViewHolder(View itemView, OnItemClickListener onItemClickListener) {
            super(itemView);
            itemView.setOnClickListener(this);
            title = itemView.findViewById(R.id.hvc_title);
            time = itemView.findViewById(R.id.hvc_title);
            image = itemView.findViewById(R.id.hvc_img);
            pb_loader = itemView.findViewById(R.id.hvc_progress_load_photo);
            this.onItemClickListener=  onItemClickListener;

        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) if the row was removed
            // before the click was handled; that value is passed on as is.
            onItemClickListener.onItemClick(view,getAdapterPosition());
        }
    }
}
