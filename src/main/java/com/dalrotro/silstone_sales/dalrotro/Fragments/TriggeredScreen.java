/*
 * Lists trigger rows (TrigerData_new) in a RecyclerView through Triggered_Adapte, or shows "No
 * Record Found !" when there are none. Tapping a row saves its latitude and longitude to the
 * "pref" preferences and opens Favorites_DetailScreen, unless the "Guest" preference is set or the
 * device is offline. Deleting a row removes it from the list at once and keeps it in pendingItem.
 * Datamanager is then asked to delete it on the server, with this fragment as the callback:
 * onSucess keeps the removal, while onFailure and noCase put the row back. A static instance lets
 * other classes reach the live fragment between initUI and onDestroyView.
 */
package com.dalrotro.silstone_sales.dalrotro.Fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotro.silstone_sales.dalrotro.Activity.MainActivity;
import com.dalrotro.silstone_sales.dalrotro.Adapter.Triggered_Adapte;
import com.dalrotro.silstone_sales.dalrotro.R;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Logout_Response;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.TrigerData_new;
import com.dalrotro.silstone_sales.dalrotro.Server.Datamanager;
import com.dalrotro.silstone_sales.dalrotro.base.BaseFragment;
import com.dalrotro.silstone_sales.dalrotro.views.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public class TriggeredScreen extends BaseFragment implements Datamanager.DeleteAlert  {
    View view;
    RecyclerView recycleview;
    /**
     * Starts empty. The list constructor replaces it with the caller's own list object, so every
     * remove and add here also changes that caller's list.
     */
    private List<TrigerData_new> data = new ArrayList<>();
    Triggered_Adapte adapter;

    private Datamanager datamanager;
    private SharedPreferences pref;
    private SharedPreferences.Editor editor;
    String TAG = "TriggeredScreen";
    CustomTextView no_data_txt;
    ManageScreen manageScreen;
    private static TriggeredScreen instance;
    /**
     * Returns null before initUI has run and after this fragment's view is destroyed, so callers
     * must check the result.
     */
    public static TriggeredScreen getInstance() {
        return instance;
    }
    Datamanager.DeleteAlert clearAlert;
    /**
     * Row taken out by Delete_Alert while the server answer is awaited, with its former index in
     * pendingPosition. Null means no delete is pending, and restorePendingDelete then does
     * nothing.
     */
    private TrigerData_new pendingItem;
    private int pendingPosition;

    /**
     * Leaves the list empty, so initUI shows the no-data text. Android uses this constructor when
     * it recreates the fragment, so a list passed to the other constructor is not carried over.
     */
    public TriggeredScreen() {
    }

    public TriggeredScreen(List<TrigerData_new> trigger_data) {
        Log.i(TAG, "=======trigger_data====TRI=====" + trigger_data.size());
        data = trigger_data;

    }


    @Override
    protected View initUI(LayoutInflater inflater, ViewGroup container) {
        Log.i(TAG, "=======t_init=====");
        view = inflater.inflate(R.layout.fragment_triggered_screen, container, false);
        instance = this;
        manageScreen = ManageScreen.getInstance();
        pref = getActivity().getSharedPreferences("pref", Context.MODE_PRIVATE);
        editor = pref.edit();
        datamanager = new Datamanager();
        clearAlert = this;

        recycleview = (RecyclerView) view.findViewById(R.id.recycleview);
        no_data_txt = (CustomTextView) view.findViewById(R.id.no_data_txt);

        Log.i(TAG, "=======data.size====TRI=====" + data.size());

        // The adapter and layout manager are set up only when there are rows. With an empty list
        // the adapter field stays null.
        if (data.size() <= 0) {
            no_data_txt.setText("No Record Found !");
            no_data_txt.setVisibility(View.VISIBLE);
        } else {

            //// Assign the adapter with the trigger data to the recyclerview
            adapter = new Triggered_Adapte(getActivity(), data, this);
            recycleview.setAdapter(adapter);

            //// Setting the visualization parameter for recycler view
            recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        }

        return view;
    }

    //// Store the location of the selected trigger and open its detail screen
    public void callNextClass(int pid) {

        // pid is an index into the list: for pid 2, the third row's latitude and longitude are
        // stored. Guests get HoldUpDialog instead, and nothing is stored.
        if (pref.getBoolean("Guest", false) == false) {
            if (isOnline(getContext())) {
               String lattitude = data.get(pid).getLattitude();
               String longittude = data.get(pid).getLongittude();

               // commit writes "lat" and "lon" synchronously, so they are saved before the detail
               // fragment is added below.
               SharedPreferences pref = getActivity().getSharedPreferences("pref", Context.MODE_PRIVATE);
               SharedPreferences.Editor editor = pref.edit();
               editor.putString("lat", lattitude);
               editor.putString("lon", longittude);
               editor.commit();
               editor.apply();

               addFragment(R.id.container, new Favorites_DetailScreen(), Favorites_DetailScreen.class.getSimpleName(), true);

           } else {
               mAlertDialogUtils.customDoubleOptionAlert(getActivity(),
                       getResources().getString(R.string.validation_internat_connection), "Ok", "Cancel", "Dalrotro",
                       R.mipmap.app_icon_round, 1, false, this);
           }
       } else {
           ((MainActivity) getActivity()).HoldUpDialog();
       }
    }

    @Override
    public void onSucess(Logout_Response responseModel) {
        try {
            Log.i(TAG, "=======dpostion====ma=====");
            // The server confirmed the delete. Clearing pendingItem makes the removal final, so
            // restorePendingDelete will not reinsert this row.
            pendingItem = null;
            mAlertDialogUtils.customDoubleOptionAlert(getActivity(), responseModel.getMessage(), "Ok", "Cancel", "Dalrotro",
                    R.mipmap.app_icon_round, 1, false, this);

            ((MainActivity) getActivity()).showloader(false);
            adapter.notifyDataSetChanged();
            if (data.size() <= 0) {
                no_data_txt.setText("No Record Found !");
                no_data_txt.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String message) {
        try {
            // The row is reinserted first so the redrawn list includes it. The message then
            // replaces the no-data text, which is made visible even when rows remain.
            restorePendingDelete();
            no_data_txt.setText(message);
            no_data_txt.setVisibility(View.VISIBLE);
            ((MainActivity) getActivity()).showloader(false);
            mAlertDialogUtils.customDoubleOptionAlert(getActivity(), message, "Ok", "Cancel", "Dalrotro",
                    R.mipmap.app_icon_round, 1, false, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void noCase(String message) {
        try {
            // Handled the same way as onFailure: the pending row comes back, and the message shows
            // both in the text view and in a dialog.
            restorePendingDelete();
            no_data_txt.setText(message);
            no_data_txt.setVisibility(View.VISIBLE);
            ((MainActivity) getActivity()).showloader(false);
            mAlertDialogUtils.customDoubleOptionAlert(getActivity(), message, "Ok", "Cancel", "Dalrotro",
                    R.mipmap.app_icon_round, 1, false, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void restorePendingDelete() {
        if (pendingItem != null) {
            // Math.min keeps the index valid if the list shrank while the delete was pending. With
            // pendingPosition 4 and only 3 rows left, the row goes in at index 3, the end.
            data.add(Math.min(pendingPosition, data.size()), pendingItem);
            pendingItem = null;
            adapter.notifyDataSetChanged();
        }
    }

    //// Delete the new trigger alert
    public void Delete_Alert(int dposition, int UserId, int AlertId) {
        Log.i(TAG, "=======dpostion====tri=====" + dposition);

        if (isOnline(getActivity())) {
            ((MainActivity) getActivity()).showloader(true);
            // The row is removed and the list redrawn before the server call. onFailure and noCase
            // put it back at its former position.
            pendingItem = data.remove(dposition);
            // Only one row can be pending. A second delete before the first answer overwrites
            // pendingItem and pendingPosition, so only the later row can be restored.
            pendingPosition = dposition;
            adapter.notifyDataSetChanged();
            if (data.size() <= 0) {
                no_data_txt.setText("No Record Found !");
                no_data_txt.setVisibility(View.VISIBLE);
            }
            // Sends the stored "UserId" string (empty if never saved) with the row's UserId and
            // AlertId. The outcome arrives in onSucess, onFailure or noCase.
            datamanager.DeleteAlert(pref.getString("UserId", ""), UserId, AlertId, clearAlert);
        } else {
            mAlertDialogUtils.customDoubleOptionAlert(getActivity(),
                    getResources().getString(R.string.validation_internat_connection), "Ok", "Cancel", "Dalrotro",
                    R.mipmap.app_icon_round, 1, false, this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the static reference only if it still points here, so destroying an older view
        // does not erase a newer fragment's registration.
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * This callback and the next four are empty; this screen takes no action on them.
     */
    @Override
    public void onTimeSet24hrs(int hourOfDay, int minute, String time, int itemPosition) {

    }

    @Override
    public void onTimeSet12hrs(int hour, int minute, String timeOfDay, String time1, int itemPosition) {


    }

    @Override
    public void onDateSet(int year, int monthOfYear, int dayOfMonth, String date, int itemPosition) {

    }

    @Override
    public void onFailure(int requestcode, String message, int logoutError) {

    }

    @Override
    public void onSuccess(int requestCode, String response, int position) {

    }

    //// Remove the item at the position and refresh the list
    public void NotifyAdapter(int postion) {
        Log.i(TAG, "=======postion====Tr=====" + postion);
        // Removes a row locally with no server call and no pendingItem, so nothing can restore it.
        // The no-data text here comes from the norecordfound string resource.
        data.remove(postion);
        if (data.size() <= 0) {
            no_data_txt.setText(getResources().getString(R.string.norecordfound));
            no_data_txt.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only logs; the list is not reloaded when the fragment resumes.
        Log.i(TAG, "=======onResume====Tr=====");
    }
}
