package com.renberia.arynews.en;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renberia.arynews.en.apis.ApiClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import host.NewsBackend;
import host.Screen;

/** Each test runs the app against the back end's stand-in, serving the sample data. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected NewsBackend backend;

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Before
    public void startBackend() throws Exception {
        MainActivity.android_exo_path = null;
        backend = new NewsBackend(Paths.get("stubs/data"));
        ApiClient.BASE_URL = backend.baseUrl();
    }

    /** Serves a copy of the sample data in which file has every from replaced by to. */
    protected void changeData(String file, String from, String to) throws Exception {
        Path copy = temp.getRoot().toPath().resolve("data");
        if (!Files.exists(copy)) {
            try (Stream<Path> files = Files.walk(Paths.get("stubs/data"))) {
                for (Path f : (Iterable<Path>) files::iterator) {
                    Files.copy(f, copy.resolve(Paths.get("stubs/data").relativize(f).toString()));
                }
            }
        }
        Path changed = copy.resolve(file);
        Files.write(changed, new String(Files.readAllBytes(changed), StandardCharsets.UTF_8)
                .replace(from, to).getBytes(StandardCharsets.UTF_8));
        backend.close();
        backend = new NewsBackend(copy);
        ApiClient.BASE_URL = backend.baseUrl();
    }

    /** Serves a copy of the sample data without file, so the back end answers 404 for it. */
    protected void removeData(String file) throws Exception {
        changeData(file, "", "");
        Files.delete(temp.getRoot().toPath().resolve("data").resolve(file));
    }

    @After
    public void stopBackend() {
        backend.close();
    }

    /** Opens the home screen and waits for the config record and the side menu. */
    protected MainActivity openHome() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(Screen.await(() -> MainActivity.android_exo_path != null
                && rowCount(home, R.id.menuRecycler) > 0 && rowCount(home, R.id.homrv) > 0));
        return home;
    }

    protected static int rowCount(Activity activity, int listId) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) activity.findViewById(listId)).getAdapter();
        return adapter == null ? -1 : adapter.getItemCount();
    }

    /** Taps the row at position as a user would, and returns the screen it starts. */
    protected static Intent tapRow(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        assertTrue(Screen.await(() -> list.findViewHolderForAdapterPosition(position) != null));
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static Intent tap(Activity activity, int viewId) {
        View view = activity.findViewById(viewId);
        assertTrue(view.performClick());
        return shadowOf(activity).getNextStartedActivity();
    }
}
