/*
 * Shows the installed game in the layout's system WebView. onCreate turns on the settings the page
 * needs, registers the view with WebViewManager and loads the file URL from gameUrl. onDestroy
 * hands the view back so that WebViewManager detaches and destroys it before the activity finishes
 * tearing down.
 */
package com.synodex.emo.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.appcompat.app.AppCompatActivity;

import com.synodex.emo.myapplication.databinding.ActivityMainAdvancedBinding;
import com.synodex.emo.utils.WebViewManager;

import java.io.File;

/**
 * Plays the game that HomeLogActivity installed into internal storage in the system WebView.
 */
public class MainActivity extends AppCompatActivity {
    private ActivityMainAdvancedBinding binding;

    /**
     * The installed game's start page, filesDir/www/index.html.
     */
    static String gameUrl(Context context) {
        return "file://" + new File(context.getFilesDir(), "www/index.html").getAbsolutePath();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainAdvancedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        WebSettings settings = binding.web.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        // Lets scripts in the page read sibling files under www through file URLs.
        settings.setAllowFileAccessFromFileURLs(true);
        // Registered before loading, so WebViewManager's pause, cache and crash handling cover the
        // view from its first page onward.
        WebViewManager.register(binding.web);
        binding.web.loadUrl(gameUrl(this));
    }

    @Override
    protected void onDestroy() {
        WebViewManager.release(binding.web);
        super.onDestroy();
    }
}
