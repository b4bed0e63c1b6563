/*
 * Binds R.layout.item_ganesha_naks_list, a LinearLayoutCompat root also exposed as sample, holding
 * four text views for start date, end date, nakshatra and ganesha. bind casts the root, then finds
 * the four children by their underscore ids in a fixed order. It builds the binding only when all
 * four exist.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemGaneshaNaksListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as getRoot, set from the cast root in bind.
   */
  @NonNull
  public final LinearLayoutCompat sample;

  @NonNull
  public final AppCompatTextView tvEndDate;

  @NonNull
  public final AppCompatTextView tvGanesha;

  @NonNull
  public final AppCompatTextView tvNakshatra;

  @NonNull
  public final AppCompatTextView tvStartDate;

  private ItemGaneshaNaksListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat sample, @NonNull AppCompatTextView tvEndDate,
      @NonNull AppCompatTextView tvGanesha, @NonNull AppCompatTextView tvNakshatra,
      @NonNull AppCompatTextView tvStartDate) {
    this.rootView = rootView;
    this.sample = sample;
    this.tvEndDate = tvEndDate;
    this.tvGanesha = tvGanesha;
    this.tvNakshatra = tvNakshatra;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGaneshaNaksListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGaneshaNaksListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value on this layout's root, so the sample cast in
    // bind sees the row and not the parent.
    View root = inflater.inflate(R.layout.item_ganesha_naks_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGaneshaNaksListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Cast before id is first assigned, so a root of another type throws ClassCastException, not
      // the missing-view error.
      LinearLayoutCompat sample = (LinearLayoutCompat) rootView;

      // The ids use forms such as tv_endDate while the fields are camel case; each field is filled
      // from the id on its own lookup line.
      id = R.id.tv_endDate;
      AppCompatTextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_ganesha;
      AppCompatTextView tvGanesha = ViewBindings.findChildViewById(rootView, id);
      if (tvGanesha == null) {
        break missingId;
      }

      id = R.id.tv_nakshatra;
      AppCompatTextView tvNakshatra = ViewBindings.findChildViewById(rootView, id);
      if (tvNakshatra == null) {
        break missingId;
      }

      id = R.id.tv_startDate;
      AppCompatTextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      // Four AppCompatTextView arguments of one type; this order is the only thing pairing each
      // field with its view.
      return new ItemGaneshaNaksListBinding((LinearLayoutCompat) rootView, sample, tvEndDate,
          tvGanesha, tvNakshatra, tvStartDate);
    }
    // If tv_nakshatra is the first absent view, the exception reads "Missing required view with
    // ID: " followed by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
