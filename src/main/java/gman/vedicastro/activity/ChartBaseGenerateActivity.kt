/*
 * Lets the user choose a chart layout (north or south) and one of twelve ascendant signs, then
 * opens CreateChartActivity with both choices. The choices live in two string fields: click
 * listeners on the layout rows write them, and the generate button reads them. Each sign tap first
 * calls unSelectedImage to reset all twelve icons and then shows the tapped icon as selected, so
 * only one sign looks selected at a time. onCreate sets the defaults SOUTH and Aries before it
 * wires the listeners, so both fields already hold values when the screen first appears.
 */
package gman.vedicastro.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityChartBaseGenerateBinding
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.languageSet

/**
 * Screen for Generate New Chart - Allows user to select chart type and  sign of the ascendent
 */
class ChartBaseGenerateActivity : BaseActivity() {
    /**
     * Assigned in onCreate before unSelectedImage or any listener runs; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityChartBaseGenerateBinding
    /**
     * The lowercase starting value is replaced by "SOUTH" in onCreate. The values that reach the
     * intent are the uppercase "NORTH" or "SOUTH" set in this file.
     */
    var selectChartType = "south"
    /**
     * Stays empty until onCreate sets "Aries". After that it holds the English sign name of
     * whichever row was tapped last.
     */
    var selectAscSign = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any exception from languageSet is printed and ignored, so inflation and the rest of
        // onCreate still run.
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding = ActivityChartBaseGenerateBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        floatingViewListener(findViewById(R.id.rlFloatingShortCut))

        setupNavigationBar("", "")
        // Puts the screen into a neutral state: every sign icon and both chart images are
        // unselected, and both labels use the unselected colour. The block after this one
        // overwrites the south image and label to apply the default.
        unSelectedImage()
        binding.img1.setImageResource(R.drawable.ic_chart_north_unselectd)
        binding.img2.setImageResource(R.drawable.ic_chart_south_unselected)
        binding.tvNorth.setTextColor(
            getAttributeColor(
                this,
                R.attr.appTabUnSelectedTextColor
            )
        )
        binding.tvSouth.setTextColor(
            getAttributeColor(
                this,
                R.attr.appTabUnSelectedTextColor
            )
        )

        // Applies the default chart type with the same steps as the laySouth listener. If one is
        // changed, the other must be kept in step or the first view will not match a later tap.
        selectChartType = "SOUTH"
        binding.img2.setImageResource(R.drawable.ic_chart_south_selected)
        binding.img1.setImageResource(R.drawable.ic_chart_north_unselectd)
        binding.tvNorth.setTextColor(
            getAttributeColor(
                this,
                R.attr.appTabUnSelectedTextColor
            )
        )
        binding.tvSouth.setTextColor(
            getAttributeColor(
                this,
                R.attr.appTabSelectedTextColor
            )
        )

        // The default sign is Aries. Calling unSelectedImage again repeats the earlier reset so
        // that only the Aries icon ends up selected.
        selectAscSign = "Aries"
        unSelectedImage()
        binding.imgAries.setImageResource(R.drawable.ic_chart_sign_aries_selected)
        // The tint uses the same theme attribute as the unselected icons, so the selected state
        // shows only through the swapped drawable, not through a colour change.
        binding.imgAries.setColorFilter(
            getAttributeColor(
                this,
                R.attr.appThemeImageColor
            )
        )

        // The north and south handlers always swap both images and both label colours as a pair.
        // They leave selectAscSign untouched, so switching the layout keeps the chosen sign.
        binding.layNorth.setOnClickListener {
            selectChartType = "NORTH"
            binding.img1.setImageResource(R.drawable.ic_chart_north_selected)
            binding.img2.setImageResource(R.drawable.ic_chart_south_unselected)
            binding.tvNorth.setTextColor(
                getAttributeColor(
                    this,
                    R.attr.appTabSelectedTextColor
                )
            )
            binding.tvSouth.setTextColor(
                getAttributeColor(
                    this,
                    R.attr.appTabUnSelectedTextColor
                )
            )
        }
        binding.laySouth.setOnClickListener {
            selectChartType = "SOUTH"
            binding.img2.setImageResource(R.drawable.ic_chart_south_selected)
            binding.img1.setImageResource(R.drawable.ic_chart_north_unselectd)
            binding.tvNorth.setTextColor(
                getAttributeColor(
                    this,
                    R.attr.appTabUnSelectedTextColor
                )
            )
            binding.tvSouth.setTextColor(
                getAttributeColor(
                    this,
                    R.attr.appTabSelectedTextColor
                )
            )
        }
        // Every sign handler follows the same order: store the name, reset all icons, then set the
        // selected drawable. Calling unSelectedImage last would undo the selection just made.
        binding.layAries.setOnClickListener {
            selectAscSign = "Aries"
            unSelectedImage()
            binding.imgAries.setImageResource(R.drawable.ic_chart_sign_aries_selected)
            binding.imgAries.setColorFilter(
                getAttributeColor(
                    this,
                    R.attr.appThemeImageColor
                )
            )
        }

