// Stand-in for Customer.io SDK v4's io.customer.sdk.data.model.Region (not served).
package io.customer.sdk.data.model;

public enum Region { US, EU }
