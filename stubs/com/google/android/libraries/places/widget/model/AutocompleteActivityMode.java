// Stand-in for Google Places SDK's com.google.android.libraries.places.widget.model.AutocompleteActivityMode, old API (served 6.x dropped it).
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode { FULLSCREEN, OVERLAY }
