/*
 * Shows either FAQ or privacy policy content, chosen by the title passed to the constructor.
 * initUI shows the title and wires the back button. When online, it requests the content from
 * Datamanager with this fragment as the callback. onSucess then puts the first entry of the
 * matching array into both a text view and a WebView, and failures show a snackbar.
 */
package com.dalrotro.silstone_sales.dalrotro.Fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.dalrotro.silstone_sales.dalrotro.Activity.MainActivity;
import com.dalrotro.silstone_sales.dalrotro.R;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.PrivacyTermsFAQ_Response;
import com.dalrotro.silstone_sales.dalrotro.Server.Datamanager;
import com.dalrotro.silstone_sales.dalrotro.base.BaseFragment;
import com.dalrotro.silstone_sales.dalrotro.views.CustomTextView;

public class Term_Condition_Fragment extends BaseFragment implements Datamanager.PrivacyTermsFAQ {
    View view;
    CustomTextView tilte_name, content_txt, back_btn;
    String TAG = Term_Condition_Fragment.class.getSimpleName();
    private SharedPreferences pref;
    private SharedPreferences.Editor editor;
    private Datamanager datamanager;
    Datamanager.PrivacyTermsFAQ privacyTermsFAQ;
    /**
     * Title shown in the header and used to pick the content. The no-arg constructor leaves it
     * empty, which leads to the privacy policy branch.
     */
    String t_name = "";
    WebView webView;

    public Term_Condition_Fragment(String t_name) {
        this.t_name = t_name;
    }

    public Term_Condition_Fragment() {
    }

    @Override
    protected View initUI(LayoutInflater mInflater, ViewGroup container) {
        view = mInflater.inflate(R.layout.fragment_term__condition, container, false);
        pref = getActivity().getSharedPreferences("pref", Context.MODE_PRIVATE);
        editor = pref.edit();
        datamanager = new Datamanager();
        privacyTermsFAQ = this;
        tilte_name = (CustomTextView) view.findViewById(R.id.tilte_name);
        content_txt = (CustomTextView) view.findViewById(R.id.content_txt);
        webView = (WebView) view.findViewById(R.id.webView);
        back_btn = (CustomTextView) view.findViewById(R.id.back_btn);
        Log.i(TAG, "=======t_name=========" + t_name);
        tilte_name.setText(t_name);

        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setBackButtonFunctionality();
            }
        });

        // Offline, no request is made, so the title shows with no content.
        if (isOnline(getActivity())) {
            ((MainActivity) Term_Condition_Fragment.this.getActivity()).showloader(true);
            datamanager.PrivacyTermsFAQ(privacyTermsFAQ);
        }


        return view;
    }

    @Override
    public void onSucess(PrivacyTermsFAQ_Response data) {
        try {
            ((MainActivity) Term_Condition_Fragment.this.getActivity()).showloader(false);

            // The check is a case-sensitive search for "FAQ" in the title; any title without it
            // loads the privacy policy.
            if (t_name.contains("FAQ")) {
                // Only index 0 is used. An empty array throws, and the catch prints the error
                // after the loader is already hidden. The HTML goes through Html.fromHtml into
                // content_txt and unchanged into the WebView.
                content_txt.setText(Html.fromHtml( data.getFAQ()[0].getFAQ()));
                webView.loadData(data.getFAQ()[0].getFAQ(), "text/html", "UTF-8");
            } else {
                content_txt.setText(Html.fromHtml(data.getPrivacyPolicy()[0].getPrivacyPolicy()));
                webView.loadData(data.getPrivacyPolicy()[0].getPrivacyPolicy(), "text/html", "UTF-8");
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Failure and noCase both hide the loader and show the message in a snackbar.
     */
    @Override
    public void onFailure(String message) {

        try {
            ((MainActivity) Term_Condition_Fragment.this.getActivity()).showloader(false);
            mToastUtils.showSnackBar(getActivity(), message, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The picker and generic result callbacks are left empty, so these events are ignored here.
     */
    @Override
    public void onDateSet(int year, int month, int dayOfMonth, String dateFormatter, int callCode) {

    }

    @Override
    public void onTimeSet12hrs(int hoursOfDay, int minute, String amPm, String timeFormatter, int callCode) {

    }

    @Override
    public void onTimeSet24hrs(int hoursOfDay, int minute, String timeFormatter, int callCode) {

    }

    @Override
    public void onSuccess(int responseCode, String message, int callCode) {

    }

    @Override
    public void onFailure(int stringResId, String errorMessage, int callCode) {

    }


    @Override
    public void noCase(String message) {
        try {
            ((MainActivity) Term_Condition_Fragment.this.getActivity()).showloader(false);
            mToastUtils.showSnackBar(getActivity(), message, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
