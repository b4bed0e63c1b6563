// Stand-in for Customer.io SDK v4's io.customer.sdk.CustomerIO (not served): keeps in memory what it is told; sends nothing.
package io.customer.sdk;

import io.customer.sdk.core.module.CustomerIOModule;
import io.customer.sdk.core.util.CioLogLevel;
import io.customer.sdk.data.model.Region;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every build() through create replaces the shared instance; identify, track, screen and the
 * attribute setters only record into in-memory fields, which the get methods hand out as copies,
 * whereas the SDK delivers them to Customer.io and has no such getters.
 */
public class CustomerIO {
    /** A tracked event or a viewed screen, with the properties it was sent with. */
    public static final class Event {
        public final String name;
        public final Map<String, ?> properties;

        Event(String name, Map<String, ?> properties) {
            this.name = name;
            this.properties = properties == null ? Collections.emptyMap() : new HashMap<>(properties);
        }
    }

    private static volatile CustomerIO instance;

    public final String cdpApiKey;
    public final String migrationSiteId;
    public final CioLogLevel logLevel;
    public final Region region;
    public final List<CustomerIOModule> modules;
    public final boolean autoTrackActivityScreens;
    public final boolean autoTrackDeviceAttributes;

    private volatile String identifier;
    private final Map<String, Object> profileAttributes = Collections.synchronizedMap(new HashMap<>());
    private final Map<String, Object> deviceAttributes = Collections.synchronizedMap(new HashMap<>());
    private final List<Event> trackedEvents = Collections.synchronizedList(new ArrayList<>());
    private final List<Event> screens = Collections.synchronizedList(new ArrayList<>());

    private CustomerIO(CustomerIOBuilder b) {
        cdpApiKey = b.cdpApiKey;
        migrationSiteId = b.migrationSiteId;
        logLevel = b.logLevel;
        region = b.region;
        modules = Collections.unmodifiableList(new ArrayList<>(b.modules));
        autoTrackActivityScreens = b.autoTrackActivityScreens;
        autoTrackDeviceAttributes = b.autoTrackDeviceAttributes;
    }

    static CustomerIO create(CustomerIOBuilder builder) {
        instance = new CustomerIO(builder);
        return instance;
    }

    /** As in the SDK, using it before CustomerIOBuilder.build() is an error. */
    public static CustomerIO instance() {
        CustomerIO cio = instance;
        if (cio == null) throw new IllegalStateException("CustomerIO is not initialized; call CustomerIOBuilder.build() first");
        return cio;
    }

    public void identify(String userId) { identifier = userId; }

    public void setProfileAttributes(Map<String, ?> attributes) { profileAttributes.putAll(attributes); }

    public void setDeviceAttributes(Map<String, ?> attributes) { deviceAttributes.putAll(attributes); }

    public void track(String name, Map<String, ?> properties) { trackedEvents.add(new Event(name, properties)); }

    public void screen(String title, Map<String, ?> properties) { screens.add(new Event(title, properties)); }

    public String getIdentifier() { return identifier; }

    public Map<String, Object> getProfileAttributes() { return new HashMap<>(profileAttributes); }

    public Map<String, Object> getDeviceAttributes() { return new HashMap<>(deviceAttributes); }

    public List<Event> getTrackedEvents() { synchronized (trackedEvents) { return new ArrayList<>(trackedEvents); } }

    public List<Event> getScreens() { synchronized (screens) { return new ArrayList<>(screens); } }
}
