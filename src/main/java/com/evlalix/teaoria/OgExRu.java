/*
 * Loads a remote web page into a WebView with JavaScript on and requests a banner ad. If no
 * network is active when the screen is created, it hides the page and shows a connection notice
 * with a toast instead. The online check runs once, after the page load has already been
 * requested, so the views never switch back if the network returns later.
 */
package com.evlalix.teaoria;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class OgExRu extends AppCompatActivity {
    /**
     * Notice view that is made visible only when isOnline() is false at creation.
     */
    LinearLayout connection ;
    WebView browser;
    AdView mAdView ;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.your_org_ex_result);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.bbar_og_ex);

        ActionBar actionBar = getSupportActionBar();
        // to show the back button in the action bar.
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        browser = findViewById(R.id.or_ex_result);
        browser.getSettings().setJavaScriptEnabled(true);
        // The load is issued before the connectivity check, so it starts even when offline; the
        // check only changes what is shown.
        browser.loadUrl("http://www.mot.gov.ps/MOTWebServices/Exam.aspx");

        connection = (LinearLayout) findViewById(R.id.connection);
        // [Flag] keep screen on
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


        mAdView = (AdView) findViewById(R.id.ad_view_O);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        mAdView.loadAd(adRequest);

        if (!isOnline()) {
            // INVISIBLE keeps the browser's space in the layout, unlike GONE, so the notice
            // appears without the layout being re-measured around a removed view.
            browser.setVisibility(View.INVISIBLE);
            connection.setVisibility(View.VISIBLE);
            Toast.makeText(this, "انت غير متصل بالانترنت", Toast.LENGTH_LONG).show();
        }
    }
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Offline means either no active network or one that is neither connected nor connecting;
        // a network that is still connecting counts as online.
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Runtime.getRuntime().gc();
    }
}
