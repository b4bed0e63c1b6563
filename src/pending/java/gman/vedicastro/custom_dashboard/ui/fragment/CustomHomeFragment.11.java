package gman.vedicastro.custom_dashboard.ui.fragment;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.syrerel.models.DashboardModel;
import gman.vedicastro.R;
import gman.vedicastro.activity.BrahmaMuhurthaActivity;
import gman.vedicastro.activity.GaneshaNakshtraListActivity;
import gman.vedicastro.activity.MoonRiseMoonSetActivity;
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.activity.RahuKalaActivity;
import gman.vedicastro.activity.SunRiseSunSetActiivty;
import gman.vedicastro.activity.TarabalaChandrabalaActivity;
import gman.vedicastro.activity.TithiYogaActivity;
import gman.vedicastro.activity.UpcomingTithiDatesActivity;
import gman.vedicastro.custom_dashboard.listener.ICustomDashboardListener;
import gman.vedicastro.logging.L;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;
import java.util.Calendar;

/**
 * Dashboard fragment holding the selected date and location. Card taps forward these to each
 * detail screen.
 */
public class CustomHomeFragment extends Fragment implements ICustomDashboardListener {
    private Calendar forwardBackwardCal;

    private String Latitude;
    private String Longitude;
    private String LocationOffset;
    private String LocationName;


    /**
     * Adapter for one dashboard section. It binds each DetailModel of mDataset into a card chosen
     * by view type, and each card's tap opens the matching detail screen with the fragment's
     * current date and location.
     */
    private class TodayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private DashboardModel.DetailsModel.ItemModel mDataset;
        class ViewHolder1 extends RecyclerView.ViewHolder {
            AppCompatTextView Title;
            RecyclerView mRecyclerView;

            ViewHolder1(View itemView) {
                super(itemView);
                Title = (AppCompatTextView) itemView.findViewById(R.id.tv_title);
                mRecyclerView = (RecyclerView) itemView.findViewById(R.id.recylerView);
                mRecyclerView.setHasFixedSize(true);
                // requireActivity() throws if the fragment is detached, so these holders can only
                // be created while it is attached. Nested scrolling is off so the inner list
                // scrolls with the outer one rather than on its own.
                mRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
                mRecyclerView.setNestedScrollingEnabled(false);
            }
        }

        class ViewHolder2 extends RecyclerView.ViewHolder {
            AppCompatTextView Title;
            AppCompatTextView Body;

            ViewHolder2(View itemView) {
                super(itemView);
                Title = (AppCompatTextView) itemView.findViewById(R.id.tv_title);
                Body = (AppCompatTextView) itemView.findViewById(R.id.tv_body);
            }
        }

        class TimingsViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView Caption;
            AppCompatTextView Title;
            LinearLayoutCompat layout_items;

