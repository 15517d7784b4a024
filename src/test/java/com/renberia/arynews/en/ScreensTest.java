/*
 * Robolectric tests that walk the app from its home screen into the category, tag, program, video
 * and web pages, checking what each shows and what it asks the backend for. Most tests tap a row
 * or card on a home screen from openHome, take the Intent that tap yields, build the target
 * activity from it, and poll with Screen.await until its list has loaded. The checks then read the
 * heading, the list rows, the URL last loaded into a WebView, the paths recorded in
 * backend.requests, and the extras of the Intent from tapping a row of the new page.
 */
package com.renberia.arynews.en;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renberia.arynews.en.Activities.CategoryActivity;
import com.renberia.arynews.en.Activities.CategoryListActivity;
import com.renberia.arynews.en.Activities.NewsDetailActivity;
import com.renberia.arynews.en.Activities.ProgramsPlaylist;
import com.renberia.arynews.en.Activities.SingleVideo;
import com.renberia.arynews.en.Activities.WebviewActivity;
import com.renberia.arynews.en.Adapters.DMAdapter;
import com.renberia.arynews.en.models.DMModel;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import host.Screen;

public class ScreensTest extends AppTestBase {

    /**
     * Reads heading_title, the view through which the category, tag list, program and web pages
     * are checked.
     */
    private static String heading(android.app.Activity activity) {
        return ((TextView) activity.findViewById(R.id.heading_title)).getText().toString();
    }

    /**
     * Robolectric's shadow records the last URL passed to loadUrl and gives null when the WebView
     * never loaded anything, which the no-audio test relies on.
     */
    private static String loaded(android.app.Activity activity, int webViewId) {
        return shadowOf((WebView) activity.findViewById(webViewId)).getLastLoadedUrl();
    }

    /** Opens the side-menu entry at position of the home screen and waits for its list. */
    private CategoryActivity openSideMenuPage(int position) {
        Intent intent = tapRow(openHome(), R.id.menuRecycler, position);
        // The side-menu Intent is replayed into a new CategoryActivity, so each call builds a
        // fresh home and page; positions 0 to 3 give the Pakistan, Business, Blogs and Sports
        // pages below.
        CategoryActivity page = Robolectric.buildActivity(CategoryActivity.class, intent).setup().get();
        // rowCount gives -1 for a list the error test leaves unfilled, so >= 0 waits until the
        // feed has been applied at all, even with no rows; the assertion fails if the wait runs
        // out.
        assertTrue(Screen.await(() -> rowCount(page, R.id.category_recyclerview) >= 0));
        return page;
    }

