/*
 * Shows a map of registered locations fetched from the server for a saved position, with one
 * marker per location and the selected location's swell, wave, wind, tide, temperature and weather
 * in text views. When the "Units" preference is "US" the values are converted to US units. Server
 * data enters through the Datamanager callbacks: a location response fills the static Map_data,
 * shows entry 0 through setAlldata and adds the remaining markers two seconds later. Marker clicks
 * (through setdata) and search picks (through ZoomLocation in onResume) change the shown entry.
 * The selection lives in static fields and is mirrored into the "pref" SharedPreferences, where
 * the displayed texts are also saved under "first_*" keys and restored on resume. Permission
 * callbacks decide whether a fetch uses a GPS fix, a saved position or a fixed fallback, and all
 * drawing goes through mMap, which only onMapReady sets.
 */
package com.dalrotro.silstone_sales.dalrotro.Fragments;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.squareup.picasso.Picasso;
import com.dalrotro.silstone_sales.dalrotro.Activity.MainActivity;
import com.dalrotro.silstone_sales.dalrotro.Adapter.InfoWindowCustom;
import com.dalrotro.silstone_sales.dalrotro.Adapter.Search_gallery_Adapter;
import com.dalrotro.silstone_sales.dalrotro.R;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.GetAllFavorite_Response;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Getallregisterlocation_Response;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.IG_Explore_Data;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.IG_data;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Instagram_Data_Respone;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Instagram_data;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Lat_Long_Data;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Location_Data;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.MakeFavorite_Response;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.MarkerTag;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Storm_data_response;
import com.dalrotro.silstone_sales.dalrotro.Server.Datamanager;
import com.dalrotro.silstone_sales.dalrotro.Services.GPSTracker;
import com.dalrotro.silstone_sales.dalrotro.base.BaseFragment;
import com.dalrotro.silstone_sales.dalrotro.constants.Constant;
import com.dalrotro.silstone_sales.dalrotro.dialogs.SelectLocation;
import com.dalrotro.silstone_sales.dalrotro.interfaces.SelectLocationListener;
import com.dalrotro.silstone_sales.dalrotro.utils.ApplicationUtils;
import com.dalrotro.silstone_sales.dalrotro.utils.PermissionUtils;
import com.dalrotro.silstone_sales.dalrotro.views.CustomTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.lucasr.twowayview.widget.DividerItemDecoration;
import org.lucasr.twowayview.widget.TwoWayView;

/**
 * Implements one listener interface per Datamanager request so the fragment can pass itself as the
 * callback; the response type of each overloaded onSucess or onFailure decides which request it
 * answers. PermissionUtils.PermissionAskListener supplies the permission callbacks that start the
 * first fetch, and SelectLocationListener supplies onLatLog for the position dialog.
 */
public class ExploreScreen extends BaseFragment implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener, SelectLocationListener, Datamanager.Getallregisterlocation, Datamanager.MakeFavorite, Datamanager.GetAllFavorite, Datamanager.UnFavorite, PermissionUtils.PermissionAskListener, Datamanager.GET_STORM_DATA {
    /**
     * Last marker added by any drawing method; each drawing method attaches a MarkerTag to it
     * right after adding it, and marker clicks read that tag.
     */
    public static Marker locationMarker;
    public static ImageView wearther_icon;
    public static CustomTextView weather_txt;
    public static ImageView favourite_icon;
    static Bitmap bit;
    /**
     * Holds at most one entry between calls: setAlldata and setdata clear it, add the response
     * they build and then read index 0. It is created only by the location response, so both
     * methods need that response to have arrived first, either on this screen or on an earlier
     * one, since the field is static.
     */
    private static ArrayList<Storm_data_response> storm_data_responses;
    /**
     * Marker icon decoded once in initUI; setAlldata and ZoomLocation reuse its bitmap, while the
     * delayed marker loop and setAgain decode the icon again for every marker.
     */
    static BitmapDrawable bitmapdraw;
    static String s_USA = "US";
    /**
     * Assigned only in onMapReady. Because it is static, a new instance of this screen sees the
     * previous screen's map until its own map is ready, and it is null before any map has been
     * ready.
     */
    public static GoogleMap mMap;
    public static CustomTextView address_txt, region_txt, swell_txt, wave_txt, wind_txt, duration_txt, water_temp_txt, tide_txt;
    /**
     * The current selection. The location response fills it from entry 0, marker and info-window
     * clicks fill it from a MarkerTag, and ZoomLocation fills it from search data. setAlldata and
     * setdata copy lat, lng, L_image and timezone into the response they build, so these must be
     * set before those calls.
     */
    public static String lat = "", lng = "", L_image = "", Locationname = "", Region = "", s_Location_id = "";
    static ImageView banner_image;
    static String s_unit = "";
    static Context context;
    /**
     * Favourite locations; only getLocationid is read. The favourites response replaces the list,
     * and the favourite success handler removes and adds ids. Marker clicks compare its ids with
     * the clicked tag's id as integers.
     */
    public static ArrayList<Location_Data> fav_map_data;
    public static String Location_id = "";
    public static String timezone = "";
    /**
     * Locations from the last location response, in the order the server sent them. Static, so it
     * outlives this fragment and lets initUI redraw the markers through setAgain; it stays null
     * until the first response.
     */
    public static ArrayList<Lat_Long_Data> Map_data;
    /**
     * Request code sent with the fine-location request in onNeedPermission.
     */
    private static final int REQUEST_CODE_PERMISSION = 10;
    String tag = "ExploreScreen";
    /**
     * Circle and marker drawn at the device position by setMarker; kept so that the next setMarker
     * call removes the old pair before drawing a new one.
     */
    Circle mapCircle;
    FrameLayout map_layout, parent_layout;
    ImageView bottom_layout;
    TwoWayView recycleview_list;
    SelectLocation authenticationDialog;
    LinearLayout go_layout, view_history_linear;
    Datamanager.Getallregisterlocation callback;
    Datamanager.GET_STORM_DATA get_insta_data;
    String abc = "https://images.thrillophilia.com/image/upload/s--WbTriyif--/c_fill,f_auto,fl_strip_profile,h_446,q_auto,w_750/v1/images/photos/000/121/776/original/1510814936_goa2.jpg.jpg?1510814936";

    Datamanager.MakeFavorite makeFavorite;
    Datamanager.UnFavorite unFavorite;
    /**
     * Set by the one-argument constructor. When true, onPermissionGranted leaves the saved
     * Latitude/Longitude alone instead of storing the GPS fix. A fragment rebuilt by the system
     * goes through the no-argument constructor, so the flag comes back false.
     */
    boolean search = false;
    ImageView viewselect_list, search_icon, location_icon, up_image;
    String mPermission = Manifest.permission.ACCESS_FINE_LOCATION;
    View view;
    FragmentManager fm;
    GPSTracker gps;
    /**
     * True after setMarker draws the device-position marker and false after a location marker is
     * clicked. The info-window handler opens the detail screen only while it is false, and the
     * location response redraws the device position only while it is true.
     */
    boolean show = false;
    double latitude;
    double longitude;
    ApplicationUtils mApplicationUtils;
    PermissionUtils permissionUtils;
    private Datamanager datamanager;
    FrameLayout header_bar, list_layout;
    private Marker currentmark;
    private ArrayList<Instagram_Data_Respone> instagram_data_respones;
    private ArrayList<IG_Explore_Data> data;
    private ArrayList<IG_data> fav_igs;
    /**
     * Name and region of the selection, passed to Constant.Segm_Add_Faverouite_Delete when a
     * favourite change succeeds; they are set by marker clicks, info-window clicks and the
     * location response.
     */
    public String segment_location = "";
    public String segment_region = "";

    public ExploreScreen() {

    }

    public ExploreScreen(boolean Search) {
        search = Search;
    }

    /**
     * The "pref" file shared with other screens. Keys used here include the selection ("lat",
     * "lon", "Location_id"), the saved position ("Latitude", "Longitude"), "Units", "Guest", the
     * user id and the first_* display texts.
     */
    public SharedPreferences pref;
    public SharedPreferences.Editor editor;
    /**
     * Only read here: the "from_search_explore_screen" flag and the picked location's lat, long,
     * name, id and image, which onResume hands to ZoomLocation.
     */
    SharedPreferences FromSearch_pref;
    SharedPreferences.Editor FromSearch_pref_editor4;

    boolean from_search = false;
    /**
     * Copy of the Constant.HITAPI preference, which the location response sets to true;
     * onPermissionGranted uses it to decide whether a pending search pick replaces the fetch.
     */
    boolean s_hitapi = false;
    /**
     * Favourite state of the selection. The favourite click flips it before sending its request,
     * so the success handler sees the requested state. Marker clicks, ZoomLocation, setAlldata and
     * the favourites response reset it from their lists.
     */
    boolean is_favorite = false;

