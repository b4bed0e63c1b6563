/*
 * Binds the item_dashboard_update_banner layout, a LinearLayoutCompat holding a header container,
 * a line view, a RecyclerView and a title, to typed fields. inflate creates the tree from the
 * layout resource and passes it to bind. bind looks up four children in declaration order and
 * returns a holder only when all are present. Otherwise it throws a NullPointerException naming
 * the first ID it could not find.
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

public final class ItemDashboardUpdateBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A container found below the root, distinct from the root returned by getRoot().
   */
  @NonNull
  public final LinearLayoutCompat layHeader;

  @NonNull
  public final AppCompatTextView line;

  /**
   * Only the view reference is bound; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView recylerView;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemDashboardUpdateBannerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layHeader, @NonNull AppCompatTextView line,
      @NonNull RecyclerView recylerView, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.layHeader = layHeader;
    this.line = line;
    this.recylerView = recylerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardUpdateBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardUpdateBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dashboard_update_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardUpdateBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a break leaves it on the failing view. A layout
    // missing only recylerView reports recylerView even though lay_header and line were found.
    missingId: {
      id = R.id.lay_header;
      LinearLayoutCompat layHeader = ViewBindings.findChildViewById(rootView, id);
      if (layHeader == null) {
        break missingId;
      }

      id = R.id.line;
      AppCompatTextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recylerView;
      RecyclerView recylerView = ViewBindings.findChildViewById(rootView, id);
      if (recylerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemDashboardUpdateBannerBinding((LinearLayoutCompat) rootView, layHeader, line,
          recylerView, tvTitle);
    }
    // getResourceName converts the integer ID into its resource name so the exception identifies
    // which layout child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
