/*
 * Builds a screen that lists posts. onCreate reads the "title" and "type" extras, puts up the
 * toolbar, picks one of three feed requests and hands it to showPosts. showPosts fills the list
 * when the request answers, and turns each tap into an article intent built by newsDetailIntent.
 * The three static helpers also serve CategoryListActivity, ProgramsPlaylist and WebviewActivity.
 * Each helper looks up views in the calling activity's layout, so it must run after
 * setContentView, and that layout must contain cat_toolbar, backButton and heading_title.
 */
package com.renberia.arynews.en.Activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renberia.arynews.en.Adapters.CategoryAdapter;
import com.renberia.arynews.en.R;
import com.renberia.arynews.en.apis.ApiClient;
import com.renberia.arynews.en.apis.ApiInterface;
import com.renberia.arynews.en.models.Category;
import com.renberia.arynews.en.models.SpecificPosts;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A side-menu page: the posts of the category named by the "title" extra. The "type" extra picks
 * the source: sportsPage the sports client, blogsPage the blogs feed, any other the category feed.
 */
public class CategoryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);

        // The same "title" extra serves twice: it is the toolbar heading and the category name
        // sent to the feed.
        String title = getIntent().getStringExtra("title");
        String type = getIntent().getStringExtra("type");
        // Calling equals on the literal means a missing "type" extra (null) gives false instead of
        // throwing; with both flags false, the plain category feed is used.
        boolean blogsPage = "blogsPage".equals(type);
        boolean sportsPage = "sportsPage".equals(type);
        // Only the client and the method differ between the three branches below; all three pass
        // the same arguments.
        setUpToolbar(this, title);

        Call<Category> call;
        if (sportsPage) {
            call = ApiClient.getSportsClient().create(ApiInterface.class).getSportsLive("20", title, "post", "category");
        } else if (blogsPage) {
            call = ApiClient.getCatClient().create(ApiInterface.class).getCatBlogsData("20", title, "post", "category");
        } else {
            call = ApiClient.getCatClient().create(ApiInterface.class).getCatliveData("20", title, "post", "category");
        }
        // Both flags go to showPosts so that each tapped post carries them on to the article
        // screen.
        showPosts(this, R.id.category_recyclerview, call, blogsPage, sportsPage);
    }

    /**
     * Lists the posts that call answers in the list listId; a tap opens the post in the article
     * screen, flagged as a blog or sports post.
     */
    static void showPosts(final AppCompatActivity activity, int listId, Call<Category> call,
                          final boolean blogsPage, final boolean sportsPage) {
        final RecyclerView recyclerView = activity.findViewById(listId);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // enqueue returns at once, and Retrofit on Android delivers the callback on the main
        // thread, so onResponse may touch the views directly.
        call.enqueue(new Callback<Category>() {
            @Override
            public void onResponse(Call<Category> call, Response<Category> response) {
                // Retrofit gives a null body for a non-2xx reply, and the list is then left
                // without an adapter.
                if (response.body() == null) { return; }
                // The list is captured as final so the tap handler indexes the same list the
                // adapter shows, using the adapter position it is given.
                final List<SpecificPosts> specificPostsList = response.body().getSpecificPosts();
                CategoryAdapter adapter = new CategoryAdapter(specificPostsList, activity);
                recyclerView.setAdapter(adapter);
                adapter.setOnItemClickListner(new CategoryAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // The two flags are added after the common post extras, so the article
                        // screen can tell blog and sports posts from ordinary ones.
                        Intent intent = newsDetailIntent(activity, specificPostsList.get(position));
                        intent.putExtra("blogWebview", blogsPage);
                        intent.putExtra("sportsWebview", sportsPage);
                        activity.startActivity(intent);
                    }
                });
            }

            // A network or parse failure is dropped, and the list stays empty.
            @Override
            public void onFailure(Call<Category> call, Throwable t) {
            }
        });
    }

    /** Opens a post in the article screen with the extras that the home rows put. */
    static Intent newsDetailIntent(Context context, SpecificPosts post) {
        // Example of the extras: a post with author display name "Staff" puts "Staff" under both
        // "source" and "author".
        Intent intent = new Intent(context, NewsDetailActivity.class);
        intent.putExtra("id", post.getID());
        intent.putExtra("title", post.getTitle());
        intent.putExtra("url", post.getPermalink());
        intent.putExtra("author_img", post.getAuthor_pic());
        intent.putExtra("img", post.getThumbnail());
        intent.putExtra("date", post.getDate());
        intent.putExtra("source", post.getAuthor_display_name());
        intent.putExtra("author", post.getAuthor_display_name());
        intent.putExtra("content", post.getContent());
        return intent;
    }

    /** Puts up the screen's toolbar with its heading, and a back button that closes the screen. */
    static void setUpToolbar(final AppCompatActivity activity, String heading) {
        Toolbar toolbar = activity.findViewById(R.id.cat_toolbar);
        // The toolbar's own title is cleared so the heading appears only in heading_title.
        toolbar.setTitle("");
        activity.setSupportActionBar(toolbar);
        // The back button finishes the activity, which returns to whichever screen started it.
        activity.findViewById(R.id.backButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        ((TextView) activity.findViewById(R.id.heading_title)).setText(heading);
    }
}
