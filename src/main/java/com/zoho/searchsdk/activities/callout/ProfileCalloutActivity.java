/*
 * Shows a person's profile screen built from the current search result. onCreate sets up the
 * window and views and reads the current result view model from SearchResultsHolder. Only when
 * that model exists does it show a spinning loader, create an empty details array and call the
 * subclass's loadData. loadData is expected to fill the shared fields (names, contact values,
 * details or sections, image URL and ids). bindProfile then renders those fields: it hides the
 * loader, loads the image and fills the header texts. It adds grouped sections or flat detail
 * rows, and shows the call, mail and chat buttons only for usable values. The options menu and the
 * permission callback act on the same phone and email fields, so those fields must be set before
 * either runs.
 */
package com.zoho.searchsdk.activities.callout;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.util.Linkify;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GestureDetectorCompat;

import com.bumptech.glide.Glide;
import com.zoho.searchsdk.cache.SearchResultsHolder;
import com.zoho.searchsdk.imageviewer.view.ImageViewer;
import com.zoho.searchsdk.util.AppInfoManager;
import com.zoho.searchsdk.util.DimensionUtils;
import com.zoho.searchsdk.util.IntentHelper;
import com.zoho.searchsdk.util.SearchUtils;
import com.google.android.material.snackbar.Snackbar;
import com.zoho.searchsdk.util.SnackbarUtils;
import com.zoho.searchsdk.util.StringUtils;
import com.zoho.searchsdk.view.ZOSImageView;
import com.zoho.searchsdk.view.ZOSTextView;
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel;

import app.prefs.AnimResources;
import app.prefs.ColorRes;
import app.prefs.DrawableRes;
import app.prefs.LayoutRes;
import app.prefs.MenuResources;
import app.prefs.SearchSdk;
import app.prefs.StringRes;
import app.prefs.ViewIds;

import callbacks.AppActionListener;
import imagecallback.ErrorCallback;
import contactactions.CalloutActions;
import contactactions.ContactInfo;
import images.ImageLoader;
import services.ServiceNames;

import java.util.Map;

