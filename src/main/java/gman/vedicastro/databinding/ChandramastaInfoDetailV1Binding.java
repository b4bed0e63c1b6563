/*
 * Inflates the chandramasta info-detail layout, or wraps an existing one, and exposes its ten
 * child views as final fields. Both inflate overloads end in bind, which looks up every ID and
 * throws on the first absent one. The private constructor is reached only through bind, so no
 * field of a returned binding is ever null.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ChandramastaInfoDetailV1Binding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to FrameLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout addContent;

  @NonNull
  public final LinearLayoutCompat addFor;

  @NonNull
  public final LinearLayoutCompat addForUpcoming;

  @NonNull
  public final AppCompatTextView chandras;

  @NonNull
  public final AppCompatTextView chandrasupcoming;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView des1;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView name1;

  @NonNull
  public final AppCompatTextView subtitle;

  /**
   * Private so that only bind, after all ten lookups succeed, can create an instance.
   */
  private ChandramastaInfoDetailV1Binding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout addContent, @NonNull LinearLayoutCompat addFor,
      @NonNull LinearLayoutCompat addForUpcoming, @NonNull AppCompatTextView chandras,
      @NonNull AppCompatTextView chandrasupcoming, @NonNull AppCompatImageView close,
      @NonNull AppCompatTextView des1, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView name1, @NonNull AppCompatTextView subtitle) {
    this.rootView = rootView;
    this.addContent = addContent;
    this.addFor = addFor;
    this.addForUpcoming = addForUpcoming;
    this.chandras = chandras;
    this.chandrasupcoming = chandrasupcoming;
    this.close = close;
    this.des1 = des1;
    this.image = image;
    this.name1 = name1;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChandramastaInfoDetailV1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not built from a parent and the
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChandramastaInfoDetailV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, so the returned view is the layout root that bind
    // expects; attaching happens in the branch below.
    View root = inflater.inflate(R.layout.chandramasta_info_detail_v1, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChandramastaInfoDetailV1Binding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.add_content;
      // IDs are checked in field order, so only the first absent one, for example add_content
      // ahead of close, is reported.
      RelativeLayout addContent = ViewBindings.findChildViewById(rootView, id);
      if (addContent == null) {
        break missingId;
      }

      id = R.id.add_for;
      LinearLayoutCompat addFor = ViewBindings.findChildViewById(rootView, id);
      if (addFor == null) {
        break missingId;
      }

      id = R.id.add_for_upcoming;
      LinearLayoutCompat addForUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (addForUpcoming == null) {
        break missingId;
      }

      id = R.id.chandras;
      AppCompatTextView chandras = ViewBindings.findChildViewById(rootView, id);
      if (chandras == null) {
        break missingId;
      }

      id = R.id.chandrasupcoming;
      AppCompatTextView chandrasupcoming = ViewBindings.findChildViewById(rootView, id);
      if (chandrasupcoming == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.des_1;
      AppCompatTextView des1 = ViewBindings.findChildViewById(rootView, id);
      if (des1 == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name_1;
      AppCompatTextView name1 = ViewBindings.findChildViewById(rootView, id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null.
      return new ChandramastaInfoDetailV1Binding((FrameLayout) rootView, addContent, addFor,
          addForUpcoming, chandras, chandrasupcoming, close, des1, image, name1, subtitle);
    }
    // Example: if only image is missing, id holds R.id.image, and the exception message ends with
    // that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
