/*
 * Binds the allnotes layout: a RelativeLayout root with a back text, a header RelativeLayout, a
 * ListView and a title text. inflate reads the layout and calls bind, which resolves the four ids
 * in order. It builds the binding once all are present, or throws naming the first absent one.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class AllnotesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView back;

  @NonNull
  public final RelativeLayout header;

  /**
   * Found by R.id.lvExp; this binding holds the reference only and sets no adapter.
   */
  @NonNull
  public final ListView lvExp;

  @NonNull
  public final AppCompatTextView tvAllnotes;

  private AllnotesBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView back,
      @NonNull RelativeLayout header, @NonNull ListView lvExp,
      @NonNull AppCompatTextView tvAllnotes) {
    this.rootView = rootView;
    this.back = back;
    this.header = header;
    this.lvExp = lvExp;
    this.tvAllnotes = tvAllnotes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllnotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllnotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the layout root even when a
    // parent is given.
    View root = inflater.inflate(R.layout.allnotes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllnotesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.back;
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.header;
      // header is a nested RelativeLayout, distinct from the root of the same type.
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.lvExp;
      ListView lvExp = ViewBindings.findChildViewById(rootView, id);
      if (lvExp == null) {
        break missingId;
      }

      id = R.id.tv_allnotes;
      AppCompatTextView tvAllnotes = ViewBindings.findChildViewById(rootView, id);
      if (tvAllnotes == null) {
        break missingId;
      }

      // The root cast expects a RelativeLayout at the top of the layout.
      return new AllnotesBinding((RelativeLayout) rootView, back, header, lvExp, tvAllnotes);
    }
    // Runs only after a break, turning the failed id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
