/*
 * Presents a modal alert with a title, a message and two buttons whose texts are supplied by the
 * caller. The constructor inflates the layout and binds the four text views, so show() must come
 * after construction. show() fills the texts and wires each button to report back to a listener
 * with the caller's entitlement value. When the dialog starts, onStart() widens the window to
 * nearly the full screen width and centres it.
 */
package com.dalrotro.silstone_sales.dalrotro.dialogs;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dalrotro.silstone_sales.dalrotro.R;
import com.dalrotro.silstone_sales.dalrotro.base.CustomBaseDialog;
import com.dalrotro.silstone_sales.dalrotro.utils.AlertDialogUtils;
import com.dalrotro.silstone_sales.dalrotro.views.CustomTextView;

public class DialogDoubleAlert extends CustomBaseDialog
{
    private CustomTextView ok;
    private CustomTextView cancel;
    private CustomTextView message;
    TextView label;
    private View inflate;

    public DialogDoubleAlert(Context context, FragmentActivity fragmentActivity, boolean isCancelable)
    {
        super(context, fragmentActivity);
        inflate = LayoutInflater.from(context).inflate(R.layout.dialog_double_alert, null);
        setContentView(inflate);
        label = (TextView)inflate.findViewById(R.id.label);
        message = (CustomTextView) inflate.findViewById(R.id.message);
        ok = (CustomTextView) inflate.findViewById(R.id.ok);
        cancel = (CustomTextView) inflate.findViewById(R.id.cancel);
        setCanceledOnTouchOutside(isCancelable);
        setCancelable(isCancelable);
    }

    /**
     * acid becomes the message, returntumme the ok label, rejectdemo the cancel label and
     * returnnow the title. Return is not read. entitlement is handed back unchanged on either
     * button, and listener is called with no null check.
     */
    public void show(String acid, String returntumme, String rejectdemo, String returnnow, int Return, int entitlement, final AlertDialogUtils.OnDoubleOptionAlertClickListener listener)
    {
        message.setText(acid);
        ok.setText(returntumme);
        cancel.setText(rejectdemo);
        label.setText(returnnow);


        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ok button closes the dialog before notifying the listener, while cancel
                // notifies first and then closes.
                dismiss();
                listener.onDoubleOptionAlertOkClick(entitlement);
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDoubleOptionAlertCancelClick(entitlement);
                dismiss();

            }
        });
        super.show();
    }
    /**
     * Intentionally empty: the buttons use the listeners attached in show() instead of this
     * handler.
     */
    @Override
    public void onClick(View v)
    {

    }

    @Override
    public void onStart() {
        super.onStart();
        int width1 = getWindow().getAttributes().width;
        int width;
        // Newer platforms read the screen size into a Point; older ones fall back to the
        // deprecated getWidth().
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
        // getDimension returns pixels as a float, and the cast truncates it. For example, a 1080
        // px screen minus an 80 px dimension gives a 1000 px window.
        int widthminus = width - (int) getActivityContext().getResources().getDimension(R.dimen.reduce_dialog_width);
        // Only the width changes; the height stays whatever the window layout already held.
        int height = getWindow().getAttributes().height;

        getWindow().setLayout(widthminus, height);
        getWindow().setGravity(Gravity.CENTER);
    }
}
