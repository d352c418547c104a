/*
 * Fills a ViewPager with one page per IG_data record, showing its image, user, place, date, time,
 * likes and description, with buttons to favorite the location, like the image, share the page and
 * show or hide the description. Favorite and like clicks show the MainActivity loader and call
 * Datamanager with this adapter as the callback. Each click stores the pressed icon, its position
 * and the request kind in shared fields. onSucess, onFailure or noCase read them back to hide the
 * loader and settle the icon and model flag, so those fields hold one pending request at a time.
 */
package com.dalrotro.silstone_sales.dalrotro.Adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalrotro.silstone_sales.dalrotro.Activity.MainActivity;
import com.dalrotro.silstone_sales.dalrotro.Fragments.ImageDetail_Screen;
import com.dalrotro.silstone_sales.dalrotro.R;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.IG_data;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.MakeFavorite_Response;
import com.dalrotro.silstone_sales.dalrotro.Server.Datamanager;
import com.dalrotro.silstone_sales.dalrotro.constants.Constant;
import com.dalrotro.silstone_sales.dalrotro.views.CustomTextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

public class CustomPageAdapter extends PagerAdapter implements Datamanager.MakeFavorite, Datamanager.UnFavorite {
    String TAG = "CustomPageAdapter";
    /**
     * These view fields are reassigned on every instantiateItem call, so once the pager has built
     * neighbouring pages they point at the last page built. The favorite, like and share handlers
     * therefore use the clicked view and captured locals instead.
     */
    ImageView back_btn;
    ImageView banner_image;
    private Context context;
    CustomTextView date_txt;
    CustomTextView discription_txt;
    private Datamanager datamanager;
    ImageView favourite_icon;
    /**
     * The location's favorite state as read at the last favorite click. onSucess flips the model
     * from it, and instantiateItem also writes it, so building a page while a request is pending
     * changes what onSucess stores.
     */
    boolean is_favorite = false;
    boolean is_favorite_image = false;
    /**
     * True when the pending request is a location favorite and false for an image like. The
     * callbacks branch on it because the like icon changes at click time while the favorite icon
     * waits for the server.
     */
    boolean is_location = false;
    /**
     * The icon and model position of the last favorite or like click, read back by the callbacks.
     */
    ImageView pending_icon;
    int pending_position;
    ImageView like_img;
    CustomTextView like_count;
    private LayoutInflater layoutInflater;
    Datamanager.MakeFavorite makeFavorite;
    private SharedPreferences pref;
    ImageView share_img;
    ImageView user_image;
    CustomTextView user_name;
    String user = "https://in.bookmyshow.com/entertainment-news/wp-content/uploads/2017/12/Deepika-Padukone.jpg";
    CustomTextView view_more_txt;
    ImageDetail_Screen imageDetail_screen;
    Datamanager.UnFavorite unFavorite;
    ImageView view_discription;
    CustomTextView time_txt;
    CustomTextView address_txt;
    CustomTextView region_txt;
    private List<IG_data> ig_data;

    public CustomPageAdapter(Context context, List<IG_data> ig_data, ImageDetail_Screen imageDetail_screen) {
        this.context = context;
        this.layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.ig_data = ig_data;
        this.imageDetail_screen = imageDetail_screen;
    }

    public int getCount() {
        return this.ig_data.size();
    }

    public boolean isViewFromObject(View view, Object o) {
        return view == ((View) o);
    }

