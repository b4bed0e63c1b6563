/*
 * Wraps the finddates_details layout, a LinearLayoutCompat root with seven children, in a binding
 * with one typed field per child. The children are two AppCompatImageViews, a RelativeLayout, a
 * ListView and three AppCompatTextViews. inflate creates the tree and passes it to bind. bind
 * resolves the seven IDs one by one and returns a binding only when all are found; otherwise it
 * throws naming the first absent ID.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class FinddatesDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final RelativeLayout holder;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ListView lstview;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvFavourableDates;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  /**
   * The parameter order matches the lookup order in bind.
   */
  private FinddatesDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView back, @NonNull RelativeLayout holder,
      @NonNull AppCompatImageView image, @NonNull ListView lstview,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView tvFavourableDates,
      @NonNull AppCompatTextView tvSubtitle) {
    this.rootView = rootView;
    this.back = back;
    this.holder = holder;
    this.image = image;
    this.lstview = lstview;
    this.title = title;
    this.tvFavourableDates = tvFavourableDates;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FinddatesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root has no container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinddatesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only. With attachToParent true and a null parent,
    // the addView call below throws.
    View root = inflater.inflate(R.layout.finddates_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinddatesDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run back, holder, image, lstview, title, tv_favourable_dates, tv_subtitle. If, say,
    // both image and title are absent, the message names image, because the break happens there.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.holder;
      RelativeLayout holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      // image and back share a type, so only the ID tells them apart; swapping the IDs in the
      // layout would swap the fields without any error.
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lstview;
      ListView lstview = ViewBindings.findChildViewById(rootView, id);
      if (lstview == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_favourable_dates;
      AppCompatTextView tvFavourableDates = ViewBindings.findChildViewById(rootView, id);
      if (tvFavourableDates == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root; any other root type throws
      // ClassCastException.
      return new FinddatesDetailsBinding((LinearLayoutCompat) rootView, back, holder, image, lstview,
          title, tvFavourableDates, tvSubtitle);
    }
    // The resource name is looked up from the root's resources, so the message shows a readable
    // name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
