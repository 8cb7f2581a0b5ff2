// Stand-in for Google Mobile Ads (com.google.android.gms.ads), an ad service that is not rebuilt
// here: no ads are loaded or shown.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    /**
     * There is nothing to start, so the listener hears at once that initialization is complete.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Calls back at once here; the real SDK calls back later, asynchronously.
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }
}
