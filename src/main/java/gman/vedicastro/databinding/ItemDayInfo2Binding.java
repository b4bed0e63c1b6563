/*
 * Inflates the item_day_info_2 layout, or adopts a view already inflated from it, and keeps direct
 * references to its LinearLayoutCompat root and twenty-two child views. Both inflate overloads
 * build the view tree and pass it to bind. bind looks up each required child by id in a fixed
 * order and calls the private constructor only after every lookup succeeds, so each field of a
 * built instance points at a found view. A missing child ends binding with an exception naming the
 * first absent id. Each call creates a new binding, and nothing is cached between calls.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemDayInfo2Binding implements ViewBinding {
  /**
   * Root of the bound tree. getRoot returns this same object, and bind casts the given view to
   * LinearLayoutCompat before storing it here.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * card1 and the four fields after it are each found by their own id anywhere below the root. The
   * code does not check that those views actually sit inside card1.
   */
  @NonNull
  public final LinearLayoutCompat card1;

  @NonNull
  public final AppCompatTextView card1BuyButton;

  @NonNull
  public final AppCompatTextView card1Description;

  @NonNull
  public final AppCompatImageView card1Image;

  @NonNull
  public final AppCompatTextView card1Title;

  @NonNull
  public final LinearLayoutCompat card2;

  @NonNull
  public final AppCompatTextView card2Divider;

  @NonNull
  public final AppCompatTextView card2Text1;

  @NonNull
  public final AppCompatTextView card2Text2;

  @NonNull
  public final LinearLayoutCompat card3;

  @NonNull
  public final AppCompatTextView card3BuyButton;

  @NonNull
  public final AppCompatTextView card3Description;

  @NonNull
  public final AppCompatImageView card3Image;

  @NonNull
  public final AppCompatTextView card3Title;

  @NonNull
  public final AppCompatImageView imageBanner;

  /**
   * The binding sets no visibility, text or image on these containers or on any other view; it
   * only hands out references, so all display changes are up to the caller.
   */
  @NonNull
  public final LinearLayoutCompat layoutBannerType;

  @NonNull
  public final LinearLayoutCompat layoutBoxType;

  @NonNull
  public final LinearLayoutCompat layoutListContainer;

  @NonNull
  public final AppCompatTextView tvBannerTypeDivider;

  @NonNull
  public final AppCompatTextView tvBoldText;

  @NonNull
  public final AppCompatTextView tvBoxTypeDivider;

  @NonNull
  public final AppCompatTextView tvText;

  /**
   * Private, so bind is the only way to get an instance. It copies references without checks of
   * its own and relies on bind having already rejected every null.
   */
  private ItemDayInfo2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat card1, @NonNull AppCompatTextView card1BuyButton,
      @NonNull AppCompatTextView card1Description, @NonNull AppCompatImageView card1Image,
      @NonNull AppCompatTextView card1Title, @NonNull LinearLayoutCompat card2,
      @NonNull AppCompatTextView card2Divider, @NonNull AppCompatTextView card2Text1,
      @NonNull AppCompatTextView card2Text2, @NonNull LinearLayoutCompat card3,
      @NonNull AppCompatTextView card3BuyButton, @NonNull AppCompatTextView card3Description,
      @NonNull AppCompatImageView card3Image, @NonNull AppCompatTextView card3Title,
      @NonNull AppCompatImageView imageBanner,
      @NonNull LinearLayoutCompat layoutBannerType,
      @NonNull LinearLayoutCompat layoutBoxType,
      @NonNull LinearLayoutCompat layoutListContainer,
      @NonNull AppCompatTextView tvBannerTypeDivider, @NonNull AppCompatTextView tvBoldText,
      @NonNull AppCompatTextView tvBoxTypeDivider, @NonNull AppCompatTextView tvText) {
    this.rootView = rootView;
    this.card1 = card1;
    this.card1BuyButton = card1BuyButton;
    this.card1Description = card1Description;
    this.card1Image = card1Image;
    this.card1Title = card1Title;
    this.card2 = card2;
    this.card2Divider = card2Divider;
    this.card2Text1 = card2Text1;
    this.card2Text2 = card2Text2;
    this.card3 = card3;
    this.card3BuyButton = card3BuyButton;
    this.card3Description = card3Description;
    this.card3Image = card3Image;
    this.card3Title = card3Title;
    this.imageBanner = imageBanner;
    this.layoutBannerType = layoutBannerType;
    this.layoutBoxType = layoutBoxType;
    this.layoutListContainer = layoutListContainer;
    this.tvBannerTypeDivider = tvBannerTypeDivider;
    this.tvBoldText = tvBoldText;
    this.tvBoxTypeDivider = tvBoxTypeDivider;
    this.tvText = tvText;
  }

  /**
   * Returns the same root on every call, typed as LinearLayoutCompat rather than plain View.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params suited to
    // parent but skips attachment. inflate therefore returns the layout's own root rather than
    // parent, and that root is what bind expects.
    View root = inflater.inflate(R.layout.item_day_info_2, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a required child is missing, the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Needs the LinearLayoutCompat root of this layout with all twenty-two ids somewhere beneath it;
   * any view that meets this can be bound, not only one from inflate.
   */
  @NonNull
  public static ItemDayInfo2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives a single exit for failures. Each failed lookup breaks out with id
    // still holding the id that was not found, and only the path where every lookup succeeds
    // returns.
    missingId: {
      // id is reassigned before each lookup so that after a break it names the exact view that
      // failed. For example, if card1 is found but card1BuyButton is not, the break leaves id
      // equal to R.id.card1BuyButton, and the message reports that name.
      id = R.id.card1;
      // findChildViewById returns null when nothing below rootView carries the id, and that null
      // is what triggers the break.
      LinearLayoutCompat card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card1BuyButton;
      AppCompatTextView card1BuyButton = ViewBindings.findChildViewById(rootView, id);
      if (card1BuyButton == null) {
        break missingId;
      }

      id = R.id.card1Description;
      AppCompatTextView card1Description = ViewBindings.findChildViewById(rootView, id);
      if (card1Description == null) {
        break missingId;
      }

      id = R.id.card1Image;
      AppCompatImageView card1Image = ViewBindings.findChildViewById(rootView, id);
      if (card1Image == null) {
        break missingId;
      }

      id = R.id.card1Title;
      AppCompatTextView card1Title = ViewBindings.findChildViewById(rootView, id);
      if (card1Title == null) {
        break missingId;
      }

      // Lookups run in this order. If several ids are absent, the one reported is the earliest in
      // this sequence, not necessarily the earliest in the layout file.
      id = R.id.card2;
      LinearLayoutCompat card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card2Divider;
      AppCompatTextView card2Divider = ViewBindings.findChildViewById(rootView, id);
      if (card2Divider == null) {
        break missingId;
      }

      id = R.id.card2Text1;
      AppCompatTextView card2Text1 = ViewBindings.findChildViewById(rootView, id);
      if (card2Text1 == null) {
        break missingId;
      }

      id = R.id.card2Text2;
      AppCompatTextView card2Text2 = ViewBindings.findChildViewById(rootView, id);
      if (card2Text2 == null) {
        break missingId;
      }

      id = R.id.card3;
      LinearLayoutCompat card3 = ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.card3BuyButton;
      AppCompatTextView card3BuyButton = ViewBindings.findChildViewById(rootView, id);
      if (card3BuyButton == null) {
        break missingId;
      }

      id = R.id.card3Description;
      AppCompatTextView card3Description = ViewBindings.findChildViewById(rootView, id);
      if (card3Description == null) {
        break missingId;
      }

      id = R.id.card3Image;
      AppCompatImageView card3Image = ViewBindings.findChildViewById(rootView, id);
      if (card3Image == null) {
        break missingId;
      }

      id = R.id.card3Title;
      AppCompatTextView card3Title = ViewBindings.findChildViewById(rootView, id);
      if (card3Title == null) {
        break missingId;
      }

      id = R.id.imageBanner;
      AppCompatImageView imageBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageBanner == null) {
        break missingId;
      }

      id = R.id.layoutBannerType;
      LinearLayoutCompat layoutBannerType = ViewBindings.findChildViewById(rootView, id);
      if (layoutBannerType == null) {
        break missingId;
      }

      id = R.id.layoutBoxType;
      LinearLayoutCompat layoutBoxType = ViewBindings.findChildViewById(rootView, id);
      if (layoutBoxType == null) {
        break missingId;
      }

      id = R.id.layoutListContainer;
      LinearLayoutCompat layoutListContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutListContainer == null) {
        break missingId;
      }

      id = R.id.tvBannerTypeDivider;
      AppCompatTextView tvBannerTypeDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerTypeDivider == null) {
        break missingId;
      }

      id = R.id.tvBoldText;
      AppCompatTextView tvBoldText = ViewBindings.findChildViewById(rootView, id);
      if (tvBoldText == null) {
        break missingId;
      }

      id = R.id.tvBoxTypeDivider;
      AppCompatTextView tvBoxTypeDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxTypeDivider == null) {
        break missingId;
      }

      id = R.id.tvText;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeeded, so a root of another type fails
      // with ClassCastException rather than the missing-view exception.
      return new ItemDayInfo2Binding((LinearLayoutCompat) rootView, card1, card1BuyButton,
          card1Description, card1Image, card1Title, card2, card2Divider, card2Text1, card2Text2,
          card3, card3BuyButton, card3Description, card3Image, card3Title, imageBanner,
          layoutBannerType, layoutBoxType, layoutListContainer, tvBannerTypeDivider, tvBoldText,
          tvBoxTypeDivider, tvText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail at bind time, instead of later
    // at the first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
