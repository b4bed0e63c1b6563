package gman.vedicastro.custom_dashboard.ui.fragment;

import static gman.vedicastro.utils.UtilsKt.getLocationPref;
import static gman.vedicastro.utils.UtilsKt.getPrefs;
import static gman.vedicastro.utils.UtilsKt.load;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import com.syrerel.models.DashboardModel;
import gman.vedicastro.R;
import gman.vedicastro.activity.AscendantActivity;
import gman.vedicastro.activity.BhutaDetailsActivity;
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.custom_dashboard.listener.ICustomDashboardListener;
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
import java.text.DateFormat;
import java.util.Calendar;

/**
 * Dashboard fragment; setNowViews appends the "now" card to linearLayoutContainer, so the
 * container must be set before it runs.
 */
public class CustomHomeFragment extends Fragment implements ICustomDashboardListener {

    private LinearLayoutCompat linearLayoutContainer;

    /**
     * The location fields and forwardBackwardCal are read when a card is tapped, not when it is
     * bound, so taps always use their latest values. forwardBackwardCal must be non-null before
     * any tap.
     */
    private String LocationName;
    private String Latitude;
    private String Longitude;
    private String LocationOffset;
    private Calendar forwardBackwardCal;

    /**
     * Builds one "now" card from items and appends it to the container. Details are matched by
     * subType into fixed slots. An unknown subType is ignored. A repeated subType overwrites the
     * earlier one's texts and click listener, so the last one wins.
     */
    private void setNowViews(final DashboardModel.DetailsModel.ItemModel items) {

        try {
            // Inflated with no parent, so the root's layout params from XML are dropped; they are
            // set again before the view is added.
            View view1 = View.inflate(requireActivity(), R.layout.item_dashboard_now_section, null);
            final AppCompatTextView tvText1 = view1.findViewById(R.id.tvText1);
            final AppCompatTextView tvText11 = view1.findViewById(R.id.tvText11);
            final AppCompatTextView tvText12 = view1.findViewById(R.id.tvText12);

            final AppCompatTextView tvText2 = view1.findViewById(R.id.tvText2);
            final AppCompatTextView tvText22 = view1.findViewById(R.id.tvText22);
            final AppCompatTextView tvText23 = view1.findViewById(R.id.tvText23);

            final AppCompatTextView tvText3 = view1.findViewById(R.id.tvText3);
            final AppCompatTextView tvText33 = view1.findViewById(R.id.tvText33);
            final AppCompatTextView tvText34 = view1.findViewById(R.id.tvText34);

            final AppCompatTextView tvText4 = view1.findViewById(R.id.tvText4);
            final AppCompatTextView tvText44 = view1.findViewById(R.id.tvText44);
            final AppCompatTextView tvText45 = view1.findViewById(R.id.tvText45);

            final AppCompatTextView tvText5 = view1.findViewById(R.id.tvText5);
            final AppCompatTextView tvText55 = view1.findViewById(R.id.tvText55);
            final AppCompatTextView tvText56 = view1.findViewById(R.id.tvText56);

            final AppCompatTextView tvText6 = view1.findViewById(R.id.tvText6);
            final AppCompatTextView tvText66 = view1.findViewById(R.id.tvText66);
            final AppCompatTextView tvText67 = view1.findViewById(R.id.tvText67);

            final AppCompatTextView tvText7 = view1.findViewById(R.id.tvText7);

            final AppCompatImageView sign_image = view1.findViewById(R.id.sign_image);
            final AppCompatTextView tvText77 = view1.findViewById(R.id.tvText77);
            final AppCompatTextView tvText78 = view1.findViewById(R.id.tvText78);

            // These look up the same ids as tvText7, tvText77 and tvText78, so each pair is one
            // view; writing through either name changes the same text.
            final AppCompatTextView text7 = view1.findViewById(R.id.tvText7);
            final AppCompatTextView text77 = view1.findViewById(R.id.tvText77);
            final AppCompatTextView text78 = view1.findViewById(R.id.tvText78);

            final RelativeLayout layoutHora = view1.findViewById(R.id.layoutHora);
            final RelativeLayout layoutPanchapakshi = view1.findViewById(R.id.layoutPanchapakshi);
            final RelativeLayout layoutNaks = view1.findViewById(R.id.layoutNaks);
            final RelativeLayout layoutPanchak = view1.findViewById(R.id.layoutPanchak);
            final RelativeLayout layoutBhuta = view1.findViewById(R.id.layoutBhuta);
            final RelativeLayout layoutVela = view1.findViewById(R.id.layoutVela);
            final LinearLayoutCompat layBhutasVelas = view1.findViewById(R.id.lay_bhutas_velas);
            final LinearLayoutCompat layAscendant = view1.findViewById(R.id.lay_ascendant);
            final RelativeLayout layoutDinaNaks = view1.findViewById(R.id.layoutDinaNaks);
            final AppCompatTextView tvTitle = view1.findViewById(R.id.tv_title);

            tvTitle.setText(getPrefs().getLanguagePrefs().getStr_now());
            // Both modes show the ascendant row. Only offline mode hides the bhutas/velas row.
            if (getPrefs().isAppInOfflineMode()) {
                layAscendant.setVisibility(View.VISIBLE);
                layBhutasVelas.setVisibility(View.GONE);

            } else {
                layBhutasVelas.setVisibility(View.VISIBLE);
                layAscendant.setVisibility(View.VISIBLE);
            }
            System.out.println(":// now sections size "+items.getDetails().size());

            for (int i = 0; i < items.getDetails().size(); i++) {
                // a failing item is logged and skipped, the others are still shown
                try {
                    final DashboardModel.DetailsModel.ItemModel.DetailModel detail = items.getDetails().get(i);
                    // A null subType throws here; the per-item catch logs it and moves on to the
                    // next detail.
                    switch (detail.getSubType()) {
                        case "HORA":
                            tvText1.setText(detail.getHeader());
                            tvText11.setText(detail.getTitle());
                            tvText12.setText(detail.getCaption());
                            // The hora type is read from prefs at tap time, so a setting changed
                            // after binding still applies.
                            layoutHora.setOnClickListener(view -> openHoraListActivity(getPrefs().getHoraType()));
                            break;
                        // Fills the same hora slot as "HORA". If both arrive, whichever comes
                        // later in the list is shown.
                        case "HORA_ANOTHER":
                            tvText1.setText(detail.getHeader());
                            tvText11.setText(detail.getTitle());
                            tvText12.setText(detail.getCaption());
                            layoutHora.setOnClickListener(view -> openHoraListActivity(getPrefs().getHoraType()));
                            break;
                        case "PANCHAPAKSHI":
                            tvText2.setText(detail.getHeader());
                            tvText22.setText(detail.getTitle());
                            tvText23.setText(detail.getSubTitle());

                            // Everything in this handler, including a failed date parse or a
                            // detached fragment in requireActivity, is caught and logged instead
                            // of crashing the tap.
                            layoutPanchapakshi.setOnClickListener(view -> {
                                try {
                                    if (getPrefs().isAppInOfflineMode()) {
                                        // Purchase state is checked at tap time. A purchase made
                                        // after the card was bound opens the full screen without
                                        // rebuilding the card.
                                        if (Pricing.getPanchapakshi()) {
                                            // The stored DOB must be in "yyyy-MM-dd HH:mm:ss" or
                                            // parse throws. For example, "1990-05-14 06:30:00"
                                            // becomes "Mon, May 14 1990, 06:30 AM" with an English
                                            // locale.
                                            DateFormat sdfOlds = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss");
                                            DateFormat dateFormatter = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a");
                                            String birthDate = dateFormatter.format(sdfOlds.parse(getPrefs().getMasterProfileDOB()));

                                            NativeUtils.event("OfflinePanchapakshi", true);

                                            Intent intent = new Intent(requireActivity(), OfflinePanchapakshiActivity.class);
                                            intent.putExtra("ProfileId", getPrefs().getMasterProfileId());
                                            intent.putExtra("ProfileName", getPrefs().getMasterProfileName());
                                            intent.putExtra("formatedDate", dateFormatter.format(forwardBackwardCal.getTime()));
                                            // The offline path takes the current location from the
                                            // location preference, not from the fragment's
                                            // Latitude/Longitude fields. The birth location comes
                                            // from the master profile.
                                            intent.putExtra("lat", getLocationPref().getLatitude());
                                            intent.putExtra("lon", getLocationPref().getLongitude());
                                            intent.putExtra("locationOffset", getLocationPref().getLocationOffset());
                                            intent.putExtra("lName", getLocationPref().getLocationName());
                                            intent.putExtra("birthDate", birthDate);
                                            intent.putExtra("birthlat", getPrefs().getMasterProfileLatitude());
                                            intent.putExtra("birthlon", getPrefs().getMasterProfileLongitude());
                                            intent.putExtra("birthlocationOffset", getPrefs().getMasterProfileLocationOffset());

                                            startActivity(intent);
                                        } else if (NativeUtils.isDeveiceConnected()) {
                                            Intent intent = new Intent(requireActivity(), PanchapakshiFreeUserActivity.class);
                                            intent.putExtra("productId", "1200");
                                            intent.putExtra("Latitude", Latitude);
                                            intent.putExtra("Longitude", Longitude);
                                            intent.putExtra("LocationOffset", LocationOffset);
                                            startActivity(intent);
                                        } else {
                                            L.t(getPrefs().getLanguagePrefs().getStr_make_sure_device());
                                        }
                                    } else {
                                        // Online, neither branch checks connectivity before
                                        // starting the activity.
                                        if (Pricing.getPanchapakshi()) {
                                            NativeUtils.event("PanchapakshiDetail", true);

                                            Intent intent = new Intent(requireActivity(), PanchapakshiActivity.class);
                                            // Date and time go in separate extras, e.g.
                                            // "2024-03-05" and "14:07:00" from the same calendar
                                            // value.
                                            intent.putExtra("formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                            intent.putExtra("timeformatted", NativeUtils.dateFormatter("HH:mm:ss").format(forwardBackwardCal.getTime()));
                                            intent.putExtra("lat", Latitude);
                                            intent.putExtra("lon", Longitude);
                                            intent.putExtra("locationOffset", LocationOffset);
                                            intent.putExtra("lName", LocationName);
                                            startActivity(intent);
                                        } else {
                                            Intent intent = new Intent(requireActivity(), PanchapakshiFreeUserActivity.class);
                                            intent.putExtra("productId", "1200");
                                            intent.putExtra("Latitude", Latitude);
                                            intent.putExtra("Longitude", Longitude);
                                            intent.putExtra("LocationOffset", LocationOffset);
                                            startActivity(intent);
                                        }
                                    }
                                } catch (Exception e) {
                                    L.error(e);
                                }
                            });
                            break;
                        case "NAKSHATRA":
                            tvText3.setText(detail.getHeader());
                            tvText33.setText(detail.getTitle());
                            tvText34.setText(detail.getCaption());
                            // The tap only does something in offline mode; online it does nothing.
                            layoutNaks.setOnClickListener(view -> {
                                if (getPrefs().isAppInOfflineMode()) {
                                    Intent intent = new Intent(requireActivity(), OfflineNakshatraListActivity.class);
                                    intent.putExtra("date", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(forwardBackwardCal.getTime()));
                                    startActivity(intent);
                                }
                            });
                            break;
                        case "PANCHAK":
                            tvText4.setText(detail.getHeader());
                            // The unlock text is chosen once, at bind time. The click handler
                            // checks the purchase again, so the text may be stale until the card
                            // is rebuilt.
                            if (Pricing.getPanchakaRahita()) {
                                tvText44.setText(detail.getTitle());
                                tvText45.setText(detail.getSubTitle());
                            } else {
                                tvText44.setText(getPrefs().getLanguagePrefs().getStr_purchase_unlock());
                                // The subtitle is cleared so no earlier value shows next to the
                                // unlock prompt.
                                tvText45.setText("");
                            }
                            layoutPanchak.setOnClickListener(view -> {
                                if (Pricing.getPanchakaRahita()) {
                                    // Purchased users get the offline screen with no connectivity
                                    // check. The online screen needs a connection.
                                    if (getPrefs().isAppInOfflineMode()) {
                                        NativeUtils.event("OfflinePanchakaRahita", true);

                                        Intent intent = new Intent(requireActivity(), OfflineProfileDetailPanchakaRahitaActivity.class);
                                        intent.putExtra("formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                        intent.putExtra("timeformatted", NativeUtils.dateFormatter("HH:mm:ss").format(forwardBackwardCal.getTime()));
                                        intent.putExtra("lat", Latitude);
                                        intent.putExtra("lon", Longitude);
                                        intent.putExtra("locationOffset", LocationOffset);
                                        intent.putExtra("lName", LocationName);
                                        startActivity(intent);
                                    } else {
                                        if (NativeUtils.isDeveiceConnected()) {
                                            Intent intent = new Intent(requireActivity(), PanchakaRahitaActivity.class);
                                            intent.putExtra("formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                            intent.putExtra("timeformatted", NativeUtils.dateFormatter("HH:mm:ss").format(forwardBackwardCal.getTime()));
                                            intent.putExtra("lat", Latitude);
                                            intent.putExtra("lon", Longitude);
                                            intent.putExtra("locationOffset", LocationOffset);
                                            intent.putExtra("lName", LocationName);
                                            startActivity(intent);
                                        } else {
                                            L.t(getPrefs().getLanguagePrefs().getStr_make_sure_device());
                                        }

                                    }
                                } else {
                                    // IsFromPush is set to true on this path as well, even though
                                    // it is opened from a dashboard tap.
                                    Intent intent = new Intent(requireActivity(), NewInAppPopUp.class);
                                    intent.putExtra("productId", "1030");
                                    intent.putExtra("IsFromPush", true);
                                    startActivity(intent);
                                }
                            });
                            break;
                        case "BHUTA":
                            tvText5.setText(detail.getHeader());
                            tvText55.setText(detail.getTitle());
                            tvText56.setText(detail.getCaption());
                            layoutBhuta.setOnClickListener(view -> {
                                // In offline mode the screen opens without a purchase check.
                                // Online, opening it requires getBhutaVelaGunas.
                                if (getPrefs().isAppInOfflineMode()) {
                                    Intent intent = new Intent(requireActivity(), OfflineBhutaDetailsActivity.class);
                                    intent.putExtra("formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(forwardBackwardCal.getTime()));
                                    intent.putExtra("lat", Latitude);
                                    intent.putExtra("lon", Longitude);
                                    intent.putExtra("placename", LocationName);
                                    intent.putExtra("locationOffset", LocationOffset);
                                    // BHUTA and VELA open the same activities; only the "type"
                                    // extra ("Bhuta" or "Vela") tells them apart.
                                    intent.putExtra("type", "Bhuta");
                                    startActivity(intent);
                                } else {
                                    if (Pricing.getBhutaVelaGunas()) {
                                        Intent intent = new Intent(requireActivity(), BhutaDetailsActivity.class);
                                        intent.putExtra("ProfileId", getPrefs().getMasterProfileId());
                                        intent.putExtra("ProfileName", getPrefs().getMasterProfileName());
                                        intent.putExtra("lat", Latitude);
                                        intent.putExtra("lon", Longitude);
                                        intent.putExtra("placename", LocationName);
                                        intent.putExtra("locationOffset", LocationOffset);
                                        intent.putExtra("type", "Bhuta");
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(requireActivity(), NewInAppPopUp.class);
                                        // Bhuta and Vela share product "1289"; the type and
                                        // deeplink extras select the section.
                                        intent.putExtra("productId", "1289");
                                        intent.putExtra("type", "Bhuta");
                                        intent.putExtra("deeplink","bhuta");
                                        startActivity(intent);
                                    }
                                }
                            });
                            break;
                        case "VELA":
                            tvText6.setText(detail.getHeader());
                            tvText66.setText(detail.getTitle());
                            tvText67.setText(detail.getCaption());
                            layoutVela.setOnClickListener(view -> {
                                if (getPrefs().isAppInOfflineMode()) {
                                    Intent intent = new Intent(requireActivity(), OfflineBhutaDetailsActivity.class);
                                    intent.putExtra("formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(forwardBackwardCal.getTime()));
                                    intent.putExtra("lat", Latitude);
                                    intent.putExtra("lon", Longitude);
                                    intent.putExtra("placename", LocationName);
                                    intent.putExtra("locationOffset", LocationOffset);
                                    intent.putExtra("type", "Vela");
                                    startActivity(intent);
                                } else {
                                    if (Pricing.getBhutaVelaGunas()) {
                                        Intent intent = new Intent(requireActivity(), BhutaDetailsActivity.class);
                                        intent.putExtra("ProfileId", getPrefs().getMasterProfileId());
                                        intent.putExtra("ProfileName", getPrefs().getMasterProfileName());
                                        intent.putExtra("lat", Latitude);
                                        intent.putExtra("lon", Longitude);
                                        intent.putExtra("placename", LocationName);
                                        intent.putExtra("locationOffset", LocationOffset);
                                        intent.putExtra("type", "Vela");
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(requireActivity(), NewInAppPopUp.class);
                                        intent.putExtra("productId", "1289");
                                        intent.putExtra("type", "Vela");
                                        intent.putExtra("deeplink","vela");
                                        startActivity(intent);
                                    }
                                }
                            });
                            break;
                        case "ASCENDANT":
                            // Offline without the ascendant purchase, the title slot shows the
                            // unlock prompt, the header still shows, and the sign image is hidden.
                            if (getPrefs().isAppInOfflineMode()) {
                                if (!Pricing.getAscendant()) {
                                    text7.setText(getPrefs().getLanguagePrefs().getStr_tap_to_unlock());
                                    tvText77.setText(detail.getHeader());
                                    tvText78.setText("");
                                    sign_image.setVisibility(View.GONE);
                                } else {
                                    text7.setText(detail.getTitle());
                                    tvText77.setText(detail.getHeader());
                                    // A null caption throws here and the rest of the ascendant
                                    // detail is skipped. An empty caption leaves tvText78 with
                                    // whatever text it already had.
                                    if (detail.getCaption().length() > 0) {
                                        tvText78.setText("- " + detail.getCaption());
                                    }
                                    sign_image.setVisibility(View.VISIBLE);
                                    // Offline with the purchase, the sign image is loaded even
                                    // when the title is empty. Online, an empty title hides the
                                    // image instead.
                                    load(sign_image, getSignImage(detail.getTitle()));
                                }
                            } else {
                                text7.setText(detail.getTitle());
                                tvText77.setText(detail.getHeader());
                                if (detail.getCaption().length() > 0) {
                                    tvText78.setText("- " + detail.getCaption());
                                }
                                if (detail.getTitle().length() == 0) {
                                    sign_image.setVisibility(View.GONE);
                                } else {
                                    sign_image.setVisibility(View.VISIBLE);
                                    load(sign_image, getSignImage(detail.getTitle()));
                                }
                            }
                            // The listener is set on the whole ascendant row. Since the row is
                            // visible in both modes, it is tappable in both.
                            layAscendant.setOnClickListener(view -> {
                                if (Pricing.getAscendant()) {
                                    if (getPrefs().isAppInOfflineMode()) {
                                        final Intent intent = new Intent(requireActivity(), AscendantActivity.class);
                                        intent.putExtra("dateformated", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                        intent.putExtra("lat", Latitude);
                                        intent.putExtra("lon", Longitude);
                                        intent.putExtra("placename", LocationName);
                                        intent.putExtra("locationOffset", LocationOffset);
                                        startActivity(intent);
                                    } else {
                                        final Intent intent = new Intent(requireActivity(), AscendantActivity.class);
                                        intent.putExtra("dateformated", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                        intent.putExtra("lat", Latitude);
                                        intent.putExtra("lon", Longitude);
                                        intent.putExtra("placename", LocationName);
                                        intent.putExtra("locationOffset", LocationOffset);
                                        startActivity(intent);
                                    }
                                } else {
                                    Intent intent = new Intent(requireActivity(), NewInAppPopUp.class);
                                    intent.putExtra("productId", "1326");
                                    intent.putExtra("type","Ascendant");
                                    startActivity(intent);
                                }
                            });
                            break;
                    }
                } catch (Exception e) {
                    L.error(e);
                }
            }

            // Width fills the container and height wraps the content. The 4 in setMargins is in
            // pixels, not dp.
            LinearLayoutCompat.LayoutParams lp = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 4, 0, 0);
            view1.setLayoutParams(lp);
            // The card is added last, so any failure earlier in the method leaves nothing in the
            // container. Only per-detail failures still let the card be added.
            linearLayoutContainer.addView(view1);
        }catch (Exception e){
            // On failure only the exception message is logged, and the card is left out.
            L.m("Error",e.getMessage());
        }
    }

}
