/*
 * Checks the home screen: the requests it sends on start, the rows each reply fills, the ad blocks
 * and stream paths taken from the config record, and what each tap, menu item and back press
 * starts. Rows fill asynchronously, so tests wait through Screen.await on row counts, where -1
 * means a list never got an adapter and 0 means it got an empty one. Data faults are set up with
 * changeData and removeData before the activity is built; those tests build MainActivity directly
 * instead of calling openHome, whose wait needs the healthy side menu and feed. Static fields on
 * MainActivity carry the stream paths and some statuses, and the tests read them after the config
 * has arrived.
 */
package com.renberia.arynews.en;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.renberia.arynews.en.Activities.CategoryActivity;
import com.renberia.arynews.en.Activities.CategoryListActivity;
import com.renberia.arynews.en.Activities.LiveStreamAlternate;
import com.renberia.arynews.en.Activities.NewsDetailActivity;
import com.renberia.arynews.en.Activities.OfflineActivity;
import com.renberia.arynews.en.Activities.ProgramsPlaylist;
import com.renberia.arynews.en.Activities.SingleVideo;
import com.renberia.arynews.en.Activities.WebviewActivity;
import com.renberia.arynews.en.Services.MyService;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import host.Screen;

public class HomeScreenTest extends AppTestBase {

    /**
     * Collects the visible text of each row in the list through the Screen helper, in adapter
     * order.
     */
    static List<String> rows(MainActivity home, int id) {
        return Screen.rows((RecyclerView) home.findViewById(id));
    }

    /**
     * True once each of these seven lists has an adapter and the top card is showing; homrv and
     * menuRecycler are left out because openHome already waits on them.
     */
    private static boolean allRowsIn(MainActivity home) {
        for (int id : new int[] {R.id.intrv, R.id.lsrv, R.id.sportsrv, R.id.programsrv, R.id.hotclipsrv,
                R.id.headlinesrv, R.id.submenu_recyclerview}) {
            // A count of -1 means the list has no adapter yet, so its reply has not been handled.
            if (rowCount(home, id) < 0) {
                return false;
            }
        }
        return home.findViewById(R.id.topCard).getVisibility() == View.VISIBLE;
    }

    private static void assertOpens(Intent intent, Class<?> screen) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void homeFeedAsksForEachRowAndShowsWhatCameBack() {
        MainActivity home = openHome();
        assertTrue(Screen.await(() -> allRowsIn(home)));
        // Requests are recorded as path plus query; requests sent with no query show up with the
        // literal suffix ?null. The eleven entries are the config, five category feeds, three
        // content lists and two menus.
        assertTrue(backend.requests.containsAll(Arrays.asList("/v3/adsManager.php?null",
                "/content/feedy.php?count=20&cat=pakistan&post_type=post&tax=category",
                "/content/feedy.php?count=20&cat=international-2&post_type=post&tax=category",
                "/content/feedy.php?count=20&cat=لائف-اسٹائل&post_type=post&tax=category",
                "/content/feedy.php?count=20&cat=sports&post_type=post&tax=category",
                "/content/feedy.php?count=1&cat=must-read-2&post_type=post&tax=category",
                "/content/programs.txt?null", "/content/hotclips.txt?null", "/content/appHeadlines.txt?null",
                "/v3/submenuUD.json?null", "/v3/sidemenuUD.json?null")));
        // The top card shows the one post asked for from must-read-2, with its title and author.
        assertEquals("Must read: the year in review", ((TextView) home.findViewById(R.id.title)).getText().toString());
        assertEquals("News Desk", ((TextView) home.findViewById(R.id.author)).getText().toString());
        // Only homrv's size is checked, as its rows are asserted through the article tests.
        assertEquals(4, rowCount(home, R.id.homrv));
        assertEquals(Arrays.asList("Leaders meet for the climate summit", "Markets rally across Asia"), rows(home, R.id.intrv));
        assertEquals(Arrays.asList("Five winter recipes to try", "Tea houses of the old city"), rows(home, R.id.lsrv));
        assertEquals(Arrays.asList("Pakistan win the T20 series", "Squad named for the hockey cup"), rows(home, R.id.sportsrv));
        assertEquals(Arrays.asList("Evening Talk", "Documentaries"), rows(home, R.id.programsrv));
        assertEquals(Arrays.asList("Clip: storm over the coast", "Clip: the winning six"), rows(home, R.id.hotclipsrv));
        assertEquals(Arrays.asList("Headlines at nine", "Headlines at noon"), rows(home, R.id.headlinesrv));
        assertEquals(Arrays.asList("Budget", "Weather", "Cricket"), rows(home, R.id.submenu_recyclerview));
        // The submenu block shows once its list has entries.
        assertEquals(View.VISIBLE, home.findViewById(R.id.subMenu_layout).getVisibility());
        assertEquals(Arrays.asList("Pakistan", "Business", "Blogs", "Sports", "Live TV"), rows(home, R.id.menuRecycler));
    }