public abstract class ProfileCalloutActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Stays null when there is no photo: loadImage then falls back to a drawable, and onClick
     * ignores taps on the image.
     */
    String imageUrl = null;
    String email, mailName, phone, title, designation, team, zuid, profileId;
    /**
     * A drawable resource id, used only when imageUrl is empty and the id is above zero.
     */
    int placeholderImage;
    SearchResultViewModel resultViewModel;
    /**
     * Chooses the layout in bindProfile, where 10 selects addSections and any other value selects
     * addDetails.
     */
    int displayMode;
    /**
     * Maps each section title to its key/value pairs. The raw inner Map is passed to addSection as
     * Map<String, String>, and a null map means no sections are drawn.
     */
    Map<String, Map> sections;
    /**
     * Keyed by string resource id for the row title. onCreate creates it before loadData runs, so
     * loadData can add entries to it.
     */
    SparseArray<String> details;
    LinearLayout detailLayout, progressBarLayout, actionLayout;
    RelativeLayout staticLayout;
    Toolbar toolbar;
    TextView nameView, designationView, teamView, statusView;
    ImageView image, loadingImage;
    ZOSImageView callButton, mailButton, chatButton;

    /**
     * Expects a non-null value. It trims the value and skips both blank text and the literal text
     * "null", so rows with missing data are never inflated. For example, "  " and "null" add
     * nothing, while " Sales " adds a row showing "Sales".
     */
    private void addDetailRow(int titleId, String value) {
        value = value.trim();
        if (value.isEmpty() || value.equals("null")) return;
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View detailRow = inflater.inflate(LayoutRes.searchsdk_people_callout_details_view, null);
        TextView titleTextView = detailRow.findViewById(ViewIds.title_key);
        TextView valueTextView = detailRow.findViewById(ViewIds.value);
        titleTextView.setText(titleId);
        valueTextView.setText(value);
        // Makes phone numbers, emails and web addresses in the value tappable.
        Linkify.addLinks(valueTextView, Linkify.ALL);
        detailLayout.addView(detailRow);
    }

    /**
     * Inflates one section and appends every non-empty detail to it. The section is attached only
     * when at least one detail view was created, so {"Phone": " ", "Fax": "null"} gives size 0 and
     * no empty section appears. An empty section name hides the title view instead of showing a
     * blank heading.
     */
    private void addSection(String sectionName, Map<String, String> details) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View sectionLayout = inflater.inflate(LayoutRes.searchsdk_profile_detail_section, null);
        ZOSTextView sectionTitle = sectionLayout.findViewById(ViewIds.title);
        if (sectionName.length() > 0) {
            sectionTitle.setText(sectionName);
        } else
            sectionTitle.setVisibility(View.GONE);
        LinearLayout contentLayout = sectionLayout.findViewById(ViewIds.container);
        int size = 0;
        for (String key : details.keySet()) {
            View detail = createDetailView(key, details.get(key));
            if (detail != null) {
                size++;
                contentLayout.addView(detail);
            }
        }
        if (size > 0)
            detailLayout.addView(sectionLayout);
    }

    /**
     * Shows the call button only when the phone is non-empty and passes StringUtils.isValid. The
     * boolean result lets updateActionLayout hide the whole action bar when no action is
     * available.
     */
    private boolean setupCallButton(final String phone) {
        //TODO handle multiple numbers
        if (StringUtils.isNotEmpty(phone) && StringUtils.isValid(phone)) {
            callButton.setVisibility(View.VISIBLE);
            callButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    IntentHelper.dial(ProfileCalloutActivity.this, ProfileCalloutActivity.this, phone);
                }
            });
            return true;
        } else {
            callButton.setVisibility(View.GONE);
        }
        return false;
    }

    /**
     * The chat button depends only on SearchUtils.isOtherUser(zuid), not on any contact value.
     * Tapping it goes through openInCliq, which does nothing when zuid is null.
     */
    private boolean setupChatButton() {
        if (SearchUtils.isOtherUser(zuid)) {
            chatButton.setVisibility(View.VISIBLE);
            chatButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openInCliq();
                }
            });
            return true;
        } else {
            chatButton.setVisibility(View.GONE);
        }
        return false;
    }


    /**
     * Hides the view entirely for empty values, so no blank line is left in the header.
     */
    private void setTextOrHide(String value, TextView textView) {
        if (StringUtils.isNotEmpty(value)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(value);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns null for null, blank or "null" values. addSection counts only non-null results, so
     * such entries neither show nor keep a section alive.
     */
    private View createDetailView(String key, String value) {
        if (value == null) return null;
        value = value.trim();
        if (value.isEmpty() || value.equals("null")) return null;
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View detailView = inflater.inflate(LayoutRes.searchsdk_people_callout_details_view, null);
        TextView titleTextView = detailView.findViewById(ViewIds.title_key);
        TextView valueTextView = detailView.findViewById(ViewIds.value);
        titleTextView.setText(key);
        valueTextView.setText(value);
        // The match is against the localized label text, so only the row whose key equals that
        // string gets the clickable colour and tap handling.
        if (key.equals(getString(StringRes.searchsdk_callout_people_reporting_to))) {
            valueTextView.setTextColor(getResources().getColor(ColorRes.searchsdk_clickable_text_color));
            // The gesture listener handles nothing itself. It exists so the double-tap listener
            // below can report a single tap, which is confirmed only after the double-tap timeout
            // passes.
            final GestureDetectorCompat gestureDetector = new GestureDetectorCompat(this, new GestureDetector.SimpleOnGestureListener());
            gestureDetector.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {
                @Override
                public boolean onSingleTapConfirmed(MotionEvent event) {
                    // Opens the profile only when the app registered as "people" is installed and
                    // on a supported version. Otherwise it shows a snackbar whose action is
                    // handled by AppActionListener for that app. With a null profileId nothing
                    // happens at all.
                    if (AppInfoManager.getInstance(ProfileCalloutActivity.this).isAppInstalled("people")) {
                        if (AppInfoManager.getInstance(ProfileCalloutActivity.this).isSupportedVersion("people")) {
                            StringBuilder profileUrlBuilder = new StringBuilder("https://people.zoho.com/zp#selfservice/user/profile-id:");
                            if (profileId != null) {
                                profileUrlBuilder.append(profileId);
                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(profileUrlBuilder.toString()));
                                browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(browserIntent);
                            }

                        } else {
                            SnackbarUtils.showActionMessageWithDuration(staticLayout, ServiceNames.services.get("people") + " " + getString(StringRes.searchsdk_update_message), getString(StringRes.searchsdk_update_now_action), new AppActionListener(ProfileCalloutActivity.this, "people"), Snackbar.LENGTH_LONG);
                        }
                    } else {
                        SnackbarUtils.showActionMessageWithDuration(staticLayout, ServiceNames.services.get("people") + " " + getString(StringRes.searchsdk_app_not_installed_message), getString(StringRes.searchsdk_quick_actions_download_app), new AppActionListener(ProfileCalloutActivity.this, "people"), Snackbar.LENGTH_LONG);
                    }
                    // The return values here do not consume the gesture; the touch listener below
                    // ignores the detector's result in any case.
                    return false;
                }

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    return false;
                }

                @Override
                public boolean onDoubleTapEvent(MotionEvent e) {
                    return false;
                }
            });
            valueTextView.setClickable(true);
            valueTextView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    gestureDetector.onTouchEvent(event);
                    // Returning false lets the text view keep handling the touch, so Linkify links
                    // in the same value still respond.
                    return false;
                }
            });
        }
        Linkify.addLinks(valueTextView, Linkify.ALL);
        return detailView;
    }

    /**
     * Must run after setContentView, because every lookup reads the inflated layout, and before
     * bindProfile, which uses these fields.
     */
    private void initViews() {
        toolbar = findViewById(ViewIds.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // This is a colour resource id, not a colour value; setColor on each action button
        // receives the id.
        int iconColor = ColorRes.searchsdk_clickable_text_color;
        image = findViewById(ViewIds.image);
        callButton = findViewById(ViewIds.start_call);
        callButton.setColor(iconColor);
        mailButton = findViewById(ViewIds.send_mail);
        mailButton.setColor(iconColor);
        chatButton = findViewById(ViewIds.start_chat);
        chatButton.setColor(iconColor);
        nameView = findViewById(ViewIds.name);
        designationView = (TextView) findViewById(ViewIds.designation);
        teamView = (TextView) findViewById(ViewIds.team);
        statusView = findViewById(ViewIds.status_in);
        detailLayout = findViewById(ViewIds.detail_layout);
        staticLayout = findViewById(ViewIds.static_layout);
        actionLayout = findViewById(ViewIds.action_layout);
        progressBarLayout = findViewById(ViewIds.progress_bar_layout);
        loadingImage = findViewById(ViewIds.loading_image);
        image.setOnClickListener(this);
    }


    /**
     * Picks the image source in priority order: the remote URL through ImageLoader, then the
     * placeholder with 16dp padding on each side, then the default user drawable.
     */
    private void loadImage() {
        if (StringUtils.isNotEmpty(imageUrl)) {
            ImageLoader.load(imageUrl, image, this);
        } else if (placeholderImage > 0) {
            image.setImageResource(placeholderImage);
            int padding = DimensionUtils.dpToPx(16);
            image.setPadding(padding, padding, padding, padding);
        } else {
            image.setImageResource(DrawableRes.searchsdk_user_image);
        }
    }

    /**
     * Mirrors setupCallButton for email: it shows the button only for a non-empty address that
     * passes StringUtils.isValid. The compose intent uses mailName as the recipient name.
     */
    private boolean setupMailButton(final String email) {
        //TODO handle multiple ids
        if (StringUtils.isNotEmpty(email) && StringUtils.isValid(email)) {
            mailButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentHelper.sendEmail(ProfileCalloutActivity.this, email, mailName, null, null);
                }
            });
            mailButton.setVisibility(View.VISIBLE);
            return true;
        } else {
            mailButton.setVisibility(View.GONE);
            return false;
        }
    }

    /**
     * Without a zuid this does nothing. When the chat package has a launcher intent, it starts
     * that intent with the zuid and an empty "addgroup" extra. Otherwise it opens the package's
     * store listing through a market: URI, and falls back to the web store page when no app
     * handles that scheme.
     */
    private void openInCliq() {
        if (zuid != null) {
            PackageManager manager = getPackageManager();
            if (manager.getLaunchIntentForPackage("com.zoho.chat") != null) {
                Intent intent = manager.getLaunchIntentForPackage("com.zoho.chat");
                Bundle bundle = new Bundle();
                bundle.putString("zuid", zuid);
                bundle.putString("addgroup", "");
                intent.putExtras(bundle);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                startActivity(intent);
            } else {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.zoho.chat")));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "com.zoho.chat")));
                }

            }
        }
    }

    /**
     * All three setup calls run before the check, so each button's own visibility is always
     * updated. The bar stays visible if any one of them is available.
     */
    private void updateActionLayout() {
        boolean callAvailable = setupCallButton(phone);
        boolean mailAvailable = setupMailButton(email);
        boolean chatAvailable = setupChatButton();
        actionLayout.setVisibility((chatAvailable || callAvailable || mailAvailable) ? View.VISIBLE : View.GONE);
    }

    /**
     * Called once from onCreate, after the views exist and details is created, and only when a
     * result view model is present. It must fill the fields that bindProfile and the menu read.
     */
    abstract void loadData();

    /**
     * SparseArray keeps its keys in ascending order, so rows appear sorted by title resource id,
     * not in insertion order.
     */
    private void addDetails() {
        for (int i = 0; i < details.size(); i++) {
            addDetailRow(details.keyAt(i), details.valueAt(i));
        }
    }

    /**
     * Sections appear in whatever order the map implementation returns its keys.
     */
    private void addSections() {
        if (sections != null)
            for (String section : sections.keySet()) {
                addSection(section, sections.get(section));
            }
    }

    /**
     * Needs initViews to have run and the fields to be filled. It hides the loader first so the
     * profile replaces the spinner, then builds the content and finally sets up the action
     * buttons.
     */
    protected void bindProfile() {
        progressBarLayout.setVisibility(View.GONE);
        loadImage();
        nameView.setText(mailName);
        setTextOrHide(designation, designationView);
        setTextOrHide(team, teamView);

        // display mode 10 shows grouped sections instead of single detail rows
        if (displayMode == 10) {
            addSections();
        } else {
            addDetails();
        }
        updateActionLayout();

    }

    /**
     * Reacts only to the profile image, and only when it has a URL. It first configures the shared
     * image loader with an auth class name, a loading drawable and a rotation animation, with an
     * error callback that returns null. It then opens ImageViewer with the same URL as both
     * "images" and "url" and with downloading turned off.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.image && imageUrl != null) {
            imagesdk.ImageLoader.getInstance(this).load("com.zoho.searchsdk.auth.ImageViewerAuthImpl", DrawableRes.searchsdk_loading, AnimResources.searchsdk_rotation, new ErrorCallback() {
                @Override
                public String onError(String s) {
                    return null;
                }
            });
            Intent intent = new Intent(ProfileCalloutActivity.this, ImageViewer.class);
            intent.putExtra("images", imageUrl);
            intent.putExtra("showdownload", false);
            intent.putExtra("url", imageUrl);
            startActivity(intent);
        }
    }

    /**
     * Applies FLAG_SECURE when screen capture is not allowed. It also colours the status bar and,
     * in night mode, clears the light-status-bar flag so the icons stay readable on the dark bar;
     * in day mode it sets that flag.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.searchsdk_people_call_out);
        if (!SearchSdk.isScreenCaptureAllowed())
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(getResources().getColor(ColorRes.searchsdk_colorPrimary));
        if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // When there is no current result, the screen keeps its empty views, no loader is started,
        // loadData is skipped and the title is not set.
        resultViewModel = SearchResultsHolder.getInstance().getCurrentResultViewModel();

        initViews();

        if (resultViewModel != null) {

            progressBarLayout.setVisibility(View.VISIBLE);
            Animation rotation = AnimationUtils.loadAnimation(this, AnimResources.searchsdk_rotation);
            loadingImage.startAnimation(rotation);

            details = new SparseArray<>();

            loadData();

            // Runs after loadData so that a title assigned there appears in the action bar.
            getSupportActionBar().setTitle(title);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuResources.searchsdk_contatcs_menu, menu);
        // Uses the same phone and email checks as the action buttons, so the menu items and the
        // buttons agree.
        if (!StringUtils.isNotEmpty(phone) || !StringUtils.isValid(phone))
            menu.findItem(ViewIds.call).setVisible(false);

        if (!StringUtils.isNotEmpty(email) || !StringUtils.isValid(email))
            menu.findItem(ViewIds.mail).setVisible(false);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == ViewIds.call) {
            IntentHelper.dial(ProfileCalloutActivity.this, ProfileCalloutActivity.this, phone);
            return true;
        } else if (id == ViewIds.mail) {
            IntentHelper.sendEmail(ProfileCalloutActivity.this, email, mailName, null, null);
            return true;
        } else if (id == ViewIds.add_to_contacts) {
            // Takes the contact data from the view model rather than the fields, and does nothing
            // when there is no model.
            if (resultViewModel == null) return true;
            ContactInfo contactInfo = new ContactInfo();
            contactInfo.setName(resultViewModel.getTitle());
            contactInfo.setEmail(resultViewModel.getEmailID());
            contactInfo.setPhone(resultViewModel.getMobileNumber());
            CalloutActions.addToContacts(this, contactInfo);
            return true;
        } else if (id == ViewIds.open_in_cliq) {
            openInCliq();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        // Pauses Glide image requests while the screen is not visible; onResume resumes them.
        Glide.with(this).pauseRequests();
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 1 is handled: a granted first permission retries the dial with the
        // same phone, and anything else shows the phone-permission message.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                IntentHelper.dial(ProfileCalloutActivity.this, ProfileCalloutActivity.this, phone);
            else
                SnackbarUtils.showMessageResWithDuration(findViewById(ViewIds.coordinatorLayout), StringRes.searchsdk_permission_request_phone_call, 0);
        }

    }

    @Override
    protected void onResume() {
        Glide.with(this).resumeRequests();
        super.onResume();
    }

    /**
     * Up navigation behaves exactly like the back button.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
