/*
 * Binds the item_widget_pinned_profiles layout to 29 typed child views plus its root. The inflate
 * overloads produce the view tree and call bind, which looks up every child by ID in a fixed order
 * and passes them to the private constructor. Five numbered sets of lay_profile, tv_profilename
 * and tv_profiledet views sit beside refresh, title, error, progress and divider views. All fields
 * are final and set once, so a binding always refers to the tree it was built from. A missing
 * child aborts the whole binding with a NullPointerException naming the first absent ID.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * Use the static factory methods to create instances of ItemWidgetPinnedProfilesBinding.
 */
public final class ItemWidgetPinnedProfilesBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the incoming view to RelativeLayout
   * only after all lookups succeed, so a root of the wrong type fails last, with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final LinearLayout layAddProfile;

  /**
   * First of five containers numbered 1 to 5. The tvProfilename and tvProfiledet fields use the
   * same numbering.
   */
  @NonNull
  public final RelativeLayout layProfile1;

  @NonNull
  public final RelativeLayout layProfile2;

  @NonNull
  public final RelativeLayout layProfile3;

  @NonNull
  public final RelativeLayout layProfile4;

  @NonNull
  public final RelativeLayout layProfile5;

  @NonNull
  public final LinearLayout layRefresh;

  /**
   * A separate child found by its own ID and typed LinearLayout. It is not the root view.
   */
  @NonNull
  public final LinearLayout layWidget;

  @NonNull
  public final ProgressBar pbWidget;

  @NonNull
  public final TextView tvProfiledet1;

  @NonNull
  public final TextView tvProfiledet2;

  @NonNull
  public final TextView tvProfiledet3;

  @NonNull
  public final TextView tvProfiledet4;

  @NonNull
  public final TextView tvProfiledet5;

  @NonNull
  public final TextView tvProfilename1;

  @NonNull
  public final TextView tvProfilename2;

  @NonNull
  public final TextView tvProfilename3;

  @NonNull
  public final TextView tvProfilename4;

  @NonNull
  public final TextView tvProfilename5;

  @NonNull
  public final TextView tvRefreshtime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtError;

  /**
   * Declared as TextView, like the four numbered dividers after it. The views with these IDs must
   * be TextView or a subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final TextView viewDivider;

  @NonNull
  public final TextView viewDivider1;

  @NonNull
  public final TextView viewDivider2;

  @NonNull
  public final TextView viewDivider3;

  @NonNull
  public final TextView viewDivider4;

  /**
   * A RelativeLayout found by ID. Its type differs from layWidget, so the two cannot be swapped
   * without changing the layout.
   */
  @NonNull
  public final RelativeLayout widgetData;

  /**
   * Private, so instances only come from bind. Many neighbouring parameters share the type
   * TextView or RelativeLayout, so a reordering at the call in bind would still compile but would
   * put views into the wrong fields.
   */
  private ItemWidgetPinnedProfilesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgRefresh, @NonNull LinearLayout layAddProfile,
      @NonNull RelativeLayout layProfile1, @NonNull RelativeLayout layProfile2,
      @NonNull RelativeLayout layProfile3, @NonNull RelativeLayout layProfile4,
      @NonNull RelativeLayout layProfile5, @NonNull LinearLayout layRefresh,
      @NonNull LinearLayout layWidget, @NonNull ProgressBar pbWidget,
      @NonNull TextView tvProfiledet1, @NonNull TextView tvProfiledet2,
      @NonNull TextView tvProfiledet3, @NonNull TextView tvProfiledet4,
      @NonNull TextView tvProfiledet5, @NonNull TextView tvProfilename1,
      @NonNull TextView tvProfilename2, @NonNull TextView tvProfilename3,
      @NonNull TextView tvProfilename4, @NonNull TextView tvProfilename5,
      @NonNull TextView tvRefreshtime, @NonNull TextView tvTitle, @NonNull TextView txtError,
      @NonNull TextView viewDivider, @NonNull TextView viewDivider1, @NonNull TextView viewDivider2,
      @NonNull TextView viewDivider3, @NonNull TextView viewDivider4,
      @NonNull RelativeLayout widgetData) {
    this.rootView = rootView;
    this.imgRefresh = imgRefresh;
    this.layAddProfile = layAddProfile;
    this.layProfile1 = layProfile1;
    this.layProfile2 = layProfile2;
    this.layProfile3 = layProfile3;
    this.layProfile4 = layProfile4;
    this.layProfile5 = layProfile5;
    this.layRefresh = layRefresh;
    this.layWidget = layWidget;
    this.pbWidget = pbWidget;
    this.tvProfiledet1 = tvProfiledet1;
    this.tvProfiledet2 = tvProfiledet2;
    this.tvProfiledet3 = tvProfiledet3;
    this.tvProfiledet4 = tvProfiledet4;
    this.tvProfiledet5 = tvProfiledet5;
    this.tvProfilename1 = tvProfilename1;
    this.tvProfilename2 = tvProfilename2;
    this.tvProfilename3 = tvProfilename3;
    this.tvProfilename4 = tvProfilename4;
    this.tvProfilename5 = tvProfilename5;
    this.tvRefreshtime = tvRefreshtime;
    this.tvTitle = tvTitle;
    this.txtError = txtError;
    this.viewDivider = viewDivider;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
    this.viewDivider3 = viewDivider3;
    this.viewDivider4 = viewDivider4;
    this.widgetData = widgetData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetPinnedProfilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root carries no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetPinnedProfilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, and attachment happens below when asked for.
    // attachToParent true with a null parent throws at addView after the tree is built.
    View root = inflater.inflate(R.layout.item_widget_pinned_profiles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment. If a child is missing, the exception is thrown while the
    // root may already be in the parent.
    return bind(root);
  }

  @NonNull
  public static ItemWidgetPinnedProfilesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left on the first null lookup. Because id is set before each search, it
    // names exactly the view that was not found.
    missingId: {
      id = R.id.img_refresh;
      ImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgRefresh == null) {
        break missingId;
      }

      id = R.id.lay_add_profile;
      LinearLayout layAddProfile = ViewBindings.findChildViewById(rootView, id);
      if (layAddProfile == null) {
        break missingId;
      }

      // The five profile containers are checked in ascending order, so if several are missing, the
      // error reports the lowest-numbered one.
      id = R.id.lay_profile1;
      RelativeLayout layProfile1 = ViewBindings.findChildViewById(rootView, id);
      if (layProfile1 == null) {
        break missingId;
      }

      id = R.id.lay_profile2;
      RelativeLayout layProfile2 = ViewBindings.findChildViewById(rootView, id);
      if (layProfile2 == null) {
        break missingId;
      }

      id = R.id.lay_profile3;
      RelativeLayout layProfile3 = ViewBindings.findChildViewById(rootView, id);
      if (layProfile3 == null) {
        break missingId;
      }

      id = R.id.lay_profile4;
      RelativeLayout layProfile4 = ViewBindings.findChildViewById(rootView, id);
      if (layProfile4 == null) {
        break missingId;
      }

      id = R.id.lay_profile5;
      RelativeLayout layProfile5 = ViewBindings.findChildViewById(rootView, id);
      if (layProfile5 == null) {
        break missingId;
      }

      id = R.id.lay_refresh;
      LinearLayout layRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layRefresh == null) {
        break missingId;
      }

      id = R.id.lay_widget;
      LinearLayout layWidget = ViewBindings.findChildViewById(rootView, id);
      if (layWidget == null) {
        break missingId;
      }

      id = R.id.pb_widget;
      ProgressBar pbWidget = ViewBindings.findChildViewById(rootView, id);
      if (pbWidget == null) {
        break missingId;
      }

      // The details views are all checked before the name views. When both kinds are missing, the
      // error names a tv_profiledet ID.
      id = R.id.tv_profiledet1;
      TextView tvProfiledet1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProfiledet1 == null) {
        break missingId;
      }

      id = R.id.tv_profiledet2;
      TextView tvProfiledet2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProfiledet2 == null) {
        break missingId;
      }

      id = R.id.tv_profiledet3;
      TextView tvProfiledet3 = ViewBindings.findChildViewById(rootView, id);
      if (tvProfiledet3 == null) {
        break missingId;
      }

      id = R.id.tv_profiledet4;
      TextView tvProfiledet4 = ViewBindings.findChildViewById(rootView, id);
      if (tvProfiledet4 == null) {
        break missingId;
      }

      id = R.id.tv_profiledet5;
      TextView tvProfiledet5 = ViewBindings.findChildViewById(rootView, id);
      if (tvProfiledet5 == null) {
        break missingId;
      }

      id = R.id.tv_profilename1;
      TextView tvProfilename1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProfilename1 == null) {
        break missingId;
      }

      id = R.id.tv_profilename2;
      TextView tvProfilename2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProfilename2 == null) {
        break missingId;
      }

      id = R.id.tv_profilename3;
      TextView tvProfilename3 = ViewBindings.findChildViewById(rootView, id);
      if (tvProfilename3 == null) {
        break missingId;
      }

      id = R.id.tv_profilename4;
      TextView tvProfilename4 = ViewBindings.findChildViewById(rootView, id);
      if (tvProfilename4 == null) {
        break missingId;
      }

      id = R.id.tv_profilename5;
      TextView tvProfilename5 = ViewBindings.findChildViewById(rootView, id);
      if (tvProfilename5 == null) {
        break missingId;
      }

      id = R.id.tv_refreshtime;
      TextView tvRefreshtime = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshtime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The error, title and refresh-time text views are required here too. A layout without them
      // cannot be bound, even if the calling code never shows them.
      id = R.id.txt_error;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.view_divider;
      TextView viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Divider IDs after the first carry an underscore before the digit, unlike the profile IDs.
      id = R.id.view_divider_1;
      TextView viewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider1 == null) {
        break missingId;
      }

      id = R.id.view_divider_2;
      TextView viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      id = R.id.view_divider_3;
      TextView viewDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider3 == null) {
        break missingId;
      }

      id = R.id.view_divider_4;
      TextView viewDivider4 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider4 == null) {
        break missingId;
      }

      // Last lookup. Reaching the constructor means all 29 children were found.
      id = R.id.widget_data;
      RelativeLayout widgetData = ViewBindings.findChildViewById(rootView, id);
      if (widgetData == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly, because the compiler
      // cannot tell apart views of the same type.
      return new ItemWidgetPinnedProfilesBinding((RelativeLayout) rootView, imgRefresh,
          layAddProfile, layProfile1, layProfile2, layProfile3, layProfile4, layProfile5, layRefresh,
          layWidget, pbWidget, tvProfiledet1, tvProfiledet2, tvProfiledet3, tvProfiledet4,
          tvProfiledet5, tvProfilename1, tvProfilename2, tvProfilename3, tvProfilename4,
          tvProfilename5, tvRefreshtime, tvTitle, txtError, viewDivider, viewDivider1, viewDivider2,
          viewDivider3, viewDivider4, widgetData);
    }
    // Converts the ID left in id into its resource name. This call needs rootView's resources,
    // which the view tree always has.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
