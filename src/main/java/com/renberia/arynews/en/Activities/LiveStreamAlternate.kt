/*
 * Plays a live video stream with IMA ads through ExoPlayer and shows a list of related news below
 * it. onCreate sets up the views and analytics, then starts an asynchronous Retrofit request whose
 * reply builds the news adapter. The player is built in initPlayer and freed in releasePlayer,
 * from onStart/onStop on API 24 and up or onResume/onPause below it, and releasePlayer saves the
 * position and play-when-ready flag so the next initPlayer restores them. When playback first
 * reaches READY, the quality options are read from the shared trackSelector into a popup menu, and
 * picking an item overrides track selection. onConfigurationChanged resizes the player view and
 * shows or hides the toolbar by orientation.
 */
package com.renberia.arynews.en.Activities

import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.renberia.arynews.en.Adapters.LivestreamNewsListAdapter
import com.renberia.arynews.en.MainActivity
import com.renberia.arynews.en.R
import com.renberia.arynews.en.Services.MediaExtensions
import com.renberia.arynews.en.apis.ApiClient
import com.renberia.arynews.en.apis.ApiInterface
import com.renberia.arynews.en.models.Category
import com.renberia.arynews.en.models.SpecificPosts
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.TracksInfo
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionOverrides
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.util.Util
import com.google.android.gms.ads.AdView
import com.google.firebase.analytics.FirebaseAnalytics

import java.util.ArrayList

import kotlin.Pair

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * Implements Player.Listener so that initPlayer can register the activity itself and receive the
 * track and playback-state callbacks below.
 */
class LiveStreamAlternate : AppCompatActivity(), Player.Listener {
    /* Heading */
    private lateinit var headingTitle: TextView
    private var appBarLayout: Toolbar? = null
    private var mainActivity: MainActivity? = null
    /* TAGS FOR FULLSCREEN */
    private var mFullScreenDialog: Dialog? = null
    private var mFullScreenIcon: ImageView? = null
    private var mFullScreenButton: FrameLayout? = null
    /* Firebase Events */
    private lateinit var mFirebaseAnalytics: FirebaseAnalytics
    /* exoplayer video fullscreen view */
    private var frameLayout: FrameLayout? = null
    private var frameLayout1: FrameLayout? = null
    private var playerView: StyledPlayerView? = null
    private lateinit var backBtn: ImageButton
    private var player: ExoPlayer? = null
    /**
     * Built once in onCreate and kept across every player rebuild; each new player is attached to
     * it, and it is released only in onDestroy.
     */
    private var adsLoader: ImaAdsLoader? = null
    private var mResumeWindow = 0
    private var mResumePosition: Long = 0
    private var isLive: String? = null
    private var exo_source: String? = null
    private var exo_ads: String? = null
    private var isTitle: String? = null
    private val STATE_RESUME_WINDOW = "resumeWindow"
    private val STATE_RESUME_POSITION = "resumePosition"
    private val STATE_PLAYER_FULLSCREEN = "playerFullscreen"
    private var _xDelta = 0
    private var _yDelta = 0
    /* adapter */
    private var specificPostsList: MutableList<SpecificPosts> =
        ArrayList()
    private lateinit var layoutManager: RecyclerView.LayoutManager
    var call: Call<Category>? = null
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: LivestreamNewsListAdapter
    private lateinit var toolbar: Toolbar
    private var mShimmerFrameContainer: ShimmerFrameLayout? = null
    /**
     * Filled by releasePlayer and reapplied by initPlayer, so stopping at 42,000 ms makes the next
     * start seek back to 42,000 ms. On the first start these are 0 and true.
     */
    private var playbackPosition: Long = 0
    private var playWhenReady = true
    /**
     * Shared by the player, the quality list builder and the menu handler; changing its parameters
     * changes which tracks the live player picks.
     */
    private var trackSelector: DefaultTrackSelector? = null
    // qualitys icon
    var exo_quality: ImageView? = null
    private var qualityPopUp: PopupMenu? = null
    private lateinit var exo_qualityHideBTN: ImageView

