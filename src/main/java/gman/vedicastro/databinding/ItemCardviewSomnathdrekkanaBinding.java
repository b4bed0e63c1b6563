/*
 * Binds the views of the drekkana card, whose root is a NestedScrollView, to typed fields. inflate
 * builds the view tree and passes its root to bind. bind looks up eight required child ids in
 * order and hands them to the private constructor only if none is missing; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class ItemCardviewSomnathdrekkanaBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * This field is found by the id lay_main among the root's children rather than taken from the
   * root, so it is a different view from getRoot.
   */
  @NonNull
  public final LinearLayoutCompat layMain;

  @NonNull
  public final LinearLayoutCompat layoutBothCharts;

  @NonNull
  public final LinearLayoutCompat layoutChart;

  @NonNull
  public final LinearLayoutCompat layoutHeader;

  /**
   * Only the RecyclerView reference is held here; no adapter or layout manager is set on it in
   * this class.
   */
  @NonNull
  public final RecyclerView recylerView;

  @NonNull
  public final AppCompatTextView tvHeaderDrekkanaNukmber;

  @NonNull
  public final AppCompatTextView tvHeaderPlanet;

  @NonNull
  public final AppCompatTextView tvHeaderSign;

  private ItemCardviewSomnathdrekkanaBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayoutCompat layMain, @NonNull LinearLayoutCompat layoutBothCharts,
      @NonNull LinearLayoutCompat layoutChart, @NonNull LinearLayoutCompat layoutHeader,
      @NonNull RecyclerView recylerView, @NonNull AppCompatTextView tvHeaderDrekkanaNukmber,
      @NonNull AppCompatTextView tvHeaderPlanet, @NonNull AppCompatTextView tvHeaderSign) {
    this.rootView = rootView;
    this.layMain = layMain;
    this.layoutBothCharts = layoutBothCharts;
    this.layoutChart = layoutChart;
    this.layoutHeader = layoutHeader;
    this.recylerView = recylerView;
    this.tvHeaderDrekkanaNukmber = tvHeaderDrekkanaNukmber;
    this.tvHeaderPlanet = tvHeaderPlanet;
    this.tvHeaderSign = tvHeaderSign;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardviewSomnathdrekkanaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation follows the same flow: the parent supplies layout params, addView attaches the root
   * only when attachToParent is true, and bind runs afterwards. A null parent with attachToParent
   * true fails at addView.
   */
  @NonNull
  public static ItemCardviewSomnathdrekkanaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cardview_somnathdrekkana, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The search order is fixed, so if both layoutChart and tv_header_sign are absent, the exception
   * names layoutChart.
   */
  @NonNull
  public static ItemCardviewSomnathdrekkanaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A break jumps past the return to the error path, leaving id set to the lookup that failed.
    missingId: {
      id = R.id.lay_main;
      LinearLayoutCompat layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.layoutBothCharts;
      LinearLayoutCompat layoutBothCharts = ViewBindings.findChildViewById(rootView, id);
      if (layoutBothCharts == null) {
        break missingId;
      }

      id = R.id.layoutChart;
      LinearLayoutCompat layoutChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutChart == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      LinearLayoutCompat layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.recylerView;
      RecyclerView recylerView = ViewBindings.findChildViewById(rootView, id);
      if (recylerView == null) {
        break missingId;
      }

      id = R.id.tv_header_drekkana_nukmber;
      AppCompatTextView tvHeaderDrekkanaNukmber = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDrekkanaNukmber == null) {
        break missingId;
      }

      id = R.id.tv_header_planet;
      AppCompatTextView tvHeaderPlanet = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPlanet == null) {
        break missingId;
      }

      id = R.id.tv_header_sign;
      AppCompatTextView tvHeaderSign = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderSign == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView. Because it comes after the lookups, a
      // root of another type that still contains all eight ids fails here with ClassCastException
      // rather than with the missing-id error.
      return new ItemCardviewSomnathdrekkanaBinding((NestedScrollView) rootView, layMain,
          layoutBothCharts, layoutChart, layoutHeader, recylerView, tvHeaderDrekkanaNukmber,
          tvHeaderPlanet, tvHeaderSign);
    }
    // id still holds the last id tried, which is the one that came back null, and its resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
