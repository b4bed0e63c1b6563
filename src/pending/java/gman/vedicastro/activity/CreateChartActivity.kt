package gman.vedicastro.activity

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityChooseChartBinding
import gman.vedicastro.models.SampleChartModel
import java.util.ArrayList
import java.util.HashMap

/**
 * One instance can be registered on views as both drag listener and long-click listener.
 */
class CreateChartActivity : BaseActivity(), View.OnDragListener,
    View.OnLongClickListener {
    lateinit var binding: ActivityChooseChartBinding
    private lateinit var chartListModel: List<SampleChartModel.Chart>

    /**
     * These lateinit views and lists must be assigned before first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var layoutList:List<LinearLayoutCompat>
    lateinit var layoutList2:List<LinearLayoutCompat>
    lateinit var txtVAsc: TextView
    lateinit var txtVSun: TextView
    lateinit var txtVVenus: TextView
    lateinit var txtVMoon: TextView
    lateinit var txtVMercury: TextView
    lateinit var txtVMars: TextView
    lateinit var txtVJupiter: TextView
    lateinit var txtVRahu: TextView
    lateinit var txtVSaturn: TextView
    var chartName = ""
    var chartType = ""
    var chartToken = ""
    var AscSign = ""

    /**
     * Each entry is one mutable String-to-String map.
     */
    var mySendList = ArrayList<HashMap<String,String>>()
    var northChartDataList = ArrayList<HashMap<String,String>>()
    lateinit var txtVKetu: TextView

    var isNew = true

}
