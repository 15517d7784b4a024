// The host's launcher: starts the news back end's stand-in on a free local port with the sample data,
// points ApiClient at it, opens MainActivity under Robolectric, lets the responses arrive and prints
// what the home screen shows. Run: mvn test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false
package host;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renberia.arynews.en.MainActivity;
import com.renberia.arynews.en.R;
import com.renberia.arynews.en.apis.ApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    /**
     * Each pair is a heading TextView id and the list below it, in screen order. The wait needs
     * every list's adapter set, and the printout labels each list with its heading's text.
     */
    private static final int[][] ROWS = {
            {R.id.heading_one, R.id.homrv}, {R.id.heading_two, R.id.intrv}, {R.id.heading_five, R.id.programsrv},
            {R.id.hotclipsTextview, R.id.hotclipsrv}, {R.id.heading_three, R.id.lsrv}, {R.id.heading_six, R.id.headlinesrv},
            {R.id.heading_four, R.id.sportsrv}};

    @Test
    public void launch() throws Exception {
        // The data path is relative to the working directory. The try-with-resources stops the
        // server even if the wait or the printing throws.
        try (NewsBackend backend = new NewsBackend(Paths.get("stubs/data"))) {
            // This must come before the activity is built, because ApiClient reads BASE_URL each
            // time it builds a client.
            ApiClient.BASE_URL = backend.baseUrl();
            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The result of await is not checked, so after 10 s with no match the launcher prints
            // whatever has loaded. A list still without an adapter prints only its heading, since
            // Screen.rows gives no rows then.
            Screen.await(() -> {
                for (int[] row : ROWS) {
                    if (((RecyclerView) home.findViewById(row[1])).getAdapter() == null) {
                        return false;
                    }
                }
                // Besides the seven rows, this waits for the top card to be shown and for both
                // menus to get adapters.
                return home.findViewById(R.id.topCard).getVisibility() == View.VISIBLE
                        && ((RecyclerView) home.findViewById(R.id.menuRecycler)).getAdapter() != null
                        && ((RecyclerView) home.findViewById(R.id.submenu_recyclerview)).getAdapter() != null;
            });
            System.out.println("\n== Home screen (back end at " + backend.baseUrl() + ")");
            System.out.println("Top card: " + text(home, R.id.title) + " | " + text(home, R.id.publishedAt)
                    + " | " + text(home, R.id.author));
            print("Submenu", home.findViewById(R.id.submenu_recyclerview));
            for (int[] row : ROWS) {
                print(text(home, row[0]), home.findViewById(row[1]));
            }
            print("Side menu", home.findViewById(R.id.menuRecycler));
        }
    }

    /**
     * The id must name a TextView, or the cast throws.
     */
    private static String text(MainActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    private static void print(String heading, RecyclerView list) {
        System.out.println(heading + ":");
        // Screen.rows creates and binds a fresh holder for each position, so rows off screen are
        // printed too.
        for (String row : Screen.rows(list)) {
            System.out.println("  - " + row);
        }
    }
}
