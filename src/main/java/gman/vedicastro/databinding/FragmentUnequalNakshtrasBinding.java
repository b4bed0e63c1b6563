/*
 * Wraps the inflated unequal-nakshatra fragment layout, whose root is a LinearLayoutCompat, and
 * exposes its child views as typed fields. Either inflate overload creates the view tree and hands
 * it to bind. bind looks up every child by ID and throws a NullPointerException naming the first
 * required view it cannot find; otherwise it builds the binding through the private constructor.
 * The four nullable views (back, layoutTopBar, tvListOfYogataras, tvShare) are stored without a
 * check, so callers must test them for null.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class FragmentUnequalNakshtrasBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @Nullable
  public final AppCompatTextView back;

  @NonNull
  public final LinearLayoutCompat layoutItems;

  @Nullable
  public final RelativeLayout layoutTopBar;

  @NonNull
  public final AppCompatTextView tvEqualNakshatraPada;

  @NonNull
  public final AppCompatTextView tvHeaderPlanet;

  @Nullable
  public final AppCompatTextView tvListOfYogataras;

  @Nullable
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvUnequalNakshtra;

  private FragmentUnequalNakshtrasBinding(@NonNull LinearLayoutCompat rootView,
      @Nullable AppCompatTextView back, @NonNull LinearLayoutCompat layoutItems,
      @Nullable RelativeLayout layoutTopBar, @NonNull AppCompatTextView tvEqualNakshatraPada,
      @NonNull AppCompatTextView tvHeaderPlanet, @Nullable AppCompatTextView tvListOfYogataras,
      @Nullable AppCompatTextView tvShare, @NonNull AppCompatTextView tvUnequalNakshtra) {
    this.rootView = rootView;
    this.back = back;
    this.layoutItems = layoutItems;
    this.layoutTopBar = layoutTopBar;
    this.tvEqualNakshatraPada = tvEqualNakshatraPada;
    this.tvHeaderPlanet = tvHeaderPlanet;
    this.tvListOfYogataras = tvListOfYogataras;
    this.tvShare = tvShare;
    this.tvUnequalNakshtra = tvUnequalNakshtra;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnequalNakshtrasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnequalNakshtrasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent build the root's layout parameters
    // and keeps the returned view the layout root that bind expects; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_unequal_nakshtras, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnequalNakshtrasBinding bind(@NonNull View rootView) {
    // id holds the last required view looked up; it is reported if that view is missing.
    int id;
    missingId: {
      // back is optional: no null check follows, so a missing back leaves the field null instead
      // of ending the bind.
      id = R.id.back;
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);

      id = R.id.layout_items;
      LinearLayoutCompat layoutItems = ViewBindings.findChildViewById(rootView, id);
      // Breaking out of the labeled block skips every later lookup and the return, landing on the
      // throw below.
      if (layoutItems == null) {
        break missingId;
      }

      id = R.id.layoutTopBar;
      RelativeLayout layoutTopBar = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_equal_nakshatra_pada;
      AppCompatTextView tvEqualNakshatraPada = ViewBindings.findChildViewById(rootView, id);
      if (tvEqualNakshatraPada == null) {
        break missingId;
      }

      id = R.id.tv_header_planet;
      AppCompatTextView tvHeaderPlanet = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPlanet == null) {
        break missingId;
      }

      id = R.id.tv_list_of_yogataras;
      AppCompatTextView tvListOfYogataras = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvShare;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_unequal_nakshtra;
      AppCompatTextView tvUnequalNakshtra = ViewBindings.findChildViewById(rootView, id);
      if (tvUnequalNakshtra == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new FragmentUnequalNakshtrasBinding((LinearLayoutCompat) rootView, back, layoutItems,
          layoutTopBar, tvEqualNakshatraPada, tvHeaderPlanet, tvListOfYogataras, tvShare,
          tvUnequalNakshtra);
    }
    // Turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
