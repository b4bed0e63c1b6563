/*
 * Binds the activity_ganesha_details layout, whose root FrameLayout holds a toolbar include and a
 * container. inflate builds the tree, and bind resolves both children, wrapping the toolbar's view
 * in its own AppNavigationBarBinding. A missing child makes bind throw with that id's resource
 * name.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityGaneshaDetailsBinding implements ViewBinding {
      private final FrameLayout rootView;
      /**
       * A nested binding rather than a plain view; its root is the view found under
       * R.id.includeToolBar.
       */
      public final AppNavigationBarBinding includeToolBar;
      public final LinearLayoutCompat layContainer;

      private ActivityGaneshaDetailsBinding(FrameLayout rootView, AppNavigationBarBinding includeToolBar,
              LinearLayoutCompat layContainer) {
          this.rootView = rootView;
          this.includeToolBar = includeToolBar;
          this.layContainer = layContainer;
      }

      @Override
      @NonNull
      public FrameLayout getRoot() {
          return rootView;
      }

      @NonNull
      public static ActivityGaneshaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
          return inflate(inflater, null, false);
      }

      @NonNull
      public static ActivityGaneshaDetailsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
              boolean attachToParent) {
          // Inflates without attaching so the parent only supplies LayoutParams; a true
          // attachToParent then needs a non-null parent for addView.
          View root = inflater.inflate(R.layout.activity_ganesha_details, parent, false);
          if (attachToParent) {
              parent.addView(root);
          }
          return bind(root);
      }

      @NonNull
      public static ActivityGaneshaDetailsBinding bind(@NonNull View view) {
          int id;
          missingId: {
              id = R.id.includeToolBar;
              View includeToolBar = ViewBindings.findChildViewById(view, id);
              if (includeToolBar == null) {
                  break missingId;
              }
              // The include is bound as soon as it is found and before lay_container is checked,
              // so AppNavigationBarBinding.bind runs even when the later lookup fails.
              AppNavigationBarBinding binding_includeToolBar = AppNavigationBarBinding.bind(includeToolBar);

              id = R.id.lay_container;
              LinearLayoutCompat layContainer = ViewBindings.findChildViewById(view, id);
              if (layContainer == null) {
                  break missingId;
              }

              return new ActivityGaneshaDetailsBinding((FrameLayout) view, binding_includeToolBar,
                  layContainer);
          }
          // id still holds the failed lookup. For example, it is R.id.lay_container when the
          // container is absent, so the message names that view.
          String missingId = view.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
}
