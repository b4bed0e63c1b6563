/*
 * Filters the deep-linked catalogue rows as the user types and keeps a short recent list in
 * SharedPreferences. onCreate builds allModules once; filterModules and loadRecents then refill
 * the modules and recents lists in place, and one ModuleAdapter shows each list. A tap goes
 * through open, which rewrites the stored keys and reloads recents before it navigates.
 */
package gman.vedicastro.activity

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityProductSearchBinding
import gman.vedicastro.logging.L
import gman.vedicastro.products.Product
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.navigatePage
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import java.util.Locale

/**
 * Search over the app's features (the product catalogue rows that have a deep link). Names that
 * start with the text come first, then names that contain it. A tap opens the feature through
 * navigatePage, which also applies its purchase gate, for the profile handed in (or the master
 * profile), and remembers it among the recent searches shown above the list.
 */
class ProductSearchActivity : BaseActivity() {

    private lateinit var binding: ActivityProductSearchBinding
    /**
     * Every catalogue row with a non-empty deep link key, keeping only the first row for each key.
     * It is filled once in onCreate and is the source for both filtering and recents lookup.
     */
    private val allModules = ArrayList<Product.Model>()
    /**
     * The adapters hold these exact list objects, so they are cleared and refilled, never
     * reassigned, and each refill is followed by a notify.
     */
    private val modules = ArrayList<Product.Model>()
    private val recents = ArrayList<Product.Model>()
    /**
     * Product ids that get the "new" tag in the list.
     */
    private val newIds = HashSet<String>()
    private var profileId = ""
    private var profileName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityProductSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        profileId = intent?.getStringExtra("ProfileId") ?: ""
        profileName = intent?.getStringExtra("ProfileName") ?: ""
        // A missing or empty extra falls back to the master profile, so navigatePage always gets
        // some profile.
        if (profileId.isEmpty()) profileId = prefs.masterProfileId
        if (profileName.isEmpty()) profileName = prefs.masterProfileName

        binding.txtTitle.text = prefs.languagePrefs.str_search
        binding.tvAllTitle.text = prefs.languagePrefs.str_all
        binding.back.text = prefs.languagePrefs.str_back
        binding.back.setOnClickListener { onBackPressed() }

        val product = Product()
        val keys = HashSet<String>()
        for (model in product.allProducts) {
            // HashSet.add returns false for a repeated key, so if two rows share a key, the later
            // one is dropped.
            if (model.productDeepLinkKey.isNotEmpty() && keys.add(model.productDeepLinkKey)) allModules.add(model)
        }
        for (model in product.newProductModel) newIds.add(model.productId)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = ModuleAdapter(modules)
        binding.recyclerRecentView.layoutManager = LinearLayoutManager(this)
        binding.recyclerRecentView.adapter = ModuleAdapter(recents)

        voiceSearch = binding.laytSearch.voiceSearch
        voiceSearchEditText = binding.laytSearch.search
        binding.laytSearch.search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every keystroke re-filters the whole of allModules from scratch.
                filterModules(s?.toString() ?: "")
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        // Recents must be loaded first, because filterModules("") shows the recents section only
        // when recents is non-empty.
        loadRecents()
        filterModules("")
    }

    private fun filterModules(text: String) {
        // Both sides are lowercased with Locale.ROOT, so matching ignores case whatever the device
        // locale. With query "da", "Dasha" goes to startWith and "Maha Dasha" goes to contain. An
        // empty query puts every row in startWith, in catalogue order.
        val query = text.lowercase(Locale.ROOT)
        val startWith = ArrayList<Product.Model>()
        val contain = ArrayList<Product.Model>()
        for (m in allModules) {
            val name = m.productName.lowercase(Locale.ROOT)
            if (name.startsWith(query)) startWith.add(m) else if (name.contains(query)) contain.add(m)
        }
        modules.clear()
        modules.addAll(startWith)
        modules.addAll(contain)
        binding.recyclerView.adapter?.notifyDataSetChanged()
        if (modules.isEmpty()) visible(binding.txtNoItem) else gone(binding.txtNoItem)
        // Recents show only while the search text is empty.
        if (text.isEmpty() && recents.isNotEmpty()) {
            visible(binding.tvRecentsTitle)
            visible(binding.recyclerRecentView)
        } else {
            gone(binding.tvRecentsTitle)
            gone(binding.recyclerRecentView)
        }
    }

    /** Recent searches are kept on the device as the deep link keys, most recent first. */
    private fun loadRecents() {
        recents.clear()
        val stored = getSharedPreferences("ProductSearch", Context.MODE_PRIVATE).getString("Recents", "") ?: ""
        // An empty stored string splits to [""], which matches nothing because allModules has no
        // empty keys. Stored keys no longer in the catalogue are skipped as well.
        for (key in stored.split(",")) {
            allModules.firstOrNull { it.productDeepLinkKey == key }?.let { recents.add(it) }
        }
        binding.recyclerRecentView.adapter?.notifyDataSetChanged()
    }

    private fun open(model: Product.Model) {
        try {
            val keys = ArrayList<String>()
            keys.add(model.productDeepLinkKey)
            // The tapped key moves to the front, and at most five keys are kept. With recents
            // A,B,C,D,E, tapping C stores C,A,B,D,E. Tapping a new F stores F,A,B,C,D.
            for (m in recents) if (m.productDeepLinkKey != model.productDeepLinkKey && keys.size < 5) keys.add(m.productDeepLinkKey)
            getSharedPreferences("ProductSearch", Context.MODE_PRIVATE).edit().putString("Recents", keys.joinToString(",")).apply()
            // Reloading makes the recents list show the new order when the user comes back.
            loadRecents()
            // Navigation runs after the preferences write, inside the same try, so an exception
            // while saving also skips navigation and is only logged.
            navigatePage(this, model.productDeepLinkKey, "", profileId, profileName, false)
        } catch (e: Exception) {
            L.error(e)
        }
    }

    inner class ModuleAdapter(private val list: List<Product.Model>) : RecyclerView.Adapter<ModuleAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_search_product, parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = list[position]
            holder.title.text = model.productName
            // The item image is always hidden on this screen.
            holder.image.visibility = View.GONE
            holder.newTag.visibility = if (newIds.contains(model.productId)) View.VISIBLE else View.GONE
            // The divider is hidden on the last row only.
            holder.line.visibility = if (position == list.size - 1) View.GONE else View.VISIBLE
            // The listener captures the bound model, so a tap opens that row's feature even after
            // the list is refiltered.
            holder.itemView.setOnClickListener { open(model) }
        }

        override fun getItemCount() = list.size

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val title: AppCompatTextView = v.findViewById(R.id.title)
            val image: AppCompatImageView = v.findViewById(R.id.image)
            val newTag: AppCompatTextView = v.findViewById(R.id.newTag)
            val line: AppCompatTextView = v.findViewById(R.id.line)
        }
    }
}
