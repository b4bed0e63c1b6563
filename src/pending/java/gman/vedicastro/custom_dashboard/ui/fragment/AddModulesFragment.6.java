package gman.vedicastro.custom_dashboard.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.syrerel.models.DashboardModel;
import gman.vedicastro.R;
import gman.vedicastro.adapters.NakshatraAdapter;
import gman.vedicastro.custom_dashboard.listener.ICustomDashboardListener;
import gman.vedicastro.custom_dashboard.ui.activity.AddModuleActivity;
import gman.vedicastro.hora.HoraListActivity;
import gman.vedicastro.logging.L;
import gman.vedicastro.offline.dashboard.OfflineHoraListActivity;
import gman.vedicastro.utils.LinePagerIndicatorDecoration;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;
import java.util.Calendar;

/**
 * Builds dashboard sections by inflating one view per section and appending it to
 * linearLayoutContainer. The order of the set*Views calls is the order of the sections on screen.
 */
public class AddModulesFragment extends Fragment implements ICustomDashboardListener {

    private String
            LocationName,
            Latitude,
            Longitude,
            LocationOffset;

    private LinearLayoutCompat linearLayoutContainer;
    private AddModuleActivity activity;
    private Calendar forwardBackwardCal;

    @SuppressLint("SetTextI18n")
    private void setNowViews(DashboardModel.DetailsModel.ItemModel data) {
        try {
            // requireActivity() throws when the fragment is not attached. The outer catch then
            // drops this section.
            View vwNow = View.inflate(requireActivity(), R.layout.item_dashboard_now_section, null);
            AppCompatTextView
                    tvPanchangHeader = (AppCompatTextView) vwNow.findViewById(R.id.tvText1),
                    tvPanchangTitle = (AppCompatTextView) vwNow.findViewById(R.id.tvText11),
                    tvPanchangCaption = (AppCompatTextView) vwNow.findViewById(R.id.tvText12),

                    tvHorasHeader = (AppCompatTextView) vwNow.findViewById(R.id.tvText2),
                    tvHoraTitle = (AppCompatTextView) vwNow.findViewById(R.id.tvText22),
                    tvHoraCaption = (AppCompatTextView) vwNow.findViewById(R.id.tvText23),

                    tvPanchapakshiHeader = (AppCompatTextView) vwNow.findViewById(R.id.tvText3),
                    tvPanchapakshiTitle = (AppCompatTextView) vwNow.findViewById(R.id.tvText33),
                    tvPanchapakshiCaption = (AppCompatTextView) vwNow.findViewById(R.id.tvText34),

                    tvPanchakaHeader = (AppCompatTextView) vwNow.findViewById(R.id.tvText4),
                    tvPanchakTitle = (AppCompatTextView) vwNow.findViewById(R.id.tvText44),
                    tvPanchakCaption = (AppCompatTextView) vwNow.findViewById(R.id.tvText45),

                    tvBhutaHeader = (AppCompatTextView) vwNow.findViewById(R.id.tvText5),
                    tvBhutaTitle = (AppCompatTextView) vwNow.findViewById(R.id.tvText55),
                    tvBhutaCaption = (AppCompatTextView) vwNow.findViewById(R.id.tvText56),

                    tvVelaHeader = (AppCompatTextView) vwNow.findViewById(R.id.tvText6),
                    tvVelaTitle = (AppCompatTextView) vwNow.findViewById(R.id.tvText66),
                    tvVelaCaption = (AppCompatTextView) vwNow.findViewById(R.id.tvText67),

                    tvDinaNakTitle = (AppCompatTextView) vwNow.findViewById(R.id.tvText7);
            AppCompatImageView tvDinaNakImage = (AppCompatImageView) vwNow.findViewById(R.id.sign_image);
            AppCompatTextView
                    tvDinaNakHeader = (AppCompatTextView) vwNow.findViewById(R.id.tvText77),
                    tvDinaNakCaption = (AppCompatTextView) vwNow.findViewById(R.id.tvText78),

                    btDinaNakUnlock = (AppCompatTextView) vwNow.findViewById(R.id.tvText7),
                    btAscedantUnlock = (AppCompatTextView) vwNow.findViewById(R.id.tvText77),
                    btDinaNakSubUnlock = (AppCompatTextView) vwNow.findViewById(R.id.tvText78);

            RelativeLayout
                    layoutHora = (RelativeLayout) vwNow.findViewById(R.id.layoutHora),
                    layoutPanchaPakshi = (RelativeLayout) vwNow.findViewById(R.id.layoutPanchapakshi),
                    layoutNaks = (RelativeLayout) vwNow.findViewById(R.id.layoutNaks),
                    layoutPanchak = (RelativeLayout) vwNow.findViewById(R.id.layoutPanchak),
                    layoutBhuta = (RelativeLayout) vwNow.findViewById(R.id.layoutBhuta),
                    layoutVela = (RelativeLayout) vwNow.findViewById(R.id.layoutVela);
            LinearLayoutCompat
                    layoutBhutasVelas = (LinearLayoutCompat) vwNow.findViewById(R.id.lay_bhutas_velas),
                    layoutAscendant = (LinearLayoutCompat) vwNow.findViewById(R.id.lay_ascendant);
            RelativeLayout layoutDinaNaks = (RelativeLayout) vwNow.findViewById(R.id.layoutDinaNaks);
            AppCompatTextView tv_title = (AppCompatTextView) vwNow.findViewById(R.id.tv_title);
            tv_title.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_now());

            // Offline mode hides the bhutas/velas block. The ascendant block is visible in both
            // modes.
            if (UtilsKt.getPrefs().isAppInOfflineMode()) {
                layoutAscendant.setVisibility(View.VISIBLE);
                layoutBhutasVelas.setVisibility(View.GONE);
            } else {
                layoutBhutasVelas.setVisibility(View.VISIBLE);
                layoutAscendant.setVisibility(View.VISIBLE);
            }
            int viewType;
            // This fails with an exception if getDetails() is null, which skips the whole Now
            // section through the outer catch.
            System.out.println(":// now sections size " + data.getDetails().size());

            for (int i = 0; i < data.getDetails().size(); i++) {
                // This per-item try/catch logs one bad detail item and moves on to the next, so
                // the other cells still get filled. If the outer try fails before addView, the
                // whole Now section is left out without notice.
                try {
                    DashboardModel.DetailsModel.ItemModel.DetailModel detailModel = data.getDetails().get(i);

                    // Determine view type based on subType
                    switch (detailModel.getSubType()) {
                        case "HORA":
                            viewType = 0;
                            break;
                        case "HORA_ANOTHER":
                            viewType = 1;
                            break;
                        case "PANCHAPAKSHI":
                            viewType = 2;
                            break;
                        case "NAKSHATRA":
                            viewType = 3;
                            break;
                        case "PANCHAK":
                            viewType = 4;
                            break;
                        case "BHUTA":
                            viewType = 5;
                            break;
                        case "VELA":
                            viewType = 6;
                            break;
                        case "ASCENDANT":
                            viewType = 7;
                            break;
                        default:
                            viewType = -1; // Unknown type
                            break;
                    }

                    // HORA and HORA_ANOTHER write to the same three views, so if both occur in the
                    // list, the later one overwrites the earlier. Any viewType of -1 matches no
                    // case and the item is ignored.
                    switch (viewType) {
                        case 0: // HORA
                        case 1: // HORA_ANOTHER
                            tvPanchangHeader.setText(detailModel.getHeader());
                            tvPanchangTitle.setText(detailModel.getTitle());
                            tvPanchangCaption.setText(detailModel.getCaption());
                            break;
                        case 2: // PANCHAPAKSHI
                            tvHorasHeader.setText(detailModel.getHeader());
                            tvHoraTitle.setText(detailModel.getTitle());
                            tvHoraCaption.setText(detailModel.getSubTitle());
                            break;
                        case 3: // NAKSHATRA
                            tvPanchapakshiHeader.setText(detailModel.getHeader());
                            tvPanchapakshiTitle.setText(detailModel.getTitle());
                            tvPanchapakshiCaption.setText(detailModel.getCaption());
                            break;
                        case 4: // PANCHAK
                            tvPanchakaHeader.setText(detailModel.getHeader());
                            // When Pricing.getPanchakaRahita() is false, the real title and
                            // subtitle are replaced by the purchase-unlock text and an empty
                            // caption.
                            if (!Pricing.getPanchakaRahita()) {
                                tvPanchakTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_purchase_unlock());
                                tvPanchakCaption.setText("");
                            } else {
                                tvPanchakTitle.setText(detailModel.getTitle());
                                tvPanchakCaption.setText(detailModel.getSubTitle());
                            }
                            break;
                        case 5: // BHUTA
                            tvBhutaHeader.setText(detailModel.getHeader());
                            tvBhutaTitle.setText(detailModel.getTitle());
                            tvBhutaCaption.setText(detailModel.getCaption());
                            break;
                        case 6: // VELA
                            tvVelaHeader.setText(detailModel.getHeader());
                            tvVelaTitle.setText(detailModel.getTitle());
                            tvVelaCaption.setText(detailModel.getCaption());
                            break;
                        case 7: // ASCENDANT
                            if (UtilsKt.getPrefs().isAppInOfflineMode()) {
                                // In offline mode, ascendant content depends on
                                // Pricing.getAscendant(). When it is locked, the title shows the
                                // tap-to-unlock text, the caption is cleared and the sign image is
                                // hidden, so no sign is loaded.
                                if (!Pricing.getAscendant()) {
                                    tvDinaNakTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_tap_to_unlock());
                                    tvDinaNakHeader.setText(detailModel.getHeader());
                                    tvDinaNakCaption.setText("");
                                    tvDinaNakImage.setVisibility(View.GONE);
                                } else {
                                    tvDinaNakTitle.setText(detailModel.getTitle());
                                    tvDinaNakHeader.setText(detailModel.getHeader());
                                    // The caption is set only when it is non-empty. Otherwise the
                                    // view keeps whatever text the inflated layout gave it, rather
                                    // than being cleared as in the locked branch.
                                    if (detailModel.getCaption().length() > 0)
                                        tvDinaNakCaption.setText("- " + detailModel.getCaption());
                                    tvDinaNakImage.setVisibility(View.VISIBLE);
                                    UtilsKt.load(tvDinaNakImage, getSignImage(detailModel.getTitle()));
                                }
                            } else {
                                tvDinaNakTitle.setText(detailModel.getTitle());
                                tvDinaNakHeader.setText(detailModel.getHeader());
                                if (detailModel.getCaption().length() > 0)
                                    tvDinaNakCaption.setText("- " + detailModel.getCaption());
                                // The sign image is looked up from the title, so an empty title
                                // hides the image instead of loading from an empty key.
                                if (detailModel.getTitle().length() == 0) {
                                    tvDinaNakImage.setVisibility(View.GONE);
                                } else {
                                    tvDinaNakImage.setVisibility(View.VISIBLE);
                                    UtilsKt.load(tvDinaNakImage, getSignImage(detailModel.getTitle()));
                                }
                            }
                            break;
                    }
                } catch (Exception e) {
                    L.error(e);
                }
            }
            LinearLayoutCompat.LayoutParams lp = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
            // setMargins takes raw pixels, so the 4 px top gap gets visually smaller on denser
            // screens.
            lp.setMargins(0, (int) 4, 0, 0);
            vwNow.setLayoutParams(lp);
            linearLayoutContainer.addView(vwNow);
        } catch (Exception e) {
            L.m("Error", e.getMessage());
        }
    }

    private void setUpdatesViews(DashboardModel.DetailsModel.ItemModel data) {
        try {
            View vwDiet = View.inflate(requireActivity(), R.layout.item_dashboard_updates, null);

            AppCompatTextView tv_title = vwDiet.findViewById(R.id.tv_title);
            LinearLayoutCompat layHeader = vwDiet.findViewById(R.id.lay_header);

            // An empty title hides the whole header row, not just the text.
            if (data.getTitle().length() > 0) {
                layHeader.setVisibility(View.VISIBLE);
                tv_title.setText(data.getTitle());
            } else {
                layHeader.setVisibility(View.GONE);
            }

            RecyclerView recyclerView = (RecyclerView) vwDiet.findViewById(R.id.recylerView);
            // Fixed size tells RecyclerView that adapter content changes do not alter its own
            // size, so it can skip re-measuring on item updates.
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
            recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));

            UpdatesAdapter updateAdapter = new UpdatesAdapter(data);
            recyclerView.setAdapter(updateAdapter);
            // Nested scrolling is turned off, so this list does not take part in nested scroll
            // handling itself.
            recyclerView.setNestedScrollingEnabled(false);

            LinearLayoutCompat.LayoutParams lp = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, (int) 4, 0, 0);
            vwDiet.setLayoutParams(lp);
            linearLayoutContainer.addView(vwDiet);
        } catch (Exception e) {
            L.m("Error", e.getMessage());
        }
    }

    @SuppressLint("SetTextI18n")
    private void setTodayViews(DashboardModel.DetailsModel.ItemModel mData) {
        try {
            System.out.println("Offline Today ==> Entered ");
            View vwToday = View.inflate(requireActivity(), R.layout.item_dashboard_today, null);
            AppCompatTextView tvTodayTitle = (AppCompatTextView) vwToday.findViewById(R.id.tv_title);
            tvTodayTitle.setText(mData.getTitle());
            LinearLayoutCompat layoutTitleWithLine = (LinearLayoutCompat) vwToday.findViewById(R.id.layoutTitleWithLine);
            // The title text is set before the check, and an empty title hides the title-and-line
            // row as a whole.
            if (mData.getTitle().isEmpty()) {
                layoutTitleWithLine.setVisibility(View.GONE);
            } else {
                layoutTitleWithLine.setVisibility(View.VISIBLE);
            }

            RecyclerView recyclerView = (RecyclerView) vwToday.findViewById(R.id.recylerView);
            recyclerView.setHasFixedSize(true);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(requireActivity(), 2);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The grid has 2 spans. PANCHANG, TITHIYOGA and CHANDRABALA items take a full
                    // row and every other item takes half. The position indexes mData.getDetails()
                    // directly, so it only matches if the adapter lists those details in the same
                    // order. A position past the list end would throw.
                    if (mData.getDetails().get(position).getSubType().equals("PANCHANG") || mData.getDetails().get(position).getSubType().equals("TITHIYOGA") || mData.getDetails().get(position).getSubType().equals("CHANDRABALA"))
                        return 2;
                    else
                        return 1;
                }
            });
            recyclerView.setLayoutManager(gridLayoutManager);
            TodayAdapter todayItemAdapter = new TodayAdapter(mData);
            recyclerView.setAdapter(todayItemAdapter);
            recyclerView.setNestedScrollingEnabled(false);


            LinearLayoutCompat.LayoutParams lp = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, (int) 4, 0, 0);
            vwToday.setLayoutParams(lp);
            linearLayoutContainer.addView(vwToday);
        } catch (Exception e) {
            L.m("Error", e.getMessage());
        }
    }

    private void setNakshatraViews(DashboardModel.DetailsModel.ItemModel data) {
        try {
            View vwNakshatra = View.inflate(requireActivity(), R.layout.item_dashboard_nakshatra, null);
            AppCompatTextView tvNakshatraTitle = (AppCompatTextView) vwNakshatra.findViewById(R.id.tv_title);
            tvNakshatraTitle.setText(data.getTitle());

            RecyclerView recyclerView = (RecyclerView) vwNakshatra.findViewById(R.id.recylerView);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
            // This needs forwardBackwardCal to be set before the call. If it is null, the
            // exception is logged and the Nakshatra section is not added.
            NakshatraAdapter nakshatraAdapter = new NakshatraAdapter(activity, false, forwardBackwardCal.getTime(), data);
            recyclerView.setAdapter(nakshatraAdapter);
            recyclerView.setNestedScrollingEnabled(false);

            LinearLayoutCompat.LayoutParams lp = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, (int) 4, 0, 0);
            vwNakshatra.setLayoutParams(lp);
            linearLayoutContainer.addView(vwNakshatra);
        } catch (Exception e) {
            L.error(e);
        }
    }

    @SuppressLint("SetTextI18n")
    private void setAdvancedPanchangViews(DashboardModel.DetailsModel.ItemModel data) {
        try {
            View vwAdvancedPanchang = View.inflate(requireActivity(), R.layout.item_dashboard_advanced_panchang, null);
            AppCompatTextView tvTitle = vwAdvancedPanchang.findViewById(R.id.tv_title);

            tvTitle.setText(data.getTitle());
            LinearLayoutCompat layoutAdvancedPanchang = vwAdvancedPanchang.findViewById(R.id.layoutAdvancedPanchang);
            // The advanced panchang layout is shown only when there are no detail items, and
            // hidden as soon as there is at least one.
            layoutAdvancedPanchang.setVisibility(data.getDetails().isEmpty() ? View.VISIBLE : View.GONE);
            AppCompatImageView img_lock = vwAdvancedPanchang.findViewById(R.id.img_lock);
            // The lock icon appears whenever Pricing.getAdvancedPanchang() is false, whether or
            // not the list has items.
            img_lock.setVisibility(!Pricing.getAdvancedPanchang() ? View.VISIBLE : View.GONE);

            RecyclerView recyclerView = (RecyclerView) vwAdvancedPanchang.findViewById(R.id.recylerView);
            recyclerView.setHasFixedSize(true);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(requireActivity(), 2);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // DINA_NAKSHATRA items span both columns and all others take one. Like the
                    // Today grid, this relies on adapter positions matching data.getDetails() one
                    // to one.
                    if (data.getDetails().get(position).getSubType().equals("DINA_NAKSHATRA"))
                        return 2;
                    else
                        return 1;
                }
            });
            recyclerView.setLayoutManager(gridLayoutManager);
            AdvancedPanchangItemAdapter advancedPanchangItemAdapter = new AdvancedPanchangItemAdapter(data);
            recyclerView.setAdapter(advancedPanchangItemAdapter);
            recyclerView.setNestedScrollingEnabled(false);

            LinearLayoutCompat.LayoutParams lp = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, (int) 4, 0, 0);
            vwAdvancedPanchang.setLayoutParams(lp);
            linearLayoutContainer.addView(vwAdvancedPanchang);
        } catch (Exception e) {
            L.m("Error", e.getMessage());
        }
    }

    private void setHoraViews(DashboardModel.DetailsModel.ItemModel data, boolean isAnotherHora) {
        try {
            System.out.println("Offline Hora ==> Entered ");
            View vwHora = View.inflate(requireActivity(), R.layout.item_dashboard_hora, null);
            AppCompatTextView tvHoraTitle = vwHora.findViewById(R.id.tv_title);
            tvHoraTitle.setText(data.getTitle());
            RecyclerView recyclerView = (RecyclerView) vwHora.findViewById(R.id.recylerView);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
            HoraAdapter horaAdapter = new HoraAdapter(data, isAnotherHora);
            recyclerView.setAdapter(horaAdapter);
            recyclerView.setNestedScrollingEnabled(false);

            // The pager indicator is added only for two or more items, so a single card or an
            // empty list shows no dots.
            if (data.getDetails().size() > 1) {
                recyclerView.addItemDecoration(new LinePagerIndicatorDecoration());
            }

            LinearLayoutCompat.LayoutParams lp = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, (int) 4, 0, 0);
            vwHora.setLayoutParams(lp);
            linearLayoutContainer.addView(vwHora);
        } catch (Exception e) {
            L.error(e);
        }
    }

    private void openHoraListActivity(boolean isANotherHora) {
        // Offline, the hora list gets one combined "yyyy-MM-dd HH:mm:ss" string under
        // "formatedDate". Online, the date and time go in two extras, "formatedDate" and
        // "timeformatted", from the same calendar instant.
        if (UtilsKt.getPrefs().isAppInOfflineMode()) {
            Intent actPlaceSearch = new Intent(requireActivity(), OfflineHoraListActivity.class);
            actPlaceSearch.putExtra("formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(forwardBackwardCal.getTime()));
            // The location fields are passed through as they are, so the started activity receives
            // null for any that were never set.
            actPlaceSearch.putExtra("lat", Latitude);
            actPlaceSearch.putExtra("lon", Longitude);
            actPlaceSearch.putExtra("locationOffset", LocationOffset);
            actPlaceSearch.putExtra("lName", LocationName);
            actPlaceSearch.putExtra("isAnotherHora", isANotherHora);
            startActivity(actPlaceSearch);
        } else {
            // Without a connection, online mode only shows a message and starts no activity.
            // Offline mode never checks connectivity.
            if (NativeUtils.isDeveiceConnected()) {
                Intent actPlaceSearch = new Intent(requireActivity(), HoraListActivity.class);
                actPlaceSearch.putExtra("formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                actPlaceSearch.putExtra("timeformatted", NativeUtils.dateFormatter("HH:mm:ss").format(forwardBackwardCal.getTime()));
                actPlaceSearch.putExtra("lat", Latitude);
                actPlaceSearch.putExtra("lon", Longitude);
                actPlaceSearch.putExtra("locationOffset", LocationOffset);
                actPlaceSearch.putExtra("lName", LocationName);
                actPlaceSearch.putExtra("isAnotherHora", isANotherHora);
                startActivity(actPlaceSearch);
            } else {
                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
            }
        }
    }
}
