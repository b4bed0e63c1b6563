/*
 * Binds the activity_planets_close_to_yogataras layout to typed fields under a FrameLayout root.
 * The fields are five LinearLayoutCompat containers and text views, seven of them
 * AppCompatTextView, with no nested bindings. Callers either inflate the layout, which then flows
 * into bind, or call bind on an existing tree. bind resolves the twelve children one by one in a
 * fixed order and gives up at the first absent ID with a NullPointerException naming it. The
 * constructor therefore receives only non-null views, and the public final fields cannot change
 * after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityPlanetsCloseToYogatarasBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it as the binding's root, typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat addContentTwoRow;

  @NonNull
  public final AppCompatTextView consultation;

  @NonNull
  public final LinearLayoutCompat header;

  @NonNull
  public final LinearLayoutCompat header2;

  @NonNull
  public final LinearLayoutCompat layoutItems;

  @NonNull
  public final AppCompatTextView listOfYogataras;

  @NonNull
  public final AppCompatTextView tvHeaderNakshatra;

  @NonNull
  public final AppCompatTextView tvHeaderPlanet;

  @NonNull
  public final AppCompatTextView tvHeaderYogatara;

  @NonNull
  public final AppCompatTextView tvHeaderYogataraDegree;

  /**
   * Its ID differs from tvHeaderYogataraDegree only by the trailing digit, so the two fields refer
   * to separate views.
   */
  @NonNull
  public final AppCompatTextView tvHeaderYogataraDegree1;

  @NonNull
  public final AppCompatTextView tvHeaderYogataraGrade;

  private ActivityPlanetsCloseToYogatarasBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat addContentTwoRow, @NonNull AppCompatTextView consultation,
      @NonNull LinearLayoutCompat header, @NonNull LinearLayoutCompat header2,
      @NonNull LinearLayoutCompat layoutItems, @NonNull AppCompatTextView listOfYogataras,
      @NonNull AppCompatTextView tvHeaderNakshatra, @NonNull AppCompatTextView tvHeaderPlanet,
      @NonNull AppCompatTextView tvHeaderYogatara,
      @NonNull AppCompatTextView tvHeaderYogataraDegree,
      @NonNull AppCompatTextView tvHeaderYogataraDegree1,
      @NonNull AppCompatTextView tvHeaderYogataraGrade) {
    this.rootView = rootView;
    this.addContentTwoRow = addContentTwoRow;
    this.consultation = consultation;
    this.header = header;
    this.header2 = header2;
    this.layoutItems = layoutItems;
    this.listOfYogataras = listOfYogataras;
    this.tvHeaderNakshatra = tvHeaderNakshatra;
    this.tvHeaderPlanet = tvHeaderPlanet;
    this.tvHeaderYogatara = tvHeaderYogatara;
    this.tvHeaderYogataraDegree = tvHeaderYogataraDegree;
    this.tvHeaderYogataraDegree1 = tvHeaderYogataraDegree1;
    this.tvHeaderYogataraGrade = tvHeaderYogataraGrade;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanetsCloseToYogatarasBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanetsCloseToYogatarasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, because inflating with true would return parent and
    // bind would then search from the wrong root.
    View root = inflater.inflate(R.layout.activity_planets_close_to_yogataras, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent would throw at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanetsCloseToYogatarasBinding bind(@NonNull View rootView) {
    // Assigned before each search, so after a break it holds the ID of the first view not found.
    int id;
    missingId: {
      // Field names are the camelCase form of the IDs, so add_content_two_row maps to
      // addContentTwoRow and tv_header_yogatara_degree1 maps to tvHeaderYogataraDegree1.
      id = R.id.add_content_two_row;
      LinearLayoutCompat addContentTwoRow = ViewBindings.findChildViewById(rootView, id);
      if (addContentTwoRow == null) {
        break missingId;
      }

      // Each check only tests for null; the declared type comes from the variable, and the found
      // view is not checked against it here.
      id = R.id.consultation;
      AppCompatTextView consultation = ViewBindings.findChildViewById(rootView, id);
      if (consultation == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayoutCompat header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header2;
      LinearLayoutCompat header2 = ViewBindings.findChildViewById(rootView, id);
      if (header2 == null) {
        break missingId;
      }

      id = R.id.layout_items;
      LinearLayoutCompat layoutItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutItems == null) {
        break missingId;
      }

      id = R.id.listOfYogataras;
      AppCompatTextView listOfYogataras = ViewBindings.findChildViewById(rootView, id);
      if (listOfYogataras == null) {
        break missingId;
      }

      id = R.id.tv_header_nakshatra;
      AppCompatTextView tvHeaderNakshatra = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderNakshatra == null) {
        break missingId;
      }

      id = R.id.tv_header_planet;
      AppCompatTextView tvHeaderPlanet = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPlanet == null) {
        break missingId;
      }

      // The search stops at the first miss; if tv_header_yogatara is absent, the three lookups
      // after it never run and only that ID is reported.
      id = R.id.tv_header_yogatara;
      AppCompatTextView tvHeaderYogatara = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderYogatara == null) {
        break missingId;
      }

      id = R.id.tv_header_yogatara_degree;
      AppCompatTextView tvHeaderYogataraDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderYogataraDegree == null) {
        break missingId;
      }

      id = R.id.tv_header_yogatara_degree1;
      AppCompatTextView tvHeaderYogataraDegree1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderYogataraDegree1 == null) {
        break missingId;
      }

      // Final check; reaching the return below means all twelve lookups found a view.
      id = R.id.tv_header_yogatara_grade;
      AppCompatTextView tvHeaderYogataraGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderYogataraGrade == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new ActivityPlanetsCloseToYogatarasBinding((FrameLayout) rootView, addContentTwoRow,
          consultation, header, header2, layoutItems, listOfYogataras, tvHeaderNakshatra,
          tvHeaderPlanet, tvHeaderYogatara, tvHeaderYogataraDegree, tvHeaderYogataraDegree1,
          tvHeaderYogataraGrade);
    }
    // Reached only through a break; getResourceName gives the package:id/entry form of the stored
    // ID, for example the name of tv_header_planet if that view was the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
