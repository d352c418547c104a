/*
 * Shows the user's alerts in a two-tab pager and fetches them from the server when the screen
 * opens and whenever the first tab is reselected. It also lets the user clear every saved alert or
 * start adding a new one. initUI wires the views, builds the pager adapter over the trigger_data
 * and manage_data lists and sends the fetch. Datamanager then calls back into onSucess, onFailure
 * or noCase, which hide the loader, replace the lists and rebuild the adapter. The clear-all
 * button shows only on tab 0 while saved alerts exist, and a confirmed clear (dialog id 4) sends
 * the request whose success empties the lists in place.
 */
package com.dalrotro.silstone_sales.dalrotro.Fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.material.tabs.TabLayout;
import com.dalrotro.silstone_sales.dalrotro.Activity.MainActivity;
import com.dalrotro.silstone_sales.dalrotro.Adapter.AlertNavAdapter;
import com.dalrotro.silstone_sales.dalrotro.R;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Alert_Manage_data;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Getallalerts_Response_new;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Logout_Response;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.ManageData_new;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.TrigerData_new;
import com.dalrotro.silstone_sales.dalrotro.Server.Datamanager;
import com.dalrotro.silstone_sales.dalrotro.base.BaseFragment;
import com.dalrotro.silstone_sales.dalrotro.views.CustomNonSwipeableViewPager;
import com.dalrotro.silstone_sales.dalrotro.views.CustomTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements both Datamanager callback interfaces, so each server reply lands in the onSucess
 * overload matching its response type.
 */
public class AlertScreen extends BaseFragment implements Datamanager.ClearAllAlerts,Datamanager.Getallalerts {
    String TAG = AlertScreen.class.getSimpleName();

    View view;
    ImageView add_favorites;
    CustomTextView clearall_btn;
    TabLayout tabLayout;
    CustomNonSwipeableViewPager viewpager;

    private SharedPreferences pref;
    private SharedPreferences.Editor editor;
    private Datamanager datamanager;

    private List<Alert_Manage_data> data;
    /**
     * These two lists feed the adapter; a successful fetch points both fields at the response's
     * lists, so the adapter must be rebuilt whenever that happens.
     */
    private List<TrigerData_new> trigger_data;
    private List<ManageData_new> manage_data;

    AlertNavAdapter mAdapter;
    /**
     * Both are set to this fragment in initUI and passed to Datamanager as the callback target of
     * each request.
     */
    Datamanager.ClearAllAlerts clearAllAlerts;
    Datamanager.Getallalerts getallalerts;

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    protected View initUI(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.fragment_alert_screen, container, false);
        mToastUtils.getCurrentView(view);
        // The "pref" store supplies the UserId sent with every request; an absent id is sent as
        // "".
        pref = getActivity().getSharedPreferences("pref", Context.MODE_PRIVATE);
        editor = pref.edit();
        datamanager = new Datamanager();
        clearAllAlerts = this;
        getallalerts = this;


        mToastUtils.getCurrentView(view);
        trigger_data = new ArrayList<>();
        manage_data = new ArrayList<>();
        data = new ArrayList<>();
        viewpager = (CustomNonSwipeableViewPager) view.findViewById(R.id.viewpager);
        add_favorites = view.findViewById(R.id.add_favorites);
        clearall_btn = view.findViewById(R.id.clearall_btn);
        tabLayout = view.findViewById(R.id.tabLayout);

        // The adapter starts over the empty lists so both tabs exist before the fetch returns; an
        // adapter this fragment instance already holds is reused.
        if(mAdapter==null)
        {
            mAdapter = new AlertNavAdapter(getChildFragmentManager(),trigger_data, manage_data, getActivity());
        }
        viewpager.setAdapter(mAdapter);
        tabLayout.setupWithViewPager(viewpager);

