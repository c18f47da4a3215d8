package app.imageviewer;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zoho.searchsdk.imageviewer.view.ViewPagerFixed;
import com.zoho.searchsdk.imageviewer.view.photoview.PhotoView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import imagesdk.ImageLoader;
import app.prefs.LayoutRes;
import app.prefs.StringRes;
import app.prefs.ViewIds;

import mail.AuthCallback;

import download.ImageDownloader;

/**
 The ImageViewerFragment class represents a fragment that displays a collection of images.
 It provides a view pager for swiping between images, and handles user interactions for navigation and image loading.
 */
public class ImageViewerFragment extends Fragment {

    private static final String TAG = ImageViewerFragment.class.getSimpleName();

    ViewPagerFixed viewPager;

    boolean isComment, isPlayVideo;

    Boolean showDownload;

    ImagePagerAdapter pagerAdapter;

    Context context;

    String imageMimePrefix = "image/";
    String videoType = "video";
    String gifType = "image/gif";
    String entityId;

    TextView counterText;

    JSONArray items = new JSONArray();

    int startIndex = 0;

    private int startPosition = 0;

    int positionClicked;

    LinearLayout viewPagerLayout;

    private View rootView;

    RelativeLayout overlayLayout;

    ImageLoadTask loadTask = null;

    /**
     The pageChangeListener is a ViewPager.OnPageChangeListener implementation that handles page change events.
     It updates the counter text when a page is selected.
     */
    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            // Positions are zero-based, so position 2 of 5 items shows "3 of 5".
            setCounterText(((position + 1) + " of " + String.valueOf(items.length())));
        }
    };

    /**
     The hideAnimationListener is an Animation.AnimationListener implementation that handles animations for the overlayLayout.
     It hides the layout when the animation ends.
     */
    final Animation.AnimationListener hideAnimationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            try {
                // Exceptions are swallowed so that a null overlayLayout cannot crash the animation
                // callback.
                overlayLayout.setVisibility(View.GONE);
            } catch (Exception ignored) {
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    };

    /**
     The downloadReceiver is a BroadcastReceiver that handles the download complete event.
     It shows a toast message when a download is complete.
     */
    private BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Toast.makeText(getContext(), StringRes.imagesdk_download_complete_msg, Toast.LENGTH_LONG).show();
        }
    };

    /**
     Checks if the given content type represents a GIF.
     @param contentType The content type to check.
     @return true if the content type represents a GIF, false otherwise.
     */
    private boolean isGif(String contentType) {
        boolean isGif = false;
        try {
            // The match is exact and ignores case: "IMAGE/GIF" matches, "image/gif;x" does not. A
            // null type throws, and the catch turns it into false.
            if (contentType.equalsIgnoreCase(gifType)) {
                isGif = true;
            }

        } catch (Exception ignored) {
        }
        return isGif;
    }

    /**
     Checks if the given content type represents a video.
     @param item The content type to check.
     @return true if the content type represents a video, false otherwise.
     */
    private boolean isVideo(String item) {
        boolean isvideo = false;
        try {
            // This is a case-sensitive substring match: "video/mp4" matches, "VIDEO/MP4" does not.
            // A null type gives false.
            if (item.contains(videoType)) {
                isvideo = true;
            }
        } catch (Exception e) {

        }
        return isvideo;
    }

    /**
     Sets the counter text, drawing its first character in white.
     @param text The text to show.
     */
    private void setCounterText(String text) {
        try {
            Spannable spanText = new SpannableString(text);
            // The span covers index 0 up to 1, only the first character. In "3 of 5" only the "3"
            // is white, and in "12 of 20" only the "1". An empty text makes setSpan throw, and the
            // exception is swallowed.
            spanText.setSpan(new ForegroundColorSpan(Color.WHITE), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            counterText.setText(spanText);
        } catch (Exception ignored) {
        }
    }

    /**
     Reads the fragment arguments and builds the items array from the given URLs.
     */
    private void readArguments() {
        if (getArguments() != null) {
            positionClicked = getArguments().getInt("positionclicked",0);
            isComment = getArguments().getBoolean("isComment", false);
            isPlayVideo = getArguments().getBoolean("isPlayVideo", false);
            if (getArguments().containsKey("url")) {
                JSONArray values = new JSONArray();

                try {
                    // showDownload stays null when neither URL key is present, because it is a
                    // Boolean object.
                    showDownload = getArguments().getBoolean("showdownload", false);
                    String previewUrl = getArguments().getString("url");
                    // Each comma-separated part becomes one item labelled image/jpg, whatever its
                    // real type. For example, "a,b,c" gives three items. String.split drops
                    // trailing empty parts, so "a,b," gives two.
                    String urls[] = previewUrl.split(",");
                    for (int i = 0; i < urls.length; i++) {
                        if (i == positionClicked) {
                            startPosition = i;
                        }
                        JSONObject json = new JSONObject();
                        json.put("fileId", urls[i]);
                        json.put("contentType", "image/jpg");
                        values.put(json);
                    }
                } catch (JSONException e) {
                }
                // If a put fails partway, the items built so far are kept.
                items = values;

            }
            // This block runs after the "url" block. When both keys are present, the single
            // previewurl item replaces the whole list.
            if (getArguments().containsKey("previewurl")) {
                JSONArray values = new JSONArray();
                try {
                    showDownload = getArguments().getBoolean("showdownload", false);
                    String previewUrl = getArguments().getString("previewurl");
                    JSONObject json = new JSONObject();
                    json.put("fileId", previewUrl);
                    json.put("contentType", "image/jpg");
                    values.put(json);

                } catch (JSONException e) {
                }
                items = values;
            }
        }
    }

    /**
     Creates a JSONObject item from the file ID stored at the given index of the items array.
     @param FileId The index of the file ID in the items array.
     @return The created JSONObject item, or null if an error occurs.
     */
    public JSONObject createItemFromId(int FileId) {
        JSONObject json = null;

        try {
            json = new JSONObject();
            // The element at this index is read as a string and used directly as the file id.
            json.put("fileId", items.getString(FileId));
            json.put("contentType", "image/jpg");
        } catch (Exception e) {
            json = null;
        }
        return json;
    }

    /**
     Retrieves the JSONObject item at the specified position in the items array.
     @param position The position of the item to retrieve.
     @return The JSONObject item at the specified position, or null if an error occurs.
     */
    public JSONObject getItem(int position) {
        JSONObject json = null;
        try {
            json = items.getJSONObject(position);
        } catch (JSONException e) {

            // Elements that are not JSONObjects, such as plain id strings, are wrapped by
            // createItemFromId. An out-of-range position fails there as well and returns null.
            json = createItemFromId(position);
        }catch (Exception e) {

        }
        return json;
    }

    /**
     Retrieves the ID of the given item.
     The ID is extracted from the "fileId" or "url" field of the JSONObject.
     @param item The JSONObject representing the item.
     @param forPreview A boolean flag indicating whether the ID is for preview purposes. Currently unused.
     @return The ID of the item, or null if the ID cannot be determined.
     */
    public String getItemId(JSONObject item, boolean forPreview) {
        String id = null;
        try {
            // When an item has both fields, fileId takes priority over url.
            if (item.has("fileId")) {
                id = item.getString("fileId");
            } else if (item.has("url")) {
                id = item.getString("url");
            }
        } catch (Exception ignored) {
        }
        return id;
    }

    void initArguments() {
        try {
            // When there is no activity, context stays null. ImageLoader calls and cache lookups
            // later rely on it.
            if (getActivity() != null) {
                context = getActivity().getApplicationContext();
            }
            readArguments();
        } catch (Exception ignored) {
        }

    }

    /**
     Initializes the pager adapter.
     */
    void setupAdapter() {
        try {
            pagerAdapter = new ImagePagerAdapter();
            viewPager.setAdapter(pagerAdapter);
            // The offscreen limit equals the item count, so every page is instantiated and kept
            // alive. Each page starts its own token request and load as soon as the adapter is
            // set.
            viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        } catch (Exception ignored) {
        }
    }

    /**
     Creates a view for a GIF item. No GIF view is provided here.
     @param item The JSONObject representing the media item.
     @param position The position of the item in the items array.
     @return null.
     */
    View createGifView(JSONObject item, int position) {
        return null;
    }

    /**
     Sets the download URL for the item at the specified position.
     @param url The download URL.
     @param position The position of the item.
     */
    public void setDownloadUrl(String url, int position) {
        try {
            if (items != null && items.length() > 0) {
                JSONObject item = items.getJSONObject(position);
                item.put("downloadUrl", url);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     Sets up the pager by adding the page change listener and setting the current item position.
     */
    void setupPager() {
        try {
            viewPager.addOnPageChangeListener(pageChangeListener);
            viewPager.setCurrentItem(startPosition);
        } catch (Exception ignored) {
        }
    }

    /**
     Creates a view for an image item.
     @param item The JSONObject representing the media item.
     @param position The position of the item in the items array.
     @return The View for the image item, or null if the fragment is not attached or an error occurs.
     */
    View createImageView(final JSONObject item, final int position) {

        try {
            if (getActivity() != null && isAdded()) {
                LayoutInflater mLayoutInflater = (LayoutInflater) getActivity().getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                View imageLayout = mLayoutInflater.inflate(LayoutRes.image_preview_layout, null, false);
                final PhotoView imageView = imageLayout.findViewById(ViewIds.main_image);
                final LinearLayout linearLayout = imageLayout.findViewById(ViewIds.main_progress_bar);
                final ProgressBar progressBar = imageLayout.findViewById(ViewIds.main_progress_bar_1);
                final ImageView loadingImageView = imageLayout.findViewById(ViewIds.Loading_image);

                // This check must agree with the one in onTokenReceived. That check picks which
                // indicator the task hides, and exactly one indicator is made visible here.
                if (ImageLoader.getInstance(context).getLoadingImageRes() != 0) {
                    linearLayout.setVisibility(View.VISIBLE);
                    loadingImageView.setImageResource(ImageLoader.getInstance(context).getLoadingImageRes());
                    Animation animation = AnimationUtils.loadAnimation(context, ImageLoader.getInstance(context).getLoadingAnimationRes());
                    loadingImageView.startAnimation(animation);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                }

                // The item's id is stored as its downloadUrl before the image load starts.
                setDownloadUrl(getItemId(item, false), position);

                ImageLoader.getInstance(context).requestAccessToken(new AuthCallback() {
                    @Override
                    public void onTrack(String accessToken) {
                        if (ImageLoader.getInstance(context).getLoadingImageRes() != 0) {
                            // Only the most recently started task is kept, so onDetach cancels
                            // that one task alone.
                            loadTask = new ImageLoadTask(imageView, linearLayout, accessToken);
                            loadTask.execute(getItemId(item, true));
                        } else {
                            loadTask = new ImageLoadTask(imageView, progressBar, accessToken);
                            loadTask.execute(getItemId(item, true));

                        }

                    }

                    @Override
                    public void onDismiss() {

                    }
                });
                return imageLayout;
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     Updates the counter text to display the current position and total number of items.
     */
    void updateCounter() {
        try {
            // A counter appears only for two or more items. A single image leaves the counter text
            // unset.
            if (items != null && items.length() > 1) {
                setCounterText(((startPosition + 1) + " of " + String.valueOf(items.length())));
            }
        } catch (Exception ignored) {
        }
    }



    public ImageViewerFragment() {
        super();
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(LayoutRes.imageviewer, container, false);
        try {
            initArguments();
            initViews();
            if (getArguments() != null) {
                // entityId is read here, before any load task runs. Tasks start only after the
                // access token callback.
                entityId = getArguments().getString("entityID");
            }
            setupPager();
            // The initial text comes from here, because onPageSelected does not fire for a page
            // that is already current.
            updateCounter();
        } catch (Exception ex) {
        }
        return rootView;
    }

    /**
     * Initializes the view pager and sets up its adapter.
     */
    public void initViews() {
        try {
            viewPagerLayout = rootView.findViewById(ViewIds.view_pager_rl);
            viewPager = rootView.findViewById(ViewIds.imageviewer);
            setupAdapter();
        } catch (Exception ignored) {
        }
    }


    @Override
    public void onDetach() {
        if (loadTask != null) {
            // Once cancel has been called, AsyncTask does not run onPostExecute, so no view of a
            // detached fragment is touched.
            loadTask.cancel(true);
        }
        super.onDetach();
    }




    @Override
    public void onPause() {
        super.onPause();
        if (getActivity() != null) {
            // This pairs with the registration in onResume. Unregistering a receiver that was
            // never registered throws IllegalArgumentException, so the two calls must stay
            // balanced.
            getActivity().unregisterReceiver(downloadReceiver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter intentFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        if (getActivity() != null) {
            // The receiver is active only while the fragment is resumed, so a completed download
            // is announced only then.
            getActivity().registerReceiver(downloadReceiver, intentFilter);
        }
    }

    /**
    The ImagePagerAdapter class is a PagerAdapter implementation for the view pager.
     It provides the views for each page based on the items' content type.
     */
    private class ImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            try {
                return items != null ? items.length() : 0;
            } catch (Exception ignored) {
            }
            return 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself, so the view is its own key.
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager drop and recreate every page on notifyDataSetChanged.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            try {
                JSONObject item = getItem(position);
                View view = null;
                String contentType = item.getString("contentType");
                if (isVideo(contentType)) {
                    // Videos get no page view.
                } else {
                    if (isGif(contentType)) {
                        view = createGifView(item, position);

                    } else {
                        view = createImageView(item, position);
                    }
                    container.addView(view);
                    return view;
                }
            } catch (Exception ignored) {
            }
            return null;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            try {
                container.removeView((View) object);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     The ImageLoadTask class is an AsyncTask implementation for loading images in the background.
     It loads the image from the given URL and displays it in the specified ImageView.
     */
    private class ImageLoadTask extends AsyncTask<String, Void, Bitmap> {

        ImageView imageView;
        ProgressBar progressBar;
        LinearLayout progLay;
        String grantToken;
        String cacheName;

        public ImageLoadTask(ImageView imageView, LinearLayout linearLayout, String grantToken) {
            progressBar = null;
            this.imageView = imageView;
            this.progLay = linearLayout;
            this.grantToken = grantToken;
        }

        public ImageLoadTask(ImageView imageView, ProgressBar progressBar, String grantToken) {
            progLay = null;
            this.imageView = imageView;
            this.progressBar = progressBar;
            this.grantToken = grantToken;
        }

        private File getCacheFile() throws IOException {
            if(getContext() != null && isAdded()) {
                File file = new File(context.getCacheDir().toString(), cacheName);
                if (!file.exists()) {
                    // A missing cache file is created empty at this point, before any bitmap is
                    // written into it.
                    file.createNewFile();
                }
                return file;
            }

            return null;
        }

        private Bitmap loadBitmap(String url) {
            Bitmap image = null;
            InputStream input = null;
            BitmapFactory.Options bitmapFactoryOptions = new BitmapFactory.Options();
            FileOutputStream fosImage = null;
            // A sample size of 1 decodes at full resolution, with no downscaling.
            bitmapFactoryOptions.inSampleSize = 1;

            // A null entityId skips the cache entirely and always downloads. With an entityId, a
            // single page is cached under entityId and each of several pages under entityId and
            // its url's hash.
            if (entityId != null) {
                cacheName = items.length() > 1 ? entityId + "_" + String.valueOf(url).hashCode() : entityId;
                // Any existing file under cacheName counts as cached, even an empty one. In that
                // case decodeFile yields null, and onPostExecute reports a failure.
                if (!isCached()) {
                    File file = null;
                    boolean written = false;
                    try {
                        input = ImageDownloader.INSTANCE.openStream(url, grantToken, context);
                        image = BitmapFactory.decodeStream(input, null, bitmapFactoryOptions);
                        file = getCacheFile();
                        if (file != null && image != null) {
                            fosImage = new FileOutputStream(file);
                            // PNG is lossless, so the quality value of 100 has no effect on the
                            // output.
                            written = image.compress(Bitmap.CompressFormat.PNG, 100, fosImage);
                            // The input stream is closed here when both the file and the
                            // bitmap exist. Otherwise it is closed in the finally block.
                            if (input != null) {
                                input.close();
                            }
                        }
                    } catch (FileNotFoundException ignored) {
                    } catch (IOException ignored) {
                    } finally {
                        try {
                            if (fosImage != null) {
                                fosImage.close();
                            }
                        } catch (IOException ignored) {
                            written = false;
                        }
                        try {
                            if (input != null) {
                                input.close();
                            }
                        } catch (IOException ignored) {
                        }
                        if (!written && file != null) {
                            file.delete();
                        }
                    }
                } else {
                    File cache = null;
                    try {
                        cache = getCacheFile();
                    } catch (IOException ignored) {
                    }
                    if (cache != null) {
                        Bitmap cachedBitmap = BitmapFactory.decodeFile(cache.getPath());
                        if (cachedBitmap != null) {
                            image = Bitmap.createBitmap(cachedBitmap);
                        }
                    }
                }
            } else {
                try {
                    input = ImageDownloader.INSTANCE.openStream(url, grantToken, context);
                    image = BitmapFactory.decodeStream(input, null, bitmapFactoryOptions);
                    if (input != null) {
                        input.close();
                    }
                } catch (IOException ignored) {
                }
            }

            return image;
        }


        private Boolean isCached() {
            File file = new File(context.getCacheDir().toString(), cacheName);
            if (file.exists()) {
                return true;
            } else {
                return false;
            }
        }


        @Override
        protected Bitmap doInBackground(String... params) {
            Bitmap image = null;
            // Only the bitmap for the last parameter is returned. Callers pass one id.
            for (String url : params) {
                image = loadBitmap(url);
            }
            return image;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            if (getContext() == null || !isAdded()) {
                return;
            }
            if (result == null) {

                ImageLoader.getInstance(getContext()).showMessage("Something Went Wrong");
            } else if (result.getByteCount() < 1024 * 1024 * 100) {
                imageView.setImageBitmap(result);
                if (progLay != null) {
                    progLay.setVisibility(View.GONE);
                } else {
                    // Each constructor leaves exactly one of progLay and progressBar non-null, so
                    // one of these branches always applies.
                    progressBar.setVisibility(View.GONE);
                }
            } else {
                ImageLoader.getInstance(getContext()).showMessage("No Preview Available");
                
            }
        }
    }
}
