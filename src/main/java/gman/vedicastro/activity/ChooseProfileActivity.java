/*
 * Shows the saved profiles so the user can pick one, then hands the chosen id and name back to the
 * calling screen. Profile data comes from the cached list in prefs, or is fetched through
 * getProfileList when nothing is cached. setData builds the list only when
 * Pricing.hasSubscription() is true; otherwise it sends the user to the purchase screen and
 * closes. Tapping a row stores its id and name in the fields and calls onBackPressed, the single
 * place the result is set. Any id and name passed in by the caller act as the default answer.
 */
package gman.vedicastro.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aitsuki.swipe.SwipeItemLayout;

import gman.vedicastro.R;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.ProfileListModel;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

public class ChooseProfileActivity extends BaseActivity
{
    private ProfileAdapter profileAdapter;
    /**
     * These start empty and may be overwritten from the launching intent; onBackPressed returns
     * them only when both are non-empty.
     */
    private String ProfileId="";
    private String ProfileName="";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        try
        {
            UtilsKt.languageSet(getBaseContext());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_choose_profile_new);

        floatingViewListener(findViewById(R.id.rlFloatingShortCut));

        // Values preselected by the caller; pressing back without choosing a row returns them
        // unchanged.
        if(getIntent().hasExtra("ProfileId"))
        {
            ProfileId=getIntent().getStringExtra("ProfileId");
        }
        if(getIntent().hasExtra("ProfileName"))
        {
            ProfileName=getIntent().getStringExtra("ProfileName");
        }

