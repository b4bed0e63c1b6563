// Stand-in for Google Places SDK's com.google.android.libraries.places.widget.AutocompleteActivity, old API (served 6.x dropped it): a search box that looks places up with the device Geocoder and returns the one tapped.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.TypeFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Lists places from the device Geocoder as the text changes, instead of the Places API predictions
 * that the SDK's activity shows, and hands back the tapped one as separate extras rather than a
 * Place.
 */
public class AutocompleteActivity extends Activity {
    /** Result code when no place can be looked up, as in the SDK. */
    public static final int RESULT_ERROR = 2;

    private static final ExecutorService LOOKUP = Executors.newSingleThreadExecutor();
    private final List<Address> found = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private volatile String lastQuery = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!Geocoder.isPresent()) {
            setResult(RESULT_ERROR);
            finish();
            return;
        }
        EditText query = new EditText(this);
        query.setSingleLine(true);
        query.setHint(android.R.string.search_go);
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(query);
        root.addView(list);
        setContentView(root);
        query.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(Editable s) { search(s.toString().trim()); }
        });
        list.setOnItemClickListener((parent, view, position, id) -> pick(found.get(position)));
    }

    private void search(String text) {
        lastQuery = text;
        if (text.isEmpty()) { show(text, new ArrayList<>()); return; }
        Locale locale = Places.getLocale() != null ? Places.getLocale() : Locale.getDefault();
        // Only the CITIES filter has an effect here, keeping addresses that have a locality; the
        // SDK applies each of its type filters.
        boolean citiesOnly = TypeFilter.CITIES.name().equals(getIntent().getStringExtra(Autocomplete.EXTRA_TYPE_FILTER));
        LOOKUP.execute(() -> {
            if (!text.equals(lastQuery)) return;
            List<Address> result = new ArrayList<>();
            try {
                List<Address> addresses = new Geocoder(this, locale).getFromLocationName(text, 10);
                if (addresses != null) for (Address a : addresses) if (!citiesOnly || a.getLocality() != null) result.add(a);
            } catch (Exception e) {
                e.printStackTrace();
            }
            runOnUiThread(() -> show(text, result));
        });
    }

    private void show(String text, List<Address> result) {
        if (!text.equals(lastQuery)) return;
        found.clear();
        found.addAll(result);
        adapter.clear();
        for (Address a : result) adapter.add(addressText(a));
    }

    private void pick(Address a) {
        // Only NAME, ADDRESS and LAT_LNG are filled in, and any other requested field is left out,
        // whereas the SDK fills every field it is asked for.
        List<String> fields = getIntent().getStringArrayListExtra(Autocomplete.EXTRA_FIELDS);
        Intent data = new Intent();
        if (fields == null || fields.contains("NAME")) {
            String name = a.getLocality() != null ? a.getLocality() : a.getFeatureName() != null ? a.getFeatureName() : a.getAdminArea();
            data.putExtra(Autocomplete.EXTRA_NAME, name != null ? name : a.getCountryName());
        }
        if (fields == null || fields.contains("ADDRESS")) data.putExtra(Autocomplete.EXTRA_ADDRESS, addressText(a));
        if ((fields == null || fields.contains("LAT_LNG")) && a.hasLatitude() && a.hasLongitude()) {
            data.putExtra(Autocomplete.EXTRA_LAT, a.getLatitude()).putExtra(Autocomplete.EXTRA_LNG, a.getLongitude());
        }
        setResult(RESULT_OK, data);
        finish();
    }

    /** The address lines joined with ", ", so the country comes last. */
    private static String addressText(Address a) {
        List<String> parts = new ArrayList<>();
        for (int i = 0; i <= a.getMaxAddressLineIndex(); i++) if (a.getAddressLine(i) != null) parts.add(a.getAddressLine(i));
        if (parts.isEmpty()) for (String p : new String[]{a.getLocality(), a.getAdminArea(), a.getCountryName()}) if (p != null) parts.add(p);
        return String.join(", ", parts);
    }
}
