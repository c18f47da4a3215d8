/*
 * Displays a single attachment preview, choosing the fragment from the file extension carried in
 * the launching intent. onCreate first sets the theme and a status bar that matches day or night
 * mode, then binds views. It reads the name, extension, preview URL, download flag and entity id
 * from the extras. On a first creation it adds a PDF, image, video or audio fragment to the
 * attachment container. The loading spinner stays up until a fragment is added, and showError
 * swaps the container for a message. The download menu item appears only when the intent allows it
 * and downloads the preview URL under the file name.
 */
package com.zoho.searchsdk.activities.search;

import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zoho.searchsdk.fragments.callout.AudioFragment;
import com.zoho.searchsdk.fragments.callout.PdfFragment;
import com.zoho.searchsdk.fragments.callout.VideoPreviewFragment;
import com.zoho.searchsdk.util.DownloadUtils;
import com.zoho.searchsdk.util.FileCategory;
import com.zoho.searchsdk.util.SearchServiceUtils;
import com.zoho.searchsdk.util.ThemeColors;
import com.zoho.searchsdk.view.ZOSToolbar;
import imagecallback.ErrorCallback;
import imagesdk.ImageLoader;
import app.imageviewer.ImageViewerFragment;
import app.prefs.AnimResources;
import app.prefs.ColorRes;
import app.prefs.DrawableRes;
import app.prefs.LayoutRes;
import app.prefs.MenuResources;
import app.prefs.StringRes;
import app.prefs.ViewIds;

public class PreviewActivity extends AppCompatActivity {

    private LinearLayout messageLayout;

    private LinearLayout progressBarLayout;

    private LinearLayout attachmentContainer;

    private ImageView imageView, loadingImage;

    private TextView messageText, messageInfoText;

    private ZOSToolbar toolbar;

    /**
     * Kept from the intent for the menu actions; the download action reuses the preview URL as its
     * source.
     */
    private String fileName, previewUrl;

