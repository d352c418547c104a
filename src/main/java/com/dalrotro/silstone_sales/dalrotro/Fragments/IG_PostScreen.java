/*
 * Shows image posts in a two-column grid, or a "No Record Found !" text when there are none. The
 * list normally comes in through the constructor and is shown in initUI without a request. The
 * favorites callbacks can replace the list, or show the server message in the text view and a
 * snackbar, and each hides the loader. collNext opens a detail screen over the same list. A nested
 * item decoration computes even spacing for grid cells.
 */
package com.dalrotro.silstone_sales.dalrotro.Fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotro.silstone_sales.dalrotro.Activity.MainActivity;
import com.dalrotro.silstone_sales.dalrotro.Adapter.IG_adapter;
import com.dalrotro.silstone_sales.dalrotro.R;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.GetAllFavorite_Response;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.IG_data;
import com.dalrotro.silstone_sales.dalrotro.Server.Datamanager;
import com.dalrotro.silstone_sales.dalrotro.base.BaseFragment;
import com.dalrotro.silstone_sales.dalrotro.utils.ApplicationUtils;
import com.dalrotro.silstone_sales.dalrotro.views.CustomTextView;

import java.util.ArrayList;
import java.util.Arrays;

public class IG_PostScreen extends BaseFragment implements Datamanager.GetAllFavorite {

    View view;
    private SharedPreferences pref;
    private SharedPreferences.Editor editor;
    private Datamanager datamanager;
    String TAG = IG_PostScreen.class.getSimpleName();

    RecyclerView recycleview;
    IG_adapter adapter;
    ApplicationUtils mApplicationUtils;
    /**
     * Starts empty, so initUI shows the no-data text when the no-argument constructor is used.
     */
    private ArrayList<IG_data> data=new ArrayList<>();
    CustomTextView no_data_txt;


    @Override
    protected View initUI(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.fragment_ig__post_screen, container, false);
        recycleview = view.findViewById(R.id.recycleview);
        no_data_txt = view.findViewById(R.id.no_data_txt);
        no_data_txt.setVisibility(View.GONE);
        mApplicationUtils = ApplicationUtils.getInstance();

        pref = getActivity().getSharedPreferences("pref", Context.MODE_PRIVATE);
        editor = pref.edit();
        datamanager = new Datamanager();


        mToastUtils.getCurrentView(view);

        Log.i(TAG, "=======data.size=========" + data.size());
        // The layout manager is set only in the non-empty branch; the adapter receives this
        // fragment as well as the list.
        if (data.size() <= 0) {
            no_data_txt.setText("No Record Found !");
            no_data_txt.setVisibility(View.VISIBLE);

        } else {
            adapter = new IG_adapter(getActivity(), data, this);
            recycleview.setAdapter(adapter);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
            recycleview.setLayoutManager(gridLayoutManager);

        }

        return view;
    }


    /**
     * Keeps the caller's list object itself, not a copy.
     */
    public IG_PostScreen(ArrayList<IG_data> ig_data) {
        this.data = ig_data;
    }

    public IG_PostScreen() {
    }


    /**
     * Replaces data with a new list built from the response's image array. A null array makes
     * Arrays.asList throw, and the catch only logs it, leaving the screen as it was.
     */
    @Override
    public void onSucess(GetAllFavorite_Response GetAllFavorite_Response) {
        try {
            ((MainActivity) getActivity()).showloader(false);
            data = new ArrayList<IG_data>(Arrays.asList(GetAllFavorite_Response.getIG()));
            Log.i(TAG, "=======data.size===1======" + data.size());

            if (data.size() <= 0) {
                no_data_txt.setText("No Record Found !");
                no_data_txt.setVisibility(View.VISIBLE);

            } else {
                adapter = new IG_adapter(getActivity(), data, this);
                recycleview.setAdapter(adapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.i(TAG, "=======Exception=========" + e.getMessage());
        }
    }

    @Override
    public void onSuccess(int response, String message, int eventCode) {

    }

    @Override
    public void onFailure(int response, String message, int eventCode) {

    }

    /**
     * Shows the server message both in the no-data text and as a snackbar, after hiding the
     * loader.
     */
    @Override
    public void onFailure(GetAllFavorite_Response GetAllFavorite_Response) {

        try {
            String message = GetAllFavorite_Response.getMessage();
            no_data_txt.setText(message);
            no_data_txt.setVisibility(View.VISIBLE);
            ((MainActivity) getActivity()).showloader(false);

            mToastUtils.showSnackBar(getActivity(), message, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds the detail screen over the container with the whole list and the given position, not a
     * single item.
     */
    public void collNext(int pos) {
        Log.i(TAG, "=======data=========" + data.size());
        addFragment(R.id.container, new ImageDetail_Screen(data, pos), ImageDetail_Screen.class.getSimpleName(), true);
    }


    /**
     * Gives grid cells even gaps. With includeEdge the outer edges also get the full spacing;
     * without it, only the gaps between cells do. Header views are skipped by subtracting
     * headerNum from the adapter position.
     */
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        private int spanCount;
        private int spacing;
        private boolean includeEdge;
        private int headerNum;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge, int headerViewCount) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
            headerNum = headerViewCount;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Positions that fall below zero belong to header views, which get no offsets.
            int position = parent.getChildAdapterPosition(view) - headerNum; // item position
            if (position >= 0) {
                int column = position % spanCount; // item column

                if (includeEdge) {
                    // With spanCount 2 and spacing 10, column 0 gets left 10 and right 5, and
                    // column 1 gets left 5 and right 10. Each inner gap is therefore 5+5=10.
                    // Integer division truncates: with spacing 5, the inner gap is 2+3=5.
                    outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                    outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                    if (position < spanCount) { // top edge
                        outRect.top = spacing;
                    }
                    outRect.bottom = spacing; // item bottom
                } else {
                    // With spanCount 2 and spacing 10, column 0 gets left 0 and right 5, and
                    // column 1 gets left 5 and right 0. Only rows after the first get a top
                    // offset.
                    outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                    outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                    if (position >= spanCount) {
                        outRect.top = spacing; // item top
                    }
                }
            } else {
                outRect.left = 0;
                outRect.right = 0;
                outRect.top = 0;
                outRect.bottom = 0;
            }
        }
    }

    @Override
    public void onTimeSet24hrs(int hour, int min, String twelveHourTime, int eventCode) {

    }

    @Override
    public void onDateSet(int year, int month, int day, String date, int eventCode) {

    }

    @Override
    public void onTimeSet12hrs(int hour, int min, String am_pm, String twelveHourTime, int eventCode) {

    }

    /**
     * Same display as the failure path: the message goes to the text view and the snackbar, and
     * the loader is hidden.
     */
    @Override
    public void noCase(String message) {
        try {
            no_data_txt.setText(message);
            no_data_txt.setVisibility(View.VISIBLE);
            ((MainActivity) getActivity()).showloader(false);
            mToastUtils.showSnackBar(getActivity(), message, true);
        } catch (Exception e) {
            e.printStackTrace();
            Log.i(TAG, "=======noCaseException=========" + e.getMessage());
        }

    }


}
