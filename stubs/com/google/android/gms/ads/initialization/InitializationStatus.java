// Stand-in for Google Mobile Ads (com.google.android.gms.ads), an ad service that is not rebuilt
// here: what MobileAds.initialize hands its listener.
package com.google.android.gms.ads.initialization;

/**
 * The library's status offers getAdapterStatusMap; this one offers nothing.
 */
public interface InitializationStatus {
}
