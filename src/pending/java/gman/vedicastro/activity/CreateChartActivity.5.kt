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

/**
 * Drag-and-drop behaviour lives here: long-pressing a tagged view starts a drag, and this activity
 * also receives the drag events.
 */
class CreateChartActivity : BaseActivity(), View.OnDragListener, View.OnLongClickListener {

    private var northChartDataList = ArrayList<HashMap<String, String>>()
    private var mySendList = ArrayList<HashMap<String, String>>()

    // Next sign number, wrapping from 12 back to 1
    private fun checksign(sign_num: Int): String {

        val result: String = if (sign_num == 12) {
            1
        } else {
            sign_num + 1
        }.toString()


        return result
    }

    /**
     * Assumes the list already holds twelve entries from createNorthChartListData; with fewer,
     * indexing throws.
     */
    private fun clearIsFirstData() {


        northChartDataList[0]["isFirst"] = "N";
        northChartDataList[1]["isFirst"] = "N";
        northChartDataList[2]["isFirst"] = "N";
        northChartDataList[3]["isFirst"] = "N";
        northChartDataList[4]["isFirst"] = "N";
        northChartDataList[5]["isFirst"] = "N";
        northChartDataList[6]["isFirst"] = "N";
        northChartDataList[7]["isFirst"] = "N";
        northChartDataList[8]["isFirst"] = "N";
        northChartDataList[9]["isFirst"] = "N";
        northChartDataList[10]["isFirst"] = "N";
        northChartDataList[11]["isFirst"] = "N";


    }

    private fun createNorthChartListData() {
        // Replaces the list rather than clearing it, so index i-1 always holds sign i.
        northChartDataList = ArrayList()

        for (i in 1..12) {
            val mapData = HashMap<String, String>()


            mapData["Sign"] = i.toString()
            mapData["Planets"] = ""
            mapData["isFirst"] = "N"


            northChartDataList.add(mapData)
        }


    }

    override fun onLongClick(v: View): Boolean {

        // The view's tag must be a CharSequence, or this cast throws.
        val item = ClipData.Item(v.tag as CharSequence)
        val dragData = ClipData(
            v.tag.toString(), arrayOf(ClipDescription.MIMETYPE_TEXT_PLAIN),
            item
        )

        val myShadow = View.DragShadowBuilder(v)
        // The view itself is passed as local state so the drop target can reach the dragged view.
        v.startDrag(
            dragData,  // the data to be dragged
            myShadow,  // the drag shadow builder
            v,  // the dragged view as local state
            0 // flags
        )
        // Returning true consumes the long press.
        return true
    }

    private fun removeChildAtViews(txtView: TextView) {
        // A view can have only one parent, and adding it elsewhere while attached throws, so it is
        // detached first.
        if (txtView.parent != null) {
            val owner = txtView.parent as ViewGroup
            owner.removeView(txtView)
        }


    }

    /**
     * Returns true for every event, including a null one. Accepting ACTION_DRAG_STARTED is what
     * keeps further events for this drag coming.
     */
    override fun onDrag(v: View?, event: DragEvent?): Boolean {

        when (event?.action) {
            DragEvent.ACTION_DRAG_STARTED ->
                println(":// drag started ")
            DragEvent.ACTION_DRAG_ENTERED ->
                println(":// drag entered ")
            DragEvent.ACTION_DRAG_EXITED ->
                println(":// drag exited ")
            DragEvent.ACTION_DROP ->
                println(":// drag drop ")

        }


        return true;

    }

    private fun getPlanetsBasedPosition(pos: Int, layout: LinearLayoutCompat) {

        val planetArray: ArrayList<String> = ArrayList()
        for (i in 0 until layout.childCount) {
            planetArray.add(layout.getChildAt(i).tag.toString())
        }

        // Joins the child tags with commas, e.g. tags Su and Mo give "Su,Mo". An empty layout
        // gives "".
        var MY_DATA = ""
        for (data: String in planetArray) {
            if (MY_DATA.isNotEmpty()) {
                MY_DATA = MY_DATA + "," + data
            } else {
                MY_DATA = data
            }
        }

        val mapData = HashMap<String, String>()
        mapData[pos.toString()] = MY_DATA
        // Appends on every call, so calling twice for the same position leaves two entries in
        // mySendList.
        mySendList.add(mapData)


        addPlanetsToSign(planetArray, MY_DATA, pos)
    }

