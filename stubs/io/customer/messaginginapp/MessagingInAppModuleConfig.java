// Stand-in for Customer.io SDK v4's io.customer.messaginginapp.MessagingInAppModuleConfig (not served).
package io.customer.messaginginapp;

import io.customer.messaginginapp.type.InAppEventListener;
import io.customer.sdk.data.model.Region;

/**
 * Holds the site ID, region and optional listener that a Builder collects; build() copies them
 * over.
 */
public class MessagingInAppModuleConfig {
    public final String siteId;
    public final Region region;
    public final InAppEventListener eventListener;

    private MessagingInAppModuleConfig(Builder b) {
        siteId = b.siteId;
        region = b.region;
        eventListener = b.eventListener;
    }

    public static class Builder {
        private final String siteId;
        private final Region region;
        private InAppEventListener eventListener;

        public Builder(String siteId, Region region) {
            this.siteId = siteId;
            this.region = region;
        }

        public Builder setEventListener(InAppEventListener listener) { eventListener = listener; return this; }

        public MessagingInAppModuleConfig build() { return new MessagingInAppModuleConfig(this); }
    }
}
