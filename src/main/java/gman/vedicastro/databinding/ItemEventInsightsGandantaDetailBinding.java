/*
 * Wraps an inflated event insight row whose root is a LinearLayoutCompat holding one text view,
 * tvEVentText. Callers either call inflate, which builds the view tree and passes it to bind, or
 * hand an existing view to bind directly. bind finds the text view and throws if it is absent.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemEventInsightsGandantaDetailBinding implements ViewBinding {
@NonNull
private final LinearLayoutCompat rootView;

@NonNull
public final AppCompatTextView tvEVentText;

private ItemEventInsightsGandantaDetailBinding(@NonNull LinearLayoutCompat rootView,
    @NonNull AppCompatTextView tvEVentText) {
  this.rootView = rootView;
  this.tvEVentText = tvEVentText;
}

@Override
@NonNull
public LinearLayoutCompat getRoot() {
  return rootView;
}

@NonNull
public static ItemEventInsightsGandantaDetailBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ItemEventInsightsGandantaDetailBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Passing parent with attachToRoot false lets the parent supply layout params for root without
  // attaching it. Attaching is done by hand on the next lines, so parent must be non-null whenever
  // attachToParent is true, or addView throws a NullPointerException.
  View root = inflater.inflate(R.layout.item_event_insights_gandanta_detail, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemEventInsightsGandantaDetailBinding bind(@NonNull View rootView) {
  // The body of this method is generated.
  int id;
  missingId: {
    id = R.id.tvEVentText;
    AppCompatTextView tvEVentText = ViewBindings.findChildViewById(rootView, id);
    if (tvEVentText == null) {
      break missingId;
    }

    // The cast throws ClassCastException if the given root is not a LinearLayoutCompat.
    return new ItemEventInsightsGandantaDetailBinding((LinearLayoutCompat) rootView, tvEVentText);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
