package com.zallavia.compassmaps.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zallavia.compassmaps.R;
import com.zallavia.compassmaps.fragments.CompassFragment;

/**
 * Hosts CompassFragment. llThemme is the theme button; the fragment sets its click listener each
 * time its view is created.
 */
public class MainActivity extends AppCompatActivity {

    public static View llThemme;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        llThemme = findViewById(R.id.ll_theme);
        // A recreated activity gets its fragment back from the saved state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new CompassFragment())
                    .commit();
        }
    }
}
