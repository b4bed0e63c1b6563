/*
 * Binds the views of the choose-chart screen of the super impose chart feature to typed fields
 * under a LinearLayoutCompat root. inflate builds the tree from the layout resource and passes its
 * root to bind, which resolves seven required child ids in field order and builds the binding only
 * if all are present. A missing id ends bind with an exception naming that id, so a binding never
 * holds a null field.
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

public final class ActivitySuperImposeChartChooseChartBinding implements ViewBinding {
  /**
   * The layout root handed back by getRoot; bind casts to LinearLayoutCompat only once all
   * children are found.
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

  @NonNull
  public final RecyclerView recylerViewProfiles;

  @NonNull
  public final EditText search;

  @NonNull
  public final AppCompatTextView ti;

  /**
   * Private so that only bind, after every lookup has succeeded, can create an instance.
   */
  private ActivitySuperImposeChartChooseChartBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ActivitySuperImposeChartChooseChartBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached; no parent means root layout_ attributes that need one are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuperImposeChartChooseChartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so it returns the layout root itself; when attachToParent is
    // true the root is added to parent below, which then must not be null.
    View root = inflater.inflate(R.layout.activity_super_impose_chart_choose_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuperImposeChartChooseChartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each lookup, so when a break leaves the block it holds the first id not
    // found, e.g. R.id.layoutSearchBar if back and back_txt were found but that layout was not.
    missingId: {
      id = R.id.back;
      // Searches the root's descendants only; a root that is not a ViewGroup yields null here.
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

      // Reached only after all seven lookups returned views.
      return new ActivitySuperImposeChartChooseChartBinding((LinearLayoutCompat) rootView, back,
          backTxt, layoutSearchBar, nextTxt, recylerViewProfiles, search, ti);
    }
    // Converts the failing int id to its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
