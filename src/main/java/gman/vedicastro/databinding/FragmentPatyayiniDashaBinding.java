/*
 * Binds the fragment_patyayini_dasha layout to five typed view references under a
 * LinearLayoutCompat root. Both inflate overloads end in bind. bind finds chooseYear, lstview,
 * tvChooseAYear, tvYear and updatedDes in that order, throws on the first one that is absent, and
 * otherwise builds the object through the private constructor.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class FragmentPatyayiniDashaBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RelativeLayout chooseYear;

  @NonNull
  public final ListView lstview;

  @NonNull
  public final AppCompatTextView tvChooseAYear;

  @NonNull
  public final AppCompatTextView tvYear;

  @NonNull
  public final LinearLayoutCompat updatedDes;

  private FragmentPatyayiniDashaBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RelativeLayout chooseYear, @NonNull ListView lstview,
      @NonNull AppCompatTextView tvChooseAYear, @NonNull AppCompatTextView tvYear,
      @NonNull LinearLayoutCompat updatedDes) {
    this.rootView = rootView;
    this.chooseYear = chooseYear;
    this.lstview = lstview;
    this.tvChooseAYear = tvChooseAYear;
    this.tvYear = tvYear;
    this.updatedDes = updatedDes;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatyayiniDashaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must place getRoot() into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatyayiniDashaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and adds the view by hand, so root stays the layout's own top
    // view; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_patyayini_dasha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatyayiniDashaBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.chooseYear;
      RelativeLayout chooseYear = ViewBindings.findChildViewById(rootView, id);
      if (chooseYear == null) {
        break missingId;
      }

      id = R.id.lstview;
      ListView lstview = ViewBindings.findChildViewById(rootView, id);
      if (lstview == null) {
        break missingId;
      }

      id = R.id.tv_choose_a_year;
      AppCompatTextView tvChooseAYear = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseAYear == null) {
        break missingId;
      }

      id = R.id.tv_Year;
      AppCompatTextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.updated_des;
      LinearLayoutCompat updatedDes = ViewBindings.findChildViewById(rootView, id);
      if (updatedDes == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other root type throws ClassCastException here,
      // after all five lookups have succeeded.
      return new FragmentPatyayiniDashaBinding((LinearLayoutCompat) rootView, chooseYear, lstview,
          tvChooseAYear, tvYear, updatedDes);
    }
    // Runs only after a break. For example, if lstview is absent, id holds R.id.lstview and the
    // message names it, while tvChooseAYear and the ids after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
