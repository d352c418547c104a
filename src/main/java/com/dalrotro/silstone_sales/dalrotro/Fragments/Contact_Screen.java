/*
 * Lets the signed-in user send a feedback message to the server. The reply address is filled from
 * the stored Email and locked, and the send button posts the trimmed message with the stored
 * UserId through Datamanager. Results come back through onSucess, onFailure or noCase, and each of
 * them hides the loader shown on send. Success also shows the server's message and leaves the
 * screen the same way the back button does.
 */
package com.dalrotro.silstone_sales.dalrotro.Fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dalrotro.silstone_sales.dalrotro.Activity.MainActivity;
import com.dalrotro.silstone_sales.dalrotro.R;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.feedbacksend_Response;
import com.dalrotro.silstone_sales.dalrotro.Server.Datamanager;
import com.dalrotro.silstone_sales.dalrotro.base.BaseFragment;
import com.dalrotro.silstone_sales.dalrotro.views.CustomTextView;

public class Contact_Screen extends BaseFragment implements Datamanager.feedbacksend {

    String TAG = Contact_Screen.class.getSimpleName();

    CustomTextView  send_btn,back_btn;
    EditText  email_et, message_et;

    View view;
    private SharedPreferences pref;
    private SharedPreferences.Editor editor;
    private Datamanager datamanager;
    Datamanager.feedbacksend feedbacksend;

    @Override
    protected View initUI(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.fragment_contact__screen, container, false);
        pref = getActivity().getSharedPreferences("pref", Context.MODE_PRIVATE);
        editor = pref.edit();
        datamanager = new Datamanager();
        feedbacksend = this;
        mToastUtils.getCurrentView(view);

        email_et = view.findViewById(R.id.email_et);
        message_et = view.findViewById(R.id.message_et);
        send_btn = view.findViewById(R.id.send_btn);
        back_btn = view.findViewById(R.id.back_btn);

        // The address is shown read-only; the request sends only the UserId and the message, not
        // this field.
        email_et.setText(pref.getString("Email", ""));
        email_et.setEnabled(false);

        send_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When offline the click does nothing: no request and no message.
                if(isOnline(getActivity()))
                {
                    // A blank or whitespace-only message such as "   " trims to length 0 and gets
                    // the "Enter message" snackbar instead of a request.
                    if(message_et.getText().toString().trim().length()>0)
                    {
                        ((MainActivity) getActivity()).showloader(true);
                        // An absent UserId is sent as "".
                        datamanager.feedbacksend(pref.getString("UserId","")
                                , message_et.getText().toString().trim()
                                , feedbacksend);
                    }else
                    {
                        // The true flag is the one used for the failure messages below; the
                        // success message uses false.
                        mToastUtils.showSnackBar(getActivity(),"Enter message", true);

                    }
                }
            }
        });


        back_btn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Log.i(TAG, "========Contact_Screen=============");
                // Same navigation as after a successful send.
                setBackButtonFunctionality();

            }
        });


        return view;
    }

    @Override
    public void onSuccess(int code, String message, int extra) {

    }

    @Override
    public void onFailure(int code, String message, int extra) {

    }

    @Override
    public void onSucess(feedbacksend_Response response) {
        try {
            ((MainActivity) getActivity()).showloader(false);
            // The server's message is shown before the screen is left, so the user sees the
            // confirmation on the previous screen.
            mToastUtils.showSnackBar(getActivity()
                    , response.getMessage(), false);

            setBackButtonFunctionality();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onFailure(String message) {
        try {
            ((MainActivity) getActivity()).showloader(false);
            // The server's failure text is shown unchanged and the screen stays open with the
            // typed message, so the user can send again.
            mToastUtils.showSnackBar(getActivity()
                    , message, true);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void noCase(String message) {
        try {
            ((MainActivity) getActivity()).showloader(false);
            // A no-result reply is reported like a failure, with the server's text and the true
            // flag.
            mToastUtils.showSnackBar(getActivity()
                    , message, true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Date and time picker callbacks are not used by this screen and do nothing.
     */
    @Override
    public void onDateSet(int year, int month, int day, String dateDesc, int tareget) {

    }

    @Override
    public void onTimeSet12hrs(int hours, int mins, String timeText, String timeDesc, int tareget) {

    }

    @Override
    public void onTimeSet24hrs(int hours, int mins, String timeDesc, int tareget) {

    }
}
