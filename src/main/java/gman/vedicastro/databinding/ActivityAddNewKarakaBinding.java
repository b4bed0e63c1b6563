/*
 * Holds typed references to the eight child views of the activity_add_new_karaka layout, among
 * them a MultiAutoCompleteTextView, an EditText and a FlowLayout, under a FrameLayout root.
 * Inflation goes through the three-argument inflate, which always ends in bind. bind resolves
 * every child by id in a fixed order. It either returns a fully filled binding or throws before
 * any instance exists, so no field of a returned binding is null.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.MultiAutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nex3z.flowlayout.FlowLayout;

import gman.vedicastro.R;

public final class ActivityAddNewKarakaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView back;

  @NonNull
  public final EditText edtTagView;

  @NonNull
  public final FlowLayout flForTagView;

  @NonNull
  public final MultiAutoCompleteTextView multiAutoCompleteTextView;

  @NonNull
  public final AppCompatTextView tvAddKarakas;

  @NonNull
  public final AppCompatTextView tvKaraka;

  @NonNull
  public final AppCompatTextView tvTag;

  @NonNull
  public final AppCompatTextView txtSubmit;

  private ActivityAddNewKarakaBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView back, @NonNull EditText edtTagView,
      @NonNull FlowLayout flForTagView, @NonNull MultiAutoCompleteTextView multiAutoCompleteTextView,
      @NonNull AppCompatTextView tvAddKarakas, @NonNull AppCompatTextView tvKaraka,
      @NonNull AppCompatTextView tvTag, @NonNull AppCompatTextView txtSubmit) {
    this.rootView = rootView;
    this.back = back;
    this.edtTagView = edtTagView;
    this.flForTagView = flForTagView;
    this.multiAutoCompleteTextView = multiAutoCompleteTextView;
    this.tvAddKarakas = tvAddKarakas;
    this.tvKaraka = tvKaraka;
    this.tvTag = tvTag;
    this.txtSubmit = txtSubmit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNewKarakaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent gives the root no layout parameters from a container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewKarakaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; the parent, if given, only supplies layout parameters.
    // The manual addView below does the attaching, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_add_new_karaka, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNewKarakaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block replaces a chain of nested checks. The first null lookup breaks out with
    // id still set to that view's id, and the later lookups are skipped.
    missingId: {
      id = R.id.back;
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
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

      id = R.id.multiAutoCompleteTextView;
      MultiAutoCompleteTextView multiAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (multiAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.tv_add_karakas;
      AppCompatTextView tvAddKarakas = ViewBindings.findChildViewById(rootView, id);
      if (tvAddKarakas == null) {
        break missingId;
      }

      id = R.id.tv_karaka;
      AppCompatTextView tvKaraka = ViewBindings.findChildViewById(rootView, id);
      if (tvKaraka == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      AppCompatTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.txtSubmit;
      AppCompatTextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast means the inflated root must be a
      // FrameLayout.
      return new ActivityAddNewKarakaBinding((FrameLayout) rootView, back, edtTagView, flForTagView,
          multiAutoCompleteTextView, tvAddKarakas, tvKaraka, tvTag, txtSubmit);
    }
    // The id left by the failed lookup is turned into its resource name, so a layout lacking
    // tv_tag, for example, produces a message ending in that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
