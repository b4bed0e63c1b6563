/*
 * Binds the activity_generated_chart_users_list layout. bind finds an add container, an included
 * article-list layout wrapped in LayoutArticleListCommonBinding, a RecyclerView and an empty-state
 * text view, then stores them with the root. parentLay needs no lookup of its own, because it is
 * the root FrameLayout itself. A missing child makes bind throw with that id's resource name.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityGeneratedChartUsersListBinding implements ViewBinding {
      private final FrameLayout rootView;
      public final LinearLayoutCompat layAdd;
      public final LayoutArticleListCommonBinding layoutIncludeArticles;
      /**
       * Same object as rootView: bind assigns the cast root to both, so this field is never null.
       */
      public final FrameLayout parentLay;
      public final RecyclerView recyclerView;
      public final AppCompatTextView tvEmptyText;

      private ActivityGeneratedChartUsersListBinding(FrameLayout rootView, LinearLayoutCompat layAdd,
              LayoutArticleListCommonBinding layoutIncludeArticles, FrameLayout parentLay, RecyclerView recyclerView,
              AppCompatTextView tvEmptyText) {
          this.rootView = rootView;
          this.layAdd = layAdd;
          this.layoutIncludeArticles = layoutIncludeArticles;
          this.parentLay = parentLay;
          this.recyclerView = recyclerView;
          this.tvEmptyText = tvEmptyText;
      }

      @Override
      @NonNull
      public FrameLayout getRoot() {
          return rootView;
      }

      @NonNull
      public static ActivityGeneratedChartUsersListBinding inflate(@NonNull LayoutInflater inflater) {
          return inflate(inflater, null, false);
      }

      @NonNull
      public static ActivityGeneratedChartUsersListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
              boolean attachToParent) {
          // Inflated without attaching so the parent only supplies LayoutParams; a true
          // attachToParent needs a non-null parent for addView.
          View root = inflater.inflate(R.layout.activity_generated_chart_users_list, parent, false);
          if (attachToParent) {
              parent.addView(root);
          }
          return bind(root);
      }

      @NonNull
      public static ActivityGeneratedChartUsersListBinding bind(@NonNull View view) {
          int id;
          missingId: {
              id = R.id.lay_add;
              LinearLayoutCompat layAdd = ViewBindings.findChildViewById(view, id);
              if (layAdd == null) {
                  break missingId;
              }

              id = R.id.layoutIncludeArticles;
              View layoutIncludeArticles = ViewBindings.findChildViewById(view, id);
              if (layoutIncludeArticles == null) {
                  break missingId;
              }
              // The included view is wrapped as soon as it is found, before recyclerView and
              // tv_empty_text are checked, so this nested bind runs even when a later lookup
              // fails.
              LayoutArticleListCommonBinding binding_layoutIncludeArticles =
                  LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

              // Taken directly from the argument rather than by id, so this cast needs bind's
              // argument to be a FrameLayout.
              FrameLayout parentLay = (FrameLayout) view;

              id = R.id.recyclerView;
              RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
              if (recyclerView == null) {
                  break missingId;
              }

              // Last lookup in the order, so its id is reported only when every earlier view was
              // found.
              id = R.id.tv_empty_text;
              AppCompatTextView tvEmptyText = ViewBindings.findChildViewById(view, id);
              if (tvEmptyText == null) {
                  break missingId;
              }

              return new ActivityGeneratedChartUsersListBinding((FrameLayout) view, layAdd,
                  binding_layoutIncludeArticles, parentLay, recyclerView, tvEmptyText);
          }
          // id still holds the failed lookup, for example R.id.recyclerView when the list is
          // absent, and that name goes into the exception message.
          String missingId = view.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
}
