// Stand-in for Google Mobile Ads (not served here): no ad ever closes, so nothing calls it.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdClosed() {
    }
}