        if(isOnline(getActivity()))
        {
            ((MainActivity) getActivity()).showloader(true);
            // The reply arrives in onSucess(Getallalerts_Response_new), onFailure(String) or
            // noCase, and each of them hides the loader shown just above.
            datamanager.Getallalerts(pref.getString("UserId",""), getallalerts);
        }else {
            // Dialog id 1 is informational: onDoubleOptionAlertOkClick acts only on id 4, so its
            // OK does nothing more.
            mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection),
                    "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_new, 1,
                    false,AlertScreen.this);

        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.i(TAG, "=======tabselect=1=========" + tab.getPosition());

                // On tab 0 the clear-all button depends on manage_data, e.g. 3 saved alerts show
                // it and 0 leave it invisible but still taking space; any other tab removes it and
                // shows the add button.
                if (tab.getPosition() == 0) {
                    if(manage_data.size()>0)
                    clearall_btn.setVisibility(View.VISIBLE);
                    else
                      clearall_btn.setVisibility(View.INVISIBLE);
                    add_favorites.setVisibility(View.GONE);

                } else {
                    clearall_btn.setVisibility(View.GONE);
                    add_favorites.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Log.i(TAG, "=======tabUnselect=========" + tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Log.i(TAG, "=======tabReselect=========" + tab.getPosition());

                // Reselecting tab 0 works as a manual refresh and repeats the fetch made in
                // initUI.
                if (tab.getPosition() == 0) {

                    if(isOnline(getActivity()))
                    {
                        ((MainActivity) getActivity()).showloader(true);
                        datamanager.Getallalerts(pref.getString("UserId","")  , getallalerts);
                    }else {
                        mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection),
                                "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1,
                                false,AlertScreen.this);

                    }

                }
            }
        });

        clearall_btn.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v) {
                try {
                    // The confirm dialog needs at least one saved alert. With none, the
                    // "no saved alert" message shows instead.
                    if(manage_data.size()>0)
                    {
                        // Id 4 marks this as the clear-all confirmation, so its OK reaches the id
                        // 4 branch of onDoubleOptionAlertOkClick.
                        mAlertDialogUtils.customDoubleOptionAlert(getContext(), getResources().getString(R.string.valida_cler_alet), "Clear","Cancel", "Surfer",
                                R.mipmap.app_icon_new, 4, true,AlertScreen.this);
                    }else
                    {
                        mAlertDialogUtils.customDoubleOptionAlert(getActivity(), "You don't have any saved alert.",
                                "Ok", "Cancel", "Surfer", R.mipmap.app_icon_new, 1,
                                false,AlertScreen.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        add_favorites.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v) {

                // Opens the add-alert screen in R.id.container, starting from blank strings, zeros
                // and false flags.
                replaceFragment(R.id.container, new Add_Alert_Screen("", "", ""
                        , "", 0.0, 0.0, 0, 0.0, "",
                        "", "", "","0","0.0","","","","","0",
                        "0.0",
                        "", "", "","","","","1" ,"1", "1", 1, false, false,
                        false, false, false, false, false, false, false, false, false,
                        false, false), Add_Alert_Screen.class.getSimpleName(),true);
            }
        });

        return view;
    }

    /**
     * Every dialog raised here routes its OK to this method; only id 4, the clear-all
     * confirmation, starts work, and it repeats the online check because the connection may have
     * dropped meanwhile.
     */
    @Override
    public void onDoubleOptionAlertOkClick(int id) {
        Log.i(TAG, "=======id=Pr=========" + id);


        if(id==4) {

            if(isOnline(getActivity()))
            {
                ((MainActivity) getActivity()).showloader(true);
                 // A successful clear is handled by the onSucess overload taking Logout_Response.
                 datamanager.ClearAllAlerts(pref.getString("UserId",""), clearAllAlerts);
            }else {
                    mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection),
                            "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_new, 1,
                            false,AlertScreen.this);

            }
        }
    }

    @Override
    public void onSuccess(int code, String message, int extra) {

    }

    @Override
    public void onFailure(int code, String message, int extra) {

    }

    /**
     * mAdapter is replaced after each fetch result, so a reference taken here can be out of date
     * after the next fetch.
     */
    public AlertNavAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "=======onResume=======Alert==");
    }

    @Override
    public void onDateSet(int year, int month, int day, String dateDesc, int tareget) {

    }

    @Override
    public void onTimeSet12hrs(int hours, int mins, String timeText, String timeDesc, int tareget) {

    }

    @Override
    public void onTimeSet24hrs(int hours, int mins, String timeDesc, int tareget) {

    }

    /**
     * Empties the three lists in place; because the current adapter was built over these same list
     * objects, setting it again and notifying redraws both tabs empty before the server's message
     * is shown.
     */
    @Override
    public void onSucess(Logout_Response response) {
        try {
            data.clear();
            trigger_data.clear();
            manage_data.clear();

            viewpager.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
            ((MainActivity) getActivity()).showloader(false);
            mAlertDialogUtils.customDoubleOptionAlert(getActivity(), response.getMessage(),
                    "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_new, 1,
                    false,AlertScreen.this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onSucess(Getallalerts_Response_new response) {
        try {
            // The old lists are emptied before the fields switch to the response's lists, so any
            // adapter still holding the old ones shows nothing.
            data.clear();
            trigger_data.clear();
            manage_data.clear();

            manage_data = response.getManageData();
            trigger_data = response.getTriggerData();

            ((MainActivity) getActivity()).showloader(false);
            // A fetch that ends while tab 1 is selected leaves the button as the tab listener set
            // it; with no saved alerts it is hidden on any tab.
            if(manage_data.size()<=0)
            {
                Log.i(TAG, "=======No Record Found =========");

                clearall_btn.setVisibility(View.INVISIBLE);

            }else if(tabLayout.getSelectedTabPosition()==0)
            {
                clearall_btn.setVisibility(View.VISIBLE);
            }
            // A new adapter is needed because the fields now refer to different list objects than
            // the previous adapter received.
            mAdapter = new AlertNavAdapter(getChildFragmentManager(),trigger_data, manage_data, getActivity());
            viewpager.setAdapter(mAdapter);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onFailure(String message) {
        try {
            Log.i(TAG, "=======onFailure =========" + message);
            // On failure the fields keep whatever lists they held and the adapter is rebuilt over
            // them.
            clearall_btn.setVisibility(View.INVISIBLE);
            ((MainActivity) getActivity()).showloader(false);
            mAlertDialogUtils.customDoubleOptionAlert(getActivity(), "No Record Found !",
                    "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_new, 1,
                    false,AlertScreen.this);

            mAdapter = new AlertNavAdapter(getChildFragmentManager(),trigger_data, manage_data, getActivity());
            viewpager.setAdapter(mAdapter);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void noCase(String message) {
        try {
            // Handles the no-result reply the same way as onFailure(String), without logging the
            // message.
            clearall_btn.setVisibility(View.INVISIBLE);
            ((MainActivity) getActivity()).showloader(false);
            mAlertDialogUtils.customDoubleOptionAlert(getActivity(), "No Record Found !",
                    "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_new, 1,
                    false,AlertScreen.this);

            mAdapter = new AlertNavAdapter(getChildFragmentManager(),trigger_data, manage_data, getActivity());
            viewpager.setAdapter(mAdapter);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Removes the trigger alert at postion, which must be a valid index into trigger_data; e.g.
     * with 3 triggers, postion 2 removes the last one and leaves 2, so the button stays.
     */
    public void Notify(int  postion) {
        Log.i(TAG, "=======postion====A=====" + postion);
        // data is never filled, so only remove when the index exists
        if (postion < data.size()) {
            data.remove(postion);
        }
        trigger_data.remove(postion);
        if(trigger_data.size()<=0)
        {
            clearall_btn.setVisibility(View.INVISIBLE);
        }
        // Setting the adapter again before notifying makes the pager rebuild its pages from the
        // shortened list.
        viewpager.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

}
