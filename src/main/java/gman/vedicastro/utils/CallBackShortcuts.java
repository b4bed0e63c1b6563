package gman.vedicastro.utils;

/**
 * Result of a shortcut fetch: onDone once the shortcuts are stored in prefs, onCancel when the
 * fetch did not complete.
 */
public interface CallBackShortcuts {
    void onDone();

    void onCancel();
}
