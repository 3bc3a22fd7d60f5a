/*
 * Stand-in for Google Mobile Ads' NativeAd (an ad service): no native ad is ever loaded here.
 */
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract String getHeadline();
}
