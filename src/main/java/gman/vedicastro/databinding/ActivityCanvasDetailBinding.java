/*
 * Gives typed access to six views of the activity_canvas_detail layout: two text views, a
 * RecyclerView, a RelativeLayout, a LinearLayout and a profile-name text view. Callers inflate
 * through either overload or call bind on an existing root. bind resolves every id in field order
 * and refuses to build the holder if any one is missing. The root is cast to FrameLayout, so this
 * binding fits only a layout whose top-level element is one.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityCanvasDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView back;

  /**
   * Declared as a LinearLayout, so code using it gets LinearLayout methods, not a fragment
   * container type.
   */
  @NonNull
  public final LinearLayout flDetailFragment;

  @NonNull
  public final RecyclerView mainRecyclerView;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final AppCompatTextView save;

  @NonNull
  public final AppCompatTextView tvProfileName;

  private ActivityCanvasDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView back, @NonNull LinearLayout flDetailFragment,
      @NonNull RecyclerView mainRecyclerView, @NonNull RelativeLayout rlHeader,
      @NonNull AppCompatTextView save, @NonNull AppCompatTextView tvProfileName) {
    this.rootView = rootView;
    this.back = back;
    this.flDetailFragment = flDetailFragment;
    this.mainRecyclerView = mainRecyclerView;
    this.rlHeader = rlHeader;
    this.save = save;
    this.tvProfileName = tvProfileName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCanvasDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCanvasDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout's own root; parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_canvas_detail, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCanvasDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so on a break it names the view that was not found. If
    // back and save both exist but rlHeader is missing, the error names rlHeader and the later
    // lookups never run.
    missingId: {
      id = R.id.back;
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.flDetailFragment;
      LinearLayout flDetailFragment = ViewBindings.findChildViewById(rootView, id);
      if (flDetailFragment == null) {
        break missingId;
      }

      id = R.id.mainRecyclerView;
      RecyclerView mainRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerView == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.save;
      AppCompatTextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.tvProfileName;
      AppCompatTextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      // All six views were found by this point, so every field of the new holder is non-null.
      return new ActivityCanvasDetailBinding((FrameLayout) rootView, back, flDetailFragment,
          mainRecyclerView, rlHeader, save, tvProfileName);
    }
    // getResourceName converts the numeric id into a readable package:type/entry string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
