/*
 * Shows one article from the fields in the launching Intent: Glide fills the header images, the
 * title and source go into text views, and a WebView loads the body by post id from one of three
 * loaders chosen by the blog and sports extras. Ad views are shown or hidden by static flags on
 * MainActivity, and a share button sends the article link. A TextToSpeech engine reads the
 * tag-stripped body in chunks, while a play row and a stop row trade places on taps, after a
 * 5-second delay and in onPause. Related posts come back from Retrofit into a two-column grid, and
 * tapping one opens another copy of this screen with the same extras. The engine is created in
 * onCreate and released on back and in onDestroy.
 */
package com.renberia.arynews.en.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renberia.arynews.en.Adapters.RelatedAdapter;
import com.renberia.arynews.en.MainActivity;
import com.renberia.arynews.en.R;
import com.renberia.arynews.en.Utils;
import com.renberia.arynews.en.apis.ApiClient;
import com.renberia.arynews.en.apis.ApiInterface;
import com.renberia.arynews.en.models.Category;
import com.renberia.arynews.en.models.SpecificPosts;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each screen instance holds one article; its state is read once in onCreate and then used by the
 * listeners and lifecycle methods below.
 */
public class NewsDetailActivity extends AppCompatActivity {
    private List<SpecificPosts> specificPostsList;
    private GridLayoutManager gridLayoutManager;
    /**
     * Filled from Intent extras with a default of false, so after onCreate these are never null
     * and the unboxing in the if checks cannot throw.
     */
    private Boolean isSports;
    private Boolean isBlog;
    /**
     * Created in onCreate and shared by the play and stop listeners; onPause only stops it, while
     * onBackPressed and onDestroy also shut it down.
     */
    private TextToSpeech textToSpeech;
    /**
     * Looks up the same view ids as ttsButtonPlay and ttsButtonPause, so each pair of fields
     * points at the same two buttons.
     */
    private ImageButton tts_button;
    private ImageButton tts_button_stop;
    private ProgressBar progressBar;
    /**
     * The play row (linearLayout) and the stop row (linearLayout2) are swapped so that only one is
     * visible at a time.
     */
    private LinearLayout linearLayout;
    private LinearLayout linearLayout2;
    private TextView playTextView;
    private TextView pauseTextView;
    /**
     * Assigned twice in onCreate, for two separate ad slots, so after setup it points at whichever
     * slot was loaded last.
     */
    private AdView mPublisherAdView;
    private AdView mFooterAdView;
    private FirebaseAnalytics mFirebaseAnalytics;

    private FrameLayout date_behavior;
    private CardView cardView;
    private LinearLayout  titleAppbar;
    private AppBarLayout appBarLayout;
    private Toolbar toolbar;
    private RecyclerView recyclerView;
    private RelatedAdapter adapter;
    private TextView  appbar_title,appbar_substitle;
    private ImageView imageView, mAimg;
    private TextView title, time, date;
    private ImageButton ttsButtonPlay,ttsButtonPause;

    /**
     * Post id taken from the "id" extra, or 0 when that extra is missing; both the WebView address
     * and the related-posts request use it.
     */
    private Integer mid;
    private String mUrl;
    private String mTitle;
    private String mImg;
    private String mDate;
    private String mSource;
    private String mAuthor;
    private String mAuthorImg;
    /**
     * content keeps the HTML as it was passed in, while content2 is the plain text that the speech
     * engine reads.
     */
    private String content;
    private String content2;
    // Runs the delayed switch to the stop row, so that leaving the screen can drop it.
    private final Handler ttsHandler = new Handler();

    private ShimmerFrameLayout mShimmerFrameContainer;
    private boolean isHideToolBarView = false;
    private String htmlstyle;
    private String otherpart;
    private MainActivity mainActivity;
    private MainActivity mobileAds;


    /**
     * Holds the Retrofit call for related posts; only one of the two requests is made, depending
     * on isSports.
     */
    Call<Category> call;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Steps run top to bottom: analytics, toolbar, view lookups, Intent extras, header,
        // WebView, ads, share button, speech setup and the related-posts request. The speech
        // listeners depend on the views looked up before them.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_news_detail_new);
        // Records a screen_view event whose bundle holds one fixed key and value, then sets the
        // current screen name for analytics.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        //Logs an app event.
        Bundle params = new Bundle();
        params.putString("ArticleScreen", "ArticleScreen");

