package com.evlalix.teaoria.MENU;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.evlalix.teaoria.R;

import java.io.File;

/**
 * Screen with social and web links. It also empties the app's cache directory whenever it starts
 * or is destroyed.
 */
public class How extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.how_are);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.bbar_how);

        ActionBar actionBar = getSupportActionBar();
        // to show the back button in the action bar.
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        // [Flag] keep screen on
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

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

    /////WEB

    public void goToTw (View v){
        goToUrl ( "https://twitter.com/example_app");
    }

    public void goToFa (View v){
        goToUrl ( "https://www.facebook.com/example_app/");
    }

    public void goToIn (View v){
        goToUrl ( "https://www.instagram.com/example_app/");
    }

    public void goToGp (View v){
        goToUrl ( "https://plus.google.com/000000000000000000000");
    }

    public void goToLi (View v){
        goToUrl ( "https://www.linkedin.com/in/example-app/");
    }

    public void goToWeb (View v){
        goToUrl ( "https://www.example-app.example/");
    }
    /**
     * Hands the link to any app that handles ACTION_VIEW; startActivity throws
     * ActivityNotFoundException when none exists.
     */
    private void goToUrl (String url) {
        Uri uriUrl = Uri.parse(url);
        Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
        startActivity(launchBrowser);
    }

    public void goToYo (View v){
        goToUrl ( "https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Runtime.getRuntime().gc();
        try {
            clearApplicationData();
        }
        catch(Exception e){
            Toast.makeText(How.this,"Error in delete memory",Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Runtime.getRuntime().gc();
        try {
            // Runs on every start, so the cache is empty before this screen is visible. Any
            // failure, including a null listing, shows up only as a toast.
            clearApplicationData();
        }
        catch(Exception e){
            Toast.makeText(How.this,"Error in delete memory",Toast.LENGTH_LONG).show();
        }
    }

    // Deletes everything in the app's cache directory except a "lib" folder.
    public void clearApplicationData() {
        File cache = getCacheDir();
        // Only the cache dir's entries are deleted; the app's data beside it stays.
        File appDir = cache;
        if (appDir.exists()) {
            // list() returns null on an I/O error. The loop then throws, and the callers' catch
            // reports it.
            String[] children = appDir.list();
            for (String s : children) {
                if (!s.equals("lib")) {
                    deleteDir(new File(appDir, s));
                    Log.i("TAG", "**************** File /data/data/APP_PACKAGE/cache/" + s + " DELETED *******************");
                }
            }
        }
    }

    /**
     * Depth-first: children go first because delete() fails on a non-empty directory. Stops at the
     * first failure and returns false; anything already removed stays removed.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir.delete();
    }
}
