package gman.vedicastro.dashboard_fragment;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.syrerel.models.DashboardModel;
import gman.vedicastro.R;
import gman.vedicastro.activity.BrahmaMuhurthaActivity;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.activity.GaneshaNakshtraListActivity;
import gman.vedicastro.activity.MoonRiseMoonSetActivity;
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.activity.RahuKalaActivity;
import gman.vedicastro.activity.SunRiseSunSetActiivty;
import gman.vedicastro.activity.TarabalaChandrabalaActivity;
import gman.vedicastro.activity.TithiYogaActivity;
import gman.vedicastro.activity.UpcomingTithiDatesActivity;
import gman.vedicastro.base.BaseFragment;
import gman.vedicastro.logging.L;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;
import java.util.Calendar;

public class HomeFragment extends BaseFragment {


    /**
     * Read when a row is clicked, not when it is bound, so intents carry the location current at
     * tap time. They are sent as null if never set.
     */
    private String Latitude, Longitude, LocationName, LocationOffset;
    /**
     * Used as the Context for every intent and nested layout manager built in the adapter.
     */
    private DashBoard activity;


    /**
     * Static, so every HomeFragment instance in the process shares one calendar. Each click
     * formats it as yyyy-MM-dd at click time, so the date sent is whatever the calendar holds when
     * tapped, not when the row was bound.
     */
    private static Calendar forwardBackwardCal = Calendar.getInstance();


    /**
     * Non-static inner class, so it reads the fragment's location fields and calls the fragment's
     * startActivity.
     */
    private class TodayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Holds one dashboard item; each adapter row is one of its details.
         */
        private DashboardModel.DetailsModel.ItemModel mDataset;


        class ViewHolder1 extends RecyclerView.ViewHolder {
            RecyclerView mRecyclerView;

            AppCompatTextView Title;

            ViewHolder1(View v) {

                super(v);

                Title = v.findViewById(R.id.tv_title);
                mRecyclerView = v.findViewById(R.id.recylerView);
                // Declares that content changes do not resize the nested list, letting it skip a
                // full relayout.
                mRecyclerView.setHasFixedSize(true);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));

