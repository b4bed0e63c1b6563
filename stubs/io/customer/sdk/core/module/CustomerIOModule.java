// Stand-in for Customer.io SDK v4's io.customer.sdk.core.module.CustomerIOModule (not served): the type of what CustomerIOBuilder.addCustomerIOModule takes.
package io.customer.sdk.core.module;

public interface CustomerIOModule {
}
