// Plain stand-in for the ads SDK's VideoController, written for this app; not the real SDK.
package com.google.android.gms.ads;

/**
 * The video side of a native ad. Placeholder ads carry no video, so hasVideoContent is false
 * and no lifecycle callback is ever called.
 */
public class VideoController {

    public boolean hasVideoContent() {
        return false;
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    /**
     * Video events of an ad; onVideoEnd does nothing unless overridden.
     */
    public abstract static class VideoLifecycleCallbacks {

        public void onVideoEnd() {
        }
    }
}
