/*
 * Binds the fragment_nakshtra_key_analysis layout, whose only required view is the ListView lvExp;
 * the top bar, back, title and share views are optional. inflate builds the tree and passes its
 * root to bind, which either throws for a missing lvExp or builds the holder.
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

public final class FragmentNakshtraKeyAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Nullable, as are layoutTopBar, title and tvShare: bind keeps null when the layout lacks these
   * ids.
   */
  @Nullable
  public final AppCompatTextView back;

  @Nullable
  public final RelativeLayout layoutTopBar;

  @NonNull
  public final ListView lvExp;

  @Nullable
  public final AppCompatTextView title;

  @Nullable
  public final AppCompatTextView tvShare;

  private FragmentNakshtraKeyAnalysisBinding(@NonNull LinearLayoutCompat rootView,
      @Nullable AppCompatTextView back, @Nullable RelativeLayout layoutTopBar, @NonNull ListView lvExp,
      @Nullable AppCompatTextView title, @Nullable AppCompatTextView tvShare) {
    this.rootView = rootView;
    this.back = back;
    this.layoutTopBar = layoutTopBar;
    this.lvExp = lvExp;
    this.title = title;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNakshtraKeyAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNakshtraKeyAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value for bind; the parent only lends layout
    // params.
    View root = inflater.inflate(R.layout.fragment_nakshtra_key_analysis, parent, false);
    if (attachToParent) {
      // A non-null parent is required here, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNakshtraKeyAnalysisBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id set for the error below.
    int id;
    // lvExp is the single checked lookup, so the error thrown below can only ever name lvExp.
    missingId: {
      id = R.id.back;
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);

      id = R.id.layoutTopBar;
      RelativeLayout layoutTopBar = ViewBindings.findChildViewById(rootView, id);

      id = R.id.lvExp;
      ListView lvExp = ViewBindings.findChildViewById(rootView, id);
      if (lvExp == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvShare;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);

      // The cast requires the root to be a LinearLayoutCompat, or a ClassCastException is thrown.
      return new FragmentNakshtraKeyAnalysisBinding((LinearLayoutCompat) rootView, back, layoutTopBar,
          lvExp, title, tvShare);
    }
    // Reached only when lvExp is absent; getResourceName turns its id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
