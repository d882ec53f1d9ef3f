package jj.kts.gmm.hronom.ytilb;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.widget.Toast;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class Utils {

    public static void gotoUrl(int link, Context context) {
        try {
            Intent goWebIntent = new Intent(Intent.ACTION_VIEW);
            // link is a string resource id whose text must parse as a URI.
            Uri content_url = Uri.parse(strRes(link, context));
            goWebIntent.setData(content_url);
            context.startActivity(goWebIntent);
        } catch (Exception e) {
            e.printStackTrace();
            // Also reached when no activity can handle the URL.
            Toast.makeText(context, "Url failed..", Toast.LENGTH_SHORT).show();
        }
    }

    public static String strRes(int i, @NonNull Context context) {
        return context.getResources().getString(i);
    }

    /**
     * Way to download file from assets
     * Required external storage permission
     */
    public static void downloadFile(String name, Context context, DownloadListener listener){
        AssetManager assets = context.getAssets();

        if (isExternalStorageWritable()){
            // Target is the public Downloads folder plus the asset name; an existing file with
            // that name is overwritten, and a name containing "/" needs those subfolders to
            // exist. Both streams are closed on every path.
            try (InputStream in = assets.open(name);
                 OutputStream out = new FileOutputStream(getDownloadPath()+name)) {
                byte[] buffer = new byte[1024];
                int len;
                // read returns -1 only at end of stream; writing just len bytes keeps a short
                // final chunk from adding stale buffer bytes.
                while ((len = in.read(buffer)) != -1){
                    out.write(buffer, 0, len);
                }
                in.close();
                out.flush();
                out.close();

                listener.isComplete();
            } catch (Exception e) {
                // Any failure, including a missing asset, lands here.
                listener.isFailed();
            }
        }
        else {
            listener.notWritable();
        }
    }

    /* Checks if external storage is available for read and write */
    private static boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        // Only MEDIA_MOUNTED counts as writable; read-only mounted storage reports a different
        // state and is rejected.
        return Environment.MEDIA_MOUNTED.equals(state);
    }

    public interface DownloadListener{
        void isComplete();
        void isFailed();
        void notWritable();
    }

    /**
     * @return - Path to the public download folder.
     */
    private static String getDownloadPath(){
        return Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/";
    }

}
