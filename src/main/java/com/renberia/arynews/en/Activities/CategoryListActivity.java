package com.renberia.arynews.en.Activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renberia.arynews.en.Adapters.CategoryAdapter;
import com.renberia.arynews.en.R;
import com.renberia.arynews.en.apis.ApiClient;
import com.renberia.arynews.en.apis.ApiInterface;
import com.renberia.arynews.en.models.Category;
import com.renberia.arynews.en.models.SpecificPosts;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** A submenu entry: the posts under the "tag_name" term of the "tag_type" taxonomy. */
public class CategoryListActivity extends AppCompatActivity {
    private List<SpecificPosts> specificPostsList;
    private CategoryAdapter adapter;
    private RecyclerView recyclerView;
    Call<Category> call;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_list);
        CategoryActivity.setUpToolbar(this, getIntent().getStringExtra("title"));

        recyclerView = findViewById(R.id.category_list_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        call = ApiClient.getCatClient().create(ApiInterface.class).getCatUrduData("20",
                getIntent().getStringExtra("tag_name"), "post", getIntent().getStringExtra("tag_type"));
        call.enqueue(new Callback<Category>() {
            @Override
            public void onResponse(Call<Category> call, Response<Category> response) {
                specificPostsList = response.body().getSpecificPosts();
                adapter = new CategoryAdapter(specificPostsList, CategoryListActivity.this);
                recyclerView.setAdapter(adapter);
                adapter.setOnItemClickListner(new CategoryAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        startActivity(CategoryActivity.newsDetailIntent(CategoryListActivity.this, specificPostsList.get(position)));
                    }
                });
            }

            @Override
            public void onFailure(Call<Category> call, Throwable t) {
            }
        });
    }
}
