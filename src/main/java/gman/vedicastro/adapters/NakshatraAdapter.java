/*
 * Binds dashboard nakshatra cards, one for each detail model in the given item model, with each
 * card holding an inner list of that nakshatra's pada periods. Taps on a card branch on whether
 * the data was already loaded offline, whether the app is in offline mode and whether the device
 * is connected. The inner adapter formats each pada's start and end times with the user's 12- or
 * 24-hour preference.
 */
package gman.vedicastro.adapters;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrerel.models.DashboardModel;

import gman.vedicastro.R;
import gman.vedicastro.activity.DashNak_Info;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.logging.L;
import gman.vedicastro.offline.dashboard.OfflineNakshatraListActivity;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.UtilsKt;

import java.text.DateFormat;
import java.util.Date;

public class NakshatraAdapter extends RecyclerView.Adapter<NakshatraAdapter.ViewHolder> {

    /**
     * The card list is this item's details list; getItemCount and onBindViewHolder both index into
     * it.
     */
    private DashboardModel.DetailsModel.ItemModel mDataset;
    private BaseActivity baseActivity;
    /**
     * When true, cards hide their online-only section and ignore taps on the card body.
     */
    private boolean isAlreadyLoadedFromOffline = false;
    /**
     * Sent in the offline list intent as a "yyyy-MM-dd HH:mm:ss" string.
     */
    private Date nakshatraDate;

