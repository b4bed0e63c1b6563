/*
 * Binds the fragment_interpretation_inner layout: a NestedScrollView root holding a back text
 * view, a RecyclerView, pairs of updated-value and change text views, and containers. Either
 * inflate overload creates the view tree and hands it to bind. bind resolves each id in order and
 * builds the immutable instance. One container, llDateAndLoc, is optional: bind looks it up but
 * does not fail when it is absent. That field may therefore be null, while every other field is
 * set whenever bind returns.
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

public final class FragmentInterpretationInnerBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView back;

  /**
   * May be null; unlike every other view field here, callers must check it before use.
   */
  @Nullable
  public final LinearLayoutCompat llDateAndLoc;

  /**
   * The field name keeps the spelling of its layout id, recylerView.
   */
  @NonNull
  public final RecyclerView recylerView;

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

  private FragmentInterpretationInnerBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView back, @Nullable LinearLayoutCompat llDateAndLoc,
      @NonNull RecyclerView recylerView, @NonNull AppCompatTextView updatedDate,
      @NonNull AppCompatTextView updatedDateChange, @NonNull LinearLayoutCompat updatedDes,
      @NonNull AppCompatTextView updatedName, @NonNull AppCompatTextView updatedNameChange,
      @NonNull AppCompatTextView updatedPlace, @NonNull AppCompatTextView updatedPlaceChange,
      @NonNull RelativeLayout updatedProfileSelect, @NonNull AppCompatTextView updatedTime,
      @NonNull AppCompatTextView updatedTimeChange) {
    this.rootView = rootView;
    this.back = back;
    this.llDateAndLoc = llDateAndLoc;
    this.recylerView = recylerView;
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

  /**
   * Convenience form with no parent; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentInterpretationInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInterpretationInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added below only on request, so the parent never receives the view
    // twice.
    View root = inflater.inflate(R.layout.fragment_interpretation_inner, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInterpretationInnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If any required view is null, control breaks out of this block with id still holding that
    // view's resource id. The statements after the block then raise the error.
    missingId: {
      id = R.id.back;
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants.
      LinearLayoutCompat llDateAndLoc = ViewBindings.findChildViewById(rootView, R.id.llDateAndLoc);

      // id is reassigned here, not before the optional llDateAndLoc lookup, and that lookup never
      // breaks out. A missing llDateAndLoc therefore can never be the id reported below; it only
      // leaves the field null.
      id = R.id.recylerView;
      RecyclerView recylerView = ViewBindings.findChildViewById(rootView, id);
      if (recylerView == null) {
        break missingId;
      }

      id = R.id.updated_date;
      AppCompatTextView updatedDate = ViewBindings.findChildViewById(rootView, id);
      if (updatedDate == null) {
        break missingId;
      }

      id = R.id.updated_date_change;
      AppCompatTextView updatedDateChange = ViewBindings.findChildViewById(rootView, id);
      if (updatedDateChange == null) {
        break missingId;
      }

      id = R.id.updated_des;
      LinearLayoutCompat updatedDes = ViewBindings.findChildViewById(rootView, id);
      if (updatedDes == null) {
        break missingId;
      }

      id = R.id.updated_name;
      AppCompatTextView updatedName = ViewBindings.findChildViewById(rootView, id);
      if (updatedName == null) {
        break missingId;
      }

      id = R.id.updated_name_change;
      AppCompatTextView updatedNameChange = ViewBindings.findChildViewById(rootView, id);
      if (updatedNameChange == null) {
        break missingId;
      }

      id = R.id.updated_place;
      AppCompatTextView updatedPlace = ViewBindings.findChildViewById(rootView, id);
      if (updatedPlace == null) {
        break missingId;
      }

      id = R.id.updated_place_change;
      AppCompatTextView updatedPlaceChange = ViewBindings.findChildViewById(rootView, id);
      if (updatedPlaceChange == null) {
        break missingId;
      }

      id = R.id.updated_profile_select;
      RelativeLayout updatedProfileSelect = ViewBindings.findChildViewById(rootView, id);
      if (updatedProfileSelect == null) {
        break missingId;
      }

      id = R.id.updated_time;
      AppCompatTextView updatedTime = ViewBindings.findChildViewById(rootView, id);
      if (updatedTime == null) {
        break missingId;
      }

      id = R.id.updated_time_change;
      AppCompatTextView updatedTimeChange = ViewBindings.findChildViewById(rootView, id);
      if (updatedTimeChange == null) {
        break missingId;
      }

      // All twelve required views were found. llDateAndLoc is passed as found, possibly null, and
      // the cast requires a NestedScrollView root.
      return new FragmentInterpretationInnerBinding((NestedScrollView) rootView, back, llDateAndLoc,
          recylerView, updatedDate, updatedDateChange, updatedDes, updatedName, updatedNameChange,
          updatedPlace, updatedPlaceChange, updatedProfileSelect, updatedTime, updatedTimeChange);
    }
    // For example, if updated_time_change is absent, id equals R.id.updated_time_change. The
    // exception text then ends with its name in the form package:id/updated_time_change.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
