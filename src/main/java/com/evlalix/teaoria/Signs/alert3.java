/*
 * Shows one alert-sign screen with a banner ad, and swaps the ad for a text view whenever the
 * device has no network. onCreate loads the ad and starts a background thread that posts a UI
 * update to the main-thread Handler every five seconds; that update calls isOnline, toggles the
 * two views and resets the scroll view's bottom padding. The volatile isRunning flag is shared
 * between that thread and onDestroy. onStop and onDestroy both empty the cache through
 * clearApplicationData and the recursive deleteDir.
 */
package com.evlalix.teaoria.Signs;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.evlalix.teaoria.R;

import java.io.File;

public class alert3 extends AppCompatActivity {

    private static final String AD_MOB = "ca-app-pub-0000000000000000/0000000000";

    AdView adView;

    TextView tv2;

    /**
     * Created while the activity is constructed on the main thread, so it is bound to the main
     * looper and the runnables posted to it may touch views.
     */
    Handler mHandler=new Handler();
    /**
     * Volatile because the polling thread reads it while onDestroy writes it on the main thread;
     * without it the loop might not see the change.
     */
    volatile boolean isRunning=true;

    ScrollView scrollView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alertsigns3);

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.bbar_alert_sign_exam_3);

        ActionBar actionBar= getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        //Screen - Screen is alwaye on
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        MobileAds.initialize(getApplicationContext(), AD_MOB);

        tv2=(TextView)findViewById(R.id.text_alert_3_2);
        scrollView=(ScrollView)findViewById(R.id.scroll_alert_3);
        adView= (AdView)findViewById(R.id.alert_3_ad);



        AdRequest adRequest = new AdRequest.Builder().setRequestAgent(AD_MOB).build();
        adView.loadAd(adRequest);

        // Every 5 seconds, show the ad when online or the offline text otherwise
        new Thread(new Runnable() {
            @Override
            public void run() {
                while(isRunning)
                {
                    // The first check comes only after a five-second sleep, so until then the
                    // views keep the visibility the layout gives them. Any exception, including an
                    // interrupted sleep, is swallowed and the loop goes on.
                    try {
                        Thread.sleep(5000);
                        // Views may only be changed on the main thread, so the work is posted
                        // rather than run here.
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (!isOnline())
                                {
                                    float scale =getResources().getDisplayMetrics().density;
                                    // Converts 55 dp to pixels, rounding to the nearest pixel: at
                                    // density 2.0, 55 * 2.0 + 0.5 = 110.5, cast to 110.
                                    int px=(int)(55 * scale + 0.5f);
                                    int py=(int) (28 * scale + 0.5f);

                                    adView.setVisibility(View.GONE);
                                    tv2.setVisibility(View.VISIBLE);
                                    scrollView.setPadding(0,0,0,px);

                                }
                                else
                                {
                                    float scale =getResources().getDisplayMetrics().density;
                                    // The larger 100 dp padding leaves room for the banner: at
                                    // density 1.5, 100 * 1.5 + 0.5 = 150.5, cast to 150 pixels.
                                    int px=(int)(100 * scale + 0.5f);
                                    int py=(int) (28 * scale + 0.5f);

                                    adView.setVisibility(View.VISIBLE);
                                    tv2.setVisibility(View.GONE);
                                    scrollView.setPadding(0,0,0,px);
                                }

                            }
                        });
                    } catch (Exception e) {
                    }
                }
            }
        }).start();


    }
    @Override
    protected void onPause() {
        adView.pause();
        super.onPause();
    }
    @Override
    protected void onResume() {
        super.onResume();
        adView.resume();
    }
    public boolean isOnline()
    {
        ConnectivityManager cm =(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means there is no default network, so the result is offline; a
        // connection that is still being set up already counts as online.
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting();
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean fl=false;
        switch (item.getItemId())
        {
            case android.R.id.home:
                finish();
                fl=true;
                break;
            default:
                fl= super.onOptionsItemSelected(item);
                break;
        }
        return fl;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the polling loop at its next check, and removing all callbacks drops UI updates
        // already queued, so they do not run against a destroyed activity's views.
        isRunning=false;
        mHandler.removeCallbacksAndMessages(null);
        adView.destroy();
        Runtime.getRuntime().gc();
        try {
            // Runs on every stop as well as on destroy, so the cache is emptied each time this
            // screen leaves view. Any exception, such as a null directory listing, only shows a
            // toast.
            clearApplicationData();
        } catch (Exception e) {
            Toast.makeText(this, "Error in delete memory", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        Runtime.getRuntime().gc();
        try {
            clearApplicationData();
        } catch (Exception e) {
            Toast.makeText(this, "Error in delete memory", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Deletes every entry in the app's cache directory. Only the entry named "lib" is kept. The
     * app's data beside the cache stays.
     */
    public void clearApplicationData() {
        File cache = getCacheDir();
        File appDir = cache;
        if (appDir.exists()) {
            String[] children = appDir.list();
            for (String s : children) {
                // The result of deleteDir is ignored, so this log line is written whether or not
                // the delete worked.
                if (!s.equals("lib")) {
                    deleteDir(new File(appDir, s));
                    Log.i("TAG", "**************** File /data/data/APP_PACKAGE/cache/" + s + " DELETED *******************");
                }
            }
        }
    }

    /**
     * Deletes depth-first: a directory's children go before the directory, and a plain file goes
     * straight to delete. The first failing child stops the walk and returns false. Example: for
     * directory a holding b.txt and subdirectory c, it removes b.txt, then c's contents and c,
     * then a, in list() order.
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
