package gman.vedicastro.community.interfaces;

import org.json.JSONObject;

/**
 * Changes to one question row made on another screen, applied to the open list by row index, or
 * by answer id for votes.
 */
public interface CommunityQuestionListItemUpdateListener {
    void onUpdateAnswer(int index, JSONObject answer, int answerCount);

    void onFollow(int index, String followflag);

    void onPinStateChanged(int index, String pinFlag);

    void onMarkAsAnswer(int index, String markFlag);

    void onDeleteAnswer(int index, int anscount);

    void onDeleteQuestion(int index);

    void onVote(String answerId, String upvoteflag, String voteCount);
}
