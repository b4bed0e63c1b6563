/*
 * Binds the chatbot chart-creation form, a RelativeLayout root holding a field container, a name
 * view, three birth-detail labels with their value views, link and save text views, and one
 * editable text field. bind resolves all eleven children by ID in declaration order. Construction
 * happens only after every lookup has produced a view, so each public field is non-null on any
 * returned instance. The first view not found aborts with an exception that names its resource ID.
 * Callers reach the form through either inflate method or by passing an existing root to bind,
 * then read or set the fields directly.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class LayoutChartCreateChatbotBinding implements ViewBinding {
  /**
   * Unlike several sibling bindings, this layout's root is a RelativeLayout, so getRoot returns
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat layFields;

  @NonNull
  public final AppCompatTextView pobValue;

  @NonNull
  public final AppCompatTextView tvDateOfBirth;

  @NonNull
  public final AppCompatTextView tvLabelDateOfBirth;

  @NonNull
  public final AppCompatTextView tvLabelPlaceOfBirth;

  @NonNull
  public final AppCompatTextView tvLabelTimeOfBirth;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOpenLink;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvTimeOfBirth;

  @NonNull
  public final AppCompatEditText txtUsername;

  /**
   * Private, so instances come only from bind, where each argument has already been checked for
   * null.
   */
  private LayoutChartCreateChatbotBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat layFields, @NonNull AppCompatTextView pobValue,
      @NonNull AppCompatTextView tvDateOfBirth, @NonNull AppCompatTextView tvLabelDateOfBirth,
      @NonNull AppCompatTextView tvLabelPlaceOfBirth, @NonNull AppCompatTextView tvLabelTimeOfBirth,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvOpenLink,
      @NonNull AppCompatTextView tvSave, @NonNull AppCompatTextView tvTimeOfBirth,
      @NonNull AppCompatEditText txtUsername) {
    this.rootView = rootView;
    this.layFields = layFields;
    this.pobValue = pobValue;
    this.tvDateOfBirth = tvDateOfBirth;
    this.tvLabelDateOfBirth = tvLabelDateOfBirth;
    this.tvLabelPlaceOfBirth = tvLabelPlaceOfBirth;
    this.tvLabelTimeOfBirth = tvLabelTimeOfBirth;
    this.tvName = tvName;
    this.tvOpenLink = tvOpenLink;
    this.tvSave = tvSave;
    this.tvTimeOfBirth = tvTimeOfBirth;
    this.txtUsername = txtUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChartCreateChatbotBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, which the three-argument form handles without
    // calling addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChartCreateChatbotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachment is done below only on request, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_chart_create_chatbot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChartCreateChatbotBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups run in the order written, each stopping at its own break. If tv_save is
    // absent, eight lookups succeed and id holds R.id.tv_save when the block exits.
    missingId: {
      id = R.id.lay_fields;
      LinearLayoutCompat layFields = ViewBindings.findChildViewById(rootView, id);
      if (layFields == null) {
        break missingId;
      }

      id = R.id.pob_value;
      AppCompatTextView pobValue = ViewBindings.findChildViewById(rootView, id);
      if (pobValue == null) {
        break missingId;
      }

      id = R.id.tv_date_of_birth;
      AppCompatTextView tvDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfBirth == null) {
        break missingId;
      }

      id = R.id.tv_label_date_of_birth;
      AppCompatTextView tvLabelDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDateOfBirth == null) {
        break missingId;
      }

      id = R.id.tv_label_place_of_birth;
      AppCompatTextView tvLabelPlaceOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPlaceOfBirth == null) {
        break missingId;
      }

      id = R.id.tv_label_time_of_birth;
      AppCompatTextView tvLabelTimeOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTimeOfBirth == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This ID mixes camel case into an otherwise underscored name, which is why the field name
      // is tvOpenLink.
      id = R.id.tv_openLink;
      AppCompatTextView tvOpenLink = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenLink == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_time_of_birth;
      AppCompatTextView tvTimeOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOfBirth == null) {
        break missingId;
      }

      id = R.id.txt_username;
      // Looked up as AppCompatEditText, so the layout must use an editable widget under this ID
      // for the field type to hold.
      AppCompatEditText txtUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtUsername == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a view of another type throws ClassCastException
      // even after every child was found.
      return new LayoutChartCreateChatbotBinding((RelativeLayout) rootView, layFields, pobValue,
          tvDateOfBirth, tvLabelDateOfBirth, tvLabelPlaceOfBirth, tvLabelTimeOfBirth, tvName,
          tvOpenLink, tvSave, tvTimeOfBirth, txtUsername);
    }
    // Reached only through a break, when id holds the lookup that failed; getResourceName renders
    // it as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
