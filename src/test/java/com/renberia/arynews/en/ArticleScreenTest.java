/*
 * Drives the article screen end to end: each test opens the home screen, takes the intent that a
 * row tap starts, and builds NewsDetailActivity from it, so the article gets the same extras a
 * user's tap would give. Assertions then read the title views, the WebView's last requested page,
 * the ad blocks, the share chooser, the shadowed text-to-speech engine and the related-posts grid.
 * Tests that need altered data call changeData or removeData before the screen under test sends
 * its request, because the back end serves the edited copy only from that call on.
 */
package com.renberia.arynews.en;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.renberia.arynews.en.Activities.NewsDetailActivity;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import host.Screen;

public class ArticleScreenTest extends AppTestBase {
    /**
     * Article pages are expected under this fixed host, while permalinks and data requests use
     * backend.baseUrl() instead.
     */
    static final String HOST = "https://urdu.portal.example/";

    /** Opens the article at position of a home row, as a tap there does. */
    private NewsDetailActivity openArticle(int rowId, int position) {
        // A fresh home screen is opened on each call, so the intent holds exactly the extras that
        // the row's click handler puts on it.
        return Robolectric.buildActivity(NewsDetailActivity.class, tapRow(openHome(), rowId, position)).setup().get();
    }

    private static String loadedUrl(NewsDetailActivity article) {
        // Reads from the WebView's shadow the last URL it was asked to load; only the chosen
        // address is checked, not any page content.
        return shadowOf((WebView) article.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    @Test
    public void articleShowsThePostLoadsItsPageAndFollowsTheAdConfig() {
        // Row 1 of homrv is post 102: its title fills the title view, its author fills the view
        // with id time, and its page URL is built from the post id under HOST.
        NewsDetailActivity article = openArticle(R.id.homrv, 1);
        assertEquals("Monsoon rains expected in Karachi this week", ((TextView) article.findViewById(R.id.title)).getText().toString());
        assertEquals("News Desk", ((TextView) article.findViewById(R.id.time)).getText().toString());
        assertEquals(HOST + "api/open_post.php?post_id=102", loadedUrl(article));
        // With every status in the sample config false, all three article ad blocks show and have
        // started a load.
        for (int id : new int[] {R.id.publisherAdViewSingleLB, R.id.publisherAdViewSingle, R.id.catfishFooterSingle}) {
            AdView ad = article.findViewById(id);
            assertEquals(View.VISIBLE, ad.getVisibility());
            assertTrue(ad.isLoading());
        }
    }

    @Test
    public void sportsAndBlogFlagsPickTheirPages() {
        // A sports row's intent loads post 401 from the same page path; the blog flag is added by
        // hand to home row 0's intent and moves post 101 under blogs/.
        assertEquals(HOST + "api/open_post.php?post_id=401", loadedUrl(openArticle(R.id.sportsrv, 0)));
        Intent blog = new Intent(tapRow(openHome(), R.id.homrv, 0)).putExtra("blogWebview", true);
        NewsDetailActivity article = Robolectric.buildActivity(NewsDetailActivity.class, blog).setup().get();
        assertEquals(HOST + "blogs/api/open_post.php?post_id=101", loadedUrl(article));
    }

    @Test
    public void trueAdStatusesHideTheArticleAdBlocks() throws Exception {
        // Sets every status value in the config to true before the home screen asks for it, so the
        // article reads the changed values.
        changeData("v3/adsManager.php", "status\": false", "status\": true");
        NewsDetailActivity article = openArticle(R.id.homrv, 0);
        assertEquals(View.GONE, article.findViewById(R.id.cardNewsAdLayoutLB).getVisibility());
        assertEquals(View.GONE, article.findViewById(R.id.cardNewsAdLayout).getVisibility());
        assertEquals(View.GONE, article.findViewById(R.id.catfishFooterSingle).getVisibility());
    }

    @Test
    public void shareSendsThePermalinkThroughTheChooser() {
        NewsDetailActivity article = openArticle(R.id.homrv, 1);
        // The share button starts a chooser that wraps a plain send intent carrying the post's
        // permalink on the back end.
        Intent chooser = tap(article, R.id.fab_share_btn);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(backend.baseUrl() + "posts/102", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void textToSpeechReadsTheArticleTextAndStops() {
        NewsDetailActivity article = openArticle(R.id.homrv, 1);
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // The test calls the engine's init listener itself with SUCCESS, so the screen treats the
        // engine as ready before play is tapped.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        View play = article.findViewById(R.id.linear_play);
        View stop = article.findViewById(R.id.linear_stop);

        play.performClick();
        // Title and body are spoken as one text, with a period and a space between them; trim
        // removes padding at either end.
        assertEquals("Monsoon rains expected in Karachi this week. The full story follows.", tts.getLastSpokenText().trim());
        // The play/stop swap is checked only after five seconds of queued main-looper work have
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.GONE, play.getVisibility());
        assertEquals(View.VISIBLE, stop.getVisibility());

        // Stop must halt the engine and bring the play button back while hiding stop.
        stop.performClick();
        assertTrue(tts.isStopped());
        assertEquals(View.VISIBLE, play.getVisibility());
        assertEquals(View.GONE, stop.getVisibility());
    }

    @Test
    public void aLongArticleIsReadInPartsThatTheEngineTakes() throws Exception {
        // Each copy is 23 characters, so 400 copies joined by spaces give 400 × 23 + 399 = 9599
        // characters, which with the 45-character title prefix is about 9644 characters to speak.
        String story = String.join(" ", Collections.nCopies(400, "The full story follows."));
        changeData("posts.json", "The full story follows.", story);
        NewsDetailActivity article = openArticle(R.id.homrv, 1);
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        article.findViewById(R.id.linear_play).performClick();
        List<String> parts = tts.getSpokenTextList();
        // Against the engine's 4000-character input limit, 9644 characters need three parts (4000
        // + 4000 + 1644 at most before splitting at spaces).
        assertEquals(3, parts.size());
        for (String part : parts) {
            assertTrue(part.length() <= TextToSpeech.getMaxSpeechInputLength());
            // Every part after the first starts with the space it was split at, so joining the
            // parts with nothing between them rebuilds the full text.
            assertTrue(part.equals(parts.get(0)) || part.startsWith(" "));
        }
        assertEquals("Monsoon rains expected in Karachi this week. " + story, String.join("", parts).trim());
    }

    @Test
    public void leavingTheArticleStopsTheSpeech() {
        ActivityController<NewsDetailActivity> controller = Robolectric.buildActivity(NewsDetailActivity.class,
                tapRow(openHome(), R.id.homrv, 1)).setup();
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        controller.get().findViewById(R.id.linear_play).performClick();
        // Up navigation is the exit path here; it must shut the engine down, not just stop it, and
        // finish the screen.
        controller.get().onSupportNavigateUp();
        assertTrue(tts.isShutdown());
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void relatedPostsFillTheGridAndOpenInANewArticle() {
        NewsDetailActivity article = openArticle(R.id.homrv, 1);
        // The related grid fills asynchronously, so the test waits for the three rows the sample
        // data gives post 102.
        assertTrue(Screen.await(() -> rowCount(article, R.id.recyclerRelated) == 3));
        // Related posts are requested by the opened post's id with a fixed count of 10.
        assertTrue(backend.requests.contains("/content/relatedUD.php?count=10&post_type=post&post_id=102"));
        assertEquals(Arrays.asList("Senate passes the federal budget", "Rupee gains against the dollar",
                "Must read: the year in review"), Screen.rows(article.findViewById(R.id.recyclerRelated)));
        // Row 1 of the grid is post 103, a plain post, so the new article intent carries no sports
        // flag.
        Intent intent = tapRow(article, R.id.recyclerRelated, 1);
        assertEquals(NewsDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(103, intent.getIntExtra("id", 0));
        assertFalse(intent.hasExtra("sportsWebview"));
    }

    @Test
    public void aServerErrorOnRelatedPostsLeavesTheGridEmpty() throws Exception {
        MainActivity home = openHome();
        // Both intents are taken while the feed data is intact, since the home rows need it to
        // fill before they can be tapped.
        Intent[] opened = {tapRow(home, R.id.homrv, 1), tapRow(home, R.id.sportsrv, 0)};
        // The doubled bracket nests the posts list one level deeper, spoiling the data that the
        // related-posts request reads.
        changeData("posts.json", "\"posts\": [", "\"posts\": [[");
        for (Intent intent : opened) {
            NewsDetailActivity article = Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();
            String id = String.valueOf(intent.getIntExtra("id", 0));
            // The id extra ties each wait to that article's own related request.
            assertTrue(Screen.await(() -> backend.requests.contains("/content/relatedUD.php?count=10&post_type=post&post_id=" + id)));
            // The condition is never true, so this only waits a fixed 300 ms for a late reply
            // before the grid is checked.
            Screen.await(() -> false, Duration.ofMillis(300));
            // A row count of -1 means no adapter was ever set, so a failed reply leaves the grid
            // without one rather than with an empty list.
            assertEquals(-1, rowCount(article, R.id.recyclerRelated));
            assertFalse(article.isFinishing());
        }
    }

    @Test
    public void relatedSportsPostsKeepTheSportsFlag() {
        NewsDetailActivity article = openArticle(R.id.sportsrv, 0);
        // Post 401 has one related post in the sample data.
        assertTrue(Screen.await(() -> rowCount(article, R.id.recyclerRelated) == 1));
        Intent intent = tapRow(article, R.id.recyclerRelated, 0);
        assertEquals(402, intent.getIntExtra("id", 0));
        // A related post opened from a sports article keeps the sports flag, so it loads the
        // sports page path.
        assertTrue(intent.getBooleanExtra("sportsWebview", false));
    }
}
