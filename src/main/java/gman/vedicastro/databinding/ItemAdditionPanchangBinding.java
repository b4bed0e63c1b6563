/*
 * Gives typed access to the item_addition_panchang layout: a LinearLayoutCompat root with two
 * AppCompatImageViews and two AppCompatTextViews. Either inflate method creates the tree and
 * passes its root to bind, which looks up img, img_lock, tithi_count and txt_title in that order.
 * The first id not found stops the lookups and ends in an exception naming it, so a returned
 * binding never has a null field.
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

public final class ItemAdditionPanchangBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatImageView imgLock;

  @NonNull
  public final AppCompatTextView tithiCount;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ItemAdditionPanchangBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView img, @NonNull AppCompatImageView imgLock,
      @NonNull AppCompatTextView tithiCount, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.img = img;
    this.imgLock = imgLock;
    this.tithiCount = tithiCount;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdditionPanchangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdditionPanchangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that it takes layout parameters from parent. When
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.item_addition_panchang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdditionPanchangBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its id.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor and landing on
    // the error below with id set to the id that failed. For example, if img_lock is absent, img
    // is found first, and then the break reports img_lock.
    missingId: {
      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_lock;
      AppCompatImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.tithi_count;
      AppCompatTextView tithiCount = ViewBindings.findChildViewById(rootView, id);
      if (tithiCount == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemAdditionPanchangBinding((LinearLayoutCompat) rootView, img, imgLock,
          tithiCount, txtTitle);
    }
    // getResourceName gives the full resource name of that id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
