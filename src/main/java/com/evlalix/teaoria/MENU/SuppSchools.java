/*
 * Shows a fixed layout under a custom action bar, with an Up button that closes the screen and a
 * window flag that keeps the display on while the screen is visible.
 */
package com.evlalix.teaoria.MENU;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.WindowManager;

import com.evlalix.teaoria.R;

public class SuppSchools extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.supp_scho);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        // The custom bar view only shows because DISPLAY_SHOW_CUSTOM was set on the line above;
        // the Up arrow is switched back on below.
        getSupportActionBar().setCustomView(R.layout.bbar_sh_supp);
        ActionBar actionBar = getSupportActionBar();
        // to show the back button in the action bar.
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        // [Flag] keep screen on
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true for the home id consumes the Up tap; every other item falls through to
        // the superclass.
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
        // Only a hint to the VM; collection may run later or not at all.
        Runtime.getRuntime().gc();
    }
}
