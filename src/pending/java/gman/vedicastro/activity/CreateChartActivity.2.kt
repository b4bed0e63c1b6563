/*
 * Declares an Android activity, built on BaseActivity, that serves as its own drag listener and
 * long-click listener, and holds a view binding plus chart settings and two lists of string maps
 * as mutable state.
 */
package gman.vedicastro.activity

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.DragEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityChooseChartBinding
import gman.vedicastro.logging.L
import gman.vedicastro.models.SampleChartModel
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.visible

class CreateChartActivity : BaseActivity(), View.OnDragListener, View.OnLongClickListener {

    /**
     * Being lateinit, it must be assigned before its first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: ActivityChooseChartBinding


    /**
     * Stays null until assigned, so every read needs a null check.
     */
    private var chartListModel: MutableList<SampleChartModel.Chart>? = null
    private var isNew = true
    private var chartType = ""
    private var chartToken = ""
    private var chartName = ""
    private var AscSign = ""
    /**
     * Each element maps string keys to string values; since the field is a var, the whole list can
     * be swapped as well as edited.
     */
    private var mySendList = ArrayList<HashMap<String, String>>()
    private var northChartDataList = ArrayList<HashMap<String, String>>()



}
