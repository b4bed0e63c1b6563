// Stand-in for Customer.io SDK v4's io.customer.messagingpush.CustomerIOFirebaseMessagingService (not served): records the tokens and messages it is handed.
package io.customer.messagingpush;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CustomerIOFirebaseMessagingService {
    private static volatile String deviceToken;
    private static final List<RemoteMessage> messages = Collections.synchronizedList(new ArrayList<>());

    public static void onNewToken(Context context, String token) { deviceToken = token; }

    /** Returns true when the message is a Customer.io push (its data carries a CIO-Delivery-ID), as the SDK does. */
    public static boolean onMessageReceived(Context context, RemoteMessage remoteMessage) {
        messages.add(remoteMessage);
        return remoteMessage.getData().containsKey("CIO-Delivery-ID");
    }

    public static String getDeviceToken() { return deviceToken; }

    public static List<RemoteMessage> getMessages() { synchronized (messages) { return new ArrayList<>(messages); } }
}
