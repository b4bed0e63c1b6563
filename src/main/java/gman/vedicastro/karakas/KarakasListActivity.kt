/*
 * Offers a category menu where each of four rows sets selectedType and opens
 * KarakasListDetailActivity with a "Type" extra only. Header texts come from language prefs, and a
 * back view finishes the screen. The lifecycle overrides do nothing beyond calling super.
 */
package gman.vedicastro.karakas

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityKarakasListBinding
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs

class KarakasListActivity : BaseActivity() {
    private lateinit var binding: ActivityKarakasListBinding
    /**
     * Written by a row listener immediately before gotokarakasDetailActivity reads it; it stays
     * empty until the first tap.
     */
    var selectedType = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            try {
                languageSet(baseContext)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            binding = ActivityKarakasListBinding.inflate(layoutInflater)
            setContentView(binding.root)
            floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))
            // title1 uses the singular nakshatra string, while the headers use plural strings.
            binding.title1.text = prefs.languagePrefs.str_nakshatra
            binding.tvHeaderPlanets.text = prefs.languagePrefs.str_planets
            binding.tvHeaderHouses.text = prefs.languagePrefs.str_houses
            binding.tvHeaderSigns.text = prefs.languagePrefs.str_signs

            binding.llNakshatraLayer.setOnClickListener(View.OnClickListener {
                selectedType = "Nakshatra"
                gotokarakasDetailActivity()
            })
            binding.llHouseLayer.setOnClickListener(View.OnClickListener {
                selectedType = "House"
                gotokarakasDetailActivity()
            })
            binding.llSignlayer.setOnClickListener(View.OnClickListener {
                selectedType = "Sign"
                gotokarakasDetailActivity()
            })
            binding.llPlanetlayer.setOnClickListener(View.OnClickListener {
                selectedType = "Planet"
                gotokarakasDetailActivity()
            })

            // Finishing returns to whichever screen launched this one.
            binding.back.setOnClickListener(View.OnClickListener {
                finish()
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This and the following lifecycle overrides only delegate to super.
     */
    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onRestart() {
        super.onRestart()
    }

    private fun gotokarakasDetailActivity() {

        // Unlike KarakasActivity's method of the same name, no "pageTitle" extra is added, so the
        // detail screen receives only the type key.
        val intent = Intent(this, KarakasListDetailActivity::class.java)
        intent.putExtra("Type", selectedType)
        startActivity(intent)
    }
}
