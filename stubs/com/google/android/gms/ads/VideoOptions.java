// Plain stand-in for the ads SDK's VideoOptions, written for this app; not the real SDK.
package com.google.android.gms.ads;

/**
 * Video settings for native ads. No video plays here, so the settings are not kept.
 */
public class VideoOptions {

    VideoOptions() {
    }

    /**
     * Builds VideoOptions; start-muted changes nothing here.
     */
    public static class Builder {

        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
