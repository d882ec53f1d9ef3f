/*
 * A ViewPager adapter that shows one page per drawable resource id in the given list. Each page is
 * inflated from page_layout, its image is loaded by Picasso, and the inflated root view itself is
 * returned as the page key. isViewFromObject and destroyItem rely on that key being the view, so
 * the three methods must stay consistent.
 */
package jj.kts.gmm.hronom.adapt;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import jj.kts.gmm.hronom.R;

//Свайп картинки
public class MyPagerAdapter extends PagerAdapter {

    private ArrayList<Integer> _images;
    /**
     * Needed only as the source of the layout inflater and as the Picasso context.
     */
    private Activity _activity;

    public MyPagerAdapter(Activity activity, ArrayList<Integer> images) {
        this._activity = activity;
        this._images = images;
    }

    @Override
    public int getCount() {
        // Uses the list reference kept by the constructor, so the page count follows that list's
        // current size.
        return this._images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A plain identity check is enough because instantiateItem returns the page view itself as
        // the key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) _activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // Inflated with attachToRoot false because the view is added to the container explicitly
        // below.
        View viewLayout = inflater.inflate(R.layout.page_layout, container, false);

        ImageView imgDisplay = viewLayout.findViewById(R.id.imgDisplay);
        Picasso.with(_activity).load(_images.get(position)).noFade().into(imgDisplay);

        container.addView(viewLayout);
        return viewLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires page_layout's root to be a RelativeLayout; any other root type throws
        // here.
        container.removeView((RelativeLayout) object);
    }
}