        // Stores "Taurus". The drawable identifier is spelled "tarus" and must match the resource
        // name exactly as written.
        binding.layTaurus.setOnClickListener {
            selectAscSign = "Taurus"
            unSelectedImage()
            binding.imgTaurus.setImageResource(R.drawable.ic_chart_sign_tarus_selected)
            binding.imgTaurus.setColorFilter(
                getAttributeColor(
                    this,
                    R.attr.appThemeImageColor
                )
            )
        }
        binding.layGemini.setOnClickListener {
            selectAscSign = "Gemini"
            unSelectedImage()
            binding.imgGemini.setImageResource(R.drawable.ic_chart_sign_gemini_selected)
            binding.imgGemini.setColorFilter(
                getAttributeColor(
                    this,
                    R.attr.appThemeImageColor
                )
            )
        }

        binding.layCancer.setOnClickListener {
            selectAscSign = "Cancer"
            unSelectedImage()
            binding.imgCancer.setImageResource(R.drawable.ic_chart_sign_cancer_selected)
            binding.imgCancer.setColorFilter(
                getAttributeColor(
                    this,
                    R.attr.appThemeImageColor
                )
            )
        }

        binding.layLeo.setOnClickListener {
            selectAscSign = "Leo"
            unSelectedImage()
            binding.imgLeo.setImageResource(R.drawable.ic_chart_sign_leo_selected)
            binding.imgLeo.setColorFilter(
                getAttributeColor(
                    this,
                    R.attr.appThemeImageColor
                )
            )
        }

        binding.layVirgo.setOnClickListener {
            selectAscSign = "Virgo"
            unSelectedImage()
            binding.imgVirgo.setImageResource(R.drawable.ic_chart_sign_virgo_selected)
            binding.imgVirgo.setColorFilter(
                getAttributeColor(
                    this,
                    R.attr.appThemeImageColor
                )
            )
        }

        binding.layLibra.setOnClickListener {
            selectAscSign = "Libra"
            unSelectedImage()
            binding.imgLibra.setImageResource(R.drawable.ic_chart_sign_libra_selected)
            binding.imgLibra.setColorFilter(
                getAttributeColor(
                    this,
                    R.attr.appThemeImageColor
                )
            )
        }

        // The row is named layScorpion but the stored and passed value is "Scorpio".
        binding.layScorpion.setOnClickListener {
            selectAscSign = "Scorpio"
            unSelectedImage()
            binding.imgScorpio.setImageResource(R.drawable.ic_chart_sign_scorpio_selected)
            binding.imgScorpio.setColorFilter(
                getAttributeColor(
                    this,
                    R.attr.appThemeImageColor
                )
            )
        }

        // Stores the full name "Sagittarius", while the row and image use the shortened
        // identifiers laySagitt and imgSagi.
        binding.laySagitt.setOnClickListener {
            selectAscSign = "Sagittarius"
            unSelectedImage()
            binding.imgSagi.setImageResource(R.drawable.ic_chart_sign_sagittarius_selected)
            binding.imgSagi.setColorFilter(
                getAttributeColor(
                    this,
                    R.attr.appThemeImageColor
                )
            )
        }

        binding.layCapri.setOnClickListener {
            selectAscSign = "Capricorn"
            unSelectedImage()
            binding.imgCapri.setImageResource(R.drawable.ic_chart_sign_capricorn_selected)
            binding.imgCapri.setColorFilter(
                getAttributeColor(
                    this,
                    R.attr.appThemeImageColor
                )
            )
        }

        binding.layAquarius.setOnClickListener {
            selectAscSign = "Aquarius"
            unSelectedImage()
            binding.imgAquarius.setImageResource(R.drawable.ic_chart_sign_aquarius_selected)
            binding.imgAquarius.setColorFilter(
                getAttributeColor(
                    this,
                    R.attr.appThemeImageColor
                )
            )
        }

