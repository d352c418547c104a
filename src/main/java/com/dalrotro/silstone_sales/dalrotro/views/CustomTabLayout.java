/*
 * Extends the Material TabLayout so each added tab's label uses a font and size taken from the
 * CustomTextView styleable attributes in XML. The two-argument constructor resolves those
 * attributes once into a typeface and a size string. addTab then applies them to the TextView
 * children of each new tab view, after the base class has built it. Only that constructor sets
 * this state, so tabs in a layout built in code keep their default look.
 */
package com.dalrotro.silstone_sales.dalrotro.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.dalrotro.silstone_sales.dalrotro.R;

public class CustomTabLayout extends TabLayout {

	private Typeface mTypeface;
	/**
	 * Size in dip, kept as a decimal string; stays null when the size code is outside 0 to 7.
	 */
	private String val;

	public CustomTabLayout(Context context) {
		super(context);
	}

	public CustomTabLayout(Context context, AttributeSet attrs) {
		super(context, attrs);

		if (attrs != null && !isInEditMode()) {
			TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView);

			// Index 13 holds a font asset path; an empty or missing value leaves mTypeface null.
			String fontName = typedArray.getString(13);

			typedArray.getInt(14, -1);

			// Size code from index 18, 2 when absent; for example 2 selects
			// global_text_size_integer and 7 the title size.
			int custom_text_size = typedArray.getInt(18, 2);

			switch (custom_text_size) {
			case 0:
				val = String.valueOf(context.getResources().getInteger(R.integer.global_text_size_small_integer));
				break;

			case 1:
				val = String.valueOf(context.getResources().getInteger(R.integer.global_text_size_smallest_integer));
				break;

			case 2:
				val = String.valueOf(context.getResources().getInteger(R.integer.global_text_size_integer));
				break;

			case 3:
				val = String.valueOf(context.getResources().getInteger(R.integer.global_text_size_medium_integer));
				break;

			case 4:
				val = String.valueOf(context.getResources().getInteger(R.integer.global_text_size_large_integer));
				break;

			case 5:
				val = String.valueOf(context.getResources().getInteger(R.integer.global_text_size_largest_integer));
				break;

			case 6:
				val = String.valueOf(context.getResources().getInteger(R.integer.badge_text_size_integer));
				break;

			case 7:
				val = String.valueOf(context.getResources().getInteger(R.integer.global_title_text_size_integer));
				break;
			}

			typedArray.recycle();
			TypedArray tattr = context.obtainStyledAttributes(attrs, new int[] { android.R.attr.text });
			tattr.recycle();

			if (!TextUtils.isEmpty(fontName)) {
				mTypeface = Typeface.createFromAsset(context.getAssets(), fontName);
			}
		}
	}

	@Override
	public void addTab(Tab tab) {
		super.addTab(tab);
		// Child 0 is the strip that holds one view per tab, so the tab's position indexes its
		// view; this relies on super.addTab having run first.
		ViewGroup mainlayout = (ViewGroup) getChildAt(0);
		ViewGroup tabView = (ViewGroup) mainlayout.getChildAt(tab.getPosition());
		int tabChildCount = tabView.getChildCount();
		for (int i = 0; i < tabChildCount; i++) {
			View tabViewChild = tabView.getChildAt(i);
			if (tabViewChild instanceof TextView) {
				// Size is applied only together with the font, so without a font attribute the
				// size code has no effect.
				if (mTypeface != null) {
					((TextView) tabViewChild).setTypeface(mTypeface, Typeface.NORMAL);
					if (val != null) {
						((TextView) tabViewChild).setTextSize(TypedValue.COMPLEX_UNIT_DIP, Float.parseFloat(val));
					}
				}
			}
		}
	}
}
