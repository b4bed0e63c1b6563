/*
 * Connects the activity_yogas layout to typed fields, including two nested bindings for included
 * layouts: a profile picker and an articles list. inflate builds the tree and forwards its root to
 * bind. bind walks the required ids in a fixed order, wraps each included layout in its own
 * binding as soon as its view is found, and constructs the instance only after all ten lookups
 * succeed. The first missing view causes a NullPointerException that carries its resource name, so
 * a returned binding never holds a null field.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityYogasBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView chartTypeChange;

  @NonNull
  public final AppCompatTextView chartflag;

  /**
   * A nested binding wrapping the view found under includeProfilePicker; it is created inside
   * bind, not by this class's constructor.
   */
  @NonNull
  public final AppProfilePickerBinding includeProfilePicker;

  /**
   * Another nested binding, this one built from the layout_include_articles view.
   */
  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  @NonNull
  public final LinearLayoutCompat llTabLayer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvAll;

  @NonNull
  public final AppCompatTextView tvPopular;

  @NonNull
  public final AppCompatTextView tvUser;

  @NonNull
  public final AppCompatTextView whatisthis;

  private ActivityYogasBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView chartTypeChange, @NonNull AppCompatTextView chartflag,
      @NonNull AppProfilePickerBinding includeProfilePicker,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull LinearLayoutCompat llTabLayer, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvAll, @NonNull AppCompatTextView tvPopular,
      @NonNull AppCompatTextView tvUser, @NonNull AppCompatTextView whatisthis) {
    this.rootView = rootView;
    this.chartTypeChange = chartTypeChange;
    this.chartflag = chartflag;
    this.includeProfilePicker = includeProfilePicker;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.llTabLayer = llTabLayer;
    this.recyclerView = recyclerView;
    this.tvAll = tvAll;
    this.tvPopular = tvPopular;
    this.tvUser = tvUser;
    this.whatisthis = whatisthis;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYogasBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYogasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here makes the inflater hand back the layout root itself; attaching it explicitly
    // afterwards keeps bind working on that root. A true attachToParent needs a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_yogas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYogasBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after an early exit it identifies the
    // missing view.
    int id;
    // Lookups proceed in the written order and stop at the first null. For example, if chartflag
    // is missing, id is R.id.chartflag at the throw, and includeProfilePicker and every later id
    // are never searched.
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

      id = R.id.includeProfilePicker;
      View includeProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (includeProfilePicker == null) {
        break missingId;
      }
      // The included profile picker is wrapped right after it is found, before the articles
      // include is looked up, so the two nested bindings are created in this order.
      AppProfilePickerBinding binding_includeProfilePicker = AppProfilePickerBinding.bind(includeProfilePicker);

      id = R.id.layout_include_articles;
      View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeArticles == null) {
        break missingId;
      }
      // Same wrapping step for the articles include; its binding is created only after the profile
      // picker binding already exists.
      LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

      id = R.id.llTabLayer;
      LinearLayoutCompat llTabLayer = ViewBindings.findChildViewById(rootView, id);
      if (llTabLayer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_all;
      AppCompatTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_popular;
      AppCompatTextView tvPopular = ViewBindings.findChildViewById(rootView, id);
      if (tvPopular == null) {
        break missingId;
      }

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

      // The cast requires a FrameLayout as the layout's top-level element; any other type throws
      // ClassCastException instead of completing the bind.
      return new ActivityYogasBinding((FrameLayout) rootView, chartTypeChange, chartflag,
          binding_includeProfilePicker, binding_layoutIncludeArticles, llTabLayer, recyclerView,
          tvAll, tvPopular, tvUser, whatisthis);
    }
    // The qualified resource name, in package:type/entry form, is resolved only on this failure
    // path and appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
