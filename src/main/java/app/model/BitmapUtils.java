/*
 * Decodes images kept in the app cache directory at reduced size. loadCachedBitmap finds the file
 * through getCacheFile, reads only its bounds, gets a power-of-two step for 500x500 from
 * calculateInSampleSize, then decodes with that step.
 */
package app.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

public  class BitmapUtils {

    /**
     * Doubles the step while both halved sides still reach the request. For example, 2000x1500 at
     * 500x500 halves to 1000x750, rises to 2, then 375 < 500 stops it.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height=options.outHeight;
        final int width=options.outWidth;
        int inSampleSize = 1;

        // One oversized side enters this branch, but the loop needs both sides; 400x600 stays at
        // 1.
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    public static  Bitmap loadCachedBitmap(Context context, String fileName) {
        File myFile = getCacheFile(context,fileName);

        if (myFile.exists()) {
            BitmapFactory.Options options=new BitmapFactory.Options();
            // The first pass fills only outWidth and outHeight, which the step calculation reads.
            options.inJustDecodeBounds=true;
            BitmapFactory.decodeFile(myFile.getAbsolutePath(),options);

            options.inSampleSize=calculateInSampleSize(options,500,500);
            // Without this reset, the second decode would again return no bitmap.
            options.inJustDecodeBounds=false;
            return BitmapFactory.decodeFile(myFile.getAbsolutePath(),options);


        }
        // A missing file gives null.
        return null;
    }

    public static File getCacheFile(Context pContext,String name){
        File folder = pContext.getCacheDir();

        return new File(folder, name);
    }

}