    @Override
    protected View initUI(LayoutInflater inflater, ViewGroup container) {
        // Preferences and the callback fields are set before anything else, because the map,
        // permission and click callbacks set up below read them.
        view = inflater.inflate(R.layout.fragment_explore_screen, container, false);
        pref = getActivity().getSharedPreferences("pref", Context.MODE_PRIVATE);
        editor = pref.edit();

        FromSearch_pref = getActivity().getSharedPreferences("FromSearch_explore", Context.MODE_PRIVATE);
        FromSearch_pref_editor4 = FromSearch_pref.edit();

        // Static copy of the activity, used by the favourite success handler when it logs the
        // change.
        context = getActivity();


        s_unit = pref.getString("Units", "");
        datamanager = new Datamanager();
        callback = this;
        get_insta_data = this;
        makeFavorite = this;
        unFavorite = this;

        mToastUtils.getCurrentView(view);

        // Created here with back and outside taps disabled; the position and permission callbacks
        // dismiss it.
        authenticationDialog = new SelectLocation(getActivity(), this);
        authenticationDialog.setCancelable(false);
        fav_map_data = new ArrayList<>();
        fav_igs = new ArrayList<>();

        permissionUtils = PermissionUtils.getInstance(getActivity());
        // getMapAsync calls onMapReady later, so mMap is not this screen's map until then; the
        // drawing methods all depend on it.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        // gps is created before the permission check because onPermissionGranted reads it.
        gps = new GPSTracker(getActivity());
        permissionUtils.checkPermission(getActivity(), mPermission, this);

        address_txt = (CustomTextView) view.findViewById(R.id.address_txt);
        region_txt = (CustomTextView) view.findViewById(R.id.region_txt);
        swell_txt = (CustomTextView) view.findViewById(R.id.swell_txt);
        wave_txt = (CustomTextView) view.findViewById(R.id.wave_txt);
        weather_txt = (CustomTextView) view.findViewById(R.id.weather_txt);
        wind_txt = (CustomTextView) view.findViewById(R.id.wind_txt);
        duration_txt = (CustomTextView) view.findViewById(R.id.duration_txt);
        water_temp_txt = (CustomTextView) view.findViewById(R.id.water_temp_txt);
        tide_txt = (CustomTextView) view.findViewById(R.id.tide_txt);
        favourite_icon = (ImageView) view.findViewById(R.id.favourite_icon);
        wearther_icon = (ImageView) view.findViewById(R.id.wearther_icon);
        view_history_linear = (LinearLayout) view.findViewById(R.id.view_history_linear);
        go_layout = (LinearLayout) view.findViewById(R.id.go_layout);
        banner_image = (ImageView) view.findViewById(R.id.banner_image);
        bottom_layout = (ImageView) view.findViewById(R.id.bottom_layout);
        up_image = (ImageView) view.findViewById(R.id.up_image);
        header_bar = (FrameLayout) view.findViewById(R.id.header_bar);
        parent_layout = (FrameLayout) view.findViewById(R.id.parent_layout);
        list_layout = (FrameLayout) view.findViewById(R.id.list_layout);
        viewselect_list = (ImageView) view.findViewById(R.id.viewselect_list);
        location_icon = (ImageView) view.findViewById(R.id.location_icon);
        search_icon = (ImageView) view.findViewById(R.id.search_icon);
        instagram_data_respones = new ArrayList<>();

        // Decoded once so setAlldata and ZoomLocation can take the marker bitmap without loading
        // the drawable again.
        bitmapdraw = (BitmapDrawable) getResources().getDrawable(R.drawable.w_marker);
        bit = bitmapdraw.getBitmap();

        fav_igs = new ArrayList<>();


        recycleview_list = (TwoWayView) view.findViewById(R.id.recycleview_list);
        recycleview_list.setHasFixedSize(true);
        recycleview_list.setLongClickable(true);
        Drawable divider = getResources().getDrawable(R.drawable.divider);
        recycleview_list.addItemDecoration(new DividerItemDecoration(divider));
        // The gallery starts with the empty list; the image-data response installs a new adapter
        // once items arrive.
        recycleview_list.setAdapter(new Search_gallery_Adapter(getActivity(), instagram_data_respones, ExploreScreen.this));
        allEvents();

        //API for get all favourite Locations
        getFavourite();
        // Map_data is static, so locations from an earlier screen are redrawn at once. Before any
        // response it is null, and the NullPointerException thrown by size() is caught, so a first
        // launch skips the redraw and waits for the permission flow to fetch.
        try {
            if (Map_data.size() > 0) {
                ((MainActivity) getActivity()).showloader(true);
                setAgain();
            }
        } catch (NullPointerException e) {

        }
        // Shows the texts saved by the last setAlldata or setdata; duration, water temperature and
        // tide are restored only in onResume.
        address_txt.setText(pref.getString("first_addres", ""));
        region_txt.setText(pref.getString("first_region", ""));
        swell_txt.setText(pref.getString("first_swell", ""));
        wave_txt.setText(pref.getString("first_wave", ""));
        wind_txt.setText(pref.getString("first_wind", ""));
        weather_txt.setText(pref.getString("first_weather", ""));

        return view;
    }


    //  API for get favourite Locations
    private void getFavourite() {
        // Guests skip the request, so fav_map_data stays the empty list created in initUI and no
        // location shows as a favourite.
        if (!pref.getBoolean("Guest", false)) {
            datamanager.GetAllFavorite(pref.getString(Constant.UserId, ""), this);
        }

    }

