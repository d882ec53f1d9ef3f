/*
 * A static catalogue of resource ids: three main screenshots, ten swipe pictures, one main file
 * name and ten download file names. The image getters copy an array into a new ArrayList on each
 * call, so callers cannot change the arrays. The name getters turn a string resource id into text
 * through Utils.strRes, which needs a Context.
 */
package jj.kts.gmm.hronom.data;

import android.content.Context;

import java.util.ArrayList;

import jj.kts.gmm.hronom.R;
import jj.kts.gmm.hronom.ytilb.Utils;

public class Content {
    //Имя основного файла для загрузки
    private static int MAIN_FILE = R.string.osnovnoy_fail;

    //Основные картинки
    private static int[] PICTURES_MAIN = {R.drawable.screenshot1,
            R.drawable.screenshot2, R.drawable.screenshot3};

    //Картинки для пролистывания
    private static int[] PICTURES_LUCKY = {R.drawable.picture1, R.drawable.picture2, R.drawable.picture3, R.drawable.picture4, R.drawable.picture5,
            R.drawable.picture6, R.drawable.picture7, R.drawable.picture8, R.drawable.picture9, R.drawable.picture10};


    //Имена файлов для загрузки
    private static int[] DOWNLOAD_FILES = {R.string.fpl1, R.string.fpl2, R.string.fpl3,
            R.string.fpl4, R.string.fpl5, R.string.fpl6, R.string.fpl7, R.string.fpl8, R.string.fpl9, R.string.fpl10};

    /**
     * Returns a fresh list of the ten swipe picture ids in array order, picture1 first.
     */
    public static ArrayList<Integer> getImages() {
        ArrayList<Integer> result = new ArrayList<>();
        for (int pic : PICTURES_LUCKY) {
            result.add(pic);
        }
        return result;
    }

    /**
     * Same copying as getImages, for the three main screenshot ids.
     */
    public static ArrayList<Integer> getMainImages() {
        ArrayList<Integer> result = new ArrayList<>();
        for (int pic : PICTURES_MAIN) {
            result.add(pic);
        }
        return result;
    }

    /**
     * num is a zero-based index into DOWNLOAD_FILES; for example num 2 resolves fpl3, and anything
     * outside 0 to 9 throws ArrayIndexOutOfBoundsException.
     */
    public static String getDownloadFileName(int num, Context context) {
        return Utils.strRes(DOWNLOAD_FILES[num], context);
    }

    public static String getMainFileName(Context context) {
        return Utils.strRes(MAIN_FILE, context);
    }
}
