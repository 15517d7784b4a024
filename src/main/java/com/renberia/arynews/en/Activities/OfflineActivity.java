package com.renberia.arynews.en.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.renberia.arynews.en.MainActivity;
import com.renberia.arynews.en.R;

/** Shown when the home screen finds no network; "try again" goes back to the home screen. */
public class OfflineActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline);
        findViewById(R.id.tryAgain).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(OfflineActivity.this, MainActivity.class));
                finish();
            }
        });
    }
}
