// Stand-in for Customer.io SDK v4's io.customer.messagingpush.ModuleMessagingPushFCM (not served): the push module, added to the builder.
package io.customer.messagingpush;

import io.customer.sdk.core.module.CustomerIOModule;

public class ModuleMessagingPushFCM implements CustomerIOModule {
}
