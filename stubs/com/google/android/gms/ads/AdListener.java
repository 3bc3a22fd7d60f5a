/*
 * Stand-in for Google Mobile Ads' AdListener (an ad service): told when an ad loads, which never
 * happens here.
 */
package com.google.android.gms.ads;

/**
 * Only onAdLoaded exists here; the library's AdListener also has callbacks such as
 * onAdFailedToLoad.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }
}
