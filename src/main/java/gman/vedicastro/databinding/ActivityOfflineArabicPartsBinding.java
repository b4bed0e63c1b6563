/*
 * Binds the activity_offline_arabic_parts layout, rooted at a LinearLayoutCompat, to typed fields:
 * three text views, a RecyclerView and a nested binding for an included profile picker. inflate
 * creates the tree and calls bind. bind checks each child by id, throws on the first absent one
 * and wraps the include in AppProfilePickerBinding.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityOfflineArabicPartsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView back;

  /**
   * The nested binding built from the included view; the picker's own views are reached through
   * it.
   */
  @NonNull
  public final AppProfilePickerBinding includeProfilePicker;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvTitleArabicParts;

  /**
   * Private, so every instance comes from bind and holds only views that were found.
   */
  private ActivityOfflineArabicPartsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView back, @NonNull AppProfilePickerBinding includeProfilePicker,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvShare,
      @NonNull AppCompatTextView tvTitleArabicParts) {
    this.rootView = rootView;
    this.back = back;
    this.includeProfilePicker = includeProfilePicker;
    this.recyclerView = recyclerView;
    this.tvShare = tvShare;
    this.tvTitleArabicParts = tvTitleArabicParts;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineArabicPartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineArabicPartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sizes the root through layout parameters. addView attaches it afterwards, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_offline_arabic_parts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineArabicPartsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends the block and is reported.
    int id;
    missingId: {
      id = R.id.back;
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.includeProfilePicker;
      // The include is looked up as a plain View because only its presence is checked here; the
      // nested bind reads its contents.
      View includeProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (includeProfilePicker == null) {
        break missingId;
      }
      // This runs after back is found but before recyclerView, tvShare and the title are checked.
      // An exception from the nested bind therefore ends this method before those lookups.
      AppProfilePickerBinding binding_includeProfilePicker = AppProfilePickerBinding.bind(includeProfilePicker);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title_arabic_parts;
      AppCompatTextView tvTitleArabicParts = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleArabicParts == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException even though
      // every child was found.
      return new ActivityOfflineArabicPartsBinding((LinearLayoutCompat) rootView, back,
          binding_includeProfilePicker, recyclerView, tvShare, tvTitleArabicParts);
    }
    // id still holds the value of the lookup that failed, so the message names that view's full
    // resource name and none of the views after it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
