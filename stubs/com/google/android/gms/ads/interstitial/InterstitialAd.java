package com.google.android.gms.ads.interstitial;

/** Stand-in for the ad library's interstitial: only the type of ResourceManager's field, with no ads. */
public abstract class InterstitialAd {
}
