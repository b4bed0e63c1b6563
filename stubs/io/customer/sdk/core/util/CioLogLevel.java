// Stand-in for Customer.io SDK v4's io.customer.sdk.core.util.CioLogLevel (not served).
package io.customer.sdk.core.util;

public enum CioLogLevel { NONE, ERROR, INFO, DEBUG }
