/*
 * Binds the settings screen layout, R.layout.settingsfragment, to typed, non-null fields so
 * callers can reach each widget directly instead of repeating id lookups. Every instance goes
 * through bind. Both inflate overloads inflate the layout and pass its root to bind, which looks
 * up each required id under that root in a fixed order and hands the results to the private
 * constructor. If the root is not a LinearLayoutCompat, or any id is absent or holds a view of the
 * wrong class, bind throws instead of returning a partial object. Once built, the object only
 * holds final references. The views stay owned by the inflated hierarchy, and nothing here sets
 * their text, listeners, adapters or checked state.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import gman.vedicastro.R;

/**
 * Implements ViewBinding so code written against that interface can get the root through getRoot.
 * The class is final and its constructor is private, so the static inflate and bind methods are
 * the only way to obtain an instance.
 */
public final class SettingsfragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same view passed to bind, cast to
   * LinearLayoutCompat, so a layout whose top element has another class fails with
   * ClassCastException inside bind and never reaches this field.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Filled from R.id.ayanamsa_value, the first id bind checks. If this view is missing, the error
   * names it even when later views are missing too, because bind stops at the first failure and
   * never inspects the rest.
   */
  @NonNull
  public final AppCompatTextView ayanamsaValue;

  /**
   * Comes from R.id.bio_tog. Underscore-separated ids map to camelCase fields, so bio_tog becomes
   * bioTog. Apply the same rule in reverse when searching the layout for the element behind any
   * field here.
   */
  @NonNull
  public final SwitchCompat bioTog;

  @NonNull
  public final LinearLayoutCompat calculationContainer;

  @NonNull
  public final AppCompatTextView changePassword;

  /**
   * The id R.id.deleteaccount has no underscores or capitals, so the field name is identical to
   * the id. A rename on either side must be matched in bind, or the lookup there will not compile.
   */
  @NonNull
  public final AppCompatTextView deleteaccount;

  @NonNull
  public final LinearLayoutCompat destinyContainer;

  @NonNull
  public final AppCompatTextView disclaimer;

  /**
   * One of several AppCompatRadioButton fields. Mutual exclusion between radio buttons comes from
   * a RadioGroup parent in the view tree, and nothing in this class links eastIndian, northIndian
   * or southIndian to one another.
   */
  @NonNull
  public final AppCompatRadioButton eastIndian;

  /**
   * The SeekBar is bound as is. Its range, progress and change listener are not set anywhere in
   * this class, so they start from whatever the inflated layout defines until a caller changes
   * them.
   */
  @NonNull
  public final SeekBar fontSeekBar;

  /**
   * Comes from R.id.for_singed_user_1. The trailing digit segment joins without a separator, so
   * the ids ending in _1, _2 and _3 become forSingedUser1, forSingedUser2 and forSingedUser3. Each
   * is looked up and required separately.
   */
  @NonNull
  public final LinearLayoutCompat forSingedUser1;

  @NonNull
  public final LinearLayoutCompat forSingedUser2;

  @NonNull
  public final LinearLayoutCompat forSingedUser3;

  @NonNull
  public final AppCompatTextView help;

  /**
   * Typed as AppCompatImageView. The lookup result is cast to this class, so a plain ImageView at
   * R.id.img_dropdown would throw ClassCastException in bind, because ImageView is a superclass of
   * the field type and not a subclass.
   */
  @NonNull
  public final AppCompatImageView imgDropdown;

  @NonNull
  public final AppCompatImageView imgNotification;

  @NonNull
  public final AppCompatTextView invite;

  @NonNull
  public final LinearLayoutCompat journalSign;

  /**
   * The id R.id.karaka7 already fits a Java identifier, so it passes through unchanged. The same
   * holds for karaka8, which is checked immediately after it in bind.
   */
  @NonNull
  public final AppCompatRadioButton karaka7;

  @NonNull
  public final AppCompatRadioButton karaka8;

  @NonNull
  public final LinearLayoutCompat layBio;

  /**
   * Comes from R.id.lay_charaDasha. Only the underscore boundary changes case, while the existing
   * capital D inside the segment is kept, which gives layCharaDasha.
   */
  @NonNull
  public final LinearLayoutCompat layCharaDasha;

  @NonNull
  public final LinearLayoutCompat layDashaCalc;

  @NonNull
  public final RelativeLayout layLanguageSpanish;

  /**
   * Typed as a plain LinearLayout, unlike the many LinearLayoutCompat fields. LinearLayoutCompat
   * extends ViewGroup rather than LinearLayout, so changing this layout element to
   * LinearLayoutCompat would make the cast in bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout layPromocode;

  @NonNull
  public final RelativeLayout layTheme;

  @NonNull
  public final RelativeLayout layWallpaper;

  /**
   * The id R.id.layoutBlog is already camelCase, so it maps to the field unchanged. That is why
   * layoutBlog and layWallpaper sit side by side even though one id uses underscores and the other
   * does not.
   */
  @NonNull
  public final LinearLayoutCompat layoutBlog;

  @NonNull
  public final LinearLayoutCompat layoutCalculationSettings;

  @NonNull
  public final LinearLayoutCompat layoutFacebook;

  @NonNull
  public final LinearLayoutCompat layoutInstagram;

  @NonNull
  public final LinearLayoutCompat layoutOrganizeFolder;

  @NonNull
  public final LinearLayoutCompat layoutOthers;

  @NonNull
  public final RelativeLayout layoutPanchapakshi;

  @NonNull
  public final RelativeLayout layoutRateTheApp;

  @NonNull
  public final LinearLayoutCompat layoutTropicalNakshatras;

  @NonNull
  public final RelativeLayout layoutUseBio;

  @NonNull
  public final RelativeLayout layoutUseDeviceLocation;

  @NonNull
  public final LinearLayoutCompat layoutYoutube;

  @NonNull
  public final LinearLayoutCompat llAskAstro;

  @NonNull
  public final LinearLayoutCompat llRedeem;

  @NonNull
  public final LinearLayoutCompat llReminderPermission;

  /**
   * A text view whose contents this class never writes. It shows whatever the layout defines until
   * other code sets it, and the same applies to every text-bearing field here.
   */
  @NonNull
  public final AppCompatTextView loggedInName;

  @NonNull
  public final AppCompatTextView logout;

  @NonNull
  public final AppCompatRadioButton meanNode;

  @NonNull
  public final AppCompatRadioButton moon;

  @NonNull
  public final AppCompatRadioButton northIndian;

  @NonNull
  public final LinearLayoutCompat outerContainer;

  @NonNull
  public final LinearLayoutCompat outerTropical;

  @NonNull
  public final AppCompatTextView primaryLocName;

  @NonNull
  public final SwitchCompat primaryLocTog;

  @NonNull
  public final AppCompatTextView primaryLocation;

  @NonNull
  public final AppCompatTextView privacy;

  @NonNull
  public final AppCompatTextView profileSet;

  /**
   * Field name and id R.id.radioTwelveForamt are spelled identically, and the same is true of
   * radioTwentyFourForamt. Keep that spelling when searching the layout, since a corrected name
   * would find nothing.
   */
  @NonNull
  public final AppCompatRadioButton radioTwelveForamt;

  @NonNull
  public final AppCompatRadioButton radioTwentyFourForamt;

  /**
   * Only the RecyclerView reference is stored. No adapter or layout manager is attached here, so
   * this view, recyclerRdo and recylerView show nothing until callers supply both.
   */
  @NonNull
  public final RecyclerView recyclerDashaCalc;

  @NonNull
  public final RecyclerView recyclerRdo;

  /**
   * Bound from R.id.recylerView with the same spelling. In bind it is checked after recyclerRdo
   * because its name sorts later, c before l at the fifth letter.
   */
  @NonNull
  public final RecyclerView recylerView;

  @NonNull
  public final AppCompatTextView report;

  /**
   * The RadioGroup is bound independently of radioTwelveForamt and radioTwentyFourForamt. This
   * class does not check that those buttons sit inside it, so listening for changes on the group
   * only covers buttons that are its children in the view tree.
   */
  @NonNull
  public final RadioGroup rgTimeFormat;

  @NonNull
  public final RelativeLayout rltAscentant;

  @NonNull
  public final RelativeLayout rltChan;

  @NonNull
  public final RelativeLayout rltNaks;

  @NonNull
  public final RelativeLayout rltPanchakaRahita;

  @NonNull
  public final RelativeLayout rltRahuKala;

  @NonNull
  public final RelativeLayout rtDestiny;

  @NonNull
  public final RelativeLayout rtMajor;

  @NonNull
  public final RelativeLayout rtOuter;

  @NonNull
  public final RelativeLayout rtSookshma;

  @NonNull
  public final RelativeLayout rtTropical;

  @NonNull
  public final AppCompatTextView selectedThemeName;

  @NonNull
  public final AppCompatRadioButton showtransit;

  @NonNull
  public final AppCompatRadioButton showwithlagna;

  @NonNull
  public final AppCompatRadioButton showwithoutlagna;

  @NonNull
  public final LinearLayoutCompat sookshmaContainer;

  @NonNull
  public final AppCompatRadioButton southIndian;

  /**
   * The Spinner is bound without an adapter or selection listener. Reading its selection before a
   * caller sets an adapter yields no item, because this class puts no data into it.
   */
  @NonNull
  public final Spinner spinnerSelectPlanet;

  @NonNull
  public final LinearLayoutCompat subsCon;

  @NonNull
  public final AppCompatTextView subsType;

  /**
   * In bind this is checked before switchReminder, because the checks follow the field names in
   * character order, where uppercase S sorts before lowercase i.
   */
  @NonNull
  public final SwitchCompat swShortCut;

  @NonNull
  public final SwitchCompat switchReminder;

  /**
   * This switch and the other tb-prefixed switches start in whatever checked state the layout
   * inflates with. This class never reads or sets isChecked, so any persisted preference has to be
   * applied by the caller after binding.
   */
  @NonNull
  public final SwitchCompat tbAscentant;

  @NonNull
  public final SwitchCompat tbChan;

  @NonNull
  public final SwitchCompat tbDestiny;

  @NonNull
  public final SwitchCompat tbHindi;

  @NonNull
  public final SwitchCompat tbHora;

  @NonNull
  public final SwitchCompat tbHoraAndAnotherHora;

  @NonNull
  public final SwitchCompat tbMajor;

  @NonNull
  public final SwitchCompat tbNaks;

  @NonNull
  public final SwitchCompat tbOuter;

  @NonNull
  public final SwitchCompat tbPanchakaRahita;

  @NonNull
  public final SwitchCompat tbPanchapakshi;

  @NonNull
  public final SwitchCompat tbRahuKala;

  @NonNull
  public final SwitchCompat tbSookshma;

  @NonNull
  public final SwitchCompat tbSpanish;

  @NonNull
  public final SwitchCompat tbTropical;

  @NonNull
  public final AppCompatTextView terms;

  @NonNull
  public final AppCompatRadioButton trueNode;

  @NonNull
  public final AppCompatTextView tvAscentant;

  @NonNull
  public final AppCompatTextView tvAskAstro;

  @NonNull
  public final AppCompatTextView tvAynamsaTitle;

  @NonNull
  public final AppCompatTextView tvBlog;

  @NonNull
  public final AppCompatTextView tvBranchPoints;

  @NonNull
  public final AppCompatTextView tvChan;

  @NonNull
  public final AppCompatTextView tvChangTheme;

  @NonNull
  public final AppCompatTextView tvChangeLanguages;

  @NonNull
  public final AppCompatTextView tvChangeTimeFormat;

  @NonNull
  public final AppCompatTextView tvCharaDashaTitle;

  @NonNull
  public final AppCompatTextView tvChooseThemmes;

  @NonNull
  public final AppCompatTextView tvCurrentPlan;

  @NonNull
  public final AppCompatTextView tvCustomReminder;

  /**
   * Typed as AppCompatRadioButton despite its tv prefix, as are tvHouseBased, tvSiderealNakshatra
   * and tvTropicalNakshatra. The declared type, not the prefix, decides what bind casts to and
   * which methods are available.
   */
  @NonNull
  public final AppCompatRadioButton tvDegreeBased;

  @NonNull
  public final AppCompatTextView tvDestiny;

  @NonNull
  public final AppCompatTextView tvFacebook;

  @NonNull
  public final AppCompatTextView tvFeaturedTools;

  @NonNull
  public final AppCompatTextView tvFindDates;

  @NonNull
  public final AppCompatTextView tvHindi;

  @NonNull
  public final AppCompatTextView tvHora;

  @NonNull
  public final AppCompatRadioButton tvHouseBased;

  @NonNull
  public final AppCompatTextView tvInstagram;

  @NonNull
  public final AppCompatTextView tvLanguagae;

  @NonNull
  public final AppCompatTextView tvLanguages;

  @NonNull
  public final AppCompatTextView tvLocationTitle;

  @NonNull
  public final AppCompatTextView tvMajor;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final AppCompatTextView tvMyJournal;

  @NonNull
  public final AppCompatTextView tvNaks;

  @NonNull
  public final AppCompatTextView tvOuter;

  @NonNull
  public final AppCompatTextView tvPanchakaRahita;

  @NonNull
  public final AppCompatTextView tvPanchapakshi;

  /**
   * Comes from R.id.tv_Promocode. The capital P after the underscore is kept, which gives
   * tvPromocode rather than a differently cased name.
   */
  @NonNull
  public final AppCompatTextView tvPromocode;

  @NonNull
  public final AppCompatTextView tvRahuKala;

  @NonNull
  public final AppCompatTextView tvRedeem;

  @NonNull
  public final AppCompatTextView tvReferTo;

  @NonNull
  public final AppCompatTextView tvReminder;

  @NonNull
  public final AppCompatTextView tvResetCalc;

  @NonNull
  public final AppCompatTextView tvSarvasatavargaHeader;

  @NonNull
  public final AppCompatTextView tvSelLanguage;

  @NonNull
  public final AppCompatTextView tvSelectLanguage;

  @NonNull
  public final AppCompatTextView tvSetTheme;

  @NonNull
  public final AppCompatTextView tvShortcutTitle;

  @NonNull
  public final AppCompatRadioButton tvSiderealNakshatra;

  @NonNull
  public final AppCompatTextView tvSookshma;

  @NonNull
  public final AppCompatTextView tvSpanish;

  @NonNull
  public final AppCompatTextView tvTransits;

  @NonNull
  public final AppCompatTextView tvTropical;

  @NonNull
  public final AppCompatRadioButton tvTropicalNakshatra;

  @NonNull
  public final AppCompatTextView tvWallpaper;

  @NonNull
  public final AppCompatTextView tvYoutube;

  /**
   * Declared as a plain TextView, so the lookup accepts TextView or any subclass at
   * R.id.tvkeyWallpaper. The AppCompatTextView fields accept only that class or its subclasses.
   */
  @NonNull
  public final TextView tvkeyWallpaper;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Typed as plain View, so any widget at R.id.view_line satisfies the cast and only its absence
   * can fail bind. The same applies to viewLineRahita.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineRahita;

  /**
   * An AppCompatTextView despite the view prefix, so text methods such as setText are available on
   * it directly, without a cast.
   */
  @NonNull
  public final AppCompatTextView viewNotificationBadge;

  /**
   * Typed as SwitchMaterial, which is narrower than the SwitchCompat used for the other switches.
   * A plain SwitchCompat element at R.id.wallpaperToggle would fail the cast in bind.
   */
  @NonNull
  public final SwitchMaterial wallpaperToggle;

  /**
   * Reached only from bind, which passes its arguments in the same order as these parameters. Many
   * neighbouring parameters share a type, so a swapped pair would still compile and would bind the
   * wrong widget. A new view must therefore go in the same position here, in the assignments and
   * in the call in bind.
   */
  private SettingsfragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView ayanamsaValue, @NonNull SwitchCompat bioTog,
      @NonNull LinearLayoutCompat calculationContainer, @NonNull AppCompatTextView changePassword,
      @NonNull AppCompatTextView deleteaccount, @NonNull LinearLayoutCompat destinyContainer,
      @NonNull AppCompatTextView disclaimer, @NonNull AppCompatRadioButton eastIndian,
      @NonNull SeekBar fontSeekBar, @NonNull LinearLayoutCompat forSingedUser1,
      @NonNull LinearLayoutCompat forSingedUser2, @NonNull LinearLayoutCompat forSingedUser3,
      @NonNull AppCompatTextView help, @NonNull AppCompatImageView imgDropdown,
      @NonNull AppCompatImageView imgNotification, @NonNull AppCompatTextView invite,
      @NonNull LinearLayoutCompat journalSign, @NonNull AppCompatRadioButton karaka7,
      @NonNull AppCompatRadioButton karaka8, @NonNull LinearLayoutCompat layBio,
      @NonNull LinearLayoutCompat layCharaDasha, @NonNull LinearLayoutCompat layDashaCalc,
      @NonNull RelativeLayout layLanguageSpanish, @NonNull LinearLayout layPromocode,
      @NonNull RelativeLayout layTheme, @NonNull RelativeLayout layWallpaper,
      @NonNull LinearLayoutCompat layoutBlog,
      @NonNull LinearLayoutCompat layoutCalculationSettings,
      @NonNull LinearLayoutCompat layoutFacebook, @NonNull LinearLayoutCompat layoutInstagram,
      @NonNull LinearLayoutCompat layoutOrganizeFolder, @NonNull LinearLayoutCompat layoutOthers,
      @NonNull RelativeLayout layoutPanchapakshi, @NonNull RelativeLayout layoutRateTheApp,
      @NonNull LinearLayoutCompat layoutTropicalNakshatras,
      @NonNull RelativeLayout layoutUseBio, @NonNull RelativeLayout layoutUseDeviceLocation,
      @NonNull LinearLayoutCompat layoutYoutube, @NonNull LinearLayoutCompat llAskAstro,
      @NonNull LinearLayoutCompat llRedeem, @NonNull LinearLayoutCompat llReminderPermission,
      @NonNull AppCompatTextView loggedInName, @NonNull AppCompatTextView logout,
      @NonNull AppCompatRadioButton meanNode, @NonNull AppCompatRadioButton moon,
      @NonNull AppCompatRadioButton northIndian, @NonNull LinearLayoutCompat outerContainer,
      @NonNull LinearLayoutCompat outerTropical, @NonNull AppCompatTextView primaryLocName,
      @NonNull SwitchCompat primaryLocTog, @NonNull AppCompatTextView primaryLocation,
      @NonNull AppCompatTextView privacy, @NonNull AppCompatTextView profileSet,
      @NonNull AppCompatRadioButton radioTwelveForamt,
      @NonNull AppCompatRadioButton radioTwentyFourForamt,
      @NonNull RecyclerView recyclerDashaCalc, @NonNull RecyclerView recyclerRdo,
      @NonNull RecyclerView recylerView, @NonNull AppCompatTextView report,
      @NonNull RadioGroup rgTimeFormat, @NonNull RelativeLayout rltAscentant,
      @NonNull RelativeLayout rltChan, @NonNull RelativeLayout rltNaks,
      @NonNull RelativeLayout rltPanchakaRahita, @NonNull RelativeLayout rltRahuKala,
      @NonNull RelativeLayout rtDestiny, @NonNull RelativeLayout rtMajor,
      @NonNull RelativeLayout rtOuter, @NonNull RelativeLayout rtSookshma,
      @NonNull RelativeLayout rtTropical, @NonNull AppCompatTextView selectedThemeName,
      @NonNull AppCompatRadioButton showtransit, @NonNull AppCompatRadioButton showwithlagna,
      @NonNull AppCompatRadioButton showwithoutlagna, @NonNull LinearLayoutCompat sookshmaContainer,
      @NonNull AppCompatRadioButton southIndian, @NonNull Spinner spinnerSelectPlanet,
      @NonNull LinearLayoutCompat subsCon, @NonNull AppCompatTextView subsType,
      @NonNull SwitchCompat swShortCut, @NonNull SwitchCompat switchReminder,
      @NonNull SwitchCompat tbAscentant, @NonNull SwitchCompat tbChan,
      @NonNull SwitchCompat tbDestiny, @NonNull SwitchCompat tbHindi,
      @NonNull SwitchCompat tbHora, @NonNull SwitchCompat tbHoraAndAnotherHora,
      @NonNull SwitchCompat tbMajor, @NonNull SwitchCompat tbNaks,
      @NonNull SwitchCompat tbOuter, @NonNull SwitchCompat tbPanchakaRahita,
      @NonNull SwitchCompat tbPanchapakshi, @NonNull SwitchCompat tbRahuKala,
      @NonNull SwitchCompat tbSookshma, @NonNull SwitchCompat tbSpanish,
      @NonNull SwitchCompat tbTropical, @NonNull AppCompatTextView terms,
      @NonNull AppCompatRadioButton trueNode, @NonNull AppCompatTextView tvAscentant,
      @NonNull AppCompatTextView tvAskAstro, @NonNull AppCompatTextView tvAynamsaTitle,
      @NonNull AppCompatTextView tvBlog, @NonNull AppCompatTextView tvBranchPoints,
      @NonNull AppCompatTextView tvChan, @NonNull AppCompatTextView tvChangTheme,
      @NonNull AppCompatTextView tvChangeLanguages, @NonNull AppCompatTextView tvChangeTimeFormat,
      @NonNull AppCompatTextView tvCharaDashaTitle, @NonNull AppCompatTextView tvChooseThemmes,
      @NonNull AppCompatTextView tvCurrentPlan, @NonNull AppCompatTextView tvCustomReminder,
      @NonNull AppCompatRadioButton tvDegreeBased, @NonNull AppCompatTextView tvDestiny,
      @NonNull AppCompatTextView tvFacebook, @NonNull AppCompatTextView tvFeaturedTools,
      @NonNull AppCompatTextView tvFindDates, @NonNull AppCompatTextView tvHindi,
      @NonNull AppCompatTextView tvHora, @NonNull AppCompatRadioButton tvHouseBased,
      @NonNull AppCompatTextView tvInstagram, @NonNull AppCompatTextView tvLanguagae,
      @NonNull AppCompatTextView tvLanguages, @NonNull AppCompatTextView tvLocationTitle,
      @NonNull AppCompatTextView tvMajor, @NonNull AppCompatTextView tvMore,
      @NonNull AppCompatTextView tvMyJournal, @NonNull AppCompatTextView tvNaks,
      @NonNull AppCompatTextView tvOuter, @NonNull AppCompatTextView tvPanchakaRahita,
      @NonNull AppCompatTextView tvPanchapakshi, @NonNull AppCompatTextView tvPromocode,
      @NonNull AppCompatTextView tvRahuKala, @NonNull AppCompatTextView tvRedeem,
      @NonNull AppCompatTextView tvReferTo, @NonNull AppCompatTextView tvReminder,
      @NonNull AppCompatTextView tvResetCalc, @NonNull AppCompatTextView tvSarvasatavargaHeader,
      @NonNull AppCompatTextView tvSelLanguage, @NonNull AppCompatTextView tvSelectLanguage,
      @NonNull AppCompatTextView tvSetTheme, @NonNull AppCompatTextView tvShortcutTitle,
      @NonNull AppCompatRadioButton tvSiderealNakshatra, @NonNull AppCompatTextView tvSookshma,
      @NonNull AppCompatTextView tvSpanish, @NonNull AppCompatTextView tvTransits,
      @NonNull AppCompatTextView tvTropical, @NonNull AppCompatRadioButton tvTropicalNakshatra,
      @NonNull AppCompatTextView tvWallpaper, @NonNull AppCompatTextView tvYoutube,
      @NonNull TextView tvkeyWallpaper, @NonNull AppCompatTextView txtTitle,
      @NonNull View viewLine, @NonNull View viewLineRahita,
      @NonNull AppCompatTextView viewNotificationBadge,
      @NonNull SwitchMaterial wallpaperToggle) {
    // The assignments only store references. No listener, text, visibility or checked state is
    // touched, so every view keeps exactly the state it had after inflation.
    this.rootView = rootView;
    this.ayanamsaValue = ayanamsaValue;
    this.bioTog = bioTog;
    this.calculationContainer = calculationContainer;
    this.changePassword = changePassword;
    this.deleteaccount = deleteaccount;
    this.destinyContainer = destinyContainer;
    this.disclaimer = disclaimer;
    this.eastIndian = eastIndian;
    this.fontSeekBar = fontSeekBar;
    this.forSingedUser1 = forSingedUser1;
    this.forSingedUser2 = forSingedUser2;
    this.forSingedUser3 = forSingedUser3;
    this.help = help;
    this.imgDropdown = imgDropdown;
    this.imgNotification = imgNotification;
    this.invite = invite;
    this.journalSign = journalSign;
    this.karaka7 = karaka7;
    this.karaka8 = karaka8;
    this.layBio = layBio;
    this.layCharaDasha = layCharaDasha;
    this.layDashaCalc = layDashaCalc;
    this.layLanguageSpanish = layLanguageSpanish;
    this.layPromocode = layPromocode;
    this.layTheme = layTheme;
    this.layWallpaper = layWallpaper;
    this.layoutBlog = layoutBlog;
    this.layoutCalculationSettings = layoutCalculationSettings;
    this.layoutFacebook = layoutFacebook;
    this.layoutInstagram = layoutInstagram;
    this.layoutOrganizeFolder = layoutOrganizeFolder;
    this.layoutOthers = layoutOthers;
    this.layoutPanchapakshi = layoutPanchapakshi;
    this.layoutRateTheApp = layoutRateTheApp;
    this.layoutTropicalNakshatras = layoutTropicalNakshatras;
    this.layoutUseBio = layoutUseBio;
    this.layoutUseDeviceLocation = layoutUseDeviceLocation;
    this.layoutYoutube = layoutYoutube;
    this.llAskAstro = llAskAstro;
    this.llRedeem = llRedeem;
    this.llReminderPermission = llReminderPermission;
    this.loggedInName = loggedInName;
    this.logout = logout;
    this.meanNode = meanNode;
    this.moon = moon;
    this.northIndian = northIndian;
    this.outerContainer = outerContainer;
    this.outerTropical = outerTropical;
    this.primaryLocName = primaryLocName;
    this.primaryLocTog = primaryLocTog;
    this.primaryLocation = primaryLocation;
    this.privacy = privacy;
    this.profileSet = profileSet;
    this.radioTwelveForamt = radioTwelveForamt;
    this.radioTwentyFourForamt = radioTwentyFourForamt;
    this.recyclerDashaCalc = recyclerDashaCalc;
    this.recyclerRdo = recyclerRdo;
    this.recylerView = recylerView;
    this.report = report;
    this.rgTimeFormat = rgTimeFormat;
    this.rltAscentant = rltAscentant;
    this.rltChan = rltChan;
    this.rltNaks = rltNaks;
    this.rltPanchakaRahita = rltPanchakaRahita;
    this.rltRahuKala = rltRahuKala;
    this.rtDestiny = rtDestiny;
    this.rtMajor = rtMajor;
    this.rtOuter = rtOuter;
    this.rtSookshma = rtSookshma;
    this.rtTropical = rtTropical;
    this.selectedThemeName = selectedThemeName;
    this.showtransit = showtransit;
    this.showwithlagna = showwithlagna;
    this.showwithoutlagna = showwithoutlagna;
    this.sookshmaContainer = sookshmaContainer;
    this.southIndian = southIndian;
    this.spinnerSelectPlanet = spinnerSelectPlanet;
    this.subsCon = subsCon;
    this.subsType = subsType;
    this.swShortCut = swShortCut;
    this.switchReminder = switchReminder;
    this.tbAscentant = tbAscentant;
    this.tbChan = tbChan;
    this.tbDestiny = tbDestiny;
    this.tbHindi = tbHindi;
    this.tbHora = tbHora;
    this.tbHoraAndAnotherHora = tbHoraAndAnotherHora;
    this.tbMajor = tbMajor;
    this.tbNaks = tbNaks;
    this.tbOuter = tbOuter;
    this.tbPanchakaRahita = tbPanchakaRahita;
    this.tbPanchapakshi = tbPanchapakshi;
    this.tbRahuKala = tbRahuKala;
    this.tbSookshma = tbSookshma;
    this.tbSpanish = tbSpanish;
    this.tbTropical = tbTropical;
    this.terms = terms;
    this.trueNode = trueNode;
    this.tvAscentant = tvAscentant;
    this.tvAskAstro = tvAskAstro;
    this.tvAynamsaTitle = tvAynamsaTitle;
    this.tvBlog = tvBlog;
    this.tvBranchPoints = tvBranchPoints;
    this.tvChan = tvChan;
    this.tvChangTheme = tvChangTheme;
    this.tvChangeLanguages = tvChangeLanguages;
    this.tvChangeTimeFormat = tvChangeTimeFormat;
    this.tvCharaDashaTitle = tvCharaDashaTitle;
    this.tvChooseThemmes = tvChooseThemmes;
    this.tvCurrentPlan = tvCurrentPlan;
    this.tvCustomReminder = tvCustomReminder;
    this.tvDegreeBased = tvDegreeBased;
    this.tvDestiny = tvDestiny;
    this.tvFacebook = tvFacebook;
    this.tvFeaturedTools = tvFeaturedTools;
    this.tvFindDates = tvFindDates;
    this.tvHindi = tvHindi;
    this.tvHora = tvHora;
    this.tvHouseBased = tvHouseBased;
    this.tvInstagram = tvInstagram;
    this.tvLanguagae = tvLanguagae;
    this.tvLanguages = tvLanguages;
    this.tvLocationTitle = tvLocationTitle;
    this.tvMajor = tvMajor;
    this.tvMore = tvMore;
    this.tvMyJournal = tvMyJournal;
    this.tvNaks = tvNaks;
    this.tvOuter = tvOuter;
    this.tvPanchakaRahita = tvPanchakaRahita;
    this.tvPanchapakshi = tvPanchapakshi;
    this.tvPromocode = tvPromocode;
    this.tvRahuKala = tvRahuKala;
    this.tvRedeem = tvRedeem;
    this.tvReferTo = tvReferTo;
    this.tvReminder = tvReminder;
    this.tvResetCalc = tvResetCalc;
    this.tvSarvasatavargaHeader = tvSarvasatavargaHeader;
    this.tvSelLanguage = tvSelLanguage;
    this.tvSelectLanguage = tvSelectLanguage;
    this.tvSetTheme = tvSetTheme;
    this.tvShortcutTitle = tvShortcutTitle;
    this.tvSiderealNakshatra = tvSiderealNakshatra;
    this.tvSookshma = tvSookshma;
    this.tvSpanish = tvSpanish;
    this.tvTransits = tvTransits;
    this.tvTropical = tvTropical;
    this.tvTropicalNakshatra = tvTropicalNakshatra;
    this.tvWallpaper = tvWallpaper;
    this.tvYoutube = tvYoutube;
    this.tvkeyWallpaper = tvkeyWallpaper;
    this.txtTitle = txtTitle;
    this.viewLine = viewLine;
    this.viewLineRahita = viewLineRahita;
    this.viewNotificationBadge = viewNotificationBadge;
    // Last assignment. The order of these statements does not matter because each field is
    // independent, unlike the argument order in bind, which must match the parameter list.
    this.wallpaperToggle = wallpaperToggle;
  }

  /**
   * Overrides ViewBinding.getRoot, which returns View, with the narrower LinearLayoutCompat return
   * type. Callers get linear-layout methods without casting, and every call returns the same
   * object that bind received.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Use this when there is no parent. It delegates with a null parent and false, so the root's
   * layout_ attributes get no parent to build LayoutParams from, and the view stays detached until
   * the caller adds it somewhere.
   */
  @NonNull
  public static SettingsfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false is required with a null parent, because the three-argument overload calls
    // addView on the parent when attachToParent is true.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent may be null only when attachToParent is false, because the true branch
   * calls addView on it. A non-null parent lets the root receive proper LayoutParams even when it
   * is not attached yet.
   */
  @NonNull
  public static SettingsfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, so LayoutInflater returns the layout root itself. With
    // true it would return the parent, and bind would then search and cast the parent instead of
    // the settings layout. The parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.settingsfragment, parent, false);
    // Attaching happens after inflation, as a separate step, so the value handed to bind is the
    // layout root in both branches.
    if (attachToParent) {
      // Adds the root as the last child of parent. With attachToParent true and a null parent,
      // this throws NullPointerException before any lookup runs.
      parent.addView(root);
    }
    // Every binding object comes through bind, so both inflate paths get the same lookups, the
    // same failure reporting and the same constructor call.
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, not only on one inflated here. Each lookup
   * uses ViewBindings.findChildViewById, which reports absence by returning null, and that null is
   * what routes control to the error below.
   */
  @NonNull
  public static SettingsfragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so that its id can be reported.
    int id;
    // The labelled block lets any failed lookup break straight to the code after it, while the
    // success path returns from inside. The throw therefore runs only when a view is missing. Each
    // lookup writes id first, so id always holds the id that failed.
    missingId: {
      // Example: if the layout lacked change_password, the lookups for ayanamsa_value, bio_tog and
      // calculation_container succeed. Then id becomes R.id.change_password, that lookup returns
      // null, the break fires, and the message names change_password.
      id = R.id.ayanamsa_value;
      // The generic return type is inferred from the variable. A view that exists but has another
      // class throws ClassCastException on this assignment, before the null check, so a wrong
      // widget type is reported differently from a missing one.
      AppCompatTextView ayanamsaValue = ViewBindings.findChildViewById(rootView, id);
      // Null means no view with this id was found under rootView. Breaking here skips every later
      // lookup, so at most one missing id is ever reported per call.
      if (ayanamsaValue == null) {
        break missingId;
      }

      id = R.id.bio_tog;
      SwitchCompat bioTog = ViewBindings.findChildViewById(rootView, id);
      if (bioTog == null) {
        break missingId;
      }

      id = R.id.calculation_container;
      LinearLayoutCompat calculationContainer = ViewBindings.findChildViewById(rootView, id);
      if (calculationContainer == null) {
        break missingId;
      }

      id = R.id.change_password;
      AppCompatTextView changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.deleteaccount;
      AppCompatTextView deleteaccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteaccount == null) {
        break missingId;
      }

      id = R.id.destiny_container;
      LinearLayoutCompat destinyContainer = ViewBindings.findChildViewById(rootView, id);
      if (destinyContainer == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      AppCompatTextView disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.east_indian;
      AppCompatRadioButton eastIndian = ViewBindings.findChildViewById(rootView, id);
      if (eastIndian == null) {
        break missingId;
      }

      id = R.id.fontSeekBar;
      SeekBar fontSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (fontSeekBar == null) {
        break missingId;
      }

      // The id for_singed_user_1 becomes forSingedUser1. If someone renames the layout id but not
      // this line, the build fails because the R.id constant no longer exists, so the error cannot
      // slip through to runtime.
      id = R.id.for_singed_user_1;
      LinearLayoutCompat forSingedUser1 = ViewBindings.findChildViewById(rootView, id);
      if (forSingedUser1 == null) {
        break missingId;
      }

      id = R.id.for_singed_user_2;
      LinearLayoutCompat forSingedUser2 = ViewBindings.findChildViewById(rootView, id);
      if (forSingedUser2 == null) {
        break missingId;
      }

      id = R.id.for_singed_user_3;
      LinearLayoutCompat forSingedUser3 = ViewBindings.findChildViewById(rootView, id);
      if (forSingedUser3 == null) {
        break missingId;
      }

      id = R.id.help;
      AppCompatTextView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.img_dropdown;
      AppCompatImageView imgDropdown = ViewBindings.findChildViewById(rootView, id);
      if (imgDropdown == null) {
        break missingId;
      }

      id = R.id.img_notification;
      AppCompatImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.invite;
      AppCompatTextView invite = ViewBindings.findChildViewById(rootView, id);
      if (invite == null) {
        break missingId;
      }

      id = R.id.journal_sign;
      LinearLayoutCompat journalSign = ViewBindings.findChildViewById(rootView, id);
      if (journalSign == null) {
        break missingId;
      }

      id = R.id.karaka7;
      AppCompatRadioButton karaka7 = ViewBindings.findChildViewById(rootView, id);
      if (karaka7 == null) {
        break missingId;
      }

      id = R.id.karaka8;
      AppCompatRadioButton karaka8 = ViewBindings.findChildViewById(rootView, id);
      if (karaka8 == null) {
        break missingId;
      }

      id = R.id.lay_bio;
      LinearLayoutCompat layBio = ViewBindings.findChildViewById(rootView, id);
      if (layBio == null) {
        break missingId;
      }

      // The id uses mixed case, lay_charaDasha, so search for it with that exact casing. A
      // lowercase search would miss it.
      id = R.id.lay_charaDasha;
      LinearLayoutCompat layCharaDasha = ViewBindings.findChildViewById(rootView, id);
      if (layCharaDasha == null) {
        break missingId;
      }

      id = R.id.lay_dasha_calc;
      LinearLayoutCompat layDashaCalc = ViewBindings.findChildViewById(rootView, id);
      if (layDashaCalc == null) {
        break missingId;
      }

      id = R.id.lay_language_spanish;
      RelativeLayout layLanguageSpanish = ViewBindings.findChildViewById(rootView, id);
      if (layLanguageSpanish == null) {
        break missingId;
      }

      // The lookup result is cast to LinearLayout. This is the one container here not typed as
      // LinearLayoutCompat, so its layout element must stay LinearLayout or a subclass of it.
      id = R.id.lay_promocode;
      LinearLayout layPromocode = ViewBindings.findChildViewById(rootView, id);
      if (layPromocode == null) {
        break missingId;
      }

      id = R.id.lay_theme;
      RelativeLayout layTheme = ViewBindings.findChildViewById(rootView, id);
      if (layTheme == null) {
        break missingId;
      }

      id = R.id.lay_wallpaper;
      RelativeLayout layWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (layWallpaper == null) {
        break missingId;
      }

      id = R.id.layoutBlog;
      LinearLayoutCompat layoutBlog = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlog == null) {
        break missingId;
      }

      id = R.id.layoutCalculationSettings;
      LinearLayoutCompat layoutCalculationSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalculationSettings == null) {
        break missingId;
      }

      id = R.id.layoutFacebook;
      LinearLayoutCompat layoutFacebook = ViewBindings.findChildViewById(rootView, id);
      if (layoutFacebook == null) {
        break missingId;
      }

      id = R.id.layoutInstagram;
      LinearLayoutCompat layoutInstagram = ViewBindings.findChildViewById(rootView, id);
      if (layoutInstagram == null) {
        break missingId;
      }

      id = R.id.layoutOrganizeFolder;
      LinearLayoutCompat layoutOrganizeFolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrganizeFolder == null) {
        break missingId;
      }

      id = R.id.layoutOthers;
      LinearLayoutCompat layoutOthers = ViewBindings.findChildViewById(rootView, id);
      if (layoutOthers == null) {
        break missingId;
      }

      id = R.id.layoutPanchapakshi;
      RelativeLayout layoutPanchapakshi = ViewBindings.findChildViewById(rootView, id);
      if (layoutPanchapakshi == null) {
        break missingId;
      }

      id = R.id.layoutRateTheApp;
      RelativeLayout layoutRateTheApp = ViewBindings.findChildViewById(rootView, id);
      if (layoutRateTheApp == null) {
        break missingId;
      }

      id = R.id.layoutTropicalNakshatras;
      LinearLayoutCompat layoutTropicalNakshatras = ViewBindings.findChildViewById(rootView, id);
      if (layoutTropicalNakshatras == null) {
        break missingId;
      }

      id = R.id.layoutUseBio;
      RelativeLayout layoutUseBio = ViewBindings.findChildViewById(rootView, id);
      if (layoutUseBio == null) {
        break missingId;
      }

      id = R.id.layoutUseDeviceLocation;
      RelativeLayout layoutUseDeviceLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutUseDeviceLocation == null) {
        break missingId;
      }

      id = R.id.layoutYoutube;
      LinearLayoutCompat layoutYoutube = ViewBindings.findChildViewById(rootView, id);
      if (layoutYoutube == null) {
        break missingId;
      }

      id = R.id.llAskAstro;
      LinearLayoutCompat llAskAstro = ViewBindings.findChildViewById(rootView, id);
      if (llAskAstro == null) {
        break missingId;
      }

      id = R.id.llRedeem;
      LinearLayoutCompat llRedeem = ViewBindings.findChildViewById(rootView, id);
      if (llRedeem == null) {
        break missingId;
      }

      id = R.id.llReminderPermission;
      LinearLayoutCompat llReminderPermission = ViewBindings.findChildViewById(rootView, id);
      if (llReminderPermission == null) {
        break missingId;
      }

      id = R.id.logged_in_name;
      AppCompatTextView loggedInName = ViewBindings.findChildViewById(rootView, id);
      if (loggedInName == null) {
        break missingId;
      }

      id = R.id.logout;
      AppCompatTextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.mean_node;
      AppCompatRadioButton meanNode = ViewBindings.findChildViewById(rootView, id);
      if (meanNode == null) {
        break missingId;
      }

      id = R.id.moon;
      AppCompatRadioButton moon = ViewBindings.findChildViewById(rootView, id);
      if (moon == null) {
        break missingId;
      }

      id = R.id.north_indian;
      AppCompatRadioButton northIndian = ViewBindings.findChildViewById(rootView, id);
      if (northIndian == null) {
        break missingId;
      }

      id = R.id.outer_container;
      LinearLayoutCompat outerContainer = ViewBindings.findChildViewById(rootView, id);
      if (outerContainer == null) {
        break missingId;
      }

      id = R.id.outer_tropical;
      LinearLayoutCompat outerTropical = ViewBindings.findChildViewById(rootView, id);
      if (outerTropical == null) {
        break missingId;
      }

      id = R.id.primary_loc_name;
      AppCompatTextView primaryLocName = ViewBindings.findChildViewById(rootView, id);
      if (primaryLocName == null) {
        break missingId;
      }

      id = R.id.primary_loc_tog;
      SwitchCompat primaryLocTog = ViewBindings.findChildViewById(rootView, id);
      if (primaryLocTog == null) {
        break missingId;
      }

      id = R.id.primary_location;
      AppCompatTextView primaryLocation = ViewBindings.findChildViewById(rootView, id);
      if (primaryLocation == null) {
        break missingId;
      }

      id = R.id.privacy;
      AppCompatTextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.profile_set;
      AppCompatTextView profileSet = ViewBindings.findChildViewById(rootView, id);
      if (profileSet == null) {
        break missingId;
      }

      // Both time-format radio buttons are required one after the other. Removing either from the
      // layout fails bind even though rgTimeFormat, checked later, may still be present.
      id = R.id.radioTwelveForamt;
      AppCompatRadioButton radioTwelveForamt = ViewBindings.findChildViewById(rootView, id);
      if (radioTwelveForamt == null) {
        break missingId;
      }

      id = R.id.radioTwentyFourForamt;
      AppCompatRadioButton radioTwentyFourForamt = ViewBindings.findChildViewById(rootView, id);
      if (radioTwentyFourForamt == null) {
        break missingId;
      }

      // All the RecyclerView lookups happen next to each other because of name order. A missing
      // one is reported before any of the tb switches, which sort later.
      id = R.id.recycler_dasha_calc;
      RecyclerView recyclerDashaCalc = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDashaCalc == null) {
        break missingId;
      }

      id = R.id.recycler_rdo;
      RecyclerView recyclerRdo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRdo == null) {
        break missingId;
      }

      // The id constant R.id.recylerView uses the same spelling as the field. A layout id spelled
      // any other way would not generate this constant, and this line would fail to compile.
      id = R.id.recylerView;
      RecyclerView recylerView = ViewBindings.findChildViewById(rootView, id);
      if (recylerView == null) {
        break missingId;
      }

      id = R.id.report;
      AppCompatTextView report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      // The RadioGroup is required even though its radio buttons are bound separately as their own
      // fields. Removing the group from the layout makes bind throw here.
      id = R.id.rgTimeFormat;
      RadioGroup rgTimeFormat = ViewBindings.findChildViewById(rootView, id);
      if (rgTimeFormat == null) {
        break missingId;
      }

      id = R.id.rlt_ascentant;
      RelativeLayout rltAscentant = ViewBindings.findChildViewById(rootView, id);
      if (rltAscentant == null) {
        break missingId;
      }

      id = R.id.rlt_chan;
      RelativeLayout rltChan = ViewBindings.findChildViewById(rootView, id);
      if (rltChan == null) {
        break missingId;
      }

      id = R.id.rlt_naks;
      RelativeLayout rltNaks = ViewBindings.findChildViewById(rootView, id);
      if (rltNaks == null) {
        break missingId;
      }

      id = R.id.rlt_panchaka_rahita;
      RelativeLayout rltPanchakaRahita = ViewBindings.findChildViewById(rootView, id);
      if (rltPanchakaRahita == null) {
        break missingId;
      }

      id = R.id.rlt_rahu_kala;
      RelativeLayout rltRahuKala = ViewBindings.findChildViewById(rootView, id);
      if (rltRahuKala == null) {
        break missingId;
      }

      id = R.id.rt_destiny;
      RelativeLayout rtDestiny = ViewBindings.findChildViewById(rootView, id);
      if (rtDestiny == null) {
        break missingId;
      }

      id = R.id.rt_major;
      RelativeLayout rtMajor = ViewBindings.findChildViewById(rootView, id);
      if (rtMajor == null) {
        break missingId;
      }

      id = R.id.rt_outer;
      RelativeLayout rtOuter = ViewBindings.findChildViewById(rootView, id);
      if (rtOuter == null) {
        break missingId;
      }

      id = R.id.rt_sookshma;
      RelativeLayout rtSookshma = ViewBindings.findChildViewById(rootView, id);
      if (rtSookshma == null) {
        break missingId;
      }

      id = R.id.rt_tropical;
      RelativeLayout rtTropical = ViewBindings.findChildViewById(rootView, id);
      if (rtTropical == null) {
        break missingId;
      }

      id = R.id.selected_theme_name;
      AppCompatTextView selectedThemeName = ViewBindings.findChildViewById(rootView, id);
      if (selectedThemeName == null) {
        break missingId;
      }

      id = R.id.showtransit;
      AppCompatRadioButton showtransit = ViewBindings.findChildViewById(rootView, id);
      if (showtransit == null) {
        break missingId;
      }

      id = R.id.showwithlagna;
      AppCompatRadioButton showwithlagna = ViewBindings.findChildViewById(rootView, id);
      if (showwithlagna == null) {
        break missingId;
      }

      id = R.id.showwithoutlagna;
      AppCompatRadioButton showwithoutlagna = ViewBindings.findChildViewById(rootView, id);
      if (showwithoutlagna == null) {
        break missingId;
      }

      id = R.id.sookshma_container;
      LinearLayoutCompat sookshmaContainer = ViewBindings.findChildViewById(rootView, id);
      if (sookshmaContainer == null) {
        break missingId;
      }

      id = R.id.south_indian;
      AppCompatRadioButton southIndian = ViewBindings.findChildViewById(rootView, id);
      if (southIndian == null) {
        break missingId;
      }

      // The Spinner is found and cast only. Adapters and selection are left to the caller, so a
      // successful bind says nothing about whether the Spinner has any items.
      id = R.id.spinnerSelectPlanet;
      Spinner spinnerSelectPlanet = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSelectPlanet == null) {
        break missingId;
      }

      id = R.id.subs_con;
      LinearLayoutCompat subsCon = ViewBindings.findChildViewById(rootView, id);
      if (subsCon == null) {
        break missingId;
      }

      id = R.id.subs_type;
      AppCompatTextView subsType = ViewBindings.findChildViewById(rootView, id);
      if (subsType == null) {
        break missingId;
      }

      // Checked before switchReminder because the checks run in field-name character order, and S
      // (uppercase) sorts before i.
      id = R.id.swShortCut;
      SwitchCompat swShortCut = ViewBindings.findChildViewById(rootView, id);
      if (swShortCut == null) {
        break missingId;
      }

      id = R.id.switchReminder;
      SwitchCompat switchReminder = ViewBindings.findChildViewById(rootView, id);
      if (switchReminder == null) {
        break missingId;
      }

      id = R.id.tb_ascentant;
      SwitchCompat tbAscentant = ViewBindings.findChildViewById(rootView, id);
      if (tbAscentant == null) {
        break missingId;
      }

      id = R.id.tb_chan;
      SwitchCompat tbChan = ViewBindings.findChildViewById(rootView, id);
      if (tbChan == null) {
        break missingId;
      }

      id = R.id.tb_destiny;
      SwitchCompat tbDestiny = ViewBindings.findChildViewById(rootView, id);
      if (tbDestiny == null) {
        break missingId;
      }

      id = R.id.tb_hindi;
      SwitchCompat tbHindi = ViewBindings.findChildViewById(rootView, id);
      if (tbHindi == null) {
        break missingId;
      }

      id = R.id.tb_hora;
      SwitchCompat tbHora = ViewBindings.findChildViewById(rootView, id);
      if (tbHora == null) {
        break missingId;
      }

      // A longer id, tb_hora_and_another_hora, becomes tbHoraAndAnotherHora, one capital per
      // underscore-separated segment. It sorts after tb_hora because it shares that prefix and
      // continues past it.
      id = R.id.tb_hora_and_another_hora;
      SwitchCompat tbHoraAndAnotherHora = ViewBindings.findChildViewById(rootView, id);
      if (tbHoraAndAnotherHora == null) {
        break missingId;
      }

      id = R.id.tb_major;
      SwitchCompat tbMajor = ViewBindings.findChildViewById(rootView, id);
      if (tbMajor == null) {
        break missingId;
      }

      id = R.id.tb_naks;
      SwitchCompat tbNaks = ViewBindings.findChildViewById(rootView, id);
      if (tbNaks == null) {
        break missingId;
      }

      id = R.id.tb_outer;
      SwitchCompat tbOuter = ViewBindings.findChildViewById(rootView, id);
      if (tbOuter == null) {
        break missingId;
      }

      id = R.id.tb_panchaka_rahita;
      SwitchCompat tbPanchakaRahita = ViewBindings.findChildViewById(rootView, id);
      if (tbPanchakaRahita == null) {
        break missingId;
      }

      id = R.id.tb_panchapakshi;
      SwitchCompat tbPanchapakshi = ViewBindings.findChildViewById(rootView, id);
      if (tbPanchapakshi == null) {
        break missingId;
      }

      id = R.id.tb_rahu_kala;
      SwitchCompat tbRahuKala = ViewBindings.findChildViewById(rootView, id);
      if (tbRahuKala == null) {
        break missingId;
      }

      id = R.id.tb_sookshma;
      SwitchCompat tbSookshma = ViewBindings.findChildViewById(rootView, id);
      if (tbSookshma == null) {
        break missingId;
      }

      id = R.id.tb_spanish;
      SwitchCompat tbSpanish = ViewBindings.findChildViewById(rootView, id);
      if (tbSpanish == null) {
        break missingId;
      }

      id = R.id.tb_tropical;
      SwitchCompat tbTropical = ViewBindings.findChildViewById(rootView, id);
      if (tbTropical == null) {
        break missingId;
      }

      id = R.id.terms;
      AppCompatTextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.true_node;
      AppCompatRadioButton trueNode = ViewBindings.findChildViewById(rootView, id);
      if (trueNode == null) {
        break missingId;
      }

      id = R.id.tv_ascentant;
      AppCompatTextView tvAscentant = ViewBindings.findChildViewById(rootView, id);
      if (tvAscentant == null) {
        break missingId;
      }

      id = R.id.tv_ask_astro;
      AppCompatTextView tvAskAstro = ViewBindings.findChildViewById(rootView, id);
      if (tvAskAstro == null) {
        break missingId;
      }

      id = R.id.tv_aynamsa_title;
      AppCompatTextView tvAynamsaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAynamsaTitle == null) {
        break missingId;
      }

      id = R.id.tv_blog;
      AppCompatTextView tvBlog = ViewBindings.findChildViewById(rootView, id);
      if (tvBlog == null) {
        break missingId;
      }

      // The id tvBranchPoints comes right after tv_blog because the order follows field names,
      // tvBlog then tvBranchPoints, and not the raw id strings.
      id = R.id.tvBranchPoints;
      AppCompatTextView tvBranchPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchPoints == null) {
        break missingId;
      }

      id = R.id.tv_chan;
      AppCompatTextView tvChan = ViewBindings.findChildViewById(rootView, id);
      if (tvChan == null) {
        break missingId;
      }

      id = R.id.tv_chang_theme;
      AppCompatTextView tvChangTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvChangTheme == null) {
        break missingId;
      }

      id = R.id.tv_change_languages;
      AppCompatTextView tvChangeLanguages = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeLanguages == null) {
        break missingId;
      }

      id = R.id.tv_change_time_format;
      AppCompatTextView tvChangeTimeFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeTimeFormat == null) {
        break missingId;
      }

      id = R.id.tv_chara_dasha_title;
      AppCompatTextView tvCharaDashaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCharaDashaTitle == null) {
        break missingId;
      }

      id = R.id.tvChooseThemmes;
      AppCompatTextView tvChooseThemmes = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseThemmes == null) {
        break missingId;
      }

      id = R.id.tv_current_plan;
      AppCompatTextView tvCurrentPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPlan == null) {
        break missingId;
      }

      id = R.id.tv_custom_reminder;
      AppCompatTextView tvCustomReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomReminder == null) {
        break missingId;
      }

      // Cast to AppCompatRadioButton. A TextView-only element at this id would throw
      // ClassCastException here, because a radio button is a subclass of TextView, not the other
      // way round.
      id = R.id.tvDegreeBased;
      AppCompatRadioButton tvDegreeBased = ViewBindings.findChildViewById(rootView, id);
      if (tvDegreeBased == null) {
        break missingId;
      }

      id = R.id.tv_destiny;
      AppCompatTextView tvDestiny = ViewBindings.findChildViewById(rootView, id);
      if (tvDestiny == null) {
        break missingId;
      }

      id = R.id.tv_facebook;
      AppCompatTextView tvFacebook = ViewBindings.findChildViewById(rootView, id);
      if (tvFacebook == null) {
        break missingId;
      }

      id = R.id.tvFeaturedTools;
      AppCompatTextView tvFeaturedTools = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturedTools == null) {
        break missingId;
      }

      id = R.id.tv_find_dates;
      AppCompatTextView tvFindDates = ViewBindings.findChildViewById(rootView, id);
      if (tvFindDates == null) {
        break missingId;
      }

      id = R.id.tv_hindi;
      AppCompatTextView tvHindi = ViewBindings.findChildViewById(rootView, id);
      if (tvHindi == null) {
        break missingId;
      }

      id = R.id.tv_hora;
      AppCompatTextView tvHora = ViewBindings.findChildViewById(rootView, id);
      if (tvHora == null) {
        break missingId;
      }

      id = R.id.tvHouseBased;
      AppCompatRadioButton tvHouseBased = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseBased == null) {
        break missingId;
      }

      id = R.id.tv_instagram;
      AppCompatTextView tvInstagram = ViewBindings.findChildViewById(rootView, id);
      if (tvInstagram == null) {
        break missingId;
      }

      id = R.id.tv_languagae;
      AppCompatTextView tvLanguagae = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguagae == null) {
        break missingId;
      }

      id = R.id.tv_languages;
      AppCompatTextView tvLanguages = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguages == null) {
        break missingId;
      }

      id = R.id.tv_location_title;
      AppCompatTextView tvLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTitle == null) {
        break missingId;
      }

      id = R.id.tv_major;
      AppCompatTextView tvMajor = ViewBindings.findChildViewById(rootView, id);
      if (tvMajor == null) {
        break missingId;
      }

      id = R.id.tv_more;
      AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_my_journal;
      AppCompatTextView tvMyJournal = ViewBindings.findChildViewById(rootView, id);
      if (tvMyJournal == null) {
        break missingId;
      }

      id = R.id.tv_naks;
      AppCompatTextView tvNaks = ViewBindings.findChildViewById(rootView, id);
      if (tvNaks == null) {
        break missingId;
      }

      id = R.id.tv_outer;
      AppCompatTextView tvOuter = ViewBindings.findChildViewById(rootView, id);
      if (tvOuter == null) {
        break missingId;
      }

      id = R.id.tv_panchaka_rahita;
      AppCompatTextView tvPanchakaRahita = ViewBindings.findChildViewById(rootView, id);
      if (tvPanchakaRahita == null) {
        break missingId;
      }

      id = R.id.tv_panchapakshi;
      AppCompatTextView tvPanchapakshi = ViewBindings.findChildViewById(rootView, id);
      if (tvPanchapakshi == null) {
        break missingId;
      }

      // The capital P in tv_Promocode must also match in the layout file. A lowercase tv_promocode
      // would produce a different R.id constant, and this line would not compile.
      id = R.id.tv_Promocode;
      AppCompatTextView tvPromocode = ViewBindings.findChildViewById(rootView, id);
      if (tvPromocode == null) {
        break missingId;
      }

      id = R.id.tv_rahu_kala;
      AppCompatTextView tvRahuKala = ViewBindings.findChildViewById(rootView, id);
      if (tvRahuKala == null) {
        break missingId;
      }

      id = R.id.tv_redeem;
      AppCompatTextView tvRedeem = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeem == null) {
        break missingId;
      }

      id = R.id.tvReferTo;
      AppCompatTextView tvReferTo = ViewBindings.findChildViewById(rootView, id);
      if (tvReferTo == null) {
        break missingId;
      }

      id = R.id.tv_reminder;
      AppCompatTextView tvReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvReminder == null) {
        break missingId;
      }

      id = R.id.tv_reset_calc;
      AppCompatTextView tvResetCalc = ViewBindings.findChildViewById(rootView, id);
      if (tvResetCalc == null) {
        break missingId;
      }

      id = R.id.tv_sarvasatavarga_header;
      AppCompatTextView tvSarvasatavargaHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSarvasatavargaHeader == null) {
        break missingId;
      }

      id = R.id.tv_sel_language;
      AppCompatTextView tvSelLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvSelLanguage == null) {
        break missingId;
      }

      id = R.id.tv_select_language;
      AppCompatTextView tvSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectLanguage == null) {
        break missingId;
      }

      id = R.id.tv_set_theme;
      AppCompatTextView tvSetTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvSetTheme == null) {
        break missingId;
      }

      id = R.id.tv_shortcut_title;
      AppCompatTextView tvShortcutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShortcutTitle == null) {
        break missingId;
      }

      id = R.id.tvSiderealNakshatra;
      AppCompatRadioButton tvSiderealNakshatra = ViewBindings.findChildViewById(rootView, id);
      if (tvSiderealNakshatra == null) {
        break missingId;
      }

      id = R.id.tv_sookshma;
      AppCompatTextView tvSookshma = ViewBindings.findChildViewById(rootView, id);
      if (tvSookshma == null) {
        break missingId;
      }

      id = R.id.tv_spanish;
      AppCompatTextView tvSpanish = ViewBindings.findChildViewById(rootView, id);
      if (tvSpanish == null) {
        break missingId;
      }

      id = R.id.tvTransits;
      AppCompatTextView tvTransits = ViewBindings.findChildViewById(rootView, id);
      if (tvTransits == null) {
        break missingId;
      }

      id = R.id.tv_tropical;
      AppCompatTextView tvTropical = ViewBindings.findChildViewById(rootView, id);
      if (tvTropical == null) {
        break missingId;
      }

      id = R.id.tvTropicalNakshatra;
      AppCompatRadioButton tvTropicalNakshatra = ViewBindings.findChildViewById(rootView, id);
      if (tvTropicalNakshatra == null) {
        break missingId;
      }

      id = R.id.tv_wallpaper;
      AppCompatTextView tvWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (tvWallpaper == null) {
        break missingId;
      }

      id = R.id.tv_youtube;
      AppCompatTextView tvYoutube = ViewBindings.findChildViewById(rootView, id);
      if (tvYoutube == null) {
        break missingId;
      }

      // Assigned to a plain TextView variable, so this cast is looser than the neighbouring
      // AppCompatTextView ones and accepts more element types at this id.
      id = R.id.tvkeyWallpaper;
      TextView tvkeyWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (tvkeyWallpaper == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Typed as View, so this check can fail only by absence. The other failure mode, a wrong
      // widget class, cannot happen for this id or for view_line_rahita.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_rahita;
      View viewLineRahita = ViewBindings.findChildViewById(rootView, id);
      if (viewLineRahita == null) {
        break missingId;
      }

      id = R.id.view_notification_badge;
      AppCompatTextView viewNotificationBadge = ViewBindings.findChildViewById(rootView, id);
      if (viewNotificationBadge == null) {
        break missingId;
      }

      // The last lookup. It is cast to SwitchMaterial, so a SwitchCompat element at this id would
      // throw ClassCastException even though the other switches accept SwitchCompat.
      id = R.id.wallpaperToggle;
      SwitchMaterial wallpaperToggle = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperToggle == null) {
        break missingId;
      }

      // Reached only after every child lookup succeeded. The cast of rootView is the final check,
      // so a root of another class throws ClassCastException here even though all the children
      // were found. The argument order must match the constructor's parameter order exactly.
      return new SettingsfragmentBinding((LinearLayoutCompat) rootView, ayanamsaValue, bioTog,
          calculationContainer, changePassword, deleteaccount, destinyContainer, disclaimer,
          eastIndian, fontSeekBar, forSingedUser1, forSingedUser2, forSingedUser3, help, imgDropdown,
          imgNotification, invite, journalSign, karaka7, karaka8, layBio, layCharaDasha,
          layDashaCalc, layLanguageSpanish, layPromocode, layTheme, layWallpaper, layoutBlog,
          layoutCalculationSettings, layoutFacebook, layoutInstagram, layoutOrganizeFolder,
          layoutOthers, layoutPanchapakshi, layoutRateTheApp, layoutTropicalNakshatras,
          layoutUseBio, layoutUseDeviceLocation, layoutYoutube, llAskAstro, llRedeem,
          llReminderPermission, loggedInName, logout, meanNode, moon, northIndian, outerContainer,
          outerTropical, primaryLocName, primaryLocTog, primaryLocation, privacy, profileSet,
          radioTwelveForamt, radioTwentyFourForamt, recyclerDashaCalc, recyclerRdo, recylerView,
          report, rgTimeFormat, rltAscentant, rltChan, rltNaks, rltPanchakaRahita, rltRahuKala,
          rtDestiny, rtMajor, rtOuter, rtSookshma, rtTropical, selectedThemeName, showtransit,
          showwithlagna, showwithoutlagna, sookshmaContainer, southIndian, spinnerSelectPlanet,
          subsCon, subsType, swShortCut, switchReminder, tbAscentant, tbChan, tbDestiny, tbHindi,
          tbHora, tbHoraAndAnotherHora, tbMajor, tbNaks, tbOuter, tbPanchakaRahita, tbPanchapakshi,
          tbRahuKala, tbSookshma, tbSpanish, tbTropical, terms, trueNode, tvAscentant, tvAskAstro,
          tvAynamsaTitle, tvBlog, tvBranchPoints, tvChan, tvChangTheme, tvChangeLanguages,
          tvChangeTimeFormat, tvCharaDashaTitle, tvChooseThemmes, tvCurrentPlan, tvCustomReminder,
          tvDegreeBased, tvDestiny, tvFacebook, tvFeaturedTools, tvFindDates, tvHindi, tvHora,
          tvHouseBased, tvInstagram, tvLanguagae, tvLanguages, tvLocationTitle, tvMajor, tvMore,
          tvMyJournal, tvNaks, tvOuter, tvPanchakaRahita, tvPanchapakshi, tvPromocode, tvRahuKala,
          tvRedeem, tvReferTo, tvReminder, tvResetCalc, tvSarvasatavargaHeader, tvSelLanguage,
          tvSelectLanguage, tvSetTheme, tvShortcutTitle, tvSiderealNakshatra, tvSookshma,
          tvSpanish, tvTransits, tvTropical, tvTropicalNakshatra, tvWallpaper, tvYoutube,
          tvkeyWallpaper, txtTitle, viewLine, viewLineRahita, viewNotificationBadge, wallpaperToggle);
    }
    // Reached only through a break, so id holds the failed lookup's id. getResourceName turns the
    // integer into package:type/entry form. For example, a missing help view yields a name ending
    // in id/help, which is easier to match against the layout than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers need no try or catch. No binding
    // object exists on this path, so a caller never receives an instance with null fields despite
    // the @NonNull annotations.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
