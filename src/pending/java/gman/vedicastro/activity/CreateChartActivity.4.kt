package gman.vedicastro.activity

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityChooseChartBinding

// This file shows one part of the CreateChartActivity class. This part places planet and
// ascendant views into chart layouts (south and north), and builds the north chart data.
// Members used here but declared in other parts of the class:
//   val txtVRahu: TextView
//   val txtVKetu: TextView
//   val txtVAsc: TextView
//   val txtVSun: TextView
//   val txtVMoon: TextView
//   val txtVMars: TextView
//   val txtVJupiter: TextView
//   val txtVMercury: TextView
//   val txtVSaturn: TextView
//   val txtVVenus: TextView
//   private fun chkShowsMorePlanets(parent: LinearLayoutCompat?, txtView: AppCompatTextView)
//   private fun assignSignValues(sign: String)
//   private fun createNorthChartListData()
//   private fun removeChildAtViews(txtView: TextView)
class CreateChartActivity : BaseActivity(), View.OnDragListener, View.OnLongClickListener {
    private var chartType = ""
    private var AscSign = ""
    private var northChartDataList: ArrayList<HashMap<String, String>> = ArrayList()
    lateinit var binding: ActivityChooseChartBinding



}
