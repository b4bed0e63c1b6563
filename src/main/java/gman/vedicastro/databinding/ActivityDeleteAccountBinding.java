/*
 * Wraps the views of the activity_delete_account layout, a RelativeLayout-rooted tree, in typed
 * final fields. inflate builds the tree and passes its root to bind. bind finds thirteen required
 * children in a fixed order and builds the binding only when all are present. On the first view
 * that is missing it throws a NullPointerException naming that view's resource, so a returned
 * binding never holds a null field. The fields are set once in the constructor and show the tree
 * as it was when bind ran.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView ButtonCancel;

  @NonNull
  public final AppCompatTextView ButtonSet;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final EditText deleteCode;

  @NonNull
  public final LinearLayoutCompat layBottom;

  @NonNull
  public final LinearLayoutCompat layDeleteConfirmation;

  @NonNull
  public final LinearLayoutCompat layoutButtons;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final TextView textViewTitle1;

  @NonNull
  public final TextView textaction1;

  @NonNull
  public final AppCompatTextView textdesc;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private, so the only way to get an instance is bind, which passes views already checked
   * non-null.
   */
  private ActivityDeleteAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView ButtonCancel, @NonNull AppCompatTextView ButtonSet,
      @NonNull TextView btnDelete, @NonNull EditText deleteCode,
      @NonNull LinearLayoutCompat layBottom, @NonNull LinearLayoutCompat layDeleteConfirmation,
      @NonNull LinearLayoutCompat layoutButtons, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView textViewTitle, @NonNull TextView textViewTitle1,
      @NonNull TextView textaction1, @NonNull AppCompatTextView textdesc,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.ButtonCancel = ButtonCancel;
    this.ButtonSet = ButtonSet;
    this.btnDelete = btnDelete;
    this.deleteCode = deleteCode;
    this.layBottom = layBottom;
    this.layDeleteConfirmation = layDeleteConfirmation;
    this.layoutButtons = layoutButtons;
    this.progressBar = progressBar;
    this.textViewTitle = textViewTitle;
    this.textViewTitle1 = textViewTitle1;
    this.textaction1 = textaction1;
    this.textdesc = textdesc;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back without a parent or parent layout params; the caller must attach it, for
    // example as the content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself; attaching is done
    // by addView below. With attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup break straight to the throw below, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.ButtonCancel;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view of an unrelated class under this id throws ClassCastException instead of reaching the
      // null check.
      AppCompatTextView ButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (ButtonCancel == null) {
        break missingId;
      }

      id = R.id.ButtonSet;
      AppCompatTextView ButtonSet = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSet == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.delete_code;
      // Declared as EditText, so the view under delete_code must be an EditText or a subclass of
      // it.
      EditText deleteCode = ViewBindings.findChildViewById(rootView, id);
      if (deleteCode == null) {
        break missingId;
      }

      id = R.id.lay_bottom;
      LinearLayoutCompat layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.lay_delete_confirmation;
      LinearLayoutCompat layDeleteConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (layDeleteConfirmation == null) {
        break missingId;
      }

      id = R.id.layoutButtons;
      LinearLayoutCompat layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewTitle1;
      TextView textViewTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle1 == null) {
        break missingId;
      }

      id = R.id.textaction1;
      TextView textaction1 = ViewBindings.findChildViewById(rootView, id);
      if (textaction1 == null) {
        break missingId;
      }

      id = R.id.textdesc;
      AppCompatTextView textdesc = ViewBindings.findChildViewById(rootView, id);
      if (textdesc == null) {
        break missingId;
      }

      // Checked last: if both ButtonCancel and tv_cancel were missing, only ButtonCancel would be
      // reported.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; the field order in this call must
      // match the constructor's parameters.
      return new ActivityDeleteAccountBinding((RelativeLayout) rootView, ButtonCancel, ButtonSet,
          btnDelete, deleteCode, layBottom, layDeleteConfirmation, layoutButtons, progressBar,
          textViewTitle, textViewTitle1, textaction1, textdesc, tvCancel);
    }
    // Reached only through a break, so id always holds a real view id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
