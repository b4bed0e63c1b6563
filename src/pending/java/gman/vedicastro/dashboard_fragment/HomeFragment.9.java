package gman.vedicastro.dashboard_fragment;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.syrerel.models.DashboardModel;
import gman.vedicastro.R;
import gman.vedicastro.activity.AscendantActivity;
import gman.vedicastro.activity.BhutaDetailsActivity;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.activity.NakshatraUpcomingActivity;
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.base.BaseFragment;
import gman.vedicastro.logging.L;
import gman.vedicastro.offline.dashboard.OfflineBhutaDetailsActivity;
import gman.vedicastro.offline.dashboard.OfflineNakshatraListActivity;
import gman.vedicastro.offline.panchapakshi.OfflinePanchapakshiActivity;
import gman.vedicastro.offline.profile.OfflineProfileDetailPanchakaRahitaActivity;
import gman.vedicastro.panchapakshi.PanchapakshiActivity;
import gman.vedicastro.panchapakshi.PanchapakshiFreeUserActivity;
import gman.vedicastro.profile.PanchakaRahitaActivity;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Dashboard home fragment that builds its sections into linearLayoutContainer. Every section tap
 * decides at tap time between offline screens, online screens and purchase popups.
 */
public class HomeFragment extends BaseFragment {
    private LinearLayoutCompat linearLayoutContainer;
    /**
     * These location strings are read when a section is tapped and passed through as extras
     * unchanged. A null value is passed on as null.
     */
    private String Longitude, Latitude, LocationOffset, LocationName;
    /**
     * This Calendar is static, so every instance of this fragment shares it. The click handlers
     * read it when tapped, not when the section is built, so each screen opens for whatever date
     * the calendar holds at that moment.
     */
    private static Calendar forwardBackwardCal = Calendar.getInstance();
    /**
     * Used as the Context for inflating and for every Intent. It must be set before setNowViews
     * runs, or inflation fails and the whole section is skipped.
     */
    private DashBoard activity;

