package jj.kts.gmm.hronom.ytilb;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * The current page slides off to the left over the next one, which waits in place beneath it,
 * fainter and smaller the further it is; pages more than one away are hidden.
 */
public class MyPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.75f;

    @Override
    public void transformPage(View page, float position) {
        if (position < -1 || position > 1) {
            page.setAlpha(0);
        } else if (position <= 0) {
            page.setAlpha(1);
            page.setTranslationX(0);
            page.setScaleX(1);
            page.setScaleY(1);
        } else {
            page.setAlpha(1 - position);
            // Cancels the pager's own scroll, so the page stays in place beneath the current one.
            page.setTranslationX(page.getWidth() * -position);
            float scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - position);
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