    private fun getN_PlanetsBasedPosition(pos: Int, layout: LinearLayoutCompat) {

        val planetArray: ArrayList<String> = ArrayList()
        for (i in 0 until layout.childCount) {
            planetArray.add(layout.getChildAt(i).tag.toString())
        }

        var MY_DATA = ""
        for (data: String in planetArray) {
            if (MY_DATA.isNotEmpty()) {
                MY_DATA = MY_DATA + "," + data
            } else {
                MY_DATA = data
            }
        }

        val mapData = HashMap<String, String>()
        mapData[pos.toString()] = MY_DATA
        mySendList.add(mapData)


        addPlanetsToSign(planetArray, MY_DATA, pos)
    }

    /**
     * sign_num must parse as an Int. Box 1 gets only the image; boxes 2 to 12 each step one sign
     * from the box before. For example, "11" gives box 2 = 12, box 3 = 1 and box 12 = 10.
     */
    private fun assignSignValues(sign_num: String) {
        var sign_number = sign_num
        setBoxSignImageNew(binding.nOneImage, sign_number.toInt())

        for (i in 2..12) {

            when (i) {


                2 -> {
                    sign_number = checksign(sign_number.toInt())

                    binding.sig2.text = sign_number
                    setBoxSignImageNew(binding.nTwoImage, sign_number.toInt())

                }
                3 -> {
                    sign_number = checksign(sign_number.toInt())

                    binding.sig3.text = sign_number
                    setBoxSignImageNew(binding.nThreeImage, sign_number.toInt())

                }
                4 -> {
                    sign_number = checksign(sign_number.toInt())


                    binding.sig4.text = sign_number
                    setBoxSignImageNew(binding.nFourImage, sign_number.toInt())

                }
                5 -> {
                    sign_number = checksign(sign_number.toInt())


                    binding.sig5.text = sign_number
                    setBoxSignImageNew(binding.nFiveImage, sign_number.toInt())

                }
                6 -> {
                    sign_number = checksign(sign_number.toInt())


                    binding.sig6.text = sign_number
                    setBoxSignImageNew(binding.nSixImage, sign_number.toInt())

                }
                7 -> {
                    sign_number = checksign(sign_number.toInt())

                    binding.sig7.text = sign_number
                    setBoxSignImageNew(binding.nSevenImage, sign_number.toInt())

                }
                8 -> {
                    sign_number = checksign(sign_number.toInt())


                    binding.sig8.text = sign_number
                    setBoxSignImageNew(binding.nEightImage, sign_number.toInt())

                }
                9 -> {
                    sign_number = checksign(sign_number.toInt())


                    binding.sig9.text = sign_number
                    setBoxSignImageNew(binding.nNineImage, sign_number.toInt())

                }
                10 -> {
                    sign_number = checksign(sign_number.toInt())


                    binding.sig10.text = sign_number
                    setBoxSignImageNew(binding.nTenImage, sign_number.toInt())

                }
                11 -> {
                    sign_number = checksign(sign_number.toInt())


                    binding.sig11.text = sign_number
                    setBoxSignImageNew(binding.nElevenImage, sign_number.toInt())

                }
                12 -> {
                    sign_number = checksign(sign_number.toInt())


                    binding.sig12.text = sign_number
                    setBoxSignImageNew(binding.nTwelenImage, sign_number.toInt())
                }


            }
        }
    }

    /**
     * Must be assigned before assignSignValues runs, or access throws.
     */
    lateinit var binding: ActivityChooseChartBinding
}
