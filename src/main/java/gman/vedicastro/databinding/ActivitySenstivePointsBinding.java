/*
 * Holds typed references to the views of the activity_senstive_points layout. These are an info
 * image, date, time and place containers, a RecyclerView, a title, a set of value and change text
 * views, and a nested article-list binding. The inflate overloads create the tree and pass its
 * root to bind. bind looks up nineteen children in field order, turns the article include into its
 * own binding, and calls the private constructor only if every lookup succeeded. A missing id
 * leaves the labelled block, and the id is turned into a readable name in a NullPointerException,
 * so no instance ever holds a null view.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivitySenstivePointsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgInfo;

  /**
   * layDate, layPlace and layTime are RelativeLayouts, while layDateTime is a LinearLayoutCompat.
   * The layout elements must keep these types, or the cast during lookup throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout layDate;

  @NonNull
  public final LinearLayoutCompat layDateTime;

  @NonNull
  public final RelativeLayout layPlace;

  @NonNull
  public final RelativeLayout layTime;

  /**
   * The only nested binding here. Its view is found first as a plain View and then handed to
   * LayoutArticleListCommonBinding.bind.
   */
  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  @NonNull
  public final RecyclerView recyclerData;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Most updated* fields come in pairs, a value text and a matching Change text. updatedDes and
   * updatedProfileSelect are LinearLayoutCompat containers rather than text views.
   */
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
  public final LinearLayoutCompat updatedProfileSelect;

  @NonNull
  public final AppCompatTextView updatedTime;

  @NonNull
  public final AppCompatTextView updatedTimeChange;

  /**
   * Declared as an AppCompatTextView, so the view_line element in the layout must be that type or
   * a subclass of it.
   */
  @NonNull
  public final AppCompatTextView viewLine;

  /**
   * Called only from bind with arguments in this exact order. Thirteen of the parameters are
   * AppCompatTextView, so a swapped pair compiles silently and wires text to the wrong view.
   */
  private ActivitySenstivePointsBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imgInfo, @NonNull RelativeLayout layDate,
      @NonNull LinearLayoutCompat layDateTime, @NonNull RelativeLayout layPlace,
      @NonNull RelativeLayout layTime,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull RecyclerView recyclerData, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView updatedDate, @NonNull AppCompatTextView updatedDateChange,
      @NonNull LinearLayoutCompat updatedDes, @NonNull AppCompatTextView updatedName,
      @NonNull AppCompatTextView updatedNameChange, @NonNull AppCompatTextView updatedPlace,
      @NonNull AppCompatTextView updatedPlaceChange,
      @NonNull LinearLayoutCompat updatedProfileSelect, @NonNull AppCompatTextView updatedTime,
      @NonNull AppCompatTextView updatedTimeChange, @NonNull AppCompatTextView viewLine) {
    this.rootView = rootView;
    this.imgInfo = imgInfo;
    this.layDate = layDate;
    this.layDateTime = layDateTime;
    this.layPlace = layPlace;
    this.layTime = layTime;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.recyclerData = recyclerData;
    this.tvTitle = tvTitle;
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
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySenstivePointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySenstivePointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; parent only shapes the layout parameters. The view is
    // added below only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_senstive_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySenstivePointsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Every lookup sets id before searching, so on a break id always names the view that was not
    // found, never an earlier one.
    missingId: {
      id = R.id.img_info;
      AppCompatImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.lay_date;
      RelativeLayout layDate = ViewBindings.findChildViewById(rootView, id);
      if (layDate == null) {
        break missingId;
      }

      id = R.id.lay_date_time;
      LinearLayoutCompat layDateTime = ViewBindings.findChildViewById(rootView, id);
      if (layDateTime == null) {
        break missingId;
      }

      id = R.id.lay_place;
      RelativeLayout layPlace = ViewBindings.findChildViewById(rootView, id);
      if (layPlace == null) {
        break missingId;
      }

      id = R.id.lay_time;
      RelativeLayout layTime = ViewBindings.findChildViewById(rootView, id);
      if (layTime == null) {
        break missingId;
      }

      id = R.id.layout_include_articles;
      // Looked up as a plain View because the nested binding, not this class, knows the include's
      // inner structure.
      View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeArticles == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never gets a null root.
      LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

      id = R.id.recycler_data;
      RecyclerView recyclerData = ViewBindings.findChildViewById(rootView, id);
      if (recyclerData == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      // A LinearLayoutCompat among text views. A text view placed under this id would throw
      // ClassCastException on assignment rather than a missing-view error.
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
      LinearLayoutCompat updatedProfileSelect = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.view_line;
      AppCompatTextView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null. The root is cast to FrameLayout,
      // so the layout's top element must be one.
      return new ActivitySenstivePointsBinding((FrameLayout) rootView, imgInfo, layDate,
          layDateTime, layPlace, layTime, binding_layoutIncludeArticles, recyclerData, tvTitle,
          updatedDate, updatedDateChange, updatedDes, updatedName, updatedNameChange, updatedPlace,
          updatedPlaceChange, updatedProfileSelect, updatedTime, updatedTimeChange, viewLine);
    }
    // Example: if updated_des is absent, the ten earlier lookups pass, id holds R.id.updated_des,
    // and the message reports that name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
