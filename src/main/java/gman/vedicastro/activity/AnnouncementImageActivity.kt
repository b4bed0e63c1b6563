/*
 * Shows a full-screen announcement image whose URL, link, link type and id arrive as intent
 * extras. Tapping the image acts on the link type, then sends the announcement id to the server
 * through an asynchronous POST. "DEEP_LINK" opens an in-app page and "WEB_LINK" opens a browser
 * view; either way the activity finishes. The close icon simply finishes it.
 */
package gman.vedicastro.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityAnnouncementImageBinding
import gman.vedicastro.logging.L
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.load
import gman.vedicastro.utils.navigatePage
import gman.vedicastro.utils.prefs
import gman.vedicastro.models.BaseModel
import gman.vedicastro.utils.Models
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AnnouncementImageActivity : BaseActivity() {

    private lateinit var binding: ActivityAnnouncementImageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAnnouncementImageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        try {
            val intent: Intent = intent
            // With no extra, the type is "IMAGE", which matches neither branch below, so a tap
            // only reports the id and the screen stays open.
            val linkType = intent.getStringExtra("LinkType") ?: "IMAGE"

            // Missing extras become empty strings, so an absent id is still sent as an empty
            // value.
            val image = intent.getStringExtra("Image") ?: ""
            val link = intent.getStringExtra("Link") ?: ""
            val id = intent.getStringExtra("Id") ?: ""

            binding.imgClose.setOnClickListener { finish() }

            binding.imgAnnouncement.load(image)

            binding.imgAnnouncement.setOnClickListener {
                try {
                    if (linkType.equals("DEEP_LINK", ignoreCase = true)) {
                        // The page to open is the part after the scheme separator
                        val separator = arrayOf("://")
                        val data = link.split(*separator).toTypedArray()[1]
                        navigatePage(
                            this@AnnouncementImageActivity, data, "",
                            prefs.masterProfileId, prefs.masterProfileName, false
                        )
                        finish()
                    } else if (linkType.equals("WEB_LINK", ignoreCase = true)) {
                        val intent =
                            Intent(Intent.ACTION_VIEW, Uri.parse(link))
                        startActivity(intent)
                        finish()
                    }
                    // finish() does not stop this handler, so the report is still sent after
                    // either redirect.
                    updateAnnouncemnet(id)
                } catch (e: java.lang.Exception) {
                    L.error(e)
                }

            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun updateAnnouncemnet(announcementsId: String) {
        // The report is sent only when a network is available, and it is never retried later.
        if (isNetworkAvailable(this)) {
            var map = HashMap<String, String>()
            map.put("AnnouncementsId", announcementsId)


            // The call is enqueued and runs on a background thread, so the tap handler returns at
            // once.
            PostRetrofit.getService().updateAnnouncements(PostRetrofit.fieldsWithPrimaryLocation(map))
                .enqueue(object : Callback<BaseModel<Models.CommonModel?>?> {
                    override fun onResponse(
                        call: Call<BaseModel<Models.CommonModel?>?>,
                        response: Response<BaseModel<Models.CommonModel?>?>
                    ) {
                        try {
                            if (response.isSuccessful()) {
                                if (response.body() != null) {
                                    if (response.body()!!.details != null) {
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }

                    // A failed request is only logged, so a lost report is not surfaced to the
                    // user.
                    override fun onFailure(call: Call<BaseModel<Models.CommonModel?>?>, t: Throwable) {
                        try {

                            L.error(t)

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
        } else L.t(prefs.languagePrefs.str_make_sure_device)
    }
}
