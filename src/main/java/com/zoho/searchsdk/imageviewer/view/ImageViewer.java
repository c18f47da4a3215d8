/*
 * Runs a full-screen, swipeable image viewer: it turns the launching Intent's file list into a
 * JSON array, shows each entry as a zoomable page in a ViewPager with an "N of M" indicator, and
 * loads each image in the background. onCreate runs the steps in order: initData fills fileItems,
 * setupToolbar finds the views and attaches the adapter, and setupListeners then
 * updatePageIndicator position the pager and show the indicator. ImagePagerAdapter builds each
 * page through createImageView. That method asks ImageLoader for an authentication code and then
 * starts a BitmapLoadTask, which is kept in loadTasks so onDestroy can cancel it. When an entityID
 * extra is given, decoded bitmaps are also written as PNG files in the app cache directory and
 * read back on later loads.
 */
package com.zoho.searchsdk.imageviewer.view;

import android.annotation.SuppressLint;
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
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zoho.searchsdk.imageviewer.view.photoview.PhotoView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import download.ImageDownloader;
import app.prefs.AnimResources;
import app.prefs.ColorRes;
import imagesdk.ImageLoader;
import app.prefs.LayoutRes;
import app.prefs.StringRes;
import app.prefs.ViewIds;
import mail.AuthCallback;

@SuppressLint("NewApi")
public class ImageViewer extends AppCompatActivity {

    /**
     * Entries are either JSON objects with fileId or url and contentType, or plain strings that
     * getItemJson wraps on demand. The adapter's page count is this array's length.
     */
    JSONArray fileItems = new JSONArray();
    ImagePagerAdapter pagerAdapter;

    String imageMimePrefix = "image/";
    String videoKeyword = "video";
    String gifMimeType = "image/gif";

    ViewPagerFixed viewPager;
    TextView pageText;
    ImageView backButton;
    LinearLayout viewPagerLayout;
    Boolean showDownload;
    Toolbar toolbar;
    RelativeLayout toolbarLayout;
    String entityId;
    Context appContext;

