/*
 * Wraps the activity_articles layout so callers get its top bar, list and two further views as
 * typed final fields instead of looking them up again. Both inflate overloads end in bind. bind
 * resolves every required view, builds the binding only when all of them exist, and otherwise
 * throws with the name of the first missing id.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityArticlesBinding implements ViewBinding {
  /**
   * Private, so getRoot is the only way to reach it, already typed as the layout's top-level
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RelativeLayout layoutTopBar;

  @NonNull
  public final ListView lvExp;

  @NonNull
  public final LinearLayoutCompat tvLoadMore;

  @NonNull
  public final AppCompatTextView tvReadMore;

  private ActivityArticlesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RelativeLayout layoutTopBar, @NonNull ListView lvExp,
      @NonNull LinearLayoutCompat tvLoadMore, @NonNull AppCompatTextView tvReadMore) {
    this.rootView = rootView;
    this.layoutTopBar = layoutTopBar;
    this.lvExp = lvExp;
    this.tvLoadMore = tvLoadMore;
    this.tvReadMore = tvReadMore;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This call never attaches the view itself; the parent only supplies layout params. Attaching
    // happens through addView below, so passing attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_articles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticlesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layoutTopBar;
      RelativeLayout layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }

      id = R.id.lvExp;
      ListView lvExp = ViewBindings.findChildViewById(rootView, id);
      if (lvExp == null) {
        break missingId;
      }

      id = R.id.tvLoadMore;
      LinearLayoutCompat tvLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore == null) {
        break missingId;
      }

      id = R.id.tv_read_more;
      AppCompatTextView tvReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvReadMore == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayoutCompat; any other root type fails here
      // with ClassCastException.
      return new ActivityArticlesBinding((LinearLayoutCompat) rootView, layoutTopBar, lvExp,
          tvLoadMore, tvReadMore);
    }
    // Example: if only tv_read_more is absent, id still holds R.id.tv_read_more, and the message
    // ends with its full resource name, such as "gman.vedicastro:id/tv_read_more".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
