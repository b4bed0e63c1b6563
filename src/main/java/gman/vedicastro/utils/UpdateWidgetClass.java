/*
 * Asks nine classes from the widgets package to refresh by sending each an explicit broadcast with
 * the action "RefreshClick". updataeAllWidgets is the only public entry point and calls one
 * private sender per class in a fixed order. Every sender uses the Context given to the
 * constructor. In each sender the SDK check chooses between two branches that build the same
 * explicit intent, so the result does not depend on the version.
 */
package gman.vedicastro.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import gman.vedicastro.widgets.AscendentWidgets;
import gman.vedicastro.widgets.CurrentTransitWidgets;
import gman.vedicastro.widgets.HoraWidgets;
import gman.vedicastro.widgets.NowWidget;
import gman.vedicastro.widgets.PanchapakshiWidgets;
import gman.vedicastro.widgets.PinnedProfileWidgets;
import gman.vedicastro.widgets.RetrogradeWidgets;
import gman.vedicastro.widgets.SpecialEventWidgets;
import gman.vedicastro.widgets.UpcomingTransitWidget;

public class UpdateWidgetClass {

    /**
     * Builds every intent and sends every broadcast; it is set once in the constructor and never
     * null-checked, so a null context fails at the first send.
     */
    Context maincontext;

    public UpdateWidgetClass(Context context) {
        maincontext = context;
    }


    /**
     * Sends the nine broadcasts one after another; sendBroadcast is asynchronous, so returning
     * does not mean any widget has updated, and an exception in one send skips the rest.
     */
    public void updataeAllWidgets() {
        nowWidgets();
        ascendentWidget();
        currentTransitWidgets();
        horaWidgets();
        panchapakshiWidgets();
        pinnedProfileWidgets();
        retroGradeWidgets();
        specialEventWidgets();
        upcomingWidgets();
    }

    /**
     * Naming the target class makes the intent explicit, and on Android 8.0 and later
     * manifest-declared receivers still get explicit broadcasts, unlike implicit ones.
     */
    private void nowWidgets() {
        /* Now Widget */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            maincontext.sendBroadcast(
                    new Intent(maincontext, NowWidget.class)
                            .setAction("RefreshClick"));
        } else {
            // Builds the same intent in separate steps; a change to the action string has to be
            // made in both branches of all nine senders.
            Intent intent = new Intent(
                    maincontext, NowWidget.class);
            intent.setAction("RefreshClick");
            maincontext.sendBroadcast(intent);
        }
    }

    /**
     * Same refresh broadcast, addressed to AscendentWidgets.
     */
    private void ascendentWidget() {
        /* Ascendent Widget */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            maincontext.sendBroadcast(
                    new Intent(maincontext, AscendentWidgets.class)
                            .setAction("RefreshClick"));
        } else {
            Intent intent = new Intent(
                    maincontext, AscendentWidgets.class);
            intent.setAction("RefreshClick");
            maincontext.sendBroadcast(intent);
        }
    }

    /**
     * Same refresh broadcast, addressed to CurrentTransitWidgets.
     */
    private void currentTransitWidgets() {
        /* Current Transit Widget */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            maincontext.sendBroadcast(
                    new Intent(maincontext, CurrentTransitWidgets.class)
                            .setAction("RefreshClick"));
        } else {
            Intent intent = new Intent(
                    maincontext, CurrentTransitWidgets.class);
            intent.setAction("RefreshClick");
            maincontext.sendBroadcast(intent);
        }
    }

    /**
     * Same refresh broadcast, addressed to HoraWidgets.
     */
    private void horaWidgets() {
        /* Hora Widget */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            maincontext.sendBroadcast(
                    new Intent(maincontext, HoraWidgets.class)
                            .setAction("RefreshClick"));
        } else {
            Intent intent = new Intent(
                    maincontext, HoraWidgets.class);
            intent.setAction("RefreshClick");
            maincontext.sendBroadcast(intent);
        }
    }

    /**
     * Same refresh broadcast, addressed to PanchapakshiWidgets.
     */
    private void panchapakshiWidgets() {
        /* Panchapakshi Widget */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            maincontext.sendBroadcast(
                    new Intent(maincontext, PanchapakshiWidgets.class)
                            .setAction("RefreshClick"));
        } else {
            Intent intent = new Intent(
                    maincontext, PanchapakshiWidgets.class);
            intent.setAction("RefreshClick");
            maincontext.sendBroadcast(intent);
        }
    }

    /**
     * Same refresh broadcast, addressed to PinnedProfileWidgets.
     */
    private void pinnedProfileWidgets() {
        /* Pinned Profile Widget */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            maincontext.sendBroadcast(
                    new Intent(maincontext, PinnedProfileWidgets.class)
                            .setAction("RefreshClick"));
        } else {
            Intent intent = new Intent(
                    maincontext, PinnedProfileWidgets.class);
            intent.setAction("RefreshClick");
            maincontext.sendBroadcast(intent);
        }
    }

    /**
     * Same refresh broadcast, addressed to RetrogradeWidgets.
     */
    private void retroGradeWidgets() {
        /* RetroGrade Widget */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            maincontext.sendBroadcast(
                    new Intent(maincontext, RetrogradeWidgets.class)
                            .setAction("RefreshClick"));
        } else {
            Intent intent = new Intent(
                    maincontext, RetrogradeWidgets.class);
            intent.setAction("RefreshClick");
            maincontext.sendBroadcast(intent);
        }
    }

    /**
     * Same refresh broadcast, addressed to SpecialEventWidgets.
     */
    private void specialEventWidgets() {
        /* SpecialEvent Widget */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            maincontext.sendBroadcast(
                    new Intent(maincontext, SpecialEventWidgets.class)
                            .setAction("RefreshClick"));
        } else {
            Intent intent = new Intent(
                    maincontext, SpecialEventWidgets.class);
            intent.setAction("RefreshClick");
            maincontext.sendBroadcast(intent);
        }
    }

    /**
     * Same refresh broadcast, addressed to UpcomingTransitWidget.
     */
    private void upcomingWidgets() {
        /* Upcoming Widget */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            maincontext.sendBroadcast(
                    new Intent(maincontext, UpcomingTransitWidget.class)
                            .setAction("RefreshClick"));
        } else {
            Intent intent = new Intent(
                    maincontext, UpcomingTransitWidget.class);
            intent.setAction("RefreshClick");
            maincontext.sendBroadcast(intent);
        }
    }


}
