/*
 * Shows a program's videos in a two-column grid, with an audio web page above them when the intent
 * supplies one. The toolbar comes from CategoryActivity.setUpToolbar, using the "program_name"
 * extra. The playlist request goes to the programs client. When it answers, itemList and the
 * adapter are filled. A tap reads the tapped item's snippet and opens SingleVideo with that
 * video's id, title, description and playlist id.
 */
package com.renberia.arynews.en.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renberia.arynews.en.Adapters.HVCarousel;
import com.renberia.arynews.en.R;
import com.renberia.arynews.en.apis.ApiClient;
import com.renberia.arynews.en.apis.ApiInterface;
import com.renberia.arynews.en.models.YoutubeResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A program's videos: the playlist of the "pid" extra, and the program's audio page
 * ("program_scloud") when it has one.
 */
public class ProgramsPlaylist extends AppCompatActivity {
    /**
     * Holds the items of the last response; the tap handler indexes it by the adapter position it
     * is given.
     */
    private List<YoutubeResponse.Item> itemList;
    private HVCarousel adapter;
    private RecyclerView recyclerView;
    Call<YoutubeResponse> call;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_programs_playlist);
        CategoryActivity.setUpToolbar(this, getIntent().getStringExtra("program_name"));

        String scloud = getIntent().getStringExtra("program_scloud");
        // The web view is made visible and loaded only for a non-null, non-empty extra.
        if (scloud != null && !scloud.isEmpty()) {
            WebView webView = findViewById(R.id.webview_sloud);
            webView.getSettings().setJavaScriptEnabled(true);
            // A plain WebViewClient keeps link navigation inside the view instead of handing it to
            // an external browser.
            webView.setWebViewClient(new WebViewClient());
            webView.setVisibility(View.VISIBLE);
            webView.loadUrl(scloud);
        }

        recyclerView = findViewById(R.id.programsplaylistrv);
        // Two columns, so items fill the grid left to right, two per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        call = ApiClient.getProgramsClient().create(ApiInterface.class).getPlaylist(getIntent().getStringExtra("pid"));
        call.enqueue(new Callback<YoutubeResponse>() {
            @Override
            public void onResponse(Call<YoutubeResponse> call, Response<YoutubeResponse> response) {
                // Retrofit gives a null body for a non-2xx reply, and the grid is then left
                // without an adapter.
                if (response.body() == null) { return; }
                itemList = response.body().getItems();
                adapter = new HVCarousel(itemList, ProgramsPlaylist.this);
                adapter.setOnItemClickListener(new HVCarousel.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int pos) {
                        YoutubeResponse.Snippet snippet = itemList.get(pos).getSnippet();
                        Intent intent = new Intent(ProgramsPlaylist.this, SingleVideo.class);
                        intent.putExtra("videoId", snippet.getResourceId().getVideoId());
                        intent.putExtra("videoTitle", snippet.getTitle());
                        intent.putExtra("videoDesc", snippet.getDescription());
                        intent.putExtra("videoPlaylistId", snippet.getPlaylistId());
                        startActivity(intent);
                    }
                });
                recyclerView.setAdapter(adapter);
            }

            // A failed request is dropped, and the grid stays empty.
            @Override
            public void onFailure(Call<YoutubeResponse> call, Throwable t) {
            }
        });
    }
}