                // Nested scrolling is off so the inner list does not scroll on its own inside the
                // outer list.
                mRecyclerView.setNestedScrollingEnabled(false);
            }
        }

        class TimingsViewHolder extends RecyclerView.ViewHolder {

            AppCompatTextView Caption, Title;
            LinearLayoutCompat layout_items;

            TimingsViewHolder(View v) {
                super(v);

                Caption = v.findViewById(R.id.tv_caption);
                Title = v.findViewById(R.id.tv_title);
                layout_items = v.findViewById(R.id.layout_items);
            }
        }

        class SunMoonRiseViewHolder extends RecyclerView.ViewHolder {

            AppCompatImageView img_icon;
            AppCompatTextView lblRiseTime, tvRiseTime, lblSetTime, tvSetTime;
            LinearLayoutCompat layout_items;

            SunMoonRiseViewHolder(View v) {
                super(v);

                layout_items = v.findViewById(R.id.layout_items);
                img_icon = v.findViewById(R.id.img_icon);
                lblRiseTime = v.findViewById(R.id.lblRiseTime);
                tvRiseTime = v.findViewById(R.id.tvRiseTime);
                lblSetTime = v.findViewById(R.id.lblSetTime);
                tvSetTime = v.findViewById(R.id.tvSetTime);
            }
        }

        class ViewHolder2 extends RecyclerView.ViewHolder {
            AppCompatTextView Title, Body;



            ViewHolder2(View v) {
                super(v);

                Title = v.findViewById(R.id.tv_title);
                Body = v.findViewById(R.id.tv_body);



            }

        }


        class ViewHolder3 extends RecyclerView.ViewHolder {
            AppCompatTextView mTime, mTitle, mBody;
            AppCompatImageView mImageView;

            ViewHolder3(View v) {
                super(v);

                mTime = v.findViewById(R.id.tv_time);
                mTitle = v.findViewById(R.id.tv_title);
                mImageView = v.findViewById(R.id.img_icon);
                mBody = v.findViewById(R.id.tv_body);


            }

        }

        class ViewHolder4 extends RecyclerView.ViewHolder {

            RecyclerView mRecyclerView;
            AppCompatTextView t3, t4;

            ViewHolder4(View v) {
                super(v);

                t3 = v.findViewById(R.id.t3);
                t4 = v.findViewById(R.id.t4);
                mRecyclerView = v.findViewById(R.id.recylerView);
                mRecyclerView.setHasFixedSize(true);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));

                mRecyclerView.setNestedScrollingEnabled(false);

            }

        }




        // Replace the contents of a view (invoked by the layout manager)
        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            // The position must lie within getDetails(), and the list must be the same one the
            // item count came from, or get() throws.
            final DashboardModel.DetailsModel.ItemModel.DetailModel item = mDataset.getDetails().get(position);
            // Each view type's holder must be of the class cast below: 1 is ViewHolder1, 2 is
            // ViewHolder2, 3 is ViewHolder4, 4 is SunMoonRiseViewHolder, 5 is TimingsViewHolder,
            // anything else is ViewHolder3. A different pairing throws ClassCastException here.
            switch (holder.getItemViewType()) {

                case 1:

                    ViewHolder1 viewHolder1 = (ViewHolder1) holder;
                    viewHolder1.Title.setText(item.getTitle());

                    // A null title throws here. Visibility is set in both branches because the
                    // holder may be reused from a row with the opposite state.
                    if (item.getTitle().isEmpty()) {
                        viewHolder1.Title.setVisibility(View.GONE);
                    } else {
                        viewHolder1.Title.setVisibility(View.VISIBLE);
                    }

                    // A new inner adapter is built on every bind so the nested list always
                    // reflects this row's item.
                    viewHolder1.mRecyclerView.setAdapter(new InnerAdapter(item));

                    // The whole row opens the panchang calendar, including taps on the nested list
                    // area that do not consume the click.
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openPanchangCalendarActivity();
                        }
                    });

                    break;

                case 2:
                    ViewHolder2 viewHolder2 = (ViewHolder2) holder;

                    viewHolder2.Title.setText(item.getCaption());
                    viewHolder2.Body.setText(item.getTitle());

                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // The analytics flag follows the purchase check on gated rows; ungated
                            // rows always pass false.
                            if (Pricing.getTithiYoga()){

                                NativeUtils.event("TithiYoga",true);

                                Intent tithiActivity = new Intent(activity, TithiYogaActivity.class);

                                tithiActivity.putExtra("Date", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                tithiActivity.putExtra("Latitude", Latitude);
                                tithiActivity.putExtra("Longitude", Longitude);
                                tithiActivity.putExtra("LocationOffset", LocationOffset);
                                tithiActivity.putExtra("Place", LocationName);
                                // The location name is sent under both "Place" and "LocationName".
                                tithiActivity.putExtra("LocationName", LocationName);

                                startActivity(tithiActivity);

                            } else {

                                NativeUtils.event("TithiYoga",false);

                                Intent in = new Intent(activity, NewInAppPopUp.class);
                                // Unpurchased users get the in-app purchase popup for this product
                                // id instead of the screen.
                                in.putExtra("productId", "1025");
                                startActivity(in);

                            }

                        }
                    });

                    break;

                case 3:
                    ViewHolder4 viewHolder4 = (ViewHolder4) holder;

                    // Any exception in this block, such as a null subtitle or a null sign list,
                    // skips the remaining setters and is only printed. The holder then keeps the
                    // end date and inner adapter of its previous row, while the click listener
                    // below is still attached.
                    try {
                        // The subtitle is split on every "-": "Mesha - good" gives "Mesha " and "
                        // good", shown as a bold "Mesha", then " - ", then " good" untrimmed. Only
                        // the first two parts are used, so "A-B-C" drops "C". An empty subtitle
                        // gives one empty part. A subtitle of just "-" gives no parts, so neither
                        // branch runs and t3 keeps the text of the row it last showed.
                        String[] s = item.getSubTitle().split("-");

                        if (s.length > 1) {
                            // The subtitle goes into markup without escaping, so a "<" or "&" in
                            // the text is read as HTML rather than shown literally.
                            viewHolder4.t3.setText(Html.fromHtml("<b>" + s[0].trim() + "</b>" + " - " + s[1]));
                        } else if (s.length == 1) {
                            viewHolder4.t3.setText(s[0]);
                        }

                        viewHolder4.t4.setText(item.getChandrabalaEndDate());

                        viewHolder4.mRecyclerView.setAdapter(new TarabalaAdapter(item.getChandrabalaSigns()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // Connectivity is checked before purchase here, so offline users get
                            // only the message, purchased or not.
                            if (NativeUtils.isDeveiceConnected()){

                                if (Pricing.getTarabalaAndChandrabala()) {

                                    NativeUtils.event("Tarabala",true);

                                    Intent intent = new Intent(activity, TarabalaChandrabalaActivity.class);
                                    // The same location is sent under both key spellings
                                    // (lat/latitude, lon/longitude, placename/placeName), so a
                                    // reader of either finds it. locationOffset is put twice with
                                    // the same value; the second put replaces the first.
                                    intent.putExtra("type", "chandrabala");
                                    intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                    intent.putExtra("lat", Latitude);
                                    intent.putExtra("lon", Longitude);
                                    intent.putExtra("placename", LocationName);
                                    intent.putExtra("locationOffset", LocationOffset);
                                    intent.putExtra("latitude", Latitude);
                                    intent.putExtra("longitude", Longitude);
                                    intent.putExtra("placeName", LocationName);
                                    intent.putExtra("locationOffset", LocationOffset);
                                    intent.putExtra("dateformated", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));

                                    startActivity(intent);

                                } else {

                                    NativeUtils.event("Tarabala",false);

                                    Intent in = new Intent(activity, NewInAppPopUp.class);
                                    in.putExtra("productId", "1093");
                                    in.putExtra("deeplink", "chandrabala");
                                    startActivity(in);

                                }

                            } else {
                                // Offline: shows the localized "make sure device is connected"
                                // text and opens nothing.
                                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                            }

                        }
                    });
                    break;

                case 4:
                    SunMoonRiseViewHolder viewHolder7 = (SunMoonRiseViewHolder) holder;

                    // Any subtype other than exactly "SUNRISE" is shown as moonrise/moonset. A
                    // null subtype throws here.
                    if (item.getSubType().equals("SUNRISE")) {
                        viewHolder7.img_icon.setImageResource(R.drawable.ic_dashboard_sun_rise);

                        viewHolder7.lblRiseTime.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_sunrise());
                        viewHolder7.tvRiseTime.setText(item.getSunriseTime());
                        viewHolder7.lblSetTime.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_sunset());
                        viewHolder7.tvSetTime.setText(item.getSunsetTime());

                        // The listener is on layout_items, not itemView, so taps outside that
                        // layout do nothing.
                        viewHolder7.layout_items.setOnClickListener(p -> {

                            if (NativeUtils.isDeveiceConnected()){

                                NativeUtils.event("SunriseSunset",false);

                                Intent intent = new Intent(activity, SunRiseSunSetActiivty.class);
                                intent.putExtra("dateformated", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                intent.putExtra("latitude", Latitude);
                                intent.putExtra("longitude", Longitude);
                                intent.putExtra("placeName", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                startActivity(intent);

                            } else {
                                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                            }
                        });

                    } else {

                        viewHolder7.img_icon.setImageResource(R.drawable.ic_dashboard_moon_rise);

                        viewHolder7.lblRiseTime.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_moonrise());
                        viewHolder7.tvRiseTime.setText(item.getMoonriseTime());
                        viewHolder7.lblSetTime.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_moonset());
                        viewHolder7.tvSetTime.setText(item.getMoonsetTime());

                        viewHolder7.layout_items.setOnClickListener(p -> {

                            if (NativeUtils.isDeveiceConnected()){

                                NativeUtils.event("MoonriseMoonset",false);

                                Intent intent = new Intent(activity, MoonRiseMoonSetActivity.class);
                                intent.putExtra("dateformated", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                intent.putExtra("latitude", Latitude);
                                intent.putExtra("longitude", Longitude);
                                intent.putExtra("placeName", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                startActivity(intent);

                            } else {
                                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                            }
                        });
                    }
                    break;

                case 5:
                    TimingsViewHolder viewHolder5 = (TimingsViewHolder) holder;


                    viewHolder5.Caption.setText(item.getCaption());
                    viewHolder5.Title.setText(item.getTitle());

                    viewHolder5.layout_items.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (NativeUtils.isDeveiceConnected()){

                                NativeUtils.event("RahuKaal",false);

                                Intent intent = new Intent(activity, RahuKalaActivity.class);
                                intent.putExtra("dateformated", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                intent.putExtra("latitude", Latitude);
                                intent.putExtra("longitude", Longitude);
                                intent.putExtra("placeName", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);

                                // Only these four subtypes set "type"; any other subtype starts
                                // RahuKalaActivity with no "type" extra. item is final so the
                                // listener reads the row it was bound with.
                                if (item.getSubType().equals("RAHUKAAL")) {
                                    intent.putExtra("type", "RAHUKAAL");
                                } else if (item.getSubType().equals("YAMAGANDAM")) {
                                    intent.putExtra("type", "YAMAGANDAM");
                                } else if (item.getSubType().equals("GULIKAAL")) {
                                    intent.putExtra("type", "GULIKAAL");
                                } else if (item.getSubType().equals("ABHIJIT")) {
                                    intent.putExtra("type", "ABHIJIT");
                                }

                                startActivity(intent);

                            } else {
                                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                            }
                        }
                    });
                    break;

                default:
                    ViewHolder3 viewHolder3 = (ViewHolder3) holder;
                    viewHolder3.mTime.setText(item.getCaption());
                    viewHolder3.mTitle.setText(item.getTitle());
                    // Holders are recycled across subtypes, so every view this branch may hide is
                    // made visible again first. TARABALA hides the image and possibly the title,
                    // and the body starts hidden until a subtype shows it.
                    viewHolder3.mTime.setVisibility(View.VISIBLE);
                    viewHolder3.mTitle.setVisibility(View.VISIBLE);
                    viewHolder3.mImageView.setVisibility(View.VISIBLE);
                    viewHolder3.mBody.setVisibility(View.GONE);

                    // A null subtype throws NullPointerException in a String switch.
                    switch (item.getSubType()) {

                        case "MOONPHASE":
                            viewHolder3.mImageView.setImageResource(R.drawable.ic_dashboard_moon_phase);

                            // The body stays hidden for an empty subtitle; a null subtitle throws.
                            if (item.getSubTitle().length() > 0) {
                                viewHolder3.mBody.setText(item.getSubTitle());
                                viewHolder3.mBody.setVisibility(View.VISIBLE);
                            }


                            viewHolder3.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    if (NativeUtils.isDeveiceConnected()){

                                        NativeUtils.event("MoonPhase",false);

                                        Intent monthMoonActivity = new Intent(activity, UpcomingTithiDatesActivity.class);

                                        monthMoonActivity.putExtra("dateformated", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                        monthMoonActivity.putExtra("lat", Latitude);
                                        monthMoonActivity.putExtra("lon", Longitude);
                                        monthMoonActivity.putExtra("placename", LocationName);
                                        monthMoonActivity.putExtra("locationOffset", LocationOffset);

                                        startActivity(monthMoonActivity);

                                    } else {
                                        L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                                    }

                                }
                            });

                            break;

                        case "BRAHMA_MUHURTA":
                            viewHolder3.mImageView.setImageResource(R.drawable.ic_dashboard_brahma_muhurta);

                            viewHolder3.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    if (NativeUtils.isDeveiceConnected()){

                                        NativeUtils.event("BrahmaMuhurta",false);

                                        Intent brahamaActivity = new Intent(activity, BrahmaMuhurthaActivity.class);

                                        brahamaActivity.putExtra("dateformated", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                        brahamaActivity.putExtra("lat", Latitude);
                                        brahamaActivity.putExtra("lon", Longitude);
                                        brahamaActivity.putExtra("placename", LocationName);
                                        brahamaActivity.putExtra("locationOffset", LocationOffset);

                                        startActivity(brahamaActivity);

                                    } else {
                                        L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                                    }

                                }
                            });
                            break;

                        case "GANESHA":
                            viewHolder3.mImageView.setImageResource(R.drawable.ic_dashboard_ganapati);

                            if (item.getSubTitle().length() > 0) {
                                viewHolder3.mBody.setText(item.getSubTitle());
                                viewHolder3.mBody.setVisibility(View.VISIBLE);
                            }

                            viewHolder3.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    // This subtype opens its screen without sending an analytics
                                    // event.
                                    if (NativeUtils.isDeveiceConnected()){
                                        Intent bestTimeActivity = new Intent(activity, GaneshaNakshtraListActivity.class);
                                        bestTimeActivity.putExtra("dateformated", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                        bestTimeActivity.putExtra("latitude", Latitude);
                                        bestTimeActivity.putExtra("longitude", Longitude);
                                        bestTimeActivity.putExtra("placeName", LocationName);
                                        bestTimeActivity.putExtra("locationOffset", LocationOffset);
                                        startActivity(bestTimeActivity);
                                    } else {
                                        L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                                    }

                                }
                            });

                            break;

                        case "TARABALA":

                            // What is shown depends on the purchase state at bind time, and the
                            // click re-checks it. A purchase made while the row is on screen
                            // changes the click result before the text changes.
                            viewHolder3.mImageView.setVisibility(View.GONE);
                            viewHolder3.mBody.setVisibility(View.VISIBLE);

                            if (Pricing.getTarabalaAndChandrabala()) {
                                viewHolder3.mTitle.setText(item.getTitle());
                                viewHolder3.mBody.setText(item.getTarabalaEndDate());
                            } else {
                                viewHolder3.mTitle.setVisibility(View.GONE);
                                // Unpurchased rows hide the title and show the localized
                                // purchase-to-unlock text in the body.
                                viewHolder3.mBody.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_purchase_unlock());
                            }

                            holder.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    // Here purchase is checked before connectivity, so an
                                    // unpurchased user sees the purchase popup even offline. The
                                    // chandrabala row checks connectivity first and shows the
                                    // offline message instead.
                                    if (Pricing.getTarabalaAndChandrabala()) {

                                        if (NativeUtils.isDeveiceConnected()){
                                            NativeUtils.event("Tarabala", true);

                                            Intent intent = new Intent(activity, TarabalaChandrabalaActivity.class);
                                            intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                            intent.putExtra("type", "tarabala");
                                            intent.putExtra("lat", Latitude);
                                            intent.putExtra("lon", Longitude);
                                            intent.putExtra("placename", LocationName);
                                            intent.putExtra("locationOffset", LocationOffset);
                                            intent.putExtra("latitude", Latitude);
                                            intent.putExtra("longitude", Longitude);
                                            intent.putExtra("placeName", LocationName);
                                            intent.putExtra("locationOffset", LocationOffset);
                                            intent.putExtra("dateformated", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));

                                            startActivity(intent);
                                        } else {
                                            L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                                        }

                                    } else {

                                        NativeUtils.event("Tarabala", false);

                                        Intent in = new Intent(activity, NewInAppPopUp.class);
                                        in.putExtra("productId", "1093");
                                        in.putExtra("deeplink", "tarabala");
                                        startActivity(in);

                                    }
                                }
                            });
                            break;

                        default:
                            viewHolder3.mImageView.setImageResource(R.drawable.circle_image_place_holder);
                            // An unknown subtype clears the click listener; otherwise a recycled
                            // holder would still open the screen of the row it showed before.
                            viewHolder3.itemView.setOnClickListener(null);
                            break;
                    }
                    break;
            }

        }

    }

}
