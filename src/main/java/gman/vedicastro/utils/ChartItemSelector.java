/*
 * Callback that passes a chosen sign string, degree string and position index.
 */
package gman.vedicastro.utils;

public interface ChartItemSelector {
    void selectAsc(String planetSign, String planetDegree, int selectedPosition);
}
