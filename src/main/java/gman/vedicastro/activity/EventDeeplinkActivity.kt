/*
 * Routes a VIEW intent that carries a URI to a screen chosen by the URI host. "flashcard" opens
 * FlashCardsActivity with a fixed image URL and title. "freereports" and "freereportdetail" pass
 * the "id" query parameter to navigatePage, or open ReportActivity flagged as from push when the
 * id is absent. Any other host goes to navigatePage with the id or an empty string. onResume
 * counts resumes, and once a deeplink has been routed, the second and later resumes replace the
 * task with DashBoard.
 */
package gman.vedicastro.activity

import android.content.Intent
import android.os.Bundle

import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.logging.L
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.navigatePage

class EventDeeplinkActivity : BaseActivity() {
    private var notificationData: String = ""

    var DEEPLINK_KEY: String = ""
    /**
     * Value of the URI's "id" query parameter; stays empty when the parameter is missing or
     * reading it fails.
     */
    var get_id: String = ""
    private var notificationDataReportId: String = ""
    var isFromDeeplink: Boolean = false
    /**
     * Set only after a matching VIEW intent is routed; onResume redirects to DashBoard only while
     * this is true.
     */
    var isFromPush: Boolean = false
    /**
     * Number of onResume calls since the last onCreate.
     */
    var count = 0

    companion object {
        /**
         * In this class it is only printed in onResume.
         */
        var isFromBack: Boolean = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_event_deeplink)

        // Reset so that the resume right after creation counts as 1 and does not redirect; only a
        // later return to this screen reaches 2.
        count = 0

        println("Event Deeplink handles")
        // All three conditions must hold; otherwise nothing is routed, isFromPush stays false and
        // onResume never redirects.
        if (intent.data != null && intent.action != null && Intent.ACTION_VIEW.equals(
                intent.action,
                ignoreCase = true
            )
        ) {
            // Page navigation based on the host value in the deeplink
            val host = intent.data!!.host

            println("Enter host $host")

            if (intent.data != null) {
                println("Received inapp message==> " + intent.data)
            }

            // To get id passed into URL
            try {
                // Uri.getQueryParameter throws on a non-hierarchical URI; the catch then leaves
                // get_id empty and routing goes on.
                val intent_id = intent.data!!.getQueryParameter("id")
                get_id = intent_id ?: ""
            } catch (e: Exception) {
                e.printStackTrace()
            }

            isFromPush = true

            // A null host matches none of the branches, so it reaches the final else, where
            // host.toString() passes "null".
            if (host == "flashcard") {
                try {
                    val mIntent = Intent(this@EventDeeplinkActivity, FlashCardsActivity::class.java)
                    mIntent.putExtra("Url", "https://images.example/data/images/flash-card-v2/1.jpg")
                    mIntent.putExtra("Title", "Flash Cards")
                    startActivity(mIntent)
                }catch (ex: Exception){
                    L.error(ex)
                }
            } else if(host == "freereports"){
                val intent_report_id = intent.data!!.getQueryParameter("id")
                notificationDataReportId = intent_report_id ?: ""

                println("notificationDataReportId==> $notificationDataReportId")

                // With an id, navigatePage gets it together with the master profile from prefs;
                // with no id the plain report list opens.
                if (notificationDataReportId.isNotEmpty() && notificationDataReportId.length > 0) {
                    println("condition==> 1")
                    navigatePage(
                        this,
                        host.toString(),
                        notificationDataReportId,
                        getPrefs().masterProfileId,
                        getPrefs().masterProfileName,
                        true
                    )


                } else {
                    println("Activity Intent ==> ReportActivity")
                    val mIntent = Intent(this@EventDeeplinkActivity, ReportActivity::class.java)
                    mIntent.putExtra("IsFromPush",true)
                    startActivity(mIntent)
                }
            } else if(host == "freereportdetail"){
                println(" Entered Free report detail ")
                val intent_report_id = intent.data!!.getQueryParameter("id")
                notificationDataReportId = intent_report_id ?: ""

                println("notificationDataReportId==> $notificationDataReportId")

                if (notificationDataReportId.isNotEmpty() && notificationDataReportId.length > 0) {
                    println("condition==> 1")
                    navigatePage(
                        this,
                        host.toString(),
                        notificationDataReportId,
                        getPrefs().masterProfileId,
                        getPrefs().masterProfileName,
                        true
                    )

                } else {
                    println("Activity Intent ==> ReportActivity")
                    val mIntent = Intent(this@EventDeeplinkActivity, ReportActivity::class.java)
                    mIntent.putExtra("IsFromPush",true)
                    startActivity(mIntent)
                }

            }
            else {
                // Both calls pass the same host and profile; the only difference is whether the id
                // or an empty string goes to navigatePage.
                if (get_id.isNotEmpty() && get_id.length > 0) {
                    navigatePage(
                        this,
                        host.toString(),
                        get_id,
                        getPrefs().masterProfileId,
                        getPrefs().masterProfileName,
                        true
                    )

                } else {
                    navigatePage(
                        this,
                        host.toString(),
                        "",
                        getPrefs().masterProfileId,
                        getPrefs().masterProfileName,
                        true
                    )
                }
            }
            // Clearing the action and data means any later read of this intent fails the VIEW
            // check above.
            intent.action = ""
            intent.data = null
        }

    }

    fun deepLinkNavigation(host: String) {

    }

    override fun onResume() {
        super.onResume()
        println("isFromPush ==> $isFromPush")
        println("isFromBack ==> $isFromBack")
        count++
        println("count ==> $count")
        // Example: the resume after onCreate gives count 1 and nothing happens; returning from the
        // routed screen gives count 2 and the task is cleared and restarted at DashBoard.
        if (isFromPush && count >= 2) {
                val mIntent = Intent(this@EventDeeplinkActivity, DashBoard::class.java)
                mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(mIntent)
        }
    }


}
