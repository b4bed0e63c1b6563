/*
 * Binds the fragment_list_of_yogatara layout to typed fields. inflate builds the view tree and
 * passes its root to bind, which resolves every child by id. Some children are required, and bind
 * stops at the first required one that is missing and throws a NullPointerException naming its
 * resource. The others (back, layoutTopBar, tvHeaderPlanet, tvListOfYogataras, tvShare) are
 * optional: bind stores whatever lookup returns, which may be null. Callers must therefore
 * null-check these fields before use, while the required fields are always set on a returned
 * binding.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class FragmentListOfYogataraBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat addContentTwoRow;

  /**
   * back is null whenever the inflated tree has no view with that id, so code using it must check
   * first.
   */
  @Nullable
  public final AppCompatTextView back;

  @NonNull
  public final AppCompatTextView consultation;

  @NonNull
  public final LinearLayoutCompat header;

  @NonNull
  public final LinearLayoutCompat header2;

  @NonNull
  public final LinearLayoutCompat layoutItems;

  /**
   * layoutTopBar is a RelativeLayout, unlike the LinearLayoutCompat containers, and is optional
   * like back.
   */
  @Nullable
  public final RelativeLayout layoutTopBar;

  @NonNull
  public final AppCompatTextView listOfYogataras;

  @NonNull
  public final AppCompatTextView tvHeaderNakshatra;

  @Nullable
  public final AppCompatTextView tvHeaderPlanet;

  @NonNull
  public final AppCompatTextView tvHeaderYogatara;

  @NonNull
  public final AppCompatTextView tvHeaderYogataraDegree;

  @NonNull
  public final AppCompatTextView tvHeaderYogataraDegree1;

  @NonNull
  public final AppCompatTextView tvHeaderYogataraGrade;

  @Nullable
  public final AppCompatTextView tvListOfYogataras;

  @Nullable
  public final AppCompatTextView tvShare;

  private FragmentListOfYogataraBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat addContentTwoRow, @Nullable AppCompatTextView back,
      @NonNull AppCompatTextView consultation, @NonNull LinearLayoutCompat header,
      @NonNull LinearLayoutCompat header2, @NonNull LinearLayoutCompat layoutItems,
      @Nullable RelativeLayout layoutTopBar, @NonNull AppCompatTextView listOfYogataras,
      @NonNull AppCompatTextView tvHeaderNakshatra, @Nullable AppCompatTextView tvHeaderPlanet,
      @NonNull AppCompatTextView tvHeaderYogatara, @NonNull AppCompatTextView tvHeaderYogataraDegree,
      @NonNull AppCompatTextView tvHeaderYogataraDegree1,
      @NonNull AppCompatTextView tvHeaderYogataraGrade,
      @Nullable AppCompatTextView tvListOfYogataras, @Nullable AppCompatTextView tvShare) {
    this.rootView = rootView;
    this.addContentTwoRow = addContentTwoRow;
    this.back = back;
    this.consultation = consultation;
    this.header = header;
    this.header2 = header2;
    this.layoutItems = layoutItems;
    this.layoutTopBar = layoutTopBar;
    this.listOfYogataras = listOfYogataras;
    this.tvHeaderNakshatra = tvHeaderNakshatra;
    this.tvHeaderPlanet = tvHeaderPlanet;
    this.tvHeaderYogatara = tvHeaderYogatara;
    this.tvHeaderYogataraDegree = tvHeaderYogataraDegree;
    this.tvHeaderYogataraDegree1 = tvHeaderYogataraDegree1;
    this.tvHeaderYogataraGrade = tvHeaderYogataraGrade;
    this.tvListOfYogataras = tvListOfYogataras;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListOfYogataraBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListOfYogataraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so the inflater returns the inflated root, not
    // the parent. A true attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_list_of_yogatara, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListOfYogataraBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing;
    // optional views may be null.
    int id;
    missingId: {
      // Required checks run in field order, so the reported id is the earliest missing one, not
      // every missing one.
      id = R.id.add_content_two_row;
      LinearLayoutCompat addContentTwoRow = ViewBindings.findChildViewById(rootView, id);
      if (addContentTwoRow == null) {
        break missingId;
      }

      // The optional lookup passes the id directly and never assigns id, so a missing back neither
      // throws nor changes which id a later failure reports.
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, R.id.back);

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

      // Optional like back: a null result is stored as is and bind goes on to the next lookup.
      RelativeLayout layoutTopBar = ViewBindings.findChildViewById(rootView, R.id.layoutTopBar);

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

      // tvHeaderPlanet may be null, while the nakshatra and yogatara header cells around it are
      // required.
      AppCompatTextView tvHeaderPlanet = ViewBindings.findChildViewById(rootView, R.id.tv_header_planet);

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

      // The two last lookups are both optional, so once tv_header_yogatara_grade is found, bind
      // can no longer fail.
      AppCompatTextView tvListOfYogataras = ViewBindings.findChildViewById(rootView, R.id.tv_list_of_yogataras);

      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, R.id.tvShare);

      // The root is cast to LinearLayoutCompat here, so a layout whose root has another type
      // throws ClassCastException, not the missing-view error.
      return new FragmentListOfYogataraBinding((LinearLayoutCompat) rootView, addContentTwoRow,
          back, consultation, header, header2, layoutItems, layoutTopBar, listOfYogataras,
          tvHeaderNakshatra, tvHeaderPlanet, tvHeaderYogatara, tvHeaderYogataraDegree,
          tvHeaderYogataraDegree1, tvHeaderYogataraGrade, tvListOfYogataras, tvShare);
    }
    // Reached only by a break. For example, if header2 is absent, id was last set to R.id.header2,
    // and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
