/*
 * Gives typed access to the twelve views of the fragment_planet_close_to_yogatara layout, which
 * has a LinearLayoutCompat at its root. A tree inflated by either inflate method, or one supplied
 * by the caller, passes through bind. bind checks every id in a fixed order and either returns a
 * fully populated binding or throws, naming the first id it could not find. Four fields are
 * LinearLayoutCompat containers and eight are text views, all read directly as public final
 * fields.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class FragmentPlanetCloseToYogataraBinding implements ViewBinding {
  /**
   * The same object the bind caller supplied, cast to LinearLayoutCompat; getRoot hands it back
   * unchanged.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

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

  @NonNull
  public final AppCompatTextView tvHeaderYogataraDegree1;

  @NonNull
  public final AppCompatTextView tvHeaderYogataraGrade;

  /**
   * Private, so the only instances are the ones bind builds after every lookup has returned
   * non-null; arguments are assigned one-to-one to fields of the same names.
   */
  private FragmentPlanetCloseToYogataraBinding(@NonNull LinearLayoutCompat rootView,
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
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the root's layout_ attributes go unresolved until the
   * caller adds getRoot() to a container.
   */
  @NonNull
  public static FragmentPlanetCloseToYogataraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanetCloseToYogataraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the returned view is this layout's own root rather than
    // parent; that keeps bind searching the right tree.
    View root = inflater.inflate(R.layout.fragment_planet_close_to_yogatara, parent, false);
    if (attachToParent) {
      // Attaching is done here rather than by the inflater; parent must be non-null whenever
      // attachToParent is true, or this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout. Each lookup records its id before searching,
   * so a failure at any step leaves id naming exactly that view.
   */
  @NonNull
  public static FragmentPlanetCloseToYogataraBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // For example, if add_content_two_row and consultation are found but header is not, the
      // break leaves id equal to R.id.header, and header2 through tv_header_yogatara_grade are
      // never searched.
      id = R.id.add_content_two_row;
      LinearLayoutCompat addContentTwoRow = ViewBindings.findChildViewById(rootView, id);
      if (addContentTwoRow == null) {
        break missingId;
      }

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

      id = R.id.tv_header_yogatara_grade;
      AppCompatTextView tvHeaderYogataraGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderYogataraGrade == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if the
      // supplied root is not a LinearLayoutCompat.
      return new FragmentPlanetCloseToYogataraBinding((LinearLayoutCompat) rootView, addContentTwoRow,
          consultation, header, header2, layoutItems, listOfYogataras, tvHeaderNakshatra,
          tvHeaderPlanet, tvHeaderYogatara, tvHeaderYogataraDegree, tvHeaderYogataraDegree1,
          tvHeaderYogataraGrade);
    }
    // Converts the failing numeric id into its resource name for the message; an id unknown to
    // these resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by a NullPointerException, so a binding is either complete or never
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
