/*
 * Covers the live screen, always reached through the home screen's live-stream button so it
 * receives the stream path and ad tag taken from the config. Tests read the ExoPlayer behind the
 * styled player view to check the media item, playback state, resume position and track selection,
 * and read the quality popup through its shadow. Other tests check the news list beside the
 * player, its error path and how the layout changes on rotation. The data edits needed by a test
 * are made before openLive, since the home screen and the live screen both request their data as
 * they start.
 */
package com.renberia.arynews.en;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import androidx.appcompat.widget.Toolbar;

import com.renberia.arynews.en.Activities.LiveStreamAlternate;
import com.renberia.arynews.en.Activities.NewsDetailActivity;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverrides;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;

import java.time.Duration;
import java.util.Arrays;

import host.Screen;

public class LiveStreamTest extends AppTestBase {

    /** Opens the live screen from the home screen's live-stream button. */
    private ActivityController<LiveStreamAlternate> openLive() {
        // Opening home first fills the static stream paths from the config, which the live-stream
        // button passes on.
        MainActivity home = openHome();
        ((Toolbar) home.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.live_stream_button, 0);
        Intent intent = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(LiveStreamAlternate.class, intent).setup();
    }

    private static ExoPlayer player(LiveStreamAlternate live) {
        // The view's player is cast to ExoPlayer to reach its track selector and media item.
        return (ExoPlayer) ((StyledPlayerView) live.findViewById(R.id.player_exo)).getPlayer();
    }

    @Test
    public void playsTheStreamWithItsAdTagAndResumesWhereItStopped() {
        ActivityController<LiveStreamAlternate> controller = openLive();
        ExoPlayer player = player(controller.get());
        MediaItem.LocalConfiguration item = player.getCurrentMediaItem().localConfiguration;
        // The media item uses the config's stream path with the config's ad tag as its ads
        // configuration.
        assertEquals(MainActivity.android_exo_path, item.uri.toString());
        assertEquals(MainActivity.android_exo_ads_uri, item.adsConfiguration.adTagUri.toString());
        assertTrue(Screen.await(() -> player.getPlaybackState() == Player.STATE_READY));
        assertTrue(player.getPlayWhenReady());

        // Five seconds of queued main-looper work let playback advance before the screen is
        // stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        controller.stop();
        // Stopping the screen releases the player, which leaves it idle.
        assertEquals(Player.STATE_IDLE, player.getPlaybackState());
        long stoppedAt = player.getCurrentPosition();
        // At least 5000 ms have played, matching the five seconds of work run above.
        assertTrue(stoppedAt >= 5000);
        // Restarting builds a new player, which must start at the position the old one reached.
        controller.start();
        ExoPlayer resumed = player(controller.get());
        assertNotSame(player, resumed);
        assertEquals(stoppedAt, resumed.getCurrentPosition());
    }

    @Test
    public void qualityMenuListsTheVideoVariantsAndAChoiceSetsItsOverride() {
        LiveStreamAlternate live = openLive().get();
        View quality = live.findViewById(R.id.exo_quality);
        ExoPlayer player = player(live);
        // The quality button appears only after the stream's variants are known.
        assertTrue(Screen.await(() -> quality.getVisibility() == View.VISIBLE));

        quality.performClick();
        Menu menu = ShadowPopupMenu.getLatestPopupMenu().getMenu();
        // The popup lists one entry per video variant in the sample master playlist, lowest height
        // first.
        assertEquals(3, menu.size());
        assertEquals(Arrays.asList("240p", "480p", "720p"), Arrays.asList(menu.getItem(0).getTitle().toString(),
                menu.getItem(1).getTitle().toString(), menu.getItem(2).getTitle().toString()));
        // Item id 1 is the 480p entry, as the override's height below confirms.
        menu.performIdentifierAction(1, 0);
        DefaultTrackSelector.Parameters parameters = player.getTrackSelector().getParameters();
        TrackSelectionOverrides.TrackSelectionOverride override = parameters.trackSelectionOverrides.asList().get(0);
        assertEquals(480, override.trackGroup.getFormat(override.trackIndices.get(0)).height);
        // Choosing a variant also turns on tunneling in the selector parameters.
        assertTrue(parameters.tunnelingEnabled);
    }

    @Test
    public void aStreamWithNoVideoVariantsLeavesTheQualityMenuShut() throws Exception {
        // Replacing RESOLUTION= with NAME= strips the sizes from every variant line, so the stream
        // has no video variants to offer.
        changeData("live/master.m3u8", "RESOLUTION=", "NAME=");
        LiveStreamAlternate live = openLive().get();
        ExoPlayer player = player(live);
        // Waiting for the ready state and the news list shows the stream loaded before the button
        // is checked.
        assertTrue(Screen.await(() -> player.getPlaybackState() == Player.STATE_READY && rowCount(live, R.id.news_live_rv) == 4));
        assertEquals(View.GONE, live.findViewById(R.id.exo_quality).getVisibility());
        live.findViewById(R.id.exo_quality).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Tapping the hidden button must not open any popup.
        assertNull(popup);
    }

    @Test
    public void newsListReplacesTheShimmerAndOpensArticles() {
        LiveStreamAlternate live = openLive().get();
        // The news list fills from the udPakistan request and replaces the loading shimmer.
        assertTrue(Screen.await(() -> rowCount(live, R.id.news_live_rv) == 4));
        assertTrue(backend.requests.contains("/content/udPakistan.txt?null"));
        assertEquals(View.GONE, live.findViewById(R.id.shimmer_view_container).getVisibility());
        // News rows open articles with the same extras as the home rows.
        Intent intent = tapRow(live, R.id.news_live_rv, 1);
        assertEquals(NewsDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(102, intent.getIntExtra("id", 0));
        assertEquals("Monsoon rains expected in Karachi this week", intent.getStringExtra("title"));

        // The back button finishes the live screen.
        live.findViewById(R.id.backButton).performClick();
        assertTrue(live.isFinishing());
    }

    @Test
    public void anErrorReplyForTheNewsListHidesTheShimmer() throws Exception {
        // A 404 for the news list must still hide the shimmer.
        removeData("content/udPakistan.txt");
        LiveStreamAlternate live = openLive().get();
        assertTrue(Screen.await(() -> live.findViewById(R.id.shimmer_view_container).getVisibility() == View.GONE));
        // The list never gets an adapter, yet the screen stays open.
        assertEquals(-1, rowCount(live, R.id.news_live_rv));
        assertFalse(live.isFinishing());
    }

    @Test
    public void rotationResizesThePlayerAndHidesTheToolbarInLandscape() {
        ActivityController<LiveStreamAlternate> controller = openLive();
        LiveStreamAlternate live = controller.get();
        View playerView = live.findViewById(R.id.player_exo);
        // Switching qualifiers and calling configurationChange lets the activity handle the change
        // in place; the identity check shows it was not recreated.
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        assertTrue(controller.get() == live);
        DisplayMetrics metrics = new DisplayMetrics();
        live.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // In landscape the player takes the display's full pixel height and the toolbar is hidden.
        assertEquals(metrics.heightPixels, playerView.getLayoutParams().height);
        assertEquals(View.GONE, live.findViewById(R.id.cat_toolbar).getVisibility());

        RuntimeEnvironment.setQualifiers("+port");
        controller.configurationChange();
        // Back in portrait the player returns to a fixed 850-pixel height and the toolbar shows
        // again.
        assertEquals(850, playerView.getLayoutParams().height);
        assertEquals(View.VISIBLE, live.findViewById(R.id.cat_toolbar).getVisibility());
    }
}
