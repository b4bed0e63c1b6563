// Stand-in for Google Places SDK's com.google.android.libraries.places.api.model.Place, old API (served 6.x dropped it): a named place with an address and coordinates.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public final class Place {
    /**
     * Only three fields exist in this stub; the SDK's Place.Field has many more.
     */
    public enum Field { NAME, LAT_LNG, ADDRESS }

    private final String name;
    private final String address;
    private final LatLng latLng;

    private Place(Builder b) {
        name = b.name;
        address = b.address;
        latLng = b.latLng;
    }

    public String getName() { return name; }

    public String getAddress() { return address; }

    public LatLng getLatLng() { return latLng; }

    public static Builder builder() { return new Builder(); }

    public static final class Builder {
        private String name;
        private String address;
        private LatLng latLng;

        public Builder setName(String name) { this.name = name; return this; }

        public Builder setAddress(String address) { this.address = address; return this; }

        public Builder setLatLng(LatLng latLng) { this.latLng = latLng; return this; }

        public Place build() { return new Place(this); }
    }
}
