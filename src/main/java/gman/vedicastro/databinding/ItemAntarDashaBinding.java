/*
 * Binds an item_antar_dasha layout, a RelativeLayout root with ten child views of image, text and
 * RelativeLayout types, to public final fields. Both inflate overloads end in bind. bind looks up
 * each child by id in field order, builds the instance only when all ten are found, and otherwise
 * throws a NullPointerException naming the first missing id. Instances come only from bind, so no
 * field is ever null.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemAntarDashaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView cL;

  @NonNull
  public final AppCompatImageView cO;

  @NonNull
  public final AppCompatImageView cS;

  @NonNull
  public final AppCompatTextView endTime;

  @NonNull
  public final AppCompatImageView imgForward;

  @NonNull
  public final RelativeLayout layAntardasa;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView startTime;

  @NonNull
  public final AppCompatTextView tvAge;

  private ItemAntarDashaBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView cL, @NonNull AppCompatImageView cO,
      @NonNull AppCompatImageView cS, @NonNull AppCompatTextView endTime,
      @NonNull AppCompatImageView imgForward, @NonNull RelativeLayout layAntardasa,
      @NonNull RelativeLayout layoutContent, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView startTime, @NonNull AppCompatTextView tvAge) {
    this.rootView = rootView;
    this.cL = cL;
    this.cO = cO;
    this.cS = cS;
    this.endTime = endTime;
    this.imgForward = imgForward;
    this.layAntardasa = layAntardasa;
    this.layoutContent = layoutContent;
    this.name = name;
    this.startTime = startTime;
    this.tvAge = tvAge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAntarDashaBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience path with no parent and no attach, so the caller decides where the returned root
    // is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAntarDashaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation rather than passed to the inflater,
    // keeping the parent's role to layout params. Passing true with a null parent throws at the
    // addView call.
    View root = inflater.inflate(R.layout.item_antar_dasha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind runs after addView, a failed lookup leaves the root already attached to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemAntarDashaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    // Each lookup writes id before searching, so on a break id names the absent view. With
    // lay_antardasa missing, for instance, the five earlier lookups succeed and id ends as
    // R.id.lay_antardasa.
    missingId: {
      id = R.id.c_l;
      AppCompatImageView cL = ViewBindings.findChildViewById(rootView, id);
      if (cL == null) {
        break missingId;
      }

      id = R.id.c_o;
      AppCompatImageView cO = ViewBindings.findChildViewById(rootView, id);
      if (cO == null) {
        break missingId;
      }

      id = R.id.c_s;
      AppCompatImageView cS = ViewBindings.findChildViewById(rootView, id);
      if (cS == null) {
        break missingId;
      }

      id = R.id.end_time;
      AppCompatTextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.img_forward;
      AppCompatImageView imgForward = ViewBindings.findChildViewById(rootView, id);
      if (imgForward == null) {
        break missingId;
      }

      id = R.id.lay_antardasa;
      // The type is inferred from the assignment, so a view under this id that is not a
      // RelativeLayout fails with a ClassCastException rather than a null.
      RelativeLayout layAntardasa = ViewBindings.findChildViewById(rootView, id);
      if (layAntardasa == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.start_time;
      AppCompatTextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.tvAge;
      AppCompatTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      // All ten locals are non-null once control gets here. The root cast fails with a
      // ClassCastException if the view passed to bind is not a RelativeLayout.
      return new ItemAntarDashaBinding((RelativeLayout) rootView, cL, cO,
          cS, endTime, imgForward, layAntardasa, layoutContent, name, startTime, tvAge);
    }
    // Reached only through a break; the id is turned into its resource name and reported as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
