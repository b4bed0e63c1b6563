/*
 * Shows the stored locations from the local database in a list, lets the user narrow it by typing,
 * and returns the chosen place to the caller as an activity result. onCreate loads the rows on a
 * background coroutine, removes duplicates, then passes the list to the main thread, where
 * onResult fills the RecyclerView. Each text change calls filter, which rebuilds the adapter from
 * a subset of listLocation. Tapping a row or pressing back sets the result and finishes. loadScope
 * lives as long as the activity and is cancelled in onDestroy.
 */
package gman.vedicastro.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityLocationSearchOfflineBinding
import gman.vedicastro.db.DatabaseBuilder
import gman.vedicastro.db.DatabaseHelperImpl
import gman.vedicastro.db.Locations
import gman.vedicastro.logging.L
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.languageSet

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class LocationSearchOfflineActivity : BaseActivity() {

    /**
     * Holds the full deduplicated list. It is replaced on the main thread once loading finishes
     * and read by filter, so filtering before then finds nothing.
     */
    var listLocation: ArrayList<Locations> = arrayListOf()

    private lateinit var  binding: ActivityLocationSearchOfflineBinding

    /**
     * The Default dispatcher keeps the database read off the main thread, and SupervisorJob keeps
     * one failed child from cancelling the whole scope.
     */
    private val loadScope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            // A failure to apply the language setting is only printed, so the screen still opens.
            languageSet(baseContext)

        } catch (e: Exception) {
            e.printStackTrace()
        }

         binding = ActivityLocationSearchOfflineBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        // The loaded list comes back to the UI thread through this main-looper handler, because
        // views may only be touched there.
        val handler = Handler(Looper.getMainLooper())
        loadScope.launch {
            val db = DatabaseBuilder.getInstance(applicationContext)
            val repo = DatabaseHelperImpl(db)
            // The cast requires the repository to return an ArrayList, which is then edited in
            // place below.
            val loaded = repo.getAllLocations() as ArrayList<Locations>

            // drop duplicate locations
            val listSet = HashSet<Locations>()
            // Duplicates are judged by Locations' equals and hashCode. After this round trip the
            // order follows the HashSet's iteration, not the database's.
            listSet.addAll(loaded)
            loaded.clear()
            loaded.addAll(listSet)
            handler.post {
                // Cancelling the scope in onDestroy does not remove a message already queued on
                // the handler, so this check keeps it from touching a destroyed activity's views.
                if (isDestroyed) return@post
                listLocation.clear()
                listLocation = loaded
                onResult(listLocation)

            }
        }

        binding.includeSearch.search.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The list is filtered on every change, so it tracks the text as typed.
                filter(s.toString())
            }

            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable) {}
        })
    }

    /**
     * Returns the live list reference, not a copy.
     */
    suspend fun callGetApi(): ArrayList<Locations> {
        return listLocation
    }

    private fun onResult(result: Any)
    {


        binding.recyclerView.setHasFixedSize(true)
        val recyclerLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = recyclerLayoutManager
        binding.recyclerView.isNestedScrollingEnabled = false
        // When there are no locations, no adapter is set and the list stays empty.
        if(listLocation.size>0) {
            binding.recyclerView.adapter = RecyclerAdapter(listLocation)
        }
        println(":// location list "+listLocation)

    }

    private inner class RecyclerAdapter(private val locationList: ArrayList<Locations>) :
        RecyclerView.Adapter<RecyclerAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_text_view_nakshatra, parent, false)
            return ViewHolder(view)
        }

        override fun getItemCount(): Int {
            return locationList.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val location: Locations = locationList[position]
            holder.tvCity.text = location.city
            println(":// city Name "+location.city)
            // The click returns coordinates as strings, so a latitude of 12.97 arrives as "12.97".
            // It uses the same keys that onBackPressed blanks.
            holder.itemView.setOnClickListener {
                try{
                val intent = Intent()
                intent.putExtra("PLACE", location.city)
                intent.putExtra("LATITUDE", location.lat.toString())
                intent.putExtra("LONGITUDE", location.lng.toString())
                intent.putExtra("COUNTRY_NAME", location.country)
                setResult(RESULT_OK, intent)
                getPrefs().isPlaceErrorNotifIcationSent = false
                println(":// click country Name "+location.country)
                finish()}catch (e: Exception){
                    L.error(e)
                }
            }
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var tvCity: AppCompatTextView = v.findViewById(R.id.txt_nakshatra)
        }
    }

    fun filter(text: String) {

        val filteredList: ArrayList<Locations> = ArrayList()

        // running a for loop to compare elements.
        for (item in listLocation) {
            // checking if the entered string matched with any item of our recycler view.
            if (item.city.contains(text)) {
                // if the item is matched we are
                // adding it to our filtered list.
                filteredList.add(item)
            }

        }



        // Each call builds a fresh layout manager and adapter rather than updating the old ones.
        binding.recyclerView.setHasFixedSize(true)
        val recyclerLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = recyclerLayoutManager
        binding.recyclerView.isNestedScrollingEnabled = false
        // The guard checks the full list's size, so an empty filtered result still installs an
        // adapter that shows no rows.
        if(listLocation.size>0) {
            binding.recyclerView.adapter = RecyclerAdapter(filteredList)
        }

    }

    override fun onBackPressed() {
        // Back returns RESULT_OK with a blank place and blank coordinates and no country, so the
        // caller sees empty strings rather than a cancelled result.
        val intent = Intent()
        intent.putExtra("PLACE", "")
        intent.putExtra("LATITUDE", "")
        intent.putExtra("LONGITUDE", "")
        setResult(RESULT_OK, intent)
        super.onBackPressed()
        finish()
    }

    override fun onDestroy() {
        // The scope is cancelled first, which stops a load that is still running before the
        // activity tears down.
        loadScope.cancel()
        super.onDestroy()
    }
}
