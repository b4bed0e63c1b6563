/*
 * Binds the jornal_more_nakshatra_details layout, giving typed access to a back image, a ListView
 * and a name text view. inflate creates the tree, and bind looks up each view by id under the root
 * in the order back, lstview, name. It returns a binding only when all three are found, and
 * otherwise throws with the resource name of the first one missing.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class JornalMoreNakshatraDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the passed view, so the layout root must be a
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final ListView lstview;

  @NonNull
  public final AppCompatTextView name;

  private JornalMoreNakshatraDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView back, @NonNull ListView lstview,
      @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.back = back;
    this.lstview = lstview;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static JornalMoreNakshatraDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JornalMoreNakshatraDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jornal_more_nakshatra_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root whether or not it was attached. A missing id
    // therefore fails here before the caller sees the binding, even though the view may already
    // sit in parent.
    return bind(root);
  }

  @NonNull
  public static JornalMoreNakshatraDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // lstview is typed as a plain ListView, so the view with this id must be a ListView or a
      // subclass, or the assignment raises ClassCastException.
      id = R.id.lstview;
      ListView lstview = ViewBindings.findChildViewById(rootView, id);
      if (lstview == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new JornalMoreNakshatraDetailsBinding((LinearLayoutCompat) rootView, back, lstview,
          name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
