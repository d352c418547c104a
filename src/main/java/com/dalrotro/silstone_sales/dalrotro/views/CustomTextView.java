/*
 * Extends TextView to set text size, optional HTML rendering of android:text, and a font from
 * assets, all taken from the CustomTextView styleable attributes given in XML. Each setting is
 * applied directly in the constructor, so later calls such as setText or setTextSize override it.
 * It also offers helpers for sizing from a pixel value, for setting a color together with compound
 * drawables, and for an italic grey hint.
 */
package com.dalrotro.silstone_sales.dalrotro.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.dalrotro.silstone_sales.dalrotro.R;

public class CustomTextView extends android.widget.TextView {

	/**
	 * Kept so getHint can read resources.
	 */
	private Context mContext;

	public CustomTextView(Context context) {
        super(context);
        mContext = context;
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        if (attrs != null && !isInEditMode()) {
			TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView);

			String fontName = typedArray.getString(13);

			int isHTML = typedArray.getInt(14, -1);

			// Size code, 2 when absent; codes outside 0 to 7 leave the size from the XML or theme
			// untouched.
			int custom_text_size = typedArray.getInt(18, 2);

			String val = "";

			switch (custom_text_size) {
			case 0:
				val = String.valueOf(context.getResources().getInteger(R.integer.global_text_size_small_integer));
				setTextSize(TypedValue.COMPLEX_UNIT_DIP, Float.parseFloat(val));
				break;

			case 1:
				val = String.valueOf(context.getResources().getInteger(R.integer.global_text_size_smallest_integer));
				setTextSize(TypedValue.COMPLEX_UNIT_DIP, Float.parseFloat(val));
				break;

			case 2:
				val = String.valueOf(context.getResources().getInteger(R.integer.global_text_size_integer));
				setTextSize(TypedValue.COMPLEX_UNIT_DIP, Float.parseFloat(val));
				break;

			case 3:
				val = String.valueOf(context.getResources().getInteger(R.integer.global_text_size_medium_integer));
				setTextSize(TypedValue.COMPLEX_UNIT_DIP, Float.parseFloat(val));
				break;

			case 4:
				val = String.valueOf(context.getResources().getInteger(R.integer.global_text_size_large_integer));
				setTextSize(TypedValue.COMPLEX_UNIT_DIP, Float.parseFloat(val));
				break;

			case 5:
				val = String.valueOf(context.getResources().getInteger(R.integer.global_text_size_largest_integer));
				setTextSize(TypedValue.COMPLEX_UNIT_DIP, Float.parseFloat(val));
				break;

			case 6:
				val = String.valueOf(context.getResources().getInteger(R.integer.badge_text_size_integer));
				setTextSize(TypedValue.COMPLEX_UNIT_DIP, Float.parseFloat(val));
				break;

			case 7:
				val = String.valueOf(context.getResources().getInteger(R.integer.global_title_text_size_integer));
				setTextSize(TypedValue.COMPLEX_UNIT_DIP, Float.parseFloat(val));
				break;

			}

			typedArray.recycle();
			TypedArray tattr = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});

			// Renders the android:text attribute as HTML when requested
			if (isHTML == 1 && tattr.getText(0) != null) {
				setText(Html.fromHtml(tattr.getText(0).toString()));
			}
			tattr.recycle();

			if (!TextUtils.isEmpty(fontName))
				setTypeface(Typeface.createFromAsset(context.getAssets(), fontName));
			else
				Typeface.createFromAsset(context.getAssets(), getResources().getString(R.string.textfont_light));

		}
    }

	/**
	 * Divides by scaledDensity and truncates before setTextSize, which uses sp; for example 48
	 * with scaledDensity 3 gives 16 sp, and 50 also gives 16.
	 */
	public void setTextViewSize(float SIZE_Dpi) {
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		setTextSize((int) (SIZE_Dpi / metrics.scaledDensity));
	}

	/**
	 * Drawables go to left a, top c, right b, bottom d, so b and c are placed opposite to
	 * parameter order; each is a drawable resource id, 0 for none.
	 */
	public void setChecked(int color, int a, int b, int c, int d) {
		setTextColor(getResources().getColor(color));
		setCompoundDrawablesWithIntrinsicBounds(a, c, b, d);
	}

	/**
	 * Sets rather than returns a hint; msg is wrapped in italic tags and parsed as HTML, so any
	 * markup inside msg is interpreted too.
	 */
	public void getHint(String msg) {
		setHintTextColor(mContext.getResources().getColor(R.color.text_color_grey));
		setHint(Html.fromHtml("<i>" + msg + "</i>"));
	}
}
