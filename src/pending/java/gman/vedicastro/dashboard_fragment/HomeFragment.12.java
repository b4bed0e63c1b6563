package gman.vedicastro.dashboard_fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.syrerel.models.DashboardModel;
import com.google.android.material.imageview.ShapeableImageView;
import gman.vedicastro.R;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.base.BaseFragment;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.retrofit.PostRetrofit;
import gman.vedicastro.utils.Models;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.PostHelper;
import gman.vedicastro.utils.UtilsKt;
import java.util.HashMap;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends BaseFragment {
    public static boolean isRefresh;
    private DashBoard activity;
    private ProgressBar progress_bar;
    String selectHourFormat = "";

    /**
     * Chooses one of six row layouts from each detail's subtype.
     */
    private class TodayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int LAYOUT_PANCHANG = 1;
        private final int LAYOUT_TITHIYOGA = 2;
        private final int LAYOUT_CHANDRABALA = 3;
        private final int LAYOUT_SUN_MOON_RISE = 4;
        private final int LAYOUT_TIMINGS = 5;
        private DashboardModel.DetailsModel.ItemModel mDataset;

        TodayAdapter(DashboardModel.DetailsModel.ItemModel myDataset) {
            mDataset = myDataset;
        }

        @Override
        public int getItemViewType(int position) {
            DashboardModel.DetailsModel.ItemModel.DetailModel detailModel = mDataset.getDetails().get(position);
            String type = detailModel.getSubType();
            // The subtype string must not be null, because a switch on a null String throws
            // NullPointerException.
            switch (type) {
                case "PANCHANG":
                    return LAYOUT_PANCHANG;
                case "TITHIYOGA":
                    return LAYOUT_TITHIYOGA;
                case "CHANDRABALA":
                    return LAYOUT_CHANDRABALA;
                // Sunrise and moonrise rows share one rise/set layout.
                case "SUNRISE":
                case "MOONRISE":
                    return LAYOUT_SUN_MOON_RISE;
                // These four timing kinds share one layout and holder type.
                case "GULIKAAL":
                case "RAHUKAAL":
                case "ABHIJIT":
                case "YAMAGANDAM":
                    return LAYOUT_TIMINGS;

                default:
                    // Unknown subtypes fall back to the adapter's default type, which
                    // onCreateViewHolder maps to the generic ViewHolder3 layout.
                    return super.getItemViewType(position);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            switch (viewType) {
                case LAYOUT_PANCHANG: {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_today_inner_1, parent, false);
                    return new ViewHolder1(view);
                }
                case LAYOUT_TITHIYOGA: {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_today_inner_2, parent, false);
                    return new ViewHolder2(view);
                }

                case LAYOUT_CHANDRABALA: {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_today_inner_4, parent, false);
                    return new ViewHolder4(view);
                }
                case LAYOUT_TIMINGS: {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_time_inner_2, parent, false);
                    return new TimingsViewHolder(view);
                }
                case LAYOUT_SUN_MOON_RISE: {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_time_inner_1, parent, false);
                    return new SunMoonRiseViewHolder(view);
                }

                // Covers every view type not matched above, including the default from
                // getItemViewType.
                default: {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_today_inner_3, parent, false);
                    return new ViewHolder3(view);
                }
            }
        }

        class ViewHolder4 extends RecyclerView.ViewHolder {
            AppCompatTextView t3, t4;
            RecyclerView mRecyclerView;

            ViewHolder4(View v) {
                super(v);
                t3 = v.findViewById(R.id.t3);
                t4 = v.findViewById(R.id.t4);
                mRecyclerView = v.findViewById(R.id.recylerView);
                // The inner list is laid out with the outer row and scrolls with the outer list,
                // not on its own. The layout manager uses the fragment's activity field, so that
                // field must be set before holders are created.
                mRecyclerView.setHasFixedSize(true);
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
                mRecyclerView.setLayoutManager(mLayoutManager);
                mRecyclerView.setNestedScrollingEnabled(false);
            }
        }

        class ViewHolder1 extends RecyclerView.ViewHolder {
            AppCompatTextView Title;
            RecyclerView mRecyclerView;

            ViewHolder1(View v) {
                super(v);
                Title = v.findViewById(R.id.tv_title);
                mRecyclerView = v.findViewById(R.id.recylerView);
                mRecyclerView.setHasFixedSize(true);
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
                mRecyclerView.setLayoutManager(mLayoutManager);
                mRecyclerView.setNestedScrollingEnabled(false);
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

            AppCompatTextView mTitle, mBody, mTime;
            AppCompatImageView mImageView;

            ViewHolder3(View v) {
                super(v);
                mTime = v.findViewById(R.id.tv_time);
                mTitle = v.findViewById(R.id.tv_title);
                mImageView = v.findViewById(R.id.img_icon);
                mBody = v.findViewById(R.id.tv_body);
            }
        }


        class TimingsViewHolder extends RecyclerView.ViewHolder {

            AppCompatTextView Title, Caption;

            LinearLayoutCompat layout_items;

            TimingsViewHolder(View v) {
                super(v);
                Caption = v.findViewById(R.id.tv_caption);
                Title = v.findViewById(R.id.tv_title);

                layout_items = v.findViewById(R.id.layout_items);
            }
        }

        class SunMoonRiseViewHolder extends RecyclerView.ViewHolder {

            AppCompatTextView lblRiseTime, tvRiseTime, lblSetTime, tvSetTime;
            LinearLayoutCompat layout_items;
            AppCompatImageView img_icon;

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

    }

    /**
     * Each row shows a title and subtitle, hidden when empty, and opens the item's URL when
     * tapped.
     */
    private class UpdatesAdapter extends RecyclerView.Adapter<UpdatesAdapter.ViewHolder> {
        private DashboardModel.DetailsModel.ItemModel mDataset;

        UpdatesAdapter(DashboardModel.DetailsModel.ItemModel myDataset) {
            mDataset = myDataset;
        }

        @Override
        public UpdatesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                            int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_updates_inner, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(UpdatesAdapter.ViewHolder holder, int position) {
            final DashboardModel.DetailsModel.ItemModel.DetailModel item = mDataset.getDetails().get(position);
            // An empty title is hidden with GONE, so it takes no space in the row.
            if (item.getTitle().length() > 0) {
                holder.mTitle.setText(item.getTitle());
                holder.mTitle.setVisibility(View.VISIBLE);
            } else {
                holder.mTitle.setVisibility(View.GONE);
            }

            if (item.getSubTitle().length() > 0) {
                holder.mBody.setText(item.getSubTitle());
                holder.mBody.setVisibility(View.VISIBLE);
            } else {
                holder.mBody.setVisibility(View.GONE);
            }


            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UtilsKt.canOpenUrl(activity, item.getUrl(), true);
                }
            });
        }


        @Override
        public int getItemCount() {
            return mDataset.getDetails().size();
        }


        class ViewHolder extends RecyclerView.ViewHolder {

            AppCompatTextView mTitle, mBody;

            ViewHolder(View v) {
                super(v);
                mTitle = v.findViewById(R.id.tv_title);
                mBody = v.findViewById(R.id.tv_body);

            }
        }
    }


    private void updateAnnouncemnet(String announcementsId) {
        // Without a network no request is made, and the localized make-sure-device string is
        // passed to L.t instead.
        if (UtilsKt.isNetworkAvailable(getActivity())) {

            HashMap<String, String> map = new HashMap<>();
            map.put("AnnouncementsId", announcementsId);


            // The request map goes through PostRetrofit.fieldsWithPrimaryLocation before it is
            // sent.
            Call<BaseModel<Models.CommonModel>> registerCall = PostRetrofit.getService().updateAnnouncements(PostRetrofit.fieldsWithPrimaryLocation(map));
            registerCall.enqueue(new Callback<BaseModel<Models.CommonModel>>() {
                @Override
                public void onResponse(Call<BaseModel<Models.CommonModel>> call, Response<BaseModel<Models.CommonModel>> response) {
                    try {
                        if (response.isSuccessful()) {
                            BaseModel<Models.CommonModel> loginBaseModel = response.body();
                            // The callback may arrive after the fragment has lost its activity, so
                            // the body is read only while one is still attached.
                            if (loginBaseModel != null && getmActivity() != null) {
                                Models.CommonModel details = loginBaseModel.getDetails();

                            }
                        }


                    } catch (Exception e) {
                        L.error(e);
                    }

                }

                @Override
                public void onFailure(Call<BaseModel<Models.CommonModel>> call, Throwable t) {

                    try {
                        // Failures are only logged and never retried.
                        L.error(t);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

        } else {
            L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
        }
    }



    /**
     * Sends the chosen time format to the server. On success it stores the format locally and
     * restarts the dashboard.
     */
    private class UpdateTimeFormatTask extends AsyncTask<Void, Void, Void> {
        HashMap<String, String> hashMap = new HashMap<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            try {
                if (activity != null) {
                    progress_bar.setVisibility(View.VISIBLE);
                }
                hashMap.put("UserToken", NativeUtils.getUserToken());
                hashMap.put("TimeFormat", UtilsKt.getPrefs().getTimeFormat());
            } catch (Exception e) {
                L.error(e);
            }
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                PostHelper postHelper = new PostHelper();
                // Runs off the main thread, so hashMap must already be filled by onPreExecute
                // before this request is sent.
                String responseData = postHelper.performPostCall("https://api.astroservice.example/v5/public/app/setsettings", hashMap, activity);

                // A null or empty response ends the task early and leaves the stored format
                // unchanged.
                if (responseData == null || responseData.isEmpty())
                    return null;
                JSONObject jsonObject_main = new JSONObject(responseData);
                String SuccessFlag = hasStringForKey(jsonObject_main, "SuccessFlag");

                // Two flags must both be "Y": the outer one on the response envelope and the inner
                // one inside "Details". The preference is written only when both pass.
                if (SuccessFlag.equals("Y")) {
                    JSONObject jsonObject = jsonObject_main.getJSONObject("Details");

                    if (jsonObject != null) {

                        SuccessFlag = hasStringForKey(jsonObject, "SuccessFlag");

                        if (SuccessFlag.equals("Y")) {
                            // Only the exact pattern "hh:mm:ss a" selects the 12-hour format. Any
                            // other value, including the initial empty string, stores "HH:mm:ss".
                            if (selectHourFormat.equals("hh:mm:ss a")) {
                                UtilsKt.getPrefs().setSelectedTimeFormat("hh:mm:ss a");
                            } else {
                                UtilsKt.getPrefs().setSelectedTimeFormat("HH:mm:ss");
                            }
                            // The static flag is shared by every HomeFragment instance, so it is
                            // cleared before the task rebuilds the dashboard.
                            isRefresh = false;
                            // Closes every activity in the task and starts a fresh DashBoard, so
                            // all screens are rebuilt with the newly stored time format.
                            activity.finishAffinity();
                            startActivity(new Intent(activity, DashBoard.class));
                        }
                    }
                }
            } catch (Exception iE) {
                L.error(iE);
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            try {
                // Runs whether or not the update succeeded, so the progress bar never stays
                // visible after the task.
                progress_bar.setVisibility(View.GONE);
            } catch (Exception iE) {
                L.error(iE);
            }
        }


    }

    /**
     * Each banner shows an optional title, description, text colour and cover image, and opens the
     * item's URL when tapped.
     */
    private class UpdateBannerAdapter extends RecyclerView.Adapter<UpdateBannerAdapter.ViewHolder> {

        private DashboardModel.DetailsModel.ItemModel mDataset;

        UpdateBannerAdapter(DashboardModel.DetailsModel.ItemModel myDataset) {
            mDataset = myDataset;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler_update_banner, parent, false);
            return new ViewHolder(view);
        }


        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final DashboardModel.DetailsModel.ItemModel.DetailModel item = mDataset.getDetails().get(position);

            if (item.getTitle().length() > 0) {
                holder.tvTitle.setText(item.getTitle());
                holder.tvTitle.setVisibility(View.VISIBLE);
            } else {
                holder.tvTitle.setVisibility(View.GONE);
            }

            if (item.getSubTitle().length() > 0) {
                holder.tvDesc.setText(item.getSubTitle());
                holder.tvDesc.setVisibility(View.VISIBLE);
            } else {
                holder.tvDesc.setVisibility(View.GONE);
            }

            // The code must be hex digits without a leading '#', for example "FF0000" or
            // "80FF0000". Color.parseColor throws IllegalArgumentException on any other form. When
            // the code is empty, both text views keep the colour they already have.
            if (item.getTextColorCode().length() > 0) {
                holder.tvTitle.setTextColor(Color.parseColor("#" + item.getTextColorCode()));
                holder.tvDesc.setTextColor(Color.parseColor("#" + item.getTextColorCode()));
            }


            // No image load is started for an empty path, so the cover keeps whatever it last
            // showed.
            if (item.getImagePath().length() > 0) {
                activity.load(holder.imgCover, item.getImagePath());
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UtilsKt.canOpenUrl(activity, item.getUrl(), true);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mDataset.getDetails().size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            AppCompatTextView tvTitle, tvDesc;
            ShapeableImageView imgCover;

            ViewHolder(View v) {
                super(v);
                tvTitle = v.findViewById(R.id.tvTitle);
                tvDesc = v.findViewById(R.id.tvDesc);
                imgCover = v.findViewById(R.id.imgCover);
            }
        }
    }


    // Launcher for the notification permission request
    private ActivityResultLauncher<String> mPermissionResult;


    private void showAlert() {
        try {

            // Any failure while building or showing the dialog is rethrown as an unchecked
            // RuntimeException.
            Dialog dialog = new Dialog(requireContext(), UtilsKt.getAlertDialogTheme());


            dialog.setContentView(R.layout.activity_notification_permission);

            AppCompatTextView txtEnableNotif = dialog.findViewById(R.id.txtEnableNotif);
            AppCompatTextView txtNotNow = dialog.findViewById(R.id.txtNotNow);


            txtEnableNotif.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog is dismissed before the system permission prompt is launched, so
                    // the two are never shown together.
                    dialog.dismiss();

                    mPermissionResult.launch("android.permission.POST_NOTIFICATIONS");
                }
            });
            txtNotNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });


            dialog.show();
            // Called after show() so the window exists. The transparent background lets the
            // layout's own shape show instead of the default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Replaces the view's whole background with a new rectangle that has a solid fill and rounded
     * corners.
     */
    public void setButtonStyle(TextView button, int strokeColor, int solidColor, float cornerRadius, int strokeWidth) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setColor(solidColor);

        shape.setCornerRadius(cornerRadius);
        button.setBackground(shape);
    }

    /**
     * Converts density-independent pixels to physical pixels and rounds to the nearest pixel. For
     * example, 3 dp at density 2.625 gives 7.875, which rounds to 8 px.
     */
    public int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }


}
