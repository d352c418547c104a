/*
 * Presents a one-button alert with a header, a message and a close icon. The constructor inflates
 * the layout, binds the views and registers this dialog as the dismiss listener. show() stores the
 * listener and the caller's id in fields, fills the texts and wires the OK button and the close
 * icon. onStart() sizes the window to the screen width minus a dimension resource and centres it.
 */
package com.dalrotro.silstone_sales.dalrotro.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.os.Build;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.dalrotro.silstone_sales.dalrotro.R;
import com.dalrotro.silstone_sales.dalrotro.base.CustomBaseDialog;
import com.dalrotro.silstone_sales.dalrotro.utils.AlertDialogUtils;
import com.dalrotro.silstone_sales.dalrotro.views.CustomTextView;

public class DialogSingleAlert extends CustomBaseDialog
{

    String TAG="DialogSingleAlert";
    private View inflate;
    private CustomTextView mOK,mMessage;
    private CustomTextView mHeader;

    private AlertDialogUtils.OnSingleAlert mListener;
    private int mUniqueId;

    ImageView close;

    public DialogSingleAlert(Context context, FragmentActivity fragmentActivity, boolean isCancelable)
    {
        super(context, fragmentActivity);
        inflate = LayoutInflater.from(context).inflate(R.layout.dialog_single_alert, null);
        setContentView(inflate);
        // The root layout's clicks are routed to this dialog's own click handler.
        inflate.findViewById(R.id.dialog_single_alert_linear_layout).setOnClickListener(this);
        mHeader = (CustomTextView) inflate.findViewById(R.id.dialog_single_alert_header);
        mMessage = (CustomTextView) inflate.findViewById(R.id.dialog_single_alert_message);
        mOK = (CustomTextView) inflate.findViewById(R.id.dialog_single_alert_ok_button);
        close = (ImageView) inflate.findViewById(R.id.close);

        setCanceledOnTouchOutside(isCancelable);
        setCancelable(isCancelable);
        // Any dismissal, whether by button, close icon or cancel, reaches onDismiss below.
        setOnDismissListener(this);
    }

    /**
     * autoCancelTime is not read. listener and uniqueId are kept in fields, so a later show() call
     * on the same instance replaces what an earlier OK click would report.
     */
    public void show(String message, String header, int autoCancelTime, final AlertDialogUtils.OnSingleAlert listener, String btnText, final int uniqueId)
    {

        mMessage.setText(message);
        mListener = listener;

        mOK.setText(btnText);
        mUniqueId = uniqueId;

        mHeader.setText(header);
        // The header is made visible on every show, even when header is empty.
        mHeader.setVisibility(View.VISIBLE);

        // The close icon only dismisses; the listener is not told, so callers cannot tell a close
        // from a cancel.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i(TAG,"=======close=Pr=========");
                dismiss();
            }
        });

        mOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.i(TAG,"=======mOK=Pr=========");
                // The dialog is dismissed first, then the stored listener receives the stored id;
                // a null listener would throw here.
                dismiss();
                mListener.onSingleOptionButtonClick(mUniqueId);
            }
        });
        super.show();
    }

    @Override
    public void onStart() {
        super.onStart();
        int width1 = getWindow().getAttributes().width;
        int width;
        // Newer platforms read the display size into a Point; older ones use getWidth().
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2)
        {
            Display display = getActivityContext().getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            width = size.x;
        }
        else
        {
            width = getActivityContext().getWindowManager().getDefaultDisplay().getWidth();
        }
        // The pixel dimension is truncated to an int. For example, a 720 px screen minus 40 px
        // gives a 680 px wide window.
        int widthminus = width - (int) getActivityContext().getResources().getDimension(R.dimen.reduce_dialog_width);
        int height = getWindow().getAttributes().height;

        getWindow().setLayout(widthminus, height);
        getWindow().setGravity(Gravity.CENTER);
    }

    /**
     * Intentionally empty, so dismissal has no side effect beyond what the click handlers do.
     */
    @Override
    public void onDismiss(DialogInterface dialog)
    {

    }
}
