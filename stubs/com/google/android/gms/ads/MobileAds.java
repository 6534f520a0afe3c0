// Plain stand-in for the ads SDK's MobileAds, written for this app; not the real SDK.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * SDK start-up. The placeholder ads need no set-up, so initialize does nothing.
 */
public final class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context, String appId) {
    }
}
