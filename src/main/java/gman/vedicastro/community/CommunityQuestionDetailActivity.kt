package gman.vedicastro.community

import android.os.Bundle
import android.widget.RelativeLayout
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.models.CommunityQuestionDetailModel

class CommunityQuestionDetailActivity : BaseActivity() {
    lateinit var communityBase: CommunityBase
    var QuestionId = ""
    var IndexPosition = ""
    var userToken = ""
    var answeredFlag = ""
    var question: CommunityQuestionDetailModel.Question? = null
    private var isOpenedFromPush: Boolean = false
    var totalUpVote = 0
    var answerCount = 0
    var PinnedFlag = ""
    private var ChartFlag = ""
    var followUp = ""
    private var SelectedPosition: Int = 0
    var page = 1
    val limit = 20
    var arrayOfItem: MutableList<CommunityQuestionDetailModel.Item> = ArrayList()
    var serverTimeZone: String = "MST"
    private var Ascendant : String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Any exception from layout inflation or the floating shortcut setup is only printed, so
        // the activity stays open instead of crashing.
        try {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.activity_community_question_detail)
            val relFloatingShortCut = findViewById<RelativeLayout>(R.id.rlFloatingShortCut)
            floatingViewListener(relFloatingShortCut)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Kept in the companion object, so one flag is shared by every instance for the whole
         * process, not held per screen.
         */
        var isNeedRefresh = false
    }
}
