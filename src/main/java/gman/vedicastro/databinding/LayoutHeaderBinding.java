/*
 * Binds the layout_header layout. Its LinearLayoutCompat root is also exposed as llContentLayer,
 * and five views sit below it: a profile-picker layout and four text views. The inflate overloads
 * create the tree and pass it to bind. bind first casts the root and then finds each child in a
 * fixed order. It throws a NullPointerException naming the first absent child, or returns a holder
 * whose fields all point into the one tree.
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

public final class LayoutHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This is the same view object as rootView, because both come from the single root cast in bind.
   */
  @NonNull
  public final LinearLayoutCompat llContentLayer;

  /**
   * Unlike llContentLayer, this is a child that bind finds by ID.
   */
  @NonNull
  public final LinearLayoutCompat llPofilePicker;

  @NonNull
  public final AppCompatTextView txtPageDesc;

  @NonNull
  public final AppCompatTextView txtPageTitle;

  @NonNull
  public final AppCompatTextView txtProfilePicker;

  @NonNull
  public final AppCompatTextView txtViewGuide;

  private LayoutHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llContentLayer, @NonNull LinearLayoutCompat llPofilePicker,
      @NonNull AppCompatTextView txtPageDesc, @NonNull AppCompatTextView txtPageTitle,
      @NonNull AppCompatTextView txtProfilePicker, @NonNull AppCompatTextView txtViewGuide) {
    this.rootView = rootView;
    this.llContentLayer = llContentLayer;
    this.llPofilePicker = llPofilePicker;
    this.txtPageDesc = txtPageDesc;
    this.txtPageTitle = txtPageTitle;
    this.txtProfilePicker = txtProfilePicker;
    this.txtViewGuide = txtViewGuide;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the header is not attached and gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed. Attachment happens only through addView below, which fails if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    LinearLayoutCompat llContentLayer = (LinearLayoutCompat) rootView;

    // The root cast comes before this point. A root that is not a LinearLayoutCompat therefore
    // raises ClassCastException before any missing child can be reported.
    int id;
    // The lookups run in the order llPofilePicker, txtPageDesc, txtPageTitle, txtProfilePicker,
    // txtViewGuide. If txtPageTitle and txtViewGuide are both absent, txtPageTitle is reported
    // because its break comes first.
    missingId: {
      id = R.id.llPofilePicker;
      LinearLayoutCompat llPofilePicker = ViewBindings.findChildViewById(rootView, id);
      if (llPofilePicker == null) {
        break missingId;
      }

      id = R.id.txtPageDesc;
      AppCompatTextView txtPageDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtPageDesc == null) {
        break missingId;
      }

      id = R.id.txtPageTitle;
      AppCompatTextView txtPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPageTitle == null) {
        break missingId;
      }

      id = R.id.txtProfilePicker;
      AppCompatTextView txtProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (txtProfilePicker == null) {
        break missingId;
      }

      id = R.id.txtViewGuide;
      AppCompatTextView txtViewGuide = ViewBindings.findChildViewById(rootView, id);
      if (txtViewGuide == null) {
        break missingId;
      }

      return new LayoutHeaderBinding((LinearLayoutCompat) rootView, llContentLayer, llPofilePicker,
          txtPageDesc, txtPageTitle, txtProfilePicker, txtViewGuide);
    }
    // Only a break reaches this line, with id holding the first ID that was not found. Its
    // resource name is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
