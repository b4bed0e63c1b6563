/*
 * Binds the dialog_wallpaper_set layout to a platform LinearLayout root, a RadioGroup, three
 * RadioButtons and a TextView. inflate creates the tree and passes its root to bind. bind finds
 * each child by id and throws if any is absent. The resource ids use underscores while the fields
 * use camelCase, for example R.id.rdo_both is held in rdoBoth. The binding does not read or set
 * which radio button is checked.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * The root type here is android.widget.LinearLayout, not LinearLayoutCompat, and getRoot returns
 * that type.
 */
public final class DialogWallpaperSetBinding implements ViewBinding {
  /**
   * Set only by bind, which casts the supplied view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rdoBoth;

  /**
   * The group and the three buttons are held as separate references. Whether the buttons sit
   * inside this group is decided by the layout, not here.
   */
  @NonNull
  public final RadioGroup rdoGroup;

  @NonNull
  public final RadioButton rdoHome;

  @NonNull
  public final RadioButton rdoLock;

  @NonNull
  public final TextView tvDone;

  private DialogWallpaperSetBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rdoBoth,
      @NonNull RadioGroup rdoGroup, @NonNull RadioButton rdoHome, @NonNull RadioButton rdoLock,
      @NonNull TextView tvDone) {
    this.rootView = rootView;
    this.rdoBoth = rdoBoth;
    this.rdoGroup = rdoGroup;
    this.rdoHome = rdoHome;
    this.rdoLock = rdoLock;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWallpaperSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWallpaperSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returned view is the layout root because nothing is attached during inflation; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_wallpaper_set, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWallpaperSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order rdo_both, rdo_group, rdo_home, rdo_lock, tv_done, and id keeps the
    // current one. If rdo_home is missing, for example, id is R.id.rdo_home when the block is
    // left.
    missingId: {
      id = R.id.rdo_both;
      RadioButton rdoBoth = ViewBindings.findChildViewById(rootView, id);
      if (rdoBoth == null) {
        break missingId;
      }

      id = R.id.rdo_group;
      RadioGroup rdoGroup = ViewBindings.findChildViewById(rootView, id);
      if (rdoGroup == null) {
        break missingId;
      }

      id = R.id.rdo_home;
      RadioButton rdoHome = ViewBindings.findChildViewById(rootView, id);
      if (rdoHome == null) {
        break missingId;
      }

      id = R.id.rdo_lock;
      RadioButton rdoLock = ViewBindings.findChildViewById(rootView, id);
      if (rdoLock == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed; the cast fails if the root is not a
      // LinearLayout.
      return new DialogWallpaperSetBinding((LinearLayout) rootView, rdoBoth, rdoGroup, rdoHome,
          rdoLock, tvDone);
    }
    // Reports the resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
