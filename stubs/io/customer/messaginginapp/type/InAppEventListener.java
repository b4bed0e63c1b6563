// Stand-in for Customer.io SDK v4's io.customer.messaginginapp.type.InAppEventListener (not served).
package io.customer.messaginginapp.type;

public interface InAppEventListener {
    void messageShown(InAppMessage message);

    void messageDismissed(InAppMessage message);

    void errorWithMessage(InAppMessage message);

    void messageActionTaken(InAppMessage message, String actionValue, String actionName);
}
