/*
 * Declares one no-argument callback for implementers to receive.
 */
package gman.vedicastro.profile;

public interface ChartChildScrollCallBack {
    public void onParentScrollDisableCallback();
}
