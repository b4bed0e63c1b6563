/*
 * Binds the activity_edit_demo layout into an email field, an included layout wrapped in its own
 * binding, and the root itself under main. Both inflate methods end in bind, which throws a
 * NullPointerException naming the first required view it cannot find.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityEditDemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText edtEmail;

  @NonNull
  public final ActivityChatGptContentBinding includeChatGptContent;

  @NonNull
  public final LinearLayoutCompat main;

  private ActivityEditDemoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText edtEmail,
      @NonNull ActivityChatGptContentBinding includeChatGptContent,
      @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.edtEmail = edtEmail;
    this.includeChatGptContent = includeChatGptContent;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout root rather than parent.
    // parent must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_edit_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditDemoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.edtEmail;
      AppCompatEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.includeChatGptContent;
      // The include's root is found as a plain View and passed to
      // ActivityChatGptContentBinding.bind, so the included layout's children are reached through
      // that nested binding.
      View includeChatGptContent = ViewBindings.findChildViewById(rootView, id);
      if (includeChatGptContent == null) {
        break missingId;
      }
      ActivityChatGptContentBinding binding_includeChatGptContent = ActivityChatGptContentBinding.bind(includeChatGptContent);

      // main names the root view itself. ViewBindings.findChildViewById searches only below
      // rootView, so main is taken by casting instead, and main and getRoot() are the same object.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityEditDemoBinding((LinearLayoutCompat) rootView, edtEmail,
          binding_includeChatGptContent, main);
    }
    // Reached only through a break, with id holding whichever of the two looked-up ids was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
