/*
 * Binds the views of the sun sankranti activity layout to typed fields whose root is a
 * NestedScrollView. The two inflate methods build the tree from the layout resource and pass its
 * root to bind, and bind can also take a tree inflated elsewhere. bind looks up fifteen required
 * child ids one after another, stops at the first that is absent and throws, and otherwise passes
 * all of them to the private constructor. Every public field is thus non-null on any binding that
 * exists. The fields are final, so swapping a view in the tree later does not update the binding.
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

public final class ActivitySunSankrantiBinding implements ViewBinding {
  /**
   * The scroll view at the top of the layout, returned by getRoot; since NestedScrollView hosts a
   * single direct child, every id below is found inside that child.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView back;

  @NonNull
  public final LinearLayoutCompat laySankrantiDetail;

  @NonNull
  public final RecyclerView recylerView;

  @NonNull
  public final AppCompatTextView tvSunSankranti;

  @NonNull
  public final AppCompatTextView txtSankrantiScore;

  @NonNull
  public final AppCompatTextView txtSankrantiTime;

  @NonNull
  public final AppCompatTextView txtScoreText;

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

  /**
   * Only bind calls this, and only after each of the fifteen views has been located, so the
   * constructor itself does no checking.
   */
  private ActivitySunSankrantiBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView back, @NonNull LinearLayoutCompat laySankrantiDetail,
      @NonNull RecyclerView recylerView, @NonNull AppCompatTextView tvSunSankranti,
      @NonNull AppCompatTextView txtSankrantiScore, @NonNull AppCompatTextView txtSankrantiTime,
      @NonNull AppCompatTextView txtScoreText, @NonNull AppCompatTextView updatedDate,
      @NonNull AppCompatTextView updatedDateChange, @NonNull LinearLayoutCompat updatedDes,
      @NonNull AppCompatTextView updatedName, @NonNull AppCompatTextView updatedNameChange,
      @NonNull AppCompatTextView updatedPlace, @NonNull AppCompatTextView updatedPlaceChange,
      @NonNull RelativeLayout updatedProfileSelect) {
    this.rootView = rootView;
    this.back = back;
    this.laySankrantiDetail = laySankrantiDetail;
    this.recylerView = recylerView;
    this.tvSunSankranti = tvSunSankranti;
    this.txtSankrantiScore = txtSankrantiScore;
    this.txtSankrantiTime = txtSankrantiTime;
    this.txtScoreText = txtScoreText;
    this.updatedDate = updatedDate;
    this.updatedDateChange = updatedDateChange;
    this.updatedDes = updatedDes;
    this.updatedName = updatedName;
    this.updatedNameChange = updatedNameChange;
    this.updatedPlace = updatedPlace;
    this.updatedPlaceChange = updatedPlaceChange;
    this.updatedProfileSelect = updatedProfileSelect;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySunSankrantiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller must add getRoot() to a
    // window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySunSankrantiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the code below rather than to the inflater, so the value returned here
    // is always the layout's own root, which bind needs; parent, if given, still supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_sun_sankranti, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, so a null parent is acceptable only with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySunSankrantiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the failing resource id. Views are checked in the order the fields are declared: if
    // txt_sankranti_time is absent, the six lookups before it succeed, id is left as
    // R.id.txt_sankranti_time, and later views such as updated_profile_select are never examined.
    missingId: {
      id = R.id.back;
      // Returns null when the root is not a ViewGroup or no descendant has this id; the root's own
      // id is not considered.
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.lay_sankranti_detail;
      LinearLayoutCompat laySankrantiDetail = ViewBindings.findChildViewById(rootView, id);
      if (laySankrantiDetail == null) {
        break missingId;
      }

      id = R.id.recylerView;
      // The result type comes from the variable, so a view with this id that is not a RecyclerView
      // fails with ClassCastException here instead of producing the missing-view message.
      RecyclerView recylerView = ViewBindings.findChildViewById(rootView, id);
      if (recylerView == null) {
        break missingId;
      }

      id = R.id.tv_sun_sankranti;
      AppCompatTextView tvSunSankranti = ViewBindings.findChildViewById(rootView, id);
      if (tvSunSankranti == null) {
        break missingId;
      }

      id = R.id.txt_sankranti_score;
      AppCompatTextView txtSankrantiScore = ViewBindings.findChildViewById(rootView, id);
      if (txtSankrantiScore == null) {
        break missingId;
      }

      id = R.id.txt_sankranti_time;
      AppCompatTextView txtSankrantiTime = ViewBindings.findChildViewById(rootView, id);
      if (txtSankrantiTime == null) {
        break missingId;
      }

      id = R.id.txt_score_text;
      AppCompatTextView txtScoreText = ViewBindings.findChildViewById(rootView, id);
      if (txtScoreText == null) {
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

      // Reached only when no lookup broke out of the block; the root is cast to NestedScrollView
      // at this point.
      return new ActivitySunSankrantiBinding((NestedScrollView) rootView, back, laySankrantiDetail,
          recylerView, tvSunSankranti, txtSankrantiScore, txtSankrantiTime, txtScoreText,
          updatedDate, updatedDateChange, updatedDes, updatedName, updatedNameChange, updatedPlace,
          updatedPlaceChange, updatedProfileSelect);
    }
    // Resolves the failing id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is what callers of bind see for a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
