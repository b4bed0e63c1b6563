/*
 * Binds the dialog_select_save_chart layout: a LinearLayoutCompat root and four required child
 * views, exposed as final fields. inflate builds the tree and hands its root to bind. bind finds
 * each child by id and either returns a complete binding or throws for the first one it could not
 * find.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * Created only by bind through the private constructor, so no field is ever null.
 */
public final class DialogSelectSaveChartBinding implements ViewBinding {
  /**
   * Returned by getRoot; it must be a LinearLayoutCompat or the cast in bind fails.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton ButtonCancel;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView tvExisting;

  @NonNull
  public final AppCompatTextView tvNew;

  private DialogSelectSaveChartBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton ButtonCancel, @NonNull AppCompatTextView textView,
      @NonNull AppCompatTextView tvExisting, @NonNull AppCompatTextView tvNew) {
    this.rootView = rootView;
    this.ButtonCancel = ButtonCancel;
    this.textView = textView;
    this.tvExisting = tvExisting;
    this.tvNew = tvNew;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectSaveChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectSaveChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches here, so the returned view is the layout root and not the parent; the parent
    // is used only to give the root suitable layout params.
    View root = inflater.inflate(R.layout.dialog_select_save_chart, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectSaveChartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id currently being searched, so after a break it names the first missing
    // view. The lookups stop there.
    missingId: {
      id = R.id.ButtonCancel;
      AppCompatButton ButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (ButtonCancel == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_existing;
      AppCompatTextView tvExisting = ViewBindings.findChildViewById(rootView, id);
      if (tvExisting == null) {
        break missingId;
      }

      id = R.id.tv_new;
      AppCompatTextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      // Runs only after all four views were found. The root is cast after the children are
      // checked.
      return new DialogSelectSaveChartBinding((LinearLayoutCompat) rootView, ButtonCancel, textView,
          tvExisting, tvNew);
    }
    // Converts the remembered id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
