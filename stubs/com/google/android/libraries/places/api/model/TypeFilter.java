// Stand-in for Google Places SDK's com.google.android.libraries.places.api.model.TypeFilter, old API (served 6.x dropped it).
package com.google.android.libraries.places.api.model;

public enum TypeFilter { CITIES }
