// Stand-in for Customer.io SDK v4's io.customer.messaginginapp.ModuleMessagingInApp (not served): the in-app module; it shows no messages.
package io.customer.messaginginapp;

import io.customer.sdk.core.module.CustomerIOModule;

public class ModuleMessagingInApp implements CustomerIOModule {
    public final MessagingInAppModuleConfig config;

    public ModuleMessagingInApp(MessagingInAppModuleConfig config) { this.config = config; }
}
