/*
 * Binds the vishnureport_row layout, a LinearLayoutCompat holding six text views, to public
 * fields. Both inflate overloads inflate the layout and then call bind. Bind performs six lookups
 * in the order the fields are declared and builds the binding only when all of them succeed; a
 * miss throws NullPointerException naming the id.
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

public final class VishnureportRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView englishTxt;

  @NonNull
  public final AppCompatTextView hindiTxt;

  @NonNull
  public final AppCompatTextView meaning;

  @NonNull
  public final AppCompatTextView nakPadaTxt;

  @NonNull
  public final AppCompatTextView shlokano;

  @NonNull
  public final AppCompatTextView titleTxt;

  /**
   * Private so that instances come only from bind, where each argument has passed a null check.
   */
  private VishnureportRowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView englishTxt, @NonNull AppCompatTextView hindiTxt,
      @NonNull AppCompatTextView meaning, @NonNull AppCompatTextView nakPadaTxt,
      @NonNull AppCompatTextView shlokano, @NonNull AppCompatTextView titleTxt) {
    this.rootView = rootView;
    this.englishTxt = englishTxt;
    this.hindiTxt = hindiTxt;
    this.meaning = meaning;
    this.nakPadaTxt = nakPadaTxt;
    this.shlokano = shlokano;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static VishnureportRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a parent and the returned root is
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VishnureportRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vishnureport_row, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; with attachToParent true and parent null, this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VishnureportRowBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Order matters only for the error. If hindi_txt and title_txt are both missing, the block
    // breaks at hindi_txt, and that name is the one reported.
    missingId: {
      id = R.id.english_txt;
      AppCompatTextView englishTxt = ViewBindings.findChildViewById(rootView, id);
      if (englishTxt == null) {
        break missingId;
      }

      id = R.id.hindi_txt;
      AppCompatTextView hindiTxt = ViewBindings.findChildViewById(rootView, id);
      if (hindiTxt == null) {
        break missingId;
      }

      id = R.id.meaning;
      AppCompatTextView meaning = ViewBindings.findChildViewById(rootView, id);
      if (meaning == null) {
        break missingId;
      }

      id = R.id.nak_pada_txt;
      AppCompatTextView nakPadaTxt = ViewBindings.findChildViewById(rootView, id);
      if (nakPadaTxt == null) {
        break missingId;
      }

      id = R.id.shlokano;
      AppCompatTextView shlokano = ViewBindings.findChildViewById(rootView, id);
      if (shlokano == null) {
        break missingId;
      }

      id = R.id.title_txt;
      AppCompatTextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // Reaching here means all six lookups returned views. The cast to LinearLayoutCompat throws
      // if the root is another type.
      return new VishnureportRowBinding((LinearLayoutCompat) rootView, englishTxt, hindiTxt,
          meaning, nakPadaTxt, shlokano, titleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