        // set property
        mFirebaseAnalytics.setUserProperty("section", "ArticleScreen of Kestrel App");

        // Logs an app event.
        mFirebaseAnalytics.logEvent("screen_view", params);

        //Set the current screen name.
        mFirebaseAnalytics.setCurrentScreen(this, "ArticleScreen", this.getClass().getSimpleName());

        // getSupportActionBar returns a non-null bar only because setSupportActionBar runs first.
        // The title is cleared so the toolbar shows just the up arrow.
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar); //Setting toolbar for our activity

        getSupportActionBar().setTitle("");
        //For back arrow button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        htmlstyle = "<style type=\"text/css\">\n" +
                "\t\t@font-face {\n" +
                "\t\t  font-family: helevetica;\n" +
                "\t\t  src: url(\"file:///android_asset/font/helveticaneue_light.ttf\");\n" +
                "\t\t}\n" +
                "\t\thtml, p, strong, div, iframe{\n" +
                "\t\t\tfont-family: helevetica !important;\n" +
                "\t\t    word-break: break-word !important;\n" +
                "\t\t    white-space: pre-line !important;\n" +
                "\t\t    font-size: 19px !important;\n" +
                "\t\t},\n" +
                "\t\tiframe, img {\n" +
                "\t\t\twidth: 100% !important;\n" +
                "\t\t}\n" +
                "\t\timg {\n" +
                "\t\t\twidth: 100%;\n" +
                "\t\t}\n" +
                "\n" +
                "\t</style>";

        otherpart = "\n" +
                "\n" +
                "<h2><a href=\"https://demo.portal.example/2018/02/10/israel-shoots-iranian-drone-strikes/\">Israel intercepts Iranian drone, jet shot down by Syria</a></h2>\n" +
                "<p><p><strong>JERUSALEM: Syrian anti-aircraft fire shot down an Israeli jet on Saturday, the military said, after Israel intercepted an Iranian drone launched from Syria and struck an Iranian target there.</strong></p>\n" +
                "<p>Footage from northern Israel showed what appeared to be white aircraft debris scattered on the ground.</p>\n" +
                "<p>It was one of the most serious incidents involving Israel, Iran and Syria since the start of the Syrian civil war almost eight years ago.</p>\n" +
                "<p>\u201cA combat helicopter successfully intercepted an Iranian UAV that was launched from Syria and infiltrated Israel,\u201d the Israeli military said in a statement.</p>\n" +
                "<p style=\"font-style: inherit; font-weight: inherit;\">\u201cIDF (Israel Defence Forces) has targeted the Iranian control systems in Syria that sent the #UAV into Israeli airspace. Massive Syrian Anti-Air fire, one F16 crashed in Israel, pilots safe,\u201d Israeli military spokesman Lieutenant Colonel Jonathan Conricus said on Twitter.</p>\n" +
                "<p style=\"font-style: inherit; font-weight: inherit;\"><img class=\"aligncenter wp-image-272384 size-full\"  data-src=\"https://demo.portal.example/wp-content/uploads/2018/02/c1-1.jpg\" alt=\"\" width=\"670\" height=\"450\" srcset=\"https://demo.portal.example/wp-content/uploads/2018/02/c1-1.jpg 670w, https://demo.portal.example/wp-content/uploads/2018/02/c1-1-300x201.jpg 300w\" sizes=\"(max-width: 670px) 100vw, 670px\" /></p>\n" +
                "<p style=\"font-style: inherit; font-weight: inherit;\">Syrian state media cited a military source as saying Syrian air defences had opened fire in response to an Israeli act of \u201caggression\u201d against a military base and hit \u201cmore than one plane\u201d.</p>\n" +
                "<p>\u201cThe Israeli enemy entity at dawn today conducted a new aggression against one of the military bases in the central region. Our air defences confronted it and hit more than one plane,\u201d the unidentified military source said.</p>\n" +
                "<p>Israeli media said the jet crashed in northern Israel.</p>\n" +
                "<p>Israeli Prime Minister Benjamin Netanyahu paid a rare visit to the Israel-Syria front on Tuesday and warned Israel\u2019s enemies not to \u201ctest\u201d its resolve. He did not mention by name Iran or its Lebanese militia ally, Hezbollah, both main players in Syria\u2019s civil war.</p>\n" +
                "<p>Netanyahu has been cautioning against any attempt by Iran to deepen its military foothold in Syria or construct missile factories in neighbouring Lebanon.</p>\n" +
                "<p>Israel has seen spillover violence from the Syrian civil war. It has opened fire at times to foil what it deemed deliberate cross-border attacks and has struck suspected Hezbollah arms shipments around 100 times in Syria during the civil war.</p>\n" +
                "</p>\n";


        // These lookups must come before the listeners and the onPause code that change the views'
        // visibility.
        imageView = findViewById(R.id.backdrop);
        time = findViewById(R.id.time);
        title = findViewById(R.id.title);
        mAimg = findViewById(R.id.author_image);
        playTextView = findViewById(R.id.playTextView);
        pauseTextView = findViewById(R.id.pauseTextView);
        ttsButtonPlay = findViewById(R.id.ttsBtn);
        ttsButtonPause = findViewById(R.id.ttsBtnPause);
        cardView = findViewById(R.id.cardMeta);


        //getting data from intent
        Intent mIntent = getIntent();
        //Getting post_id
        mid = mIntent.getIntExtra("id", 0);
        //getting authors image
        mAuthorImg = mIntent.getStringExtra("author_img");
        //getting url
        mUrl = mIntent.getStringExtra("url");
        //Getting sports Boolean
        isSports = mIntent.getBooleanExtra("sportsWebview", false);
        // A related-item tap in the news branch sets neither flag, so the new screen falls back to
        // the default loader.
        isBlog = mIntent.getBooleanExtra("blogWebview", false);
        //Getting Article Image
        mImg = mIntent.getStringExtra("img");
        //Getting Article Title
        mTitle = mIntent.getStringExtra("title");
        //Getting Article Date
        mDate = mIntent.getStringExtra("date");
        //Getting Article Source
        mSource = mIntent.getStringExtra("source");
        //Getting Article Author
        mAuthor = mIntent.getStringExtra("author");

        //Getting Article Full Text
        content = mIntent.getStringExtra("content");
        // The article body stripped of HTML tags, so the speech engine reads text instead of
        // markup; the field content keeps the original HTML.
        content2 = Html.fromHtml(mIntent.getStringExtra("content")).toString();
        // The above line using to remove htmltags
        // from the mIntent.getStringExtra("content));

        content2 = content2.replace("ARY News","A R Y News");

        // A single options object serves both image loads: when a load fails, the view gets a
        // drawable from Utils.getRandomDrawbleColor instead.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.error(Utils.getRandomDrawbleColor());

        Glide.with(this)
                .load(mImg)
                .apply(requestOptions)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);

        // Every "/en" in the author image address becomes "/" before loading. The "author_img"
        // extra must be present, because replace is called on it directly.
        Glide.with(this)
                .load(mAuthorImg.replace("/en", "/"))
                .apply(requestOptions)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(mAimg);

        // Only the title and the source are written into the header here; the date extra is read
        // into mDate but not shown by this method.
        title.setText(mTitle);

        // Adds a leading space and bullet only to a non-empty author name, so an author "X"
        // becomes " •X". Null and empty values are left as they are.
        if (mAuthor != null && !mAuthor.isEmpty()) {
            mAuthor = " \u2022" + mAuthor;
        }
        // The view named time shows the source extra, which the related-item taps fill with the
        // author display name.
        time.setText(mSource);


        // The flags pick the loader: blog alone gives the blog page, sports alone gives the sports
        // page, and neither gives the default. If both are true, both loaders run, and the later
        // sports load replaces the blog page.
        if (isBlog) {
            initWebViewBlogs(mUrl);
        }
        if (isSports) {
            initWebViewSports(mUrl);
        }
        if (!isBlog && !isSports) {
            initWebView(mUrl);
        }

        ///Ad Loading
        // Admob Post Page Ad
        if (Boolean.TRUE.equals(MainActivity.AndroidAdmobPostPageMstatus)) {
            // A TRUE flag hides this ad container and a FALSE flag shows it and loads an ad.
            // Because Boolean.TRUE.equals and Boolean.FALSE.equals both return false for null, a
            // null flag leaves the container as the layout defines it.
            LinearLayout adContainer = findViewById(R.id.cardNewsAdLayoutLB);
            adContainer.setVisibility(View.GONE);
        } else if (Boolean.FALSE.equals(MainActivity.AndroidAdmobPostPageMstatus)) {

            mPublisherAdView = findViewById(R.id.publisherAdViewSingleLB);
            mPublisherAdView.setVisibility(View.VISIBLE);
            AdRequest adRequest = new AdRequest.Builder().build();
            mPublisherAdView.loadAd(adRequest);

        }

        //Admob Bottom Sticky
        if (Boolean.FALSE.equals(MainActivity.AndroidAdmobSingleCatfishBstatus)) {
            // The footer ad is only shown and loaded when the flag is exactly FALSE; TRUE and null
            // leave the footer view untouched.
            mFooterAdView = findViewById(R.id.catfishFooterSingle);
            mFooterAdView.setVisibility(View.VISIBLE);

            AdRequest adRequest = new AdRequest.Builder().build();
            mFooterAdView.loadAd(adRequest);
        }

        ///Fab Button
        FloatingActionButton fab = findViewById(R.id.fab_share_btn);
        // Sets the share button's background colour from the app's primary colour resource.
        fab.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shares the article link as plain text with a fixed subject, and a system chooser
                // lets the user pick the target app.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "KESTREL");
                sendIntent.putExtra(Intent.EXTRA_TEXT, mUrl);
                startActivity(Intent.createChooser(sendIntent, "Shearing Option"));
            }
        });


        //Admob Catfish Ad Single
        if (Boolean.TRUE.equals(MainActivity.AndroidAdmobSingleMstatus)) {

            // Same three-way rule as the first ad slot: TRUE hides, FALSE shows and loads, and
            // null changes nothing.
            LinearLayout adContainer = findViewById(R.id.cardNewsAdLayout);
            adContainer.setVisibility(View.GONE);
        } else if (Boolean.FALSE.equals(MainActivity.AndroidAdmobSingleMstatus)) {
            mPublisherAdView = findViewById(R.id.publisherAdViewSingle);
            mPublisherAdView.setVisibility(View.VISIBLE);
            AdRequest adRequest = new AdRequest.Builder().build();
            mPublisherAdView.loadAd(adRequest);
        }

        // A spinner stays on screen until the engine finishes starting, then during the 5-second
        // wait after a play tap.
        tts_button = findViewById(R.id.ttsBtn);
        tts_button_stop = findViewById(R.id.ttsBtnPause);
        progressBar = findViewById(R.id.progBar);

        // Starting state is play row visible and stop row hidden; onPause and the stop tap put the
        // rows back to this state.
        linearLayout =  findViewById(R.id.linear_play);
        linearLayout.setVisibility(View.VISIBLE);

        linearLayout2= findViewById(R.id.linear_stop);
        linearLayout2.setVisibility(View.GONE);


        //Initialize Text to speech
        textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            // Runs once the engine has started. The spinner is hidden and the play button shown
            // whatever the status, so the play row can be tapped even if the engine failed.
            @Override
            public void onInit(int status) {
                progressBar.setVisibility(View.GONE);
                tts_button.setVisibility(View.VISIBLE);
                if (status == TextToSpeech.SUCCESS) {
                    // Speech runs slightly slower than normal, in English for India. If that
                    // language is missing or unsupported, the result is only logged and the engine
                    // keeps its current language.
                    textToSpeech.setSpeechRate(0.9f);
                    int result = textToSpeech.setLanguage(new Locale("en", "IN"));

                    if (result == TextToSpeech.LANG_MISSING_DATA
                            || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Log.e("TTS", "The Language is not supported!");
                    } else {
                        Log.i("TTS", "Language Supported.");
                    }
                    Log.i("TTS", "Initialization success.");
                }
            }
        });


        //After the button is clicked, show a progress bar for 5 seconds, then hide it,
        // show the Stop button and start the speech
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap hides the play button and its label and shows the spinner. Speech is
                // queued straight away, so audio can begin before the rows swap.
                progressBar.setVisibility(View.VISIBLE);
                tts_button.setVisibility(View.GONE);
                playTextView.setVisibility(View.GONE);

                /**
                 * 5 Seconds until the Stop button is shown
                 */
                ttsHandler.postDelayed(new Runnable() {
                    // After 5000 ms the spinner goes away and the stop row replaces the play row.
                    // onPause removes this runnable if the user leaves before it fires.
                    public void run() {
                        progressBar.setVisibility(View.GONE);
                        tts_button_stop.setVisibility(View.VISIBLE);
                        linearLayout.setVisibility(View.GONE);
                        linearLayout2.setVisibility(View.VISIBLE);
                        ttsButtonPlay.setVisibility(View.GONE);
                        ttsButtonPause.setVisibility(View.VISIBLE);
                    }
                }, 5000);

                // Logs the HTML content, not content2, which is the text actually spoken.
                Log.i("TTS", "button clicked: " + content);
                String data = content2;
                // QUEUE_FLUSH drops whatever is already speaking or queued, so a second tap
                // restarts the whole article from its first word. The engine takes at most
                // getMaxSpeechInputLength() characters a call, so longer text is queued in parts
                // that end at a space where there is one.
                int max = TextToSpeech.getMaxSpeechInputLength();
                // Starts as SUCCESS so the loop runs at least once on non-empty text, and it stops
                // at the first chunk that returns ERROR. For empty text the loop never runs,
                // nothing is spoken and no error is logged.
                int speechStatus = TextToSpeech.SUCCESS;
                // Each pass speaks the range [start, end), and the next pass starts at that end.
                // Only the first chunk uses QUEUE_FLUSH; later chunks use QUEUE_ADD so they play
                // in order.
                for (int start = 0, end; start < data.length() && speechStatus != TextToSpeech.ERROR; start = end) {
                    // Worked case with max 4000 and a 9000-character text: the first pass limits
                    // end to 4000, the second to min(9000, start + 4000), and the pass that
                    // reaches 9000 takes the rest.
                    end = Math.min(data.length(), start + max);
                    // lastIndexOf searches backwards from end, including end itself, so the cut
                    // falls on the nearest space at or before the limit. If that space is at 3995,
                    // the first chunk is [0, 3995) and the next one begins with that space.
                    int space = data.lastIndexOf(' ', end);
                    // The last chunk is never trimmed. The space > start test makes sure end
                    // always moves past start: a text with no space in range is cut hard at max,
                    // so the loop cannot stall on an empty range.
                    if (end < data.length() && space > start) { end = space; }
                    speechStatus = textToSpeech.speak(data.substring(start, end),
                            start == 0 ? TextToSpeech.QUEUE_FLUSH : TextToSpeech.QUEUE_ADD, null);
                }

                // speechStatus only keeps the result of the last speak call made, which is either
                // the final chunk or the first one that failed.
                if (speechStatus == TextToSpeech.ERROR) {
                    Log.e("TTS", "Error in converting Text to Speech!");
                }
            }
        });


        //When paused, stop the speech and hide the Pause button, show Text to Speech button
        linearLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops all queued chunks at once and puts the play row, play button and label
                // back, so the next play tap reads from the start.
                textToSpeech.stop();
                linearLayout.setVisibility(View.VISIBLE);
                linearLayout2.setVisibility(View.GONE);

                tts_button.setVisibility(View.VISIBLE);
                /**
                 * Text
                 */
                playTextView.setVisibility(View.VISIBLE);
                /**
                 * Speech Button on Artice
                 */
                ttsButtonPlay.setVisibility(View.VISIBLE);
            }
        });

        // Related News
        recyclerView = findViewById(R.id.recyclerRelated);
        //setting up LayoutManager
        gridLayoutManager = new GridLayoutManager(this, 2);
        // Two columns; nested scrolling is turned off so the page scrolls as one with the WebView
        // above it.
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        //This property allow smooth scrolling to join recyclerView with webview
        recyclerView.setNestedScrollingEnabled(false);

        //Calling RealtedPosts using retrofit
        if (!isSports) {
            // Sends the post id as a string together with the fixed arguments "10" and "post".
            // Retrofit delivers the callback on the main thread, so it can set the adapter
            // directly.
            call = ApiClient.getCatClient().create(ApiInterface.class).getRelatedNews("10", "post", mid.toString());
            call.enqueue(new Callback<Category>() {
                @Override
                public void onResponse(Call<Category> call, Response<Category> response) {
                    // A missing body, for example from an error status, returns early and leaves
                    // the grid with no adapter. onFailure leaves it empty as well.
                    if (response.body() == null) { return; }
                    specificPostsList = response.body().getSpecificPosts();
                    // Each response builds a new adapter. The click listener reads
                    // specificPostsList by position, so the list and the adapter must stay the
                    // same list.
                    adapter = new RelatedAdapter(specificPostsList, NewsDetailActivity.this);
                    recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    // Click listener for recyclerView
                    adapter.setOnItemClickListner(new RelatedAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(final View itemView, int position) {
                            // Opens a new copy of this screen on top of the current one. Neither
                            // webview flag is set, so the new screen uses the default loader, and
                            // "source" and "author" both get the author display name.
                            Intent intent = new Intent(NewsDetailActivity.this, NewsDetailActivity.class);
                            ///Getting Data from json class & passing to Intent
                            SpecificPosts specifiedPosts = specificPostsList.get(position);
                            //passing id
                            intent.putExtra("id", specifiedPosts.getID());
                            // passing article title
                            intent.putExtra("title", specifiedPosts.getTitle());
                            //passing article permalink
                            intent.putExtra("url", specifiedPosts.getPermalink());
                            //passing authors pic
                            intent.putExtra("author_img", specifiedPosts.getAuthor_pic());
                            //passing article image
                            intent.putExtra("img", specifiedPosts.getThumbnail());
                            //passing article Date
                            intent.putExtra("date", specifiedPosts.getDate());
                            //passing article Source
                            intent.putExtra("source", specifiedPosts.getAuthor_display_name());
                            //passing article Author
                            intent.putExtra("author", specifiedPosts.getAuthor_display_name());

                            //passing article content
                            intent.putExtra("content", specifiedPosts.getContent());

                            startActivity(intent);
                        }
                    });
                }

                // Network and parsing failures are ignored, so the related grid simply stays
                // empty.
                @Override
                public void onFailure(Call<Category> call, Throwable t) {
                }
            });
        }
        if (isSports) {
            // Same flow as the news branch, but it asks for related sports posts. The items it
            // opens carry the sports flag, so they keep the sports loader and sports related
            // posts.
            call = ApiClient.getCatClient().create(ApiInterface.class).getRelatedSports("10", "post", mid.toString());
            call.enqueue(new Callback<Category>() {
                @Override
                public void onResponse(Call<Category> call, Response<Category> response) {
                    if (response.body() == null) { return; }
                    specificPostsList = response.body().getSpecificPosts();
                    adapter = new RelatedAdapter(specificPostsList, NewsDetailActivity.this);
                    recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    // Click listener for recyclerView
                    adapter.setOnItemClickListner(new RelatedAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(final View itemView, int position) {
                            Intent intent = new Intent(NewsDetailActivity.this, NewsDetailActivity.class);
                            ///Getting Data from json class & passing to Intent
                            SpecificPosts specifiedPosts = specificPostsList.get(position);
                            // Without this extra, the opened screen would fall back to the default
                            // loader and request related news instead of sports.
                            intent.putExtra("sportsWebview", true);
                            //passing id
                            intent.putExtra("id", specifiedPosts.getID());
                            // passing article title
                            intent.putExtra("title", specifiedPosts.getTitle());
                            //passing article permalink
                            intent.putExtra("url", specifiedPosts.getPermalink());
                            //passing authors pic
                            intent.putExtra("author_img", specifiedPosts.getAuthor_pic());
                            //passing article image
                            intent.putExtra("img", specifiedPosts.getThumbnail());
                            //passing article Date
                            intent.putExtra("date", specifiedPosts.getDate());
                            //passing article Source
                            intent.putExtra("source", specifiedPosts.getAuthor_display_name());
                            //passing article Author
                            intent.putExtra("author", specifiedPosts.getAuthor_display_name());

                            //passing article content
                            intent.putExtra("content", specifiedPosts.getContent());

                            startActivity(intent);

                        }
                    });

                }

                @Override
                public void onFailure(Call<Category> call, Throwable t) {
                }
            });
        }
    }//end Oncreate

    //Webview Initialization: loads the article page for the current post id

    public void initWebView(String url) {
        // All three loaders look up the same WebView and set the same options; they differ only in
        // the address they load.
        WebView webview = findViewById(R.id.webView);

        final WebSettings webSettings = webview.getSettings();
        webSettings.setLoadsImagesAutomatically(true);

        // JavaScript and DOM storage are turned on so the page's scripts and web storage work
        // inside the view.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing links
        // to another app.
        webview.setWebViewClient(new WebViewClient());


        // The page is chosen by the field mid: a post id of 123 puts 123 in the post_id query
        // parameter. When the extra was missing, the value is 0.
        webview.loadUrl("https://urdu.portal.example/api/open_post.php?post_id="+ mid);

    }

    public void initWebViewBlogs(String url) {
        WebView webview = findViewById(R.id.webView);
        final WebSettings webSettings = webview.getSettings();
        webSettings.setLoadsImagesAutomatically(true);

        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webview.setWebViewClient(new WebViewClient());


        // The blog loader uses a separate blogs path on the same host, again with mid as post_id.
        webview.loadUrl("https://urdu.portal.example/blogs/api/open_post.php?post_id="+ mid);

        }
    public void initWebViewSports(String url) {
        WebView webview = findViewById(R.id.webView);
        final WebSettings webSettings = webview.getSettings();
        webSettings.setLoadsImagesAutomatically(true);

        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webview.setWebViewClient(new WebViewClient());

        // The sports loader requests the same address as the default loader; the sports flag only
        // changes the related-posts request.
        webview.loadUrl("https://urdu.portal.example/api/open_post.php?post_id="+ mid);
    }
    @Override
    public void onBackPressed() {
        // The parent's back handling runs first, then speech is stopped and the engine shut down,
        // then the screen finishes with any shared-element transition. onDestroy stops and shuts
        // down the engine again later.
        super.onBackPressed();
        textToSpeech.stop();
        textToSpeech.shutdown();
        supportFinishAfterTransition();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar up arrow goes through the same back path, so speech is shut down either way,
        // and returning true marks the navigation as handled.
        onBackPressed();
        return true;
    }

    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        textToSpeech.stop();
        // shutdown releases the engine, so textToSpeech cannot speak after this; super.onDestroy
        // runs last.
        textToSpeech.shutdown();
        super.onDestroy();
    }


    @Override
    protected void onPause() {
        // Leaving the screen stops speech, drops the pending switch to the stop row and puts the
        // rows back into the play state, so on return the user sees play and speech starts over.
        textToSpeech.stop();
        // The null token removes everything posted to ttsHandler, and the only thing posted there
        // is the delayed row swap.
        ttsHandler.removeCallbacksAndMessages(null);
        progressBar.setVisibility(View.GONE);
        // ttsButtonPlay is the same view as tts_button, so this brings back the play button that a
        // play tap had hidden; the spinner is hidden in case the 5-second wait was cut short.
        ttsButtonPlay.setVisibility(View.VISIBLE);
        playTextView.setVisibility(View.VISIBLE);

        linearLayout.setVisibility(View.VISIBLE);
        linearLayout2.setVisibility(View.GONE);
        super.onPause();
    }
}
