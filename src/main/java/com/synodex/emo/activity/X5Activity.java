package com.synodex.emo.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.synodex.emo.myapplication.databinding.ActivityX5Binding;
import com.synodex.emo.utils.WebViewManager;
import com.synodex.emo.utils.X5WebView;

/**
 * Plays the installed game in an X5WebView added to the rec container; HomeLogActivity opens it
 * instead of MainActivity when the "x5" flag is set.
 */
public class X5Activity extends AppCompatActivity {
    private X5WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityX5Binding binding = ActivityX5Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        webView = new X5WebView(this);
        binding.rec.addView(webView, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        WebViewManager.register(webView);
        webView.loadUrl(MainActivity.gameUrl(this));
    }

    @Override
    protected void onDestroy() {
        WebViewManager.release(webView);
        super.onDestroy();
    }
}
