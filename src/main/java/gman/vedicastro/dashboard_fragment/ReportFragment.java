/*
 * Fetches the report groups for one profile from the server and shows each group as a titled list
 * of tappable entries. onCreateView starts with the master profile, wires the profile dropdown and
 * the shortcut toggle, then calls getData. getData posts the profile id and, on a successful
 * response, rebuilds the container with one inflated section per group, each backed by a
 * RecyclerViewAdapter. The adapter sends taps to a web page or to a module screen, based on the
 * item type and id. The static reportId set by newInstance is shared state: getData opens the
 * matching report once and then clears it.
 */
package gman.vedicastro.dashboard_fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gman.vedicastro.R;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.activity.RandomInsightsActivity;
import gman.vedicastro.activity.WallpaperListActivity;
import gman.vedicastro.activity.WebPageActivity;
import gman.vedicastro.base.BaseFragment;
import gman.vedicastro.dialogs.ProfileSelectDialog;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.models.FreeReportsModel;
import gman.vedicastro.models.ProfileListModel;
import gman.vedicastro.retrofit.PostRetrofit;
import gman.vedicastro.transitRemedies.ImportantDaysSubListActivity;
import gman.vedicastro.transitRemedies.TransitRemediesDetailActivity;
import gman.vedicastro.transitRemedies.TransitRemediesListActivity;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

public class ReportFragment extends BaseFragment {

    /**
     * Id sent with each request; it starts as the master profile id and is replaced when a profile
     * is picked in the dropdown. It stays "" if reading the preferences throws.
     */
    private String ProfileId = "";
    private RelativeLayout lay_name_dropdown;
    private AppCompatTextView profile_name;
    private LayoutInflater myinflater1;
    private LinearLayoutCompat layoutContainer;
    /**
     * Static, so every instance shares it and a later newInstance call overwrites an id that has
     * not been opened yet. getData resets it to "" after opening the match.
     */
    private static String reportId = "";


    /**
     * The id is stored in the static field, not in fragment arguments, so the returned fragment
     * carries no arguments.
     */
    public static ReportFragment newInstance(String reportsId) {
        reportId = reportsId;
        return new ReportFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NativeUtils.event("report", Pricing.hasSubscription());
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_report, container, false);

        // Share setup, the inflater and the profile read are guarded together; if any of them
        // throws, the error is logged and the rest of the view setup still runs.
        try {

            // Uses the same "freereports" key that the shortcut toggle below checks, adds and
            // deletes.
            shareModule(rootView, "freereports");
            myinflater1 = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            ProfileId = UtilsKt.getPrefs().getMasterProfileId();
            profile_name = rootView.findViewById(R.id.profile_name);
            profile_name.setText(UtilsKt.getPrefs().getMasterProfileName());

        } catch (Exception e) {
            L.error(e);
        }

