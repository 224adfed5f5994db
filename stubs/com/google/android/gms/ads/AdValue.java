// Stand-in for the Google Mobile Ads AdValue (an ad's paid value); no ad pays here.
package com.google.android.gms.ads;

/**
 * Has no getters, unlike the Google Mobile Ads AdValue, which gives the value in micros, its
 * currency and its precision.
 */
public final class AdValue {
}
