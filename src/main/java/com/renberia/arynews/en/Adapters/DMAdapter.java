/*
 * Fills a RecyclerView carousel whose rows all come from the inner list of the first DMModel in
 * the supplied list, not from the outer list itself. Each row inflates home_videos_carousel, loads
 * one fixed thumbnail through Glide with a placeholder and an error drawable, and hides the row's
 * progress bar once the load ends either way. It then writes that inner entry's title and hides
 * the time view. Row clicks go through the holder to the OnItemClickListener that was set before
 * the holder was created.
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
import com.renberia.arynews.en.models.DMModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.util.List;

public class DMAdapter extends RecyclerView.Adapter<DMAdapter.MyViewHolder> {
    /**
     * Only element 0 is ever read, so any later elements never reach a row.
     */
    private List<DMModel> itemList;
    private Context context;
    /**
     * Overwritten on every bind, so it only holds the URL of the latest bind.
     */
    private String thumbnail;

    /**
     * Holders copy the listener when onCreateViewHolder builds them, so this must be called before
     * the first holders are created; a later call does not reach holders that already exist.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View v, int pos);
    }




    /**
     * The list is stored by reference, so rows reflect whatever the caller's list holds at bind
     * time.
     */
    public DMAdapter(List<DMModel> itemList, Context context) {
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


        // Every item uses the same fixed thumbnail image
        thumbnail ="http://thumbs.example/compare/wp-content/uploads/2017/08/mqdefault-1.png";
        // A fresh options object per bind: the placeholder shows while loading, the error drawable
        // replaces it on failure, and DiskCacheStrategy.ALL keeps both source and transformed
        // images on disk.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(Utils.getRandomDrawbleColor());
        requestOptions.error(Utils.getRandomDrawbleColor());
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        requestOptions.centerCrop();
        Glide.with(context)
                .load(thumbnail)
                .apply(requestOptions)
                .listener(new RequestListener<Drawable>() {
                    // Returning false lets Glide still show the error drawable; hiding the spinner
                    // here stops it spinning after a failed load.
                    @Override
                    public boolean onLoadFailed(GlideException e, Object o, Target<Drawable> target, boolean b) {
                        holder.pb_loader.setVisibility(View.GONE);
                        return false;
                    }

                    // Returning false lets Glide put the drawable into holder.image with the
                    // cross-fade.
                    @Override
                    public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                        holder.pb_loader.setVisibility(View.GONE);
                        return false;
                    }
                })
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.image);
        // Position i indexes itemList.get(0).getList(), not itemList; getItemCount counts that
        // inner list.
        holder.title.setText(this.itemList.get(0).getList().get(i).getTitle());
        // Hidden on every bind, so a recycled holder never shows a leftover time.
        holder.time.setVisibility(View.GONE);

    }

    @Override
    public int getItemCount() {
        // An empty outer list gives 0 rows instead of failing on get(0); one DMModel whose inner
        // list holds 5 entries gives 5 rows.
        return this.itemList.isEmpty() ? 0 : this.itemList.get(0).getList().size();
    }



    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView title;
        TextView time;
        ImageView image ;
        OnItemClickListener onItemClickListener;
        ProgressBar pb_loader;
        public MyViewHolder(View itemView, OnItemClickListener onItemClickListener) {
            super(itemView);
            // The whole row is the click target, handled by onClick below.
            itemView.setOnClickListener(this);
            title = itemView.findViewById(R.id.hvc_title);
            time = itemView.findViewById(R.id.time);
            image = itemView.findViewById(R.id.hvc_img);
            pb_loader = itemView.findViewById(R.id.hvc_progress_load_photo);
            this.onItemClickListener=  onItemClickListener;

        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the row left the adapter
            // before the click was handled, and the listener receives that value unchanged.
            onItemClickListener.onItemClick(view,getAdapterPosition());
        }
    }
}