    int pageIndex = 0;
    private int currentPosition = 0;
    /**
     * clickedPosition keeps the raw positionclicked extra, while currentPosition is the page the
     * pager opens on.
     */
    int clickedPosition;
    boolean isComment;
    boolean isPlayVideo;
    ImageViewer.BitmapLoadTask loadTask = null;
    /**
     * Every task started by createImageView is recorded here so onDestroy can cancel all of them.
     */
    private final List<ImageViewer.BitmapLoadTask> loadTasks = new ArrayList<>();


    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            // ViewPager positions are zero-based, so selecting position 2 of 5 items shows "3 of
            // 5".
            showPageIndicator(position + 1 + " of " + String.valueOf(fileItems.length()));
        }
    };

    View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                onBackPressed();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    private Animation slideAnimation;
    final Animation.AnimationListener animationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationEnd(Animation animation) {
            try {
                // Runs only once the slide-up animation started in hideToolbar ends, so the bar
                // stays visible while it slides out.
                toolbarLayout.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };
    private BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Shows the toast for each ACTION_DOWNLOAD_COMPLETE broadcast this receiver gets while
            // it is registered.
            Toast.makeText(ImageViewer.this, StringRes.imagesdk_download_complete_msg, Toast.LENGTH_LONG).show();
        }
    };

    private boolean isGifType(String contentType) {
        try {
            // The match is exact and ignores case, so "IMAGE/GIF" counts. A null contentType
            // throws inside the try and yields false.
            return contentType.equalsIgnoreCase(gifMimeType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    private boolean isVideoType(String contentType) {
        try {
            // The match is a case-sensitive substring test: "video/mp4" matches but "Video/MP4"
            // does not.
            return contentType.contains(videoKeyword);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private void showPageIndicator(String text) {
        try {
            Spannable spannable = new SpannableString(text);
            // Only the current page number is colored. For example, in "3 of 7" only "3" turns
            // white, and in "12 of 20" only "12" does.
            spannable.setSpan(new ForegroundColorSpan(Color.WHITE), 0, Math.max(1, text.indexOf(' ')), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // If the text has no space, indexOf returns -1 and Math.max raises the end to 1, so
            // only the first character is colored.
            pageText.setText(spannable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public JSONObject buildFileJson(int position) {
        try {
            JSONObject fileItem = new JSONObject();
            // Used when the array slot holds a plain string. The string becomes the fileId, and
            // the content type is fixed to image/jpg so the page goes down the regular image path.
            fileItem.put("fileId", fileItems.getString(position));
            fileItem.put("contentType", "image/jpg");
            return fileItem;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public JSONObject getItemJson(int position) {
        try {
            // A slot that is not a JSON object throws JSONException and falls through to
            // buildFileJson. Any other failure, such as an index out of range, returns null.
            return fileItems.getJSONObject(position);
        } catch (JSONException e) {
            return buildFileJson(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    public void loadIntentData() {
        try {
            Intent intent = getIntent();
            clickedPosition = intent.getIntExtra("positionclicked", 0);
            currentPosition = clickedPosition;
            isComment = intent.getBooleanExtra("isComment", false);
            isPlayVideo = intent.getBooleanExtra("isPlayVideo", false);
            // The url extra is a comma-separated list. For example, "a.png,b.png" yields two
            // image/jpg items. If the extra is absent, fileItems stays empty and the pager has no
            // pages.
            if (intent.hasExtra("url")) {
                JSONArray fileArray = new JSONArray();
                try {
                    showDownload = intent.getBooleanExtra("showdownload", false);
                    String files = intent.getStringExtra("url");
                    String[] fileList = files.split(",");
                    for (int i = 0; i < fileList.length; i++) {
                        // A single entry equals the whole extra only when it contains no comma. In
                        // that case the one item resets currentPosition to 0, whatever
                        // positionclicked said.
                        if (files.equals(fileList[i])) {
                            currentPosition = i;
                        }
                        JSONObject fileItem = new JSONObject();
                        fileItem.put("fileId", fileList[i]);
                        fileItem.put("contentType", "image/jpg");
                        fileArray.put(fileItem);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                fileItems = fileArray;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public String getFileId(JSONObject itemJson, boolean isOriginal) {
        try {
            // fileId takes priority over url when an item has both. If it has neither, the result
            // is null.
            if (itemJson.has("fileId")) {
                return itemJson.getString("fileId");
            } else if (itemJson.has("url")) {
                return itemJson.getString("url");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    void initData() {
        try {
            appContext = getApplicationContext();
            // Must run before setupToolbar, because setupPager sizes the pager from fileItems.
            loadIntentData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void setupPager() {
        try {
            pagerAdapter = new ImageViewer.ImagePagerAdapter();
            viewPager.setAdapter(pagerAdapter);
            // With the limit equal to the item count, the pager keeps every page alive. Swiping
            // back and forth does not destroy a page and restart its image load.
            viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setupToolbar() {
        toolbar = (Toolbar) findViewById(ViewIds.toolbar);
        toolbar.setVisibility(View.VISIBLE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(null);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // These lookups must come before setupPager, which attaches the adapter to viewPager.
        viewPagerLayout = (LinearLayout) findViewById(ViewIds.view_pager_rl);
        viewPager = (ViewPagerFixed) findViewById(ViewIds.imageviewer);

        setupPager();
        setupStatusBar();
    }


    // GIF items get no page view
    View createGifView(JSONObject itemJson, int position) {
        View imageLayout;
        imageLayout = null;
        return imageLayout;
    }

    public void setDownloadUrl(String fileId, int position) {
        try {
            if (fileItems != null && fileItems.length() > 0) {
                JSONObject fileItem = fileItems.getJSONObject(position);
                // Records the item's fileId under downloadUrl in the array entry at the same
                // position. Nothing happens when the list is empty.
                fileItem.put("downloadUrl", fileId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void setupListeners() {
        try {
            if (backButton != null) {
                backButton.setOnClickListener(backClickListener);
            }
            // Depends on setupToolbar having found viewPager and set its adapter. Otherwise
            // setCurrentItem throws, and the exception is caught here.
            viewPager.addOnPageChangeListener(pageChangeListener);
            viewPager.setCurrentItem(currentPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    View createImageView(JSONObject itemJson, int position) {
        View imageLayout = null;
        try {
            LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            imageLayout = inflater.inflate(LayoutRes.image_preview_layout, null, false);
            final PhotoView imageView = imageLayout.findViewById(ViewIds.main_image);
            final ProgressBar progressBar = imageLayout.findViewById(ViewIds.main_progress_bar_1);
            final LinearLayout progressLayout = imageLayout.findViewById(ViewIds.main_progress_bar);
            ImageView load_img = imageLayout.findViewById(ViewIds.Loading_image);
            // A non-zero loading image resource from ImageLoader selects the custom spinner, an
            // image turned by the loader's animation. Otherwise the stock ProgressBar is shown.
            if (ImageLoader.getInstance(appContext).getLoadingImageRes() != 0) {
                progressLayout.setVisibility(View.VISIBLE);
                load_img.setImageResource(ImageLoader.getInstance(appContext).getLoadingImageRes());
                Animation rotateAnimation = AnimationUtils.loadAnimation(appContext,
                        ImageLoader.getInstance(appContext).getLoadingAnimationRes());
                load_img.startAnimation(rotateAnimation);
            } else {
                progressBar.setVisibility(View.VISIBLE);
            }
            setDownloadUrl(getFileId(itemJson, false), position);
            // The layout is returned at once, and the bitmap arrives later. Only when the token
            // callback fires is a BitmapLoadTask started, with the authentication code as its
            // third argument.
            ImageLoader.getInstance(appContext).requestAccessToken(new AuthCallback() {
                @Override
                public void onDismiss() {

                }

                @Override
                public void onTrack(String authenticationCode) {
                    if(ImageLoader.getInstance(appContext).getLoadingImageRes()!=0){
                        loadTask = new ImageViewer.BitmapLoadTask(imageView, progressLayout, authenticationCode);
                        loadTask.execute(getFileId(itemJson, true));
                    }
                    else {
                        loadTask = new ImageViewer.BitmapLoadTask(imageView, progressLayout, authenticationCode);
                        loadTask.execute(getFileId(itemJson, true));
                    }
                    // The task is registered only after the callback has fired, so onDestroy can
                    // cancel only tasks that have actually started.
                    loadTasks.add(loadTask);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // A failure while building the page makes the adapter receive null for this position.
            return null;
        }
        return imageLayout;
    }


    void updatePageIndicator() {
        try {
            // The indicator is shown only for two or more items. The page change listener, by
            // contrast, updates it on any selection.
            if (fileItems != null && fileItems.length() > 1) {
                showPageIndicator(currentPosition + 1 + " of " + String.valueOf(fileItems.length()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setupStatusBar() {
        try {
            Window window = getWindow();
            // Clearing translucency and enabling system bar backgrounds are both needed for
            // setStatusBarColor to take effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(ColorRes.black));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideToolbar() {
        try {
            // The bar is hidden by animationListener when the slide finishes, not here.
            // showToolbar, in contrast, makes it visible immediately with no animation.
            slideAnimation = AnimationUtils.loadAnimation(this, AnimResources.slide_top_up);
            slideAnimation.setAnimationListener(animationListener);
            toolbarLayout.startAnimation(slideAnimation);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void showToolbar() {
        try {
            toolbarLayout.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            try {
                int count = 0;
                if (fileItems != null) {
                    count = fileItems.length();
                }
                return count;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View imageLayout = null;
            try {
                JSONObject itemJson = getItemJson(position);
                // getItemJson may return null, or the item may lack contentType. Either case
                // throws here and is caught, so the position gets null.
                String contentType = itemJson.getString("contentType");
                // Video items get no page view
                if (!isVideoType(contentType)) {
                    if (isGifType(contentType)) {
                        imageLayout = createGifView(itemJson, position);
                    } else {
                        imageLayout = createImageView(itemJson, position);
                    }
                    // Only non-video items reach this point, and for them the view is added to the
                    // container before it is returned.
                    container.addView(imageLayout);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The returned view is the page key, which is why isViewFromObject compares by
            // identity.
            return imageLayout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            try {
                container.removeView((View) object);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes every page be destroyed and rebuilt whenever the adapter is
            // notified of a data change.
            return POSITION_NONE;
        }
    }

    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
            // Applies no enter animation and the zoom_out exit animation to the closing activity.
            overridePendingTransition(0, AnimResources.zoom_out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.imageviewer);
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // The receiver is registered before the guarded setup, so onDestroy's unregisterReceiver
        // always has a matching registration.
        registerReceiver(downloadReceiver, filter);
        // Any exception here is swallowed without logging. A failure in an early step skips the
        // later ones, such as wiring the listeners and showing the indicator.
        try {
            initData();
            setupToolbar();
            if(getIntent()!=null) {
                // entityId switches BitmapLoadTask to its cached path and prefixes every cache
                // file name.
                entityId = getIntent().getExtras().getString("entityID");
            }
            setupListeners();
            updatePageIndicator();
        } catch (Exception e) {
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        for (ImageViewer.BitmapLoadTask task : loadTasks) {
            // Cancelling with interruption stops running downloads, and AsyncTask then calls
            // onCancelled instead of onPostExecute, so no bitmap is set on a view of the destroyed
            // activity.
            task.cancel(true);
        }
        unregisterReceiver(downloadReceiver);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            switch (item.getItemId()) {
                case android.R.id.home:
                    // The Up button closes with the push_right_out animation, unlike the zoom_out
                    // used by back. The item is still passed to the superclass afterwards.
                    finish();
                    overridePendingTransition(0, AnimResources.push_right_out);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returning true tells AppCompat that Up navigation was handled here.
        onBackPressed();
        return true;
    }

    private class BitmapLoadTask extends AsyncTask<String, Void, Bitmap> {

        ImageView imageView;
        LinearLayout progressLayout;
        ProgressBar progressBar;
        String url;
        String cacheName;

        /**
         * The third argument is stored as url but holds the authentication code from
         * createImageView. loadBitmap passes it to ImageDownloader.openStream with each fileId.
         */
        public BitmapLoadTask(ImageView imageView, LinearLayout layout, String url) {
            this.imageView = imageView;
            this.progressLayout = layout;
            this.url = url;
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            Bitmap result = null;
            // Each parameter is loaded in turn, but only the last bitmap is returned.
            // createImageView passes exactly one fileId.
            for (String param : params) {
                result = loadBitmap(param);
            }
            return result;
        }

        private Bitmap loadBitmap(String fileId) {
            final BitmapFactory.Options options = new BitmapFactory.Options();
            // A sample size of 1 decodes at full resolution. The size limit in onPostExecute is
            // the only guard against very large images.
            options.inSampleSize = 1;
            InputStream in = null;
            Bitmap bitmap = null;
            if (entityId != null) {
                // The cache file is named after entityId and the fileId's hash, so each fileId
                // under the same entityId has its own file.
                cacheName = entityId + "_" + String.valueOf(fileId).hashCode();
                // Downloads and caches only on a miss. On a hit, the bitmap is decoded from the
                // cache file instead of the network.
                if (!isCached()) {
                    FileOutputStream out = null;
                    try {
                        in = ImageDownloader.INSTANCE.openStream(fileId, url, appContext);
                        bitmap = BitmapFactory.decodeStream(in, null, options);
                        File cacheFile = bitmap != null ? createCacheFile() : null;
                        if (cacheFile != null && bitmap != null) {
                            out = new FileOutputStream(cacheFile);
                            // PNG is lossless, so the quality value 100 does not affect the
                            // output. The cache keeps the decoded pixels exactly.
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                            if (in != null) {
                                in.close();
                            }
                        }
                    } catch (FileNotFoundException e) {
                        // the decoded bitmap is returned uncached
                    } catch (IOException e) {
                        // the decoded bitmap is returned uncached
                    } finally {
                        if (out != null) {
                            try {
                                out.close();
                            } catch (IOException e) {
                                // closing errors are ignored
                            }
                        }
                        if (in != null) {
                            try {
                                in.close();
                            } catch (IOException e) {
                                // closing errors are ignored
                            }
                        }
                    }
                } else {
                    try {
                        File cacheFile = createCacheFile();
                        if (cacheFile != null) {
                            // If the name resolves outside the cache directory, createCacheFile
                            // returns null and the method returns no bitmap.
                            bitmap = BitmapFactory.decodeFile(cacheFile.getPath());
                            if (bitmap != null) {
                                bitmap = Bitmap.createBitmap(bitmap);
                            }
                        }
                    } catch (IOException e) {
                        // no bitmap is returned
                    }
                }
            } else {
                // Without an entityId nothing is cached, so every load opens a new stream.
                try {
                    in = ImageDownloader.INSTANCE.openStream(fileId, url, appContext);
                    bitmap = BitmapFactory.decodeStream(in, null, options);
                    if (in != null) {
                        in.close();
                    }
                } catch (IOException e) {
                    // the bitmap decoded so far is returned
                }
            }
            return bitmap;
        }

        private File createCacheFile() throws IOException {
            File cacheFolder = resolveCacheFile(cacheName);
            if (cacheFolder != null && !cacheFolder.exists()) {
                // Creates an empty file when none exists yet. The caller then fills it with the
                // compressed bitmap.
                cacheFolder.createNewFile();
            }
            return cacheFolder;
        }

        private File resolveCacheFile(String name) throws IOException {
            File cacheDir = getCacheDir();
            File file = new File(cacheDir.toString(), name);
            String basePath = cacheDir.getCanonicalPath() + File.separator;
            // The name is rejected if its canonical path leaves the cache directory. For example,
            // a name containing "../" resolves above it and yields null.
            if (!file.getCanonicalPath().startsWith(basePath)) {
                return null;
            }
            return file;
        }

        private Boolean isCached() {
            boolean cachedFile = false;
            File cacheFolder;
            try {
                cacheFolder = resolveCacheFile(cacheName);
            } catch (IOException e) {
                cacheFolder = null;
            }
            if (cacheFolder != null && cacheFolder.exists()) {
                cachedFile = true;
            }
            return cachedFile;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            if (result != null) {
                // The limit is 100 × 1024 × 1024 = 104,857,600 bytes. At 4 bytes per pixel, a
                // 5000×5000 image (100,000,000 bytes) is shown, but a 6000×5000 image (120,000,000
                // bytes) is not.
                if (result.getByteCount() < 100 * 1024 * 1024) {
                    this.imageView.setImageBitmap(result);
                    if (progressLayout != null) {
                        progressLayout.setVisibility(View.GONE);
                    } else {
                        progressBar.setVisibility(View.GONE);
                    }
                } else {
                    // Too large to display, so the loading indicator stays visible while the
                    // message is shown.
                    ImageLoader.getInstance(getApplicationContext()).showMessage("No Preview Available");
                }
            } else {
                // A null result covers every failure in loadBitmap, including failed downloads,
                // undecodable data and rejected cache paths.
                ImageLoader.getInstance(getApplicationContext()).showMessage("Something Went Wrong");
            }
        }
    }
}