        ((AppCompatTextView) findViewById(R.id.back)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_back());
        ((AppCompatTextView) findViewById(R.id.ti)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_choose_profile());

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onBackPressed();
            }
        });

        // The cancel label and handler are set even though the button is hidden, so making it
        // visible again is enough to enable it.
        findViewById(R.id.next_txt).setVisibility(View.GONE);
        ((AppCompatTextView) findViewById(R.id.next_txt)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_cancel());
        findViewById(R.id.next_txt).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onBackPressed();
            }
        });
        RecyclerView mRecyclerViewProfiles = findViewById(R.id.recylerViewProfiles);
        mRecyclerViewProfiles.setHasFixedSize(true);

        // use a linear layout manager
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL
                , false);
        mRecyclerViewProfiles.setLayoutManager(mLayoutManager);
        mRecyclerViewProfiles.setNestedScrollingEnabled(false);

        final EditText searchEditText = findViewById(R.id.search);
        searchEditText.setHint(UtilsKt.getPrefs().getLanguagePrefs().getStr_search());

        // SearchView Listener
        searchEditText.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The check matters here because the adapter is built only in setData. That may
                // happen after getProfileList calls back, or not at all without a subscription,
                // and until then typing filters nothing.
                if (profileAdapter != null) {
                    profileAdapter.getFilter().filter(charSequence);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        findViewById(R.id.layoutSearchBar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    searchEditText.requestFocus();
                    imm.showSoftInput(searchEditText, 0);
                } catch (Exception e) {
                    L.error(e);
                }
            }
        });

        // Uses the cached list if one exists; otherwise setData runs from the getProfileList
        // callback.
        if(UtilsKt.getPrefs().getProfileListModel()!=null)
        {
            setData(mRecyclerViewProfiles);
        }
        else
        {
            getProfileList(() -> {
                setData(mRecyclerViewProfiles);
            });
        }
    }

    private void setData(RecyclerView mRecyclerViewProfiles) {

        // Without a subscription no adapter is set. A message is shown, the purchase screen opens
        // with Goto set to CANVAS_MODULE, and this activity finishes without setting a result.
        if (Pricing.hasSubscription())
        {
            profileAdapter = new ProfileAdapter(UtilsKt.getPrefs().getProfileListModel());
            mRecyclerViewProfiles.setAdapter(profileAdapter);
        }
        else
        {
            L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_need_active_subscription());
            Intent intent = new Intent(ChooseProfileActivity.this, NewInAppPurchaseScreen.class);
            intent.putExtra("Goto", "CANVAS_MODULE");
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onBackPressed()
    {
        Intent intent = new Intent();
        // Both id and name must be non-empty for either to be returned. For example, an id with an
        // empty name yields an intent with no extras, though the result is still RESULT_OK.
        if(ProfileId!=null && ProfileId.length()>0)
        {
            if(ProfileName!=null && ProfileName.length()>0)
            {
                intent.putExtra("ProfileId", ProfileId);
                intent.putExtra("ProfileName", ProfileName);
            }
        }
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    private class ProfileAdapter extends RecyclerView.Adapter<ProfileAdapter.ViewHolder> implements Filterable
    {

        /**
         * OriginalData is the list every search runs against; FilteredData is what the rows show,
         * and it starts as the same object.
         */
        private ProfileListModel OriginalData;
        private ProfileListModel FilteredData;
        /**
         * Created once in getFilter and reused for every keystroke.
         */
        private Filter profileFilter;

        ProfileAdapter(ProfileListModel OriginalData)
        {
            this.OriginalData = OriginalData;
            this.FilteredData=OriginalData;
        }

        // Provide a reference to the views for each data item
        // Complex data items may need more than one view per item, and
        // you provide access to all the views for a data item in a view holder
        class ViewHolder extends RecyclerView.ViewHolder
        {
            AppCompatImageView mImageView;
            AppCompatTextView mTitle, mBody;
            SwipeItemLayout mSwipeItemLayout;

            ViewHolder(View v)
            {
                super(v);
                mSwipeItemLayout = v.findViewById(R.id.swipe_layout);
                mImageView = v.findViewById(R.id.img_icon);
                mTitle = v.findViewById(R.id.tv_title);
                mBody = v.findViewById(R.id.tv_body);
            }
        }

        // Create new views (invoked by the layout manager)
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
        {
            // create a new view
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_profile_with_swipe, parent, false);
            ((AppCompatTextView) view.findViewById(R.id.tv_delete)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_delete());
            return new ViewHolder(view);
        }

        // Replace the contents of a view (invoked by the layout manager)
        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, int position)
        {
            final ProfileListModel.Item item = FilteredData.getItems().get(position);

            // Swiping is turned off on every row, so the delete action behind it cannot be
            // revealed from this screen.
            holder.mSwipeItemLayout.setSwipeEnable(false);
            UtilsKt.loadSignImage(holder.mImageView, item.getProfileImage());
            holder.mTitle.setText(item.getProfileName());

            // The body line shows the primary-profile label when MasterFlag is Y, else the folder
            // name if there is one, else it is hidden. Each branch sets visibility because holders
            // are reused.
            if (item.getMasterFlag().equals("Y"))
            {
                holder.mBody.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_primary_profile());
                holder.mBody.setVisibility(View.VISIBLE);
            }
            else
            {
                if (item.getFolderName().length() > 0)
                {
                    holder.mBody.setText(item.getFolderName());
                    holder.mBody.setVisibility(View.VISIBLE);

                }
                else
                {
                    holder.mBody.setVisibility(View.GONE);
                }
            }


            holder.itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Choosing a row stores its id and name and leaves at once through
                    // onBackPressed.
                    ProfileId=item.getProfileId();
                    ProfileName=item.getProfileName();
                    onBackPressed();
                }
            });

        }

        // Return the size of your data set (invoked by the layout manager)
        @Override
        public int getItemCount()
        {
            // Returns 0 when FilteredData or its item list is null, and logs any exception instead
            // of throwing it.
            int addFriendsPosition = 0;
            try {

                if (FilteredData != null && FilteredData.getItems() != null) {
                    addFriendsPosition = FilteredData.getItems().size();
                } else {
                    addFriendsPosition = 0;
                }
            } catch (Exception e) {
                L.error(e);
            }
            return addFriendsPosition;
        }

        @Override
        public Filter getFilter()
        {
            // Built lazily and kept in profileFilter, so later calls return the same Filter
            // instance.
            if (profileFilter == null) profileFilter = new Filter()
            {
                @Override
                protected FilterResults performFiltering(CharSequence charSequence)
                {
                    String charString = charSequence.toString();
                    ProfileListModel result;
                    if (charString.isEmpty())
                    {
                        // An empty query returns OriginalData itself, restoring the full list.
                        result = OriginalData;
                    }
                    else
                    {
                        // Matches are collected into a fresh ProfileListModel by case-insensitive
                        // substring of the profile name; for example, the query "om" keeps a
                        // profile named "Home".
                        ProfileListModel filteredList = new ProfileListModel();
                        for (ProfileListModel.Item profile : OriginalData.getItems())
                        {
                            if (profile.getProfileName().toLowerCase()
                                    .contains(charString.toLowerCase()))
                            {
                                filteredList.getItems().add(profile);
                            }
                        }
                        result = filteredList;
                    }

                    FilterResults filterResults = new FilterResults();
                    filterResults.values = result;
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence charSequence, FilterResults filterResults)
                {
                    // Runs on the UI thread; the swapped model is what onBindViewHolder and
                    // getItemCount read next.
                    FilteredData = (ProfileListModel) filterResults.values;
                    notifyDataSetChanged();
                }
            };
            return profileFilter;
        }

    }

}
