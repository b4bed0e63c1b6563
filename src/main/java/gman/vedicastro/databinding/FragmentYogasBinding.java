/*
 * Binds the yogas fragment layout, rooted at a NestedScrollView, to its chart text views,
 * RecyclerView, tab texts and help text. bind checks chartTypeChange, chartflag, recyclerView,
 * tvUser and whatisthis, and throws a NullPointerException naming the first one missing;
 * llTabLayer, tvAll and tvPopular may be null. layMain is not looked up by ID but is the root
 * itself, so it and getRoot() return the same object.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class FragmentYogasBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView chartTypeChange;

  @NonNull
  public final AppCompatTextView chartflag;

  /**
   * Same instance as rootView; bind fills it from the root rather than by an ID lookup.
   */
  @NonNull
  public final NestedScrollView layMain;

  /**
   * May be null because bind does not require it; tvAll and tvPopular are handled the same way.
   */
  @Nullable
  public final LinearLayoutCompat llTabLayer;

  @NonNull
  public final RecyclerView recyclerView;

  @Nullable
  public final AppCompatTextView tvAll;

  @Nullable
  public final AppCompatTextView tvPopular;

  @NonNull
  public final AppCompatTextView tvUser;

  @NonNull
  public final AppCompatTextView whatisthis;

  private FragmentYogasBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView chartTypeChange, @NonNull AppCompatTextView chartflag,
      @NonNull NestedScrollView layMain, @Nullable LinearLayoutCompat llTabLayer,
      @NonNull RecyclerView recyclerView, @Nullable AppCompatTextView tvAll,
      @Nullable AppCompatTextView tvPopular, @NonNull AppCompatTextView tvUser,
      @NonNull AppCompatTextView whatisthis) {
    this.rootView = rootView;
    this.chartTypeChange = chartTypeChange;
    this.chartflag = chartflag;
    this.layMain = layMain;
    this.llTabLayer = llTabLayer;
    this.recyclerView = recyclerView;
    this.tvAll = tvAll;
    this.tvPopular = tvPopular;
    this.tvUser = tvUser;
    this.whatisthis = whatisthis;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYogasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYogasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout parameters while leaving attachment to the check below,
    // so bind is handed the inflated root.
    View root = inflater.inflate(R.layout.fragment_yogas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYogasBinding bind(@NonNull View rootView) {
    // id holds the last required view looked up; it is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.chart_type_change;
      AppCompatTextView chartTypeChange = ViewBindings.findChildViewById(rootView, id);
      if (chartTypeChange == null) {
        break missingId;
      }

      id = R.id.chartflag;
      AppCompatTextView chartflag = ViewBindings.findChildViewById(rootView, id);
      if (chartflag == null) {
        break missingId;
      }

      // Fails here with ClassCastException if the root is not a NestedScrollView; id is not
      // updated because no lookup happens.
      NestedScrollView layMain = (NestedScrollView) rootView;

      id = R.id.llTabLayer;
      // Optional: a missing llTabLayer leaves the field null instead of ending the bind.
      LinearLayoutCompat llTabLayer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_all;
      AppCompatTextView tvAll = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_popular;
      AppCompatTextView tvPopular = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_user;
      AppCompatTextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.whatisthis;
      AppCompatTextView whatisthis = ViewBindings.findChildViewById(rootView, id);
      if (whatisthis == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as layMain.
      return new FragmentYogasBinding((NestedScrollView) rootView, chartTypeChange, chartflag,
          layMain, llTabLayer, recyclerView, tvAll, tvPopular, tvUser, whatisthis);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
