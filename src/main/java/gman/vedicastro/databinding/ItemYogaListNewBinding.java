/*
 * Binds the item_yoga_list_new layout to typed fields. Its LinearLayoutCompat root holds five text
 * views: a date title, a definition, a result, a subtitle and a yoga name. The inflate overloads
 * route the inflated root into bind. bind looks up the five children by id in a fixed order and
 * builds the binding only when all are found. Otherwise it throws a NullPointerException naming
 * the first missing id.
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

public final class ItemYogaListNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView txtDateTile;

  @NonNull
  public final AppCompatTextView txtDefination;

  @NonNull
  public final AppCompatTextView txtResult;

  @NonNull
  public final AppCompatTextView txtSubTitle;

  @NonNull
  public final AppCompatTextView txtYogaName;

  /**
   * Private so that the only way in is bind, which has null-checked each view.
   */
  private ItemYogaListNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView txtDateTile, @NonNull AppCompatTextView txtDefination,
      @NonNull AppCompatTextView txtResult, @NonNull AppCompatTextView txtSubTitle,
      @NonNull AppCompatTextView txtYogaName) {
    this.rootView = rootView;
    this.txtDateTile = txtDateTile;
    this.txtDefination = txtDefination;
    this.txtResult = txtResult;
    this.txtSubTitle = txtSubTitle;
    this.txtYogaName = txtYogaName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYogaListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYogaListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root instead of parent.
    View root = inflater.inflate(R.layout.item_yoga_list_new, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYogaListNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order. With both txt_result and txt_yoga_name missing, the break
    // happens at txt_result, so that is the id reported.
    missingId: {
      id = R.id.txt_date_tile;
      // Only views below rootView are searched. An id on rootView itself would not be found.
      AppCompatTextView txtDateTile = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTile == null) {
        break missingId;
      }

      id = R.id.txt_defination;
      AppCompatTextView txtDefination = ViewBindings.findChildViewById(rootView, id);
      if (txtDefination == null) {
        break missingId;
      }

      id = R.id.txt_result;
      AppCompatTextView txtResult = ViewBindings.findChildViewById(rootView, id);
      if (txtResult == null) {
        break missingId;
      }

      id = R.id.txt_sub_title;
      AppCompatTextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txt_yoga_name;
      AppCompatTextView txtYogaName = ViewBindings.findChildViewById(rootView, id);
      if (txtYogaName == null) {
        break missingId;
      }

      // The LinearLayoutCompat cast of the root runs only once all five children are found.
      return new ItemYogaListNewBinding((LinearLayoutCompat) rootView, txtDateTile, txtDefination,
          txtResult, txtSubTitle, txtYogaName);
    }
    // The id left in id at the break is turned into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
