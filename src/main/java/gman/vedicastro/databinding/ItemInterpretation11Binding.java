/*
 * Provides typed access to the item_interpretation1_1 layout: a LinearLayoutCompat root with a
 * FrameLayout header container and four text views. The inflate overloads create the view tree and
 * hand it to bind. bind fetches each child in a fixed order and constructs the holder only after
 * all five are present. The holder has no setters, and its fields stay fixed for the life of the
 * binding.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemInterpretation11Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout layoutHeader;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final AppCompatTextView tvHeaderDummy;

  @NonNull
  public final AppCompatTextView tvText;

  @NonNull
  public final AppCompatTextView tvTextDummy;

  private ItemInterpretation11Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout layoutHeader, @NonNull AppCompatTextView tvHeader,
      @NonNull AppCompatTextView tvHeaderDummy, @NonNull AppCompatTextView tvText,
      @NonNull AppCompatTextView tvTextDummy) {
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
    this.tvHeader = tvHeader;
    this.tvHeaderDummy = tvHeaderDummy;
    this.tvText = tvText;
    this.tvTextDummy = tvTextDummy;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterpretation11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterpretation11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses R.layout.item_interpretation1_1; bind later assumes that this layout's root is a
    // LinearLayoutCompat.
    View root = inflater.inflate(R.layout.item_interpretation1_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also wrap a view inflated elsewhere, as long as it contains all five ids. Each lookup
   * searches the root's descendants at any depth, not just its direct children.
   */
  @NonNull
  public static ItemInterpretation11Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // layoutHeader is looked up first, so when several views are missing the exception names it
      // before any text view.
      id = R.id.layoutHeader;
      FrameLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvHeaderDummy;
      AppCompatTextView tvHeaderDummy = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDummy == null) {
        break missingId;
      }

      id = R.id.tvText;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTextDummy;
      AppCompatTextView tvTextDummy = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDummy == null) {
        break missingId;
      }

      // Only reached when every lookup returned non-null, which is what lets each field be
      // declared @NonNull.
      return new ItemInterpretation11Binding((LinearLayoutCompat) rootView, layoutHeader, tvHeader,
          tvHeaderDummy, tvText, tvTextDummy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