    /**
     * Inflates pager_list_items for the position, binds the fields from the record, wires the four
     * click handlers and adds the page to the container. It returns the view itself as the page
     * key that isViewFromObject compares.
     */
    public Object instantiateItem(ViewGroup collection, int position) {
        final int i;
        View layout = this.layoutInflater.inflate(R.layout.pager_list_items, collection, false);
        this.banner_image = (ImageView) layout.findViewById(R.id.banner_image);
        this.user_image = (ImageView) layout.findViewById(R.id.user_image);
        this.discription_txt = (CustomTextView) layout.findViewById(R.id.discription_txt);
        this.view_more_txt = (CustomTextView) layout.findViewById(R.id.view_more_txt);
        this.date_txt = (CustomTextView) layout.findViewById(R.id.date_txt);
        this.like_count = (CustomTextView) layout.findViewById(R.id.like_count);

        this.user_name = (CustomTextView) layout.findViewById(R.id.user_name);
        this.time_txt = (CustomTextView) layout.findViewById(R.id.time_txt);
        this.address_txt = (CustomTextView) layout.findViewById(R.id.address_txt);
        this.region_txt = (CustomTextView) layout.findViewById(R.id.region_txt);

        this.favourite_icon = (ImageView) layout.findViewById(R.id.favourite_icon);
        final FrameLayout discription_layout = (FrameLayout) layout.findViewById(R.id.discription_layout);
        this.like_img = (ImageView) layout.findViewById(R.id.like_img);
        this.back_btn = (ImageView) layout.findViewById(R.id.back_btn);
        this.share_img = (ImageView) layout.findViewById(R.id.share_img);
        this.view_discription = (ImageView) layout.findViewById(R.id.view_discription);
        // The preferences, Datamanager and both callback references are rebuilt for every page.
        // The stored UserId is sent with each request.
        this.pref = this.context.getSharedPreferences("pref", Context.MODE_PRIVATE);
        this.datamanager = new Datamanager();
        this.makeFavorite = this;
        this.unFavorite = this;
        Log.i(this.TAG, "=======position=========" + position);
        Log.i(this.TAG, "=======ig_data=========" + this.ig_data.size());
        // Any exception while binding is logged and the rest of the binding is skipped, but the
        // click handlers below are still attached.
        try {
            // parseBoolean gives true only for "true" in any letter case. Null or any other text
            // counts as not favorited.
            this.is_favorite = Boolean.parseBoolean(this.ig_data.get(position).getFavlocation());
            Log.i(this.TAG, "=======getImage=========" + this.ig_data.get(position).getImage());
            Log.i(this.TAG, "=======getLocationName=========" + this.ig_data.get(position).getLocationname());
            Log.i(this.TAG, "=======getRegion=========" + this.ig_data.get(position).getRegion());
            if (this.is_favorite) {
                Glide.with(this.context).load(this.context.getResources().getDrawable(R.drawable.favourite_selected)).into(this.favourite_icon);
            } else {
                Glide.with(this.context).load(this.context.getResources().getDrawable(R.drawable.favourite_uncselected)).into(this.favourite_icon);
            }
            this.address_txt.setText(this.ig_data.get(position).getLocationname());
            this.region_txt.setText(this.ig_data.get(position).getRegion());
            // getDatetime must contain a dash. "A-B" shows "A" as the date and "B" as the time,
            // "A-B-C" drops "C", and with no dash the read of index 1 throws and the remaining
            // fields stay unset.
            this.date_txt.setText(this.ig_data.get(position).getDatetime().split("-")[0]);
            this.time_txt.setText(this.ig_data.get(position).getDatetime().split("-")[1]);
            this.like_count.setText(this.ig_data.get(position).getIGlikecounts());
            this.user_name.setText(this.ig_data.get(position).getUserName()+'N'+"a"+'m'+'e');
            this.discription_txt.setText(this.ig_data.get(position).getImagediscription());
            Glide.with(this.context).load(this.ig_data.get(position).getImage()).into(this.banner_image);
            Glide.with(this.context).load(this.user).apply(RequestOptions.circleCropTransform()).into(this.user_image);
            this.is_favorite_image = Boolean.parseBoolean(this.ig_data.get(position).getFavIstgImage());
            Log.i(this.TAG, "=======is_favorite_image=========" + this.is_favorite_image);
            if (this.is_favorite_image) {
                Glide.with(this.context).load(this.context.getResources().getDrawable(R.drawable.like)).into(this.like_img);
            } else {
                Glide.with(this.context).load(this.context.getResources().getDrawable(R.drawable.like_grey)).into(this.like_img);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The position is copied to a final local so each page's handlers act on their own record
        // rather than on the shared fields.
        i = position;
        // The banner is captured the same way for the share handler, which renders it to a bitmap.
        final ImageView page_banner = this.banner_image;
        this.back_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                CustomPageAdapter.this.imageDetail_screen.back();
            }
        });
        this.favourite_icon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Re-reads the flag from the model, not from the page state, so repeated clicks
                // follow whatever onSucess last stored.
                CustomPageAdapter.this.is_favorite = Boolean.parseBoolean(CustomPageAdapter.this.ig_data.get(i).getFavlocation());
                Log.i(CustomPageAdapter.this.TAG, "=======is_favorite=========" + CustomPageAdapter.this.is_favorite);
                ((MainActivity) CustomPageAdapter.this.context).showloader(true);
                CustomPageAdapter.this.is_location = true;
                CustomPageAdapter.this.pending_icon = (ImageView) view;
                CustomPageAdapter.this.pending_position = i;
                // A location not yet favorited sends MakeFavorite with Constant.LIKE_LOCATION and
                // no image id; otherwise UnFavorite is sent for the location. The icon changes
                // only when onSucess runs.
                if (!CustomPageAdapter.this.is_favorite) {
                    CustomPageAdapter.this.datamanager.MakeFavorite(CustomPageAdapter.this.pref.getString("UserId", ""), CustomPageAdapter.this.ig_data.get(i).getLocation_id(), "", Constant.LIKE_LOCATION, CustomPageAdapter.this.makeFavorite);
                } else {
                    CustomPageAdapter.this.datamanager.UnFavorite(CustomPageAdapter.this.pref.getString("UserId", ""), CustomPageAdapter.this.ig_data.get(i).getLocation_id(), "", CustomPageAdapter.this.unFavorite);
                }
            }
        });
        this.like_img.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                CustomPageAdapter.this.is_favorite_image = Boolean.parseBoolean(CustomPageAdapter.this.ig_data.get(i).getFavIstgImage());
                Log.i(CustomPageAdapter.this.TAG, "=======like_img=========" + CustomPageAdapter.this.is_favorite_image);
                ((MainActivity) CustomPageAdapter.this.context).showloader(true);
                CustomPageAdapter.this.is_location = false;
                CustomPageAdapter.this.pending_icon = (ImageView) view;
                CustomPageAdapter.this.pending_position = i;
                // The like is applied at once: the icon and the model flag change before the
                // request, and onFailure sets both back. A grey like becomes the like icon with
                // "true", and on failure it returns to grey with "false".
                if (!CustomPageAdapter.this.is_favorite_image) {
                    Glide.with(CustomPageAdapter.this.context).load(CustomPageAdapter.this.context.getResources().getDrawable(R.drawable.like)).into((ImageView) view);
                    CustomPageAdapter.this.ig_data.get(i).setFavIstgImage("true");
                    CustomPageAdapter.this.datamanager.MakeFavorite(CustomPageAdapter.this.pref.getString("UserId", ""), CustomPageAdapter.this.ig_data.get(i).getLocation_id(), CustomPageAdapter.this.ig_data.get(i).getImageid(), Constant.LIKE_IMAGE, CustomPageAdapter.this.makeFavorite);
                    return;
                }
                Glide.with(CustomPageAdapter.this.context).load(CustomPageAdapter.this.context.getResources().getDrawable(R.drawable.like_grey)).into((ImageView) view);
                CustomPageAdapter.this.ig_data.get(i).setFavIstgImage("false");
                CustomPageAdapter.this.datamanager.UnFavorite(CustomPageAdapter.this.pref.getString("UserId", ""), CustomPageAdapter.this.ig_data.get(i).getLocation_id(), CustomPageAdapter.this.ig_data.get(i).getImageid(), CustomPageAdapter.this.unFavorite);
            }
        });
        this.share_img.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    CustomPageAdapter.this.OnClickShare(page_banner, CustomPageAdapter.this.ig_data.get(i).getLocationname(), CustomPageAdapter.this.ig_data.get(i).getUserName(), CustomPageAdapter.this.ig_data.get(i).getImagediscription(), CustomPageAdapter.this.ig_data.get(i).getImage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        this.view_discription.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Shows or hides the description overlay, with the eye icon while it is hidden and
                // the flip icon while it is shown.
                if (discription_layout.getVisibility() == View.VISIBLE) {
                    Glide.with(CustomPageAdapter.this.context).load(CustomPageAdapter.this.context.getResources().getDrawable(R.drawable.eye)).into(CustomPageAdapter.this.view_discription);
                    discription_layout.setVisibility(View.GONE);
                    return;
                }
                Glide.with(CustomPageAdapter.this.context).load(CustomPageAdapter.this.context.getResources().getDrawable(R.drawable.flip)).into(CustomPageAdapter.this.view_discription);
                discription_layout.setVisibility(View.VISIBLE);
            }
        });
        // The page must be added to the container here, because the pager does not add it.
        collection.addView(layout);
        return layout;
    }

    /**
     * Removes the page added in instantiateItem, where object is the view returned.
     */
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Draws the given view into a bitmap, writes it as shareiamge.png in the external cache dir
     * and makes the file readable by everyone. It then opens a chooser for a plain-text message of
     * user name, location, description and the last argument, with blank lines between them except
     * a single newline before the last. A failure while writing or starting the chooser is logged
     * and nothing is shared.
     */
    public void OnClickShare(View v, String locationname, String uname, String discription, String right) {
        Bitmap bitmap = getBitmapFromView(v);
        try {
            File file = new File(this.context.getExternalCacheDir(), "shareiamge.png");
            FileOutputStream fOut = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 50, fOut);
            fOut.flush();
            fOut.close();
            file.setReadable(true, false);
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setFlags(268435456);
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.TEXT", uname+ '\n' + '\n'+locationname + '\n' + '\n'+discription + '\n'+right);
            this.context.startActivity(Intent.createChooser(intent, "Share Image Detail via"));
        } catch (Exception se) {
            Log.i("EATHERE", "=======Exception===se======" + se.getMessage());
            se.printStackTrace();
        }
    }

    /**
     * The bitmap takes the view's current size, so a view not yet laid out has zero width or
     * height and createBitmap throws. That escapes OnClickShare, but the share click handler
     * catches it.
     */
    private Bitmap getBitmapFromView(View view) {
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        Drawable bgDrawable =view.getBackground();
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            // An opaque white fill behind views without a background.
            canvas.drawColor(Color.WHITE);
        }
        // The view is drawn after the background so its content lies on top.
        view.draw(canvas);
        return returnedBitmap;
    }

    /**
     * Hides the loader. For a location favorite it then stores the flipped state in the model and
     * swaps the pressed icon: with is_favorite false, the model becomes "true" and the selected
     * icon is shown. For an image like, the click has already updated both.
     */
    public void onSucess(MakeFavorite_Response mMakeFavorite_Response) {
        try {
            Log.i(this.TAG, "=======response=========" + mMakeFavorite_Response.getMessage());
            Log.i(this.TAG, "=======is_location=========" + this.is_location);
            ((MainActivity) this.context).showloader(false);
            if (this.is_location) {
                this.ig_data.get(this.pending_position).setFavlocation(String.valueOf(!this.is_favorite));
                if (this.is_favorite) {
                    Glide.with(this.context).load(this.context.getResources().getDrawable(R.drawable.favourite_uncselected)).into(this.pending_icon);
                } else {
                    Glide.with(this.context).load(this.context.getResources().getDrawable(R.drawable.favourite_selected)).into(this.pending_icon);
                }
            }
            // With the default getItemPosition, PagerAdapter keeps existing pages on this call, so
            // the icon swap above is what changes the visible page.
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the loader. After a failed like request the page's icon and model flag are set back.
     */
    public void onFailure(String response) {
        try {
            ((MainActivity) this.context).showloader(false);
            if (!this.is_location) {
                // Flips the like flag back: a like set to "true" at click time becomes false here,
                // and the grey icon is drawn again.
                boolean liked = !Boolean.parseBoolean(this.ig_data.get(this.pending_position).getFavIstgImage());
                this.ig_data.get(this.pending_position).setFavIstgImage(String.valueOf(liked));
                Glide.with(this.context).load(this.context.getResources().getDrawable(liked ? R.drawable.like : R.drawable.like_grey)).into(this.pending_icon);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only hides the loader. An image like already shown at click time stays, and a location
     * favorite stays unchanged.
     */
    public void noCase(String toLowerCase) {
        try {
            ((MainActivity) this.context).showloader(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
