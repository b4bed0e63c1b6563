// Stand-in for Customer.io SDK v4's io.customer.sdk.CustomerIOBuilder (not served): keeps the settings; build() makes the CustomerIO instance.
package io.customer.sdk;

import android.app.Application;

import io.customer.sdk.core.module.CustomerIOModule;
import io.customer.sdk.core.util.CioLogLevel;
import io.customer.sdk.data.model.Region;

import java.util.ArrayList;
import java.util.List;

public class CustomerIOBuilder {
    final Application application;
    final String cdpApiKey;
    CioLogLevel logLevel = CioLogLevel.ERROR;
    String migrationSiteId;
    final List<CustomerIOModule> modules = new ArrayList<>();
    boolean autoTrackActivityScreens = true;
    boolean autoTrackDeviceAttributes = true;
    Region region = Region.US;

    /**
     * The application is only stored and nothing is registered with it, so no screens are tracked
     * on their own even when autoTrackActivityScreens is on.
     */
    public CustomerIOBuilder(Application application, String cdpApiKey) {
        this.application = application;
        this.cdpApiKey = cdpApiKey;
    }

    public CustomerIOBuilder logLevel(CioLogLevel level) { logLevel = level; return this; }

    public CustomerIOBuilder migrationSiteId(String siteId) { migrationSiteId = siteId; return this; }

    public CustomerIOBuilder addCustomerIOModule(CustomerIOModule module) { modules.add(module); return this; }

    public CustomerIOBuilder autoTrackActivityScreens(boolean track) { autoTrackActivityScreens = track; return this; }

    public CustomerIOBuilder autoTrackDeviceAttributes(boolean track) { autoTrackDeviceAttributes = track; return this; }

    public CustomerIOBuilder region(Region region) { this.region = region; return this; }

    /** Makes the instance that CustomerIO.instance() returns from now on. */
    public CustomerIO build() { return CustomerIO.create(this); }
}
