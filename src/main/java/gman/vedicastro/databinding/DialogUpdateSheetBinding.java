/*
 * Binds the dialog_update_sheet layout: a LinearLayoutCompat root, a RecyclerView and four text
 * views, kept in final fields. inflate creates the tree and passes its root to bind. bind resolves
 * the five children by id and throws for the first one missing. No adapter or layout manager is
 * set on the RecyclerView here.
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

/**
 * Only bind creates an instance, through the private constructor, so each field is non-null.
 */
public final class DialogUpdateSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot after bind casts it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * ButtonLatter and ButtonSet are typed as AppCompatTextView, so callers get TextView methods on
   * them and not Button-specific ones.
   */
  @NonNull
  public final AppCompatTextView ButtonLatter;

  @NonNull
  public final AppCompatTextView ButtonSet;

  /**
   * Held as found; it has no adapter or layout manager until a caller sets one.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogUpdateSheetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView ButtonLatter, @NonNull AppCompatTextView ButtonSet,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ButtonLatter = ButtonLatter;
    this.ButtonSet = ButtonSet;
    this.recyclerView = recyclerView;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the layout root comes back for bind; the parent only shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.dialog_update_sheet, parent, false);
    // attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id on that view. If recyclerView is missing, for instance,
    // id is R.id.recyclerView, and tvMessage and tvTitle are not searched.
    missingId: {
      id = R.id.ButtonLatter;
      AppCompatTextView ButtonLatter = ViewBindings.findChildViewById(rootView, id);
      if (ButtonLatter == null) {
        break missingId;
      }

      id = R.id.ButtonSet;
      AppCompatTextView ButtonSet = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSet == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five views exist; a root of another type fails this cast.
      return new DialogUpdateSheetBinding((LinearLayoutCompat) rootView, ButtonLatter, ButtonSet,
          recyclerView, tvMessage, tvTitle);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
