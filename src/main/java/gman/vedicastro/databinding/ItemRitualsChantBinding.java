/*
 * Gives typed access to the item_rituals_chant layout. inflate builds the view tree and passes its
 * root to bind, which finds the image, the inner layout and four text views by id and stores them
 * with the root in a holder whose fields never change. Callers with an already inflated root can
 * call bind directly. The constructor is private and is reached only after every lookup succeeds,
 * so a missing view ends in a NullPointerException naming its id rather than a half-filled holder.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemRitualsChantBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgChant;

  @NonNull
  public final LinearLayoutCompat layChant;

  @NonNull
  public final AppCompatTextView tvChantNow;

  @NonNull
  public final AppCompatTextView tvDivider;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemRitualsChantBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgChant, @NonNull LinearLayoutCompat layChant,
      @NonNull AppCompatTextView tvChantNow, @NonNull AppCompatTextView tvDivider,
      @NonNull AppCompatTextView tvSubTitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgChant = imgChant;
    this.layChant = layChant;
    this.tvChantNow = tvChantNow;
    this.tvDivider = tvDivider;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRitualsChantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRitualsChantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so that it returns the layout's own root rather than the
    // parent, while a non-null parent still supplies layout params. Attachment is done next by
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_rituals_chant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRitualsChantBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order and search only below rootView. If both img_chant and tvTitle
      // are absent, the exception names img_chant, because it is checked first.
      id = R.id.img_chant;
      AppCompatImageView imgChant = ViewBindings.findChildViewById(rootView, id);
      if (imgChant == null) {
        break missingId;
      }

      id = R.id.lay_chant;
      LinearLayoutCompat layChant = ViewBindings.findChildViewById(rootView, id);
      if (layChant == null) {
        break missingId;
      }

      id = R.id.tvChantNow;
      AppCompatTextView tvChantNow = ViewBindings.findChildViewById(rootView, id);
      if (tvChantNow == null) {
        break missingId;
      }

      id = R.id.tvDivider;
      AppCompatTextView tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat. Any other root type throws
      // ClassCastException here, even though every child was found.
      return new ItemRitualsChantBinding((LinearLayoutCompat) rootView, imgChant, layChant,
          tvChantNow, tvDivider, tvSubTitle, tvTitle);
    }
    // This line is reached only through a break, so id still holds the failed lookup.
    // getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
