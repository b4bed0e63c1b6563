/*
 * Wraps the item_muhurta_detail layout, whose root is a LinearLayoutCompat holding one
 * LinearLayoutCompat and five AppCompatTextView children, and exposes each child as a final field.
 * Both inflate overloads end in bind. bind looks up every child by id and calls the private
 * constructor only after all lookups succeed, so a returned instance never holds a null view. A
 * layout that lacks one of these ids fails inside bind with a NullPointerException naming that id,
 * not later when a field is first used.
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

public final class ItemMuhurtaDetailBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which is how ViewBinding callers get the inflated
   * tree.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layoutImage;

  @NonNull
  public final AppCompatTextView tvDayNumber;

  @NonNull
  public final AppCompatTextView tvDayText;

  @NonNull
  public final AppCompatTextView tvDivider;

  @NonNull
  public final AppCompatTextView tvNakshatra;

  @NonNull
  public final AppCompatTextView tvTimings;

  private ItemMuhurtaDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutImage, @NonNull AppCompatTextView tvDayNumber,
      @NonNull AppCompatTextView tvDayText, @NonNull AppCompatTextView tvDivider,
      @NonNull AppCompatTextView tvNakshatra, @NonNull AppCompatTextView tvTimings) {
    this.rootView = rootView;
    this.layoutImage = layoutImage;
    this.tvDayNumber = tvDayNumber;
    this.tvDayText = tvDayText;
    this.tvDivider = tvDivider;
    this.tvNakshatra = tvNakshatra;
    this.tvTimings = tvTimings;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMuhurtaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMuhurtaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies layout params for the root.
    // Attaching happens below, and passing true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_muhurta_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMuhurtaDetailBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.layoutImage;
      LinearLayoutCompat layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.tvDayNumber;
      AppCompatTextView tvDayNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDayNumber == null) {
        break missingId;
      }

      id = R.id.tvDayText;
      AppCompatTextView tvDayText = ViewBindings.findChildViewById(rootView, id);
      if (tvDayText == null) {
        break missingId;
      }

      id = R.id.tvDivider;
      AppCompatTextView tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tvNakshatra;
      AppCompatTextView tvNakshatra = ViewBindings.findChildViewById(rootView, id);
      if (tvNakshatra == null) {
        break missingId;
      }

      id = R.id.tvTimings;
      AppCompatTextView tvTimings = ViewBindings.findChildViewById(rootView, id);
      if (tvTimings == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new ItemMuhurtaDetailBinding((LinearLayoutCompat) rootView, layoutImage, tvDayNumber,
          tvDayText, tvDivider, tvNakshatra, tvTimings);
    }
    // id still holds the lookup that failed. For example, if tvTimings is absent, the message ends
    // with the full resource name, of the form package:id/tvTimings.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
