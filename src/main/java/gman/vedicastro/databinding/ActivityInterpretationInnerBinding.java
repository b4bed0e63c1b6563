/*
 * Binds the activity_interpretation_inner layout, whose root is a NestedScrollView, to fourteen
 * typed child fields. They are ten text views, two LinearLayoutCompat containers, one RecyclerView
 * and one RelativeLayout. Name, date, time and place each have a text view paired with a matching
 * Change view. Both inflate overloads end in bind, which looks up all fourteen ids once, in field
 * order. It constructs the object only when every one is present; otherwise it throws naming the
 * first missing id.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityInterpretationInnerBinding implements ViewBinding {
  /**
   * Private and returned through getRoot typed as NestedScrollView, so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView back;

  @NonNull
  public final LinearLayoutCompat llDateAndLoc;

  /**
   * Spelled exactly like the id R.id.recylerView that bind looks up; renaming the id in the layout
   * means changing the lookup and error constant in bind as well.
   */
  @NonNull
  public final RecyclerView recylerView;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final AppCompatTextView updatedDate;

  @NonNull
  public final AppCompatTextView updatedDateChange;

  @NonNull
  public final LinearLayoutCompat updatedDes;

  @NonNull
  public final AppCompatTextView updatedName;

  @NonNull
  public final AppCompatTextView updatedNameChange;

  @NonNull
  public final AppCompatTextView updatedPlace;

  @NonNull
  public final AppCompatTextView updatedPlaceChange;

  @NonNull
  public final RelativeLayout updatedProfileSelect;

  @NonNull
  public final AppCompatTextView updatedTime;

  @NonNull
  public final AppCompatTextView updatedTimeChange;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ActivityInterpretationInnerBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView back, @NonNull LinearLayoutCompat llDateAndLoc,
      @NonNull RecyclerView recylerView, @NonNull AppCompatTextView tvHeader,
      @NonNull AppCompatTextView updatedDate, @NonNull AppCompatTextView updatedDateChange,
      @NonNull LinearLayoutCompat updatedDes, @NonNull AppCompatTextView updatedName,
      @NonNull AppCompatTextView updatedNameChange, @NonNull AppCompatTextView updatedPlace,
      @NonNull AppCompatTextView updatedPlaceChange,
      @NonNull RelativeLayout updatedProfileSelect, @NonNull AppCompatTextView updatedTime,
      @NonNull AppCompatTextView updatedTimeChange) {
    this.rootView = rootView;
    this.back = back;
    this.llDateAndLoc = llDateAndLoc;
    this.recylerView = recylerView;
    this.tvHeader = tvHeader;
    this.updatedDate = updatedDate;
    this.updatedDateChange = updatedDateChange;
    this.updatedDes = updatedDes;
    this.updatedName = updatedName;
    this.updatedNameChange = updatedNameChange;
    this.updatedPlace = updatedPlace;
    this.updatedPlaceChange = updatedPlaceChange;
    this.updatedProfileSelect = updatedProfileSelect;
    this.updatedTime = updatedTime;
    this.updatedTimeChange = updatedTimeChange;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterpretationInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach; the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterpretationInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached after inflation so the returned view is always this layout's root.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_interpretation_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterpretationInnerBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups start with back and follow field order, so the order here decides which id appears
      // in the exception when several are absent.
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, R.id.back);
      if (back == null) {
        id = R.id.back;
        break missingId;
      }

      LinearLayoutCompat llDateAndLoc = ViewBindings.findChildViewById(rootView, R.id.llDateAndLoc);
      if (llDateAndLoc == null) {
        id = R.id.llDateAndLoc;
        break missingId;
      }

      RecyclerView recylerView = ViewBindings.findChildViewById(rootView, R.id.recylerView);
      if (recylerView == null) {
        id = R.id.recylerView;
        break missingId;
      }

      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, R.id.tv_header);
      if (tvHeader == null) {
        id = R.id.tv_header;
        break missingId;
      }

      // Each updated_* id maps to a camelCase field. Every Change view is looked up straight after
      // its paired view, so a pair is checked before the next group begins.
      AppCompatTextView updatedDate = ViewBindings.findChildViewById(rootView, R.id.updated_date);
      if (updatedDate == null) {
        id = R.id.updated_date;
        break missingId;
      }

      AppCompatTextView updatedDateChange = ViewBindings.findChildViewById(rootView, R.id.updated_date_change);
      if (updatedDateChange == null) {
        id = R.id.updated_date_change;
        break missingId;
      }

      LinearLayoutCompat updatedDes = ViewBindings.findChildViewById(rootView, R.id.updated_des);
      if (updatedDes == null) {
        id = R.id.updated_des;
        break missingId;
      }

      AppCompatTextView updatedName = ViewBindings.findChildViewById(rootView, R.id.updated_name);
      if (updatedName == null) {
        id = R.id.updated_name;
        break missingId;
      }

      AppCompatTextView updatedNameChange = ViewBindings.findChildViewById(rootView, R.id.updated_name_change);
      if (updatedNameChange == null) {
        id = R.id.updated_name_change;
        break missingId;
      }

      AppCompatTextView updatedPlace = ViewBindings.findChildViewById(rootView, R.id.updated_place);
      if (updatedPlace == null) {
        id = R.id.updated_place;
        break missingId;
      }

      AppCompatTextView updatedPlaceChange = ViewBindings.findChildViewById(rootView, R.id.updated_place_change);
      if (updatedPlaceChange == null) {
        id = R.id.updated_place_change;
        break missingId;
      }

      RelativeLayout updatedProfileSelect = ViewBindings.findChildViewById(rootView, R.id.updated_profile_select);
      if (updatedProfileSelect == null) {
        id = R.id.updated_profile_select;
        break missingId;
      }

      AppCompatTextView updatedTime = ViewBindings.findChildViewById(rootView, R.id.updated_time);
      if (updatedTime == null) {
        id = R.id.updated_time;
        break missingId;
      }

      AppCompatTextView updatedTimeChange = ViewBindings.findChildViewById(rootView, R.id.updated_time_change);
      if (updatedTimeChange == null) {
        id = R.id.updated_time_change;
        break missingId;
      }

      // The cast needs the layout root to be a NestedScrollView; any other root type throws
      // ClassCastException.
      return new ActivityInterpretationInnerBinding((NestedScrollView) rootView, back, llDateAndLoc,
          recylerView, tvHeader, updatedDate, updatedDateChange, updatedDes, updatedName,
          updatedNameChange, updatedPlace, updatedPlaceChange, updatedProfileSelect, updatedTime,
          updatedTimeChange);
    }
    // Suppose both updated_time and updated_time_change are missing: the updatedTime check breaks
    // out first, so the message names only updated_time. The absence of updated_time_change only
    // shows up once updated_time exists again, because lookups stop at the first break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
