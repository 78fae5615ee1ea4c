/*
 * Checks the two states of the OgExRu screen. With the default connectivity, a fixed page is
 * loaded into the or_ex_result WebView and the connection view is GONE. With no active network,
 * the WebView is INVISIBLE and the connection view is shown instead.
 */
package com.evlalix.teaoria;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OgExRuTest {

    @Test
    public void onlineTheWebViewLoadsThePage() {
        OgExRu screen = Robolectric.buildActivity(OgExRu.class).setup().get();
        WebView browser = screen.findViewById(R.id.or_ex_result);
        // The shadow records the last URL passed to the WebView without fetching it, so only the
        // string is compared.
        assertEquals("http://www.mot.gov.ps/MOTWebServices/Exam.aspx", shadowOf(browser).getLastLoadedUrl());
        assertEquals(View.VISIBLE, browser.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.connection).getVisibility());
    }

    @Test
    public void offlineTheNoticeReplacesTheWebView() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network state is set before buildActivity, so the screen's setup already finds no
        // network.
        shadowOf(cm).setActiveNetworkInfo(null);
        OgExRu screen = Robolectric.buildActivity(OgExRu.class).setup().get();
        // INVISIBLE, unlike GONE, leaves the WebView holding its space in the layout.
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.or_ex_result).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.connection).getVisibility());
    }
}
