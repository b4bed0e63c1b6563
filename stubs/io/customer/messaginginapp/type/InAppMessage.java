// Stand-in for Customer.io SDK v4's io.customer.messaginginapp.type.InAppMessage (not served): the message InAppEventListener is told about; the stand-in shows none.
package io.customer.messaginginapp.type;

public final class InAppMessage {
}
