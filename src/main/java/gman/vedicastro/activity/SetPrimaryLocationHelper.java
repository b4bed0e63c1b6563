/*
 * Lets the user confirm a primary location during onboarding, starting from the location saved in
 * the location prefs. It checks whether GPS or network location is on, then either shows a panel
 * asking to enable it or requests permission and takes a device fix through MyLocation,
 * reverse-geocoding the fix into a place name and country. The user can instead pick a place in
 * LocationSearchActivity; GetUTC then resolves that place's offset and time-zone id. The fields
 * lat, lon, placeName, locationOffset and timeZoneId are shared by these paths and hold whichever
 * source wrote last. The set button copies them to prefs and then either sends a user with no
 * token to GetStartedActivity or posts the location with StorePrimaryLoc, which then routes on to
 * the next screen.
 */
package gman.vedicastro.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import gman.vedicastro.R;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.location.LocationSearchActivity;
import gman.vedicastro.logging.L;
import gman.vedicastro.signing.GetStartedActivity;
import gman.vedicastro.startscreens.ui.AstroAnalysisSkillsActivity;
import gman.vedicastro.utils.GetUTC;
import gman.vedicastro.utils.MyLocation;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.PostHelper;
import gman.vedicastro.utils.Pricing;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import static android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK;
import static android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP;
import static android.content.Intent.FLAG_ACTIVITY_NEW_TASK;
import static androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY;
import static gman.vedicastro.utils.UtilsKt.CIOPurchaseEvent;
import static gman.vedicastro.utils.UtilsKt.getAlertDialogTheme;
import static gman.vedicastro.utils.UtilsKt.getLocationPref;
import static gman.vedicastro.utils.UtilsKt.getPrefs;

public class SetPrimaryLocationHelper extends BaseActivity {
    private AppCompatTextView city_name;

    /**
     * Working copy of the chosen location, seeded from prefs in onCreate and overwritten by a
     * search result or a device fix; kept as strings because the prefs and the post body take
     * strings.
     */
    private String lat;
    private String lon;

    private String placeName;
    private String locationOffset;
    private String timeZoneId;

    /**
     * Request code that onRequestPermissionsResult matches before acting on a permission answer.
     */
    private static final int MY_PERMISSIONS_REQUEST_LOCATION = 5101;
    /**
     * Kept in a field so onStop and onDestroy can cancel its timer.
     */
    private MyLocation myLocation;

