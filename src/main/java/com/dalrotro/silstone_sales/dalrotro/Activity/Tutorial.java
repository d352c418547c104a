/*
 * Tutorial pager that shows four image-and-title pages with a circle indicator, turning the page
 * every three seconds until the user skips. A Timer thread posts each step to a Handler on the UI
 * thread, which moves the ViewPager. The static currentPage is shared by that runnable and the
 * page listener. Skip records the tutorial as seen and replaces this screen with LoginScreen.
 */
package com.dalrotro.silstone_sales.dalrotro.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.dalrotro.silstone_sales.dalrotro.Adapter.Sliding_Tutorials_Adapter;
import com.dalrotro.silstone_sales.dalrotro.R;
import com.dalrotro.silstone_sales.dalrotro.constants.Constant;
import com.dalrotro.silstone_sales.dalrotro.helper.Utils;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class Tutorial extends AppCompatActivity{

    ViewPager mPager;
    private Timer swipeTimer;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    TextView skip;
    /**
     * Title for each page, matched by index to IMAGES; both arrays have four entries, which sets
     * NUM_PAGES.
     */
    private final String[] header_titels = new String[] {
            "EXPLORE SPOTS",
            "USE SOCIAL AND HISTORICAL DATA TO FIND IDEAL CONDITIONS",
            "SET ALERTS",
            "SURF MORE"
    };
    private ArrayList<Integer> ImagesArray = new ArrayList<Integer>();
    private ArrayList<String> titel_header_array = new ArrayList<String>();
    private static Integer[] IMAGES={R.mipmap.app_icon,R.mipmap.app_icon,R.mipmap.app_icon,R.mipmap.app_icon};
    /**
     * Static, so it outlives this Activity and a new Tutorial resumes from the last page index
     * rather than from 0.
     */
    private static int currentPage = 0;
    private static int NUM_PAGES = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tutorial);
        Utils.hideStatusbar(Tutorial.this);

        preferences = getSharedPreferences(Constant.SHAREDPREF_TUTORIAL, Context.MODE_PRIVATE);
        editor = preferences.edit();

        init();
    }

    @Override
    protected void onDestroy() {
        // Cancelling the Timer stops further posts to the Handler once the pager is gone.
        if (swipeTimer != null) {
            swipeTimer.cancel();
        }
        super.onDestroy();
    }


    private void init()
    {
        for(int i=0;i<IMAGES.length;i++)
            ImagesArray.add(IMAGES[i]);

        for(int j=0;j<header_titels.length;j++)
            titel_header_array.add(header_titels[j]);
        mPager = (ViewPager) findViewById(R.id.pager);
        skip= (TextView) findViewById(R.id.skip);
        mPager.setAdapter(new Sliding_Tutorials_Adapter(Tutorial.this, ImagesArray,titel_header_array));
        CirclePageIndicator indicator =  (CirclePageIndicator)findViewById(R.id.indicator);
        indicator.setViewPager(mPager);
        final float density = getResources().getDisplayMetrics().density;
        // The radius is 5 dp converted to pixels; for example, density 2.0 gives 10 px.
        indicator.setRadius(5 * density);
        NUM_PAGES =IMAGES.length;

        // Auto start of viewpager
        final Handler handler = new Handler();
        final Runnable Update = new Runnable() {
            public void run() {
                // Wraps the index: with NUM_PAGES 4, pages 0, 1, 2 and 3 are shown, and then index
                // 4 resets to 0.
                if (currentPage == NUM_PAGES) {
                    currentPage = 0;
                }
                // The post-increment shows the current index and then advances it for the next
                // tick.
                mPager.setCurrentItem(currentPage++, true);
            }
        };
        swipeTimer = new Timer();
        // TimerTask runs on the Timer's own thread, so it only posts Update to the Handler made on
        // the UI thread, which is where the ViewPager may be changed. The first run is after 3000
        // ms, then every 3000 ms.
        swipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(Update);
            }
        }, 3000, 3000);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // commit writes the seen flag synchronously before LoginScreen starts and this
                // Activity finishes.
                editor.putBoolean(String.valueOf(Constant.TUTORIAL), true);
                editor.commit();
                Intent i=new Intent(Tutorial.this,LoginScreen.class);
                startActivity(i);
                finish();
            }
        });
        // Pager listener over indicator
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Keeps the timer in step with manual swipes, so auto-advance continues from the
                // page the user chose.
                currentPage = position;

            }

            @Override
            public void onPageScrolled(int pos, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int pos) {

            }
        });

    }
}
