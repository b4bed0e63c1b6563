/*
 * Holds typed references to the views of the fragment_sun_sankranti layout, rooted at a
 * NestedScrollView. The inflate overloads build the view tree and pass it to bind. bind looks up
 * each of the fifteen child views by id, in the order the fields are declared, and throws a
 * NullPointerException naming the first one it cannot find. A binding is therefore either complete
 * or not created at all, and callers can use every public field without null checks. The fields
 * are final and set once by the private constructor.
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

public final class FragmentSunSankrantiBinding implements ViewBinding {
  /**
   * Not looked up by id; it is the view passed to bind, cast to NestedScrollView, and it is what
   * getRoot returns.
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
   * Private, so instances only come from bind, which has already confirmed that every argument is
   * non-null.
   */
  private FragmentSunSankrantiBinding(@NonNull NestedScrollView rootView,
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
  public static FragmentSunSankrantiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSunSankrantiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Passing parent lets it build the root's layout params, and
    // addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.fragment_sun_sankranti, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSunSankrantiBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block; its id is then reported.
    int id;
    missingId: {
      // Each step stores the id before searching, so a break leaves id pointing at the missing
      // view. For example, if updated_des is absent, the five views after it are never searched
      // and updated_des is the one reported.
      id = R.id.back;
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

      // The cast throws ClassCastException if the layout's root is not a NestedScrollView. All
      // fifteen children are known to be non-null at this point.
      return new FragmentSunSankrantiBinding((NestedScrollView) rootView, back, laySankrantiDetail,
          recylerView, tvSunSankranti, txtSankrantiScore, txtSankrantiTime, txtScoreText, updatedDate,
          updatedDateChange, updatedDes, updatedName, updatedNameChange, updatedPlace,
          updatedPlaceChange, updatedProfileSelect);
    }
    // getResourceName gives the package:type/entry name, so the message names the view rather than
    // its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