    @Test
    public void anEmptyOrBrokenRowStaysBlankAndTheRestOfTheScreenWorks() throws Exception {
        // The empty items list leaves hotclips with an adapter of zero rows, and the original
        // entries move under an unread key so the JSON still parses.
        changeData("content/hotclips.txt", "\"items\": [", "\"items\": [], \"old\": [");
        // Every bracket in the programs file becomes a brace, so the file no longer parses and
        // that row never gets an adapter.
        changeData("content/programs.txt", "[", "{");
        MainActivity home = openHome();
        // Waiting for the headlines row and the programs request shows the replies after the
        // broken one were still handled.
        assertTrue(Screen.await(() -> rowCount(home, R.id.hotclipsrv) == 0 && rowCount(home, R.id.headlinesrv) == 2
                && backend.requests.contains("/content/programs.txt?null")));
        // The condition is never true; this is a fixed 300 ms wait so a late programs reply would
        // have had time to set an adapter.
        Screen.await(() -> false, Duration.ofMillis(300));
        assertEquals(-1, rowCount(home, R.id.programsrv));
        assertEquals(2, rowCount(home, R.id.intrv));
        assertFalse(home.isFinishing());
    }

    @Test
    public void serverErrorsLeaveTheirRowsBlankAndTheScreenOpen() throws Exception {
        // The doubled bracket nests the posts list one level deeper, spoiling every category feed
        // and the top card built from it.
        changeData("posts.json", "\"posts\": [", "\"posts\": [[");
        for (String file : new String[] {"content/programs.txt", "content/hotclips.txt", "content/appHeadlines.txt",
                "v3/submenuUD.json", "v3/sidemenuUD.json"}) {
            // Each removed file makes the back end answer 404 for its request.
            removeData(file);
        }
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(Screen.await(() -> MainActivity.android_exo_path != null
                && backend.requests.stream().filter(r -> !r.startsWith("/media/")).count() == 11));
        // A fixed 300 ms wait so any late handling of the failed replies shows in the checks
        // below.
        Screen.await(() -> false, Duration.ofMillis(300));
        for (int id : new int[] {R.id.homrv, R.id.intrv, R.id.lsrv, R.id.sportsrv, R.id.programsrv, R.id.hotclipsrv,
                R.id.headlinesrv, R.id.submenu_recyclerview, R.id.menuRecycler}) {
            assertEquals(-1, rowCount(home, id));
        }
        assertEquals(View.GONE, home.findViewById(R.id.topCard).getVisibility());
        assertFalse(home.isFinishing());
    }

