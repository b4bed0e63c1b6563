/*
 * Turns typed text into place suggestions from the device Geocoder and shows them in a
 * RecyclerView. filter.filter runs performFiltering off the main thread, asking for at most ten
 * Address matches. publishResults then replaces results and redraws the whole list. Each row shows
 * a short name and the joined address lines, falling back to locality, admin area and country when
 * there are no lines. A tap builds a Places Place from that Address and passes it to the listener.
 */
package gman.vedicastro.location

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import gman.vedicastro.databinding.PlaceRecyclerItemLayoutBinding
import gman.vedicastro.logging.L
import java.util.Locale

/**
 * Place suggestions for the typed text, looked up with the device geocoder. filter.filter(text)
 * runs the lookup off the main thread and refreshes the list; a tap hands the chosen place, with
 * its name, address and coordinates, to the ClickListener.
 */
class PlacesAutoCompleteAdapter(private val context: Context) :
    RecyclerView.Adapter<PlacesAutoCompleteAdapter.ViewHolder>(), Filterable {

    interface ClickListener {
        fun click(place: Place?)
    }

    /**
     * Null until setClickListener is called; taps before that have no effect.
     */
    private var clickListener: ClickListener? = null
    private var results: List<Address> = ArrayList()

    class ViewHolder(val binding: PlaceRecyclerItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    fun setClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filterResults = FilterResults()
            // Blank text or a device without a geocoder leaves values null, which publishResults
            // turns into an empty list, so the suggestions clear.
            if (!constraint.isNullOrBlank() && Geocoder.isPresent()) {
                try {
                    // The geocoder lookup blocks, which is acceptable here because
                    // performFiltering is not on the main thread; a null reply becomes an empty
                    // list.
                    val found = Geocoder(context, Locale.getDefault()).getFromLocationName(constraint.toString(), 10) ?: emptyList()
                    filterResults.values = found
                    filterResults.count = found.size
                } catch (e: Exception) {
                    L.error(e)
                }
            }
            return filterResults
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, filterResults: FilterResults?) {
            // The as? cast turns a null or unexpected value into an empty list instead of
            // throwing.
            results = (filterResults?.values as? List<Address>) ?: ArrayList()
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(PlaceRecyclerItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = results.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val address = results[position]
        holder.binding.placeArea.text = placeName(address)
        holder.binding.placeAddress.text = addressText(address)
        holder.binding.placeItemView.setOnClickListener {
            val place = Place.builder()
                .setName(placeName(address))
                .setAddress(addressText(address))
                .setLatLng(LatLng(address.latitude, address.longitude))
                .build()
            clickListener?.click(place)
        }
    }

    /**
     * The first non-null of locality, feature name, admin area and country; "" if all are missing.
     */
    private fun placeName(address: Address): String =
        address.locality ?: address.featureName ?: address.adminArea ?: address.countryName ?: ""

    /** The address lines joined with ", ", so the country comes last. */
    private fun addressText(address: Address): String =
        (0..address.maxAddressLineIndex).mapNotNull { address.getAddressLine(it) }.joinToString(", ")
            .ifEmpty { listOfNotNull(address.locality, address.adminArea, address.countryName).joinToString(", ") }
}
