/*
 * Wraps the activity_karakas_list layout behind typed final fields: a FrameLayout root holding one
 * image view, four LinearLayoutCompat sections and five text views. Either inflate overload
 * inflates the layout and hands the root to bind. Callers holding an already inflated tree can
 * call bind directly. bind looks up every child by id and constructs the object only when all ten
 * are found; otherwise it throws, naming the first missing id. getRoot returns the root, and the
 * references never change once built.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityKarakasListBinding implements ViewBinding {
  /**
   * Kept as a FrameLayout because bind casts the root view to that type before passing it here.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final LinearLayoutCompat llHouseLayer;

  @NonNull
  public final LinearLayoutCompat llNakshatraLayer;

  @NonNull
  public final LinearLayoutCompat llPlanetlayer;

  @NonNull
  public final LinearLayoutCompat llSignlayer;

  /**
   * Bound from R.id.title_1, so this field name and its id differ; the three header fields
   * likewise come from snake_case ids such as tv_header_houses.
   */
  @NonNull
  public final AppCompatTextView title1;

  @NonNull
  public final AppCompatTextView tvHeaderHouses;

  @NonNull
  public final AppCompatTextView tvHeaderPlanets;

  @NonNull
  public final AppCompatTextView tvHeaderSigns;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ActivityKarakasListBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView back,
      @NonNull LinearLayoutCompat llHouseLayer, @NonNull LinearLayoutCompat llNakshatraLayer,
      @NonNull LinearLayoutCompat llPlanetlayer, @NonNull LinearLayoutCompat llSignlayer,
      @NonNull AppCompatTextView title1, @NonNull AppCompatTextView tvHeaderHouses,
      @NonNull AppCompatTextView tvHeaderPlanets, @NonNull AppCompatTextView tvHeaderSigns,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.back = back;
    this.llHouseLayer = llHouseLayer;
    this.llNakshatraLayer = llNakshatraLayer;
    this.llPlanetlayer = llPlanetlayer;
    this.llSignlayer = llSignlayer;
    this.title1 = title1;
    this.tvHeaderHouses = tvHeaderHouses;
    this.tvHeaderPlanets = tvHeaderPlanets;
    this.tvHeaderSigns = tvHeaderSigns;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKarakasListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false yields a standalone tree whose root layout params
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKarakasListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Attaching is always
    // left to the addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_karakas_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKarakasListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Each lookup sets id before searching, so on a break id holds the first absent view. For
    // example, if back and llHouseLayer exist but llNakshatraLayer does not, id is
    // R.id.llNakshatraLayer, and the two views already found are discarded.
    missingId: {
      id = R.id.back;
      // findChildViewById returns null when no child has the id. A view with this id but another
      // class is not caught by the null check; it fails with ClassCastException on assignment.
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.llHouseLayer;
      LinearLayoutCompat llHouseLayer = ViewBindings.findChildViewById(rootView, id);
      if (llHouseLayer == null) {
        break missingId;
      }

      id = R.id.llNakshatraLayer;
      LinearLayoutCompat llNakshatraLayer = ViewBindings.findChildViewById(rootView, id);
      if (llNakshatraLayer == null) {
        break missingId;
      }

      id = R.id.llPlanetlayer;
      LinearLayoutCompat llPlanetlayer = ViewBindings.findChildViewById(rootView, id);
      if (llPlanetlayer == null) {
        break missingId;
      }

      id = R.id.llSignlayer;
      LinearLayoutCompat llSignlayer = ViewBindings.findChildViewById(rootView, id);
      if (llSignlayer == null) {
        break missingId;
      }

      id = R.id.title_1;
      AppCompatTextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.tv_header_houses;
      AppCompatTextView tvHeaderHouses = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderHouses == null) {
        break missingId;
      }

      id = R.id.tv_header_planets;
      AppCompatTextView tvHeaderPlanets = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPlanets == null) {
        break missingId;
      }

      id = R.id.tv_header_signs;
      AppCompatTextView tvHeaderSigns = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderSigns == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // All ten lookups succeeded; the cast still requires the root itself to be a FrameLayout, or
      // ClassCastException is thrown here.
      return new ActivityKarakasListBinding((FrameLayout) rootView, back, llHouseLayer,
          llNakshatraLayer, llPlanetlayer, llSignlayer, title1, tvHeaderHouses, tvHeaderPlanets,
          tvHeaderSigns, txtTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
