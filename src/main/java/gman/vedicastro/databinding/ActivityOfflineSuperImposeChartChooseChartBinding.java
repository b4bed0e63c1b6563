/*
 * Gives typed access to the activity_offline_super_impose_chart_choose_chart layout. That layout
 * holds back controls, a next text, a search bar with its EditText, a RecyclerView of profiles and
 * a ti text view. Both inflate overloads lead to bind, which finds seven views under the root in a
 * fixed order and builds the binding only if all of them exist. If any is absent, bind throws a
 * NullPointerException naming the first missing id, so a returned binding never has a null field.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityOfflineSuperImposeChartChooseChartBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot exposes it typed as LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatTextView backTxt;

  @NonNull
  public final LinearLayoutCompat layoutSearchBar;

  @NonNull
  public final AppCompatTextView nextTxt;

  /**
   * Field name keeps the spelling of its view id, recylerViewProfiles, so renaming one means
   * renaming the other.
   */
  @NonNull
  public final RecyclerView recylerViewProfiles;

  /**
   * Typed as the platform EditText, so text reads and change listeners attach directly without a
   * cast.
   */
  @NonNull
  public final EditText search;

  @NonNull
  public final AppCompatTextView ti;

  private ActivityOfflineSuperImposeChartChooseChartBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView back, @NonNull AppCompatTextView backTxt,
      @NonNull LinearLayoutCompat layoutSearchBar, @NonNull AppCompatTextView nextTxt,
      @NonNull RecyclerView recylerViewProfiles, @NonNull EditText search,
      @NonNull AppCompatTextView ti) {
    this.rootView = rootView;
    this.back = back;
    this.backTxt = backTxt;
    this.layoutSearchBar = layoutSearchBar;
    this.nextTxt = nextTxt;
    this.recylerViewProfiles = recylerViewProfiles;
    this.search = search;
    this.ti = ti;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineSuperImposeChartChooseChartBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineSuperImposeChartChooseChartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; it returns the layout root itself, which
    // bind needs as its starting point.
    View root = inflater.inflate(R.layout.activity_offline_super_impose_chart_choose_chart, parent, false);
    // Requires a non-null parent when true; with a null parent addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineSuperImposeChartChooseChartBinding bind(@NonNull View rootView) {
    // Each lookup breaks out when its view is missing; 'id' then names the missing view.
    int id;
    // The checks run in the order back, back_txt, layoutSearchBar, next_txt, recylerViewProfiles,
    // search, ti, and stop at the first gap. For example, with search and ti both absent, the
    // error names search.
    missingId: {
      id = R.id.back;
      // Here back is an image view, so a layout that declares it as a text view makes the
      // assignment fail with ClassCastException.
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_txt;
      AppCompatTextView backTxt = ViewBindings.findChildViewById(rootView, id);
      if (backTxt == null) {
        break missingId;
      }

      id = R.id.layoutSearchBar;
      LinearLayoutCompat layoutSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchBar == null) {
        break missingId;
      }

      id = R.id.next_txt;
      AppCompatTextView nextTxt = ViewBindings.findChildViewById(rootView, id);
      if (nextTxt == null) {
        break missingId;
      }

      id = R.id.recylerViewProfiles;
      RecyclerView recylerViewProfiles = ViewBindings.findChildViewById(rootView, id);
      if (recylerViewProfiles == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.ti;
      AppCompatTextView ti = ViewBindings.findChildViewById(rootView, id);
      if (ti == null) {
        break missingId;
      }

      // Only reached with every child found; the root cast still fails with ClassCastException if
      // the layout's top view is not a LinearLayoutCompat.
      return new ActivityOfflineSuperImposeChartChooseChartBinding((LinearLayoutCompat) rootView,
          back, backTxt, layoutSearchBar, nextTxt, recylerViewProfiles, search, ti);
    }
    // Maps the stored integer id back to its resource name so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
