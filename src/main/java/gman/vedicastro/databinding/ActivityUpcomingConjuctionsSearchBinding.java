/*
 * Wraps the view tree of the layout resource activity_upcoming_conjuctions_search in an object
 * with one typed, final field per required child view, so callers reach those views without
 * repeated id lookups. Control enters through either inflate overload, which builds the tree and
 * hands its root to bind, or straight through bind when the tree already exists. bind finds every
 * required child by id, in a fixed order, and either passes them all to the private constructor or
 * throws, naming the first id it could not find. The root must be a FrameLayout, because bind
 * casts it to that type before constructing the binding.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;
import gman.vedicastro.utils.RadioGridGroup;

public final class ActivityUpcomingConjuctionsSearchBinding implements ViewBinding {
  /**
   * The view that was passed to bind, kept as a FrameLayout after bind's cast. It is private and
   * is exposed only through getRoot. Every other field is a descendant found by searching under
   * it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field below is non-null by construction, not by a check in this class. bind
   * returns early, before the constructor runs, whenever a lookup yields null, so no field is ever
   * left empty.
   */
  @NonNull
  public final AppCompatTextView back;

  @NonNull
  public final AppCompatTextView divider;

  @NonNull
  public final RecyclerView filtersRecyclerView;

  /**
   * The image fields from imageFuture to imageVenus are looked up under ids whose names match the
   * field names exactly. For lay_aspects, lay_time_frame and lay_top, the field name is the
   * camelCase form of an underscored id. Keep that in mind when searching the layout XML for these
   * views.
   */
  @NonNull
  public final AppCompatImageView imageFuture;

  @NonNull
  public final AppCompatImageView imageJupiter;

  @NonNull
  public final AppCompatImageView imageKetu;

  @NonNull
  public final AppCompatImageView imageMars;

  @NonNull
  public final AppCompatImageView imageMercury;

  @NonNull
  public final AppCompatImageView imageMoon;

  @NonNull
  public final AppCompatImageView imagePast;

  @NonNull
  public final AppCompatImageView imageRahu;

  @NonNull
  public final AppCompatImageView imageSaturn;

  @NonNull
  public final AppCompatImageView imageSun;

  @NonNull
  public final AppCompatImageView imageTime;

  @NonNull
  public final AppCompatImageView imageVenus;

  @NonNull
  public final LinearLayout layAspects;

  @NonNull
  public final LinearLayout layTimeFrame;

  @NonNull
  public final RelativeLayout layTop;

  /**
   * The LinearLayoutCompat fields are typed by the declared class of each view in the layout. If
   * the XML tag for one of these ids changes to another class, this field's type must change to
   * match, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat layoutFuture;

  @NonNull
  public final LinearLayoutCompat layoutIncludeCelebrity;

  @NonNull
  public final LinearLayoutCompat layoutJupiter;

  @NonNull
  public final LinearLayoutCompat layoutKetu;

  @NonNull
  public final LinearLayoutCompat layoutMars;

  @NonNull
  public final LinearLayoutCompat layoutMercury;

  @NonNull
  public final LinearLayoutCompat layoutMoon;

  @NonNull
  public final LinearLayoutCompat layoutPast;

  @NonNull
  public final LinearLayoutCompat layoutRahu;

  @NonNull
  public final LinearLayoutCompat layoutSaturn;

  @NonNull
  public final LinearLayoutCompat layoutSun;

  @NonNull
  public final LinearLayoutCompat layoutTime;

  @NonNull
  public final LinearLayoutCompat layoutToggleButtons;

  @NonNull
  public final LinearLayoutCompat layoutVenus;

  @NonNull
  public final LinearLayout llCustomTimeLayer;

  @NonNull
  public final RecyclerView planetsRecyclerView;

  /**
   * The RadioButton fields are looked up one by one, as well as through the groups that hold them.
   * Each one must exist under its own id, even when a caller only ever reads it through radioGroup
   * or radioGroupTime.
   */
  @NonNull
  public final RadioButton radio3Degree;

  @NonNull
  public final RadioButton radio5Degree;

  @NonNull
  public final RadioButton radioByNakshtra;

  @NonNull
  public final RadioButton radioBySign;

  @NonNull
  public final RadioButton radioCsutom;

  @NonNull
  public final RadioButton radioDummy;

  @NonNull
  public final RadioButton radioExact;

  @NonNull
  public final RadioButton radioFullYear;

  /**
   * Plain framework RadioGroup, looked up under R.id.radioGroup. It is separate from
   * radioGroupTime, which uses the project's own group class.
   */
  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Typed as the project's RadioGridGroup and found under the id radioGroup_time. The field name
   * drops the underscore, so the id and the field name differ in spelling.
   */
  @NonNull
  public final RadioGridGroup radioGroupTime;

  @NonNull
  public final RadioButton radioThisYear;

  @NonNull
  public final RadioButton radioThismont;

  @NonNull
  public final AppCompatTextView search;

  /**
   * Both switches are SwitchCompat views. Their checked state is read from the widgets themselves;
   * this binding stores no copy of it.
   */
  @NonNull
  public final SwitchCompat toggleCelebrity;

  @NonNull
  public final SwitchCompat toggleIncludeAspects;

  /**
   * Text view fields whose ids start with tv_ or tv are mapped to tv-prefixed camelCase names. For
   * example, tv_header_jupiter becomes tvHeaderJupiter, while tvMustContains and tvShare keep
   * their ids unchanged.
   */
  @NonNull
  public final AppCompatTextView tvChoosePlanet;

  @NonNull
  public final AppCompatTextView tvFutureDates;

  @NonNull
  public final AppCompatTextView tvHeaderJupiter;

  @NonNull
  public final AppCompatTextView tvHeaderKetu;

  @NonNull
  public final AppCompatTextView tvHeaderMars;

  @NonNull
  public final AppCompatTextView tvHeaderMercury;

  @NonNull
  public final AppCompatTextView tvHeaderMoon;

  @NonNull
  public final AppCompatTextView tvHeaderRahu;

  @NonNull
  public final AppCompatTextView tvHeaderSaturn;

  @NonNull
  public final AppCompatTextView tvHeaderSun;

  @NonNull
  public final AppCompatTextView tvHeaderVenus;

  @NonNull
  public final AppCompatTextView tvIncludeAspects;

  @NonNull
  public final AppCompatTextView tvMustContains;

  @NonNull
  public final AppCompatTextView tvPastDates;

  @NonNull
  public final AppCompatTextView tvSearchConjuctions;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvTimeRange;

  @NonNull
  public final AppCompatTextView tvToggleCelebrity;

  /**
   * The txt-prefixed fields are looked up under ids spelled exactly like the field names, such as
   * R.id.txtStartDate.
   */
  @NonNull
  public final AppCompatTextView txtChangeEndDate;

  @NonNull
  public final AppCompatTextView txtChangeStartDate;

  @NonNull
  public final AppCompatTextView txtEndDate;

  @NonNull
  public final AppCompatTextView txtSelectedTime;

  @NonNull
  public final AppCompatTextView txtStartDate;

  /**
   * The private constructor takes one argument per field, in the same order as the fields are
   * declared. bind passes them by position, and many neighbouring parameters share the type
   * AppCompatTextView. Reordering parameters or call arguments would therefore compile cleanly but
   * silently assign the wrong view to a field.
   */
  private ActivityUpcomingConjuctionsSearchBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView back, @NonNull AppCompatTextView divider,
      @NonNull RecyclerView filtersRecyclerView, @NonNull AppCompatImageView imageFuture,
      @NonNull AppCompatImageView imageJupiter, @NonNull AppCompatImageView imageKetu,
      @NonNull AppCompatImageView imageMars, @NonNull AppCompatImageView imageMercury,
      @NonNull AppCompatImageView imageMoon, @NonNull AppCompatImageView imagePast,
      @NonNull AppCompatImageView imageRahu, @NonNull AppCompatImageView imageSaturn,
      @NonNull AppCompatImageView imageSun, @NonNull AppCompatImageView imageTime,
      @NonNull AppCompatImageView imageVenus, @NonNull LinearLayout layAspects,
      @NonNull LinearLayout layTimeFrame, @NonNull RelativeLayout layTop,
      @NonNull LinearLayoutCompat layoutFuture, @NonNull LinearLayoutCompat layoutIncludeCelebrity,
      @NonNull LinearLayoutCompat layoutJupiter, @NonNull LinearLayoutCompat layoutKetu,
      @NonNull LinearLayoutCompat layoutMars, @NonNull LinearLayoutCompat layoutMercury,
      @NonNull LinearLayoutCompat layoutMoon, @NonNull LinearLayoutCompat layoutPast,
      @NonNull LinearLayoutCompat layoutRahu, @NonNull LinearLayoutCompat layoutSaturn,
      @NonNull LinearLayoutCompat layoutSun, @NonNull LinearLayoutCompat layoutTime,
      @NonNull LinearLayoutCompat layoutToggleButtons, @NonNull LinearLayoutCompat layoutVenus,
      @NonNull LinearLayout llCustomTimeLayer, @NonNull RecyclerView planetsRecyclerView,
      @NonNull RadioButton radio3Degree, @NonNull RadioButton radio5Degree,
      @NonNull RadioButton radioByNakshtra, @NonNull RadioButton radioBySign,
      @NonNull RadioButton radioCsutom, @NonNull RadioButton radioDummy,
      @NonNull RadioButton radioExact, @NonNull RadioButton radioFullYear,
      @NonNull RadioGroup radioGroup, @NonNull RadioGridGroup radioGroupTime,
      @NonNull RadioButton radioThisYear, @NonNull RadioButton radioThismont,
      @NonNull AppCompatTextView search, @NonNull SwitchCompat toggleCelebrity,
      @NonNull SwitchCompat toggleIncludeAspects, @NonNull AppCompatTextView tvChoosePlanet,
      @NonNull AppCompatTextView tvFutureDates, @NonNull AppCompatTextView tvHeaderJupiter,
      @NonNull AppCompatTextView tvHeaderKetu, @NonNull AppCompatTextView tvHeaderMars,
      @NonNull AppCompatTextView tvHeaderMercury, @NonNull AppCompatTextView tvHeaderMoon,
      @NonNull AppCompatTextView tvHeaderRahu, @NonNull AppCompatTextView tvHeaderSaturn,
      @NonNull AppCompatTextView tvHeaderSun, @NonNull AppCompatTextView tvHeaderVenus,
      @NonNull AppCompatTextView tvIncludeAspects, @NonNull AppCompatTextView tvMustContains,
      @NonNull AppCompatTextView tvPastDates, @NonNull AppCompatTextView tvSearchConjuctions,
      @NonNull AppCompatTextView tvShare, @NonNull AppCompatTextView tvTimeRange,
      @NonNull AppCompatTextView tvToggleCelebrity, @NonNull AppCompatTextView txtChangeEndDate,
      @NonNull AppCompatTextView txtChangeStartDate, @NonNull AppCompatTextView txtEndDate,
      @NonNull AppCompatTextView txtSelectedTime, @NonNull AppCompatTextView txtStartDate) {
    // Plain assignments with no checks. Non-null values are guaranteed only because bind rejects a
    // null before it gets here, so any new factory method must make the same checks first.
    this.rootView = rootView;
    this.back = back;
    this.divider = divider;
    this.filtersRecyclerView = filtersRecyclerView;
    this.imageFuture = imageFuture;
    this.imageJupiter = imageJupiter;
    this.imageKetu = imageKetu;
    this.imageMars = imageMars;
    this.imageMercury = imageMercury;
    this.imageMoon = imageMoon;
    this.imagePast = imagePast;
    this.imageRahu = imageRahu;
    this.imageSaturn = imageSaturn;
    this.imageSun = imageSun;
    this.imageTime = imageTime;
    this.imageVenus = imageVenus;
    this.layAspects = layAspects;
    this.layTimeFrame = layTimeFrame;
    this.layTop = layTop;
    this.layoutFuture = layoutFuture;
    this.layoutIncludeCelebrity = layoutIncludeCelebrity;
    this.layoutJupiter = layoutJupiter;
    this.layoutKetu = layoutKetu;
    this.layoutMars = layoutMars;
    this.layoutMercury = layoutMercury;
    this.layoutMoon = layoutMoon;
    this.layoutPast = layoutPast;
    this.layoutRahu = layoutRahu;
    this.layoutSaturn = layoutSaturn;
    this.layoutSun = layoutSun;
    this.layoutTime = layoutTime;
    this.layoutToggleButtons = layoutToggleButtons;
    this.layoutVenus = layoutVenus;
    this.llCustomTimeLayer = llCustomTimeLayer;
    this.planetsRecyclerView = planetsRecyclerView;
    this.radio3Degree = radio3Degree;
    this.radio5Degree = radio5Degree;
    this.radioByNakshtra = radioByNakshtra;
    this.radioBySign = radioBySign;
    this.radioCsutom = radioCsutom;
    this.radioDummy = radioDummy;
    this.radioExact = radioExact;
    this.radioFullYear = radioFullYear;
    this.radioGroup = radioGroup;
    this.radioGroupTime = radioGroupTime;
    this.radioThisYear = radioThisYear;
    this.radioThismont = radioThismont;
    this.search = search;
    this.toggleCelebrity = toggleCelebrity;
    this.toggleIncludeAspects = toggleIncludeAspects;
    this.tvChoosePlanet = tvChoosePlanet;
    this.tvFutureDates = tvFutureDates;
    this.tvHeaderJupiter = tvHeaderJupiter;
    this.tvHeaderKetu = tvHeaderKetu;
    this.tvHeaderMars = tvHeaderMars;
    this.tvHeaderMercury = tvHeaderMercury;
    this.tvHeaderMoon = tvHeaderMoon;
    this.tvHeaderRahu = tvHeaderRahu;
    this.tvHeaderSaturn = tvHeaderSaturn;
    this.tvHeaderSun = tvHeaderSun;
    this.tvHeaderVenus = tvHeaderVenus;
    this.tvIncludeAspects = tvIncludeAspects;
    this.tvMustContains = tvMustContains;
    this.tvPastDates = tvPastDates;
    this.tvSearchConjuctions = tvSearchConjuctions;
    this.tvShare = tvShare;
    this.tvTimeRange = tvTimeRange;
    this.tvToggleCelebrity = tvToggleCelebrity;
    this.txtChangeEndDate = txtChangeEndDate;
    this.txtChangeStartDate = txtChangeStartDate;
    this.txtEndDate = txtEndDate;
    this.txtSelectedTime = txtSelectedTime;
    this.txtStartDate = txtStartDate;
  }

  /**
   * Satisfies ViewBinding.getRoot, narrowing the return type to FrameLayout. It returns the exact
   * view that bind searched, not a copy or a new wrapper.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for callers with no parent. It delegates with a null parent and
   * attachToParent set to false.
   */
  @NonNull
  public static ActivityUpcomingConjuctionsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot resolve the root element's layout_ attributes
    // against a parent. The root view therefore carries no parent-specific layout params until
    // something adds it to a container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. When attachToParent is true, parent must be
   * non-null, because the attach is a direct addView call on it.
   */
  @NonNull
  public static ActivityUpcomingConjuctionsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag, whatever the caller asked for. With false,
    // LayoutInflater returns the inflated root itself rather than the parent, and bind needs that
    // root. The parent argument is still passed so the root's layout params can be generated from
    // it.
    View root = inflater.inflate(R.layout.activity_upcoming_conjuctions_search, parent, false);
    // The caller's attach request is carried out here by hand instead of inside inflate. Attaching
    // after inflation adds the same root the binding will wrap. Passing true with a null parent
    // makes the addView call throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. If a required view is missing, the exception is thrown
    // while root is already a child of parent.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout, for example one supplied by the framework
   * after setContentView. The view must be the layout's root, because descendants are searched
   * beneath it and the view itself is cast to FrameLayout.
   */
  @NonNull
  public static ActivityUpcomingConjuctionsSearchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing leaves the block
    // with its id kept for the error message.
    int id;
    // Labeled block. Each break jumps straight to the error path after the block, skipping all
    // later lookups and the constructor call. Falling through to the end of the block is
    // impossible because the block ends in a return.
    missingId: {
      // id is assigned before each lookup, so that on a break it still holds the id that failed.
      // That value drives the error message built after the block.
      id = R.id.back;
      // findChildViewById is generic, and the result type is inferred from the declared local
      // variable. A view of a different class under this id would therefore fail at this
      // assignment with a ClassCastException, not with the missing-view error below.
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Lookups follow the field declaration order, which is alphabetical by field name. Only the
      // first missing view is reported. For example, if both divider and search were absent, the
      // error would name divider.
      id = R.id.divider;
      AppCompatTextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.filtersRecyclerView;
      RecyclerView filtersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filtersRecyclerView == null) {
        break missingId;
      }

      // The image lookups follow the same pattern: set id, find the view, stop at the first null.
      // Each local variable holds its view until the single constructor call at the end.
      id = R.id.imageFuture;
      AppCompatImageView imageFuture = ViewBindings.findChildViewById(rootView, id);
      if (imageFuture == null) {
        break missingId;
      }

      id = R.id.imageJupiter;
      AppCompatImageView imageJupiter = ViewBindings.findChildViewById(rootView, id);
      if (imageJupiter == null) {
        break missingId;
      }

      id = R.id.imageKetu;
      AppCompatImageView imageKetu = ViewBindings.findChildViewById(rootView, id);
      if (imageKetu == null) {
        break missingId;
      }

      id = R.id.imageMars;
      AppCompatImageView imageMars = ViewBindings.findChildViewById(rootView, id);
      if (imageMars == null) {
        break missingId;
      }

      id = R.id.imageMercury;
      AppCompatImageView imageMercury = ViewBindings.findChildViewById(rootView, id);
      if (imageMercury == null) {
        break missingId;
      }

      id = R.id.imageMoon;
      AppCompatImageView imageMoon = ViewBindings.findChildViewById(rootView, id);
      if (imageMoon == null) {
        break missingId;
      }

      id = R.id.imagePast;
      AppCompatImageView imagePast = ViewBindings.findChildViewById(rootView, id);
      if (imagePast == null) {
        break missingId;
      }

      id = R.id.imageRahu;
      AppCompatImageView imageRahu = ViewBindings.findChildViewById(rootView, id);
      if (imageRahu == null) {
        break missingId;
      }

      id = R.id.imageSaturn;
      AppCompatImageView imageSaturn = ViewBindings.findChildViewById(rootView, id);
      if (imageSaturn == null) {
        break missingId;
      }

      id = R.id.imageSun;
      AppCompatImageView imageSun = ViewBindings.findChildViewById(rootView, id);
      if (imageSun == null) {
        break missingId;
      }

      id = R.id.imageTime;
      AppCompatImageView imageTime = ViewBindings.findChildViewById(rootView, id);
      if (imageTime == null) {
        break missingId;
      }

      id = R.id.imageVenus;
      AppCompatImageView imageVenus = ViewBindings.findChildViewById(rootView, id);
      if (imageVenus == null) {
        break missingId;
      }

      // Ids with underscores, such as lay_aspects, feed camelCase locals. The string in the error
      // message uses the id spelling, not the field name.
      id = R.id.lay_aspects;
      LinearLayout layAspects = ViewBindings.findChildViewById(rootView, id);
      if (layAspects == null) {
        break missingId;
      }

      id = R.id.lay_time_frame;
      LinearLayout layTimeFrame = ViewBindings.findChildViewById(rootView, id);
      if (layTimeFrame == null) {
        break missingId;
      }

      id = R.id.lay_top;
      // Looked up as a RelativeLayout, so this id must stay on a RelativeLayout (or a subclass) in
      // the XML, or the assignment throws a ClassCastException.
      RelativeLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.layoutFuture;
      LinearLayoutCompat layoutFuture = ViewBindings.findChildViewById(rootView, id);
      if (layoutFuture == null) {
        break missingId;
      }

      id = R.id.layoutIncludeCelebrity;
      LinearLayoutCompat layoutIncludeCelebrity = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeCelebrity == null) {
        break missingId;
      }

      id = R.id.layoutJupiter;
      LinearLayoutCompat layoutJupiter = ViewBindings.findChildViewById(rootView, id);
      if (layoutJupiter == null) {
        break missingId;
      }

      id = R.id.layoutKetu;
      LinearLayoutCompat layoutKetu = ViewBindings.findChildViewById(rootView, id);
      if (layoutKetu == null) {
        break missingId;
      }

      id = R.id.layoutMars;
      LinearLayoutCompat layoutMars = ViewBindings.findChildViewById(rootView, id);
      if (layoutMars == null) {
        break missingId;
      }

      id = R.id.layoutMercury;
      LinearLayoutCompat layoutMercury = ViewBindings.findChildViewById(rootView, id);
      if (layoutMercury == null) {
        break missingId;
      }

      id = R.id.layoutMoon;
      LinearLayoutCompat layoutMoon = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoon == null) {
        break missingId;
      }

      id = R.id.layoutPast;
      LinearLayoutCompat layoutPast = ViewBindings.findChildViewById(rootView, id);
      if (layoutPast == null) {
        break missingId;
      }

      id = R.id.layoutRahu;
      LinearLayoutCompat layoutRahu = ViewBindings.findChildViewById(rootView, id);
      if (layoutRahu == null) {
        break missingId;
      }

      id = R.id.layoutSaturn;
      LinearLayoutCompat layoutSaturn = ViewBindings.findChildViewById(rootView, id);
      if (layoutSaturn == null) {
        break missingId;
      }

      id = R.id.layoutSun;
      LinearLayoutCompat layoutSun = ViewBindings.findChildViewById(rootView, id);
      if (layoutSun == null) {
        break missingId;
      }

      id = R.id.layoutTime;
      LinearLayoutCompat layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.layoutToggleButtons;
      LinearLayoutCompat layoutToggleButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutToggleButtons == null) {
        break missingId;
      }

      id = R.id.layoutVenus;
      LinearLayoutCompat layoutVenus = ViewBindings.findChildViewById(rootView, id);
      if (layoutVenus == null) {
        break missingId;
      }

      // Unlike its neighbours, this view is typed as the framework LinearLayout, not
      // LinearLayoutCompat, matching what the XML declares for this id.
      id = R.id.llCustomTimeLayer;
      LinearLayout llCustomTimeLayer = ViewBindings.findChildViewById(rootView, id);
      if (llCustomTimeLayer == null) {
        break missingId;
      }

      // The second RecyclerView, found separately from filtersRecyclerView. This binding only
      // locates both lists; it sets no adapter or layout manager on either.
      id = R.id.planetsRecyclerView;
      RecyclerView planetsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (planetsRecyclerView == null) {
        break missingId;
      }

      // The radio button lookups are independent of the group lookups further down. A button that
      // exists but sits outside either group would still bind without error.
      id = R.id.radio3Degree;
      RadioButton radio3Degree = ViewBindings.findChildViewById(rootView, id);
      if (radio3Degree == null) {
        break missingId;
      }

      id = R.id.radio5Degree;
      RadioButton radio5Degree = ViewBindings.findChildViewById(rootView, id);
      if (radio5Degree == null) {
        break missingId;
      }

      id = R.id.radioByNakshtra;
      RadioButton radioByNakshtra = ViewBindings.findChildViewById(rootView, id);
      if (radioByNakshtra == null) {
        break missingId;
      }

      id = R.id.radioBySign;
      RadioButton radioBySign = ViewBindings.findChildViewById(rootView, id);
      if (radioBySign == null) {
        break missingId;
      }

      id = R.id.radioCsutom;
      RadioButton radioCsutom = ViewBindings.findChildViewById(rootView, id);
      if (radioCsutom == null) {
        break missingId;
      }

      id = R.id.radioDummy;
      RadioButton radioDummy = ViewBindings.findChildViewById(rootView, id);
      if (radioDummy == null) {
        break missingId;
      }

      id = R.id.radioExact;
      RadioButton radioExact = ViewBindings.findChildViewById(rootView, id);
      if (radioExact == null) {
        break missingId;
      }

      id = R.id.radioFullYear;
      RadioButton radioFullYear = ViewBindings.findChildViewById(rootView, id);
      if (radioFullYear == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The only lookup typed with the project's own RadioGridGroup class. Its id keeps an
      // underscore that the field name does not.
      id = R.id.radioGroup_time;
      RadioGridGroup radioGroupTime = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupTime == null) {
        break missingId;
      }

      id = R.id.radioThisYear;
      RadioButton radioThisYear = ViewBindings.findChildViewById(rootView, id);
      if (radioThisYear == null) {
        break missingId;
      }

      id = R.id.radioThismont;
      RadioButton radioThismont = ViewBindings.findChildViewById(rootView, id);
      if (radioThismont == null) {
        break missingId;
      }

      id = R.id.search;
      AppCompatTextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // Both SwitchCompat lookups must succeed before any of the text views are checked, because
      // the lookup order is fixed.
      id = R.id.toggleCelebrity;
      SwitchCompat toggleCelebrity = ViewBindings.findChildViewById(rootView, id);
      if (toggleCelebrity == null) {
        break missingId;
      }

      id = R.id.toggleIncludeAspects;
      SwitchCompat toggleIncludeAspects = ViewBindings.findChildViewById(rootView, id);
      if (toggleIncludeAspects == null) {
        break missingId;
      }

      // From here on, every remaining lookup is an AppCompatTextView. A single misplaced id among
      // them would still type-check and would only surface at run time.
      id = R.id.tv_choose_planet;
      AppCompatTextView tvChoosePlanet = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosePlanet == null) {
        break missingId;
      }

      id = R.id.tv_future_dates;
      AppCompatTextView tvFutureDates = ViewBindings.findChildViewById(rootView, id);
      if (tvFutureDates == null) {
        break missingId;
      }

      id = R.id.tv_header_jupiter;
      AppCompatTextView tvHeaderJupiter = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderJupiter == null) {
        break missingId;
      }

      id = R.id.tv_header_ketu;
      AppCompatTextView tvHeaderKetu = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderKetu == null) {
        break missingId;
      }

      id = R.id.tv_header_mars;
      AppCompatTextView tvHeaderMars = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderMars == null) {
        break missingId;
      }

      id = R.id.tv_header_mercury;
      AppCompatTextView tvHeaderMercury = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderMercury == null) {
        break missingId;
      }

      id = R.id.tv_header_moon;
      AppCompatTextView tvHeaderMoon = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderMoon == null) {
        break missingId;
      }

      id = R.id.tv_header_rahu;
      AppCompatTextView tvHeaderRahu = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderRahu == null) {
        break missingId;
      }

      id = R.id.tv_header_saturn;
      AppCompatTextView tvHeaderSaturn = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderSaturn == null) {
        break missingId;
      }

      id = R.id.tv_header_sun;
      AppCompatTextView tvHeaderSun = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderSun == null) {
        break missingId;
      }

      id = R.id.tv_header_venus;
      AppCompatTextView tvHeaderVenus = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderVenus == null) {
        break missingId;
      }

      id = R.id.tv_include_aspects;
      AppCompatTextView tvIncludeAspects = ViewBindings.findChildViewById(rootView, id);
      if (tvIncludeAspects == null) {
        break missingId;
      }

      // Mixed id styles sit side by side: tvMustContains is camelCase while its neighbours use
      // underscores. The id must be matched exactly as written.
      id = R.id.tvMustContains;
      AppCompatTextView tvMustContains = ViewBindings.findChildViewById(rootView, id);
      if (tvMustContains == null) {
        break missingId;
      }

      id = R.id.tv_past_dates;
      AppCompatTextView tvPastDates = ViewBindings.findChildViewById(rootView, id);
      if (tvPastDates == null) {
        break missingId;
      }

      id = R.id.tv_search_conjuctions;
      AppCompatTextView tvSearchConjuctions = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchConjuctions == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_time_range;
      AppCompatTextView tvTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRange == null) {
        break missingId;
      }

      id = R.id.tvToggleCelebrity;
      AppCompatTextView tvToggleCelebrity = ViewBindings.findChildViewById(rootView, id);
      if (tvToggleCelebrity == null) {
        break missingId;
      }

      id = R.id.txtChangeEndDate;
      AppCompatTextView txtChangeEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeEndDate == null) {
        break missingId;
      }

      id = R.id.txtChangeStartDate;
      AppCompatTextView txtChangeStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeStartDate == null) {
        break missingId;
      }

      id = R.id.txtEndDate;
      AppCompatTextView txtEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.id.txtSelectedTime;
      AppCompatTextView txtSelectedTime = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedTime == null) {
        break missingId;
      }

      // Last lookup. Only when this succeeds does control reach the return, so every local below
      // is known to be non-null.
      id = R.id.txtStartDate;
      AppCompatTextView txtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDate == null) {
        break missingId;
      }

      // Casts rootView to FrameLayout after all lookups have passed. A root of another type
      // therefore raises a ClassCastException, not the missing-view error. Arguments are passed in
      // exactly the constructor's parameter order.
      return new ActivityUpcomingConjuctionsSearchBinding((FrameLayout) rootView, back, divider,
          filtersRecyclerView, imageFuture, imageJupiter, imageKetu, imageMars, imageMercury,
          imageMoon, imagePast, imageRahu, imageSaturn, imageSun, imageTime, imageVenus, layAspects,
          layTimeFrame, layTop, layoutFuture, layoutIncludeCelebrity, layoutJupiter, layoutKetu,
          layoutMars, layoutMercury, layoutMoon, layoutPast, layoutRahu, layoutSaturn, layoutSun,
          layoutTime, layoutToggleButtons, layoutVenus, llCustomTimeLayer, planetsRecyclerView,
          radio3Degree, radio5Degree, radioByNakshtra, radioBySign, radioCsutom, radioDummy,
          radioExact, radioFullYear, radioGroup, radioGroupTime, radioThisYear, radioThismont,
          search, toggleCelebrity, toggleIncludeAspects, tvChoosePlanet, tvFutureDates,
          tvHeaderJupiter, tvHeaderKetu, tvHeaderMars, tvHeaderMercury, tvHeaderMoon, tvHeaderRahu,
          tvHeaderSaturn, tvHeaderSun, tvHeaderVenus, tvIncludeAspects, tvMustContains, tvPastDates,
          tvSearchConjuctions, tvShare, tvTimeRange, tvToggleCelebrity, txtChangeEndDate,
          txtChangeStartDate, txtEndDate, txtSelectedTime, txtStartDate);
    }
    // Reached only through a break, so id always holds one of the R.id constants tried above.
    // getResourceName turns it into the full package:type/entry name, which is more readable than
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as a NullPointerException carrying the resolved name. For example, if
    // txtStartDate were absent, the message would end with id/txtStartDate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
