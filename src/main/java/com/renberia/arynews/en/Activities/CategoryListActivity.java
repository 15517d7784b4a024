/*
 * Reuses CategoryActivity's toolbar and listing helpers, with a tag request in place of the
 * category feed.
 */
package com.renberia.arynews.en.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.renberia.arynews.en.R;
import com.renberia.arynews.en.apis.ApiClient;
import com.renberia.arynews.en.apis.ApiInterface;

/** A submenu entry: the posts under the "tag_name" term of the "tag_type" taxonomy. */
public class CategoryListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_list);
        CategoryActivity.setUpToolbar(this, getIntent().getStringExtra("title"));
        // Both flags are false, so a tapped post opens in the article screen as an ordinary post,
        // neither blog nor sports.
        CategoryActivity.showPosts(this, R.id.category_list_recyclerview,
                ApiClient.getCatClient().create(ApiInterface.class).getCatUrduData("20",
                        getIntent().getStringExtra("tag_name"), "post", getIntent().getStringExtra("tag_type")),
                false, false);
    }
}
