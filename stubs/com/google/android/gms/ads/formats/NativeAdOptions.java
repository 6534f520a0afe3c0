// Plain stand-in for the ads SDK's formats.NativeAdOptions, written for this app; not the real SDK.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoOptions;

/**
 * Options for a native ad request. The placeholder ad ignores them, so they are not kept.
 */
public class NativeAdOptions {

    NativeAdOptions() {
    }

    /**
     * Builds NativeAdOptions; the video options change nothing here.
     */
    public static class Builder {

        public Builder setVideoOptions(VideoOptions videoOptions) {
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
