/*
 * Plays one video by loading its embed page in a web view, beneath the title and description
 * passed by ProgramsPlaylist.
 */
package com.renberia.arynews.en.Activities;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.renberia.arynews.en.R;

/** One video: its title and description, and the video platform's embed page for "videoId". */
public class SingleVideo extends AppCompatActivity {
    /**
     * The prefix to which the "videoId" extra is appended.
     */
    static final String EMBED_URL = "https://www.youtube.com/embed/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_video);
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("videoTitle"));
        ((TextView) findViewById(R.id.desc)).setText(getIntent().getStringExtra("videoDesc"));

        WebView webView = findViewById(R.id.youtubeplayer);
        webView.getSettings().setJavaScriptEnabled(true);
        // Without this setting the web view waits for a user gesture, and the autoplay parameter
        // would not start the video.
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.setWebViewClient(new WebViewClient());
        // Example: a "videoId" of "abc" loads EMBED_URL + "abc?autoplay=1".
        webView.loadUrl(EMBED_URL + getIntent().getStringExtra("videoId") + "?autoplay=1");
    }
}
