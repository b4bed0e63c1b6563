/*
 * Binds the activity_offline_nara_chakra layout to seven typed view fields. inflate builds the
 * view tree and hands it to bind. bind looks up each child by id, stops at the first one that is
 * absent, and otherwise passes them all, with the root, to the private constructor. After either
 * entry point returns, callers read the public fields and getRoot; nothing is reassigned later.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityOfflineNaraChakraBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat header;

  @NonNull
  public final LinearLayoutCompat laySpinner;

  @NonNull
  public final LinearLayoutCompat layoutItems;

  @NonNull
  public final AppCompatSpinner spinnerFilter;

  @NonNull
  public final AppCompatTextView tvHeaderBodyPart;

  @NonNull
  public final AppCompatTextView tvHeaderNakshatra;

  @NonNull
  public final AppCompatTextView txtWhat;

  /**
   * Private, so bind is the only source of instances, and every argument has already passed its
   * null check.
   */
  private ActivityOfflineNaraChakraBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat header, @NonNull LinearLayoutCompat laySpinner,
      @NonNull LinearLayoutCompat layoutItems, @NonNull AppCompatSpinner spinnerFilter,
      @NonNull AppCompatTextView tvHeaderBodyPart, @NonNull AppCompatTextView tvHeaderNakshatra,
      @NonNull AppCompatTextView txtWhat) {
    this.rootView = rootView;
    this.header = header;
    this.laySpinner = laySpinner;
    this.layoutItems = layoutItems;
    this.spinnerFilter = spinnerFilter;
    this.tvHeaderBodyPart = tvHeaderBodyPart;
    this.tvHeaderNakshatra = tvHeaderNakshatra;
    this.txtWhat = txtWhat;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineNaraChakraBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineNaraChakraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view itself below. A non-null parent still
    // supplies the root's layout parameters. When attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.activity_offline_nara_chakra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineNaraChakraBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id holding exactly the missing
    // one. Checks run in field order: with header present and lay_spinner absent, the error names
    // lay_spinner even if later views are also missing.
    missingId: {
      id = R.id.header;
      LinearLayoutCompat header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.lay_spinner;
      LinearLayoutCompat laySpinner = ViewBindings.findChildViewById(rootView, id);
      if (laySpinner == null) {
        break missingId;
      }

      id = R.id.layout_items;
      LinearLayoutCompat layoutItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutItems == null) {
        break missingId;
      }

      id = R.id.spinnerFilter;
      AppCompatSpinner spinnerFilter = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFilter == null) {
        break missingId;
      }

      id = R.id.tv_header_body_part;
      AppCompatTextView tvHeaderBodyPart = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderBodyPart == null) {
        break missingId;
      }

      id = R.id.tv_header_nakshatra;
      AppCompatTextView tvHeaderNakshatra = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderNakshatra == null) {
        break missingId;
      }

      id = R.id.txt_what;
      AppCompatTextView txtWhat = ViewBindings.findChildViewById(rootView, id);
      if (txtWhat == null) {
        break missingId;
      }

      return new ActivityOfflineNaraChakraBinding((LinearLayoutCompat) rootView, header, laySpinner,
          layoutItems, spinnerFilter, tvHeaderBodyPart, tvHeaderNakshatra, txtWhat);
    }
    // Turns the numeric id left by the failed lookup into its resource name, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