        binding.layPisces.setOnClickListener {
            selectAscSign = "Pisces"
            unSelectedImage()
            binding.imgPisces.setImageResource(R.drawable.ic_chart_sign_pisces_selected)
            binding.imgPisces.setColorFilter(
                getAttributeColor(
                    this,
                    R.attr.appThemeImageColor
                )
            )
        }

        // Checks the chart type first, then the sign, and shows a toast for the first empty one.
        // When both are set, all three extras are sent as strings: "isNew" is "Y", plus the
        // "ChartType" and "AscSign" values.
        binding.tvGenerateChart.setOnClickListener {
            if (selectChartType.isNotEmpty()) {
                if (selectAscSign.isNotEmpty()) {
                    val intent = Intent(this, CreateChartActivity::class.java)
                    intent.putExtra("isNew", "Y")
                    intent.putExtra("ChartType", selectChartType)
                    intent.putExtra("AscSign", selectAscSign)
                    startActivity(intent)
                    // Removes this screen from the back stack, so pressing back from
                    // CreateChartActivity does not return here.
                    finish()
                } else {
                    Toast.makeText(this, "Please select a sign", Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(this, "Please select a chart type", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Sets all twelve sign icons back to their unselected drawables and reapplies the theme tint.
     * Each sign handler calls this before marking its own icon, which keeps at most one icon
     * selected. Some identifiers here ("saggittarius", "unseleccted") must match the resource file
     * names exactly as spelled.
     */
    private fun unSelectedImage() {
        binding.imgAries.setImageResource(R.drawable.ic_chart_sign_aries_unselected)
        binding.imgAries.setColorFilter(
            getAttributeColor(
                this,
                R.attr.appThemeImageColor
            )
        )
        binding.imgTaurus.setImageResource(R.drawable.ic_chart_sign_tarus_unselected)
        binding.imgTaurus.setColorFilter(
            getAttributeColor(
                this,
                R.attr.appThemeImageColor
            )
        )
        binding.imgGemini.setImageResource(R.drawable.ic_chart_sign_gemini_unselected)
        binding.imgGemini.setColorFilter(
            getAttributeColor(
                this,
                R.attr.appThemeImageColor
            )
        )
        binding.imgCancer.setImageResource(R.drawable.ic_chart_sign_cancer_unselected)
        binding.imgCancer.setColorFilter(
            getAttributeColor(
                this,
                R.attr.appThemeImageColor
            )
        )
        binding.imgLeo.setImageResource(R.drawable.ic_chart_sign_leo_unselected)
        binding.imgLeo.setColorFilter(
            getAttributeColor(
                this,
                R.attr.appThemeImageColor
            )
        )
        binding.imgVirgo.setImageResource(R.drawable.ic_chart_sign_virgo_unselected)
        binding.imgVirgo.setColorFilter(
            getAttributeColor(
                this,
                R.attr.appThemeImageColor
            )
        )
        binding.imgLibra.setImageResource(R.drawable.ic_chart_sign_libra_unselected)
        binding.imgLibra.setColorFilter(
            getAttributeColor(
                this,
                R.attr.appThemeImageColor
            )
        )
        binding.imgScorpio.setImageResource(R.drawable.ic_chart_sign_scorpio_unselected)
        binding.imgScorpio.setColorFilter(
            getAttributeColor(
                this,
                R.attr.appThemeImageColor
            )
        )
        binding.imgSagi.setImageResource(R.drawable.ic_chart_sign_saggittarius_unselected)
        binding.imgSagi.setColorFilter(
            getAttributeColor(
                this,
                R.attr.appThemeImageColor
            )
        )
        binding.imgCapri.setImageResource(R.drawable.ic_chart_sign_capricorn_unselected)
        binding.imgCapri.setColorFilter(
            getAttributeColor(
                this,
                R.attr.appThemeImageColor
            )
        )
        binding.imgAquarius.setImageResource(R.drawable.ic_chart_sign_aquarius_unseleccted)
        binding.imgAquarius.setColorFilter(
            getAttributeColor(
                this,
                R.attr.appThemeImageColor
            )
        )
        binding.imgPisces.setImageResource(R.drawable.ic_chart_sign_pisces_unselected)
        binding.imgPisces.setColorFilter(
            getAttributeColor(
                this,
                R.attr.appThemeImageColor
            )
        )
    }

    /**
     * Only delegates to the default back handling. No selection is handed back to the previous
     * screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }
}
