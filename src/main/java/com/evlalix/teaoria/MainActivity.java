/*
 * Serves as the app's starting menu. onCreate inflates activity_main, and each public method that
 * takes a View (the form an android:onClick attribute calls) starts one other activity through an
 * explicit Intent. Nothing here calls finish, so this menu stays on the back stack below whatever
 * it opens.
 */
package com.evlalix.teaoria;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.evlalix.teaoria.MENU.How;
import com.evlalix.teaoria.MENU.SuppSchools;
import com.evlalix.teaoria.Signs.alert3;
import com.evlalix.teaoria.Track.HTuck;
import com.evlalix.teaoria.Track.Track;
import com.evlalix.teaoria.motocycle.Motocycle;

/**
 * The launcher: each button of activity_main opens one screen of the app.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Every handler overwrites this field just before starting an activity, so it only ever holds
     * the last Intent sent.
     */
    Intent EnterScreen;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MenusTest presses this layout's buttons in view order and expects the handlers' targets
        // in the order the handlers appear below, so reordering the buttons breaks that test.
        setContentView(R.layout.activity_main);
    }

    public void open_public_btn(View v){
        EnterScreen = new Intent(this, PubExCh.class);
        startActivity(EnterScreen);
    }

    public void open_truck_btn(View v){
        EnterScreen = new Intent(this, Track.class);
        startActivity(EnterScreen);
    }

    public void open_htruck_btn(View v){
        EnterScreen = new Intent(this, HTuck.class);
        startActivity(EnterScreen);
    }

    public void open_moto_btn(View v){
        EnterScreen = new Intent(this, Motocycle.class);
        startActivity(EnterScreen);
    }

    public void open_og_ex_btn(View v){
        EnterScreen = new Intent(this, OgExRu.class);
        startActivity(EnterScreen);
    }

    public void open_alert_btn(View v){
        EnterScreen = new Intent(this, alert3.class);
        startActivity(EnterScreen);
    }

    public void open_schools_btn(View v){
        EnterScreen = new Intent(this, SuppSchools.class);
        startActivity(EnterScreen);
    }

    public void open_how_btn(View v){
        EnterScreen = new Intent(this, How.class);
        startActivity(EnterScreen);
    }
}
