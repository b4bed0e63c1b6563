// Stand-in for Google Places SDK's com.google.android.libraries.places.widget.Autocomplete, old API (served 6.x dropped it): the Intent opens AutocompleteActivity, which picks a place with the device Geocoder.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.ArrayList;
import java.util.List;

public final class Autocomplete {
    static final String EXTRA_FIELDS = "places.fields", EXTRA_TYPE_FILTER = "places.typeFilter";
    static final String EXTRA_NAME = "places.name", EXTRA_ADDRESS = "places.address", EXTRA_LAT = "places.lat", EXTRA_LNG = "places.lng";

    private Autocomplete() {
    }

    /** The place the picker returned; only the fields that were asked for are set. */
    public static Place getPlaceFromIntent(Intent intent) {
        Place.Builder builder = Place.builder()
                .setName(intent.getStringExtra(EXTRA_NAME))
                .setAddress(intent.getStringExtra(EXTRA_ADDRESS));
        if (intent.hasExtra(EXTRA_LAT)) {
            builder.setLatLng(new LatLng(intent.getDoubleExtra(EXTRA_LAT, 0), intent.getDoubleExtra(EXTRA_LNG, 0)));
        }
        return builder.build();
    }

    public static class IntentBuilder {
        private final List<Place.Field> fields;
        private TypeFilter typeFilter;

        /**
         * The mode is ignored in this stub, which always opens its own picker activity; the SDK
         * chooses a full-screen or overlay picker by it.
         */
        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            this.fields = fields;
        }

        public IntentBuilder setTypeFilter(TypeFilter typeFilter) { this.typeFilter = typeFilter; return this; }

        public Intent build(Context context) {
            ArrayList<String> names = new ArrayList<>();
            for (Place.Field field : fields) names.add(field.name());
            Intent intent = new Intent(context, AutocompleteActivity.class).putStringArrayListExtra(EXTRA_FIELDS, names);
            if (typeFilter != null) intent.putExtra(EXTRA_TYPE_FILTER, typeFilter.name());
            return intent;
        }
    }
}
