/*
 * Binds the views of the activity_journal_menu layout, whose root is a LinearLayoutCompat. One
 * field, activityJournalMenu, is not looked up: bind takes it from the root view itself, so it and
 * getRoot refer to the same object. The other eight ids are resolved under the root in a fixed
 * order. The first one missing stops binding with an exception naming it, so no binding is
 * returned with an unset field.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;
import gman.vedicastro.utils.MyMultiAutoCompleteTextView;

public final class ActivityJournalMenuBinding implements ViewBinding {
  /**
   * The cast in bind requires the layout's top element to be a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat activityBox;

  /**
   * The same object as rootView, exposed under a second name; bind fills it without a lookup.
   */
  @NonNull
  public final LinearLayoutCompat activityJournalMenu;

  @NonNull
  public final LinearLayoutCompat feelingBox;

  @NonNull
  public final LinearLayoutCompat flagBox;

  /**
   * Declared as the app's own MyMultiAutoCompleteTextView, so the view under this id must be that
   * class. Assigning the lookup result to this type throws ClassCastException otherwise.
   */
  @NonNull
  public final MyMultiAutoCompleteTextView multiAutoCompleteTextView1;

  @NonNull
  public final AppCompatTextView post;

  @NonNull
  public final LinearLayoutCompat textBox;

  @NonNull
  public final AppCompatTextView todayDate;

  @NonNull
  public final AppCompatTextView tvCompose;

  /**
   * Private, so instances come only from bind, after every lookup has passed its null check.
   */
  private ActivityJournalMenuBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat activityBox, @NonNull LinearLayoutCompat activityJournalMenu,
      @NonNull LinearLayoutCompat feelingBox, @NonNull LinearLayoutCompat flagBox,
      @NonNull MyMultiAutoCompleteTextView multiAutoCompleteTextView1,
      @NonNull AppCompatTextView post, @NonNull LinearLayoutCompat textBox,
      @NonNull AppCompatTextView todayDate, @NonNull AppCompatTextView tvCompose) {
    this.rootView = rootView;
    this.activityBox = activityBox;
    this.activityJournalMenu = activityJournalMenu;
    this.feelingBox = feelingBox;
    this.flagBox = flagBox;
    this.multiAutoCompleteTextView1 = multiAutoCompleteTextView1;
    this.post = post;
    this.textBox = textBox;
    this.todayDate = todayDate;
    this.tvCompose = tvCompose;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJournalMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: no layout params from a container, and the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJournalMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the root View comes back rather than the parent. The addView
    // below attaches it only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_journal_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJournalMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still holding the failing id, so the lines after this
    // block run only on failure.
    missingId: {
      id = R.id.activity_box;
      LinearLayoutCompat activityBox = ViewBindings.findChildViewById(rootView, id);
      if (activityBox == null) {
        break missingId;
      }

      // Needs no null check because the root is used directly. A root of another type throws
      // ClassCastException here, before the remaining lookups run.
      LinearLayoutCompat activityJournalMenu = (LinearLayoutCompat) rootView;

      id = R.id.feeling_box;
      LinearLayoutCompat feelingBox = ViewBindings.findChildViewById(rootView, id);
      if (feelingBox == null) {
        break missingId;
      }

      id = R.id.flag_box;
      LinearLayoutCompat flagBox = ViewBindings.findChildViewById(rootView, id);
      if (flagBox == null) {
        break missingId;
      }

      id = R.id.multiAutoCompleteTextView1;
      MyMultiAutoCompleteTextView multiAutoCompleteTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (multiAutoCompleteTextView1 == null) {
        break missingId;
      }

      id = R.id.post;
      AppCompatTextView post = ViewBindings.findChildViewById(rootView, id);
      if (post == null) {
        break missingId;
      }

      id = R.id.text_box;
      LinearLayoutCompat textBox = ViewBindings.findChildViewById(rootView, id);
      if (textBox == null) {
        break missingId;
      }

      id = R.id.today_date;
      AppCompatTextView todayDate = ViewBindings.findChildViewById(rootView, id);
      if (todayDate == null) {
        break missingId;
      }

      id = R.id.tv_compose;
      AppCompatTextView tvCompose = ViewBindings.findChildViewById(rootView, id);
      if (tvCompose == null) {
        break missingId;
      }

      // Reached only when all eight looked-up views exist. rootView is passed twice, as the root
      // and as activityJournalMenu.
      return new ActivityJournalMenuBinding((LinearLayoutCompat) rootView, activityBox,
          activityJournalMenu, feelingBox, flagBox, multiAutoCompleteTextView1, post, textBox,
          todayDate, tvCompose);
    }
    // Only the first missing id in lookup order is reported: if flag_box and post were both
    // absent, the message would name flag_box.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
