/*
 * Binds the item_new_eclipse layout to typed fields: a LinearLayoutCompat root, one card, one
 * image, two RecyclerViews and four text views. Both inflate overloads end in bind. bind looks up
 * each child by id in a fixed order and calls the private constructor only once every lookup has
 * succeeded, so every public field is non-null whenever an instance exists. If any child is
 * absent, bind throws rather than returning a partly filled binding.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemNewEclipseBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which hands back this same instance for as long as
   * the binding lives.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatImageView imgEclipse;

  @NonNull
  public final RecyclerView recyclerIndication;

  @NonNull
  public final RecyclerView recyclerSteps;

  @NonNull
  public final AppCompatTextView tvEclipseCategory;

  @NonNull
  public final AppCompatTextView tvEclipseTimeDuration;

  @NonNull
  public final AppCompatTextView tvEclipseVisibleState;

  @NonNull
  public final AppCompatTextView viewChart;

  /**
   * Private so that bind is the only way to build an instance, and bind passes nothing null.
   */
  private ItemNewEclipseBinding(@NonNull LinearLayoutCompat rootView, @NonNull CardView card,
      @NonNull AppCompatImageView imgEclipse, @NonNull RecyclerView recyclerIndication,
      @NonNull RecyclerView recyclerSteps, @NonNull AppCompatTextView tvEclipseCategory,
      @NonNull AppCompatTextView tvEclipseTimeDuration,
      @NonNull AppCompatTextView tvEclipseVisibleState, @NonNull AppCompatTextView viewChart) {
    this.rootView = rootView;
    this.card = card;
    this.imgEclipse = imgEclipse;
    this.recyclerIndication = recyclerIndication;
    this.recyclerSteps = recyclerSteps;
    this.tvEclipseCategory = tvEclipseCategory;
    this.tvEclipseTimeDuration = tvEclipseTimeDuration;
    this.tvEclipseVisibleState = tvEclipseVisibleState;
    this.viewChart = viewChart;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewEclipseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given layout parameters derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewEclipseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false here, inflate returns the layout's own root, and any parent
    // only supplies its layout parameters. Attaching happens separately below, so bind always
    // receives that root.
    View root = inflater.inflate(R.layout.item_new_eclipse, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewEclipseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup records its id and breaks out of the labeled block to the shared throw
    // after it. The success path leaves the block only through the return.
    missingId: {
      // The lookups run in declaration order, so when several views are absent the error names the
      // earliest one. For example, with both img_eclipse and viewChart absent, only img_eclipse is
      // reported.
      CardView card = ViewBindings.findChildViewById(rootView, R.id.card);
      if (card == null) {
        id = R.id.card;
        break missingId;
      }
      AppCompatImageView imgEclipse = ViewBindings.findChildViewById(rootView, R.id.img_eclipse);
      if (imgEclipse == null) {
        id = R.id.img_eclipse;
        break missingId;
      }
      RecyclerView recyclerIndication = ViewBindings.findChildViewById(rootView, R.id.recycler_indication);
      if (recyclerIndication == null) {
        id = R.id.recycler_indication;
        break missingId;
      }
      RecyclerView recyclerSteps = ViewBindings.findChildViewById(rootView, R.id.recycler_steps);
      if (recyclerSteps == null) {
        id = R.id.recycler_steps;
        break missingId;
      }
      AppCompatTextView tvEclipseCategory = ViewBindings.findChildViewById(rootView, R.id.tv_eclipse_category);
      if (tvEclipseCategory == null) {
        id = R.id.tv_eclipse_category;
        break missingId;
      }
      AppCompatTextView tvEclipseTimeDuration = ViewBindings.findChildViewById(rootView, R.id.tv_eclipse_time_duration);
      if (tvEclipseTimeDuration == null) {
        id = R.id.tv_eclipse_time_duration;
        break missingId;
      }
      AppCompatTextView tvEclipseVisibleState = ViewBindings.findChildViewById(rootView, R.id.tv_eclipse_visible_state);
      if (tvEclipseVisibleState == null) {
        id = R.id.tv_eclipse_visible_state;
        break missingId;
      }
      AppCompatTextView viewChart = ViewBindings.findChildViewById(rootView, R.id.viewChart);
      if (viewChart == null) {
        id = R.id.viewChart;
        break missingId;
      }
      // The cast throws ClassCastException if the given root is not a LinearLayoutCompat, even
      // when every child was found.
      return new ItemNewEclipseBinding((LinearLayoutCompat) rootView, card, imgEclipse,
          recyclerIndication, recyclerSteps, tvEclipseCategory, tvEclipseTimeDuration,
          tvEclipseVisibleState, viewChart);
    }
    // This line is reached only through a break. The integer id is resolved to its full resource
    // name so the message names the view, not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
