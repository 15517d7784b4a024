/*
 * Builds the app's home screen: it checks ad consent, sends the user to an offline screen when
 * there is no connection, sets up push and analytics, then wires a drawer, a toolbar and a set of
 * horizontal and vertical list rows. onCreate starts a series of independent Retrofit calls: ad
 * configuration, four news categories, programs, two video carousels, a submenu, one featured post
 * and the drawer menu. Each response fills its own list field, builds a fresh adapter and then
 * attaches that row's click listener, which opens a detail, video, playlist or category screen.
 * The ad-configuration response fills public static fields that decide which ad views load,
 * whether the sized widget card appears, which stream path the live screen gets, and which unit
 * the repeating interstitial load uses. Toolbar menu items start or stop the audio service and
 * open the live stream.
 */
package com.renberia.arynews.en;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renberia.arynews.en.Activities.CategoryActivity;
import com.renberia.arynews.en.Activities.CategoryListActivity;
import com.renberia.arynews.en.Activities.LiveStreamAlternate;
import com.renberia.arynews.en.Activities.NewsDetailActivity;
import com.renberia.arynews.en.Activities.OfflineActivity;
import com.renberia.arynews.en.Activities.ProgramsPlaylist;
import com.renberia.arynews.en.Activities.SingleVideo;
import com.renberia.arynews.en.Activities.WebviewActivity;
import com.renberia.arynews.en.Adapters.CarouselAdapter;
import com.renberia.arynews.en.Adapters.CategoryAdapter;
import com.renberia.arynews.en.Adapters.HVCarousel;
import com.renberia.arynews.en.Adapters.MenuAdapter;
import com.renberia.arynews.en.Adapters.ProgramsAdapter;
import com.renberia.arynews.en.Adapters.SubmenuAdapter;
import com.renberia.arynews.en.Services.MyService;
import com.renberia.arynews.en.apis.ApiClient;
import com.renberia.arynews.en.apis.ApiInterface;
import com.renberia.arynews.en.models.AdmobModel;
import com.renberia.arynews.en.models.Category;
import com.renberia.arynews.en.models.MainMenu;
import com.renberia.arynews.en.models.Programs;
import com.renberia.arynews.en.models.Sidebar;
import com.renberia.arynews.en.models.SpecificPosts;
import com.renberia.arynews.en.models.Submenu;
import com.renberia.arynews.en.models.YoutubeResponse;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.navigation.NavigationView;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.onesignal.OneSignal;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {
    private static final String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";
    private FirebaseAnalytics mFirebaseAnalytics;
    private FirebaseApp mFirebaseApp;
    private Handler mHandler;
    private ConsentForm consentForm;
    private ConsentInformation consentInformation;
    private MediaPlayer mediaPlayer;
    /**
     * Filled only by the ad-configuration response and public static, so they keep the last loaded
     * values beyond this instance; until that response arrives they are null, and the live-stream
     * intents built below carry null extras.
     */
    public static String AndroidAudioStreamPath,android_exo_path,android_exo_ads_uri;
    /**
     * Each category row keeps its posts in its own list, and that row's click listener indexes the
     * list by adapter position when tapped. pkpostslists, intpostslists and sportspostslits start
     * null and are set only when their response arrives.
     */
    private List<SpecificPosts> pkpostslists;
    private List<SpecificPosts> intpostslists;
    private List<SpecificPosts> lspostlists = new ArrayList<>();
    private List<SpecificPosts> pakistanpostlists = new ArrayList<>();
    private List<Submenu> submenuList = new ArrayList<>();
    private List<AdmobModel> admobModelList = new ArrayList<>();
    private List<YoutubeResponse.Item> itemListhotclips = new ArrayList<>();
    private List<YoutubeResponse.Item> itemListheadlines = new ArrayList<>();
    private List<Programs> programsList = new ArrayList<>();
    private List<Sidebar> sidebarList = new ArrayList<>();
    private List<SpecificPosts> sportspostslits;
    /**
     * initialStage records whether the audio service was started from the toolbar;
     * onOptionsItemSelected and showButton2 read it to choose between start and stop and between
     * the on and off items.
     */
    private boolean playPause;
    public boolean initialStage = false;
    /**
     * Recreated on every successful category response; the matching listener method must run after
     * the assignment because it calls setOnItemClickListner on this field.
     */
    private CarouselAdapter pkcarouselAdapter;
    private CarouselAdapter intcarouselAdapter;
    private CarouselAdapter lscarouselAdapter;
    private CarouselAdapter sportscarouselAdapter;
    private ProgramsAdapter programsAdapter;
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.LayoutManager layoutManager1;
    private RecyclerView.LayoutManager layoutManager2;
    private LinearLayoutManager linearLayoutManager;
    private GridLayoutManager gridLayoutManager;

    /**
     * Fetches the single featured post shown in the top card.
     */
    Call<Category> topCard;

    TextView cTitle,cDate,cAuthor,cAuthorEmail,cDesc,cTime;
    ImageView cImg;
    ProgressBar progressBar;

    private ProgressDialog progressDialog;

    /**
     * Copies of the featured post's fields. The top-card click listener is registered before the
     * response arrives and reads these at tap time, so they must be set before the card becomes
     * visible.
     */
    String turl,ttitle,tdate,tauthor,tsource,tauthorimg,timg,tcontent;
    Integer tid;

    private CarouselAdapter carouselAdapter;
    private RecyclerView recyclerView,pkrecyclerview,recyclerView2,intrecyclerview,recyclerviewSubmenu,lsrecyclerview,sportsrecyclerview,programsRecyclerview, hcrv, hlrv;
    private HVCarousel hotclipsAdapter,headlinesAdapter;
    private CategoryAdapter categoryAdapter;
    private MenuAdapter adapter;

    /**
     * Kept as fields so each enqueued request stays reachable from the activity; each is assigned
     * once in onCreate.
     */
    Call<Category> newsPK,newsInt,newsLS,newsSports;
    Call<MainMenu> call;
    Call<List<AdmobModel>> admobCall;
    Call<List<Submenu>> submenuCall;
    Call<YoutubeResponse> headlinesCall, hotclipsCall;
    Call<List<Programs>> programsCall;
    Gson gson = new Gson();
    private SubmenuAdapter submenuAdapter;
    private LinearLayout subMenu_layout;
    /**
     * Ad and widget switches copied from the first ad-configuration record. For the home ad slots,
     * true hides the slot's layout and false shows the view and loads an ad, as the response
     * handler below does.
     */
    public static Boolean AndroidAdmobSingleMstatus,
            AndroidAdmobSingleCatfishBstatus,
            AndroidAdmobHomeCatfishBStatus,
            AndroidAdmobHomePageMstatus,
            AndroidAdmobPostPageMstatus,
            submenuToggle,
            AndroidAdmobHomeFirstMstatus,HomeWidget1Status;
    /**
     * Ad-unit codes, types and widget settings from the same record. HomeWidget1Height and
     * HomeWidget1Width hold decimal text that the handler parses with Integer.parseInt, so
     * non-numeric values throw there.
     */
    public static String AndroidAdmobHomeCatfishBAcode,
            AndroidAdmobHomeCatfishBDcode,
            AndroidAdmobSingleMAcode,
            AndroidAdmobSingleMDcode,
            AndroidAdmobSingleCatfishBAcode,
            AndroidAdmobSingleCatfishBDcode,
            AndroidAdbomInt,
            AndroidAdmobPostPageMAcode,
            AndroidAdmobPostPageMDcode,
            AndroidAdmobHomePageMAcode,
            AndroidAdmobHomePageMDcode,
            AndroidAdmobHomePageMType,
            AndroidAdmobPostPageMType,
            HomeWidget1Title2,
            HomeWidget1Link,
            HomeWidget1BG,
            HomeWidget1Width,
            HomeWidget1Height,HomeWidget1Title,
            AndroidAdmobSingleMType,
            AndroidAdmobSingleCatfishBType,
            AndroidAdmobHomeCatfishBType,
            AndroidAdmobHomeFirstMType,
            AndroidAdmobHomeFirstMAcode,
            AndroidAdmobHomeFirstMDcode;
    /**
     * Holds the latest loaded interstitial; requestNewInterstitial sets it on each successful load
     * and clears it to null on a failed load, so readers must check for null.
     */
    public static InterstitialAd mInterstitialAd;

    private AdView mPublisherAdView;
    private ShimmerFrameLayout mShimmerFrameContainer;

    TextView headingOne,headingTwo,headingThree,headingFour,headingFive,headingSix,headingHotclips;

    /**
     * Setup runs in a fixed order: content view first so every findViewById below resolves,
     * consent and connectivity checks next, then SDKs, views and finally the network requests
     * whose callbacks fill those views later on the main thread.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        progressDialog = new ProgressDialog(this);


        subMenu_layout = findViewById(R.id.subMenu_layout);

        // Initializes Firebase with this context before FirebaseAnalytics.getInstance is called
        // further down.
        FirebaseApp.initializeApp(MainActivity.this);

        //Admob Consent

        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        // The status logged here is the cached value from before the update request below
        // completes.
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        Log.d("euConsent", String.valueOf(consentInformation.getConsentStatus()));
        // Asynchronous consent refresh; loadForm is called only when the update succeeds and a
        // form is available, and a failure is only logged, so the rest of onCreate never waits on
        // consent.
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                        if (consentInformation.isConsentFormAvailable()) {
                            loadForm();
                        }
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(FormError formError) {
                        Log.d("euConsent", formError.getMessage());
                    }
                });



        //offline mode on
        if(!isNetworkAvailable())
        {
            // With no active connected network the user is sent to OfflineActivity and this
            // activity is finished.
            startActivity(new Intent(MainActivity.this, OfflineActivity.class));
            MainActivity.this.finish();
        }else if(isNetworkAvailable()){
        }

        //Onesignal Push Notification
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
        // OneSignal Initialization
        OneSignal.initWithContext(this);
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");

        OneSignal.promptForPushNotifications();

        //Firebase Analytics

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Logs a SELECT_CONTENT event with a Section parameter, sets a user property and names the
        // current screen, all under the home-section label.
        Bundle bundle = new Bundle();
        bundle.putString("Section", "Home Section");
        mFirebaseAnalytics.setUserProperty("section", "Home Page of News App");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        mFirebaseAnalytics.setCurrentScreen(this, "Home Section",
                getClass().getSimpleName());



        headingOne = findViewById(R.id.heading_one);
        headingTwo = findViewById(R.id.heading_two);
        headingThree = findViewById(R.id.heading_three);
        headingFour = findViewById(R.id.heading_four);
        headingFive = findViewById(R.id.heading_five);
        headingSix = findViewById(R.id.heading_six);

        headingHotclips = findViewById(R.id.hotclipsTextview);

        recyclerView = findViewById(R.id.menuRecycler);
        // layoutManager, layoutManager2 and linearLayoutManager are reassigned as each list is set
        // up, so afterwards the fields point only at the last manager created for them; each
        // RecyclerView keeps its own manager.
        recyclerView.setLayoutManager(layoutManager = new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(false);
        // The featured-post card and the widget card start hidden; the topCard response and the
        // ad-configuration response make them visible only when they have data to show.
        final CardView topcardview = findViewById(R.id.topCard);
        topcardview.setVisibility(View.GONE);
        final CardView hlpcardview = findViewById(R.id.hlp_cardview);
        hlpcardview.setVisibility(View.GONE);

        // The Pakistan and international rows use vertical linear managers; the lifestyle and
        // sports rows below use a one-span vertical GridLayoutManager, which lays out the same
        // way.
        pkrecyclerview = findViewById(R.id.homrv);
        (linearLayoutManager = new LinearLayoutManager(this)).setOrientation(LinearLayoutManager.VERTICAL);
        pkrecyclerview.setLayoutManager(linearLayoutManager);
        pkrecyclerview.setItemAnimator(new DefaultItemAnimator());

        recyclerView2 = findViewById(R.id.homrv2);
        recyclerView2.setLayoutManager(layoutManager2 = new LinearLayoutManager(this));
        recyclerView2.setItemAnimator(new DefaultItemAnimator());
        recyclerView2.setNestedScrollingEnabled(false);

        intrecyclerview = findViewById(R.id.intrv);
        (linearLayoutManager = new LinearLayoutManager(this)).setOrientation(LinearLayoutManager.VERTICAL);
        intrecyclerview.setLayoutManager(linearLayoutManager);
        intrecyclerview.setItemAnimator(new DefaultItemAnimator());

        lsrecyclerview = findViewById(R.id.lsrv);
        (linearLayoutManager = new GridLayoutManager(this,1)).setOrientation(LinearLayoutManager.VERTICAL);
        lsrecyclerview.setLayoutManager(linearLayoutManager);
        lsrecyclerview.setItemAnimator(new DefaultItemAnimator());


        sportsrecyclerview = findViewById(R.id.sportsrv);
        (linearLayoutManager = new GridLayoutManager(this,1)).setOrientation(LinearLayoutManager.VERTICAL);
        sportsrecyclerview.setLayoutManager(linearLayoutManager);
        sportsrecyclerview.setItemAnimator(new DefaultItemAnimator());


        // A GridLayoutManager with span count 1 and HORIZONTAL orientation gives a single
        // scrolling row; programs, hot clips, headlines and the submenu all use this shape.
        programsRecyclerview = findViewById(R.id.programsrv);
        (gridLayoutManager = new GridLayoutManager(this,1)).setOrientation(GridLayoutManager.HORIZONTAL);
        programsRecyclerview.setLayoutManager(gridLayoutManager);
        programsRecyclerview.setItemAnimator(new DefaultItemAnimator());

        hcrv = findViewById(R.id.hotclipsrv);
        (gridLayoutManager = new GridLayoutManager(this,1)).setOrientation(GridLayoutManager.HORIZONTAL);
        hcrv.setLayoutManager(gridLayoutManager);
        hcrv.setItemAnimator(new DefaultItemAnimator());

        hlrv = findViewById(R.id.headlinesrv);
        (gridLayoutManager = new GridLayoutManager(this,1)).setOrientation(GridLayoutManager.HORIZONTAL);
        hlrv.setLayoutManager(gridLayoutManager);
        hlrv.setItemAnimator(new DefaultItemAnimator());


        recyclerviewSubmenu = findViewById(R.id.submenu_recyclerview);
        (gridLayoutManager = new GridLayoutManager(this,1)).setOrientation(GridLayoutManager.HORIZONTAL);
        recyclerviewSubmenu.setLayoutManager(gridLayoutManager);
        recyclerviewSubmenu.setItemAnimator(new DefaultItemAnimator());

        // The empty title leaves the toolbar text blank; onCreateOptionsMenu later loads a logo
        // image into the toolbar's ImageView.
        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle links the toolbar's navigation button to the drawer; syncState sets the icon
        // to match the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();



        NavigationView navigationView = findViewById(R.id.nav_view);
        // Drawer items from the XML menu go to onNavigationItemSelected; the items loaded from the
        // server go into menuRecycler inside the drawer instead.
        navigationView.setNavigationItemSelectedListener(this);



            // Two Retrofit services: menuApi serves the ad configuration, programs, video lists,
            // submenu and drawer menu, and catApi serves the category posts and the featured post.
            ApiInterface menuApi = ApiClient.getMenuClient().create(ApiInterface.class);
            ApiInterface catApi = ApiClient.getCatClient().create(ApiInterface.class);
            admobCall = menuApi.getMobileAds();
            // Retrofit on Android delivers these callbacks on the main thread after onCreate has
            // returned, so every view touched here was already found and set up above.
            admobCall.enqueue(new Callback<List<AdmobModel>>() {
                @Override
                public void onResponse(Call<List<AdmobModel>> call, Response<List<AdmobModel>> response) {
                    // Only the first record is read. A null body (non-2xx response) or an empty
                    // list sets nothing, and every static field below keeps its value.
                    List<AdmobModel> admobModel = response.body();
                    if (admobModel == null || admobModel.isEmpty()) { return; }
                    submenuToggle = admobModel.get(0).getSubmenu();
                    subMenu_layout.setVisibility(submenuToggle ? View.VISIBLE : View.GONE);
                    AndroidAdmobHomeFirstMstatus = admobModel.get(0).getAndroidAdmobHomeFirstMstatus();
                    AndroidAdmobHomeFirstMAcode = admobModel.get(0).getAndroidAdmobHomeFirstMAcode();
                    AndroidAdmobHomeFirstMDcode = admobModel.get(0).getAndroidAdmobHomeFirstMDcode();
                    AndroidAdmobHomeFirstMType = admobModel.get(0).getAndroidAdmobHomeFirstMType();
                    AndroidAdmobHomeCatfishBStatus = admobModel.get(0).getAndroidAdmobHomeCatfishBstatus();
                    AndroidAdmobHomeCatfishBType = admobModel.get(0).getAndroidAdmobHomeCatfishBType();
                    AndroidAdmobHomeCatfishBAcode = admobModel.get(0).getAndroidAdmobHomeCatfishBAcode();
                    AndroidAdmobHomeCatfishBDcode = admobModel.get(0).getAndroidAdmobHomeCatfishBDcode();

                    AndroidAdmobSingleMstatus = admobModel.get(0).getAndroidAdmobSingleMstatus();
                    AndroidAdmobSingleMAcode = admobModel.get(0).getAndroidAdmobSingleMAcode();
                    AndroidAdmobSingleMDcode = admobModel.get(0).getAndroidAdmobSingleMDcode();
                    AndroidAdmobSingleMType = admobModel.get(0).getAndroidAdmobSingleMType();
                    AndroidAdmobHomeFirstMstatus = admobModel.get(0).getAndroidAdmobHomeFirstMstatus();
                    AndroidAdmobSingleCatfishBstatus = admobModel.get(0).getAndroidAdmobSingleCatfishBstatus();
                    AndroidAdmobSingleCatfishBAcode = admobModel.get(0).getAndroidAdmobSingleCatfishBAcode();
                    AndroidAdmobSingleCatfishBDcode = admobModel.get(0).getAndroidAdmobSingleCatfishBDcode();
                    AndroidAdmobSingleCatfishBType = admobModel.get(0).getAndroidAdmobSingleCatfishBType();
                    AndroidAdbomInt = admobModel.get(0).getAndroidAdbomInt();

                    AndroidAdmobPostPageMstatus = admobModel.get(0).getAndroidAdmobPostPageMstatus();
                    AndroidAdmobPostPageMAcode = admobModel.get(0).getAndroidAdmobPostPageMAcode();
                    AndroidAdmobPostPageMDcode = admobModel.get(0).getAndroidAdmobPostPageMDcode();
                    AndroidAdmobPostPageMType = admobModel.get(0).getAndroidAdmobPostPageMType();

                    AndroidAdmobHomePageMstatus = admobModel.get(0).getAndroidAdmobHomePageMstatus();
                    AndroidAdmobHomePageMAcode = admobModel.get(0).getAndroidAdmobHomePageMAcode();
                    AndroidAdmobHomePageMDcode = admobModel.get(0).getAndroidAdmobHomePageMDcode();
                    AndroidAdmobHomePageMType = admobModel.get(0).getAndroidAdmobHomePageMType();

                    // The stream and widget fields are filled from getters with iOS-prefixed
                    // names: the interstitial getter feeds AndroidAudioStreamPath, and the
                    // post-page and catfish getters feed the widget status, title, link,
                    // background, second title and size.
                    AndroidAudioStreamPath = admobModel.get(0).getiOSAdmobInt();

                    HomeWidget1Status = admobModel.get(0).getiOSAdmobPostPageMstatus();
                    HomeWidget1Title = admobModel.get(0).getiOSAdmobPostPageMType();
                    HomeWidget1Link = admobModel.get(0).getiOSAdmobPostPageMDcode();
                    HomeWidget1BG = admobModel.get(0).getiOSAdmobHomeCatfishBAcode();
                    HomeWidget1Title2 = admobModel.get(0).getiOSAdmobHomeCatfishBDcode();
                    HomeWidget1Height = admobModel.get(0).getiOSAdmobSingleMAcode();
                    HomeWidget1Width = admobModel.get(0).getiOSAdmobSingleMDcode();

                    AndroidAdmobHomeFirstMAcode = admobModel.get(0).getAndroidAdmobHomeFirstMAcode();
                    AndroidAdmobHomeFirstMDcode = admobModel.get(0).getAndroidAdmobHomeFirstMDcode();
                    AndroidAdmobHomeFirstMType = admobModel.get(0).getAndroidAdmobHomeFirstMType();

                    // These two values are what the ytlive drawer item and the live stream menu
                    // item pass as exo_source and exo_ads.
                    android_exo_ads_uri = admobModel.get(0).getStream_Ads();
                    android_exo_path = admobModel.get(0).getStream_Path();

                    // Called only after AndroidAdbomInt is assigned above, because the delayed
                    // load passes that field as the ad-unit id.
                    requestNewInterstitial();

                    // Home leaderboard slot: true hides both wrapper layouts; false shows
                    // publisherAdViewSingleLB and loads an ad into it.
                    if(AndroidAdmobHomePageMstatus){
                        LinearLayout ll = findViewById(R.id.mainLBLineLayout);
                        LinearLayout mainLBLayout = findViewById(R.id.cardNewsAdLayoutLB);
                        mainLBLayout.setVisibility(View.GONE);
                        ll.setVisibility(View.GONE);
                    }
                    else if(!AndroidAdmobHomePageMstatus){
                        mPublisherAdView = findViewById(R.id.publisherAdViewSingleLB);
                        mPublisherAdView.setVisibility(View.VISIBLE);

                        AdRequest adRequest = new AdRequest.Builder().build();
                        mPublisherAdView.loadAd(adRequest);
                    }

                    //  Home Page Ad Block
                    if(AndroidAdmobHomeFirstMstatus){
                        // Home first slot: true hides adlayout; false shows publisherAdViews and
                        // loads an ad. The local AdView declared in the false branch shadows the
                        // mPublisherAdView field.
                        LinearLayout linearLayout = findViewById(R.id.adlayout);
                        linearLayout.setVisibility(View.GONE);
                    }
                    else if(!AndroidAdmobHomeFirstMstatus){
                        AdView mPublisherAdView = findViewById(R.id.publisherAdViews);
                        mPublisherAdView.setVisibility(View.VISIBLE);

                        AdRequest mAdRequest= new AdRequest.Builder().build();
                        mPublisherAdView.loadAd(mAdRequest);
                    }

                    // Footer catfish slot: only the false case does anything, showing
                    // catfishFooterHome and loading an ad; on true the view's visibility is left
                    // as the layout sets it.
                    if(AndroidAdmobHomeCatfishBStatus){


                    }
                    else if(!AndroidAdmobHomeCatfishBStatus){
                        AdView adView = findViewById(R.id.catfishFooterHome);
                        adView.setVisibility(View.VISIBLE);
                        AdRequest adRequest = new AdRequest.Builder().build();
                        adView.loadAd(adRequest);
                    }

                    // The widget card is built only when the server enables it: it sizes the
                    // container and image from the configured dimensions, loads the background,
                    // sets the title and opens a web view on tap.
                    if(HomeWidget1Status){
                        // Converts the configured sizes from dp to pixels. Example: height "100"
                        // at density 2.75 gives Math.round(100 * 2.75f) = 275 px; width is
                        // converted the same way.
                        float scale = getApplicationContext().getResources().getDisplayMetrics().density;
                        LinearLayout body = findViewById(R.id.hlp);
                        ViewGroup.LayoutParams layoutParams = body.getLayoutParams();
                        // LayoutParams are changed in place and then set back with setLayoutParams
                        // so the container lays out again at the new size.
                        layoutParams.height = Math.round(Integer.parseInt(HomeWidget1Height) * scale);
                        layoutParams.width = Math.round(Integer.parseInt(HomeWidget1Width) * scale);
                        body.setLayoutParams(layoutParams);

                        final ProgressBar progressBarhlp = findViewById(R.id.progress_load_photo_hlp);
                        ImageView imgThumbnailhlp = findViewById(R.id.img_hlp);
                        TextView titlehlp = findViewById(R.id.title_hlp);
                        hlpcardview.setVisibility(View.VISIBLE);

                        // The image's params are edited in place without setLayoutParams; the
                        // requestLayout triggered by the container above normally picks up these
                        // sizes.
                        imgThumbnailhlp.getLayoutParams().height = Math.round(Integer.parseInt(HomeWidget1Height) * scale);
                        imgThumbnailhlp.getLayoutParams().width = Math.round(Integer.parseInt(HomeWidget1Width) * scale);
                        titlehlp.setText(HomeWidget1Title);

                        // A random solid colour stands in while loading and on error;
                        // DiskCacheStrategy.ALL caches both the source and the transformed image,
                        // and centerCrop fills the sized view.
                        RequestOptions options = new RequestOptions();
                        options.placeholder(Utils.getRandomDrawbleColor());
                        options.error(Utils.getRandomDrawbleColor());
                        options.diskCacheStrategy(DiskCacheStrategy.ALL);
                        options.centerCrop();
                        // Both listener methods return false so Glide still puts the image or the
                        // error drawable into the view; they only hide the progress spinner,
                        // whichever way the load ends.
                        Glide.with(MainActivity.this)
                                .load(HomeWidget1BG)
                                .apply(options)
                                .listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        progressBarhlp.setVisibility(View.GONE);
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        progressBarhlp.setVisibility(View.GONE);
                                        return false;
                                    }
                                })
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .into(imgThumbnailhlp);

                        // The click reads the static widget fields at tap time, so it sends the
                        // title, link and image from the latest ad-configuration response.
                        hlpcardview.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(MainActivity.this,WebviewActivity.class);
                                intent.putExtra("title",HomeWidget1Title2);
                                intent.putExtra("link",HomeWidget1Link);
                                intent.putExtra("image",HomeWidget1BG);
                                startActivity(intent);
                            }
                        });

                    }

                }
                @Override
                public void onFailure(Call<List<AdmobModel>> call, Throwable t) {
                    Log.d("retro",t.getMessage());
                }
            });

        cTitle = findViewById(R.id.title);
        cDate = findViewById(R.id.publishedAt);
        cAuthor = findViewById(R.id.author);
        cImg = findViewById(R.id.img);

        progressBar = findViewById(R.id.progress_load_photo);

        // Four category rows use the same call shape, with only the category slug changing between
        // them; each failure callback is empty, so a failed row simply stays empty.
        newsPK = catApi.getCatUrduData("20","pakistan","post","category");
        newsPK.enqueue(new Callback<Category>() {
            @Override
            public void onResponse(Call<Category> call, Response<Category> response) {
                // A null body (non-2xx response) and the empty failure callbacks both leave a
                // failed row blank.
                if (response.body() == null) { return; }
                pkpostslists = response.body().getSpecificPosts();

                // A new adapter is built on every response rather than updating an old one;
                // pkListener must follow because it attaches the click listener to this new
                // pkcarouselAdapter.
                pkcarouselAdapter = new CarouselAdapter(pkpostslists,MainActivity.this);
                pkrecyclerview.setAdapter(pkcarouselAdapter);
                pkcarouselAdapter.notifyDataSetChanged();
                // The listener indexes pkpostslists, which was just assigned, so tapped positions
                // match the adapter's data.
                pkListener();
            }
            @Override
            public void onFailure(Call<Category> call, Throwable t) {

            }
        });

        // Same pattern as the Pakistan row, filling intpostslists and the international adapter
        // before intListner attaches its click handler.
        newsInt = catApi.getCatUrduData("20","international-2","post","category");
        newsInt.enqueue(new Callback<Category>() {
            @Override
            public void onResponse(Call<Category> call, Response<Category> response) {
                if (response.body() == null) { return; }
                intpostslists = response.body().getSpecificPosts();
                intcarouselAdapter = new CarouselAdapter(intpostslists,MainActivity.this);
                intrecyclerview.setAdapter(intcarouselAdapter);
                intcarouselAdapter.notifyDataSetChanged();
                intListner();
            }
            @Override
            public void onFailure(Call<Category> call, Throwable t) {

            }
        });

        //lifestyle
        newsLS = catApi.getCatUrduData("20","لائف-اسٹائل","post","category");
        // Same pattern for the lifestyle row; lspostlists starts as an empty list rather than null
        // and is replaced by the response list.
        newsLS.enqueue(new Callback<Category>() {
            @Override
            public void onResponse(Call<Category> call, Response<Category> response) {
                if (response.body() == null) { return; }
                lspostlists = response.body().getSpecificPosts();
                lscarouselAdapter = new CarouselAdapter(lspostlists,MainActivity.this);
                lsrecyclerview.setAdapter(lscarouselAdapter);
                lscarouselAdapter.notifyDataSetChanged();
                lsListner();
            }
            @Override
            public void onFailure(Call<Category> call, Throwable t) {

            }
        });


        // Same pattern for the sports row; its listener also passes sportsWebview = true to the
        // detail screen.
        newsSports = catApi.getCatUrduData("20","sports","post","category");
        newsSports.enqueue(new Callback<Category>() {
            @Override
            public void onResponse(Call<Category> call, Response<Category> response) {
                if (response.body() == null) { return; }
                sportspostslits = response.body().getSpecificPosts();
                sportscarouselAdapter = new CarouselAdapter(sportspostslits,MainActivity.this);
                sportsrecyclerview.setAdapter(sportscarouselAdapter);
                sportscarouselAdapter.notifyDataSetChanged();
                sportsListner();
            }
            @Override
            public void onFailure(Call<Category> call, Throwable t) {

            }
        });

        // Programs, hot clips and headlines come from named text resources on the menu service;
        // the file name is the only argument.
        programsCall = menuApi.getPrograms("programs.txt");
        programsCall.enqueue(new Callback<List<Programs>>() {
            @Override
            public void onResponse(Call<List<Programs>> call, Response<List<Programs>> response) {
                if (response.body() == null) { return; }
                programsList = response.body();
                programsAdapter = new ProgramsAdapter(programsList,MainActivity.this);
                programsRecyclerview.setAdapter(programsAdapter);
                programsAdapter.notifyDataSetChanged();
                programsListener();
            }
            @Override
            public void onFailure(Call<List<Programs>> call, Throwable t) {

            }
        });

        // Hot clips and headlines share the HVCarousel adapter and the same click handling and
        // differ only in the source file and the list they fill.
        hotclipsCall = menuApi.getHvc("hotclips.txt");
        hotclipsCall.enqueue(new Callback<YoutubeResponse>() {
            @Override
            public void onResponse(Call<YoutubeResponse> call, Response<YoutubeResponse> response) {
                if (response.body() == null) { return; }
                itemListhotclips = response.body().getItems();
                hotclipsAdapter = new HVCarousel(itemListhotclips,MainActivity.this);
                hcrv.setAdapter(hotclipsAdapter);
                hotclipsAdapter.notifyDataSetChanged();

                // Each tap reads the clip at pos from itemListhotclips and passes its video id,
                // title, description and playlist id to SingleVideo.
                hotclipsAdapter.setOnItemClickListener(new HVCarousel.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int pos) {
                        Intent intent = new Intent(MainActivity.this, SingleVideo.class);
                        intent.putExtra("videoId",itemListhotclips.get(pos).getSnippet().getResourceId().getVideoId());
                        intent.putExtra("videoTitle",itemListhotclips.get(pos).getSnippet().getTitle());
                        intent.putExtra("videoDesc",itemListhotclips.get(pos).getSnippet().getDescription());
                        intent.putExtra("videoPlaylistId",itemListhotclips.get(pos).getSnippet().getPlaylistId());
                        startActivity(intent);
                    }
                });

            }
            @Override
            public void onFailure(Call<YoutubeResponse> call, Throwable t) {

            }
        });

        // Same as the hot-clips row, filling itemListheadlines for the headlines carousel.
        headlinesCall = menuApi.getHvc("appHeadlines.txt");
        headlinesCall.enqueue(new Callback<YoutubeResponse>() {
            @Override
            public void onResponse(Call<YoutubeResponse> call, Response<YoutubeResponse> response) {
                if (response.body() == null) { return; }
                itemListheadlines = response.body().getItems();
                headlinesAdapter = new HVCarousel(itemListheadlines,MainActivity.this);
                hlrv.setAdapter(headlinesAdapter);
                headlinesAdapter.notifyDataSetChanged();
                headlinesAdapter.setOnItemClickListener(new HVCarousel.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int pos) {
                        Intent intent = new Intent(MainActivity.this, SingleVideo.class);
                        intent.putExtra("videoId",itemListheadlines.get(pos).getSnippet().getResourceId().getVideoId());
                        intent.putExtra("videoTitle",itemListheadlines.get(pos).getSnippet().getTitle());
                        intent.putExtra("videoDesc",itemListheadlines.get(pos).getSnippet().getDescription());
                        intent.putExtra("videoPlaylistId",itemListheadlines.get(pos).getSnippet().getPlaylistId());
                        startActivity(intent);
                    }
                });
            }
            @Override
            public void onFailure(Call<YoutubeResponse> call, Throwable t) {

            }
        });

        // Starts hidden; the ad-configuration callback alone can show it, through the submenu
        // flag.
        subMenu_layout.setVisibility(View.GONE);

        // Submenu items open CategoryListActivity with the item's title and tag and the fixed tag
        // type post_tag, so the list screen filters by tag rather than by category.
        submenuCall = menuApi.getSubmenu();
        submenuCall.enqueue(new Callback<List<Submenu>>() {
            @Override
            public void onResponse(Call<List<Submenu>> call, Response<List<Submenu>> response) {
                if (response.body() == null) { return; }
                submenuList = response.body();
                submenuAdapter = new SubmenuAdapter(submenuList,MainActivity.this);
                recyclerviewSubmenu.setAdapter(submenuAdapter);
                submenuAdapter.notifyDataSetChanged();
                submenuAdapter.setOnItemClickListener(new SubmenuAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int pos) {
                        Intent intent = new Intent(MainActivity.this,CategoryListActivity.class);
                        intent.putExtra("title",submenuList.get(pos).getTitle());
                        intent.putExtra("tag_name", submenuList.get(pos).getTag());
                        intent.putExtra("tag_type", "post_tag");
                        startActivity(intent);
                    }
                });
            }
            @Override
            public void onFailure(Call<List<Submenu>> call, Throwable t) {

            }
        });

        // This is the same endpoint as the category rows, with "1" in place of "20". Only element
        // 0 is read, and the card stays hidden when there is none.
        topCard = catApi.getCatUrduData("1","must-read-2","post","category");
        topCard.enqueue(new Callback<Category>() {
            @Override
            public void onResponse(Call<Category> call, Response<Category> response) {
                // The empty-list check makes get(0) below possible; with no post the card keeps
                // the GONE set earlier and remains unclickable.
                if (response.body() == null || response.body().getSpecificPosts().isEmpty()) { return; }
                // Showing the card before the fields are filled is fine, because this runs on the
                // main thread and no tap can be handled until the callback returns.
                topcardview.setVisibility(View.VISIBLE);
                specificPostsList = response.body().getSpecificPosts();

                String ctitle = specificPostsList.get(0).getTitle();
                String cdate = specificPostsList.get(0).getDate();
                String cauthor = specificPostsList.get(0).getAuthor_display_name();
                final String cimg = specificPostsList.get(0).getThumbnail();

                // The t-fields feed the click listener registered below; tsource is filled from
                // the author display name, and the listener passes tauthor for both source and
                // author.
                tcontent = specificPostsList.get(0).getContent();
                ttitle = specificPostsList.get(0).getTitle();
                turl = specificPostsList.get(0).getPermalink();
                tauthorimg = specificPostsList.get(0).getAuthor_pic();

                tid = specificPostsList.get(0).getID();
                tdate = specificPostsList.get(0).getDate();
                tauthor = specificPostsList.get(0).getAuthor_display_name();
                tsource = specificPostsList.get(0).getAuthor_display_name();
                timg = specificPostsList.get(0).getThumbnail();

                cTitle.setText(ctitle);
                RequestOptions options = new RequestOptions();
                options.placeholder(Utils.getRandomDrawbleColor());
                options.error(Utils.getRandomDrawbleColor());
                options.diskCacheStrategy(DiskCacheStrategy.ALL);
                options.centerCrop();
                Glide.with(MainActivity.this)
                        .load(cimg)
                        .apply(options)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                progressBar.setVisibility(View.GONE);
                                return false;
                            }
                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                progressBar.setVisibility(View.GONE);
                                return false;
                            }
                        })
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(cImg);

                cDate.setText(cdate);
                cAuthor.setText(cauthor);
            }
            @Override
            public void onFailure(Call<Category> call, Throwable t) {

            }
        });
        // Registered now even though the data arrives later; the card stays hidden until the
        // response fills the fields, so a tap always sees filled values.
        topcardview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this,NewsDetailActivity.class);
                intent.putExtra("id", tid);
                intent.putExtra("title",ttitle);
                intent.putExtra("url",turl);
                intent.putExtra("author_img",tauthorimg);
                intent.putExtra("img",timg);
                intent.putExtra("date",tdate);
                intent.putExtra("source",tauthor);
                intent.putExtra("author", tauthor);
                intent.putExtra("content",tcontent);
                startActivity(intent);
            }
        });

        // Drawer menu entries come from the server and replace sidebarList on success; a failed
        // request leaves the drawer list without an adapter.
        call = menuApi.getMenu();
        call.enqueue(new Callback<MainMenu>() {
            @Override
            public void onResponse(Call<MainMenu> call, Response<MainMenu> response) {
                if (response.body() == null) { return; }
                // Click handling reads sidebarList at tap time, so the handler uses the same list
                // instance that was passed to the adapter.
                sidebarList = response.body().getSidebar();
                adapter = new MenuAdapter(sidebarList,MainActivity.this);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                adapter.setOnItemClickListener(new MenuAdapter.OnItemClickListner() {
                    @Override
                    public void onItemClick(View view, int pos) {

                        //get position
                        Sidebar sidebar = sidebarList.get(pos);
                        // Dispatches on the entry's page type: mainHome, category, blogsPage and
                        // sportsPage open CategoryActivity with title, icon, status, type and
                        // isPage extras, while ytlive opens LiveStreamAlternate with the stored
                        // stream path and ad URI.
                        switch (sidebar.getPageType()){
                            case "mainHome" :
                                if (sidebar.getPageType().contains("mainHome")) {
                                    Intent intent = new Intent(MainActivity.this, CategoryActivity.class);
                                    intent.putExtra("title", sidebar.getTitle());
                                    intent.putExtra("icon",sidebar.getIcon());
                                    intent.putExtra("status",sidebar.isStatus());
                                    intent.putExtra("type",sidebar.getPageType());
                                    intent.putExtra("isPage",sidebar.getIsPage());
                                    startActivity(intent);
                                }
                                case "ytlive" :
                                if (sidebar.getPageType().contains("ytlive")) {
                                    Intent intent = new Intent(MainActivity.this, LiveStreamAlternate.class);
                                    intent.putExtra("exo_source", android_exo_path);
                                    intent.putExtra("exo_ads", android_exo_ads_uri);
                                    startActivity(intent);
                                }
                            case "category" :
                                if (sidebar.getPageType().contains("category")) {
                                    Intent intent = new Intent(MainActivity.this, CategoryActivity.class);
                                    intent.putExtra("title", sidebar.getTitle());
                                    intent.putExtra("icon",sidebar.getIcon());
                                    intent.putExtra("status",sidebar.isStatus());
                                    intent.putExtra("type",sidebar.getPageType());
                                    intent.putExtra("isPage",sidebar.getIsPage());
                                    startActivity(intent);
                                }


                            case "blogsPage" :
                                if (sidebar.getPageType().contains("blogsPage")) {

                                    Intent intent = new Intent(MainActivity.this, CategoryActivity.class);
                                    intent.putExtra("title", sidebar.getTitle());
                                    intent.putExtra("icon",sidebar.getIcon());
                                    intent.putExtra("status",sidebar.isStatus());
                                    intent.putExtra("type",sidebar.getPageType());
                                    intent.putExtra("isPage",sidebar.getIsPage());
                                    startActivity(intent);
                                }

                           case "sportsPage" :
                                if (sidebar.getPageType().contains("sportsPage")) {

                                    Intent intent = new Intent(MainActivity.this, CategoryActivity.class);
                                    intent.putExtra("title", sidebar.getTitle());
                                    intent.putExtra("icon",sidebar.getIcon());
                                    intent.putExtra("status",sidebar.isStatus());
                                    intent.putExtra("type",sidebar.getPageType());
                                    intent.putExtra("isPage",sidebar.getIsPage());
                                    startActivity(intent);
                                }
                        }

                    }
                });
            }
            @Override
            public void onFailure(Call<MainMenu> call, Throwable t) {

            }
        });

    }

    /**
     * Schedules an interstitial load 30000 ms from now; the runnable then reposts itself, so loads
     * repeat every 30 seconds while mHandler is set.
     */
    private void requestNewInterstitial() {
        // A new Handler bound to the main looper replaces any earlier one; onDestroy removes every
        // callback on whichever handler is stored here.
        mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AdRequest adRequest = new AdRequest.Builder().build();

                // Loads with the ad-unit id stored in AndroidAdbomInt by the ad-configuration
                // response, so this method must not be called before that field is set.
                InterstitialAd.load(MainActivity.this,AndroidAdbomInt, adRequest,
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(InterstitialAd interstitialAd) {
                                // The mInterstitialAd reference will be null until
                                // an ad is loaded.
                                mInterstitialAd = interstitialAd;
                                Log.d("ads","onAdLoaded");
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                Log.d("ads", loadAdError.toString());
                                mInterstitialAd = null;
                            }
                        });
                // Reschedules this same runnable every 30000 ms, so a new interstitial is
                // requested every 30 seconds and replaces the stored one once it loads. The null
                // check stops the loop once onDestroy has cleared mHandler.
                if (mHandler != null) { mHandler.postDelayed(this, 30000); }
            }
        }, 30000);
    }

    /**
     * Clearing mHandler before super.onDestroy lets a runnable that is already running see null
     * and skip the repost.
     */
    @Override
    protected void onDestroy() {
        // Ends this screen's interstitial loop, so it no longer holds or loads ads against it.
        if (mHandler != null) { mHandler.removeCallbacksAndMessages(null); mHandler = null; }
        super.onDestroy();
    }

    /**
     * Holds the featured-post list set by the topCard response, so it has at most as many posts as
     * that response returns; catclickinit and carouselclickinit index into it by position.
     */
    private List<SpecificPosts> specificPostsList;

    /**
     * Replaces the menu adapter's click listener with one that handles only mainHome and ytlive;
     * it needs adapter to be set already, which happens only after the menu response arrives.
     */
    public void initListner() {
        adapter.setOnItemClickListener(new MenuAdapter.OnItemClickListner() {
            @Override
            public void onItemClick(View view, int pos) {

                //get position
                Sidebar sidebar = sidebarList.get(pos);
                // The checks use contains, so a page type that includes mainHome anywhere in it
                // matches the first branch and is never tested for ytlive.
                if (sidebar.getPageType().contains("mainHome")) {
                    Intent intent = new Intent(MainActivity.this, CategoryActivity.class);
                    intent.putExtra("title", sidebar.getTitle());
                    intent.putExtra("icon",sidebar.getIcon());
                    intent.putExtra("status",sidebar.isStatus());
                    intent.putExtra("type",sidebar.getPageType());
                    intent.putExtra("isPage",sidebar.getIsPage());
                    startActivity(intent);
                }
                else if (sidebar.getPageType().contains("ytlive")) {
                        Intent intent = new Intent(MainActivity.this, LiveStreamAlternate.class);
                        intent.putExtra("exo_source", android_exo_path);
                        intent.putExtra("exo_ads", android_exo_ads_uri);
                        startActivity(intent);

                }


            }
        });
    }

    /**
     * Opens NewsDetailActivity for the tapped position using the post at the same index in
     * specificPostsList; unlike the carousel handlers it sends no id extra.
     */
    public void catclickinit(){
        categoryAdapter.setOnItemClickListner(new CategoryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(MainActivity.this,NewsDetailActivity.class);
                SpecificPosts posts = specificPostsList.get(position);
                intent.putExtra("title",posts.getTitle());
                intent.putExtra("url",posts.getPermalink());
                intent.putExtra("author_img",posts.getAuthor_pic());
                intent.putExtra("img",posts.getThumbnail());
                intent.putExtra("date",posts.getDate());
                intent.putExtra("source",posts.getAuthor_display_name());
                intent.putExtra("author",posts.getAuthor_display_name());
                intent.putExtra("content",posts.getContent());
                startActivity(intent);
            }
        });
    }

    /**
     * Same as catclickinit but for carouselAdapter, and it also passes the post id.
     */
    public void carouselclickinit(){
        carouselAdapter.setOnItemClickListner(new CarouselAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(MainActivity.this,NewsDetailActivity.class);
                SpecificPosts posts = specificPostsList.get(position);
                intent.putExtra("id", posts.getID());
                intent.putExtra("title",posts.getTitle());
                intent.putExtra("url",posts.getPermalink());
                intent.putExtra("author_img",posts.getAuthor_pic());
                intent.putExtra("img",posts.getThumbnail());
                intent.putExtra("date",posts.getDate());
                intent.putExtra("source",posts.getAuthor_display_name());
                intent.putExtra("author",posts.getAuthor_display_name());
                intent.putExtra("content",posts.getContent());
                startActivity(intent);
            }
        });
    }

    /**
     * Each tap reads pkpostslists at tap time and sends the post's id, title, permalink, author
     * picture, thumbnail, date, content and the author name under both source and author.
     */
    public void pkListener() {
        pkcarouselAdapter.setOnItemClickListner(new CarouselAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(MainActivity.this,NewsDetailActivity.class);
                intent.putExtra("id", pkpostslists.get(position).getID());
                intent.putExtra("title",pkpostslists.get(position).getTitle());
                intent.putExtra("url",pkpostslists.get(position).getPermalink());
                intent.putExtra("author_img", pkpostslists.get(position).getAuthor_pic());
                intent.putExtra("img", pkpostslists.get(position).getThumbnail());
                intent.putExtra("date", pkpostslists.get(position).getDate());
                intent.putExtra("source", pkpostslists.get(position).getAuthor_display_name());
                intent.putExtra("author", pkpostslists.get(position).getAuthor_display_name());
                intent.putExtra("content", pkpostslists.get(position).getContent());
                startActivity(intent);
            }
        });
    }

    /**
     * Same extras as pkListener, read from intpostslists for the international row.
     */
    public void intListner() {
        intcarouselAdapter.setOnItemClickListner(new CarouselAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(MainActivity.this, NewsDetailActivity.class);
                intent.putExtra("id", intpostslists.get(position).getID());
                intent.putExtra("title", intpostslists.get(position).getTitle());
                intent.putExtra("url", intpostslists.get(position).getPermalink());
                intent.putExtra("author_img", intpostslists.get(position).getAuthor_pic());
                intent.putExtra("img", intpostslists.get(position).getThumbnail());
                intent.putExtra("date", intpostslists.get(position).getDate());
                intent.putExtra("source", intpostslists.get(position).getAuthor_display_name());
                intent.putExtra("author", intpostslists.get(position).getAuthor_display_name());
                intent.putExtra("content", intpostslists.get(position).getContent());
                startActivity(intent);
            }
        });
    }

    /**
     * Same extras as pkListener, read from lspostlists; only the order of the img and author_img
     * puts differs, which does not change the intent.
     */
    public void lsListner() {
        lscarouselAdapter.setOnItemClickListner(new CarouselAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(MainActivity.this,NewsDetailActivity.class);
                intent.putExtra("id", lspostlists.get(position).getID());
                intent.putExtra("title",lspostlists.get(position).getTitle());
                intent.putExtra("url",lspostlists.get(position).getPermalink());
                intent.putExtra("img",lspostlists.get(position).getThumbnail());
                intent.putExtra("author_img",lspostlists.get(position).getAuthor_pic());
                intent.putExtra("date",lspostlists.get(position).getDate());
                intent.putExtra("source",lspostlists.get(position).getAuthor_display_name());
                intent.putExtra("author",lspostlists.get(position).getAuthor_display_name());
                intent.putExtra("content",lspostlists.get(position).getContent());
                startActivity(intent);
            }
        });
    }

    /**
     * Same extras as the other rows, read from sportspostslits, plus the sportsWebview flag.
     */
    public void sportsListner() {
        sportscarouselAdapter.setOnItemClickListner(new CarouselAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(MainActivity.this,NewsDetailActivity.class);
                intent.putExtra("id", sportspostslits.get(position).getID());
                // Only the sports row sets this flag, which lets the detail screen tell sports
                // posts apart from the others.
                intent.putExtra("sportsWebview", true);
                intent.putExtra("title",sportspostslits.get(position).getTitle());
                intent.putExtra("url",sportspostslits.get(position).getPermalink());
                intent.putExtra("author_img",sportspostslits.get(position).getAuthor_pic());
                intent.putExtra("img",sportspostslits.get(position).getThumbnail());
                intent.putExtra("date",sportspostslits.get(position).getDate());
                intent.putExtra("source",sportspostslits.get(position).getAuthor_display_name());
                intent.putExtra("author",sportspostslits.get(position).getAuthor_display_name());
                intent.putExtra("content",sportspostslits.get(position).getContent());
                startActivity(intent);
            }
        });
    }

    /**
     * Opens ProgramsPlaylist with the program's channel id as pid, its title and its sCloud value,
     * all read from programsList at tap time.
     */
    public void programsListener() {
        programsAdapter.setOnItemClickListener(new ProgramsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(MainActivity.this,ProgramsPlaylist.class);
                intent.putExtra("pid",programsList.get(position).getChannelId());
                intent.putExtra("program_name", programsList.get(position).getTitle());
                intent.putExtra("program_scloud", programsList.get(position).getsCloud());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // An open drawer takes the back press and closes; only with the drawer closed does back
        // reach the default handling that leaves the activity.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Inflates the toolbar menu, loads the logo into the toolbar ImageView and hides the audio-off
     * item, so the menu first shows only the start control.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        ImageView logo = findViewById(R.id.imageView);
        Glide.with(MainActivity.this)
                .load("http://news.example/wp-content/uploads/2018/03/news-logo-2-1.jpg")
                .into(logo);

        MenuItem liveAudioButtonOff = menu.findItem(R.id.live_audio_button_off);
        liveAudioButtonOff.setVisible(false);
        return true;
    }

    private void showButton(boolean show) {
    }

    /**
     * Shows exactly one of the two audio items: the off item while the service is running
     * (initialStage true), otherwise the on item.
     */
    private void showButton2(boolean show, Menu menu){
        if (initialStage){
            menu.findItem(R.id.live_audio_button_off).setVisible(true);
            menu.findItem(R.id.live_audio_button).setVisible(false);
        } else {
            menu.findItem(R.id.live_audio_button_off).setVisible(false);
            menu.findItem(R.id.live_audio_button).setVisible(true);
        }

    }

    public void audioStream(){
    }



    /**
     * The spinner is shown before the item id is checked, and each of the three handled branches
     * dismisses it. setCancelable(false) blocks back-button dismissal while it is up.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        progressDialog.setMessage("Loading...");
        progressDialog.setTitle("ProgressDialog");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
        progressDialog.setCancelable(false);

        // The off item stops MyService, hides itself and resets initialStage, returning true so
        // the event is not passed to the superclass.
        if (id == R.id.live_audio_button_off){
            stopService(new Intent(MainActivity.this,MyService.class));
            item.setVisible(false);
            initialStage = false;
            progressDialog.dismiss();
            return true;
        }

        // The on item toggles: when the service is not running it starts it and shows the mic-off
        // icon, otherwise it stops it and shows the mic-on icon, flipping initialStage each time.
        // Example: first tap starts, second tap stops.
        if (id == R.id.live_audio_button) {
            if (!initialStage) {
                startService(new Intent(MainActivity.this,MyService.class));
                item.setIcon(getResources().getDrawable(R.drawable.ic_mic_off));
                initialStage = true;
                progressDialog.dismiss();
            } else if (initialStage) {
                stopService(new Intent(MainActivity.this,MyService.class));
                item.setIcon(getResources().getDrawable(R.drawable.ic_mic_on));
                initialStage = false;
                progressDialog.dismiss();
            }

        }

        // Passes the stream path and ad URI from the ad-configuration response; before that
        // response they are null.
        if (id == R.id.live_stream_button) {
            Intent intent = new Intent(MainActivity.this, LiveStreamAlternate.class);
            intent.putExtra("exo_source", android_exo_path);
            intent.putExtra("exo_ads", android_exo_ads_uri);
            progressDialog.dismiss();
            startActivity(intent);
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Every drawer XML item gets the same handling: the drawer closes and true marks the item as
     * selected, whatever its id.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        item.getItemId();

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Loads the consent form and shows it only while the status is REQUIRED. Dismissing it calls
     * loadForm again, which reloads and shows once more only if consent is still required, so the
     * loop ends when the user's choice changes the status.
     */
    public void loadForm(){
        UserMessagingPlatform.loadConsentForm(
                this,
                new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
                    @Override
                    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
                        // Keeps the loaded form in the field; each reload replaces it with the
                        // newest form.
                        MainActivity.this.consentForm = consentForm;
                        if(consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                            consentForm.show(
                                    MainActivity.this,
                                    new ConsentForm.OnConsentFormDismissedListener() {
                                        @Override
                                        public void onConsentFormDismissed(FormError formError) {
                                            loadForm();
                                        }
                                    });
                        }

                    }
                },
                new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                    @Override
                    public void onConsentFormLoadFailure(FormError formError) {
                    }
                });
    }

    /**
     * getActiveNetworkInfo returns null when no network is active, so both a null result and a
     * present but unconnected network give false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
