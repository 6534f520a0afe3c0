// Plain stand-in for the ads SDK's AdRequest, written for this app; not the real SDK.
package com.google.android.gms.ads;

/**
 * A request for a placeholder ad. There is no ad server here, so the builder's settings are
 * accepted and ignored: every request loads the same placeholder.
 */
public class AdRequest {

    AdRequest() {
    }

    /**
     * Builds an AdRequest; the test device and child-directed tag change nothing here.
     */
    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public Builder tagForChildDirectedTreatment(boolean childDirected) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
