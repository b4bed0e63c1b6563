/*
 * Declares an activity that acts as both a drag listener and a long-click listener, and holds two
 * lists of string-to-string maps plus a binding for its chart-choosing layout.
 */
package gman.vedicastro.activity

import android.content.ClipData
import android.content.ClipDescription
import android.view.DragEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityChooseChartBinding

class CreateChartActivity : BaseActivity(), View.OnDragListener, View.OnLongClickListener {

    /**
     * Both lists start empty, and as vars they can be replaced whole, not only mutated.
     */
    private var northChartDataList = ArrayList<HashMap<String, String>>()
    private var mySendList = ArrayList<HashMap<String, String>>()

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityChooseChartBinding
}
