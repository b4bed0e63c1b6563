package gman.vedicastro.logging;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import gman.vedicastro.App;
import gman.vedicastro.utils.UtilsKt;

/**
 * All Logs function added here which are used in the application
 */
public class L {

    /**
     * Text that goes to the log.
     */
    private static final String TAG_ERROR = "ERROR ON DEBUG MODE";

    // Intentionally does nothing.
    public static void error(Throwable throwable) {
    }

    // Intentionally does nothing.
    public static void m(String tag, String message) {
    }

    /**
     * Use this method to record errors
     *
     * @param throwable error instance
     */
    public static void error(final Exception throwable) {
        // A null argument is ignored rather than reported.
        if (throwable != null) {
            try {
                // Any failure while recording is swallowed, so reporting an error can never crash
                // the caller.
                FirebaseCrashlytics.getInstance().recordException(throwable);
            } catch (Exception e) {
                m("CUSTOM_ERROR_LOG", "NEED TO INVESTIGATE");
            }
        }
    }


    /**
     * Use this method to show toast messages within the app
     *
     * @param message text message string
     */
    public static void t(final String message) {
        try {
            // A toast failure, for example before the app instance is ready, is swallowed; the
            // message is simply not shown.
            UtilsKt.toast(App.Companion.getApp(), message);
        } catch (Exception e) {
            m("CUSTOM_TOAST", "NEED TO INVESTIGATE");
        }
    }

    /**
     * Use this method to show toast messages  resource within the app
     *
     * @param message text message resource
     */
    public static void t(final int message) {
        try {
            UtilsKt.toast(App.Companion.getApp(), App.Companion.string(message));
        } catch (Exception e) {
            m("CUSTOM_TOAST", "NEED TO INVESTIGATE");
        }
    }
}