    // Inflates the "now" section, fills it from the given items and adds it to the container
    private void setNowViews(DashboardModel.DetailsModel.ItemModel items) {
        View view;
        AppCompatTextView tvHoraHeader, tvHoraTitle, tvHoraCaption,
                tvPanchapakshiHeader, tvPanchapakshiTitle, tvPanchapakshiSubTitle,
                tvNaksHeader, tvNaksTitle, tvNaksCaption,
                tvPanchakHeader, tvPanchakTitle, tvPanchakSubTitle,
                tvBhutaHeader, tvBhutaTitle, tvBhutaCaption,
                tvVelaHeader, tvVelaTitle, tvVelaCaption, tvAscendantTitle, tvAscendantHeader, tvAscendantCaption;
        RelativeLayout relHoraLayout, relPanchapokshiLayout, relNaksLayout, relPanchakLayout,
                relBhutaLayout, relVelaLayout, relDinaNaksLayout;
        LinearLayoutCompat lay_bhutas_velas, lay_ascendant;
        AppCompatImageView sign_image;

        try {
            view = View.inflate(activity, R.layout.item_dashboard_now_section, null);
            tvHoraHeader = view.findViewById(R.id.tvText1);
            tvHoraTitle = view.findViewById(R.id.tvText11);
            tvHoraCaption = view.findViewById(R.id.tvText12);

            tvPanchapakshiHeader = view.findViewById(R.id.tvText2);
            tvPanchapakshiTitle = view.findViewById(R.id.tvText22);
            tvPanchapakshiSubTitle = view.findViewById(R.id.tvText23);

            tvNaksHeader = view.findViewById(R.id.tvText3);
            tvNaksTitle = view.findViewById(R.id.tvText33);
            tvNaksCaption = view.findViewById(R.id.tvText34);

            tvPanchakHeader = view.findViewById(R.id.tvText4);
            tvPanchakTitle = view.findViewById(R.id.tvText44);
            tvPanchakSubTitle = view.findViewById(R.id.tvText45);

            tvBhutaHeader = view.findViewById(R.id.tvText5);
            tvBhutaTitle = view.findViewById(R.id.tvText55);
            tvBhutaCaption = view.findViewById(R.id.tvText56);

            tvVelaHeader = view.findViewById(R.id.tvText6);
            tvVelaTitle = view.findViewById(R.id.tvText66);
            tvVelaCaption = view.findViewById(R.id.tvText67);

            tvAscendantTitle = view.findViewById(R.id.tvText7);
            sign_image = view.findViewById(R.id.sign_image);

            tvAscendantHeader = view.findViewById(R.id.tvText77);
            tvAscendantCaption = view.findViewById(R.id.tvText78);

            tvAscendantTitle = view.findViewById(R.id.tvText7);
            tvAscendantHeader = view.findViewById(R.id.tvText77);
            tvAscendantCaption = view.findViewById(R.id.tvText78);

            relHoraLayout = view.findViewById(R.id.layoutHora);
            relPanchapokshiLayout = view.findViewById(R.id.layoutPanchapakshi);
            relNaksLayout = view.findViewById(R.id.layoutNaks);
            relPanchakLayout = view.findViewById(R.id.layoutPanchak);
            relBhutaLayout = view.findViewById(R.id.layoutBhuta);
            relVelaLayout = view.findViewById(R.id.layoutVela);
            lay_bhutas_velas = view.findViewById(R.id.lay_bhutas_velas);
            lay_ascendant = view.findViewById(R.id.lay_ascendant);
            relDinaNaksLayout = view.findViewById(R.id.layoutDinaNaks);

            // Setting the title based on application language
            AppCompatTextView title = view.findViewById(R.id.tv_title);
            // The heading text comes from the language preferences rather than a string resource,
            // so it follows the app's chosen language.
            title.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_now());

            // The ascendant block is visible in both modes. Only the Bhuta and Vela block is
            // hidden when offline.
            if (UtilsKt.getPrefs().isAppInOfflineMode()) {
                lay_ascendant.setVisibility(View.VISIBLE);
                lay_bhutas_velas.setVisibility(View.GONE);
            } else {
                lay_bhutas_velas.setVisibility(View.VISIBLE);
                lay_ascendant.setVisibility(View.VISIBLE);
            }

            // If getDetails() returns null, this throws. The outer catch then logs it, and the
            // section is never added to the container.
            System.out.println(":// now sections size " + items.getDetails().size());
            for (int i = 0; i < items.getDetails().size(); i++) {
                // A failing item is logged and the remaining items are still shown
                try {
                    // Switching on a null subType throws a NullPointerException, which the inner
                    // catch logs before moving to the next item. Unknown subTypes fall through
                    // silently, so their views keep the layout's default text and have no click
                    // handler.
                    switch (items.getDetails().get(i).getSubType()) {

                        case "ASCENDANT":
                            if (UtilsKt.getPrefs().isAppInOfflineMode()) {
                                // When the feature is locked offline, the title becomes an unlock
                                // prompt and the caption is cleared, so no ascendant value is
                                // shown.
                                if (!Pricing.getAscendant()) {
                                    tvAscendantTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_tap_to_unlock());
                                    tvAscendantHeader.setText(items.getDetails().get(i).getHeader());
                                    tvAscendantCaption.setText("");
                                    sign_image.setVisibility(View.GONE);
                                } else {
                                    tvAscendantTitle.setText(items.getDetails().get(i).getTitle());
                                    tvAscendantHeader.setText(items.getDetails().get(i).getHeader());
                                    // An empty caption leaves the caption view unchanged rather
                                    // than clearing it. A null caption throws after the title and
                                    // header are set, so the sign image is not updated for that
                                    // item.
                                    if (items.getDetails().get(i).getCaption().length() > 0) {
                                        tvAscendantCaption.setText("- " + items.getDetails().get(i).getCaption());
                                    }
                                    sign_image.setVisibility(View.VISIBLE);
                                    // The offline branch picks the sign image from the displayed
                                    // title. The online branch below uses getTitleKey instead.
                                    UtilsKt.load(sign_image,
                                            getSignImage(items.getDetails().get(i).getTitle()));
                                }


                            } else {
                                tvAscendantTitle.setText(items.getDetails().get(i).getTitle());
                                tvAscendantHeader.setText(items.getDetails().get(i).getHeader());
                                if (items.getDetails().get(i).getCaption().length() > 0) {
                                    tvAscendantCaption.setText("- " + items.getDetails().get(i).getCaption());
                                }
                                // Online, an empty title hides the sign image, so no image is
                                // loaded for a blank ascendant.
                                if (items.getDetails().get(i).getTitle().length() == 0) {
                                    sign_image.setVisibility(View.GONE);
                                } else {
                                    sign_image.setVisibility(View.VISIBLE);
                                    UtilsKt.load(sign_image,
                                            getSignImage(items.getDetails().get(i).getTitleKey()));
                                }
                            }


                            // The purchase flag is checked again on every tap. A purchase made
                            // after the section was built opens the Ascendant screen without
                            // rebuilding the view.
                            lay_ascendant.setOnClickListener(view1 -> {
                                if (Pricing.getAscendant()) {
                                    if (UtilsKt.getPrefs().isAppInOfflineMode()) {
                                        Intent i1 = new Intent(activity, AscendantActivity.class);
                                        // Only the date part of the shared calendar is passed, so
                                        // the time of day is dropped.
                                        i1.putExtra("dateformated", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                        i1.putExtra("lat", Latitude);
                                        i1.putExtra("lon", Longitude);
                                        i1.putExtra("placename", LocationName);
                                        i1.putExtra("locationOffset", LocationOffset);
                                        startActivity(i1);
                                    } else {
                                        Intent i1 = new Intent(activity, AscendantActivity.class);
                                        i1.putExtra("dateformated", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                        i1.putExtra("lat", Latitude);
                                        i1.putExtra("lon", Longitude);
                                        i1.putExtra("placename", LocationName);
                                        i1.putExtra("locationOffset", LocationOffset);
                                        startActivity(i1);
                                    }
                                } else {
                                    Intent intent = new Intent(activity, NewInAppPopUp.class);
                                    intent.putExtra("productId", "1326");
                                    intent.putExtra("type", "Ascendant");
                                    startActivity(intent);
                                }
                            });

                            break;
                        case "HORA":
                        // Both subTypes write to the same three views and replace the same
                        // listener. If both are present, the later item in the list wins.
                        case "HORA_ANOTHER":
                            tvHoraHeader.setText(items.getDetails().get(i).getHeader());
                            tvHoraTitle.setText(items.getDetails().get(i).getTitle());
                            tvHoraCaption.setText(items.getDetails().get(i).getCaption());
                            // The hora type is read from preferences at click time, so a later
                            // change takes effect without rebuilding the view.
                            relHoraLayout.setOnClickListener(v -> openHoraListActivity(UtilsKt.getPrefs().getHoraType()));
                            break;
                        case "PANCHAPAKSHI":
                            tvPanchapakshiHeader.setText(items.getDetails().get(i).getHeader());
                            tvPanchapakshiTitle.setText(items.getDetails().get(i).getTitle());
                            tvPanchapakshiSubTitle.setText(items.getDetails().get(i).getSubTitle());

                            relPanchapokshiLayout.setOnClickListener(v -> {
                                try {
                                    if (UtilsKt.getPrefs().isAppInOfflineMode()) {
                                        if (Pricing.getPanchapakshi()) {
                                            // With these patterns, a profile DOB of "2000-01-15
                                            // 06:30:00" becomes "Sat, Jan 15 2000, 06:30 AM". If
                                            // the stored DOB does not match the source pattern,
                                            // parse throws. The catch below then logs it, and no
                                            // screen opens.
                                            DateFormat sourceFormat = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss");
                                            DateFormat destinationFormat = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a");
                                            Date date1 = sourceFormat.parse(UtilsKt.getPrefs().getMasterProfileDOB());
                                            String birthDate = destinationFormat.format(date1);

                                            NativeUtils.event("OfflinePanchapakshi", true);
                                            Intent i1 = new Intent(activity, OfflinePanchapakshiActivity.class);
                                            i1.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                            i1.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                            i1.putExtra("formatedDate", destinationFormat.format(forwardBackwardCal.getTime()));

                                            // The offline Panchapakshi screen takes its location
                                            // from the saved location preference, not from this
                                            // fragment's Latitude and Longitude fields.
                                            i1.putExtra("lat", UtilsKt.getLocationPref().getLatitude());
                                            i1.putExtra("lon", UtilsKt.getLocationPref().getLongitude());
                                            i1.putExtra("locationOffset", UtilsKt.getLocationPref().getLocationOffset());
                                            i1.putExtra("lName", UtilsKt.getLocationPref().getLocationName());

                                            i1.putExtra("birthDate", birthDate);
                                            i1.putExtra("birthlat", UtilsKt.getPrefs().getMasterProfileLatitude());
                                            i1.putExtra("birthlon", UtilsKt.getPrefs().getMasterProfileLongitude());
                                            i1.putExtra("birthlocationOffset", UtilsKt.getPrefs().getMasterProfileLocationOffset());
                                            startActivity(i1);
                                        } else {
                                            // Even in offline mode, the free-user Panchapakshi
                                            // screen is opened only when the device is connected.
                                            // The online branch below opens it with no
                                            // connectivity check.
                                            if (NativeUtils.isDeveiceConnected()) {
                                                Intent _intent = new Intent(activity, PanchapakshiFreeUserActivity.class);
                                                _intent.putExtra("productId", "1200");
                                                _intent.putExtra("Latitude", Latitude);
                                                _intent.putExtra("Longitude", Longitude);
                                                _intent.putExtra("LocationOffset", LocationOffset);
                                                startActivity(_intent);
                                            } else
                                                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                                        }

                                    } else {
                                        if (Pricing.getPanchapakshi()) {
                                            NativeUtils.event("PanchapakshiDetail", true);
                                            Intent intent = new Intent(activity, PanchapakshiActivity.class);
                                            intent.putExtra("formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                            intent.putExtra("timeformatted", NativeUtils.dateFormatter("HH:mm:ss").format(forwardBackwardCal.getTime()));
                                            intent.putExtra("lat", Latitude);
                                            intent.putExtra("lon", Longitude);
                                            intent.putExtra("locationOffset", LocationOffset);
                                            intent.putExtra("lName", LocationName);
                                            startActivity(intent);
                                        } else {
                                            Intent _intent = new Intent(activity, PanchapakshiFreeUserActivity.class);
                                            _intent.putExtra("productId", "1200");
                                            _intent.putExtra("Latitude", Latitude);
                                            _intent.putExtra("Longitude", Longitude);
                                            _intent.putExtra("LocationOffset", LocationOffset);
                                            startActivity(_intent);
                                        }
                                    }
                                } catch (Exception e) {
                                    L.error(e);
                                }
                            });
                            break;
                        case "NAKSHATRA":
                            // The item is copied into a local here because the lambda below cannot
                            // capture the loop index i, which is not effectively final. The other
                            // handlers read only fields and preferences for the same reason.
                            DashboardModel.DetailsModel.ItemModel.DetailModel nakshatra = items.getDetails().get(i);
                            tvNaksHeader.setText(items.getDetails().get(i).getHeader());
                            tvNaksTitle.setText(items.getDetails().get(i).getTitle());
                            tvNaksCaption.setText(items.getDetails().get(i).getCaption());

                            relNaksLayout.setOnClickListener(view1 -> {
                                if (UtilsKt.getPrefs().isAppInOfflineMode()) {
                                    Intent intent = new Intent(activity, OfflineNakshatraListActivity.class);
                                    // The offline list needs no connectivity check. The online
                                    // list below shows a connection message instead of opening
                                    // when the device is offline.
                                    intent.putExtra("date", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(forwardBackwardCal.getTime()));
                                    startActivity(intent);
                                } else {
                                    if (NativeUtils.isDeveiceConnected()) {
                                        Intent i1 = new Intent(activity, NakshatraUpcomingActivity.class);
                                        i1.putExtra("lat", Latitude);
                                        i1.putExtra("lon", Longitude);
                                        i1.putExtra("placename", LocationName);
                                        i1.putExtra("locationOffset", LocationOffset);
                                        i1.putExtra("date", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(forwardBackwardCal.getTime()));
                                        i1.putExtra("NakshatraId", nakshatra.getNakshatraId());
                                        startActivity(i1);
                                    } else
                                        L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                                }

                            });
                            break;
                        case "PANCHAK":
                            tvPanchakHeader.setText(items.getDetails().get(i).getHeader());
                            // Panchak text is gated on the purchase flag when the section is
                            // built. The listener checks the flag again at tap time, so the label
                            // can lag behind a purchase until the section is rebuilt.
                            if (Pricing.getPanchakaRahita()) {
                                tvPanchakTitle.setText(items.getDetails().get(i).getTitle());
                                tvPanchakSubTitle.setText(items.getDetails().get(i).getSubTitle());
                            } else {
                                tvPanchakTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_purchase_unlock());
                                tvPanchakSubTitle.setText("");
                            }

                            relPanchakLayout.setOnClickListener(view1 -> {
                                if (Pricing.getPanchakaRahita()) {
                                    if (UtilsKt.getPrefs().isAppInOfflineMode()) {
                                        NativeUtils.event("OfflinePanchakaRahita", true);
                                        Intent intent = new Intent(activity, OfflineProfileDetailPanchakaRahitaActivity.class);
                                        intent.putExtra("formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                        intent.putExtra("timeformatted", NativeUtils.dateFormatter("HH:mm:ss").format(forwardBackwardCal.getTime()));
                                        intent.putExtra("lat", Latitude);
                                        intent.putExtra("lon", Longitude);
                                        intent.putExtra("locationOffset", LocationOffset);
                                        intent.putExtra("lName", LocationName);
                                        startActivity(intent);
                                    } else {
                                        if (NativeUtils.isDeveiceConnected()) {
                                            Intent intent = new Intent(activity, PanchakaRahitaActivity.class);
                                            intent.putExtra("formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                            intent.putExtra("timeformatted", NativeUtils.dateFormatter("HH:mm:ss").format(forwardBackwardCal.getTime()));
                                            intent.putExtra("lat", Latitude);
                                            intent.putExtra("lon", Longitude);
                                            intent.putExtra("locationOffset", LocationOffset);
                                            intent.putExtra("lName", LocationName);
                                            startActivity(intent);
                                        } else
                                            L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                                    }
                                } else {
                                    Intent intent = new Intent(activity, NewInAppPopUp.class);
                                    intent.putExtra("productId", "1030");
                                    // The Panchak purchase popup is the only one here sent with
                                    // IsFromPush set to true.
                                    intent.putExtra("IsFromPush", true);
                                    startActivity(intent);
                                }


                            });
                            break;
                        case "BHUTA":
                            tvBhutaHeader.setText(items.getDetails().get(i).getHeader());
                            tvBhutaTitle.setText(items.getDetails().get(i).getTitle());
                            tvBhutaCaption.setText(items.getDetails().get(i).getCaption());
                            relBhutaLayout.setOnClickListener(view12 -> {
                                // Bhuta and Vela share one purchase flag and one product id. Their
                                // intents differ only in the "type" and "deeplink" extras.
                                if (Pricing.getBhutaVelaGunas()) {
                                    if (UtilsKt.getPrefs().isAppInOfflineMode()) {
                                        Intent intent = new Intent(activity, OfflineBhutaDetailsActivity.class);
                                        // Offline detail screens get the date with its time. The
                                        // online branch sends only yyyy-MM-dd.
                                        intent.putExtra("formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(forwardBackwardCal.getTime()));
                                        intent.putExtra("lat", Latitude);
                                        intent.putExtra("lon", Longitude);
                                        intent.putExtra("placename", LocationName);
                                        intent.putExtra("locationOffset", LocationOffset);
                                        intent.putExtra("type", "Bhuta");
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(activity, BhutaDetailsActivity.class);
                                        intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                        intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                        intent.putExtra("lat", Latitude);
                                        intent.putExtra("lon", Longitude);
                                        intent.putExtra("dateformated", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                        intent.putExtra("placename", LocationName);
                                        intent.putExtra("locationOffset", LocationOffset);
                                        intent.putExtra("type", "Bhuta");
                                        startActivity(intent);
                                    }
                                } else {
                                    Intent intent = new Intent(activity, NewInAppPopUp.class);
                                    intent.putExtra("productId", "1289");
                                    intent.putExtra("type", "Bhuta");
                                    intent.putExtra("deeplink", "bhuta");
                                    startActivity(intent);
                                }
                            });
                            break;
                        case "VELA":
                            tvVelaHeader.setText(items.getDetails().get(i).getHeader());
                            tvVelaTitle.setText(items.getDetails().get(i).getTitle());
                            tvVelaCaption.setText(items.getDetails().get(i).getCaption());
                            relVelaLayout.setOnClickListener(view13 -> {
                                if (Pricing.getBhutaVelaGunas()) {
                                    if (UtilsKt.getPrefs().isAppInOfflineMode()) {
                                        Intent intent = new Intent(activity, OfflineBhutaDetailsActivity.class);
                                        intent.putExtra("formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(forwardBackwardCal.getTime()));
                                        intent.putExtra("lat", Latitude);
                                        intent.putExtra("lon", Longitude);
                                        intent.putExtra("placename", LocationName);
                                        intent.putExtra("locationOffset", LocationOffset);
                                        intent.putExtra("type", "Vela");
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(activity, BhutaDetailsActivity.class);
                                        intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                        intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                        intent.putExtra("lat", Latitude);
                                        intent.putExtra("lon", Longitude);
                                        intent.putExtra("dateformated", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                        intent.putExtra("placename", LocationName);
                                        intent.putExtra("locationOffset", LocationOffset);
                                        intent.putExtra("type", "Vela");
                                        startActivity(intent);
                                    }
                                } else {
                                    Intent intent = new Intent(activity, NewInAppPopUp.class);
                                    intent.putExtra("productId", "1289");
                                    intent.putExtra("type", "Vela");
                                    intent.putExtra("deeplink", "vela");
                                    startActivity(intent);
                                }
                            });
                            break;
                    }
                } catch (Exception ex) {
                    L.error(ex);
                }
            }

            // setMargins takes pixels, so the top gap is 4 px and does not scale with screen
            // density.
            LinearLayoutCompat.LayoutParams p = new LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
            p.setMargins(0, 4, 0, 0);
            view.setLayoutParams(p);
            // Each call adds a new view, so calling this twice shows the section twice. The view
            // is added even if some items failed inside the loop.
            linearLayoutContainer.addView(view);
        } catch (Exception e) {
            // Only the exception message is logged here, so a NullPointerException with no message
            // logs as null.
            L.m("Error", e.getMessage());
        }
    }

}