    @Test
    public void withNoConfigTheRowsTheArticleAndTheLiveScreenStillWork() throws Exception {
        // The config request now gets a 404, so the stream paths and statuses come from nowhere on
        // this run.
        removeData("v3/adsManager.php");
        // Renaming the category in the data means the must-read-2 request, which the screen still
        // sends, finds no post and the top card stays hidden.
        changeData("posts.json", "must-read-2", "must-read");
        // These statuses are static, so they are cleared here to make the checks below see the
        // screen with no config values rather than values held in these fields.
        MainActivity.AndroidAdmobPostPageMstatus = MainActivity.AndroidAdmobSingleMstatus = null;
        MainActivity.AndroidAdmobSingleCatfishBstatus = null;
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(Screen.await(() -> rowCount(home, R.id.menuRecycler) == 5 && rowCount(home, R.id.homrv) == 4
                && backend.requests.contains("/v3/adsManager.php?null")
                && backend.requests.contains("/content/feedy.php?count=1&cat=must-read-2&post_type=post&tax=category")));
        Screen.await(() -> false, Duration.ofMillis(300));
        assertEquals(View.GONE, home.findViewById(R.id.topCard).getVisibility());

        NewsDetailActivity article = Robolectric.buildActivity(NewsDetailActivity.class, tapRow(home, R.id.homrv, 1))
                .setup().get();
        // With no status set, the article hides its ad block instead of failing.
        assertEquals(View.GONE, article.findViewById(R.id.publisherAdViewSingle).getVisibility());
        ((Toolbar) home.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.live_stream_button, 0);
        // The live screen still opens and fills its news list without a stream path from the
        // config.
        LiveStreamAlternate live = Robolectric.buildActivity(LiveStreamAlternate.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        assertTrue(Screen.await(() -> rowCount(live, R.id.news_live_rv) == 4));
        assertFalse(article.isFinishing() || live.isFinishing());
    }

    @Test
    public void configDrivesTheAdBlocksAndKeepsTheStreamPaths() {
        MainActivity home = openHome();
        // With every sample status false, the three home ad blocks show and have started a load.
        for (int id : new int[] {R.id.publisherAdViews, R.id.publisherAdViewSingleLB, R.id.catfishFooterHome}) {
            AdView ad = home.findViewById(id);
            assertEquals(View.VISIBLE, ad.getVisibility());
            assertTrue(ad.isLoading());
        }
        // Stream paths come from the config record as full URLs on the back end.
        assertEquals(backend.baseUrl() + "live/master.m3u8", MainActivity.android_exo_path);
        assertEquals(backend.baseUrl() + "ads/vmap.xml", MainActivity.android_exo_ads_uri);
        assertEquals(backend.baseUrl() + "live/audio.mp3", MainActivity.AndroidAudioStreamPath);
    }

    @Test
    public void aTrueStatusHidesItsAdBlockAndTheWidget() throws Exception {
        // Turns every status value in the config to true.
        changeData("v3/adsManager.php", "status\": false", "status\": true");
        // The first call also made the iOS post-page status true; this sets it back to false on
        // its own, so that flag stays false while the hidden blocks below are checked.
        changeData("v3/adsManager.php", "\"IOSAdmobPostPageMstatus\": true", "\"IOSAdmobPostPageMstatus\": false");
        MainActivity home = openHome();
        assertEquals(View.GONE, home.findViewById(R.id.adlayout).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.mainLBLineLayout).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.catfishFooterHome).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.hlp_cardview).getVisibility());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void homeWidgetTakesItsSizeTitleAndLinkFromTheConfig() {
        MainActivity home = openHome();
        assertEquals(View.VISIBLE, home.findViewById(R.id.hlp_cardview).getVisibility());
        // The xhdpi qualifier fixes the density at two pixels per dp, so these pixel sizes hold on
        // any host running the test.
        assertEquals(240, home.findViewById(R.id.hlp).getLayoutParams().height);
        assertEquals(600, home.findViewById(R.id.hlp).getLayoutParams().width);
        assertEquals("Election results live", ((TextView) home.findViewById(R.id.title_hlp)).getText().toString());
        // Tapping the widget opens the web view screen with the title, link and image given for it
        // in the config.
        Intent intent = tap(home, R.id.hlp_cardview);
        assertOpens(intent, WebviewActivity.class);
        assertEquals("Election 2026", intent.getStringExtra("title"));
        assertEquals(backend.baseUrl() + "pages/election", intent.getStringExtra("link"));
        assertEquals(backend.baseUrl() + "media/election.jpg", intent.getStringExtra("image"));
    }

    @Test
    public void withNoNetworkTheOfflineScreenOpensAndTryAgainReturnsHome() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network makes the home screen treat the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // On start the home screen hands over to the offline screen and finishes itself.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertOpens(intent, OfflineActivity.class);
        assertTrue(home.isFinishing());
        OfflineActivity offline = Robolectric.buildActivity(OfflineActivity.class, intent).setup().get();
        // Try again returns to a new home screen and closes the offline one.
        assertOpens(tap(offline, R.id.tryAgain), MainActivity.class);
        assertTrue(offline.isFinishing());
    }

    @Test
    public void tapsOnNewsRowsAndTheTopCardOpenTheArticle() {
        MainActivity home = openHome();
        Intent intent = tapRow(home, R.id.homrv, 1);
        assertOpens(intent, NewsDetailActivity.class);
        // Home row 1 is post 102; the intent carries its id, title and permalink on the back end.
        assertEquals(102, intent.getIntExtra("id", 0));
        assertEquals("Monsoon rains expected in Karachi this week", intent.getStringExtra("title"));
        assertEquals(backend.baseUrl() + "posts/102", intent.getStringExtra("url"));
        assertFalse(intent.hasExtra("sportsWebview"));

        intent = tapRow(home, R.id.sportsrv, 0);
        // Sports rows add the sports flag, which decides the article's page path.
        assertEquals(401, intent.getIntExtra("id", 0));
        assertTrue(intent.getBooleanExtra("sportsWebview", false));

        // The top card fills asynchronously, so the test waits for it before tapping.
        assertTrue(Screen.await(() -> home.findViewById(R.id.topCard).getVisibility() == View.VISIBLE));
        intent = tap(home, R.id.topCard);
        assertOpens(intent, NewsDetailActivity.class);
        assertEquals(501, intent.getIntExtra("id", 0));
        // The top card passes the post body as HTML in the content extra.
        assertEquals("<p>Must read: the year in review. The full story follows.</p>", intent.getStringExtra("content"));
    }

    @Test
    public void tapsOnProgramsClipsHeadlinesAndSubmenuOpenTheirScreens() {
        MainActivity home = openHome();
        // All seven lists must have adapters before rows in them can be tapped.
        assertTrue(Screen.await(() -> allRowsIn(home)));
        Intent intent = tapRow(home, R.id.programsrv, 0);
        assertOpens(intent, ProgramsPlaylist.class);
        // A program row passes its playlist id, name and audio link.
        assertEquals("PLtalk", intent.getStringExtra("pid"));
        assertEquals("Evening Talk", intent.getStringExtra("program_name"));
        assertEquals(backend.baseUrl() + "audio/evening-talk", intent.getStringExtra("program_scloud"));

        intent = tapRow(home, R.id.hotclipsrv, 1);
        assertOpens(intent, SingleVideo.class);
        // A clip row opens a single video with its id, title, description and the clips' playlist
        // id; headline rows open the same screen.
        assertEquals("hc2", intent.getStringExtra("videoId"));
        assertEquals("Clip: the winning six", intent.getStringExtra("videoTitle"));
        assertEquals("About clip: the winning six.", intent.getStringExtra("videoDesc"));
        assertEquals("PLhot", intent.getStringExtra("videoPlaylistId"));
        assertEquals("hl1", tapRow(home, R.id.headlinesrv, 0).getStringExtra("videoId"));

        // Submenu row 2 opens a category list filtered by the tag given in the submenu data.
        intent = tapRow(home, R.id.submenu_recyclerview, 2);
        assertOpens(intent, CategoryListActivity.class);
        assertEquals("Cricket", intent.getStringExtra("title"));
        assertEquals("cricket", intent.getStringExtra("tag_name"));
        assertEquals("post_tag", intent.getStringExtra("tag_type"));
    }

    @Test
    public void sideMenuOpensEachPageTypeAndBackClosesTheDrawerFirst() {
        MainActivity home = openHome();
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // The drawer is opened without animation so it is fully open before the rows are tapped.
        drawer.openDrawer(GravityCompat.START, false);
        // The first four side-menu rows open the category screen, each with the page type given in
        // the menu data.
        String[] types = {"mainHome", "category", "blogsPage", "sportsPage"};
        for (int i = 0; i < types.length; i++) {
            Intent intent = tapRow(home, R.id.menuRecycler, i);
            assertOpens(intent, CategoryActivity.class);
            assertEquals(types[i], intent.getStringExtra("type"));
            // Each tap must start exactly one screen, so nothing is left queued after it is taken.
            assertNull(shadowOf(home).getNextStartedActivity());
        }
        Intent live = tapRow(home, R.id.menuRecycler, 4);
        // Row 4 opens the live screen with the stream path read from the config.
        assertOpens(live, LiveStreamAlternate.class);
        assertEquals(MainActivity.android_exo_path, live.getStringExtra("exo_source"));

        // The first back press only closes the open drawer; the screen keeps running.
        home.onBackPressed();
        assertTrue(Screen.await(() -> {
            drawer.computeScroll(); // the frames that slide the drawer shut
            return !drawer.isDrawerOpen(GravityCompat.START);
        }));
        assertFalse(home.isFinishing());
        // With the drawer shut, back finishes the home screen.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void liveAudioButtonPlaysTheAudioStreamUntilTappedAgain() {
        MainActivity home = openHome();
        // The media player shadow needs info for a source before it can prepare it: a 60,000 ms
        // duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(MainActivity.AndroidAudioStreamPath),
                new ShadowMediaPlayer.MediaInfo(60_000, 0));
        Menu menu = ((Toolbar) home.findViewById(R.id.toolbar)).getMenu();
        menu.performIdentifierAction(R.id.live_audio_button, 0);
        // Pressing live audio starts the audio service and switches the menu icon to the off
        // microphone.
        Intent service = shadowOf(home).getNextStartedService();
        assertEquals(MyService.class.getName(), service.getComponent().getClassName());
        assertEquals(R.drawable.ic_mic_off, shadowOf(menu.findItem(R.id.live_audio_button).getIcon()).getCreatedFromResId());

        MediaPlayer[] created = new MediaPlayer[1];
        // The listener captures the player the service creates, since the service does not expose
        // it.
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> created[0] = mediaPlayer);
        // The service is driven by hand with flags 0 and start id 1, as the shadowed start only
        // records the intent.
        MyService player = Robolectric.buildService(MyService.class, service).create().startCommand(0, 1).get();
        // Running queued main-looper work lets the player finish preparing and start.
        shadowOf(Looper.getMainLooper()).idle();
        MediaPlayer mediaPlayer = created[0];
        assertTrue(mediaPlayer.isPlaying());

        // A second press stops the service and puts the on-microphone icon back.
        menu.performIdentifierAction(R.id.live_audio_button, 0);
        assertEquals(MyService.class.getName(), shadowOf(home).getNextStoppedService().getComponent().getClassName());
        assertEquals(R.drawable.ic_mic_on, shadowOf(menu.findItem(R.id.live_audio_button).getIcon()).getCreatedFromResId());
        // The recorded stop does not destroy the service, so onDestroy is called directly; the
        // player must end up released.
        player.onDestroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(mediaPlayer).getState());
    }

    @Test
    public void liveStreamButtonOpensTheLiveScreenWithTheStreamPath() {
        MainActivity home = openHome();
        ((Toolbar) home.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.live_stream_button, 0);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertOpens(intent, LiveStreamAlternate.class);
        assertEquals(MainActivity.android_exo_ads_uri, intent.getStringExtra("exo_ads"));
    }

    @Test
    public void consentInterstitialLoopPushAndAnalyticsRunWithoutBreakingTheScreen() {
        // The controller is kept so the screen can be destroyed later in the test.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = controller.get();
        assertTrue(Screen.await(() -> MainActivity.android_exo_path != null && rowCount(home, R.id.homrv) == 4));
        // Sixty-one seconds of queued work give the timed ad work its runs; two ads log lines are
        // expected, and no interstitial is held.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(2, ShadowLog.getLogsForTag("ads").size());
        assertNull(MainActivity.mInterstitialAd);
        assertFalse(ShadowLog.getLogsForTag("euConsent").isEmpty());
        assertFalse(home.isFinishing());

        controller.destroy();
        // After destroy, another 61 seconds add no ads log lines, so the timed work stops with the
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(2, ShadowLog.getLogsForTag("ads").size());
    }
}