        layoutContainer = rootView.findViewById(R.id.container);
        lay_name_dropdown = rootView.findViewById(R.id.lay_name_dropdown);
        // The dialog is anchored to the dropdown row, and the chosen profile comes back through
        // listener.
        lay_name_dropdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProfileSelectDialog.Companion.show(getActivity(), lay_name_dropdown, listener);
            }
        });

        AppCompatTextView tv_shortcut = rootView.findViewById(R.id.tvShortcut);
        tv_shortcut.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_shortcut());
        // The shortcut id is read when the view is created to set the icon. The click handler reads
        // it again on each tap, so add or delete follows the current state.
        String shortcutId = getMBaseActivity().checkShortcut("freereports");
        // A non-empty id means a shortcut already exists, so the minus icon is shown and a tap
        // removes it.
        if (!shortcutId.isEmpty())
            tv_shortcut.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_minus, 0, 0, 0);
        else
            tv_shortcut.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add, 0, 0, 0);
        tv_shortcut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeFragment.isRefresh = true;
                String currentId = getMBaseActivity().checkShortcut("freereports");
                if (!currentId.isEmpty()) {
                    // The icon is swapped before the base activity call, so the label shows the
                    // new state right away.
                    tv_shortcut.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add, 0, 0, 0);
                    getMBaseActivity().deleteShortCut(currentId);
                } else {

                    tv_shortcut.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_minus, 0, 0, 0);
                    getMBaseActivity().addToShortCut("freereports", "");
                }
            }
        });

        // Runs on every view creation, so the list is fetched again each time the fragment's view
        // is rebuilt.
        getData();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Only a DashBoard host gets updateReports; other hosts skip it, and any exception is
            // logged.
            if (getmActivity() instanceof DashBoard)
                ((DashBoard) getmActivity()).updateReports();
        } catch (Exception e) {
            L.error(e);
        }

    }

    /**
     * Replaces the profile and its label, then reloads. Because a successful load clears the
     * container, the old profile's sections are replaced instead of being added to.
     */
    ProfileSelectDialog.Companion.OnProfileSelect listener = new ProfileSelectDialog.Companion.OnProfileSelect() {
        @Override
        public void onProfileSelect(ProfileListModel.Item item) {
            ProfileId = item.getProfileId();
            profile_name.setText(item.getProfileName());

            getData();
        }
    };

    private void getData() {

        // When offline, no request is made and only the localized message is passed to L.t.
        if (UtilsKt.isNetworkAvailable(getActivity())) {
            ProgressHUD.show(getActivity());
            HashMap<String, String> fields = new HashMap<>();
            // The request carries ProfileId and UpdatedVersionFlag "S", and both pass through
            // fieldsWithPrimaryLocation before the call.
            fields.put("ProfileId", ProfileId);
            fields.put("UpdatedVersionFlag", "S");

            PostRetrofit.getService().callFreeReports(PostRetrofit.fieldsWithPrimaryLocation(fields)).enqueue(new Callback<BaseModel<FreeReportsModel>>() {
                @Override
                public void onResponse(Call<BaseModel<FreeReportsModel>> call, final retrofit2.Response<BaseModel<FreeReportsModel>> response) {
                    try {
                        // The progress HUD is dismissed first, so it closes whether or not the
                        // response is usable.
                        ProgressHUD.dismissHUD();
                    if (response.isSuccessful()) {
                        BaseModel<FreeReportsModel> model = response.body();
                        if (model != null) {
                            // If the fragment is no longer attached when the response arrives, the
                            // views are left untouched.
                            if (getmActivity() != null) {
                                FreeReportsModel details = model.getDetails();
                                if (details != null) {

                                    // Clearing first keeps repeated loads from stacking duplicate
                                    // sections.
                                    layoutContainer.removeAllViews();

                                    for (FreeReportsModel.SubItemModel subItem : details.getItems()) {

                                        // Each group has its own try, so a group that throws is
                                        // logged and skipped while the other groups still render.
                                        try {
                                            // Inflated with a null parent; addView below attaches
                                            // it to the container.
                                            View inflaterView = myinflater1.inflate(R.layout.item_reports_list, null);
                                            AppCompatTextView txt_title = inflaterView.findViewById(R.id.txt_title);
                                            RecyclerView recycler_free_reports = inflaterView.findViewById(R.id.recycler_free_reports);

                                            // An empty caption hides the title instead of showing
                                            // a blank row.
                                            if (subItem.getCaption().length() > 0)
                                                txt_title.setText(subItem.getCaption());
                                            else
                                                txt_title.setVisibility(View.GONE);
                                            recycler_free_reports.setHasFixedSize(true);
                                            // The isTablet resource chooses a two-column grid or a
                                            // one-column list. Nested scrolling is off in both
                                            // cases so the rows scroll with the outer layout.
                                            if (getResources().getBoolean(R.bool.isTablet)) {
                                                recycler_free_reports.setLayoutManager(new GridLayoutManager(recycler_free_reports.getContext(), 2, GridLayoutManager.VERTICAL, false));
                                                recycler_free_reports.setNestedScrollingEnabled(false);
                                                recycler_free_reports.setAdapter(new RecyclerViewAdapter(subItem.getItems()));
                                            } else {
                                                recycler_free_reports.setLayoutManager(new LinearLayoutManager(recycler_free_reports.getContext(), RecyclerView.VERTICAL, false));
                                                recycler_free_reports.setNestedScrollingEnabled(false);
                                                recycler_free_reports.setAdapter(new RecyclerViewAdapter(subItem.getItems()));
                                            }

                                            layoutContainer.addView(inflaterView);


                                            // Open the report requested through newInstance once, then clear it
                                            if (reportId.length() > 0) {
                                                for (FreeReportsModel.ItemModel item : subItem.getItems()) {
                                                    {
                                                        if (reportId.length() > 0 && item.getId().equals(reportId)) {
                                                            Intent intent = new Intent(getActivity(), WebPageActivity.class);
                                                            intent.putExtra("Url", item.getUrl());
                                                            intent.putExtra("Title", "Reports");
                                                            startActivity(intent);
                                                            reportId = "";
                                                        }
                                                    }
                                                }
                                            }
                                        } catch (Exception e) {
                                            L.error(e);
                                        }
                                    }
                                }
                            }
                        }
                    }
                        } catch (Exception e) {
                            L.error( e);
                        }
                }

                @Override
                public void onFailure(Call<BaseModel<FreeReportsModel>> call, Throwable t) {
                    // On failure the HUD is closed and the error is logged; the container keeps
                    // whatever it showed before.
                    try {
                        ProgressHUD.dismissHUD();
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
     * One adapter per group, reading the group's item list directly without copying it.
     */
    private class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {

        List<FreeReportsModel.ItemModel> models;

        RecyclerViewAdapter(List<FreeReportsModel.ItemModel> models) {
            this.models = models;
        }

        @Override
        public int getItemCount() {
            return models.size();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
            return new ViewHolder(getLayoutInflater().inflate(R.layout.layout_free_report_list_item, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int i) {

            final FreeReportsModel.ItemModel model = models.get(i);

            holder.txt_free_title.setText(model.getTitle());

            try {
                // An empty image value hides the image; an exception, such as one from a null
                // value, also hides it.
                if (model.getImage().length() > 0) {
                    holder.img_free_report.setVisibility(View.VISIBLE);
                    UtilsKt.loadWithCorners(holder.img_free_report, model.getImage(), 24, 0);
                } else
                    holder.img_free_report.setVisibility(View.GONE);
            } catch (Exception e) {
                holder.img_free_report.setVisibility(View.GONE);
            }

            // Routing: type "WEB" opens the item URL, and "MODULE" is matched on the id in order.
            // An id or type that matches nothing does nothing on tap.
            holder.item_view.setOnClickListener(view -> {
                if (model.getType().equalsIgnoreCase("WEB")) {
                    Intent intent = new Intent(getActivity(), WebPageActivity.class);
                    intent.putExtra("Url", model.getUrl());
                    intent.putExtra("Title", "Reports");
                    startActivity(intent);
                } else if (model.getType().equalsIgnoreCase("MODULE")) {

                    // This prefix check is case-sensitive, while most of the id checks that follow
                    // ignore case.
                    if (model.getId().startsWith("IMPORTANT_DAYS_2021")) {
                        Intent intent = new Intent(getActivity(), ImportantDaysSubListActivity.class);
                        intent.putExtra("Title", model.getTitle());
                        intent.putExtra("Type", model.getId());
                        intent.putExtra("NeedCheck", "Y");
                        startActivity(intent);
                    } else if (model.getId().equalsIgnoreCase("DIGITAL_CALENDAR_2021")) {
                        Intent intent = new Intent(getActivity(), RandomInsightsActivity.class);
                        startActivity(intent);
                    } else if (model.getId().equalsIgnoreCase("TRANSIT_REMEDIES")) {
                        Intent intent = new Intent(getActivity(), TransitRemediesListActivity.class);
                        startActivity(intent);
                    } else if (model.getId().startsWith("TRANSIT_")) {
                        Intent intent = new Intent(getActivity(), TransitRemediesDetailActivity.class);
                        intent.putExtra("Title", model.getTitle());
                        intent.putExtra("Type", model.getId());
                        intent.putExtra("NeedCheck", "Y");
                        startActivity(intent);
                    } else if (model.getId().equalsIgnoreCase("RANDOM_INSIGHTS")) {
                        Intent intent = new Intent(getActivity(), RandomInsightsActivity.class);
                        intent.putExtra("Title", model.getTitle());
                        intent.putExtra("Type", model.getId());
                        intent.putExtra("NeedCheck", "Y");
                        startActivity(intent);
                    } else if (model.getId().equalsIgnoreCase("WALLPAPER")) {
                        Intent intent = new Intent(getActivity(), WallpaperListActivity.class);
                        startActivity(intent);
                    }
                }
            });

            // Hides the divider only on the last row. Both branches set visibility because
            // recycled holders keep their previous state.
            if (i == models.size() - 1)
                holder.divider.setVisibility(View.GONE);
            else
                holder.divider.setVisibility(View.VISIBLE);
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            /**
             * The divider is held as a text view and is only shown or hidden.
             */
            AppCompatTextView txt_free_title, divider;
            AppCompatImageView img_free_report;
            RelativeLayout item_view;

            ViewHolder(View itemView) {
                super(itemView);
                txt_free_title = itemView.findViewById(R.id.txt_free_title);
                img_free_report = itemView.findViewById(R.id.img_free_report);
                item_view = itemView.findViewById(R.id.item_view);
                divider = itemView.findViewById(R.id.divider);

            }
        }

    }


}
