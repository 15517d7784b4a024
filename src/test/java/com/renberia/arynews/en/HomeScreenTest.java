package com.renberia.arynews.en;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renberia.arynews.en.Activities.NewsDetailActivity;

import org.junit.Test;

import java.util.Arrays;

import host.Screen;

public class HomeScreenTest extends AppTestBase {

    @Test
    public void homeFeedFillsEveryRowFromTheBackEnd() {
        MainActivity home = openHome();
        Screen.await(() -> rowCount(home, R.id.headlinesrv) > 0 && rowCount(home, R.id.sportsrv) > 0
                && rowCount(home, R.id.lsrv) > 0 && rowCount(home, R.id.intrv) > 0 && rowCount(home, R.id.programsrv) > 0
                && rowCount(home, R.id.hotclipsrv) > 0 && rowCount(home, R.id.submenu_recyclerview) > 0);
        assertEquals("Must read: the year in review", ((TextView) home.findViewById(R.id.title)).getText().toString());
        assertEquals(Arrays.asList("Leaders meet for the climate summit", "Markets rally across Asia"), rows(home, R.id.intrv));
        assertEquals(Arrays.asList("Evening Talk", "Documentaries"), rows(home, R.id.programsrv));
        assertEquals(Arrays.asList("Budget", "Weather", "Cricket"), rows(home, R.id.submenu_recyclerview));
        assertEquals(5, rowCount(home, R.id.menuRecycler));
    }

    @Test
    public void tapOnANewsRowOpensTheArticle() {
        MainActivity home = openHome();
        Intent intent = tapRow(home, R.id.homrv, 1);
        assertEquals(NewsDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(102, intent.getIntExtra("id", 0));
        assertEquals("Monsoon rains expected in Karachi this week", intent.getStringExtra("title"));
    }

    static java.util.List<String> rows(MainActivity home, int id) {
        return Screen.rows((RecyclerView) home.findViewById(id));
    }
}
