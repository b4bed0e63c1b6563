/*
 * Wraps the item_nakshatra_analysis_key_row layout: a LinearLayoutCompat root with five
 * AppCompatTextView children. Both inflate overloads pass the inflated tree to bind. bind resolves
 * des, des_title, sub_title, title and title_des in that order and builds the instance only when
 * all five exist. Otherwise it throws a NullPointerException naming the first id it could not
 * find.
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

public final class ItemNakshatraAnalysisKeyRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * All five text fields share one type, so the mapping from layout id to field rests on the ids
   * used in bind.
   */
  @NonNull
  public final AppCompatTextView des;

  @NonNull
  public final AppCompatTextView desTitle;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView titleDes;

  private ItemNakshatraAnalysisKeyRowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView des, @NonNull AppCompatTextView desTitle,
      @NonNull AppCompatTextView subTitle, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView titleDes) {
    this.rootView = rootView;
    this.des = des;
    this.desTitle = desTitle;
    this.subTitle = subTitle;
    this.title = title;
    this.titleDes = titleDes;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNakshatraAnalysisKeyRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNakshatraAnalysisKeyRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that only the check below attaches the root; a true flag with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_nakshatra_analysis_key_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNakshatraAnalysisKeyRowBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // Because des is checked first, a layout missing both des and title reports des.
      id = R.id.des;
      AppCompatTextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.des_title;
      AppCompatTextView desTitle = ViewBindings.findChildViewById(rootView, id);
      if (desTitle == null) {
        break missingId;
      }

      id = R.id.sub_title;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // The id title is looked up under the root's children, so a nested view with the same id can
      // satisfy it.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_des;
      AppCompatTextView titleDes = ViewBindings.findChildViewById(rootView, id);
      if (titleDes == null) {
        break missingId;
      }

      // Arguments follow the constructor's order des, desTitle, subTitle, title, titleDes; a swap
      // here compiles and shows text in the wrong view.
      return new ItemNakshatraAnalysisKeyRowBinding((LinearLayoutCompat) rootView, des, desTitle,
          subTitle, title, titleDes);
    }
    // For example, a missing sub_title gives a message ending in the resource name
    // package:id/sub_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
