// Stand-in for the ad SDK's start-up call (no registry here serves play-services-ads).
// It does nothing: there is no ad service to start.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String applicationCode) {
    }
}