    @Test
    public void categoryPageListsItsPostsAndOpensThem() {
        CategoryActivity page = openSideMenuPage(1);
        assertEquals("Business", heading(page));
        assertTrue(backend.requests.contains("/content/feedy.php?count=20&cat=Business&post_type=post&tax=category"));
        assertEquals(Arrays.asList("Rupee gains against the dollar", "Markets rally across Asia"),
                Screen.rows(page.findViewById(R.id.category_recyclerview)));
        // Row 1 is the second post, Markets rally across Asia, which carries id 202.
        Intent intent = tapRow(page, R.id.category_recyclerview, 1);
        assertEquals(NewsDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(202, intent.getIntExtra("id", 0));
        // With a default of true, this passes only if the extra was put as false, because a
        // missing extra would read true; the checks for true below use false as the default for
        // the same reason.
        assertFalse(intent.getBooleanExtra("blogWebview", true));
        assertFalse(intent.getBooleanExtra("sportsWebview", true));

        page.findViewById(R.id.backButton).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void blogsAndSportsPagesUseTheirFeedsAndFlagTheirArticles() {
        CategoryActivity blogs = openSideMenuPage(2);
        // Each section has its own feed: Blogs reads /api/feedy.php and Sports
        // /sports/jsonify1.php, where Business and Pakistan read /content/feedy.php.
        assertTrue(backend.requests.contains("/api/feedy.php?count=20&cat=Blogs&post_type=post&tax=category"));
        assertEquals(2, rowCount(blogs, R.id.category_recyclerview));
        assertTrue(tapRow(blogs, R.id.category_recyclerview, 0).getBooleanExtra("blogWebview", false));

        CategoryActivity sports = openSideMenuPage(3);
        assertTrue(backend.requests.contains("/sports/jsonify1.php?count=20&cat=Sports&post_type=post&tax=category"));
        Intent intent = tapRow(sports, R.id.category_recyclerview, 0);
        assertEquals(401, intent.getIntExtra("id", 0));
        assertTrue(intent.getBooleanExtra("sportsWebview", false));
        assertFalse(intent.getBooleanExtra("blogWebview", true));
    }

    @Test
    public void mainHomePageUsesTheCategoryFeed() {
        CategoryActivity page = openSideMenuPage(0);
        assertTrue(backend.requests.contains("/content/feedy.php?count=20&cat=Pakistan&post_type=post&tax=category"));
        assertEquals(4, rowCount(page, R.id.category_recyclerview));
    }

    @Test
    public void tagListShowsThePostsOfTheSubmenuTag() {
        MainActivity home = openHome();
        // The submenu fills asynchronously, so its row is tapped only after it has content.
        assertTrue(Screen.await(() -> rowCount(home, R.id.submenu_recyclerview) > 0));
        CategoryListActivity list = Robolectric.buildActivity(CategoryListActivity.class,
                tapRow(home, R.id.submenu_recyclerview, 0)).setup().get();
        assertEquals("Budget", heading(list));
        assertTrue(Screen.await(() -> rowCount(list, R.id.category_list_recyclerview) == 2));
        // The tag feed uses tax=post_tag and the lower-case budget, while the heading shows
        // Budget.
        assertTrue(backend.requests.contains("/content/feedy.php?count=20&cat=budget&post_type=post&tax=post_tag"));
        Intent intent = tapRow(list, R.id.category_list_recyclerview, 1);
        assertEquals(103, intent.getIntExtra("id", 0));
        assertEquals("Rupee gains against the dollar", intent.getStringExtra("title"));
    }

    @Test
    public void aServerErrorLeavesTheCategoryAndPlaylistListsEmpty() throws Exception {
        MainActivity home = openHome();
        assertTrue(Screen.await(() -> rowCount(home, R.id.programsrv) > 0));
        Intent category = tapRow(home, R.id.menuRecycler, 1);
        Intent program = tapRow(home, R.id.programsrv, 0);
        // Each edit doubles an opening bracket so the file no longer parses; they come after the
        // home lists loaded and both intents were taken, so only the pages built next read the
        // broken data.
        changeData("posts.json", "\"posts\": [", "\"posts\": [[");
        changeData("playlists.json", "\"PLtalk\": {", "\"PLtalk\": {{");
        CategoryActivity page = Robolectric.buildActivity(CategoryActivity.class, category).setup().get();
        ProgramsPlaylist playlist = Robolectric.buildActivity(ProgramsPlaylist.class, program).setup().get();
        // Waits until both pages have made their requests, so the checks below do not run before
        // the pages asked.
        assertTrue(Screen.await(() -> backend.requests.contains("/v3/get_youtube_playlist.php?pid=PLtalk")
                && backend.requests.contains("/content/feedy.php?count=20&cat=Business&post_type=post&tax=category")));
        // A condition that never holds just lets 300 ms pass, giving a late response time to reach
        // the lists; the false result is ignored.
        Screen.await(() -> false, Duration.ofMillis(300));
        assertEquals(-1, rowCount(page, R.id.category_recyclerview));
        assertEquals(-1, rowCount(playlist, R.id.programsplaylistrv));
        assertFalse(page.isFinishing() || playlist.isFinishing());
    }

    private ProgramsPlaylist openProgram(int position) {
        MainActivity home = openHome();
        assertTrue(Screen.await(() -> rowCount(home, R.id.programsrv) > 0));
        return Robolectric.buildActivity(ProgramsPlaylist.class, tapRow(home, R.id.programsrv, position)).setup().get();
    }

    @Test
    public void programPlaylistListsItsVideosAndOpensThem() {
        ProgramsPlaylist playlist = openProgram(0);
        assertEquals("Evening Talk", heading(playlist));
        assertEquals(backend.baseUrl() + "audio/evening-talk", loaded(playlist, R.id.webview_sloud));
        assertTrue(Screen.await(() -> rowCount(playlist, R.id.programsplaylistrv) == 2));
        assertTrue(backend.requests.contains("/v3/get_youtube_playlist.php?pid=PLtalk"));
        Intent intent = tapRow(playlist, R.id.programsplaylistrv, 1);
        assertEquals(SingleVideo.class.getName(), intent.getComponent().getClassName());
        // Row 1 is the playlist's second video, et2; the playlist id travels with its title and
        // description.
        assertEquals("et2", intent.getStringExtra("videoId"));
        assertEquals("Evening Talk: the rains", intent.getStringExtra("videoTitle"));
        assertEquals("About evening talk: the rains.", intent.getStringExtra("videoDesc"));
        assertEquals("PLtalk", intent.getStringExtra("videoPlaylistId"));
    }

    @Test
    public void programWithNoAudioPageLeavesItsWebViewShut() {
        ProgramsPlaylist playlist = openProgram(1);
        // Program 1 has no audio page: its WebView is hidden and never loaded, so the shadow
        // reports null.
        assertEquals(View.GONE, playlist.findViewById(R.id.webview_sloud).getVisibility());
        assertNull(loaded(playlist, R.id.webview_sloud));
        assertTrue(Screen.await(() -> rowCount(playlist, R.id.programsplaylistrv) == 1));
    }

    @Test
    public void singleVideoShowsItsTextAndPlaysTheEmbedPage() {
        MainActivity home = openHome();
        assertTrue(Screen.await(() -> rowCount(home, R.id.hotclipsrv) > 0));
        SingleVideo video = Robolectric.buildActivity(SingleVideo.class, tapRow(home, R.id.hotclipsrv, 0)).setup().get();
        assertEquals("Clip: storm over the coast", ((TextView) video.findViewById(R.id.title)).getText().toString());
        assertEquals("About clip: storm over the coast.", ((TextView) video.findViewById(R.id.desc)).getText().toString());
        // Only the prefix is checked, so whatever follows the video id hc1 in the embed URL may
        // vary.
        assertTrue(loaded(video, R.id.youtubeplayer).startsWith("https://www.youtube.com/embed/hc1"));
    }

    @Test
    public void webPageShowsItsTitleAndLoadsTheLink() {
        MainActivity home = openHome();
        // tap, not tapRow, since this page opens from a card view rather than a list row.
        WebviewActivity page = Robolectric.buildActivity(WebviewActivity.class, tap(home, R.id.hlp_cardview)).setup().get();
        assertEquals("Election 2026", heading(page));
        assertEquals(backend.baseUrl() + "pages/election", loaded(page, R.id.webView));
    }

    @Test
    public void dmAdapterShowsTheTitlesOfItsModelList() {
        MainActivity home = openHome();
        // Gson builds a single DMModel holding two titles in its list field, so the adapter gets a
        // one-element list, yet the test expects one row per inner title.
        List<DMModel> models = Arrays.asList(new Gson().fromJson(
                "{\"list\":[{\"title\":\"First video\"},{\"title\":\"Second video\"}]}", DMModel.class));
        RecyclerView list = new RecyclerView(home);
        list.setLayoutManager(new LinearLayoutManager(home));
        DMAdapter adapter = new DMAdapter(models, home);
        list.setAdapter(adapter);
        assertEquals(Arrays.asList("First video", "Second video"), Screen.rows(list));
        // Creating and binding a holder by hand for position 1 checks that row's title view
        // without going through layout.
        DMAdapter.MyViewHolder row = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(row, 1);
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.hvc_title).getVisibility());
    }
}
