package gman.vedicastro.community.interfaces;

/**
 * Asks an open community list to reload, for example after a question is posted or the profile
 * nickname changes.
 */
public interface CommunityProfileUpdateListener {
    void onUpdate(String searchFilterType, String searchKeyword, int pageNo);
}
