/*
 * Binds the lay_square_day_info layout, whose root must be a LinearLayoutCompat, to an image view,
 * two nested LinearLayoutCompat containers and four text views. Callers get an instance from
 * either inflate overload or from bind on a tree they already inflated. All routes end in bind,
 * which resolves the seven ids in a fixed order and builds the binding only when all are found.
 * The binding keeps the references and nothing else.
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

public final class LaySquareDayInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgPlanet;

  /**
   * layLeft and layRight are typed as LinearLayoutCompat, so the views with these ids must be that
   * class or bind fails with ClassCastException at the lookup.
   */
  @NonNull
  public final LinearLayoutCompat layLeft;

  @NonNull
  public final LinearLayoutCompat layRight;

  /**
   * The fields tv1Desc, tv1Title, tv2Desc and tv2Title map to the ids tv_1_desc, tv_1_title,
   * tv_2_desc and tv_2_title.
   */
  @NonNull
  public final AppCompatTextView tv1Desc;

  @NonNull
  public final AppCompatTextView tv1Title;

  @NonNull
  public final AppCompatTextView tv2Desc;

  @NonNull
  public final AppCompatTextView tv2Title;

  private LaySquareDayInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgPlanet, @NonNull LinearLayoutCompat layLeft,
      @NonNull LinearLayoutCompat layRight, @NonNull AppCompatTextView tv1Desc,
      @NonNull AppCompatTextView tv1Title, @NonNull AppCompatTextView tv2Desc,
      @NonNull AppCompatTextView tv2Title) {
    this.rootView = rootView;
    this.imgPlanet = imgPlanet;
    this.layLeft = layLeft;
    this.layRight = layRight;
    this.tv1Desc = tv1Desc;
    this.tv1Title = tv1Title;
    this.tv2Desc = tv2Desc;
    this.tv2Title = tv2Title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LaySquareDayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaySquareDayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise the addView call below
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.lay_square_day_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaySquareDayInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_planet;
      AppCompatImageView imgPlanet = ViewBindings.findChildViewById(rootView, id);
      if (imgPlanet == null) {
        break missingId;
      }

      id = R.id.lay_left;
      LinearLayoutCompat layLeft = ViewBindings.findChildViewById(rootView, id);
      if (layLeft == null) {
        break missingId;
      }

      id = R.id.lay_right;
      LinearLayoutCompat layRight = ViewBindings.findChildViewById(rootView, id);
      if (layRight == null) {
        break missingId;
      }

      id = R.id.tv_1_desc;
      AppCompatTextView tv1Desc = ViewBindings.findChildViewById(rootView, id);
      if (tv1Desc == null) {
        break missingId;
      }

      // Lookups run in field order, so when both tv_1_title and tv_2_desc are absent the message
      // names tv_1_title, the first one reached.
      id = R.id.tv_1_title;
      AppCompatTextView tv1Title = ViewBindings.findChildViewById(rootView, id);
      if (tv1Title == null) {
        break missingId;
      }

      id = R.id.tv_2_desc;
      AppCompatTextView tv2Desc = ViewBindings.findChildViewById(rootView, id);
      if (tv2Desc == null) {
        break missingId;
      }

      id = R.id.tv_2_title;
      AppCompatTextView tv2Title = ViewBindings.findChildViewById(rootView, id);
      if (tv2Title == null) {
        break missingId;
      }

      return new LaySquareDayInfoBinding((LinearLayoutCompat) rootView, imgPlanet, layLeft,
          layRight, tv1Desc, tv1Title, tv2Desc, tv2Title);
    }
    // Reached only through a break, with id holding the first of the seven ids whose lookup
    // returned null; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
