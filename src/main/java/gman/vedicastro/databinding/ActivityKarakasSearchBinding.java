/*
 * Wraps the activity_karakas_search layout behind typed final fields: a FrameLayout root with an
 * EditText, two image views, two LinearLayoutCompat rows, a RecyclerView and seven text views.
 * Both inflate overloads inflate the layout and delegate to bind. bind resolves all thirteen
 * children by id in field order and constructs the object only when each one is present. The first
 * absent id is turned into its resource name and reported in a NullPointerException. getRoot
 * exposes the root, and the view references cannot be reassigned afterwards.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityKarakasSearchBinding implements ViewBinding {
  /**
   * Stored as FrameLayout because bind casts the passed root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  /**
   * A plain EditText rather than an AppCompat type, so bind assigns the looked-up view as EditText
   * and any view with this id must be one.
   */
  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final AppCompatImageView imgSearchBtn;

  @NonNull
  public final LinearLayoutCompat llBackLayer;

  @NonNull
  public final LinearLayoutCompat llSearchLayer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView txtAll;

  @NonNull
  public final AppCompatTextView txtBack;

  @NonNull
  public final AppCompatTextView txtHouses;

  @NonNull
  public final AppCompatTextView txtNakshatra;

  @NonNull
  public final AppCompatTextView txtPlanets;

  @NonNull
  public final AppCompatTextView txtSigns;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ActivityKarakasSearchBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView back,
      @NonNull EditText edtSearch, @NonNull AppCompatImageView imgSearchBtn,
      @NonNull LinearLayoutCompat llBackLayer, @NonNull LinearLayoutCompat llSearchLayer,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView txtAll,
      @NonNull AppCompatTextView txtBack, @NonNull AppCompatTextView txtHouses,
      @NonNull AppCompatTextView txtNakshatra, @NonNull AppCompatTextView txtPlanets,
      @NonNull AppCompatTextView txtSigns, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.back = back;
    this.edtSearch = edtSearch;
    this.imgSearchBtn = imgSearchBtn;
    this.llBackLayer = llBackLayer;
    this.llSearchLayer = llSearchLayer;
    this.recyclerView = recyclerView;
    this.txtAll = txtAll;
    this.txtBack = txtBack;
    this.txtHouses = txtHouses;
    this.txtNakshatra = txtNakshatra;
    this.txtPlanets = txtPlanets;
    this.txtSigns = txtSigns;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKarakasSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is unattached
    // and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKarakasSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false always lets the parent shape the root's layout params without
    // attaching it. Attaching is done by the addView below, so a true flag with a null parent
    // cannot work.
    View root = inflater.inflate(R.layout.activity_karakas_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKarakasSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // id is overwritten before every lookup, so when a check breaks out it names the first view
    // not found. For example, with back, edtSearch and imgSearchBtn present but llBackLayer
    // absent, the error reports R.id.llBackLayer.
    missingId: {
      id = R.id.back;
      // findChildViewById returns null when no child carries the id. Its result is cast to the
      // variable's declared type, so a view of the wrong class throws ClassCastException instead
      // of reaching the null check.
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.imgSearchBtn;
      AppCompatImageView imgSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchBtn == null) {
        break missingId;
      }

      id = R.id.llBackLayer;
      LinearLayoutCompat llBackLayer = ViewBindings.findChildViewById(rootView, id);
      if (llBackLayer == null) {
        break missingId;
      }

      id = R.id.llSearchLayer;
      LinearLayoutCompat llSearchLayer = ViewBindings.findChildViewById(rootView, id);
      if (llSearchLayer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Only the RecyclerView's presence is checked here; no adapter or layout manager is set in
      // this class.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtAll;
      AppCompatTextView txtAll = ViewBindings.findChildViewById(rootView, id);
      if (txtAll == null) {
        break missingId;
      }

      id = R.id.txtBack;
      AppCompatTextView txtBack = ViewBindings.findChildViewById(rootView, id);
      if (txtBack == null) {
        break missingId;
      }

      id = R.id.txtHouses;
      AppCompatTextView txtHouses = ViewBindings.findChildViewById(rootView, id);
      if (txtHouses == null) {
        break missingId;
      }

      id = R.id.txtNakshatra;
      AppCompatTextView txtNakshatra = ViewBindings.findChildViewById(rootView, id);
      if (txtNakshatra == null) {
        break missingId;
      }

      id = R.id.txtPlanets;
      AppCompatTextView txtPlanets = ViewBindings.findChildViewById(rootView, id);
      if (txtPlanets == null) {
        break missingId;
      }

      id = R.id.txtSigns;
      AppCompatTextView txtSigns = ViewBindings.findChildViewById(rootView, id);
      if (txtSigns == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast still throws ClassCastException
      // if the root view is not a FrameLayout.
      return new ActivityKarakasSearchBinding((FrameLayout) rootView, back, edtSearch, imgSearchBtn,
          llBackLayer, llSearchLayer, recyclerView, txtAll, txtBack, txtHouses, txtNakshatra,
          txtPlanets, txtSigns, txtTitle);
    }
    // The numeric id is converted to its full package:type/entry resource name so the message
    // identifies which required view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
