package gman.vedicastro.custom_dashboard.ui.fragment;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.syrerel.models.DashboardModel;
import gman.vedicastro.R;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.custom_dashboard.adapter.CustomModuleAdapter;
import gman.vedicastro.custom_dashboard.listener.ICustomDashboardListener;
import gman.vedicastro.custom_dashboard.model.CustomModuleListModel;
import gman.vedicastro.logging.L;
import gman.vedicastro.utils.MyLocation;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.PostHelper;
import gman.vedicastro.utils.UtilsKt;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;
import org.json.JSONObject;

public class AddModulesFragment extends Fragment implements ICustomDashboardListener {

    public static boolean isRefresh;
    private LinearLayoutCompat llSheetContent;
    private int defaultSize;

    private void adjustSheetSize() {

        // The height is read once here, so defaultSize and addSubtract stay the values seen at
        // this onStart.
        ViewGroup.LayoutParams params = llSheetContent.getLayoutParams();
        int heightNo = params.height;
        defaultSize = heightNo;
        int addSubtract = heightNo / 2;

        KeyboardVisibilityEvent.setEventListener(getActivity(), new KeyboardVisibilityEventListener() {

            @Override
            public void onVisibilityChanged(boolean isOpen) {

                int changeValue;

                if (isOpen) {
                    changeValue = defaultSize + addSubtract;
                    // With a fixed height of 600, addSubtract is 300, so opening the keyboard
                    // animates 600 to 900 and closing animates 900 back to 600.
                    keypadAnim(params, defaultSize, defaultSize + addSubtract);
                } else {
                    // changeValue only feeds the log lines below; the animation targets come from
                    // defaultSize and addSubtract.
                    changeValue = defaultSize - (addSubtract / 2);
                    keypadAnim(params, defaultSize + addSubtract, defaultSize);
                }
                System.out.println(":// params.height " + params.height);
                System.out.println(":// params.height changeValue" + changeValue);
                System.out.println(":// params.height ----");
                System.out.println(":// params.height final " + params.height);
            }
        });
    }