    public void allEvents() {
        // The banner starts with a fixed remote image; setAlldata and setdata later load the
        // selected location's image into it.
        Glide.with(getActivity()).load(abc).into(banner_image);
        viewselect_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // addFragment keeps this screen underneath, unlike the search icon, which replaces
                // it.
                addFragment(R.id.container, new NewSurafble_Screen(), NewSurafble_Screen.class.getSimpleName(), true);
            }
        });
        go_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Copies the selection and the texts now on screen into "pref". commit writes
                    // synchronously, so the values are stored before CollLocationDetail opens the
                    // next screen. Any exception, for example from a null view, is printed and the
                    // detail screen is not opened.
                    editor.putString("lat", lat);
                    editor.putString("lon", lng);
                    editor.putString("location_id", Location_id);
                    editor.putString("id", Location_id);
                    editor.putString("address", address_txt.getText().toString());
                    editor.putString("region", region_txt.getText().toString());
                    editor.putString("swell", swell_txt.getText().toString());
                    editor.putString("wave", wave_txt.getText().toString());
                    editor.putString("swell_duration", duration_txt.getText().toString());
                    editor.putString("wind", wind_txt.getText().toString());
                    editor.putString("water_temp", water_temp_txt.getText().toString());
                    editor.putString("tide", tide_txt.getText().toString());
                    editor.putBoolean("favorite", is_favorite);
                    Log.e("is_favorite==3", String.valueOf(is_favorite));
                    editor.putString(Constant.timezone, ExploreScreen.timezone);
                    editor.commit();

                    ((MainActivity) getActivity()).CollLocationDetail();


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });// opens detail screen

        view_history_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The detail screen reads the selection's coordinates and timezone.
                    editor.putString("lat", lat);
                    editor.putString("lon", lng);
                    editor.putString(Constant.timezone, ExploreScreen.timezone);
                    editor.putString("address", address_txt.getText().toString());
                    editor.putString("region", region_txt.getText().toString());
                    editor.putString("swell", swell_txt.getText().toString());
                    editor.putString("wave", wave_txt.getText().toString());
                    editor.putString("swell_duration", duration_txt.getText().toString());
                    editor.putString("wind", wind_txt.getText().toString());
                    editor.putString("water_temp", water_temp_txt.getText().toString());
                    editor.putString("tide", tide_txt.getText().toString());
                    editor.putBoolean("favorite", is_favorite);
                    Log.e("is_favorite==4", String.valueOf(is_favorite));
                    editor.commit();
                    ((MainActivity) getActivity()).CollLocationDetail();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });// opens detail screen on click detail Screen layout

        favourite_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i(tag, "=======Location_id=====1====" + Location_id);
                try {
                    // Reads the key written by marker clicks, ZoomLocation and
                    // onSucess(Getallregisterlocation_Response). The go and info-window handlers
                    // write lowercase "location_id", which this does not read.
                    Location_id = pref.getString("Location_id", "");
                } catch (NullPointerException e) {

                }
                // Guests get a prompt instead of a request. Offline taps send nothing and leave
                // is_favorite and the icon unchanged.
                if (pref.getBoolean("Guest", false)) {
                    ((MainActivity) getActivity()).HoldUpDialog();
                } else {

                    if (isOnline(getActivity())) {
                        // is_favorite flips before the request. Example: false becomes true,
                        // MakeFavorite is sent with Constant.LIKE_LOCATION, and the success
                        // handler then shows the selected icon and adds the id to fav_map_data.
                        // From true, UnFavorite is sent and the flag is already false.
                        if (!is_favorite) {
                            is_favorite = true;
                            Log.e("is_favorite==1", String.valueOf(is_favorite));
                            datamanager.MakeFavorite(pref.getString(Constant.UserId, ""), Location_id, "", Constant.LIKE_LOCATION, makeFavorite);
                        } else {
                            is_favorite = false;
                            Log.e("is_favorite==2", String.valueOf(is_favorite));
                            datamanager.UnFavorite(pref.getString(Constant.UserId, ""), Location_id, "", unFavorite);
                        }
                    }
                }

            }
        });// toggles favourite state of the location

        up_image.setBackgroundResource(R.drawable.slide_up);//arrow up image
        location_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fetch uses the saved Latitude/Longitude, not the GPS fix read below; its
                // response clears the map and moves the camera to the first location.
                if (isOnline(getActivity())) {
                    ((MainActivity) getActivity()).showloader(true);
                    String latitude = pref.getString("Latitude", "");
                    String longitude = pref.getString("Longitude", "");
                    datamanager.Getallregisterlocation(pref.getString("UserId", ""), latitude, longitude, false, 0, Constant.offset, ExploreScreen.this.callback);
                }
                try {
                    gps.getLocation();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // With a fix, the device position is drawn now. Without one, Dexter asks for fine
                // location and draws the position if permission is granted and a fix is then
                // available.
                if (gps.canGetLocation()) {
                    Log.i(tag, "=======latitude=====1====" + latitude);
                    Log.i(tag, "=======longitude=====1====" + longitude);

                    // One retry when the first read returned latitude 0, which setMarker treats as
                    // no fix.
                    if (gps.getLatitude() == 0) {
                        gps.getLocation();
                    }

                    latitude = gps.getLatitude();
                    longitude = gps.getLongitude();
                    setMarker();
                } else {
                    Dexter.withActivity(getActivity())
                            .withPermissions(
                                    Manifest.permission.ACCESS_FINE_LOCATION)
                            .withListener(new MultiplePermissionsListener() {
                                @Override
                                public void onPermissionsChecked(MultiplePermissionsReport report) {
                                    // The two checks are independent: granted with no fix shows
                                    // dialog 2, and a permanent denial shows dialog 1.
                                    if (report.areAllPermissionsGranted()) {

                                        if (gps.canGetLocation()) {
                                            latitude = gps.getLatitude();
                                            longitude = gps.getLongitude();
                                            setMarker();

                                        } else {
                                            ((MainActivity) getActivity()).PermisionDilaog(2);
                                        }
                                    }

                                    // check for permanent denial of any permission
                                    if (report.isAnyPermissionPermanentlyDenied()) {
                                        ((MainActivity) getActivity()).PermisionDilaog(1);
                                    }
                                }

                                @Override
                                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                                    // Continuing the token lets the system prompt appear without a
                                    // custom explanation.
                                    token.continuePermissionRequest();
                                }
                            }).withErrorListener(new PermissionRequestErrorListener() {
                        @Override
                        public void onError(DexterError error) {
                            Log.e(tag, error.toString());
                        }
                    }).check();

                }

            }
        });//click on location to set current location

        search_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The search screen replaces this one; onResume later reads the pick stored in the
                // "FromSearch_explore" preferences.
                replaceFragment(R.id.container, new Search_Explore_Screen("Search","Search","ExploreScreen"), Search_Explore_Screen.class.getSimpleName(), true);
            }
        });//opens search Screen

    }// Buttons click events Method

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the GPS tracker when the fragment is destroyed.
        gps.stopUsingGPS();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clears every marker, circle and info window from the shared map when the screen stops.
        // Markers return only through a later redraw, such as setAgain when the view is rebuilt or
        // a new location response.
        mMap.clear();
        Log.i(tag, "=======onStop=========");
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Keeps the map for every drawing method, then restores the saved texts and configures the
        // gestures, info windows and click listeners.
        mMap = googleMap;
        gps.getLocation();
        mMap.setIndoorEnabled(false);
        s_hitapi = pref.getBoolean(Constant.HITAPI, false);

        try {
            address_txt.setText(pref.getString("first_addres", ""));
            region_txt.setText(pref.getString("first_region", ""));
            swell_txt.setText(pref.getString("first_swell", ""));
            wave_txt.setText(pref.getString("first_wave", ""));
            wind_txt.setText(pref.getString("first_wind", ""));
            weather_txt.setText(pref.getString("first_weather", ""));
        } catch (NullPointerException e) {

        }


        Log.i(tag, "=======hitapi  line 675=========" + s_hitapi);


        // Zoom buttons and the map toolbar are hidden, while the compass and rotate gestures stay
        // on.
        mMap.getUiSettings().setZoomControlsEnabled(false);
        mMap.getUiSettings().setCompassEnabled(true);
        mMap.getUiSettings().setRotateGesturesEnabled(true);
        mMap.getUiSettings().setMapToolbarEnabled(false);

        // The display size is only logged.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        Log.e("Width", "" + point.x);

        // Info windows are drawn by InfoWindowCustom for every marker.
        mMap.setInfoWindowAdapter(new InfoWindowCustom(getActivity()));

        // The my-location settings are touched only when fine location is granted, since they
        // require that permission.
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mMap.setMyLocationEnabled(false);
            mMap.getUiSettings().setMyLocationButtonEnabled(true);
        }

        mMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Handles location markers only. The device-position marker from setMarker has no
                // tag and only logs. Offline taps are ignored, but false is still returned.
                if (isOnline(getActivity())) {
                    if (marker.getTag() != null) {
                        if (marker.getTag() instanceof MarkerTag) {
                            MarkerTag tag = (MarkerTag) marker.getTag();

                            try {
                                show = false;
                                Log.i(ExploreScreen.this.tag, "=======lat=========" + tag.getLat());
                                Log.i(ExploreScreen.this.tag, "=======lng=========" + tag.getLng());
                                Log.i(ExploreScreen.this.tag, "=======is_favorite=========" + tag.isF_status());
                                Log.i(ExploreScreen.this.tag, "=======L_name=========" + tag.getL_name());
                                Log.i(ExploreScreen.this.tag, "=======id=========" + tag.getId());
                                lat = tag.getLat();
                                lng = tag.getLng();
                                L_image = tag.getImage();

                                // The tag's favourite flag is overridden below by the fav_map_data
                                // check.
                                is_favorite = tag.isF_status();

                                Log.e("is_favorite==5", String.valueOf(is_favorite));
                                Locationname = tag.getL_name();
                                Location_id = tag.getId();
                                timezone = tag.getTimezone();

                                segment_location = tag.getL_name();
                                segment_region = tag.getRegion();

                                // The selection is written before the favourite lookup and
                                // setdata, so it is stored even if a later step throws.
                                editor.putString(Constant.timezone, ExploreScreen.timezone);

                                editor.putString("lat", lat);
                                editor.putString("lon", lng);
                                editor.putString("Location_id", Location_id);
                                editor.putString("id", Location_id);
                                editor.putString(Constant.Selected_Location_id, Location_id);

                                editor.commit();
                                editor.apply();

                                // Ids are compared as integers, so a favourite "007" matches a tag
                                // id "7". A non-numeric id throws NumberFormatException, which is
                                // caught below and skips setdata.
                                ArrayList<Integer> Fav_ID = new ArrayList<>();
                                for (int i = 0; i < fav_map_data.size(); i++) {
                                    Fav_ID.add(Integer.valueOf(fav_map_data.get(i).getLocationid()));
                                }
                                if (Fav_ID.contains(Integer.parseInt(tag.getId()))) {
                                    favourite_icon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.favourite_selected));
                                    is_favorite = true;

                                } else {
                                    favourite_icon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.favourite_uncselected));
                                    is_favorite = false;
                                }

                                // shows the data of the clicked location
                                for (int i = 0; i < Map_data.size(); i++) {
                                    Log.i(ExploreScreen.this.tag, "=======Locationid=========" + Map_data.get(i).getLocationid());
                                    String loc_id = Location_id;
                                    // Ids are matched as strings, ignoring case, and the first
                                    // match is shown through setdata. With no match, the texts
                                    // keep the earlier location.
                                    if (loc_id.equalsIgnoreCase(String.valueOf(Map_data.get(i).getLocationid()))) {

                                        setdata(i);
                                        break;
                                    }
                                }
                                editor.putString("Explore_Selected_id", "");
                                editor.commit();
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.i(ExploreScreen.this.tag, "=======Exception====3=====" + e.getMessage());
                            }
                        }
                    } else {
                        Log.i(ExploreScreen.this.tag, "=======rtrt====3=====");
                    }
                }
                // Returning false keeps the map's default handling: the camera centres on the
                // marker and its info window opens.
                return false;
            }
        });// Method for marker click

        mMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                Log.i(tag, "=======setOnInfoWindowClickListener=========" + Location_id);
                // A tagged marker refreshes the selection. An untagged one, the device-position
                // marker, leaves the previous selection in place and writes it again.
                if (marker.getTag() instanceof MarkerTag) {
                    MarkerTag tag = (MarkerTag) marker.getTag();
                    lat = tag.getLat();
                    lng = tag.getLng();
                    L_image = tag.getImage();
                    is_favorite = tag.isF_status();
                    Log.e("is_favorite==6", String.valueOf(is_favorite));

                    Locationname = tag.getL_name();
                    Location_id = tag.getId();
                    timezone = tag.getTimezone();

                    segment_location = tag.getL_name();
                    segment_region = tag.getRegion();
                }
                try {
                    editor.putString("lat", lat);
                    editor.putString("lon", lng);
                    editor.putString("location_id", Location_id);
                    editor.putString("id", Location_id);
                    editor.putString("address", Locationname);
                    // Region and the forecast texts are taken from the text views as last filled
                    // by setdata or setAlldata.
                    editor.putString("region", region_txt.getText().toString());
                    editor.putString("swell", swell_txt.getText().toString());
                    editor.putString("wave", wave_txt.getText().toString());
                    editor.putString("swell_duration", duration_txt.getText().toString());
                    editor.putString("wind", wind_txt.getText().toString());
                    editor.putString("water_temp", water_temp_txt.getText().toString());
                    editor.putString("tide", tide_txt.getText().toString());
                    editor.putBoolean("favorite", is_favorite);
                    Log.e("is_favorite==7", String.valueOf(is_favorite));
                    editor.putString(Constant.timezone, ExploreScreen.timezone);
                    editor.putString(Constant.Selected_Location_id, Location_id);
                    editor.commit();
                } catch (NullPointerException e) {

                }

                try {
                    // Opens the detail screen only while show is false, so not while the
                    // device-position marker drawn since the last marker click is the latest
                    // drawing.
                    if(!show)                {

                        editor.putString("lat", lat);
                        editor.putString("lon", lng);
                        editor.putString("location_id", Location_id);
                        editor.putString("id", Location_id);
                        editor.putString(Constant.Selected_Location_id, Location_id);

                        editor.commit();
                        editor.apply();

                        ((MainActivity)
                                getActivity()).CollLocationDetail();}
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }// Map ready method

  /*Set marker on the current location*/

    public void setMarker() {
        try {

            // A latitude of 0 means GPS gave no fix.
            if (latitude != 0) {

                Log.i(tag, "=======Foucus=====1====");
                final LatLng latLng = new LatLng(latitude, longitude);
                CircleOptions circleOptions = new CircleOptions();
                circleOptions.center(latLng);
                // The previous circle and position marker are removed first, so at most one pair
                // is on the map.
                if (mapCircle != null) {
                    mapCircle.remove();
                }
                if (currentmark != null) {
                    currentmark.remove();
                }
                // The radius is in metres, so the circle spans 20 m around the fix.
                circleOptions.radius(20);
                circleOptions.fillColor(getResources().getColor(R.color.tranlight_sky));
                circleOptions.strokeWidth(2);
                circleOptions.strokeColor(getResources().getColor(R.color.text_color_blue));
                Geocoder geocoder;
                List<Address> addresses;
                geocoder = new Geocoder(getActivity(), Locale.getDefault());
                // Reverse geocoding asks for one result. The title is the text before the first
                // comma of its first address line, so "12 Beach Rd, Town, CA" gives "12 Beach Rd".
                // An empty list throws at get(0), and a geocoder failure throws too; both are
                // caught before the circle and marker are added.
                addresses = geocoder.getFromLocation(latitude, longitude, 1);
                Log.i(tag, "=======addresses=========" + addresses.toString());
                String address = addresses.get(0).getAddressLine(0);
                String[] separated = address.split(",");
                address = separated[0];
                Log.i(tag, "=======address=========" + address);
                mapCircle = mMap.addCircle(circleOptions);
                BitmapDrawable bitmapdraw = (BitmapDrawable) getResources().getDrawable(R.drawable.location_mark);
                Bitmap bit = bitmapdraw.getBitmap();
                currentmark = mMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromBitmap(bit)).title(address));
                // Tells the info-window handler and the location response that the device position
                // is on the map.
                show = true;
                CameraPosition cameraPosition = new CameraPosition.Builder().target(latLng).zoom(15).build();
                mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the image detail over this screen with the whole gallery list and the given index,
     * which must be within instagram_data_respones.
     */
    public void collNext(int position) {
        Log.i(tag, "=======id=========" + instagram_data_respones.get(position).getId());
        addFragment(R.id.container, new Instaagram_Image_Detail(instagram_data_respones, position), Instaagram_Image_Detail.class.getSimpleName(), true);

    }

    @Override
    public void onSucess(Getallregisterlocation_Response o) {
        if (o != null) {
            try {
                // Clears everything, including the device-position marker and circle drawn by
                // setMarker.
                mMap.clear();
                Map_data = new ArrayList<>(o.getLocationdata());
                data = new ArrayList<>(o.getIG());

                storm_data_responses = new ArrayList<>();
                Log.i(tag, "=======data=========" + data.size());
                // HITAPI records that a location response has arrived, and onPermissionGranted
                // reads it later.
                editor.putBoolean(Constant.HITAPI, true);
                editor.commit();


                // get(0) on an empty location list throws IndexOutOfBoundsException; the outer
                // catch then ends the method before anything is drawn.
                editor.putString("for_testingScreen_lat", Map_data.get(0).getLattitude());
                editor.putString("for_testingScreen_lon", Map_data.get(0).getLongittude());
                editor.commit();

                boolean frtsttime = pref.getBoolean(Constant.HITAPI, false);
                Log.i(tag, "=======hitapi status=========" + frtsttime);


                try {

                    // Entry 0 becomes the selection, and setAlldata(0) below reads these fields,
                    // including Region.
                    lat = Map_data.get(0).getLattitude();
                    lng = Map_data.get(0).getLongittude();
                    L_image = Map_data.get(0).getLocationimage();
                    Locationname = Map_data.get(0).getLocationname();
                    Region = Map_data.get(0).getRegion();

                    segment_location = Map_data.get(0).getLocationname();
                    segment_region = Map_data.get(0).getRegion();
                    timezone = Map_data.get(0).getTimezone();
                    s_Location_id = String.valueOf(Map_data.get(0).getLocationid());
                    editor.putString("Location_id", s_Location_id);
                    editor.putString(Constant.Selected_Location_id, s_Location_id);
                    editor.commit();
                    editor.apply();
                    Log.i(tag, "=======Location_id=========" + s_Location_id);
                    // Coordinates arrive as strings. A non-numeric one makes parseDouble throw,
                    // which skips only this camera move.
                    LatLng latLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
                    CameraPosition cameraPosition = new CameraPosition.Builder().target(latLng).zoom(15).build();
                    mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

                } catch (Exception e) {
                    e.printStackTrace();
                }

                Log.i(tag, "=======Explore_Selected_id=========" + pref.getString("Explore_Selected_id", ""));

                setAlldata(0);
                // The clear above also removed the position that location_icon drew.
                if (show) {
                    setMarker();
                }

                // The remaining markers are added after 2000 ms through a Handler on this thread's
                // looper. Each marker gets a MarkerTag with region and timezone, which marker
                // clicks read, and the loader is hidden at the last index.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A screen that was closed in the meantime has no resources to draw with.
                        if (getActivity() == null) {
                            return;
                        }
                        for (int i = 0; i < Map_data.size(); i++) {
                            BitmapDrawable bitmapdraw = (BitmapDrawable) getResources().getDrawable(R.drawable.w_marker);
                            Bitmap bit = bitmapdraw.getBitmap();

                            try {
                                locationMarker = mMap.addMarker(new MarkerOptions().position(new LatLng(Double.parseDouble(Map_data.get(i).getLattitude()), Double.parseDouble(Map_data.get(i).getLongittude()))).icon(BitmapDescriptorFactory.fromBitmap(bit)).title(Map_data.get(i).getLocationname()));
                            } catch (Exception e) {
                                Log.i(tag, "=======Exception=========" + e.getMessage());
                                e.printStackTrace();
                            }
                            MarkerTag enter = new MarkerTag();
                            enter.setLat(Map_data.get(i).getLattitude());
                            enter.setLng(Map_data.get(i).getLongittude());
                            enter.setImage(Map_data.get(i).getLocationimage());
                            enter.setL_name(Map_data.get(i).getLocationname());
                            enter.setRegion(Map_data.get(i).getRegion());
                            enter.setTimezone(Map_data.get(i).getTimezone());
                            enter.setId(String.valueOf(Map_data.get(i).getLocationid()));
                            locationMarker.setTag(enter);
                            if (i == Map_data.size() - 1) {
                                ((MainActivity) getActivity()).showloader(false);
                            }
                        }
                    }
                }, 2000);

            } catch (Exception e) {
                e.printStackTrace();
                Log.i(tag, "=======Exception=========" + e.getMessage());
            }

        }
    }

    /**
     * Builds the one-entry response for Map_data[i], adds its marker with the info window open,
     * shows the response in the text views and saves the texts under the first_* keys. Region,
     * coordinates, image and timezone come from the selection fields that the location response
     * filled from entry 0, and both callers pass 0.
     */
    public void setAlldata(int i) {
        storm_data_responses.clear();

        CameraPosition cameraPosition = new CameraPosition.Builder()
                .target(new LatLng(Double.valueOf(Map_data.get(i).getLattitude()), Double.valueOf(Map_data.get(i).getLongittude())))
                .zoom(15)
                .build();

        mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        Bitmap bit = bitmapdraw.getBitmap();

        LatLng latLng = new LatLng(Double.valueOf(Map_data.get(i).getLattitude()), Double.valueOf(Map_data.get(i).getLongittude()));
        locationMarker = mMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromBitmap(bit)).title(Map_data.get(i).getLocationname()));
        MarkerTag enter = new MarkerTag();
        // The coordinates go through Double.valueOf and back, so "33.420" is stored as "33.42".
        enter.setLat(String.valueOf(Double.valueOf(Map_data.get(i).getLattitude())));
        enter.setLng(String.valueOf(Double.valueOf(Map_data.get(i).getLongittude())));
        enter.setImage(Map_data.get(i).getLocationimage());
        enter.setL_name(Map_data.get(i).getLocationname());
        // Unlike the tags made in the delayed loop, this tag sets no region or timezone.
        enter.setId(String.valueOf(Map_data.get(i).getLocationid()));
        locationMarker.setTag(enter);
        locationMarker.showInfoWindow();
        locationMarker.setTitle(Map_data.get(i).getLocationname());

        Storm_data_response response = new Storm_data_response();
        response.setLocationid(String.valueOf(Map_data.get(i).getLocationid()));
        // Swell period in seconds. It stays null when the value is empty, and then the swell text
        // carries no period. "12" parses to 12.0 and prints as "12.0s".
        Float degrees = null;
        if (Map_data.get(i).getSwellPeriod().length() > 0) {
            degrees = Float.parseFloat(Map_data.get(i).getSwellPeriod());
        }
        Log.i(tag, "=======DEGGG=========" + Map_data.get(i).getSwellPeriod());

            Log.i(tag, "=======Units=========" + pref.getString("Units", ""));
            // Any "Units" value other than "US" (case ignored), an unset one included, gives the
            // metric branch.
            if (pref.getString("Units", "").equalsIgnoreCase("US")) {

                String waterTemp = "";
                if (Map_data.get(i).getWatertemprature().length() > 0) {
                    waterTemp = Map_data.get(i).getWatertemprature();
                    waterTemp = ConvertToFahrenheit(waterTemp);
                    waterTemp = waterTemp + "°F";
                }

                String airTemp = "";
                if (Map_data.get(i).getAirTemperature().length() > 0) {
                    airTemp = Map_data.get(i).getAirTemperature();
                    airTemp = ConvertToFahrenheit(airTemp);
                    airTemp = airTemp + "°F";
                }
                // The sign of the sea-level value picks the label: "0.6" gives Rising, while
                // "-0.3" or "0" gives Falling, and an empty value gives "Not Found". A non-numeric
                // value throws from toint.
                if (Map_data.get(i).getSeaLevel().length() > 0) {
                    if (toint(Map_data.get(i).getSeaLevel()) > 0) {
                        response.setTide(ConvertToUS(Map_data.get(i).getSeaLevel()) + "FT Rising");
                    } else {
                        response.setTide(ConvertToUS(Map_data.get(i).getSeaLevel()) + "FT Falling");
                    }
                } else {
                    response.setTide("Not Found");
                }
                response.setAddress(Map_data.get(i).getLocationname());
                response.setRegion(Region);
                response.setLattitude(lat);
                response.setLoc_image(L_image);
                response.setLongittude(lng);
                response.setTimezone(timezone);
                response.setWeather(Map_data.get(i).getWeather());
                response.setWeatherimage(Map_data.get(i).getWeatherimage());
                // Swell text is height, unit, the direction text from
                // convertDegreeToCardinalDirection, then the period. An empty height leaves the
                // swell unset, so the view shows null text.
                if (Map_data.get(i).getSwellheight().length() > 0) {
                    response.setSwell(ConvertToUS(Map_data.get(i).getSwellheight()) +
                            "FT " +
                            convertDegreeToCardinalDirection(Map_data.get(i).getSwelldirection()) +
                            " " + (degrees != null ? degrees + "s" : ""));
                }
                if (Map_data.get(i).getWaveHeight().length() > 0) {
                    response.setWave(ConvertToUS(Map_data.get(i).getWaveHeight()) +
                            "FT " +
                            convertDegreeToCardinalDirection(Map_data.get(i).getWaveDirection()));
                }
                if (Map_data.get(i).getWindSpeed().length() > 0) {
                    response.setWind((ConvertToMilePerHours(Map_data.get(i).getWindSpeed()) +
                            "mph " +
                            convertDegreeToCardinalDirection(Map_data.get(i).getWindDirection())));
                }
                if (Map_data.get(i).getWavePeriod().length() > 0) {
                    response.setSwell_duration(Map_data.get(i).getWavePeriod() + "s");
                }
                response.setWater_temp(waterTemp);
                response.setAirtemp(airTemp);


            

            } else {
                // Metric values are shown as received, with °C, MT and m/s. Example: swell height
                // "1.2", direction "270" and period "12" give "1.2MT ", the direction text, then "
                // 12.0s".
                String waterTemp = "";
                if (Map_data.get(i).getWatertemprature().length() > 0) {
                    waterTemp = Map_data.get(i).getWatertemprature();
                    waterTemp = waterTemp + "°C";
                }
                String airTemp = "";
                if (Map_data.get(i).getAirTemperature().length() > 0) {
                    airTemp = Map_data.get(i).getAirTemperature();
                    airTemp = airTemp + "°C";
                }
                if (Map_data.get(i).getSeaLevel().length() > 0) {
                    if (toint(Map_data.get(i).getSeaLevel()) > 0) {
                        response.setTide(Map_data.get(i).getSeaLevel() + "MT Rising");
                    } else {
                        response.setTide(Map_data.get(i).getSeaLevel() + "MT Falling");
                    }
                } else {
                    response.setTide("Not Found");
                }
                response.setAddress(Map_data.get(i).getLocationname());
                response.setRegion(Region);
                response.setLattitude(lat);
                response.setLoc_image(L_image);
                response.setLongittude(lng);
                response.setTimezone(timezone);
                response.setWeather(Map_data.get(i).getWeather());
                response.setWeatherimage(Map_data.get(i).getWeatherimage());
                if (Map_data.get(i).getSwellheight().length() > 0) {
                    response.setSwell(Map_data.get(i).getSwellheight() +
                            "MT " +
                            convertDegreeToCardinalDirection(Map_data.get(i).getSwelldirection()) +
                            " " + (degrees != null ? degrees + "s" : ""));
                }

                if (Map_data.get(i).getWaveHeight().length() > 0) {
                    response.setWave(Map_data.get(i).getWaveHeight() +
                            "MT " +
                            convertDegreeToCardinalDirection(Map_data.get(i).getWaveDirection()));

                }
                if (Map_data.get(i).getWindSpeed().length() > 0) {
                    response.setWind(Map_data.get(i).getWindSpeed() +
                            "m/s " +
                            convertDegreeToCardinalDirection(Map_data.get(i).getWindDirection()));
                }
                if (Map_data.get(i).getWavePeriod().length() > 0) {
                    response.setSwell_duration(Map_data.get(i).getWavePeriod() + "s");
                }

                response.setWater_temp(waterTemp);
                response.setAirtemp(airTemp);
            }

        // The single entry read back as index 0 below.
        storm_data_responses.add(response);

        Log.i(tag, "=======setdata=========" +
                storm_data_responses.get(0).getTide());
        Log.i(tag, "=======getAddress=========" + storm_data_responses.get(0).getAddress());
        address_txt.setText(storm_data_responses.get(0).getAddress());
        region_txt.setText(storm_data_responses.get(0).getRegion());
        swell_txt.setText(storm_data_responses.get(0).getSwell());
        wave_txt.setText(storm_data_responses.get(0).getWave());
        wind_txt.setText(storm_data_responses.get(0).getWind());
        String temperature = storm_data_responses.get(0).getAirtemp();
        String weather = storm_data_responses.get(0).getWeather();

        // Air temperature and weather go on two lines; an empty temperature leaves only the
        // weather on the second line.
        weather_txt.setText(temperature + "\n" + weather);


        String address_txt_string = address_txt.getText().toString().trim();
        String region_txt_string = region_txt.getText().toString().trim();
        String swell_txt_string = swell_txt.getText().toString().trim();
        String wave_txt_string = wave_txt.getText().toString().trim();
        String wind_txt_string = wind_txt.getText().toString().trim();
        String duration_txt_string = duration_txt.getText().toString().trim();
        String water_temp_txt_string = water_temp_txt.getText().toString().trim();
        String tide_txt_string = tide_txt.getText().toString().trim();
        String weather_txt_string = weather_txt.getText().toString().trim();
        // The saved texts are what initUI, onMapReady and onResume restore.
        editor.putString("first_addres", address_txt_string);
        editor.putString("first_region", region_txt_string);
        editor.putString("first_swell", swell_txt_string);
        editor.putString("first_wave", wave_txt_string);
        editor.putString("first_wind", wind_txt_string);
        editor.putString("first_duration", duration_txt_string);
        editor.putString("first_water", water_temp_txt_string);
        editor.putString("first_tide", tide_txt_string);
        editor.putString("first_weather", weather_txt_string);
        editor.putString(Constant.Selected_Location_id, s_Location_id);
        editor.commit();
        editor.apply();
        try {


            // Only a match changes the icon and is_favorite; without one, both keep their earlier
            // values. A NullPointerException from a null list or id is caught.
            for (int x = 0; x < fav_map_data.size(); x++) {
                String loc_id = fav_map_data.get(x).getLocationid();
                Log.i(tag, "=======loc_id=========" + loc_id);
                Log.i(tag, "=======Location_id=========" + Location_id);
                if (s_Location_id.equalsIgnoreCase(loc_id)) {
                    favourite_icon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.favourite_selected));
                    is_favorite = true;
                    Log.i(tag, "=======is_favorite=13=========" + is_favorite);
                }
            }
        } catch (NullPointerException e) {

        }

        Glide.with(getActivity()).load(storm_data_responses.get(0).getWeatherimage()).into(wearther_icon);
        duration_txt.setText(" " + storm_data_responses.get(0).getSwell_duration());
        water_temp_txt.setText(storm_data_responses.get(0).getWater_temp());
        // Any tide text without "Rising", "Not Found" included, gets the falling icon.
        if (storm_data_responses.get(0).getTide().contains("Rising")) {

            tide_txt.setText(storm_data_responses.get(0).getTide());
            tide_txt.setCompoundDrawablesWithIntrinsicBounds(null,
                    getResources().getDrawable(R.drawable.tide_rising), null, null);
        } else {
            tide_txt.setText(storm_data_responses.get(0).getTide());
            tide_txt.setCompoundDrawablesWithIntrinsicBounds(null,
                    getResources().getDrawable(R.drawable.tide_falling), null, null);

        }

        Glide.with(getActivity()).load(storm_data_responses.get(0).getLoc_image()).into(banner_image);

    }


    /**
     * Parses as a float, so "-0.4" gives -0.4f, which the tide code reads as falling; a
     * non-numeric string throws NumberFormatException.
     */
    public static Float toint(String value) {
        return Float.parseFloat(value);
    }

    //  Success and Failure cases and error for Favorite
    @Override
    public void onSucess(MakeFavorite_Response o) {
        try {
            // Shows the server message and hides the loader, then sets the icon and logs the
            // change according to is_favorite, which the click flipped before the request.
            mAlertDialogUtils.customDoubleOptionAlert(getActivity(), o.getMessage(), "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, this);
            ((MainActivity) getActivity()).showloader(false);
            if (!is_favorite) {
                favourite_icon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.favourite_uncselected));
                is_favorite = false;
                Log.e("is_favorite==8", String.valueOf(is_favorite));
                Constant.Segm_Add_Faverouite_Delete(context, Constant.Segment_DELETE_CITY, segment_location, segment_region);

            } else if (is_favorite) {
                favourite_icon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.favourite_selected));
                is_favorite = true;
                Log.e("is_favorite==9", String.valueOf(is_favorite));
                Constant.Segm_Add_Faverouite_Delete(context, Constant.Segment_ADD_TO_FAVOURITES, segment_location, segment_region);

            }
            // Keeps fav_map_data, which marker clicks read, in step with the server.
            for (int x = fav_map_data.size() - 1; x >= 0; x--) {
                if (Location_id.equals(fav_map_data.get(x).getLocationid())) {
                    fav_map_data.remove(x);
                }
            }
            if (is_favorite) {
                Location_Data fav = new Location_Data();
                fav.setLocationid(Location_id);
                fav_map_data.add(fav);
            }
            // Stored under "is_favorite", a different key from the "favorite" that the go handler
            // writes.
            editor.putBoolean("is_favorite", is_favorite).commit();
            Log.e("is_favorite==10", String.valueOf(is_favorite));

        } catch (Exception e) {
            e.printStackTrace();
            Log.i(tag, "=======Exception=========" + e.getMessage());
        }
    }


    @Override
    public void onSucess(Instagram_data o) {
        try {
            ((MainActivity) getActivity()).showloader(false);

            // Keeps only entries whose media type is "IMAGE" (case ignored) and appends them
            // without clearing, so repeated responses add up; a fresh adapter then shows the whole
            // list.
            for (int i = 0; i < o.getData().length; i++) {
                if (o.getData()[i].getMedia_type().equalsIgnoreCase("IMAGE")) {
                    Instagram_Data_Respone instagram_data_respone = new Instagram_Data_Respone();
                    instagram_data_respone.setCaption(o.getData()[i].getCaption());
                    instagram_data_respone.setId(o.getData()[i].getId());
                    instagram_data_respone.setComments_count(o.getData()[i].getComments_count());
                    instagram_data_respone.setLike_count(o.getData()[i].getLike_count());
                    instagram_data_respone.setMedia_url(o.getData()[i].getMedia_url());

                    instagram_data_respones.add(instagram_data_respone);
                }


            }
            Log.i(tag, "=======instagram_data_respones=========" + instagram_data_respones.size());
            recycleview_list.setAdapter(new Search_gallery_Adapter(getActivity(), instagram_data_respones, ExploreScreen.this));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onSucess(GetAllFavorite_Response o) {
        if (o != null) {
            Log.i(tag, "======favourite_Fav_location_data=====" + o.getData());
            // An empty data array keeps the previous fav_map_data.
            if (o.getData().length > 0) {
                // Wrapped in an ArrayList because Arrays.asList is fixed-size, while the favourite
                // success handler adds and removes entries.
                fav_map_data = new ArrayList<Location_Data>(Arrays.asList(o.getData()));
                try {
                    // Stops at the first id equal to s_Location_id (case ignored) and sets the
                    // selected icon. Each non-matching entry before it sets is_favorite to false,
                    // so no match leaves it false without touching the icon.
                    for (int v = 0; v < fav_map_data.size(); v++) {
                        String loc_id = fav_map_data.get(v).getLocationid();
                        Log.i(tag, "=======loc_id=========" + loc_id);
                        Log.i(tag, "=======Location_id=========" + Location_id);
                        Log.i(tag, "=======s_Location_id=========" + s_Location_id);
                        if (s_Location_id.equalsIgnoreCase(loc_id)) {
                            Glide.with(getActivity()).load(getResources().getDrawable(R.drawable.favourite_selected)).into(favourite_icon);
                            is_favorite = true;
                            Log.e("is_favorite==11", String.valueOf(is_favorite));
                            break;
                        } else {
                            is_favorite = false;
                            Log.e("is_favorite==12", String.valueOf(is_favorite));
                        }
                    }
                } catch (NullPointerException e) {

                }
                Log.i(tag, "======favourite_Fav_location_data=====" + fav_map_data);
            }
            // fav_igs is replaced only by a non-empty array.
            if (o.getIG().length > 0) {
                fav_igs = new ArrayList<IG_data>(Arrays.asList(o.getIG()));
            }


        }
    }

    @Override
    public void onFailure(GetAllFavorite_Response o) {
        // Only reads the message; fav_map_data and the icon stay as they were.
        if (o != null) {
            String fav_igs = o.getMessage();
        }
    }

    @Override
    public void onFailure(String msg) {
        // Hides the loader and shows the message in an alert with this fragment as listener; any
        // exception is printed and dropped.
        try {
            ((MainActivity) getActivity()).showloader(false);
            mAlertDialogUtils.customDoubleOptionAlert(getActivity(), msg, "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void noCase(String msg) {
        // Same handling as onFailure(String): hide the loader and show the message.
        try {
            ((MainActivity) getActivity()).showloader(false);
            mAlertDialogUtils.customDoubleOptionAlert(getActivity(), msg, "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i(tag, "=======onResume=========");
        from_search = FromSearch_pref.getBoolean("from_search_explore_screen", false);
        // A search pick is applied first: its stored coordinates are parsed with Double.valueOf
        // and ZoomLocation shows it. The flag is only read here, not cleared.
        if (from_search) {

            String from_search_explore_screen_lat = FromSearch_pref.getString("from_search_explore_screen_lat", "");
            String from_search_explore_screen_long = FromSearch_pref.getString("from_search_explore_screen_long", "");
            String from_search_explore_screen_name = FromSearch_pref.getString("from_search_explore_screen_name", "");
            String from_search_explore_screen_id = FromSearch_pref.getString("from_search_explore_screen_id", "");
            String from_search_explore_screen_img = FromSearch_pref.getString("from_search_explore_screen_img", "");

            ZoomLocation(Double.valueOf(from_search_explore_screen_lat), Double.valueOf(from_search_explore_screen_long), from_search_explore_screen_name, from_search_explore_screen_id, from_search_explore_screen_img);

        }

        // Re-running the permission check lets the permission callbacks fetch again. The nine
        // first_* texts restored below replace anything ZoomLocation wrote, unless its setdata
        // call saved it.
        permissionUtils.checkPermission(getActivity(), mPermission, this);
        address_txt.setText(pref.getString("first_addres", ""));
        region_txt.setText(pref.getString("first_region", ""));
        swell_txt.setText(pref.getString("first_swell", ""));
        wave_txt.setText(pref.getString("first_wave", ""));
        wind_txt.setText(pref.getString("first_wind", ""));
        weather_txt.setText(pref.getString("first_weather", ""));
        duration_txt.setText(pref.getString("first_duration", ""));
        water_temp_txt.setText(pref.getString("first_water", ""));
        tide_txt.setText(pref.getString("first_tide", ""));

        // Refreshes the tracker so later reads of gps have a recent position.
        try {
            gps.getLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLatLog(String lat, String lng) {

        // Saves the position chosen in the dialog and sets "firstdialog", which stops the fallback
        // fetch in onPermissionPreviouslyDenied.
        editor.putString("Latitude", lat);
        editor.putString("Longitude", lng);
        editor.putBoolean("firstdialog", true);
        editor.commit();
        authenticationDialog.dismiss();
        authenticationDialog.cancel();

        Log.i(tag, "=======onLatLog=========");

        // No fetch is started here; online it only refreshes s_hitapi, and offline it shows an
        // alert.
        if (isOnline(getActivity())) {
            s_hitapi = pref.getBoolean(Constant.HITAPI, false);
            Log.i(tag, "=======hitapi  line 1524=========" + s_hitapi);
        } else {
            mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection), "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, this);
        }

    }

    @Override
    public void onNeedPermission() {
        Log.i(tag, "=======onNeedPermission=========");
        // The request is made on the activity, so the result goes to the activity's
        // onRequestPermissionsResult, not to this fragment.
        ActivityCompat.requestPermissions(
                getActivity(),
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                REQUEST_CODE_PERMISSION
        );
    }

    private Fragment getVisibleFragment() {
        // Returns the first visible fragment in the activity manager's list order, or null. The
        // map is a child fragment, so it is not in this list.
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment.isVisible())
                return fragment;
        }
        return null;
    }

    @Override
    public void onPermissionPreviouslyDenied() {
        Log.i(tag, "=======onPermissionPreviouslyDenied=========");
        // Disables "show_neadby_spot". The fetch below runs only when this screen is the visible
        // fragment and no dialog position was saved, and then uses a fixed fallback position.
        editor.putBoolean("show_neadby_spot", false);
        editor.commit();
        authenticationDialog.dismiss();
        authenticationDialog.cancel();
        Log.i(tag, "=======firstdialog=========" + pref.getBoolean("firstdialog", false));
        Log.i(tag, "=======VisibleFragment=========" + getVisibleFragment());
        if (getVisibleFragment() instanceof ExploreScreen && !pref.getBoolean("firstdialog", false)) {
            if (isOnline(getActivity())) {
                ((MainActivity) getActivity()).showloader(true);
                datamanager.Getallregisterlocation(pref.getString("UserId", ""), "33.420", "-117.620", false, 0, Constant.offset, callback);

            } else {
                mToastUtils.showSnackBar(getActivity(), getResources().getString(R.string.validation_internat_connection), true);

            }
        }
    }

    @Override
    public void onPermissionDisabled() {
        Log.i(tag, "=======onPermissionDisabled=========");
        Log.i(tag, "=======VisibleFragment=========" + getVisibleFragment());
    }

    @Override
    public void onPermissionGranted() {
        Log.i(tag, "=======onPermissionGranted=========");
        authenticationDialog.dismiss();
        authenticationDialog.cancel();
        // Refreshes the tracker so canGetLocation and the coordinates below reflect a current
        // reading.
        try {
            gps.getLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (gps.canGetLocation()) {
            Log.i(tag, "=======latitude=====1====" + latitude);
            Log.i(tag, "=======search=====1====" + search);
            // One retry when the first reading gave latitude 0.
            if (gps.getLatitude() == 0) {
                gps.getLocation();
            }

            // A screen made for search keeps the saved position, so setMarkerFirst fetches for
            // that position instead of the fix.
            if (!search) {
                latitude = gps.getLatitude();
                longitude = gps.getLongitude();
                editor.putString("Latitude", String.valueOf(latitude));
                editor.putString("Longitude", String.valueOf(longitude));
                editor.commit();
            }
            s_hitapi = pref.getBoolean(Constant.HITAPI, false);
            Log.i(tag, "=======hitapi  line 1648=========" + s_hitapi);
            // In effect setMarkerFirst runs unless an earlier response set HITAPI and a search
            // pick is pending; in that case onResume's ZoomLocation shows the pick.
            if (s_hitapi) {
                from_search = FromSearch_pref.getBoolean("from_search_explore_screen", false);
                Log.i(tag, "=======hitapi=from_search=========" + from_search);
                if (from_search) {
                    Log.i(tag, "=======hitapi=from_search=2=========" + from_search);
                } else {
                    setMarkerFirst();
                    Log.i(tag, "=======hitapi=1781=========" + s_hitapi);
                }

            } else {
                setMarkerFirst();

                Log.i(tag, "=======hitapi=1786=========" + s_hitapi);
            }
        } else {
            ((MainActivity) getActivity()).PermisionDilaog(2);
        }

    }

    public void setMarkerFirst() {
        try {
            // Marks "show_neadby_spot" true before fetching, whether or not the device is online.
            editor.putBoolean("show_neadby_spot", true);
            editor.commit();

            Log.i(tag, "=======Foucus=====1====");
            if (isOnline(getActivity())) {
                Log.i(tag, "=======hitapi  line 1673=========" + s_hitapi);
                ((MainActivity) getActivity()).showloader(true);
                // Fetches for the saved Latitude/Longitude. Nothing is drawn here; the markers
                // come from the location response.
                String latitude = pref.getString("Latitude", "");
                String longitude = pref.getString("Longitude", "");
                datamanager.Getallregisterlocation(pref.getString("UserId", ""), latitude, longitude, false, 0, Constant.offset, callback);
            } else {
                mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection), "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, this);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * Shows a search pick at latitude valueOf and longitude valueOf1. It moves the camera, adds a
     * marker with an open info window and makes the pick the selection. The favourite check reads
     * FavoritesScreen.location_data rather than fav_map_data. If the id is in Map_data, setdata
     * fills the texts for it.
     */
    public void ZoomLocation(double valueOf, double valueOf1, String from_search_explore_screen_name, String from_search_explore_screen_id, String from_search_explore_screen_img) {




            // Reuses the marker bitmap decoded in initUI.
            Bitmap bit = bitmapdraw.getBitmap();
            CameraPosition cameraPosition = new CameraPosition.Builder().target(new LatLng(valueOf, valueOf1)).zoom(15).build();
            // A NullPointerException here, such as from mMap not yet set, skips the marker but not
            // the selection update below.
            try {
                mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                LatLng latLng = new LatLng(valueOf, valueOf1);
                locationMarker = mMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromBitmap(bit)).title(from_search_explore_screen_name));
                MarkerTag enter = new MarkerTag();
                enter.setLat(String.valueOf(valueOf));
                enter.setLng(String.valueOf(valueOf1));
                enter.setImage(from_search_explore_screen_img);
                enter.setL_name(from_search_explore_screen_name);
                enter.setId(String.valueOf(from_search_explore_screen_id));
                locationMarker.setTag(enter);
                locationMarker.showInfoWindow();
                locationMarker.setTitle(from_search_explore_screen_name);
                locationMarker.showInfoWindow();
                address_txt.setText(from_search_explore_screen_name);

            } catch (NullPointerException e) {

            }
            // The picked location becomes the selection that the favourite, go and info-window
            // handlers use, as a marker click makes it.
            lat = String.valueOf(valueOf);
            lng = String.valueOf(valueOf1);
            Locationname = from_search_explore_screen_name;
            Location_id = from_search_explore_screen_id;
            editor.putString("Location_id", Location_id);
            editor.putString(Constant.Selected_Location_id, Location_id);
            editor.commit();

            ArrayList<Integer> Fav_ID = new ArrayList<>();
            // Ids are compared as integers, as in the marker click handler, so "007" and "7"
            // match.
            for (int i = 0; i < FavoritesScreen.location_data.size(); i++) {
                Fav_ID.add(Integer.valueOf(FavoritesScreen.location_data.get(i).getLocationid()));
            }
            if (Fav_ID.contains(Integer.parseInt(from_search_explore_screen_id))) {
                favourite_icon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.favourite_selected));
                is_favorite = true;
                Log.e("is_favorite==12", String.valueOf(is_favorite));
            } else {

                is_favorite = false;
                Log.e("is_favorite==13", String.valueOf(is_favorite));
                favourite_icon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.favourite_uncselected));
            }
            try {
                // Every matching entry is applied, with no break; with unique ids that means one.
                // The image and timezone are copied first because setdata puts these fields into
                // its response.
                for (int k = 0; k < Map_data.size(); k++) {
                    String loc_id = from_search_explore_screen_id;
                    if (loc_id.equalsIgnoreCase(String.valueOf(Map_data.get(k).getLocationid()))) {
                        L_image = Map_data.get(k).getLocationimage();
                        timezone = Map_data.get(k).getTimezone();
                        setdata(k);
                    }
                }
            } catch (NullPointerException e) {

            }
    }


    /**
     * Same unit conversion and display as setAlldata, but it adds no marker. Region comes from the
     * entry itself, while coordinates, image and timezone come from the selection fields the
     * caller set. The texts are saved under the first_* keys as well.
     */
    public void setdata(int i) {
        storm_data_responses.clear();
        CameraPosition cameraPosition = new CameraPosition.Builder()
                .target(new LatLng(Double.valueOf(Map_data.get(i).getLattitude()), Double.valueOf(Map_data.get(i).getLongittude())))
                .zoom(15)
                .build();

        mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

        Storm_data_response response = new Storm_data_response();
        response.setLocationid(String.valueOf(Map_data.get(i).getLocationid()));
        Float degrees = null;
        if (Map_data.get(i).getSwellPeriod().length() > 0) {
            degrees = Float.parseFloat(Map_data.get(i).getSwellPeriod());
        }
//      Conversion between units
        pref = getActivity().getSharedPreferences("pref", Context.MODE_PRIVATE);
        if (pref.getString("Units", "").equalsIgnoreCase("US")) {

            String waterTemp = "";
            if (Map_data.get(i).getWatertemprature().length() > 0) {
                waterTemp = Map_data.get(i).getWatertemprature();
                waterTemp = ConvertToFahrenheit(waterTemp);
                waterTemp = waterTemp + "°F";
            }
            String airTemp = "";
            if (Map_data.get(i).getAirTemperature().length() > 0) {
                airTemp = Map_data.get(i).getAirTemperature();
                airTemp = ConvertToFahrenheit(airTemp);
                airTemp = airTemp + "°F";
            }
            if (Map_data.get(i).getSeaLevel().length() > 0) {
                if (toint(Map_data.get(i).getSeaLevel()) > 0) {
                    response.setTide(ConvertToUS(Map_data.get(i).getSeaLevel()) + "FT Rising");
                } else {
                    response.setTide(ConvertToUS(Map_data.get(i).getSeaLevel()) + "FT Falling");
                }
            } else {
                response.setTide("Not Found");
            }
            response.setAddress(Map_data.get(i).getLocationname());
            response.setRegion(Map_data.get(i).getRegion());
            response.setLattitude(lat);
            response.setLoc_image(L_image);
            response.setLongittude(lng);
            response.setTimezone(timezone);
            response.setWeather(Map_data.get(i).getWeather());
            response.setWeatherimage(Map_data.get(i).getWeatherimage());
            if (Map_data.get(i).getSwellheight().length() > 0) {
                response.setSwell(ConvertToUS(Map_data.get(i).getSwellheight()) +
                        "FT " +
                        convertDegreeToCardinalDirection(Map_data.get(i).getSwelldirection()) +
                        " " + (degrees != null ? degrees + "s" : ""));
            }

            if (Map_data.get(i).getWaveHeight().length() > 0) {
                response.setWave(ConvertToUS(Map_data.get(i).getWaveHeight()) +
                        "FT " +
                        convertDegreeToCardinalDirection(Map_data.get(i).getWaveDirection()));

            }
            if (Map_data.get(i).getWindSpeed().length() > 0) {
                response.setWind((ConvertToMilePerHours(Map_data.get(i).getWindSpeed())) +
                        "mph " +
                        convertDegreeToCardinalDirection(Map_data.get(i).getWindDirection()));
            }
            if (Map_data.get(i).getWavePeriod().length() > 0) {
                response.setSwell_duration(Map_data.get(i).getWavePeriod() + "s");
            }
            response.setWater_temp(waterTemp);
            response.setWeatherimage(Map_data.get(i).getWeatherimage());
            response.setAirtemp(airTemp);


        } else {
            String waterTemp = "";
            if (Map_data.get(i).getWatertemprature().length() > 0) {
                waterTemp = Map_data.get(i).getWatertemprature();
                waterTemp = waterTemp + "°C";
            }
            String airTemp = "";
            if (Map_data.get(i).getAirTemperature().length() > 0) {
                airTemp = Map_data.get(i).getAirTemperature();
                airTemp = airTemp + "°C";
            }
            if (Map_data.get(i).getSeaLevel().length() > 0) {
                if (toint(Map_data.get(i).getSeaLevel()) > 0) {
                    response.setTide(Map_data.get(i).getSeaLevel() + "MT Rising");
                } else {
                    response.setTide(Map_data.get(i).getSeaLevel() + "MT Falling");
                }
            } else {
                response.setTide("Not Found");
            }
            response.setAddress(Map_data.get(i).getLocationname());
            response.setRegion(Map_data.get(i).getRegion());
            response.setLattitude(lat);
            response.setLoc_image(L_image);
            response.setLongittude(lng);
            response.setTimezone(timezone);
            response.setWeather(Map_data.get(i).getWeather());
            response.setWeatherimage(Map_data.get(i).getWeatherimage());
            if (Map_data.get(i).getSwellheight().length() > 0) {
                response.setSwell(Map_data.get(i).getSwellheight() + "MT " +
                        convertDegreeToCardinalDirection(Map_data.get(i).getSwelldirection()) +
                        " " + (degrees != null ? degrees + "s" : ""));
            }

            if (Map_data.get(i).getWaveHeight().length() > 0) {
                response.setWave(Map_data.get(i).getWaveHeight() + "MT " +
                        convertDegreeToCardinalDirection(Map_data.get(i).getWaveDirection()));

            }
            if (Map_data.get(i).getWindSpeed().length() > 0) {
                response.setWind(Map_data.get(i).getWindSpeed() +
                        "m/s " +
                        convertDegreeToCardinalDirection(Map_data.get(i).getWindDirection()));
            }

            if (Map_data.get(i).getWavePeriod().length() > 0) {
                response.setSwell_duration(Map_data.get(i).getWavePeriod() + "s");
            }
            response.setWater_temp(waterTemp);
            response.setAirtemp(airTemp);


        }
        // The single entry read back as index 0 below.
        storm_data_responses.add(response);
        // set data to the UI
        address_txt.setText(storm_data_responses.get(0).getAddress());
        region_txt.setText(storm_data_responses.get(0).getRegion());
        swell_txt.setText(storm_data_responses.get(0).getSwell());
        wave_txt.setText(storm_data_responses.get(0).getWave());
        wind_txt.setText(storm_data_responses.get(0).getWind());
        duration_txt.setText(" " + (degrees != null ? degrees + "s" : ""));

        String temperature = storm_data_responses.get(0).getAirtemp();
        String weather = storm_data_responses.get(0).getWeather();

        weather_txt.setText(temperature + "\n" + weather);

        String address_txt_string = address_txt.getText().toString().trim();
        String region_txt_string = region_txt.getText().toString().trim();
        String swell_txt_string = swell_txt.getText().toString().trim();
        String wave_txt_string = wave_txt.getText().toString().trim();
        String wind_txt_string = wind_txt.getText().toString().trim();
        String duration_txt_string = duration_txt.getText().toString().trim();
        String water_temp_txt_string = water_temp_txt.getText().toString().trim();
        String tide_txt_string = tide_txt.getText().toString().trim();
        String weather_txt_string = weather_txt.getText().toString().trim();
        String weather_icon_string = storm_data_responses.get(0).getWeatherimage();
        Glide.with(getActivity()).load(weather_icon_string).into(wearther_icon);

        duration_txt.setText(" " + storm_data_responses.get(0).getSwell_duration());
        water_temp_txt.setText(storm_data_responses.get(0).getWater_temp());
        if (storm_data_responses.get(0).getTide().contains("Rising")) {

            tide_txt.setText(storm_data_responses.get(0).getTide());
        } else {
            tide_txt.setText(storm_data_responses.get(0).getTide());

        }

        Picasso.get().load(storm_data_responses.get(0).getWeatherimage()).into(banner_image);
        Picasso.get().load(storm_data_responses.get(0).getLoc_image()).into(banner_image);
        editor.putString("first_addres", address_txt_string);
        editor.putString("first_region", region_txt_string);
        editor.putString("first_swell", swell_txt_string);
        editor.putString("first_wave", wave_txt_string);
        editor.putString("first_wind", wind_txt_string);
        // These three were set after the strings above were read, so they are read again here.
        editor.putString("first_duration", duration_txt.getText().toString().trim());
        editor.putString("first_water", water_temp_txt.getText().toString().trim());
        editor.putString("first_tide", tide_txt.getText().toString().trim());
        editor.putString("first_weather", weather_txt_string);
        editor.commit();
        editor.apply();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Only logs the marker position and returns false, leaving the default marker handling.
        Log.i("SURFER", "=======onMarkerClick=========" + marker.getPosition());
        return false;
    }

    private void setAgain() {
        // Redraws a tagged marker for each entry of the static Map_data and hides the loader at
        // the last index. Unlike the location response, it draws at once without the 2000 ms
        // delay.
        for (int i = 0; i < Map_data.size(); i++) {
            BitmapDrawable bitmapdraw = (BitmapDrawable) getResources().getDrawable(R.drawable.w_marker);
            Bitmap bit = bitmapdraw.getBitmap();
            try {
                locationMarker = mMap.addMarker(new MarkerOptions().position(new LatLng(Double.parseDouble(Map_data.get(i).getLattitude()), Double.parseDouble(Map_data.get(i).getLongittude()))).icon(BitmapDescriptorFactory.fromBitmap(bit)).title(Map_data.get(i).getLocationname()));
            } catch (Exception e) {
                Log.i(tag, "=======Exception=========" + e.getMessage());
                e.printStackTrace();
            }
            MarkerTag enter = new MarkerTag();
            enter.setLat(Map_data.get(i).getLattitude());
            enter.setLng(Map_data.get(i).getLongittude());
            enter.setImage(Map_data.get(i).getLocationimage());
            enter.setL_name(Map_data.get(i).getLocationname());
            enter.setRegion(Map_data.get(i).getRegion());
            enter.setTimezone(Map_data.get(i).getTimezone());
            enter.setId(String.valueOf(Map_data.get(i).getLocationid()));
            locationMarker.setTag(enter);
            if (i == Map_data.size() - 1) {
                ((MainActivity) getActivity()).showloader(false);
            }
        }
        // Shows entry 0 through setAlldata, which relies on the selection fields and
        // storm_data_responses left by an earlier response.
        setAlldata(0);
    }

    @Override
    public void onDetach() {
        super.onDetach();


    }

    /**
     * These callbacks are left empty, so they have no effect on this screen.
     */
    @Override
    public void onSuccess(int CallTag, String res, final int WitchAction) {

    }

    @Override
    public void onDateSet(int selected_year, int selected_month, int selected_day, String date, int witchaction) {

    }

    @Override
    public void onTimeSet12hrs(int selected_hour, int selected_minute, String time_format, String time, int witchaction) {

    }

    @Override
    public void onTimeSet24hrs(int selected_hour, int selected_minute, String time, int witchaction) {

    }

    @Override
    public void onFailure(int CallTag, String res, int WitchAction) {

    }
}
