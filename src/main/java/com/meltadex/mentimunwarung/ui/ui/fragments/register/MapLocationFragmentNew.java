/*
 * Lets the user pick a shop location on a map and reverse-geocode it into an address, then stores
 * the coordinates in the host's register model. On startup the MapView is created and resumed, and
 * getMapAsync later delivers onMapReady, which keeps the map once a location permission is held.
 * onLoadMap checks permission, and fetchLastLocation animates the camera to the last fix or to
 * saved coordinates. Camera moves feed restartCameraIdleTimer, whose finish reads the camera
 * target into latLng and location and starts FetchAddressIntentService. AddressResultReceiver
 * takes the reply, fills the address fields and refreshes tv_address, with addressLoading and
 * addressReceiver deciding which replies count. The host must be a DataWarungActivity, since
 * several methods cast getActivity() to it.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.register;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Animatable;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.ResultReceiver;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.meltadex.mentimunwarung.FetchAddressIntentService;
import com.meltadex.mentimunwarung.customView.FontCache;
import com.meltadex.mentimunwarung.data.model.WarungRegisterModel;
import com.meltadex.mentimunwarung.ui.ui.activity.DataWarungActivity;
import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment;
import com.meltadex.mentimunwarung.utils.Constants;
import com.meltadex.mentimunwarung.utils.DataWarungEnum;
import com.meltadex.mentimunwarung.utils.GlobalLog;
import com.meltadex.mentimunwarung.utils.StringUtility;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.snackbar.Snackbar;

public class MapLocationFragmentNew extends BaseFragment implements OnMapReadyCallback, GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnCameraMoveListener{

    /**
     * Filled from the address service's reply bundle by AddressResultReceiver; address is the text
     * shown in tv_address and is reset to an empty string in onViewCreated.
     */
    public String resultData, address, area, city, subCity, district, street, postalCode;
    /**
     * True while an idle timer is ticking; restartCameraIdleTimer starts no new timer while it is
     * set.
     */
    public boolean cameraMoving = false;
    /**
     * Receiver of the newest lookup; startAddressService replaces it each time, so replies to
     * earlier receivers fail the identity check in onReceiveResult.
     */
    public AddressResultReceiver addressReceiver;
    public FusedLocationProviderClient locationClient;
    /**
     * Stays null until onMapReady runs with a location permission held; the camera timer and
     * fetchLastLocation both check it before use.
     */
    public GoogleMap googleMap;
    /**
     * The point sent to the address service, taken from the last fix, the saved coordinates or the
     * camera target.
     */
    public Location location;
    /**
     * The last camera target chosen; onSetMap refuses to continue while it is null.
     */
    public LatLng latLng;
    /**
     * Set just before an address lookup starts and cleared by the first reply. A reply that
     * arrives while this is false is ignored, as is a reply to a lookup replaced by a newer one.
     */
    public boolean addressLoading = false;
    public String logTag = MapLocationFragmentNew.class.getSimpleName();
    /**
     * True when the register model already has non-blank latitude and longitude, which makes
     * fetchLastLocation use those values in place of the device fix.
     */
    public boolean warungLocated;
    /**
     * Set only when the host reports an existing warung; otherwise it stays null and warungLocated
     * stays false.
     */
    public WarungRegisterModel warungModel;

    @BindView(R.id.mapView)
    MapView mMapView;
    @BindView(R.id.btn_load_map)
    Button btnDialog;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.sdv_empty_state)
    SimpleDraweeView sdv_empty_state;
    @BindView(R.id.sdv_marker)
    SimpleDraweeView sdv_marker;
    @BindView(R.id.ll_empty_state)
    LinearLayout ll_empty_state;
    @BindView(R.id.fl_map)
    FrameLayout fl_map;
    @BindView(R.id.tv_title_map_warung)
    TextView tv_title_map_warung;

    /**
     * Checks only the fine permission, while onMapReady also accepts coarse.
     */
    public final boolean hasLocationPermission() {
        return ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * An empty address leaves the current text in place; any exception from the view is logged
     * rather than thrown.
     */
    public void showAddress() {
        // Show the address to the UI
        try {
            if (!TextUtils.isEmpty(address)) {
                GlobalLog.logInfo(logTag, "Street : " + address);
                tv_address.setText(address);
            }
        } catch (Exception ex) {
            GlobalLog.logException(ex);
        }
    }

    /**
     * Works asynchronously: the listeners are tied to the activity, and the camera move and lookup
     * happen only inside onSuccess.
     */
    public final void fetchLastLocation() {
        locationClient.getLastLocation().addOnSuccessListener(getActivity(), new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {

                // getLastLocation reports null when no fix is cached; the camera then stays where
                // it is.
                if (location == null) {
                    GlobalLog.logInfo(logTag,"onSuccess:null");
                    return;
                }

                MapLocationFragmentNew.this.location = location;

                // For a saved warung, the stored strings overwrite the fix, so the returned
                // Location only carries the coordinates.
                if (warungLocated) {
                    MapLocationFragmentNew.this.location.setLatitude(Double.parseDouble(warungModel.getWarungLatitude()));
                    MapLocationFragmentNew.this.location.setLongitude(Double.parseDouble(warungModel.getWarungLongitude()));
                }

                // Without a geocoder backend, only a snackbar is shown and neither the camera nor
                // the address lookup is touched.
                if (Geocoder.isPresent()) {

                    //Location Found
                    if (googleMap != null) {
                        latLng= new LatLng(MapLocationFragmentNew.this.location.getLatitude(), MapLocationFragmentNew.this.location.getLongitude());
                        MapLocationFragmentNew.this.latLng = latLng;

                        // Zoom 19 frames the target at close street level.
                        CameraPosition cameraPosition =
                                new CameraPosition.Builder().target(latLng)
                                .zoom(19).build();

                        // The animation fires the camera move callbacks, which start the idle
                        // timer, so a lookup follows once the timer finishes even when none is
                        // started below.
                        googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

                        GlobalLog.logInfo(logTag,"ChangeMap " + MapLocationFragmentNew.this.location.getLatitude() +" " + MapLocationFragmentNew.this.location.getLongitude());

                    } else {
                        Toast.makeText(getActivity(), getResources().getString(R.string.message_error_unable_create_map), Toast.LENGTH_SHORT).show();
                    }

                    // addressLoading is false after onViewCreated, so a lookup starts here only
                    // when one was already pending.
                    if (addressLoading) {
                        startAddressService();
                    }

                } else {
                    showSnackbarMessage(getResources().getString(R.string.message_error_geocoder_not_found));
                }
            }
        }).addOnFailureListener(getActivity(), new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                GlobalLog.logException(e);
            }
        });
    }

    /**
     * Looks only at the GPS provider; network location is not considered.
     */
    public final boolean isGpsEnabled() {
        return ((LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Finds the my-location button by fixed view ids inside the MapView and moves it to the bottom
     * edge with a 16sdp right and 100sdp bottom margin; a missing view or other layout type is
     * logged and the layout is left as it was.
     */
    public final void adjustMyLocationButton() {
        try {
            // Get the button view
            View locationButton = ((View) mMapView.findViewById(Integer.parseInt("1")).
                    getParent()).findViewById(Integer.parseInt("2"));

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) locationButton.getLayoutParams();
            // addRule with 0 removes the top rule; otherwise both top and bottom alignment would
            // apply and stretch the button.
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            layoutParams.setMargins(0, 0, (int) getResources()
                            .getDimension(R.dimen._16sdp),
                    (int) getResources().getDimension(R.dimen._100sdp));

        } catch (Exception ex) {
            GlobalLog.logException(ex);
        }
    }

    /**
     * Each call builds a 2-second timer ticking every 500 ms, but starts it only when none is
     * running. Since the first tick sets cameraMoving, later moves start nothing. Trace: a first
     * move at 0 ms starts the timer; moves at 100 to 1900 ms find cameraMoving true and start
     * nothing; at 2000 ms onFinish reads the target and clears the flag, so the next move starts a
     * fresh timer.
     */
    public synchronized void restartCameraIdleTimer() {
        CountDownTimer cameraIdleTimer = new CountDownTimer(2000, 500) {
            public void onTick(long millisUntilFinished) {
                cameraMoving = true;
            }

            // Clearing the flag first lets the next camera move start a new timer even if the work
            // below throws.
            public void onFinish() {
                cameraMoving = false;
                if (googleMap == null) {
                    return;
                }

                GlobalLog.logInfo("Camera postion change", googleMap.getCameraPosition() + "");
                latLng = googleMap.getCameraPosition().target;

                try {

                    // getMyLocation returns null without a my-location fix. A blank location then
                    // carries the camera target instead.
                    location = googleMap.getMyLocation();
                    if (location == null) {
                        location = new Location(LocationManager.GPS_PROVIDER);
                    }

                    // The camera centre replaces any fix, so the address service geocodes the
                    // point the user panned to; the bearing is copied and the accuracy is fixed at
                    // 1.0.
                    location.setLatitude(googleMap.getCameraPosition().target.latitude);
                    location.setLongitude(googleMap.getCameraPosition().target.longitude);
                    location.setBearing(googleMap.getCameraPosition().bearing);
                    location.setAccuracy(1.0f);

                    // The flag must be set before the service starts, or the reply would be
                    // ignored; refreshAddress then shows the loading text only when no address has
                    // been received yet.
                    addressLoading = true;
                    startAddressService();
                    refreshAddress();
                    ((DataWarungActivity) getActivity()).setLatLong(latLng);

                } catch (Exception e) {
                    GlobalLog.logException(e);
                } finally {
                    // Runs on every outcome, including an exception, and removes anything drawn on
                    // the map.
                    googleMap.clear();
                }

            }
        };

        // Skipped while a timer is running, so rapid move callbacks do not stack timers.
        if(!cameraMoving){
            cameraIdleTimer.cancel();
            cameraIdleTimer.start();
        }

    }

    /**
     * Requests the fine location permission, showing a rationale first when needed.
     */
    public final void requestLocationPermission() {

        // Permission has not been granted and must be requested.
        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            // Provide an additional rationale to the user if the permission was not granted
            // and the user would benefit from additional context for the use of the permission.
            // Display a SnackBar with a button to trigger the request.
            GlobalLog.logInfo(logTag, "Displaying permission rationale to provide additional context.");
            // The indefinite snackbar waits for the tap before asking; request code 34 is the one
            // onRequestPermissionsResult checks.
            showSnackbarWithAction(
                    R.string.permission_rationale,
                    android.R.string.ok,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            requestPermissions(
                                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                    34);
                        }
                    }
            );
        } else {
            GlobalLog.logInfo(logTag, "Requesting permission");
            // Request permission. It's possible this can be auto answered if device policy
            // sets the permission in a given state or the user denied the permission
            // previously and checked "Never ask again".
            requestPermissions(
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    34);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.f_location_map_warung;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The order below matters: MapsInitializer before the MapView is used, onCreate with the
        // bundle saved under the same key as onSaveInstanceState, and getMapAsync last, which
        // calls onMapReady later.
        super.onActivityCreated(savedInstanceState);

        try {
            MapsInitializer.initialize(getActivity().getApplicationContext());
        } catch (Exception e) {
            GlobalLog.logException(e);
        }

        Bundle mapViewBundle = null;
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle("MapViewBundleKey");
        }

        mMapView.onCreate(mapViewBundle);
        mMapView.onResume();
        mMapView.getMapAsync(MapLocationFragmentNew.this);

        // addressLoading is false here, so this shows the current address, which is still the
        // empty string set in onViewCreated.
        refreshAddress();

        DataWarungActivity dataWarungActivity = (DataWarungActivity) getActivity();
        // An existing warung with saved coordinates loads the map at once when GPS is on; a new
        // warung gets the step 2 title instead.
        if (dataWarungActivity.isAlreadyWarung()) {

            warungModel = dataWarungActivity.getWarungRegisterModel();
            if (StringUtility.isNotBlank(warungModel.getWarungLatitude())
                    && StringUtility.isNotBlank(warungModel.getWarungLongitude())) {

                warungLocated = true;
                if (isGpsEnabled()) {
                    onLoadMap();
                }
            } else {
                warungLocated = false;
            }

        } else {
            tv_title_map_warung.setText(getString(R.string.warung_title_step_2));
            warungLocated = false;
        }

        // GPS off shows a dialog that cannot be cancelled; its positive button opens the location
        // settings with request 104.
        if (!isGpsEnabled()) {
            showGpsDialog();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // 104 matches showGpsDialog; the result code is ignored, and the map loads after a
        // one-second delay.
        if (requestCode == 104) {

            ll_empty_state.postDelayed(new Runnable() {
                @Override
                public void run() {
                    onLoadMap();
                }
            }, 1000);
        }
    }

    /**
     * Called on every frame of camera motion; the timer logic keeps this from starting more than
     * one timer at a time.
     */
    @Override
    public void onCameraMove() {
        restartCameraIdleTimer();
    }

    /**
     * Only user gestures replace the address with the loading text; app and API animations just
     * log.
     */
    @Override
    public void onCameraMoveStarted(int reason) {
        switch (reason) {
            case GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION:
                GlobalLog.logInfo(logTag, "onCameraMoveStarted the app moved the camera.");
                break;
            case GoogleMap.OnCameraMoveStartedListener.REASON_API_ANIMATION:
                GlobalLog.logInfo(logTag, "onCameraMoveStarted the user tapped something on the map.");
                break;
            case GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE:
                GlobalLog.logInfo(logTag, "onCameraMoveStarted the user gestured on the map.");
                tv_address.setText(getResources().getString(R.string.loading));
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * MapView lifecycle calls are forwarded by hand, here and in onPause, onResume, onLowMemory
     * and onSaveInstanceState.
     */
    @Override
    public void onDestroy() {
        if (mMapView != null) {
            mMapView.onDestroy();
        }

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * The map is shown and the empty state hidden whether or not permission is already held;
     * without it, the location fetch waits for the permission result.
     */
    @OnClick(R.id.btn_load_map)
    public void onLoadMap() {
        if (!hasLocationPermission()) {
            requestLocationPermission();
        } else {
            fetchLastLocation();
        }
        ll_empty_state.setVisibility(View.GONE);
        fl_map.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();
    }

    /**
     * The camera listeners are attached before the permission check, but googleMap is stored only
     * when a permission is held, so without one the idle timer returns early. A later grant calls
     * getMapAsync again and reruns this method.
     */
    @Override
    public void onMapReady(final GoogleMap map) {
        map.setOnCameraMoveListener(this);
        map.setOnCameraMoveStartedListener(this);

        // Returns when neither fine nor coarse location is granted, leaving googleMap null.
        if (ContextCompat
                .checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        map.setMyLocationEnabled(true);
        map.getUiSettings().setMyLocationButtonEnabled(true);
        map.getUiSettings().setZoomControlsEnabled(false);
        map.getUiSettings().setTiltGesturesEnabled(false);
        map.getUiSettings().setRotateGesturesEnabled(false);

        // Stored after the UI settings are applied, so other methods see the map only once it is
        // configured.
        googleMap = map;
        adjustMyLocationButton();
    }

    @Override
    public void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        GlobalLog.logInfo(logTag, "onRequestPermissionResult");

        // 34 is the request code used by requestLocationPermission.
        if (requestCode == 34) {
            if (grantResults.length <= 0) {
                // If user interaction was interrupted, the permission request is cancelled and you
                // receive empty arrays.
                GlobalLog.logDebug(logTag, "User interaction was cancelled.");
            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission was granted.
                mMapView.getMapAsync(MapLocationFragmentNew.this);
                fetchLastLocation();
            } else {
                // Permission denied: offer a shortcut to the app settings screen.
                showSnackbarWithAction(
                        R.string.permission_denied_explanation,
                        R.string.settings,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Build intent that displays the App settings screen.
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                // Builds a package URI from the literal package name, so the
                                // settings screen opens that app's details page.
                                Uri uri = Uri.fromParts("package",
                                        "com.meltadex.mentimunwarung.warungmekaar", null);
                                intent.setData(uri);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        }
                );
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Reuses a nested bundle already present under the key, or creates one, so the MapView
        // state is stored where onActivityCreated looks for it.
        Bundle mapViewBundle = outState.getBundle("MapViewBundleKey");

        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            outState.putBundle("MapViewBundleKey", mapViewBundle);
        }

        mMapView.onSaveInstanceState(mapViewBundle);
    }

    @OnClick(R.id.btn_set_map)
    public void onSetMap() {
        // latLng comes from the camera timer or fetchLastLocation; before either has run, it is
        // still null.
        if (latLng == null) {
            Toast.makeText(getActivity(), getResources().getString(R.string.message_error_location_not_defined), Toast.LENGTH_SHORT).show();
            return;
        }

        // String.valueOf gives the plain double text, for example -6.2 becomes "-6.2", which is
        // the form the model stores and fetchLastLocation parses back.
        String latitude = String.valueOf(latLng.latitude);
        String longitude = String.valueOf(latLng.longitude);

        ((DataWarungActivity) getActivity()).getWarungRegisterModel().setWarungLatitude(latitude);
        ((DataWarungActivity) getActivity()).getWarungRegisterModel().setWarungLongitude(longitude);
        ((DataWarungActivity) getActivity()).openStepFragment(DataWarungEnum.ALAMAT_WARUNG.toString());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new receiver and a cleared flag mean that replies from before the view was recreated
        // are ignored and no loading text is shown.
        addressReceiver = new AddressResultReceiver(new Handler());
        addressLoading = false;
        address = "";
        locationClient = LocationServices.getFusedLocationProviderClient(getActivity());

        loadEmptyStateImages();
    }

    /**
     * The negative button has no callback and only closes the dialog.
     */
    public final void showGpsDialog() {
        new MaterialDialog.Builder(getActivity())
                .content(getResources().getString(R.string.gps_not_enabled_message))
                .typeface(FontCache.getTypeface(Constants.fontMediumPath, getActivity())
                        , FontCache.getTypeface(Constants.fontRegularPath, getActivity()))
                .positiveText(getResources().getString(R.string.open_settings))
                .negativeText(getResources().getString(R.string.btn_tidak))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        Intent settingsIntent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        getActivity().startActivityForResult(settingsIntent, 104);
                    }
                }).cancelable(false)
                .show();
    }

    /**
     * The snackbar stays until its action is tapped, since it is shown with an indefinite
     * duration.
     */
    public final void showSnackbarWithAction(int mainTextStringId, int actionStringId, View.OnClickListener listener) {
        Snackbar.make(getActivity().findViewById(android.R.id.content), getString(mainTextStringId), Snackbar.LENGTH_INDEFINITE)
                .setAction(getString(actionStringId), listener)
                .show();
    }

    public final void showSnackbarMessage(String message) {
        View container = getActivity().findViewById(android.R.id.content);
        // Skips the snackbar when the content view cannot be found.
        if (container != null) {
            Snackbar.make(container, message, Snackbar.LENGTH_LONG).show();
        }
    }

    public final void loadEmptyStateImages() {
        // Both the intermediate and final callbacks fit the image to the full width and set the
        // aspect ratio from its pixel size. For example, 800 by 400 gives 2.0, so a 360dp wide
        // view becomes 180dp tall.
        BaseControllerListener<ImageInfo> listener = new BaseControllerListener<ImageInfo>() {

            @Override
            public void onFailure(String id, Throwable throwable) {
                super.onFailure(id, throwable);
            }

            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {

                if (imageInfo != null) {
                    int actualWidth = imageInfo.getWidth();
                    int actualHeight = imageInfo.getHeight();
                    sdv_empty_state.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                    sdv_empty_state.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    sdv_empty_state.setAspectRatio((float) actualWidth / (float) actualHeight);
                }
            }

            @Override
            public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
                if (imageInfo != null) {
                    int actualWidth = imageInfo.getWidth();
                    int actualHeight = imageInfo.getHeight();
                    sdv_empty_state.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                    sdv_empty_state.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    sdv_empty_state.setAspectRatio((float) actualWidth / (float) actualHeight);
                }
            }
        };

        // Passing the old controller lets Fresco reuse it instead of building everything anew.
        AbstractDraweeController draweeController = Fresco.newDraweeControllerBuilder()
                .setUri("res:/2131231017")
                                .setOldController(sdv_empty_state.getController())
                                .setControllerListener(listener)
                                .build();
        sdv_empty_state.setController(draweeController);
        sdv_marker.setImageURI(Uri.parse("res:/2131231109"));
    }

    /**
     * location must be non-null, since its coordinates are read below. The Handler is created on
     * the calling thread, which is where onReceiveResult will run. The point is sent both as a
     * Location and as two separate doubles.
     */
    public void startAddressService() {
        // The replaced receiver makes any reply still pending for an earlier lookup stale.
        addressReceiver = new AddressResultReceiver(new Handler());
        Intent intent = new Intent(getActivity(), FetchAddressIntentService.class);
        intent.putExtra("com.meltadex.mentimunwarung.warungmekaar.RECEIVER", addressReceiver);
        intent.putExtra("com.meltadex.mentimunwarung.warungmekaar.LOCATION_DATA_EXTRA", location);
        intent.putExtra("LOCATION_LONGITITUDE", location.getLongitude());
        intent.putExtra("LOCATION_LATITUDE", location.getLatitude());

        getActivity().startService(intent);
    }

    /**
     * Carries the geocoding reply back from FetchAddressIntentService and copies it into the
     * enclosing fields.
     */
    public class AddressResultReceiver extends ResultReceiver {

        /**
         * Create a new ResultReceive to receive results.  Your
         * {@link #onReceiveResult} method will be called from the thread running
         * <var>handler</var> if given, or from an arbitrary thread if null.
         *
         * @param handler handler whose thread receives the results
         */
        public AddressResultReceiver(Handler handler) {
            super(handler);
        }

        @Override
        public void onReceiveResult(int resultCode, Bundle resultData) {

            // Replies from a lookup that a newer one has replaced are ignored.
            if (this != addressReceiver) {
                return;
            }

            // Result code 0 counts as success; the fields are filled only while a lookup is
            // pending, and a missing key yields null.
            if (resultCode == 0 && addressLoading) {

                MapLocationFragmentNew.this.resultData = resultData.getString("com.meltadex.mentimunwarung.warungmekaar.RESULT_DATA_KEY");
                address = resultData.getString("com.meltadex.mentimunwarung.warungmekaar.LOCATION_DATA_SHOWN");
                area = resultData.getString("com.meltadex.mentimunwarung.warungmekaar.LOCATION_DATA_AREA"); // provinsi
                city = resultData.getString("com.meltadex.mentimunwarung.warungmekaar.LOCATION_DATA_CITY"); // Kota
                subCity = resultData.getString("com.meltadex.mentimunwarung.warungmekaar.LOCATION_DATA_SUBCITY"); // kecamatan
                district = resultData.getString("com.meltadex.mentimunwarung.warungmekaar.LOCATION_DATA_DISTRICT"); // Kelurahan
                street = resultData.getString("com.meltadex.mentimunwarung.warungmekaar.LOCATION_DATA_STREET"); // alamat jalan teks
                postalCode = resultData.getString("com.meltadex.mentimunwarung.warungmekaar.LOCATION_DATA_POSTALCODE"); // kode pos

                GlobalLog.logInfo(logTag, "provinsi " + area);
                GlobalLog.logInfo(logTag, "kota " + city);
                GlobalLog.logInfo(logTag, "kecamatan " + subCity);
                GlobalLog.logInfo(logTag, "kelurahan " + district);
                GlobalLog.logInfo(logTag, "kode pos " + postalCode);
                showAddress();
            }

            if (resultCode == 0 && addressLoading) {
                GlobalLog.logInfo(logTag, "Alamat ditemukan");
            }

            // Any reply to the current receiver ends the pending state, successful or not, so
            // refreshAddress then shows the last stored address.
            addressLoading = false;
            refreshAddress();
        }
    }

    /**
     * Returns early while tv_address is unbound. The loading text appears only when a lookup is
     * pending and no address has been received.
     */
    public final void refreshAddress() {
        if (tv_address == null) {
            return;
        }

        if (addressLoading && TextUtils.isEmpty(address)) {
            tv_address.setText(getResources().getString(R.string.loading));
        } else {
            tv_address.setText(address);
        }
    }
}