    private void keypadAnim(final ViewGroup.LayoutParams params, int oldHeight, int newHeight) {
        try {
            ValueAnimator va = ValueAnimator.ofInt(oldHeight, newHeight);

            // listen for value changes during the animation.
            va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {

                    int value = (int) valueAnimator.getAnimatedValue();

                    // get the current params and change the height to this new value.
                    ViewGroup.LayoutParams layoutParams = llSheetContent.getLayoutParams();
                    // Each frame re-reads the live params of llSheetContent, and setLayoutParams
                    // makes the new height take effect in layout.
                    layoutParams.height = value;

                    // request a layout update with these params.
                    llSheetContent.setLayoutParams(layoutParams);
                    System.out.println(":// value of anim " + value);
                }
            });
            // The resize runs over 500 ms.
            va.setDuration(500);
            va.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        adjustSheetSize();

    }
    private ProgressBar progress_bar;

    @Override
    public void onStop() {
        super.onStop();
        // Cancels the location timer and drops the reference, so a later start does not reuse a
        // stopped MyLocation.
        if (myLocation != null) {
            myLocation.cancelTimer();
            myLocation = null;
        }
    }

    private MyLocation myLocation;

    private EditText searchModule;
    String selectHourFormat = "";

    CustomModuleAdapter customAdapter;
    private void moduleSearch() {
        try {
            searchModule.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Filters on every keystroke, so the list follows partial input.
                    filterModules(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        } catch (Exception e) {
                L.error(e);
        }
    }


    private ArrayList<CustomModuleListModel.DetailsModule.Item> moduleList,tempList;

    private void filterModules(String query) {
        try {
            // Rebuilds from the full moduleList each time, so each query is matched against all
            // modules and not against the previous result.
            tempList.clear();
            tempList.addAll(moduleList);
            // A null or empty query leaves the full list in place.
            if (query != null && query.length() > 0) {
                List<CustomModuleListModel.DetailsModule.Item> selectedList = new ArrayList<>();
                List<CustomModuleListModel.DetailsModule.Item> notSelectedList = new ArrayList<>();
                for (CustomModuleListModel.DetailsModule.Item item : tempList) {
                    // Titles that start with the query come first and titles that only contain it
                    // follow; titles matching neither are dropped. For "ma", "Mars" is listed
                    // before "Transit Map".
                    if (item.getTitle().toLowerCase().startsWith(query.toLowerCase()))
                        selectedList.add(item);
                    else if (item.getTitle().toLowerCase().contains(query.toLowerCase()))
                        notSelectedList.add(item);
                }

                // tempList is cleared and refilled in place rather than reassigned, so any holder
                // of this same list object sees the new contents.
                tempList.clear();
                tempList.addAll(selectedList);
                tempList.addAll(notSelectedList);

            }
            System.out.println(":// tempList filter list " + tempList.size());
            customAdapter.notifyDataSetChanged();

        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * These ICustomDashboardListener callbacks are left empty; this fragment takes no action on
     * them.
     */
    @Override
    public void onStarted() {
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFailure(String message) {

    }

    @Override
    public void onShowToast(String message) {

    }

    @Override
    public void itemClick(String obj) {

    }

    @Override
    public void itemClick(HashMap<String, String> obj) {

    }

    private class UpdatesAdapter extends RecyclerView.Adapter<UpdatesAdapter.ViewHolder> {
        private DashboardModel.DetailsModel.ItemModel mDataset;

        // Provide a suitable constructor (depends on the kind of dataset)
        UpdatesAdapter(DashboardModel.DetailsModel.ItemModel myDataset) {
            mDataset = myDataset;
        }

        // Provide a reference to the views for each data item
        // Complex data items may need more than one view per item, and
        // you provide access to all the views for a data item in a view holder
        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView mTitle, mBody;

            ViewHolder(View v) {
                super(v);

                mTitle = (AppCompatTextView) v.findViewById(R.id.tv_title);

                mBody = (AppCompatTextView) v.findViewById(R.id.tv_body);
            }


        }

        // Create new views (invoked by the layout manager)
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // create a new view
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_dashboard_updates_inner, parent, false);
            return new ViewHolder(v);

        }

        // Replace the contents of a view (invoked by the layout manager)
        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {

            DashboardModel.DetailsModel.ItemModel.DetailModel model = (DashboardModel.DetailsModel.ItemModel.DetailModel) mDataset.getDetails().get(position);

            // Empty title or subtitle views are hidden rather than shown blank.
            if (model.getTitle().length() > 0) {
                holder.mTitle.setText(model.getTitle());
                holder.mTitle.setVisibility(View.VISIBLE);
            } else holder.mTitle.setVisibility(View.GONE);
            if (model.getSubTitle().length() > 0) {
                holder.mBody.setText(model.getSubTitle());
                holder.mBody.setVisibility(View.VISIBLE);
            } else holder.mBody.setVisibility(View.GONE);

        }

        // Return the size of your dataset (invoked by the layout manager)
        @Override
        public int getItemCount() {
            return mDataset.getDetails().size();
        }
    }

    private class UpdateTimeFormatTask extends AsyncTask<Void, Void, Void> {
        HashMap<String, String> hashMap = new HashMap<>();

        /**
         * Runs on the UI thread before the request and builds the post parameters.
         */
        protected void onPreExecute() {
            super.onPreExecute();
            try {
                Activity activity = AddModulesFragment.this.requireActivity();
                if (activity != null) progress_bar.setVisibility(View.GONE);
                //userToken - String
                hashMap.put("UserToken", NativeUtils.getUserToken());
                hashMap.put("TimeFormat", UtilsKt.getPrefs().getTimeFormat());
            } catch (Exception e) {
                L.error(e);
            }
        }

        protected Void doInBackground(Void... arg0) {
            try {

                PostHelper postHelper = new PostHelper();
                String responseJson = postHelper.performPostCall("https://api.example/v5/public/app/setsettings", hashMap, requireActivity());

                if (responseJson != null && !responseJson.isEmpty()) {
                    JSONObject objDetails = new JSONObject(responseJson);
                    // The time format is saved only when both the top-level SuccessFlag and the
                    // one inside Details are "Y".
                    if (hasStringForKey(objDetails, "SuccessFlag").equals("Y")) {
                        JSONObject jsonDetailsObject = objDetails.getJSONObject("Details");

                        if (jsonDetailsObject != null && hasStringForKey(jsonDetailsObject, "SuccessFlag").equals("Y")) {
                            // Any choice other than "hh:mm:ss a" is saved as the 24-hour
                            // "HH:mm:ss".
                            if (selectHourFormat.equals("hh:mm:ss a")) {
                                UtilsKt.getPrefs().setSelectedTimeFormat("hh:mm:ss a");
                            } else {
                                UtilsKt.getPrefs().setSelectedTimeFormat("HH:mm:ss");
                            }
                            isRefresh = false;
                            // DashBoard is started and this activity is finished, so the new
                            // format is used from a fresh screen.
                            startActivity(new Intent(requireActivity(), DashBoard.class));
                            requireActivity().finish();
                        }
                    }
                }
            } catch (Exception e) {
                L.error(e);
            }
            return null;
        }

        /**
         * Runs on the UI thread after the request, whether or not it succeeded.
         */
        protected void onPostExecute(Void result) {
            try {
                progress_bar.setVisibility(View.GONE);
            } catch (Exception e) {
                L.error(e);
            }
        }
    }
}