    /**
     * Set in onCreate before the menu is first built, and it decides whether the download menu is
     * inflated at all.
     */
    boolean showDownload;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate so that the views inflated afterwards pick
        // it up.
        setTheme(ThemeColors.getThemeId());
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.searchsdk_activity_preview);

        // The system paints a custom status bar color only when the window draws system bar
        // backgrounds.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(getResources().getColor(ColorRes.searchsdk_colorPrimary));

        int currentUiMode = getResources().getConfiguration().uiMode;
        // In night mode the light-status-bar flag is cleared so status icons are drawn light;
        // otherwise it is set so they are drawn dark over the primary color.
        if ((currentUiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        bindViews();

        // Loading shows only on a first creation, because on recreation the fragment manager
        // restores the fragment that was already added.
        if (savedInstanceState == null) {
            showLoading();
        }
        setSupportActionBar(this.toolbar);
        if (getSupportActionBar() != null) {
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // getExtras() must be non-null. A missing string key yields null, and a missing
        // showdownload yields false.
        fileName = this.getIntent().getExtras().getString("name");
        String extension = this.getIntent().getExtras().getString("extension");
        previewUrl = this.getIntent().getExtras().getString("previewurl");
        showDownload = this.getIntent().getExtras().getBoolean("showdownload");
        String entityID = this.getIntent().getExtras().getString("entityID");
        this.getSupportActionBar().setTitle(fileName);

        // Fragments are added only on a first creation, since adding again after a restore would
        // stack a second copy in the container.
        if (savedInstanceState == null) {
            // Only the pdf, image, video and music categories add a fragment. Any other value adds
            // nothing and leaves the loading spinner visible.
            switch (FileCategory.getFileCategory(extension)) {
                case "pdf": {
                    Bundle bundle = new Bundle();
                    Fragment previewActivity = new PdfFragment();
                    bundle.putString("name", fileName);
                    bundle.putBoolean("showdownload", showDownload);
                    // The PDF, video and audio fragments all receive the preview URL as both their
                    // preview URL and their download URL.
                    bundle.putString("downloadurl", previewUrl);
                    bundle.putString("previewurl", previewUrl);
                    bundle.putString("entityID", entityID);
                    previewActivity.setArguments(bundle);
                    FragmentTransaction fragmentTransaction = this.getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.add(ViewIds.attachment_fragment_container, previewActivity);
                    // The spinner is hidden before commit, and commit only schedules the
                    // transaction rather than running it at once.
                    progressBarLayout.setVisibility(View.GONE);
                    fragmentTransaction.commit();
                    break;
                }
                case "image": {
                    // The image loader is configured with an auth implementation named by class, a
                    // loading drawable and a rotation animation. Its error callback switches the
                    // screen to the error message.
                    ImageLoader.with(this).load("com.zoho.searchsdk.auth.ImageViewerAuthImpl", DrawableRes.searchsdk_loading, AnimResources.searchsdk_rotation, new ErrorCallback() {
                        @Override
                        public String onError(String appKey) {
                            showError();
                            return null;
                        }
                    });


                    Bundle bundle = new Bundle();
                    Fragment previewActivity = new ImageViewerFragment();
                    bundle.putString("previewurl", previewUrl);
                    // The image viewer always receives showdownload as false, whatever the intent
                    // asked for. The activity's own menu still follows the intent flag.
                    bundle.putBoolean("showdownload", false);
                    bundle.putString("entityID", entityID);
                    previewActivity.setArguments(bundle);
                    FragmentTransaction fragmentTransaction = this.getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.add(ViewIds.attachment_fragment_container, previewActivity);
                    progressBarLayout.setVisibility(View.GONE);
                    fragmentTransaction.commit();
                    break;
                }
                case "video": {
                    Bundle bundle = new Bundle();
                    Fragment previewActivity = new VideoPreviewFragment();
                    bundle.putString("previewurl", previewUrl);
                    bundle.putString("name", fileName);
                    bundle.putBoolean("showdownload", showDownload);
                    bundle.putString("downloadurl", previewUrl);
                    bundle.putString("entityID", entityID);
                    previewActivity.setArguments(bundle);
                    FragmentTransaction fragmentTransaction = this.getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.add(ViewIds.attachment_fragment_container, previewActivity);
                    progressBarLayout.setVisibility(View.GONE);
                    fragmentTransaction.commit();
                    break;
                }
                case "music": {
                    Bundle bundle = new Bundle();
                    Fragment previewActivity = new AudioFragment();
                    bundle.putString("previewurl", previewUrl);
                    bundle.putString("name", fileName);
                    bundle.putBoolean("showdownload", showDownload);
                    bundle.putString("downloadurl", previewUrl);
                    bundle.putString("entityID", entityID);
                    previewActivity.setArguments(bundle);
                    FragmentTransaction fragmentTransaction = this.getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.add(ViewIds.attachment_fragment_container, previewActivity);
                    progressBarLayout.setVisibility(View.GONE);
                    fragmentTransaction.commit();
                    break;
                }
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Nothing is inflated when downloads are off, yet true is still returned, so the menu is
        // created even though it is empty.
        if(showDownload) {
            getMenuInflater().inflate(MenuResources.fragment_download, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == ViewIds.download) {
            // Download fetches the preview URL itself and saves it under the displayed file name.
            DownloadUtils.downloadFile(Uri.parse(previewUrl), fileName);
            return true;
        } else if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Every menu icon is tinted with the clickable icon color each time the menu is prepared.
        for (int i = 0; i < menu.size(); i++) {
            menu.getItem(i).getIcon().setColorFilter(getResources().getColor(ColorRes.searchsdk_clickable_icon_color), PorterDuff.Mode.SRC_ATOP);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Must run after setContentView, since every lookup is made against the inflated preview
     * layout. The attachment container uses the generic findViewById without a cast.
     */
    public void bindViews() {
        toolbar = (ZOSToolbar) findViewById(ViewIds.toolbar);
        messageLayout = (LinearLayout) findViewById(ViewIds.message_layout);
        imageView = (ImageView) findViewById(ViewIds.image);
        messageText = (TextView) findViewById(ViewIds.message);
        messageInfoText = (TextView) findViewById(ViewIds.message_info);
        progressBarLayout = (LinearLayout) findViewById(ViewIds.progress_bar_layout);
        loadingImage = (ImageView) findViewById(ViewIds.loading_image);
        attachmentContainer = findViewById(ViewIds.attachment_fragment_container);
    }

    /**
     * Hides both the spinner and the attachment container and shows the message layout. The
     * message depends on connectivity at the moment of the error: a no-network text and image when
     * offline, otherwise a preview-not-supported text and image. The secondary info text is hidden
     * in both cases.
     */
    public void showError() {
        progressBarLayout.setVisibility(View.GONE);
        messageLayout.setVisibility(View.VISIBLE);
        attachmentContainer.setVisibility(View.GONE);
        if (!SearchServiceUtils.isNetworkConnected(getApplicationContext())) {
            messageText.setText(StringRes.searchsdk_error_no_network_connectivity);
            messageInfoText.setVisibility(View.GONE);
            imageView.setImageResource(DrawableRes.searchsdk_no_network_connectivity);
        } else {
            imageView.setImageResource(DrawableRes.searchsdk_preview_not_supported);
            messageText.setText(StringRes.searchsdk_error_sorry_preview_not_supported);
            messageInfoText.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the message layout, shows the progress layout, and starts a rotation animation loaded
     * from resources on the loading image.
     */
    public void showLoading() {
        messageLayout.setVisibility(View.GONE);
        progressBarLayout.setVisibility(View.VISIBLE);
        Animation rotationAnimation = AnimationUtils.loadAnimation(this.getApplicationContext(), AnimResources.searchsdk_rotation);
        loadingImage.startAnimation(rotationAnimation);
    }
}