            TimingsViewHolder(View itemView) {
                super(itemView);
                Caption = (AppCompatTextView) itemView.findViewById(R.id.tv_caption);
                Title = (AppCompatTextView) itemView.findViewById(R.id.tv_title);
                layout_items = (LinearLayoutCompat) itemView.findViewById(R.id.layout_items);
            }
        }

        class ViewHolder3 extends RecyclerView.ViewHolder {
            AppCompatTextView mTime;
            AppCompatTextView mTitle;
            AppCompatImageView mImageView;
            AppCompatTextView mBody;


            ViewHolder3(View itemView) {
                super(itemView);
                mTime = (AppCompatTextView) itemView.findViewById(R.id.tv_time);
                mTitle = (AppCompatTextView) itemView.findViewById(R.id.tv_title);
                mImageView = (AppCompatImageView) itemView.findViewById(R.id.img_icon);
                mBody = (AppCompatTextView) itemView.findViewById(R.id.tv_body);
            }
        }

        class SunMoonRiseViewHolder extends RecyclerView.ViewHolder {
            LinearLayoutCompat layout_items;
            AppCompatImageView img_icon;
            AppCompatTextView lblRiseTime;
            AppCompatTextView tvRiseTime;
            AppCompatTextView lblSetTime;
            AppCompatTextView tvSetTime;


            SunMoonRiseViewHolder(View itemView) {
                super(itemView);
                layout_items = (LinearLayoutCompat) itemView.findViewById(R.id.layout_items);
                img_icon = (AppCompatImageView) itemView.findViewById(R.id.img_icon);
                lblRiseTime = (AppCompatTextView) itemView.findViewById(R.id.lblRiseTime);
                tvRiseTime = (AppCompatTextView) itemView.findViewById(R.id.tvRiseTime);
                lblSetTime = (AppCompatTextView) itemView.findViewById(R.id.lblSetTime);
                tvSetTime = (AppCompatTextView) itemView.findViewById(R.id.tvSetTime);
            }
        }

        class ViewHolder4 extends RecyclerView.ViewHolder {
            AppCompatTextView t3;
            AppCompatTextView t4;
            RecyclerView mRecyclerView;


            ViewHolder4(View itemView) {
                super(itemView);
                t3 = (AppCompatTextView) itemView.findViewById(R.id.t3);
                t4 = (AppCompatTextView) itemView.findViewById(R.id.t4);
                mRecyclerView = (RecyclerView) itemView.findViewById(R.id.recylerView);
                mRecyclerView.setHasFixedSize(true);
                // Same set-up as ViewHolder1: creation needs an attached fragment, and the inner
                // list does not scroll on its own.
                mRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
                mRecyclerView.setNestedScrollingEnabled(false);
            }
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            // Each position maps directly onto mDataset's details list, so mDataset must be set
            // before any bind.
            DashboardModel.DetailsModel.ItemModel.DetailModel item = mDataset.getDetails().get(position);
            // Dispatches on the holder's own view type, so each type must be paired with its
            // holder class or the cast throws ClassCastException. The pairing is 1 to ViewHolder1,
            // 2 to ViewHolder2, 3 to ViewHolder4, 4 to SunMoonRiseViewHolder and 5 to
            // TimingsViewHolder. Case order in the source does not matter for matching.
            switch (holder.getItemViewType()) {
                case 1:
                    final ViewHolder1 one = (ViewHolder1) holder;
                    one.Title.setText(item.getTitle());
                    // Title text is set before this check, so a null title fails at isEmpty().
                    // Both branches set visibility so a recycled holder does not keep a hidden
                    // title.
                    if (item.getTitle().isEmpty())
                        one.Title.setVisibility(View.GONE);
                    else
                        one.Title.setVisibility(View.VISIBLE);

                    // A new inner adapter is created on every bind. Each card's nested list
                    // therefore always reflects the item bound to it.
                    InnerAdapter innerAdapter = new InnerAdapter(item);
                    one.mRecyclerView.setAdapter(innerAdapter);

                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openPanchangCalendarActivity();
                        }
                    });
                    break;
                case 2:
                    final ViewHolder2 two = (ViewHolder2) holder;
                    two.Title.setText(item.getCaption());
                    two.Body.setText(item.getTitle());
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Purchase state is read when the card is tapped, not when it is
                            // bound, so a purchase made after binding takes effect on the next
                            // tap.
                            if (Pricing.getTithiYoga()) {
                                NativeUtils.event("TithiYoga", true);
                                Intent tithiYogaActivity = new Intent(requireActivity(), TithiYogaActivity.class);
                                // The selected date, location and offset are read from the
                                // fragment at tap time. The launched screen therefore gets the
                                // values current when tapped, and forwardBackwardCal must be set
                                // by then. The pattern yields a four-digit year, then a two-digit
                                // month and day, joined by hyphens.
                                tithiYogaActivity.putExtra("Date", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                tithiYogaActivity.putExtra("Latitude", Latitude);
                                tithiYogaActivity.putExtra("Longitude", Longitude);
                                tithiYogaActivity.putExtra("LocationOffset", LocationOffset);
                                // The place name is sent under both "Place" and "LocationName".
                                tithiYogaActivity.putExtra("Place", LocationName);
                                tithiYogaActivity.putExtra("LocationName", LocationName);
                                startActivity(tithiYogaActivity);
                            } else {
                                NativeUtils.event("TithiYoga", false);
                                Intent newInAppPopUp = new Intent(requireActivity(), NewInAppPopUp.class);
                                newInAppPopUp.putExtra("productId", "1025");
                                startActivity(newInAppPopUp);
                            }
                        }
                    });
                    break;
                default: {
                    // every view type other than 1 to 5 is shown as a muhurta card
                    final ViewHolder3 three = (ViewHolder3) holder;
                    three.mTime.setText(item.getCaption());
                    three.mTitle.setText(item.getTitle());
                    // Every visibility is reset on each bind because holders are recycled. A
                    // TARABALA card hides the icon and possibly the title, and a MOONPHASE card
                    // may show the body, so skipping the reset would carry that state onto the
                    // next card bound into this holder.
                    three.mTime.setVisibility(View.VISIBLE);
                    three.mTitle.setVisibility(View.VISIBLE);
                    three.mImageView.setVisibility(View.VISIBLE);
                    three.mBody.setVisibility(View.GONE);
                    // A switch on a String throws NullPointerException when getSubType() is null,
                    // so every item bound as a muhurta card needs a non-null sub type.
                    switch (item.getSubType()) {
                        case "MOONPHASE":
                            three.mImageView.setImageResource(R.drawable.ic_dashboard_moon_phase);
                            // The body appears only for a non-empty subtitle. Otherwise it stays
                            // GONE from the reset above.
                            if (item.getSubTitle().length() > 0) {
                                three.mBody.setText(item.getSubTitle());
                                three.mBody.setVisibility(View.VISIBLE);
                            }
                            three.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Each detail screen is launched only with a connection.
                                    // Otherwise a localized message is shown and nothing opens.
                                    if (NativeUtils.isDeveiceConnected()) {
                                        NativeUtils.event("MoonPhase", false);
                                        Intent upcomingTithiDatesActivity = new Intent(requireActivity(), UpcomingTithiDatesActivity.class);
                                        upcomingTithiDatesActivity.putExtra("dateformated", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                        upcomingTithiDatesActivity.putExtra("lat", Latitude);
                                        upcomingTithiDatesActivity.putExtra("lon", Longitude);
                                        upcomingTithiDatesActivity.putExtra("placename", LocationName);
                                        upcomingTithiDatesActivity.putExtra("locationOffset", LocationOffset);
                                        startActivity(upcomingTithiDatesActivity);
                                    } else {
                                        L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                                    }
                                }
                            });
                            break;
                        case "GANESHA":
                            three.mImageView.setImageResource(R.drawable.ic_dashboard_ganapati);
                            if (item.getSubTitle().length() > 0) {
                                three.mBody.setText(item.getSubTitle());
                                three.mBody.setVisibility(View.VISIBLE);
                            }
                            three.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (NativeUtils.isDeveiceConnected()) {
                                        Intent ganeshaIntent = new Intent(requireActivity(), GaneshaNakshtraListActivity.class);
                                        ganeshaIntent.putExtra("dateformated", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                        ganeshaIntent.putExtra("latitude", Latitude);
                                        ganeshaIntent.putExtra("longitude", Longitude);
                                        ganeshaIntent.putExtra("placeName", LocationName);
                                        ganeshaIntent.putExtra("locationOffset", LocationOffset);
                                        startActivity(ganeshaIntent);
                                    } else {
                                        L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                                    }
                                }
                            });
                            break;
                        case "TARABALA":
                            // Tarabala cards show text only. Without the purchase the title is
                            // hidden and the body carries the unlock prompt instead of the end
                            // date.
                            three.mImageView.setVisibility(View.GONE);
                            three.mBody.setVisibility(View.VISIBLE);
                            if (Pricing.getTarabalaAndChandrabala()) {
                                three.mTitle.setText(item.getTitle());
                                three.mBody.setText(item.getTarabalaEndDate());
                            } else {
                                three.mTitle.setVisibility(View.GONE);
                                three.mBody.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_purchase_unlock());
                            }

                            holder.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Purchase is checked before connectivity here, so a user who
                                    // has not bought it still reaches the purchase screen while
                                    // offline. The chandrabala card in case 3 checks connectivity
                                    // first and shows the offline message instead.
                                    if (Pricing.getTarabalaAndChandrabala()) {
                                        if (NativeUtils.isDeveiceConnected()) {
                                            NativeUtils.event("Tarabala", true);
                                            Intent tarabalaActivity = new Intent(requireActivity(), TarabalaChandrabalaActivity.class);
                                            // Location is sent under both the lat/lon/placename
                                            // keys and the latitude/longitude/placeName keys that
                                            // other launches in this adapter use. locationOffset
                                            // is written twice with the same value.
                                            tarabalaActivity.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                            tarabalaActivity.putExtra("type", "tarabala");
                                            tarabalaActivity.putExtra("lat", Latitude);
                                            tarabalaActivity.putExtra("lon", Longitude);
                                            tarabalaActivity.putExtra("placename", LocationName);
                                            tarabalaActivity.putExtra("locationOffset", LocationOffset);
                                            tarabalaActivity.putExtra("latitude", Latitude);
                                            tarabalaActivity.putExtra("longitude", Longitude);
                                            tarabalaActivity.putExtra("placeName", LocationName);
                                            tarabalaActivity.putExtra("locationOffset", LocationOffset);
                                            tarabalaActivity.putExtra("dateformated", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                            startActivity(tarabalaActivity);
                                        } else {
                                            L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                                        }
                                    } else {
                                        NativeUtils.event("Tarabala", false);
                                        Intent tarabalaPricing = new Intent(requireActivity(), NewInAppPopUp.class);
                                        tarabalaPricing.putExtra("productId", "1093");
                                        // Same product id as the chandrabala card in case 3; only
                                        // the deeplink value differs.
                                        tarabalaPricing.putExtra("deeplink", "tarabala");
                                        startActivity(tarabalaPricing);
                                    }
                                }
                            });
                            break;
                        case "BRAHMA_MUHURTA":
                            three.mImageView.setImageResource(R.drawable.ic_dashboard_brahma_muhurta);
                            three.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (NativeUtils.isDeveiceConnected()) {
                                        NativeUtils.event("BrahmaMuhurta", false);
                                        Intent brahmaMuhurthaActivity = new Intent(requireActivity(), BrahmaMuhurthaActivity.class);
                                        brahmaMuhurthaActivity.putExtra("dateformated", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                        brahmaMuhurthaActivity.putExtra("lat", Latitude);
                                        brahmaMuhurthaActivity.putExtra("lon", Longitude);
                                        brahmaMuhurthaActivity.putExtra("placename", LocationName);
                                        brahmaMuhurthaActivity.putExtra("locationOffset", LocationOffset);
                                        startActivity(brahmaMuhurthaActivity);
                                    } else {
                                        L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                                    }
                                }
                            });
                            break;
                        default:
                            three.mImageView.setImageResource(R.drawable.circle_image_place_holder);
                            // The listener is cleared so a recycled holder does not keep the click
                            // target of the card it showed before.
                            three.itemView.setOnClickListener(null);
                            break;
                    }
                }
                // This break sits outside the default block's braces and is required: without it a
                // muhurta card would fall through into case 4 and fail casting its holder to
                // SunMoonRiseViewHolder.
                break;
                case 4:
                    final SunMoonRiseViewHolder sunrise = (SunMoonRiseViewHolder) holder;
                    // Only the exact sub type "SUNRISE" gives the sun layout. Any other value,
                    // including an unknown one, is shown as moonrise and moonset, while a null sub
                    // type throws here.
                    if (item.getSubType().equals("SUNRISE")) {
                        sunrise.img_icon.setImageResource(R.drawable.ic_dashboard_sun_rise);
                        sunrise.lblRiseTime.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_sunrise());
                        sunrise.tvRiseTime.setText(item.getSunriseTime());
                        sunrise.lblSetTime.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_sunset());
                        sunrise.tvSetTime.setText(item.getSunsetTime());
                        sunrise.layout_items.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (NativeUtils.isDeveiceConnected()) {
                                    NativeUtils.event("SunriseSunset", false);
                                    Intent sunRiseSunSetActiivty = new Intent(requireActivity(), SunRiseSunSetActiivty.class);
                                    sunRiseSunSetActiivty.putExtra("dateformated", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                    sunRiseSunSetActiivty.putExtra("latitude", Latitude);
                                    sunRiseSunSetActiivty.putExtra("longitude", Longitude);
                                    sunRiseSunSetActiivty.putExtra("placeName", LocationName);
                                    sunRiseSunSetActiivty.putExtra("locationOffset", LocationOffset);
                                    startActivity(sunRiseSunSetActiivty);
                                } else {
                                    L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                                }
                            }
                        });
                    } else {
                        sunrise.img_icon.setImageResource(R.drawable.ic_dashboard_moon_rise);
                        sunrise.lblRiseTime.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_moonrise());
                        sunrise.tvRiseTime.setText(item.getMoonriseTime());
                        sunrise.lblSetTime.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_moonset());
                        sunrise.tvSetTime.setText(item.getMoonsetTime());
                        sunrise.layout_items.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (NativeUtils.isDeveiceConnected()) {
                                    NativeUtils.event("MoonriseMoonset", false);
                                    Intent moonRiseMoonSetActivity = new Intent(requireActivity(), MoonRiseMoonSetActivity.class);
                                    moonRiseMoonSetActivity.putExtra("dateformated", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                    moonRiseMoonSetActivity.putExtra("latitude", Latitude);
                                    moonRiseMoonSetActivity.putExtra("longitude", Longitude);
                                    moonRiseMoonSetActivity.putExtra("placeName", LocationName);
                                    moonRiseMoonSetActivity.putExtra("locationOffset", LocationOffset);
                                    startActivity(moonRiseMoonSetActivity);
                                } else {
                                    L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                                }
                            }
                        });
                    }
                    break;
                case 5: {
                    final TimingsViewHolder timings = (TimingsViewHolder) holder;
                    timings.Caption.setText(item.getCaption());
                    timings.Title.setText(item.getTitle());
                    // The click target is layout_items, not the whole item view, unlike the card
                    // types above.
                    timings.layout_items.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (NativeUtils.isDeveiceConnected()) {
                                NativeUtils.event("RahuKaal", false);
                                Intent rahuKalaActivity = new Intent(requireActivity(), RahuKalaActivity.class);
                                rahuKalaActivity.putExtra("dateformated", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                rahuKalaActivity.putExtra("latitude", Latitude);
                                rahuKalaActivity.putExtra("longitude", Longitude);
                                rahuKalaActivity.putExtra("placeName", LocationName);
                                rahuKalaActivity.putExtra("locationOffset", LocationOffset);


                                // The type extra is added only for these four sub types. Any other
                                // sub type still opens RahuKalaActivity, just without a "type"
                                // extra.
                                if (item.getSubType().equals("RAHUKAAL")) {
                                    rahuKalaActivity.putExtra("type", "RAHUKAAL");
                                } else if (item.getSubType().equals("YAMAGANDAM")) {
                                    rahuKalaActivity.putExtra("type", "YAMAGANDAM");
                                } else if (item.getSubType().equals("GULIKAAL")) {
                                    rahuKalaActivity.putExtra("type", "GULIKAAL");
                                } else if (item.getSubType().equals("ABHIJIT")) {
                                    rahuKalaActivity.putExtra("type", "ABHIJIT");
                                }

                                startActivity(rahuKalaActivity);
                            } else {
                                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                            }
                        }
                    });
                }
                // Required for the same reason as the break after default: without it case 5 would
                // fall through into case 3 and cast a TimingsViewHolder to ViewHolder4.
                break;
                case 3:
                    final ViewHolder4 four = (ViewHolder4) holder;
                    // Splits on every "-" and uses at most the first two parts. For example "A - B
                    // - C" gives three parts and shows a bold "A", then " - ", then " B ",
                    // dropping C. A subtitle of "-" splits into zero parts, because trailing empty
                    // strings are removed, so t3 is left unchanged.
                    try {
                        String[] subTitle = item.getSubTitle().split("-");
                        if (subTitle.length > 1) {
                            four.t3.setText(Html.fromHtml("<b>" + subTitle[0].trim() + "</b>" + " - " + subTitle[1]));
                        } else if (subTitle.length == 1) {
                            four.t3.setText(subTitle[0]);
                        }
                        // The end date is set even when the subtitle split yields no parts.
                        four.t4.setText(item.getChandrabalaEndDate());
                        TarabalaAdapter tarabalaAdapter = new TarabalaAdapter(item.getChandrabalaSigns());
                        four.mRecyclerView.setAdapter(tarabalaAdapter);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (NativeUtils.isDeveiceConnected()) {
                                if (Pricing.getTarabalaAndChandrabala()) {
                                    NativeUtils.event("Tarabala", true);
                                    Intent tarabalaActivity = new Intent(requireActivity(), TarabalaChandrabalaActivity.class);
                                    tarabalaActivity.putExtra("type", "chandrabala");
                                    tarabalaActivity.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                    tarabalaActivity.putExtra("lat", Latitude);
                                    tarabalaActivity.putExtra("lon", Longitude);
                                    tarabalaActivity.putExtra("placename", LocationName);
                                    tarabalaActivity.putExtra("locationOffset", LocationOffset);
                                    tarabalaActivity.putExtra("latitude", Latitude);
                                    tarabalaActivity.putExtra("longitude", Longitude);
                                    tarabalaActivity.putExtra("placeName", LocationName);
                                    tarabalaActivity.putExtra("locationOffset", LocationOffset);
                                    tarabalaActivity.putExtra("dateformated", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                    startActivity(tarabalaActivity);
                                } else {
                                    NativeUtils.event("Tarabala", false);
                                    Intent tarabalaPricing = new Intent(requireActivity(), NewInAppPopUp.class);
                                    tarabalaPricing.putExtra("productId", "1093");
                                    tarabalaPricing.putExtra("deeplink", "chandrabala");
                                    startActivity(tarabalaPricing);
                                }
                            } else {
                                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                            }
                        }
                    });
                    break;
            }
        }
    }
}