    private LinearLayoutCompat enable_location,setlocation;
    private SharedPreferences mUserRegPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setprimary_location);
        NativeUtils.eventnew("onboard_location",false ,true);

        // Registration prefs; the set button records the helper-screen flag here.
        mUserRegPref = getSharedPreferences("USER_REGISTERATION", Context.MODE_PRIVATE);

        // Saved primary location
        placeName = getLocationPref().getLocationName();
        lat = getLocationPref().getLatitude();
        lon = getLocationPref().getLongitude();
        locationOffset = getLocationPref().getLocationOffset();
        timeZoneId = getLocationPref().getTimeZone();

        // enable_location and setlocation are alternate panels; checkLocationIsReturnedOn shows
        // exactly one of them.
        enable_location=findViewById(R.id.enable_location);

        ((AppCompatTextView)findViewById(R.id.tv_enable_location)).setText(getPrefs().getLanguagePrefs().getStr_enable_loc());
        ((AppCompatTextView)findViewById(R.id.turn_location)).setText(getPrefs().getLanguagePrefs().getStr_turn_on_location_service());
        ((AppCompatTextView)findViewById(R.id.loc_not_now)).setText(getPrefs().getLanguagePrefs().getStr_not_now());
        ((AppCompatTextView)findViewById(R.id.tv_current_location)).setText(getPrefs().getLanguagePrefs().getStr_current_city());
        ((AppCompatTextView)findViewById(R.id.set_primary_loc)).setText(getPrefs().getLanguagePrefs().getStr_set_primary_location());


        setlocation=findViewById(R.id.setlocation);
        city_name=findViewById(R.id.city_name);

        // Shows the saved place until a search result or a device fix replaces it.
        city_name.setText(placeName);

        findViewById(R.id.turn_location).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 1010 makes onActivityResult check the providers again when the user
                // returns from system settings.
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(intent,1010);
            }
        });
        findViewById(R.id.loc_not_now).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skips the device fix and shows the saved place, which the user can still change
                // through search.
                enable_location.setVisibility(View.GONE);
                setlocation.setVisibility(View.VISIBLE);
            }
        });

        ((AppCompatTextView)findViewById(R.id.ch_loc)).setText(HtmlCompat.fromHtml(getPrefs().getLanguagePrefs().getStr_change_underline(),FROM_HTML_MODE_LEGACY));

        findViewById(R.id.ch_loc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    Intent intent = new Intent(SetPrimaryLocationHelper.this,
                            LocationSearchActivity.class);
                    // Request code 1 is the one onActivityResult reads the PLACE, LATITUDE and
                    // LONGITUDE extras from.
                    startActivityForResult(intent,1);

                } catch (Exception e) {
                    L.error(e); }
            }
        });

        findViewById(R.id.set_primary_loc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing happens without a latitude, for example when prefs held no location and
                // neither a fix nor a search has supplied one.
                if(lat != null && !lat.trim().isEmpty()) {

                    mUserRegPref.edit().putBoolean("FLAG_HELPER_SCREENS_V4_0",true).apply();

                    NativeUtils.logAdustEventWithToken("YOUR_ADJUST_EVENT_TOKEN");

                    // Stores enabled false and resets the update timestamp to 0, the opposite of
                    // afterPermission, which stores enabled true for a device fix.
                    getLocationPref().setUpdateTimeStamp((long) 0);
                    getLocationPref().setEnabled(false);
                    getLocationPref().setLatitude(lat);
                    getLocationPref().setLongitude(lon);
                    getLocationPref().setLocationOffset(locationOffset);
                    getLocationPref().setLocationName(placeName);

                    // An empty or whitespace-only token means no signed-in user: the screen hands
                    // over to GetStartedActivity with Goto set to HOME and finishes without
                    // posting anything.
                    if(NativeUtils.getUserToken().trim().length() == 0){
                        Intent intent = new Intent(getBaseContext(), GetStartedActivity.class);
                        intent.putExtra("Goto", "HOME");
                        startActivity(intent);
                        finish();
                    }
                    else {
                        // StorePrimaryLoc reads its values back from prefs in onPreExecute, so the
                        // prefs writes above have to come first.
                        new StorePrimaryLoc().execute();
                    }
                }
            }
        });

        checkLocationIsReturnedOn();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the location request from setCurrentLocation is handled here.
        if(requestCode == MY_PERMISSIONS_REQUEST_LOCATION){
            // The dialog appears only when both permissions are denied; holding either one counts
            // as granted.
            if(ContextCompat.checkSelfPermission(this,Manifest.permission.ACCESS_FINE_LOCATION)!= PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this,Manifest.permission.ACCESS_COARSE_LOCATION)!= PackageManager.PERMISSION_GRANTED){
                System.out.println("event Track ==> location_disabled");
                CIOPurchaseEvent("","",false,
                        false,false,false,"location_disabled");

                // The dialog cannot be cancelled; its OK button opens the search screen so the
                // user can still choose a place by hand.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this,getAlertDialogTheme());
                alertDialog.setTitle(getPrefs().getLanguagePrefs().getStr_set_location());
                alertDialog
                        .setMessage(getPrefs().getLanguagePrefs().getStr_choose_your_location())
                        .setCancelable(false)
                        .setNeutralButton(getPrefs().getLanguagePrefs().getStr_ok(), new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) {
                                dialog.dismiss();
                                try{

                                    Intent intent = new Intent(SetPrimaryLocationHelper.this,
                                            LocationSearchActivity.class);
                                    startActivityForResult(intent,1);

                                }catch (Exception e){
                                    L.m("Error", e.getMessage()); }
                            }
                        });
                AlertDialog alert = alertDialog.create();
                alert.show();
            }else {
                System.out.println("event Track ==> location_enabled");
                CIOPurchaseEvent("","",false,
                        false,false,false,"location_enabled");
                // Permission now held, so the device fix is taken straight away.
                afterPermission();
            }
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Returning from location settings runs the provider check again, which may start a
            // device fix.
            if (requestCode==1010)
                checkLocationIsReturnedOn();
            if (resultCode == Activity.RESULT_OK && requestCode == 1) {
                // Without a PLACE extra the fields keep their earlier values and the old name is
                // shown again.
                if (data.hasExtra("PLACE")) {

                    placeName = data.getStringExtra("PLACE");
                    lat = data.getStringExtra("LATITUDE");
                    lon = data.getStringExtra("LONGITUDE");

                }

                city_name.setText(placeName);

                // The offset lookup runs only when online and a latitude is present; otherwise the
                // picked place is shown and reaches prefs only when the set button is pressed.
                if(NativeUtils.isDeveiceConnected() && lat.length() != 0
                ) {
                    // GetUTC receives the current date with the coordinates and place; its handler
                    // returns the offset and time-zone id that the set button later saves.
                    GetUTC utc = new GetUTC(this, new Date(), lat, lon,placeName, new GetUTC.CompletionHandler() {
                        @Override
                        public void Success(String Latitude,String Longitude, String PlaceName,String LocationOffset, String TimeZoneId) {
                            try {
                                locationOffset = LocationOffset;
                                timeZoneId = TimeZoneId;

                                // The callback writes the pick to prefs at once, including time
                                // zone and country, before the set button is pressed.
                                getLocationPref().setUpdateTimeStamp((long) 0);
                                getLocationPref().setEnabled(false);
                                getLocationPref().setLatitude(lat);
                                getLocationPref().setLongitude(lon);
                                getLocationPref().setLocationOffset(locationOffset);
                                getLocationPref().setLocationName(placeName);
                                getLocationPref().setTimeZone(timeZoneId);

                                // getCountryName returns an empty string when the geocoder finds
                                // nothing or throws an IOException.
                                String strCountry = getCountryName(Double.valueOf(lat),Double.valueOf(lon));

                                getLocationPref().setCountry(strCountry);
                            }catch (Exception e){
                                L.error(e); }
                        }
                    });
                    utc.execute();
                }
            }
        }
        catch(Exception e){
            L.error(e);
        }
    }

    /**
     * Each provider is queried on its own; a query that throws is logged and leaves that provider
     * counted as off.
     */
    private void checkLocationIsReturnedOn() {
        boolean gps_enabled = false;
        boolean network_enabled = false;
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        try {
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
            L.error(ex);}

        try {
            network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
            L.error(ex);}

        // For example, GPS off and network on shows the location panel and starts a fix; only both
        // off shows the enable panel.
        if (!gps_enabled && !network_enabled) {
            enable_location.setVisibility(View.VISIBLE);
            setlocation.setVisibility(View.GONE);
        } else {
            enable_location.setVisibility(View.GONE);
            setlocation.setVisibility(View.VISIBLE);
            setCurrentLocation();
        }
    }

    /**
     * When neither permission is held, both are requested and the answer arrives in
     * onRequestPermissionsResult; holding either one goes straight to afterPermission.
     */
    private void setCurrentLocation(){
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED){

            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION},MY_PERMISSIONS_REQUEST_LOCATION);}
        else {
            afterPermission();
        }
    }

    /**
     * Shows the progress HUD and asks MyLocation for a fix; the result comes back later through
     * the callback below.
     */
    private void afterPermission(){

        ProgressHUD.show(SetPrimaryLocationHelper.this);

        MyLocation.LocationResult locationResult = new MyLocation.LocationResult() {
            @Override
            public void gotLocation(final Location location) {
                // The HUD is dismissed on every callback, including one with a null fix.
                ProgressHUD.dismissHUD();
                // A null fix, or a finishing activity, starts no new request; the saved place
                // stays shown and the user can still search for one.
                if (location != null && !isFinishing()) {
                    // The lookups run on a background thread; the fields and city_name are
                    // written on the UI thread.
                    new Thread(new Runnable() {
                        public void run() {
                            final String fixLat = String.valueOf(location.getLatitude());
                            final String fixLon = String.valueOf(location.getLongitude());
                            // Name lookup for the fix, done off the UI thread together with the
                            // country lookup.
                            final String fixPlace = NativeUtils.getLocationName(SetPrimaryLocationHelper.this,fixLat,fixLon);
                            String country = null;
                            // found is set only if getCountryName returns without throwing; the
                            // coordinates, name and offset are saved either way.
                            boolean found = false;
                            try {
                                country = getCountryName(Double.valueOf(fixLat),Double.valueOf(fixLon));
                                found = true;
                            }catch (Exception e){
                                L.error(e); }
                            final String strCountry = country;
                            final boolean countryFound = found;
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    lat = fixLat;
                                    lon = fixLon;
                                    placeName = fixPlace;
                                    // A device fix uses the device's own offset and default
                                    // time-zone id instead of a GetUTC lookup.
                                    locationOffset = NativeUtils.getDeviceOffset();

                                    // enabled true marks the location as coming from the device.
                                    getLocationPref().setEnabled(true);
                                    getLocationPref().setLatitude(lat);
                                    getLocationPref().setLongitude(lon);
                                    getLocationPref().setLocationName(placeName);
                                    getLocationPref().setLocationOffset(locationOffset);
                                    getLocationPref().setTimeZone(TimeZone.getDefault().getID());
                                    // For example, if the country lookup throws, prefs get the new
                                    // coordinates and name but the country pref and the shown city
                                    // keep their old values.
                                    if (countryFound) {
                                        getLocationPref().setCountry(strCountry);
                                        city_name.setText(placeName);
                                    }
                                }
                            });
                        }
                    }).start();
                }
            }
        };

        myLocation = new MyLocation();
        // False means no request could be started, so the callback will not run and the HUD is
        // dismissed here.
        boolean hasLocation  = myLocation.getLocation(this, locationResult);
        if(hasLocation == false){
            ProgressHUD.dismissHUD();
            LocationManager manager = (LocationManager) getSystemService( Context.LOCATION_SERVICE );
            // With GPS off a dialog offers the settings screen (code 1010, rechecked on return);
            // with GPS on but no fix only a toast is shown.
            if ( !manager.isProviderEnabled( LocationManager.GPS_PROVIDER ) ) {

                AlertDialog.Builder builder = new AlertDialog.Builder(SetPrimaryLocationHelper.this,getAlertDialogTheme());
                builder.setMessage(getPrefs().getLanguagePrefs().getStr_please_enable_gps())
                        .setCancelable(false)
                        .setPositiveButton(getPrefs().getLanguagePrefs().getStr_yes(), new
                                DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(final DialogInterface dialog, final int id) {

                                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                        startActivityForResult(intent,1010);
                                    }
                                })
                        .setNegativeButton(getPrefs().getLanguagePrefs().getStr_no(), new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) {
                                dialog.cancel();
                            }
                        });
                AlertDialog alert = builder.create();
                alert.show();
            } else {
                L.t( getPrefs().getLanguagePrefs().getStr_please_enable_gps());
            }
        }
    }

    @Override
    protected void onStop() {
        // cancelTimer is called and the reference cleared, so the same check in onDestroy does
        // nothing a second time.
        if(myLocation != null){
            myLocation.cancelTimer();
            myLocation = null;
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if(myLocation != null){
            myLocation.cancelTimer();
            myLocation = null;
        }
        super.onDestroy();
    }

    /**
     * Reverse-geocodes at most one address in the default locale; the result is an empty string
     * when nothing is found or an IOException occurs, and may be null when the address has no
     * country name.
     */
    public String getCountryName(Double latitude, Double longitude) {
        String countryName = "";
        Geocoder gcd = new Geocoder(this, Locale.getDefault());
        try {
            List<Address> addresses = gcd.getFromLocation(latitude, longitude, 1);
            if(addresses != null && !addresses.isEmpty())
                countryName = addresses.get(0).getCountryName();
        } catch(IOException e) {
        }

        return countryName;
    }



    /**
     * Reads the stored location on the UI thread, posts it in the background and then routes to
     * the next screen; exceptions from the post are only logged, and the routing in onPostExecute
     * still runs.
     */
    private class StorePrimaryLoc extends AsyncTask<String, Void, Boolean> {
        private String plocOff,plat,plon,pplace;
        @Override
        public void onPreExecute() {
            // Snapshot taken before the background step, so the values posted are the ones the set
            // button has just stored.
            plat = getLocationPref().getLatitude();
            plon = getLocationPref().getLongitude();
            plocOff = getLocationPref().getLocationOffset();
            pplace = getLocationPref().getLocationName();

            ProgressHUD.show(SetPrimaryLocationHelper.this);
        }

        @Override
        protected Boolean doInBackground(String... strings) {
            try {

                PostHelper postHelper = new PostHelper();

                HashMap<String, String> postDataParams = new HashMap<>();
                // Form fields for the post; UserToken is the same token the set button checked as
                // non-empty.
                postDataParams.put("LocationOffset", plocOff);
                postDataParams.put("Latitude", plat);
                postDataParams.put("Longitude", plon);
                postDataParams.put("Place", pplace);
                postDataParams.put("UserToken", NativeUtils.getUserToken());

                postHelper.performPostCall("https://api.example/v5/public/profile/updateprimarylocation",postDataParams,SetPrimaryLocationHelper.this);

            } catch (Exception e) {
                L.error(e);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            ProgressHUD.dismissHUD();

            // A recorded survey answer marks startup done and the user as logged in; subscribers
            // go to the dashboard, others go to the purchase screen with FROM set to SIGNUP.
            // Without a survey answer the skills screen opens.
            if(!getPrefs().getSurveyEntered().isEmpty() ){

                getPrefs().setStartupFlowCompleted(true);
                getPrefs().setLoginNow(true);

                if(Pricing.hasSubscription()){
                    Intent dashboardIntent = new Intent(SetPrimaryLocationHelper.this, DashBoard.class);
                    // Clearing the task leaves no onboarding screen behind the dashboard for Back
                    // to return to.
                    dashboardIntent.addFlags(FLAG_ACTIVITY_CLEAR_TASK |
                            FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(dashboardIntent);
                }else {
                    Intent dashboardIntent = new Intent(SetPrimaryLocationHelper.this, NewInAppPurchaseScreen.class);
                    // This path adds no task flags, so this screen stays on the back stack.
                    dashboardIntent.putExtra("FROM","SIGNUP");
                    startActivity(dashboardIntent);
                }
            }
            else {
                Intent dashboardIntent = new Intent(SetPrimaryLocationHelper.this, AstroAnalysisSkillsActivity.class);
                // Same clearing flags as the dashboard route, so the skills screen starts a fresh
                // task.
                dashboardIntent.addFlags(FLAG_ACTIVITY_CLEAR_TASK |
                        FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(dashboardIntent);
            }
        }
    }

}
