package gman.vedicastro.dashboard_fragment.interfaces;

/**
 * Has a single abstract method, so a lambda can implement it.
 */
public interface ChartsProfileListDetailUpdateListener {
    /**
     * After Charts Profile Detail Update
     */
    void onUpdate();
}
