/*
 * Wraps the item_cardview_mahadasha layout: a NestedScrollView root with two LinearLayoutCompat
 * fields and six AppCompatTextView fields. The inflate overloads create the view tree, and bind
 * resolves the eight ids one after another. Callers therefore get either every field non-null or
 * an exception naming the first id that is missing. The private constructor only stores references
 * and does no lookups of its own.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemCardviewMahadashaBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayoutCompat layMain;

  @NonNull
  public final LinearLayoutCompat layoutContainer;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatTextView tvCurrentDasha;

  @NonNull
  public final AppCompatTextView tvHeaderEndDate;

  @NonNull
  public final AppCompatTextView tvHeaderPlanet;

  @NonNull
  public final AppCompatTextView tvHeaderStartDate;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemCardviewMahadashaBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayoutCompat layMain, @NonNull LinearLayoutCompat layoutContainer,
      @NonNull AppCompatTextView tvBack, @NonNull AppCompatTextView tvCurrentDasha,
      @NonNull AppCompatTextView tvHeaderEndDate, @NonNull AppCompatTextView tvHeaderPlanet,
      @NonNull AppCompatTextView tvHeaderStartDate, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.layMain = layMain;
    this.layoutContainer = layoutContainer;
    this.tvBack = tvBack;
    this.tvCurrentDasha = tvCurrentDasha;
    this.tvHeaderEndDate = tvHeaderEndDate;
    this.tvHeaderPlanet = tvHeaderPlanet;
    this.tvHeaderStartDate = tvHeaderStartDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the scroll view itself, not layMain, so code that places this item in a container
    // adds this view.
    return rootView;
  }

  @NonNull
  public static ItemCardviewMahadashaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardviewMahadashaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here, which keeps the return value of inflate as the
    // layout root rather than the parent. Attaching is handled by the addView call below.
    View root = inflater.inflate(R.layout.item_cardview_mahadasha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardviewMahadashaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order matches the constructor's parameter order. A missing view anywhere in the
    // sequence skips the rest: with tvBack absent, tvCurrentDasha and the later ids are never
    // searched, and the message names tvBack.
    missingId: {
      id = R.id.lay_main;
      LinearLayoutCompat layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      LinearLayoutCompat layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.tvBack;
      AppCompatTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvCurrentDasha;
      AppCompatTextView tvCurrentDasha = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDasha == null) {
        break missingId;
      }

      id = R.id.tv_header_end_date;
      AppCompatTextView tvHeaderEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderEndDate == null) {
        break missingId;
      }

      id = R.id.tv_header_planet;
      AppCompatTextView tvHeaderPlanet = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPlanet == null) {
        break missingId;
      }

      id = R.id.tv_header_start_date;
      AppCompatTextView tvHeaderStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderStartDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCardviewMahadashaBinding((NestedScrollView) rootView, layMain, layoutContainer,
          tvBack, tvCurrentDasha, tvHeaderEndDate, tvHeaderPlanet, tvHeaderStartDate, tvTitle);
    }
    // getResourceName turns the int id into its full resource name for the message. This runs only
    // after a break, never on the success path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