    public NakshatraAdapter(BaseActivity baseActivity,boolean isAlreadyLoadedFromOffline, Date date, DashboardModel.DetailsModel.ItemModel myDataset) {
        this.baseActivity=baseActivity;
        this.isAlreadyLoadedFromOffline = isAlreadyLoadedFromOffline;
        this.nakshatraDate = date;
        mDataset = myDataset;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayoutCompat layoutParent;
        LinearLayoutCompat layoutOnlineData;
        AppCompatImageView imageViewNakshatra;
        AppCompatImageView imageViewInfo;
        AppCompatTextView nakshatra;
        AppCompatTextView title;
        AppCompatTextView subTitle;
        AppCompatTextView mantra;
        AppCompatTextView tarabala,chandrabala;
        RecyclerView mRecyclerView;

        ViewHolder(View v) {
            super(v);
            layoutParent = v.findViewById(R.id.layoutParent);
            layoutOnlineData = v.findViewById(R.id.layoutOnlineData);
            imageViewNakshatra = v.findViewById(R.id.img_icon);
            imageViewInfo = v.findViewById(R.id.img_info);
            nakshatra = v.findViewById(R.id.tv_nakshatra);
            title = v.findViewById(R.id.tv_title);
            subTitle = v.findViewById(R.id.tv_sub_title);
            mantra = v.findViewById(R.id.tv_mantra);
            tarabala = v.findViewById(R.id.tv_tarabala);
            chandrabala = v.findViewById(R.id.tv_chandrabala);
            // The inner list's layout manager is set once per holder; each bind only swaps in a
            // new adapter.
            mRecyclerView = v.findViewById(R.id.recylerView);
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(baseActivity,LinearLayoutManager.VERTICAL, false));
            mRecyclerView.setNestedScrollingEnabled(false);
        }
    }

    @Override
    public NakshatraAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_dashboard_nakshatra_inner, parent, false);
        // Header labels are the same for every card, so they are set once when the view is
        // inflated, not on each bind.
        AppCompatTextView tv_tarabala = v.findViewById(R.id.tv_header_tarabala);
        tv_tarabala.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_tarabala());

        AppCompatTextView tv_chandrabala = v.findViewById(R.id.tv_header_chandrabala);
        tv_chandrabala.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_chandrabala());

        AppCompatTextView tv_mantra_for_todays_nakshtra = v.findViewById(R.id.tv_mantra_for_today);
        tv_mantra_for_todays_nakshtra.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_mantra_for_today_s_nakshatra());


        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final DashboardModel.DetailsModel.ItemModel.DetailModel detailModel = mDataset.getDetails().get(position);

        UtilsKt.loadNakshatraImage(holder.imageViewNakshatra, detailModel.getImage());
        holder.nakshatra.setText(detailModel.getCaption());
        holder.title.setText(detailModel.getTitle());
        holder.subTitle.setText(detailModel.getSubTitle());
        holder.mantra.setText(detailModel.getMusicName());

        // The info screen needs a connection; offline, a toast is shown instead of opening it.
        holder.imageViewInfo.setOnClickListener(view -> {
            if (NativeUtils.isDeveiceConnected()) {
                Intent intent = new Intent(baseActivity, DashNak_Info.class);
                intent.putExtra("Title", detailModel.getTitle());
                intent.putExtra("NakId", detailModel.getNakshatraId());
                intent.putExtra("MusicUrl", detailModel.getMusicUrl());
                intent.putExtra("MusicName", detailModel.getMusicName());
                intent.putExtra("MusicNameHindi", detailModel.getMusicNameHindi());
                baseActivity.startActivity(intent);
            } else {
                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
            }
        });

        holder.layoutParent.setOnClickListener(view -> {
            // Cards loaded from offline data do nothing on tap. Otherwise offline mode opens the
            // offline list for nakshatraDate, a connected device opens the details for this
            // nakshatra id, and anything else shows the connectivity toast.
            if (!isAlreadyLoadedFromOffline) {
                if (UtilsKt.getPrefs().isAppInOfflineMode()) {
                    Intent intent = new Intent(baseActivity, OfflineNakshatraListActivity.class);
                    intent.putExtra("date", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(nakshatraDate));
                    baseActivity.startActivity(intent);
                } else if (NativeUtils.isDeveiceConnected()) {
                    baseActivity.openNakshatraDetails(detailModel.getNakshatraId());
                } else {
                    L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                }
            }
        });

        holder.tarabala.setText(detailModel.getTarabala());
        holder.chandrabala.setText(detailModel.getChandrabala());

        // A fresh inner adapter per bind keeps a recycled card from showing another nakshatra's
        // padas.
        InnerAdapter mAdapter = new InnerAdapter(detailModel);
        holder.mRecyclerView.setAdapter(mAdapter);

        // Both branches set visibility, so a recycled holder never keeps the other state.
        if (isAlreadyLoadedFromOffline) {
            holder.layoutOnlineData.setVisibility(View.GONE);
        } else {
            holder.layoutOnlineData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mDataset.getDetails().size();
    }

    /**
     * Lists the pada periods of one nakshatra with a title and a "start to end" time line.
     */
    private class InnerAdapter extends RecyclerView.Adapter<InnerAdapter.ViewHolder> {
        DateFormat originalDateFormat = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss");
        private DashboardModel.DetailsModel.ItemModel.DetailModel mDataset;
        /**
         * Captured once when the adapter is created, not on each bind.
         */
        private Date today = new Date();
        /**
         * Day of month plus short weekday; with the time pattern appended, a start renders as, for
         * example, "05 Mon 14:30".
         */
        private String targetDateFormat1 = "dd E";

        InnerAdapter(DashboardModel.DetailsModel.ItemModel.DetailModel myDataset) {
            mDataset = myDataset;
        }


        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView mTitle;
            AppCompatTextView mBody;

            ViewHolder(View v) {
                super(v);
                mTitle = v.findViewById(R.id.tv_title);
                mBody = v.findViewById(R.id.tv_body);
            }
        }

        @Override
        public InnerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v =
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_dashboard_nakshatra_inner_1, parent, false);
            ViewHolder vh = new ViewHolder(v);
            return vh;
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            try {
                final DashboardModel.DetailsModel.ItemModel.DetailModel.PadaDetailModel detailModel = mDataset.getPadaDetails().get(position);

                // Even rows get the appBackgroundColor_10 tint; odd rows have their background
                // cleared, so recycled rows do not keep a tint.
                if (position % 2 == 0) {
                    int colorPrimary = NakshatraAdapter.this.baseActivity.getAttributeStyleColor(R.attr.appBackgroundColor_10);
                    holder.itemView.setBackgroundColor(colorPrimary);
                } else {
                    holder.itemView.setBackground(null);
                }

                holder.mTitle.setText(detailModel.getTitle());
                // A parse failure jumps to the catch, leaving mBody with whatever a recycled
                // holder showed before.
                Date date1 = originalDateFormat.parse(detailModel.getStartTime());
                Date date2 = originalDateFormat.parse(detailModel.getEndTime());

                String t = "HH:mm";
                // "12_HOUR" switches to "hh:mm a", so 14:30 shows as "02:30 PM"; any other value
                // keeps 24-hour "HH:mm".
                if (UtilsKt.getPrefs().getTimeFormat().equals("12_HOUR")) {
                    t = "hh:mm a";
                }
                String tempStartDate = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", targetDateFormat1 + " " + t, detailModel.getStartTime());
                String tempEndDate = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", targetDateFormat1 + " " + t, detailModel.getEndTime());

                // Date.getDate compares only the day of month, so the same day number in another
                // month also matches.
                if (today.getDate() == date1.getDate()) {
                    tempStartDate = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", targetDateFormat1 + " " + t, detailModel.getStartTime());
                }

                if (today.getDate() == date2.getDate()) {
                    tempEndDate = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", targetDateFormat1 + " " + t, detailModel.getEndTime());
                }

                // The localized "to" word joins the two formatted times.
                holder.mBody.setText(tempStartDate + " " + UtilsKt.getPrefs().getLanguagePrefs().getStr_to() + " " + tempEndDate);
            } catch (Exception e) {
                // Any error in formatting or lookup is only logged, so one bad pada does not stop
                // the rest of the list binding.
                L.m("Error", e.getMessage());
            }
        }

        @Override
        public int getItemCount() {
            return mDataset.getPadaDetails().size();
        }
    }
}
