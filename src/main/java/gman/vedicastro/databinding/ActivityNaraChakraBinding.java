/*
 * Binds the activity_nara_chakra layout, whose root is a FrameLayout, to seven typed child fields.
 * The inflate methods inflate the layout and pass its root to bind, and bind can also be called on
 * an existing tree. The lookups run in field order, and the first absent id stops them with a
 * NullPointerException that names it. A half-filled binding is therefore never returned.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityNaraChakraBinding implements ViewBinding {
  /**
   * Private root reference; getRoot returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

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
   * Reached only from bind, after all seven lookups have returned views.
   */
  private ActivityNaraChakraBinding(@NonNull FrameLayout rootView,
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
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and without attaching.
   */
  @NonNull
  public static ActivityNaraChakraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNaraChakraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root itself, which bind expects;
    // when a parent is given, it only supplies layout params.
    View root = inflater.inflate(R.layout.activity_nara_chakra, parent, false);
    // The caller must pass a non-null parent whenever this flag is true, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNaraChakraBinding bind(@NonNull View rootView) {
    // Updated before each search so the exception after the block can report which id failed.
    int id;
    // Each failed check breaks out here and skips the remaining lookups; if lay_spinner is absent,
    // for example, layout_items and the later ids are never searched.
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

      // Reached only when every lookup succeeds; the cast throws ClassCastException if the
      // layout's root is not a FrameLayout.
      return new ActivityNaraChakraBinding((FrameLayout) rootView, header, laySpinner, layoutItems,
          spinnerFilter, tvHeaderBodyPart, tvHeaderNakshatra, txtWhat);
    }
    // Turns the stored id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
