/*
 * Gives typed access to the views of the activity_add_karakas_by_selected_list layout: two
 * EditText fields, a FlowLayout and four text views under a FrameLayout root. Either inflate
 * overload creates the view tree and hands it to bind, which looks up each required child by id
 * and builds the instance through the private constructor. bind can also be called directly on a
 * view tree inflated elsewhere. The fields are final and set once, so one binding always refers to
 * the same views.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nex3z.flowlayout.FlowLayout;

import gman.vedicastro.R;

public final class ActivityAddKarakasBySelectedListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText edtAddKaraka;

  @NonNull
  public final EditText edtTagView;

  @NonNull
  public final FlowLayout flForTagView;

  @NonNull
  public final AppCompatTextView tvAddKarakas;

  @NonNull
  public final AppCompatTextView txtCancel;

  @NonNull
  public final AppCompatTextView txtKarakaTagTitle;

  @NonNull
  public final AppCompatTextView txtSubmit;

  private ActivityAddKarakasBySelectedListBinding(@NonNull FrameLayout rootView,
      @NonNull EditText edtAddKaraka, @NonNull EditText edtTagView,
      @NonNull FlowLayout flForTagView, @NonNull AppCompatTextView tvAddKarakas,
      @NonNull AppCompatTextView txtCancel, @NonNull AppCompatTextView txtKarakaTagTitle,
      @NonNull AppCompatTextView txtSubmit) {
    this.rootView = rootView;
    this.edtAddKaraka = edtAddKaraka;
    this.edtTagView = edtTagView;
    this.flForTagView = flForTagView;
    this.tvAddKarakas = tvAddKarakas;
    this.txtCancel = txtCancel;
    this.txtKarakaTagTitle = txtKarakaTagTitle;
    this.txtSubmit = txtSubmit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddKarakasBySelectedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddKarakasBySelectedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so its layout parameters can shape the root
    // without adding it yet. Adding is done afterwards only when asked, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_karakas_by_selected_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddKarakasBySelectedListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so when a break leaves this block, id still
    // holds the first required view that was not found, in the order below.
    missingId: {
      id = R.id.edtAddKaraka;
      EditText edtAddKaraka = ViewBindings.findChildViewById(rootView, id);
      if (edtAddKaraka == null) {
        break missingId;
      }

      id = R.id.edtTagView;
      EditText edtTagView = ViewBindings.findChildViewById(rootView, id);
      if (edtTagView == null) {
        break missingId;
      }

      id = R.id.flForTagView;
      FlowLayout flForTagView = ViewBindings.findChildViewById(rootView, id);
      if (flForTagView == null) {
        break missingId;
      }

      id = R.id.tv_add_karakas;
      AppCompatTextView tvAddKarakas = ViewBindings.findChildViewById(rootView, id);
      if (tvAddKarakas == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      AppCompatTextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtKarakaTagTitle;
      AppCompatTextView txtKarakaTagTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtKarakaTagTitle == null) {
        break missingId;
      }

      id = R.id.txtSubmit;
      AppCompatTextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so bind expects a view tree whose root is that type; any
      // other root type fails here with a ClassCastException.
      return new ActivityAddKarakasBySelectedListBinding((FrameLayout) rootView, edtAddKaraka,
          edtTagView, flForTagView, tvAddKarakas, txtCancel, txtKarakaTagTitle, txtSubmit);
    }
    // Turns the numeric id into its resource name so the exception message says which view the
    // layout lacks; for example, a layout without txtSubmit reports that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