    /*AD View*/
    private var mFooterAdView: AdView? = null
    private var mPublisherAdView: AdView? = null



    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_live_stream_alternate)
        exo_quality = findViewById(R.id.exo_quality)

        // Must run after exo_quality is found, because initListener dereferences it with !!. Until
        // setUpQualityList creates qualityPopUp, a tap on the button does nothing.
        initListener()

        /*Google ad tags*/
        adsLoader = ImaAdsLoader.Builder( /* context= */this).build()
        playerView = findViewById(R.id.player_exo)

        /*Keep the screen on*/window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        /*mFirebase page hits and screen views*/
        mFirebaseAnalytics = FirebaseAnalytics.getInstance( /* context= */this)
        // The bundle is sent with the SCREEN_VIEW event, and the user property tags later events
        // with this section.
        val bundle = Bundle()
        bundle.putString("LiveStream", "Live Stream")
        mFirebaseAnalytics.setUserProperty("section", "Live Stream of ARYNews App")
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        mFirebaseAnalytics.setCurrentScreen( /* activity= */this, "LiveStream", javaClass.simpleName)

        /*Heading*/toolbar = findViewById(R.id.cat_toolbar)
        toolbar.setTitleTextColor(resources.getColor(R.color.white))
        headingTitle = findViewById(R.id.heading_title)
        backBtn = findViewById(R.id.backButton)
        backBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }
        })
        headingTitle.setText("LIVE STREAM")






        // shimmer
        mShimmerFrameContainer = findViewById(R.id.shimmer_view_container)

        // adapter and recyclerview
        recyclerView = findViewById(R.id.news_live_rv)
        // initPlayer sets a fresh LinearLayoutManager again on each start, replacing this one.
        layoutManager = LinearLayoutManager(this)
        recyclerView.setLayoutManager(layoutManager)
        recyclerView.setItemAnimator(DefaultItemAnimator())
        recyclerView.setNestedScrollingEnabled(false)


        // get news from json
        call = ApiClient.getCatClient().create(
            ApiInterface::class.java
        ).getCat("udPakistan.txt")
        // The adapter is created only once the response arrives, so the shimmer stays visible
        // until a reply; an error status or a failed request hides it and leaves the list empty.
        call!!.enqueue(object : Callback<Category?> {
            override fun onResponse(
                call: Call<Category?>,
                response: Response<Category?>
            ) {
                // Retrofit gives a null body for non-2xx statuses, so this one check sends both
                // those and empty successful replies to onFailure. The HttpException only fills
                // its signature, since onFailure never reads it.
                if (response.body() == null) return onFailure(call, HttpException(response))
                // The click handler below reads this field at click time, so a position from the
                // adapter indexes the same list the adapter was given.
                specificPostsList =
                    response.body()!!.specificPosts
                adapter = LivestreamNewsListAdapter( /* specificPostsList= */specificPostsList,  /* mContext= */
                    this@LiveStreamAlternate
                )
                recyclerView.setAdapter(adapter)
                adapter.notifyDataSetChanged()
                mShimmerFrameContainer!!.stopShimmer()
                mShimmerFrameContainer!!.setVisibility(View.GONE)

                // OnClickListner
                adapter.setOnItemClickListner(object :
                    LivestreamNewsListAdapter.OnItemClickListener {
                    // Both the "source" and "author" extras carry the author's display name.
                    override fun onItemClick(v: View?, position: Int) {
                        val intent =
                            Intent(this@LiveStreamAlternate, NewsDetailActivity::class.java)
                        val specificPosts = specificPostsList[position]

                        intent.putExtra("id", specificPosts.ID)
                        intent.putExtra("title", specificPosts.title)
                        intent.putExtra("url", specificPosts.permalink)
                        intent.putExtra("img", specificPosts.thumbnail)
                        intent.putExtra("author_img", specificPosts.author_pic)
                        intent.putExtra("date", specificPosts.date)
                        intent.putExtra("source", specificPosts.author_display_name)
                        intent.putExtra("author", specificPosts.author_display_name)
                        intent.putExtra("content", specificPosts.content)
                        startActivity(intent)
                    }
                })
            }

            override fun onFailure(call: Call<Category?>, t: Throwable) {
                mShimmerFrameContainer!!.stopShimmer()
                mShimmerFrameContainer!!.setVisibility(View.GONE)
            }
        })
    }
    private fun initListener() {
        exo_quality!!.setOnClickListener { qualityPopUp?.show() }
    }
    /**
     * Called on every start, so each stop/start cycle builds a new player and restores the saved
     * position.
     */
    private fun initPlayer() {
        /*View setup*/
        exo_qualityHideBTN = findViewById(R.id.exo_quality)
        // The quality button stays hidden until the new player reaches READY and setUpQualityList
        // shows it again.
        exo_qualityHideBTN.setVisibility(View.GONE)
        /* Ad LOader*/
        adsLoader!!.setPlayer(player)
        /* Initialize player */trackSelector = DefaultTrackSelector( /* context= */this, AdaptiveTrackSelection.Factory())
        // This player uses the shared trackSelector. It is released further down and replaced by
        // one that also has the ads-aware media source factory.
        player = ExoPlayer.Builder( /* context= */this).setTrackSelector(trackSelector!!).build()
        if (player != null) player!!.setPlayWhenReady( /* playWhenReady= */true)

        /* Find Exoplayer*/val playerView: StyledPlayerView = findViewById(R.id.player_exo)
        // The fullscreen window flag hides the status bar while the stream is open.
        getWindow().setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        /*set exoplayerview layout*/playerView.setPlayer(player)

        /*Android Recycler view*/layoutManager = LinearLayoutManager(this)
        recyclerView.setLayoutManager(layoutManager)
        recyclerView.setItemAnimator(DefaultItemAnimator())
        recyclerView.setNestedScrollingEnabled(false)
        // FULL_SENSOR lets the device rotate freely, which drives onConfigurationChanged.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR)


        /*Update video URL*/val dataSourceFactory: DataSource.Factory = DefaultDataSource.Factory( /* context= */this)
        // Every media item gets the same adsLoader, whatever its ad tag URI, and ads are drawn
        // over playerView.
        val mediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory)
            .setAdsLoaderProvider { unusedAdTagUri: MediaItem.AdsConfiguration -> adsLoader }
            .setAdViewProvider(playerView)



        /* Initialize player */player?.release()
        // This is the player that stays in use; it must be given to both the view and the ads
        // loader, so those two calls follow the build.
        player = ExoPlayer.Builder( /* context= */this)
            .setTrackSelector(trackSelector!!)
            .setMediaSourceFactory(mediaSourceFactory)
            .build()
        playerView.setPlayer(player)
        adsLoader!!.setPlayer(player)


        /*Source and ad tags*/
        val ad_url = MainActivity.android_exo_ads_uri
        val content_url = MainActivity.android_exo_path
        val Videosource = Uri.parse(content_url ?: "")
        val ads_uri = Uri.parse(ad_url ?: "")
        /*Video source*/
        val mediaItem = MediaItem.Builder()
            .setUri(Videosource)
            .setAdsConfiguration(
                MediaItem.AdsConfiguration.Builder( /* adTagUri= */ads_uri).build()
            )
            .build()
        if (player != null) {
            player!!.setMediaItem(mediaItem)
        }
        if (player != null) {
            // Reapplies the state saved by releasePlayer; with the activity itself as listener,
            // onPlaybackStateChanged can later build the quality menu.
            player!!.seekTo(playbackPosition)
            player!!.playWhenReady = playWhenReady
            player!!.addListener( /* listener= */this)
        }
        if (player != null) {
            // prepare comes last, after the media item, start position and listener are in place,
            // so the READY transition is not missed.
            player!!.prepare()
        }
    }

    /**
     * Each pair holds a menu label and the override builder to apply. A pair's index in this list
     * is used as its menu item id.
     */
    var qualityList = ArrayList<Pair<String, TrackSelectionOverrides.Builder>>()
    private fun setUpQualityList() {
        // A new PopupMenu, anchored to the quality button, replaces the previous one each time the
        // list is rebuilt.
        qualityPopUp = PopupMenu( /* context= */this, findViewById(R.id.exo_quality))

        for ((index, listMap) in qualityList.withIndex()) {
            // Every item has the same order value, so the items appear in list order, with the id
            // giving the way back to the pair.
            qualityPopUp?.menu?.add( /* groupId= */0, index,  /* order= */0, listMap.first)
        }
        qualityPopUp?.setOnMenuItemClickListener(object :
            PopupMenu.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem): Boolean {
                // The item id is the list index, so the third item (id 2) maps to qualityList[2].
                val qualityKeyVal = qualityList[item.itemId]
                // Starts from the current parameters so other settings are kept, replaces the
                // overrides with the chosen quality's set, and turns on tunneling.
                trackSelector!!.parameters =
                    trackSelector!!.parameters
                        .buildUpon()
                        .setTrackSelectionOverrides(qualityKeyVal.second.build())
                        .setTunnelingEnabled(true)
                        .build()
                return true
            }
        })
        exo_quality!!.setVisibility(View.VISIBLE)
    }

    /**
     * Only prints the track groups to standard output; it changes no playback state.
     */
    override fun onTracksInfoChanged(tracksInfo: TracksInfo) {
        println("TRACK CHANGED")
        val groupInfo = tracksInfo.trackGroupInfos
        println(groupInfo)
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        // Build the quality menu once the player is ready
        if (playbackState == Player.STATE_READY) {
            if (trackSelector != null) {
                val list = MediaExtensions.generateQualityList(trackSelector!!)
                if (list != null) {
                    qualityList = list
                    setUpQualityList()
                }
            }
        }
    }




    /**
     * Landscape sets the player height to the full display height in pixels and hides the toolbar,
     * so a 2340×1080 screen gives a height of 1080. Portrait restores the toolbar and a fixed
     * height of 850 px.
     */
    public override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        frameLayout1 = findViewById(R.id.main_media_frame)
        val params = playerView!!.getLayoutParams()
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR)
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val height = displayMetrics.heightPixels
        val width = displayMetrics.widthPixels
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            params.height = height
            toolbar.setVisibility(View.GONE)
            playerView!!.setLayoutParams(params)
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            params.height = 850
            toolbar.setVisibility(View.VISIBLE)
            playerView!!.setLayoutParams(params)
        }
    }

    /**
     * The player goes first, then the ads loader, which was created once in onCreate and is shared
     * by every player built since.
     */
    override fun onDestroy() {
        super.onDestroy()
        releasePlayer()
        adsLoader!!.release()
    }



    /**
     * Saves position and play-when-ready before release so initPlayer can resume. Nulling the
     * field makes a second call, such as onStop followed by onDestroy, do nothing.
     */
    private fun releasePlayer() {
        if (player != null) {
            playbackPosition = player!!.currentPosition
            playWhenReady = player!!.playWhenReady
            player!!.release()
            player = null
        }
    }
    /**
     * From API 24 the activity can stay visible in multi-window while paused, so the player lives
     * from onStart to onStop. Below that, onResume and onPause are used instead, and only one pair
     * runs on any device.
     */
    public override fun onStart() {
        super.onStart()
        if (Util.SDK_INT >= Build.VERSION_CODES.N) {
            initPlayer()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    public override fun onResume() {
        super.onResume()
        // Pairs with the same check in onPause, so the player is never built twice for one visible
        // period.
        if (Util.SDK_INT < Build.VERSION_CODES.N) {
            initPlayer()
        }
    }

    public override fun onPause() {
        super.onPause()
        if (Util.SDK_INT < Build.VERSION_CODES.N) {
            releasePlayer()
        }
    }

    public override fun onStop() {
        super.onStop()
        if (Util.SDK_INT >= Build.VERSION_CODES.N) {
            releasePlayer()
        }
    }

    public override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        }
    }
}
