// Stand-in for the old Play in-app billing AIDL interface com.android.vending.billing.IInAppBillingService (no artifact): it always answers unpaid.
package com.android.vending.billing;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IInAppBillingService extends IInterface {
    /** Play's response code 3, BILLING_UNAVAILABLE. */
    int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;

    Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) throws RemoteException;

    abstract class Stub {
        /** As the AIDL stub: null for no binder; any binder gets an answer of unpaid. */
        public static IInAppBillingService asInterface(IBinder obj) {
            if (obj == null) return null;
            return new IInAppBillingService() {
                @Override
                public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
                    Bundle answer = new Bundle();
                    answer.putInt("RESPONSE_CODE", BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE);
                    return answer;
                }

                @Override
                public IBinder asBinder() { return obj; }
            };
        }
    }
}
