/*
 * Feeds a ViewPager with tutorial pages, each inflated from sliding_tutorials and showing the
 * image resource and headline stored at the same index of two parallel lists. The page count comes
 * from the image list, so the title list needs at least as many entries or binding throws
 * IndexOutOfBoundsException. instantiateItem adds the page to the container and returns the page
 * view itself as its key. isViewFromObject and destroyItem both rely on that key being the view.
 */
package com.dalrotro.silstone_sales.dalrotro.Adapter;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.dalrotro.silstone_sales.dalrotro.R;

import java.util.ArrayList;

public class Sliding_Tutorials_Adapter extends PagerAdapter {
    private ArrayList<Integer> IMAGES;
    private ArrayList<String> titel_header_array;

    public Sliding_Tutorials_Adapter(Context context, ArrayList<Integer> IMAGES, ArrayList<String> titel_header_array) {
        this.context = context;
        this.IMAGES = IMAGES;
        this.titel_header_array =titel_header_array;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object here is the page view returned by instantiateItem, so it can be removed from
        // the container directly.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return IMAGES.size();
    }

    @Override
    public Object instantiateItem(ViewGroup view, int position) {
        View imageLayout = inflater.inflate(R.layout.sliding_tutorials, view, false);

        ImageView imageView = (ImageView) imageLayout
                .findViewById(R.id.image);

        TextView t_headline_txt = (TextView) imageLayout
                .findViewById(R.id.t_headline_txt);

        imageView.setImageResource(IMAGES.get(position));
        t_headline_txt.setText(titel_header_array.get(position));

        // The page is inserted at child index 0; the pager finds pages through the returned key,
        // not through the child order.
        view.addView(imageLayout, 0);

        return imageLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    /**
     * No pager state is kept or restored, which matches saveState returning null.
     */
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    private Context context;
    private LayoutInflater inflater;
}
