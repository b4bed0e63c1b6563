/*
 * Shows one row per feature that has a usable deep link, with an add or remove button for the
 * user's shortcuts. The button's state comes from checkShortcut, read again on every bind and
 * every click, so the rows never keep their own copy of the shortcut list. After a tap, the
 * preference listener (registered in onCreate and removed in onDestroy) redraws the rows once the
 * "shortcuts" key changes.
 */
package gman.vedicastro.activity

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityAddShortCutListBinding
import gman.vedicastro.databinding.ItemShortcutListBinding
import gman.vedicastro.logging.L
import gman.vedicastro.products.Product
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs

/**
 * Every feature that has a deep link, each with an add or remove button for the user's shortcuts.
 * The shortcut keyword is the feature's deep link key; adding and removing go through
 * BaseActivity.addToShortCut and deleteShortCut, and the rows redraw whenever the stored shortcut
 * list changes.
 */
class AddShortCutListActivity : BaseActivity() {

    private lateinit var binding: ActivityAddShortCutListBinding
    private val products = ArrayList<Product.Model>()

    /**
     * Kept in a field so a strong reference outlives onCreate, because SharedPreferences does not
     * hold its listeners strongly. It reads binding, so it must not be registered before binding
     * is assigned.
     */
    private val shortcutsChanged = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        if (key == "shortcuts") binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityAddShortCutListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.txtTitle.text = prefs.languagePrefs.str_add_to_shortcuts
        binding.back.text = prefs.languagePrefs.str_back
        binding.back.setOnClickListener { onBackPressed() }

        // Only the first product for each deep link key is kept, because HashSet.add returns false
        // for a repeat. Two products keyed "x" give one row. Empty keys and the "add_shortcut"
        // entry itself are never listed.
        val keys = HashSet<String>()
        for (model in Product().allProducts) {
            if (model.productDeepLinkKey.isNotEmpty() && model.productDeepLinkKey != "add_shortcut" && keys.add(model.productDeepLinkKey)) {
                products.add(model)
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = ShortcutAdapter()
        // Registered only after the adapter exists, so a change notification always finds a bound
        // RecyclerView.
        getSharedPreferences("CosmicInsightsPrefs", Context.MODE_PRIVATE).registerOnSharedPreferenceChangeListener(shortcutsChanged)
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy so no callback reaches this activity's views after
        // it is gone.
        getSharedPreferences("CosmicInsightsPrefs", Context.MODE_PRIVATE).unregisterOnSharedPreferenceChangeListener(shortcutsChanged)
        super.onDestroy()
    }

    inner class ShortcutAdapter : RecyclerView.Adapter<ShortcutAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(ItemShortcutListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = products[position]
            holder.row.productTitle.text = model.productName
            // A non-empty id means the key is already a shortcut, so the row shows the minus icon.
            // An empty id means it is not, and the row shows the plus icon.
            val shortcutId = checkShortcut(model.productDeepLinkKey)
            holder.row.imgAdd.setImageResource(if (shortcutId.isNotEmpty()) R.drawable.ic_minus else R.drawable.ic_add)
            // The divider is hidden under the last row only.
            holder.row.layoutDivider.visibility = if (position == products.size - 1) View.GONE else View.VISIBLE
            holder.row.itemLayout.setOnClickListener {
                try {
                    // Read again at click time rather than reusing the bound shortcutId, because
                    // the stored list may have changed since the row was bound.
                    val id = checkShortcut(model.productDeepLinkKey)
                    if (id.isNotEmpty()) deleteShortCut(id) else addToShortCut(model.productDeepLinkKey, model.productName)
                } catch (e: Exception) {
                    L.error(e)
                }
            }
        }

        override fun getItemCount() = products.size

        inner class ViewHolder(val row: ItemShortcutListBinding) : RecyclerView.ViewHolder(row.root)
    }
}
