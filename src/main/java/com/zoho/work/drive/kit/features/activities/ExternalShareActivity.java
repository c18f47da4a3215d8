/*
 * Resolves a shared link that arrives as intent data, unlocks it if needed, and hands the shared
 * file to a registered listener, or else shows a loader, empty or expired state. onCreate reads
 * the link URL, and doLinksAPICall requests the link details for its last path segment.
 * parseResult reads the JSON reply and builds a session cookie, which getExternalShareLinkObject
 * uses to fetch the link, then its file, then that file's preview info. An SDK error on the link
 * fetch opens a password dialog or a user data dialog; validatePassword or validateUserData then
 * appends the cookie entry it earns and fetches the link again. The cookie, link id, domain and
 * typed form text live in fields that onSaveInstanceState stores, so a recreated activity can skip
 * straight to the link fetch.
 */
package com.zoho.work.drive.kit.features.activities;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zoho.teamdrive.sdk.client.ZTeamDriveAPIConnector;
import com.zoho.teamdrive.sdk.constants.ZTeamDriveSDKConstants;
import com.zoho.teamdrive.sdk.exception.SDKException;
import com.zoho.teamdrive.sdk.model.Files;
import com.zoho.teamdrive.sdk.model.Link;
import com.zoho.teamdrive.sdk.model.Password;
import com.zoho.teamdrive.sdk.model.PreviewInfo;
import com.zoho.teamdrive.sdk.model.Register;
import com.zoho.teamdrive.sdk.queryparams.QueryCriteria;
import com.zoho.teamdrive.sdk.util.HeaderParam;
import com.zoho.work.drive.kit.core.AppSnippet;
import com.zoho.work.drive.kit.core.CoreModule;
import com.zoho.work.drive.kit.core.SharedPref;
import com.zoho.work.drive.kit.core.apis.GetSDKConnector;
import com.zoho.work.drive.kit.core.apis.MeldaLorURL;
import com.zoho.work.drive.kit.core.data.db.DbHandler;
import com.zoho.work.drive.kit.core.interfaces.IDocsApiResponseListener;
import com.zoho.work.drive.kit.core.utils.FileExtensionUtils;
import com.zoho.work.drive.kit.core.utils.KeyBoardUtil;
import com.zoho.work.drive.kit.core.utils.Logger;
import com.zoho.work.drive.kit.core.utils.MdmUtilsKt;
import com.zoho.work.drive.kit.core.utils.Toasty;
import com.zoho.work.drive.kit.core.utils.ZohoSuiteUtil;
import com.zoho.work.drive.kit.features.FeaturesModule;
import com.zoho.work.drive.kit.features.R;
import com.zoho.work.drive.kit.features.constants.ExternalShareFileType;
import com.zoho.work.drive.kit.features.fcm.FCMApiListener;
import com.zoho.work.drive.kit.features.fcm.FcmAsyncTask;
import com.zoho.work.drive.kit.features.interfaces.IExternalShareConnector;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Function;

/**
 * The IDocsApiResponseListener callbacks mostly log or do nothing; only request code 72 in
 * onSuccessAPIObject leads on, into handleDocument. The View.OnClickListener serves the upload
 * button found in onCreate.
 */
public class ExternalShareActivity extends AppCompatActivity implements IDocsApiResponseListener, View.OnClickListener {
    /**
     * Reset to 0 by resetRecyclerView; the paging calls below compute their own offsets from
     * parameters rather than reading this field.
     */
    public int currentOffset = 0;
    /**
     * Set to a folder's resource id once the first page of its children has been listed in
     * getFilesList.
     */
    public String currentFolderID = null;
    View passwordDialogView;
    View userDataDialogView;
    Dialog passwordAlertdialog;
    Dialog userDataAlertDialog;
    /**
     * Bound to the main looper so that code running on the RxJava io thread, such as the
     * link-fetch error handler, can post dialog work onto the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    private RelativeLayout simpleLoader;
    private RelativeLayout noFilesLoader;
    private View mUnauthorisedAnimationView;
    private LottieAnimationView defaultLoaderView;
    /**
     * True from subscription until completion of the first-page listing in getFilesList;
     * onSuccessAPIObject also clears it.
     */
    private boolean mIsApiRunning;
    private boolean isPublicLink;
    /**
     * Taken from LINK_ID in the links reply or restored from saved state; used to fetch the link,
     * as the link id in password and registration requests, and as the name part of the user
     * cookie entry.
     */
    private String linkId;

    private boolean mAllowDownload;
    private ProgressBar passwordSimpleLoader;
    private String resourceId;
    private String userId;
    private String userName;
    private String currentSessionCookie;
    /**
     * Cookie text sent with connector calls after the links reply. It starts as the session
     * entries built in parseResult, then grows as validatePassword appends the password cookie and
     * validateUserData appends the data-entry marker.
     */
    private String cookieWithPassword;
    private String expandedUrl;
    private ProgressBar userDataSimpleLoader;
    String externalDownloadURL = null;
    /**
     * Chooses the toolbar title; stays at its default when the intent carries no valid
     * docs_file_type extra.
     */
    ExternalShareFileType fileFrom = ExternalShareFileType.MELDALOR;
    /**
     * In order: the full URL from the intent, its last path segment, the domain derived from it,
     * and the base URL used for the links request and every connector.
     */
    private String mOriginalExternalShareUrl = null, mExternalShareUrlParameter = null,mTopLevelDomain = null,mExternalShareBaseURL = null;
    private String externalShareDownloadURL = null,linkUserData;
    /**
     * Copied from the file's capabilities in callExternalFile, keeping its previous value when the
     * capabilities or the flag are absent; it and the stored download preference must both be true
     * before a download URL is passed on.
     */
    private boolean canDownloadFile;
    /**
     * mFilesObject holds the latest file fetched for the link; mOriginalFile keeps only the first
     * one, which handleDocument consults to decide whether to finish.
     */
    private Files mFilesObject = null,mOriginalFile = null;
    /**
     * Becomes true only after a password cookie has been appended; together with a non-null cookie
     * it lets onCreate skip the links request after recreation.
     */
    Boolean isPasswordValidated = false;
    /**
     * Incremented on every failed password request; it is only written to the log.
     */
    private int mWrongPasswordCount = 0;
    /**
     * Fragments for building cookie entries: the data-entry name prefix and its value, the
     * resource-id key, and the suffix joined to the link id for the user entry.
     */
    private  String dataEntry = "dataentry",data_entered="data_entered",resId = "resid",userUuid = "_user_uuid";
    /**
     * Response header that validatePassword scans for the password cookie.
     */
    private  String getPSKKey = "Set-Cookie";
    /**
     * Name typed into the user data form, copied in validateUserData; callExternalFile prefers it
     * over userName from the links reply.
     */
    private String nameUserData;
    private Link mLinkObject = null;
    private Intent uploadDataIntent;
    /**
     * Static, so it is shared by every instance of this activity. getExternalShareConnector sets
     * it to the first value of the key JSON, and it is passed to each connector success callback.
     */
    private static String externalShareApiKey = null;
    /**
     * Live text of the dialog fields, kept current by text watchers so that onSaveInstanceState
     * can put the typed values back after recreation.
     */
    String nameText,emailText,phoneText,passwordText;

    private View mExternalShareUploadFAB;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A theme resource of 0 is treated as none supplied, so the manifest theme stays.
        if (CoreModule.INSTANCE.getThemeRes() != 0)
            setTheme(CoreModule.INSTANCE.getThemeRes());
        // prevent screenshots of this screen
        MdmUtilsKt.restrictScreenShot(this);
        // Restores the link and form state that onSaveInstanceState wrote; the keys must match
        // that method's keys exactly. The static API key is restored here too.
        if (savedInstanceState != null) {
            passwordText = savedInstanceState.getString("key_password");
            nameText = savedInstanceState.getString("key_name");
            emailText = savedInstanceState.getString("key_email");
            phoneText = savedInstanceState.getString("key_phone");
            cookieWithPassword = savedInstanceState.getString("key_cookie_with_password");
            isPasswordValidated = savedInstanceState.getBoolean("key_pwd_is_validated");
            mExternalShareBaseURL = savedInstanceState.getString("key_external_share_url");
            linkId = savedInstanceState.getString("key_link_id");
            externalShareApiKey = savedInstanceState.getString("key_api_key");
            linkUserData = savedInstanceState.getString("key_link_user_data");
            mTopLevelDomain = savedInstanceState.getString("key_top_level_domain");
            userId = savedInstanceState.getString("key_user_id");
            userName = savedInstanceState.getString("key_user_name");
        } else {
            Logger.INSTANCE.print("-----Check ExternalShareActivity savedInstanceState null", getClass().getSimpleName(), 1);
        }
        setContentView(R.layout.activity_external_share);

        simpleLoader = (RelativeLayout) findViewById(R.id.lottie_loader_view);
        noFilesLoader = (RelativeLayout) findViewById(R.id.lottie_no_files_view);
        mUnauthorisedAnimationView = findViewById(R.id.unauthorised_animation_view);
        defaultLoaderView = (LottieAnimationView) findViewById(R.id.loader_animation_view);

        mExternalShareUploadFAB = findViewById(R.id.external_share_upload);
        mExternalShareUploadFAB.setOnClickListener(this);

        // Both dialogs are created up front with the kit theme, so showSomeThingWentWrong and
        // onDestroy can dismiss them without null checks even if they were never shown.
        passwordAlertdialog = new Dialog(this, R.style.MeldaLorKitTheme);
        userDataAlertDialog = new Dialog(this,R.style.MeldaLorKitTheme);
        // Called directly rather than through runOnUiThread because onCreate already runs on the
        // main thread, which the custom-loader path in showSimpleLoader needs.
        showSimpleLoader();
        Intent callingIntent = getIntent();
        // The link URL arrives as the intent data; its last path segment identifies the link for
        // the links request.
        Uri data = callingIntent.getData();
        if (data != null) {
            mOriginalExternalShareUrl = data.toString();
            if ((callingIntent.getData().getLastPathSegment()) != null) {
                mExternalShareUrlParameter = callingIntent.getData().getLastPathSegment();
            }
        }
        // valueOf throws for a missing or unknown name, and the empty catch then keeps fileFrom at
        // its default.
        try {
            if ((callingIntent.getExtras() != null) && (callingIntent.getExtras().containsKey("docs_file_type")))
                fileFrom = ExternalShareFileType.valueOf(callingIntent.getExtras().getString("docs_file_type"));
        } catch (Exception e) {
        }
        setToolbar();
        // Unless a validated cookie survived recreation, the link is resolved from scratch; with
        // one, the activity goes straight to fetching the link object with that cookie.
        if (cookieWithPassword == null || !isPasswordValidated) {
            // Links ending in /download, with or without a trailing slash, are not handled in the
            // app and get the browser option instead.
            if (mOriginalExternalShareUrl != null && (mOriginalExternalShareUrl.endsWith("/download") || mOriginalExternalShareUrl.endsWith("/download/"))) {
                showDownloadNotSupportedLink();
            } else {
                // The base URL for the links request and all later connector calls is derived from
                // the link's domain.
                mTopLevelDomain = MeldaLorURL.INSTANCE.getTopLevelDomainFromURL(mOriginalExternalShareUrl);
                mExternalShareBaseURL = MeldaLorURL.INSTANCE.getBaseURLForExternalShareURL(mTopLevelDomain);
                Logger.INSTANCE.print("-----Check ExternalShareActivity doLinksAPICall url domain:"+mTopLevelDomain+":"+ mExternalShareBaseURL+":"+mOriginalExternalShareUrl, getClass().getSimpleName(), 1);
                // Parsing the URL only feeds the log; a malformed URL takes the catch branch,
                // which issues the same request.
                try {
                    URL url = new URL(mOriginalExternalShareUrl);
                    Logger.INSTANCE.print("-----Check ExternalShareActivity URL Path:"+ url.getPath(), getClass().getSimpleName(), 1);
                    // For a URL whose last segment is abc123 the request path is /links/abc123,
                    // appended to the base URL by doLinksAPICall.
                    doLinksAPICall("/links/"+ mExternalShareUrlParameter);
                } catch (MalformedURLException e) {
                    Logger.INSTANCE.print("-----Check ExternalShareActivity MalformedURLException:"+e.toString(), getClass().getSimpleName(), 1);
                    doLinksAPICall("/links/"+ mExternalShareUrlParameter);
                }
            }
        } else {
            getExternalShareLinkObject(cookieWithPassword);
        }
    }

    /**
     * Picks the title from fileFrom; any type other than the three named cases, including the
     * default, shows the app name. The navigation button notifies the listener and finishes, as
     * the dialog cancel buttons do.
     */
    private void setToolbar() {
        Toolbar mToolbar = (Toolbar) findViewById(R.id.external_share_toolbar);
        setSupportActionBar(mToolbar);
        TextView toolbarTitle = (TextView) findViewById(R.id.external_share_toolbar_title);
        switch (fileFrom) {
            case WRITER:
                toolbarTitle.setText(getResources().getString(R.string.wd_zoho_writer));
                break;
            case SHEET:
                toolbarTitle.setText(getResources().getString(R.string.wd_zoho_sheet));
                break;
            case SHOW:  toolbarTitle.setText(getResources().getString(R.string.wd_zoho_show));
                break;
            default:
                toolbarTitle.setText(getResources().getString(R.string.wd_work_drive_app_name));
        }
        mToolbar.setNavigationOnClickListener(view -> {
            onBackPressCallback();
            finish();
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        onBackPressCallback();
    }

    /**
     * Shows the not-supported message in the empty view and, when a URL is known, a button that
     * reopens it in a browser. The intent is restricted to one browser package, so when that
     * package is absent ActivityNotFoundException is caught, a toast appears and the activity
     * stays open; on success the activity finishes.
     */
    private void showDownloadNotSupportedLink() {
        if (simpleLoader != null && noFilesLoader != null) {
            runOnUiThread(() -> {
                noFilesLoader.setVisibility(View.VISIBLE);
                simpleLoader.setVisibility(View.GONE);
                mUnauthorisedAnimationView.setVisibility(View.GONE);
                MaterialTextView mNoFilesMsgTV = findViewById(R.id.no_files_txt);
                mNoFilesMsgTV.setText(getResources().getString(R.string.wd_currently_not_supported));
                if (mOriginalExternalShareUrl != null) {
                    TextView openWithBrowser = findViewById(R.id.open_with_browser);
                    openWithBrowser.setVisibility(View.VISIBLE);
                    openWithBrowser.setOnClickListener(view -> {
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(mOriginalExternalShareUrl));
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        i.setPackage("com.android.chrome");
                        try {
                            startActivity(i);
                            finish();
                        } catch (ActivityNotFoundException activityNotFoundException) {
                            Logger.INSTANCE.print("-----Check ExternalShareActivity openWithBrowser ActivityNotFoundException:"+activityNotFoundException.toString(), "", 3);
                            Toasty.INSTANCE.show(R.string.wd_upload_no_activity_error, Toast.LENGTH_LONG);
                        }
                    });
                }
            });
        }
    }

    /**
     * Swaps the loader for the empty view with the expired message. The view work is posted with
     * runOnUiThread, so the io-thread error handler can call it directly.
     */
    private void showLinkExpired() {
        if (simpleLoader != null && noFilesLoader != null) {
            runOnUiThread(() -> {
                noFilesLoader.setVisibility(View.VISIBLE);
                simpleLoader.setVisibility(View.GONE);
                mUnauthorisedAnimationView.setVisibility(View.GONE);
                MaterialTextView mNoFilesMsgTV = findViewById(R.id.no_files_txt);
                mNoFilesMsgTV.setText(getResources().getString(R.string.wd_external_share_link_expired));
            });
        }
    }

    /**
     * Requests the link details through FcmAsyncTask. A null reply or an empty string shows the
     * error view; any other text goes to parseResult, which may still end in the expired message.
     */
    private void doLinksAPICall(String apiURLUrl) {
        String url = mExternalShareBaseURL + apiURLUrl;
        Logger.INSTANCE.print("-----Check ExternalShareActivity doLinksAPICall url:"+url, getClass().getSimpleName(), 1);
        FcmAsyncTask.INSTANCE.setValues(551,url,null,null).setListener(new FCMApiListener() {
            @Override
            public void onNullResponse() {
                showSomeThingWentWrong(3);
                Logger.INSTANCE.print("-----Check ExternalShareActivity onGetOAuthToken SHORTEN_LINKS onNullResponse "+"NULL"+"------", getClass().getSimpleName(), 1);
            }

            @Override
            public void onSuccess(String jsonResponse) {
                if (!jsonResponse.isEmpty()) {
                    parseResult(jsonResponse);
                    Logger.INSTANCE.print("-----Check ExternalShareActivity onSuccess SHORTEN_LINKS: " + jsonResponse + "------", getClass().getSimpleName(), 1);
                } else {
                    Logger.INSTANCE.print("-----Check ExternalShareActivity onSuccess SHORTEN_LINKS "+"NULL"+"------", getClass().getSimpleName(), 1);
                    showSomeThingWentWrong(2);
                }
            }
        }).doOperation();
    }

    /**
     * Fetches the link by linkId, then the file it points to, then that file's preview info, all
     * on the io thread, and delivers the result on the main thread. A null cookie shows the error
     * view at once. The cookie is stored in cookieWithPassword first, so later password and user
     * data requests send the same text.
     */
    private void getExternalShareLinkObject(String cookie) {
        if (cookie == null) {
            Logger.INSTANCE.print("-----Check ExternalShareActivity getExternalShareLinkObject jsonResponse "+"NULL"+"-----", getClass().getSimpleName(), 1);
            showSomeThingWentWrong(7);
            return;
        }
        cookieWithPassword = cookie;
        // getExternalShareConnectorWithCookie runs this callback synchronously, so an exception
        // thrown while building the chain below reaches its catch and arrives as
        // onExternalShareConnectorError.
        getExternalShareConnectorWithCookie(mExternalShareBaseURL, 1,cookie,new IExternalShareConnector() {
            @Override
            public void onExternalShareConnectorError(int requestCode, String error) {
                Logger.INSTANCE.print("-----Check ExternalShareActivity getExternalShareLinkObject onExternalShareConnectorError:"+requestCode, getClass().getSimpleName(), 1);
                showSomeThingWentWrong(12);
            }

            @Override
            public void onExternalShareConnectorSuccess(int requestCode, ZTeamDriveAPIConnector externalShareConnector, String externalShareApiKey) {
            if (externalShareConnector != null) {
                Single.just(externalShareConnector)
                        .flatMap( new Function<ZTeamDriveAPIConnector, SingleSource<Link>>() {
                            @Override
                            public SingleSource<Link> apply(ZTeamDriveAPIConnector externalShareConnector) throws Exception {
                                return Single.just(externalShareConnector.getLinksStore().find(linkId).response);
                            }
                        })
                        .doOnError( e -> {
                            try {
                                SDKException e1 = (SDKException) e;
                                if (e1.getId().equalsIgnoreCase("R901")) {
                                    handler.post(() -> {
                                        showPasswordAlert();
                                    });
                                } else if (e1.getId().equalsIgnoreCase("R902")) {
                                    handler.post(() -> {
                                        SDKException.ExceptionMeta meta = e1.getMeta();
                                        Bundle passValue = new Bundle();
                                        JSONObject jsonObject = null;
                                        try {
                                            jsonObject = new JSONObject(meta.getValue());
                                            // The meta value is JSON whose Required Fields string
                                            // lists the fields. For [Name, Email] the brackets are
                                            // stripped, so Name and Email become true and Phone
                                            // false. On a JSON error the bundle stays empty and
                                            // every row keeps its layout's default visibility.
                                            String reqString = jsonObject.getString("Required Fields").replace("[", "").replace("]","");
                                            passValue.putBoolean("Name", reqString.contains("Name"));
                                            passValue.putBoolean("Phone", reqString.contains("Phone"));
                                            passValue.putBoolean("Email", reqString.contains("Email"));
                                        } catch (JSONException e2) {
                                            Logger.INSTANCE.print("-----Check ExternalShareActivity getExternalShareLinkObject JSONException:"+e1, getClass().getSimpleName(), 1);
                                        }
                                        showUserdataAlert(passValue);
                                    });
                                } else {
                                    showLinkExpired();
                                    Logger.INSTANCE.print("-----Check ExternalShareActivity getExternalShareLinkObject SDKException exception:"+ e1, getClass().getSimpleName(), 1);
                                }
                            } catch (Exception exception) {
                                Logger.INSTANCE.print("-----Check ExternalShareActivity getExternalShareLinkObject Links doOnError:"+ exception.toString(), getClass().getSimpleName(), 1);
                                showSomeThingWentWrong(8);
                            }
                        }).doOnSuccess( linkObject -> {
                            // Kept for its role id, which callExternalFile passes on; this step
                            // runs only when the link fetch succeeded.
                            mLinkObject = linkObject;
                            passwordAlertdialog.dismiss();
                        }).flatMap( link -> {
                            // The link's resourceId names the shared file or folder, fetched with
                            // the same connector and cookie.
                            Files files = externalShareConnector.getFileStore().find(link.resourceId).response;
                            return Single.just(files);
                        })
                        .doOnError( e -> {
                            Logger.INSTANCE.print("-----Check ExternalShareActivity getExternalShareLinkObject Files doOnError:"+e.toString(), getClass().getSimpleName(), 1);
                        }).doOnSuccess( fileObject -> {
                            // Only the first file fetched in this activity is kept in
                            // mOriginalFile; refetches after a password or user data only replace
                            // mFilesObject.
                            if(mOriginalFile==null){
                                mOriginalFile = fileObject;
                            }
                            mFilesObject = fileObject;
                            if (fileObject != null) {
                                DbHandler.INSTANCE.insertFiles(fileObject);
                            }
                        }).flatMap( fileObject -> {
                            // onSuccess is reached only once this third fetch also succeeds; it
                            // then decides using mFilesObject and mLinkObject set by the earlier
                            // steps.
                            return Single.just((PreviewInfo) externalShareConnector.getStore(fileObject).findOne("previewinfo").response);
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<PreviewInfo>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onSuccess(PreviewInfo previewInfo) {
                                // Only the three suite extension types or the three resource types
                                // go on to callExternalFile; anything else shows the error view.
                                int suiteType = FileExtensionUtils.INSTANCE.getFileExtensionType(mFilesObject.getType(), mFilesObject.getExtn());
                                int resourceType = mFilesObject.getResourceType();
                                Logger.INSTANCE.print("-----Check ExternalShareActivity getExternalShareLinkObject onSuccess: SuiteFile: " + suiteType + " resourceType: " + mFilesObject.getResourceType(), getClass().getSimpleName(), 1);
                                if (suiteType == 3002 || suiteType == 3001 || suiteType == 3003 || resourceType == 2101 || resourceType == 2001 || resourceType == 2201) {
                                    Logger.INSTANCE.print("-----Check ExternalShareActivity getExternalShareLinkObject onSuccess: SuiteFile: " + suiteType, getClass().getSimpleName(), 1);
                                    if (mFilesObject != null) {
                                        callExternalFile(mFilesObject, cookie, mLinkObject);
                                    } else {
                                        showSomeThingWentWrong(10);
                                    }
                                } else {
                                    showSomeThingWentWrong(11);
                                }
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                Logger.INSTANCE.print("-----Check ExternalShareActivity getExternalShareLinkObject onError:"+throwable.toString(), getClass().getSimpleName(), 3);
                                if(throwable instanceof SDKException){
                                    Logger.INSTANCE.print("-----Check ExternalShareActivity getExternalShareLinkObject onError:"+((SDKException)throwable).getTitle(), getClass().getSimpleName(), 3);
                                }
                            }
                        });
            }
            }
        });
    }

    /**
     * Picks a branch from the extension type or the resource type and, when the matching
     * installed-app check passes, hands the file to onExternalShareFile and returns. Branches are
     * tried in order, so a file matching two takes the first. A missing app sets an error code and
     * shows a toast; a file matching no branch gets code 25. Every path that does not return ends
     * in the error view.
     */
    public void callExternalFile(Files mFilesObject, String cookieWithPassword, Link mLinkObject) {
        Logger.INSTANCE.print("callExternalFile() called with: mFilesObject = [" + mFilesObject.name + "], linkObject = [" + mLinkObject + "]", getClass().getSimpleName());
        int errorCode = 0;

        if (mFilesObject.getCapabilities() != null && mFilesObject.getCapabilities().getCanDownload() != null)
            canDownloadFile = mFilesObject.getCapabilities().getCanDownload();

        // A name entered in the user data form wins over the sharing user's name from the links
        // reply.
        String userNameForWD = (nameUserData != null) ? nameUserData : userName;

        boolean allowDownload = SharedPref.INSTANCE.getDownloadAllowed();
        String fileFormat = mFilesObject.getType();
        String extension =  mFilesObject.getExtn();

        int typeOfZohoSuiteFile = FileExtensionUtils.INSTANCE.getFileExtensionType(fileFormat, extension);
        int resourceType = mFilesObject.getResourceType();
        // Passed on only when both the stored download preference and the file's canDownload
        // capability allow it; otherwise null.
        externalDownloadURL = allowDownload && canDownloadFile ? mFilesObject.getDownloadUrl() : null;
        // As in getExternalShareLinkObject, the extension type and the resource type are
        // alternatives; either one selects the branch.
        if (typeOfZohoSuiteFile == 3002 || resourceType == 2001) {
            if (ZohoSuiteUtil.checkZohoWriter(ExternalShareActivity.this)) {
                onExternalShareFile(mFilesObject.getResourceId(), cookieWithPassword, mLinkObject.getRoleId(), mTopLevelDomain, 3002, externalDownloadURL, userNameForWD);
                return;
            } else {
                errorCode = 22;
                Toasty.INSTANCE.show(R.string.wd_writer_not_installed,Toast.LENGTH_LONG);
            }
        } else if (typeOfZohoSuiteFile == 3001 || resourceType == 2101) {
            if (ZohoSuiteUtil.checkZohoSheet(ExternalShareActivity.this)) {
                onExternalShareFile(mFilesObject.getResourceId(), cookieWithPassword, mLinkObject.getRoleId(), mTopLevelDomain, 3001, externalDownloadURL, userNameForWD);
                return;
            } else {
                errorCode = 23;
                Toasty.INSTANCE.show(R.string.wd_sheet_not_installed,Toast.LENGTH_LONG);
            }
        } else if (typeOfZohoSuiteFile == 3003 || resourceType == 2201) {
            if (ZohoSuiteUtil.checkZohoShow(ExternalShareActivity.this)) {
                onExternalShareFile(mFilesObject.getResourceId(), cookieWithPassword, mLinkObject.getRoleId(), mTopLevelDomain, 3003, externalDownloadURL, userNameForWD);
                return;
            } else {
                errorCode = 24;
                Toasty.INSTANCE.show(R.string.wd_show_not_installed,Toast.LENGTH_LONG);
            }
        } else {
            errorCode = 25;
        }
        showSomeThingWentWrong(errorCode);
    }

    /**
     * Looks up the listener registered for this exact link URL. With none, the map yields null,
     * the call throws, and the catch falls back to the global listener; an exception from the
     * first listener's own call also triggers the fallback. The finally block removes the map
     * entry on every path, so a link's listener is tried at most once. If the fallback fails too,
     * the error view shows and the activity stays.
     */
    private void onExternalShareFile(String mentityID, String cookieWithPassword, Integer roleId,
                                    String externalShareDomainURL, int suiteFile, String externalDownloadURL,
                                    String userText) {
        try {
            FeaturesModule.INSTANCE.getExternalShareListenerMap().get(mOriginalExternalShareUrl).onExternalShareFile(mentityID, cookieWithPassword,
                    roleId,externalShareDomainURL,suiteFile,externalDownloadURL, userId, userText);
            onBackPressCallback();
            finish();
        } catch (Exception e) {
            try {
                FeaturesModule.INSTANCE.getMExternalShareListener().onExternalShareFile(mentityID, cookieWithPassword,
                        roleId,externalShareDomainURL,suiteFile,externalDownloadURL,userId,userText);
                onBackPressCallback();
                finish();
            } catch (Exception e1) {
                showSomeThingWentWrong(26);
                Logger.INSTANCE.print("onExternalShareFile mFilesListener null-----", getClass().getSimpleName());
            }
        }finally{
            FeaturesModule.INSTANCE.getExternalShareListenerMap().remove(mOriginalExternalShareUrl);
        }
    }

    /**
     * Reads the links reply. An IS_EXPIRED of true ends in the expired message. Otherwise each
     * field is overwritten only when its key is present, so values restored from saved state
     * survive a reply that omits them. A JSON error shows the error view, and a null reply a
     * separate one.
     */
    private void parseResult(String jsonResponse) {
        if (jsonResponse != null) {
            try {
                JSONObject response = new JSONObject(jsonResponse);
                boolean linkExpired = response.has("IS_EXPIRED") && response.getBoolean("IS_EXPIRED");
                if (linkExpired) {
                    showLinkExpired();
                } else {
                    if (response.has("EXPANDED_URL")) {
                        expandedUrl = response.getString("EXPANDED_URL");
                    }

                    if (response.has("RESOURCE_ID")) {
                        resourceId = response.getString("RESOURCE_ID");
                    }

                    if (response.has("USER_ID")) {
                        userId = response.getString("USER_ID");
                    }

                    if (response.has("USER_NAME")) {
                        userName = response.getString("USER_NAME");
                    }

                    if (response.has("LINK_ID")) {
                        linkId = response.getString("LINK_ID");
                    }

                     if (response.has("LINK_USER_DATA")) {
                         linkUserData = response.getString("LINK_USER_DATA");
                    }

                    if (response.has("ALLOW_DOWNLOAD")) {
                        mAllowDownload = response.getBoolean("ALLOW_DOWNLOAD");
                    }

                    if (response.has("DOWNLOAD_URL")) {
                        externalShareDownloadURL = response.getString("DOWNLOAD_URL");
                    }
                    // session cookie built from the link details
                    cookieWithPassword = linkId + userUuid + "=" + userId + ";" + resId + "=" + resourceId + ";" + resourceId + "=" + linkId + ";";
                    currentSessionCookie =  linkId + userUuid + "=" + userId + ";" + resourceId + "=" + linkId + ";" + resId + "=" + resourceId + ";";
                    getExternalShareLinkObject(linkId + userUuid + "=" + userId + ";" + resourceId + "=" + linkId + ";" + resId + "=" + resourceId + ";");
                }
            } catch (JSONException jsonException) {
                Logger.INSTANCE.print("-----Check ExternalShareActivity parseResult JSONException:"+ jsonException.toString(), getClass().getSimpleName(), 1);
                showSomeThingWentWrong(5);
            }
        } else {
            Logger.INSTANCE.print("-----Check ExternalShareActivity parseResult NULL"+"------", getClass().getSimpleName(), 1);
            showSomeThingWentWrong(6);
        }
    }

    /**
     * Inflates a fresh view on each call, so it can be reopened after a failed attempt. The field
     * is refilled from passwordText, which survives recreation through onSaveInstanceState, and a
     * watcher keeps passwordText in step with typing.
     */
    private void showPasswordAlert() {
        Logger.INSTANCE.print("showPasswordAlert() called", getClass().getSimpleName());
        passwordDialogView = getLayoutInflater().inflate(R.layout.external_share_get_password, null, false);
        Button mSetPasswordBtn = (Button) passwordDialogView.findViewById(R.id.button_external_view);
        Button mCancelButton = (Button) passwordDialogView.findViewById(R.id.button_cancel_view);
        TextInputLayout textInputLayout = (TextInputLayout) passwordDialogView.findViewById(R.id.external_share_get_password);
        TextInputEditText editText = (TextInputEditText) passwordDialogView.findViewById(R.id.external_share_password_edittext);
        passwordSimpleLoader = (ProgressBar) passwordDialogView.findViewById(R.id.password_layout_loader_view);
        passwordSimpleLoader.getIndeterminateDrawable().setTint(getResources().getColor(R.color.wd_color_fab_green));
        editText.setText(passwordText);
        MdmUtilsKt.disableSelection(editText);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                passwordText = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        passwordAlertdialog.setContentView(passwordDialogView);
        passwordAlertdialog.setCancelable(true);
        if (passwordAlertdialog.getWindow() != null) {
            passwordAlertdialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        // Back on the dialog is caught on key up and routed to the activity's onBackPressed, which
        // leaves the screen and notifies the listener instead of only closing the dialog.
        passwordAlertdialog.setOnKeyListener((arg0, keyCode, event) -> {
            if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP) && (!event.isCanceled())) {
                onBackPressed();
                return true;
            }
            return false;
        });
        passwordAlertdialog.create();
        // Cancel abandons the link entirely: it notifies the listener and finishes the activity.
        mCancelButton.setOnClickListener(view -> {
            onBackPressCallback();
            finish();
        });

        // An empty password is rejected with a toast before any request; otherwise the dialog's
        // loader shows while validatePassword runs.
        mSetPasswordBtn.setOnClickListener(view -> {
            if (textInputLayout.getEditText() != null) {
                passwordText = textInputLayout.getEditText().getText().toString();
                if (passwordText.isEmpty()) {
                    Toasty.INSTANCE.show(R.string.wd_pdf_password_empty,Toast.LENGTH_LONG);
                    return;
                }
                showPasswordSimpleLoader();
                validatePassword(passwordText);
            }
        });
        // The dialog is not shown once the activity is finishing.
        if (!isFinishing()) {
            passwordAlertdialog.show();
        }
    }

    /**
     * Builds a connector from the link user data key JSON, then submits the password for linkId on
     * the io thread and returns the response headers. Success needs a Set-Cookie header whose
     * value starts with psk_; its first entry is appended to cookieWithPassword,
     * isPasswordValidated is set, and the link is fetched again with the longer cookie.
     */
    private void validatePassword(String enteredPassword) {
        getExternalShareConnector(1, mExternalShareBaseURL,linkUserData, new IExternalShareConnector() {
            @Override
            public void onExternalShareConnectorError(int requestCode, String error) {
                Logger.INSTANCE.print("-----Check ExternalShareActivity passwordValidate onExternalShareConnectorError Exception:"+requestCode, getClass().getSimpleName(), 1);
                showSomeThingWentWrong(15);
            }

            @Override
            public void onExternalShareConnectorSuccess(int requestCode, ZTeamDriveAPIConnector externalShareConnector, String externalShareApiKey) {
                Single.just(externalShareConnector)
                        .flatMap(new Function<ZTeamDriveAPIConnector, SingleSource<List<HeaderParam>>>() {
                            @Override
                            public SingleSource<List<HeaderParam>> apply(ZTeamDriveAPIConnector externalShareConnector) throws Exception {
                                List<HeaderParam> headerParamList = new ArrayList<HeaderParam>();
                                // The current cookie goes in the Cookie header and the password is
                                // sent as form data.
                                headerParamList.add(new HeaderParam("Cookie",cookieWithPassword));
                                Password password = new Password();
                                password.linkId = linkId;
                                password.password = enteredPassword;
                                return  Single.just( externalShareConnector.getPasswordStore().create(password, headerParamList, ZTeamDriveSDKConstants.ContentType.FORM_DATA).headers);
                            }
                        }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<List<HeaderParam>>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onSuccess(List<HeaderParam> headerParamList) {
                                String cookieVal = null;
                                // The last matching header wins. For a value psk_a=xyz; Path=/ the
                                // text up to and including the first semicolon, psk_a=xyz;, is
                                // kept. A value with no semicolon gives index -1 and an empty
                                // string, which is treated as a wrong password.
                                for (int i = 0; i < headerParamList.size(); i++) {
                                        if (headerParamList.get(i).getHeaderName().equalsIgnoreCase(getPSKKey) && headerParamList.get(i).getHeaderValue().startsWith("psk_")) {
                                            String headerValue = headerParamList.get(i).getHeaderValue();
                                            int index = headerValue.indexOf(";");
                                            cookieVal = headerParamList.get(i).getHeaderValue().substring(0, (index + 1));
                                            }
                                }
                                if (cookieVal != null && !cookieVal.isEmpty()){
                                    isPasswordValidated = true;
                                    cookieWithPassword += cookieVal;
                                    getExternalShareLinkObject(cookieWithPassword);
                                    Logger.INSTANCE.print("-----Check ExternalShareActivity passwordValidate Success cookieWithPassword:", getClass().getSimpleName(), 1);
                                }else {
                                    Logger.INSTANCE.print("-----Check ExternalShareActivity passwordValidate Success NULL:", getClass().getSimpleName(), 1);
                                    Toasty.INSTANCE.show(R.string.wd_wrong_password,Toast.LENGTH_LONG);
                                }
                            }
                            @Override
                            public void onError(Throwable e) {
                                mWrongPasswordCount = mWrongPasswordCount+1;
                                if (e instanceof SDKException && ((SDKException) e).getId().equalsIgnoreCase("R222")) {
                                    Logger.INSTANCE.print("-----Check ExternalShareActivity passwordValidate onError 2:"+ mWrongPasswordCount +":"+e.toString(), getClass().getSimpleName(), 1);
                                    hidePasswordSimpleLoader();
                                } else if (e instanceof SDKException && ((SDKException) e).getId().equalsIgnoreCase("F6003")) {
                                    Logger.INSTANCE.print("-----Check ExternalShareActivity passwordValidate onError 3:"+ mWrongPasswordCount +":"+e.toString(), getClass().getSimpleName(), 1);
                                    showPasswordAlert();
                                }else {
                                    Logger.INSTANCE.print("-----Check ExternalShareActivity passwordValidate onError 4:"+mWrongPasswordCount+":"+e.toString(), getClass().getSimpleName(), 1);
                                    showSomeThingWentWrong(15);
                                    return;
                                }
                                Toasty.INSTANCE.show(R.string.wd_wrong_password,Toast.LENGTH_LONG);
                            }
                        });
            }
        });
    }

    /**
     * Builds the user data form from a fresh view, restoring typed values from the fields kept for
     * saved state. Each of the Name, Phone and Email rows is shown or hidden from its bundle flag;
     * a missing key leaves the row as the layout defines it.
     */
    private void showUserdataAlert(Bundle passValue) {
        userDataDialogView = getLayoutInflater().inflate(R.layout.external_share_get_user_data, null, false);
        LinearLayout nameTextInputLayout = (LinearLayout) userDataDialogView.findViewById(R.id.external_share_name_layout);
        LinearLayout emailTextInputLayout = (LinearLayout) userDataDialogView.findViewById(R.id.external_share_email_layout);
        LinearLayout phoneTextInputLayout = (LinearLayout) userDataDialogView.findViewById(R.id.external_share_phone_number_layout);

        TextInputLayout userNameEditTextLayout = (TextInputLayout) userDataDialogView.findViewById(R.id.external_share_get_name);
        TextInputLayout mobileNoEditTextLayout = (TextInputLayout) userDataDialogView.findViewById(R.id.external_share_get_phone_number);
        TextInputLayout emailEditTextLayout = (TextInputLayout) userDataDialogView.findViewById(R.id.external_share_get_email);
        TextInputEditText userNameEditText = (TextInputEditText) userDataDialogView.findViewById(R.id.user_name_edit_text);
        TextInputEditText emailEditText = (TextInputEditText) userDataDialogView.findViewById(R.id.email_id_edit_text);
        TextInputEditText mobileNoEditText = (TextInputEditText) userDataDialogView.findViewById(R.id.mobile_no_edit_text);

        Button mSetUserDataBtn = (Button) userDataDialogView.findViewById(R.id.button_external_view);
        Button mCancelButton = (Button) userDataDialogView.findViewById(R.id.button_cancel_view);

        userNameEditText.setText(nameText);
        emailEditText.setText(emailText);
        mobileNoEditText.setText(phoneText);

        MdmUtilsKt.disableSelection(userNameEditText);
        MdmUtilsKt.disableSelection(emailEditText);
        MdmUtilsKt.disableSelection(mobileNoEditText);

        userNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                nameText = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        emailEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                emailText = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mobileNoEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                phoneText = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        userDataSimpleLoader = (ProgressBar) userDataDialogView.findViewById(R.id.user_data_layout_loader_view);
        userDataSimpleLoader.getIndeterminateDrawable().setTint(getResources().getColor(R.color.wd_color_fab_green));

        if (passValue.containsKey("Name")) {
            if (passValue.getBoolean("Name")) {
                userNameEditTextLayout.setVisibility(View.VISIBLE);
                nameTextInputLayout.setVisibility(View.VISIBLE);
            } else {
                userNameEditTextLayout.setVisibility(View.GONE);
                nameTextInputLayout.setVisibility(View.GONE);
            }
        }
        if (passValue.containsKey("Phone")) {
            if (passValue.getBoolean("Phone")) {
                mobileNoEditTextLayout.setVisibility(View.VISIBLE);
                phoneTextInputLayout.setVisibility(View.VISIBLE);
                // Enter on an empty phone field is consumed with a toast; every other key passes
                // through to the field.
                mobileNoEditText.setOnKeyListener((v, keyCode, event) -> {
                    String mobileNo = mobileNoEditText.getText().toString().trim();
                    Logger.INSTANCE.print("-----Check ExternalShareActivity mobileNoEditTXT:"+keyCode+":"+mobileNo, getClass().getSimpleName(), 1);
                    if (mobileNo.isEmpty() && event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                        Toasty.INSTANCE.show(R.string.wd_user_mobile_cannot_empty,Toast.LENGTH_LONG);
                        return true;
                    } else {
                        return false;
                    }
                });
            } else {
                mobileNoEditTextLayout.setVisibility(View.GONE);
                phoneTextInputLayout.setVisibility(View.GONE);
            }
        }
        if (passValue.containsKey("Email")) {
            if (passValue.getBoolean("Email")) {
                emailEditTextLayout.setVisibility(View.VISIBLE);
                emailTextInputLayout.setVisibility(View.VISIBLE);
                // Enter on a non-empty email is always consumed, with a toast only when
                // isValidEmailId rejects it; Enter on an empty email passes through.
                emailEditText.setOnKeyListener((v, keyCode, event) -> {
                    String email = emailEditText.getText().toString().trim();
                    Logger.INSTANCE.print("-----Check ExternalShareActivity emailTextInputLayout:"+keyCode+":"+email, getClass().getSimpleName(), 1);
                    if (!email.isEmpty() && event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                        if (!AppSnippet.INSTANCE.isValidEmailId(email)) {
                            Toasty.INSTANCE.show(R.string.wd_valid_email,Toast.LENGTH_LONG);
                        }
                        return true;
                    }
                    return false;
                });
            } else {
                emailEditTextLayout.setVisibility(View.GONE);
                emailTextInputLayout.setVisibility(View.GONE);
            }
        }
        // Skipped once the activity is destroyed. The dialog is not cancelable, so it closes only
        // through the cancel button, the back key or a submit.
        if (!isDestroyed()) {
            userDataAlertDialog.setContentView(userDataDialogView);
            userDataAlertDialog.setCancelable(false);
            userDataAlertDialog.setOnKeyListener((arg0, keyCode, event) -> {
                if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP) && (!event.isCanceled())) {
                    onBackPressed();
                    return true;
                }
                return false;
            });

            if (userDataAlertDialog.getWindow() != null) {
                userDataAlertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            }

            userDataAlertDialog.create();
            mCancelButton.setOnClickListener(view -> {
                onBackPressCallback();
                finish();
            });
            // Checks only visible rows, in the order name, phone, email, trimming each value and
            // stopping at the first empty or invalid one so nothing is sent. When all pass,
            // validateUserData starts asynchronously and both dialogs are dismissed.
            mSetUserDataBtn.setOnClickListener(view -> {
                HashMap<String, String> valuesHashMap = new HashMap<String, String>();
                if (userNameEditTextLayout != null && userNameEditTextLayout.getEditText() != null && userNameEditTextLayout.getVisibility() == View.VISIBLE) {
                    nameText = userNameEditTextLayout.getEditText().getText().toString().trim();
                    if (nameText.isEmpty()) {
                        KeyBoardUtil.INSTANCE.hideSoftKeyboard(ExternalShareActivity.this,userDataDialogView);
                        Toasty.INSTANCE.show(R.string.wd_user_name_cannot_empty,Toast.LENGTH_LONG);
                        return;
                    }
                    valuesHashMap.put("Name",nameText);
                }
                if (mobileNoEditTextLayout != null && mobileNoEditTextLayout.getEditText() != null && mobileNoEditTextLayout.getVisibility() == View.VISIBLE) {
                    phoneText = mobileNoEditTextLayout.getEditText().getText().toString().trim();
                    if (phoneText.isEmpty()) {
                        KeyBoardUtil.INSTANCE.hideSoftKeyboard(ExternalShareActivity.this,userDataDialogView);
                        Toasty.INSTANCE.show(R.string.wd_user_mobile_cannot_empty,Toast.LENGTH_LONG);
                        return;
                    }
                    valuesHashMap.put("Phone",phoneText);
                }
                if (emailEditTextLayout != null && emailEditTextLayout.getEditText() != null && emailEditTextLayout.getVisibility() == View.VISIBLE) {
                    emailText = emailEditTextLayout.getEditText().getText().toString().trim();
                    if (emailText.isEmpty()) {
                        Toasty.INSTANCE.show(R.string.wd_email_cannot_empty,Toast.LENGTH_LONG);
                        return;
                    }
                    if (!AppSnippet.INSTANCE.isValidEmailId(emailText)) {
                        Toasty.INSTANCE.show(R.string.wd_valid_email,Toast.LENGTH_LONG);
                        return;
                    }
                    valuesHashMap.put("Email",emailText);
                }
                showUserDataSimpleLoader();
                validateUserData(valuesHashMap);
                userDataAlertDialog.dismiss();
                passwordAlertdialog.dismiss();
            });
            if (!isFinishing()) {
                userDataAlertDialog.show();
            }
        }
    }

    /**
     * Submits the entered values as a registration for linkId with the current cookie, on the io
     * thread. Only keys present in the map are sent, and the name is also stored in nameUserData
     * for callExternalFile. On success a data-entry entry is appended to the cookie and the link
     * is fetched again, which can still raise a password or user data prompt.
     */
    private void validateUserData(HashMap<String, String> valuesHashMap) {
        getExternalShareConnector(1, mExternalShareBaseURL,linkUserData,new IExternalShareConnector() {
            @Override
            public void onExternalShareConnectorError(int requestCode, String error) {
                Logger.INSTANCE.print("-----Check ExternalShareActivity onExternalShareConnectorError:"+requestCode+":"+error, getClass().getSimpleName(), 1);
                showSomeThingWentWrong(14);
            }

            @Override
            public void onExternalShareConnectorSuccess(int requestCode, ZTeamDriveAPIConnector externalShareConnector, String externalShareApiKey) {
                Single.just(externalShareConnector)
                        .flatMap(new Function<ZTeamDriveAPIConnector, SingleSource<Register>>() {
                            @Override
                            public SingleSource<Register> apply(ZTeamDriveAPIConnector externalShareConnector) throws Exception {
                                List<HeaderParam> headerParamList = new ArrayList<HeaderParam>();
                                headerParamList.add(new HeaderParam("Cookie",cookieWithPassword));
                                Map<String ,Object> dataMap = new HashMap<>();
                                Register register = new Register();
                                if (valuesHashMap != null) {
                                    if (valuesHashMap.containsKey("Phone")) {
                                        dataMap.put("Phone", valuesHashMap.get("Phone"));
                                    }
                                    if (valuesHashMap.containsKey("Email")) {
                                        dataMap.put("Email", valuesHashMap.get("Email"));
                                    }
                                    if (valuesHashMap.containsKey("Name")) {
                                        nameUserData = valuesHashMap.get("Name");
                                        dataMap.put("Name", valuesHashMap.get("Name"));
                                    }
                                }
                                register.linkId = linkId;
                                register.dataEntry = dataMap;
                                Register mRegisterObject = externalShareConnector.getRegisterStore().create(register, headerParamList).response;
                                return Single.just( mRegisterObject);
                            }
                        }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<Register>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onSuccess(Register register) {
                                Logger.INSTANCE.print("-----Check ExternalShareActivity validateUserData onSuccess-------", getClass().getSimpleName(), 1);
                                // A registerId of ab-cd appends dataentry_ab_cd=data_entered; with
                                // hyphens turned into underscores.
                                cookieWithPassword += dataEntry + "_" + register.registerId.replace("-","_") + "=" + data_entered + ";";
                                getExternalShareLinkObject(cookieWithPassword);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failed registration closes the dialogs through the error view
                                // rather than reopening the form.
                                showSomeThingWentWrong(13);
                                Logger.INSTANCE.print("-----Check ExternalShareActivity validateUserData Exception:"+e, getClass().getSimpleName(), 1);
                            }
                        });
            }
        });
    }

    /**
     * Turns the key JSON into cookie text and forwards it to getExternalShareConnectorWithCookie.
     * For {"k":"v","m":"w"} the cookie is k=v;m=w; in key iteration order, and externalShareApiKey
     * becomes v, the first value. An empty object leaves the builder null, which the next method
     * rejects as an empty cookie. Invalid JSON reports the error callback and stops. An empty url
     * falls back to a fixed default host.
     */
    @SuppressLint("StaticFieldLeak")
    public synchronized void getExternalShareConnector(int callCode, String url,String apiKey, IExternalShareConnector ExternalShareConnector) {
        StringBuilder cookieWithApiKey = null;
        try {
            JSONObject jsonobject = new JSONObject(apiKey);
            Iterator<String> iterator = jsonobject.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                String value = jsonobject.getString(key);
                if (cookieWithApiKey == null) {
                    cookieWithApiKey = new StringBuilder();
                    externalShareApiKey = value;
                }
                cookieWithApiKey.append(key).append("=").append(value).append(";");
            }
        } catch (JSONException je) {
            Logger.INSTANCE.print("getExternalShareConnector throws", je, getClass().getSimpleName());
            ExternalShareConnector.onExternalShareConnectorError(callCode, je.toString());
            return;
        }
        getExternalShareConnectorWithCookie(TextUtils.isEmpty(url) ? "https://meldalor.zohopublic.com" : url, callCode,cookieWithApiKey == null ? null : cookieWithApiKey.toString(),ExternalShareConnector);
    }
    
    /**
     * Builds a connector for the base URL and cookie and calls the listener synchronously on the
     * calling thread. An empty cookie or a null connector is thrown as NullPointerException, and
     * any exception, including one thrown inside the success callback, is caught and reported
     * through the error callback with the same request code.
     */
    @SuppressLint("StaticFieldLeak")
    public synchronized void getExternalShareConnectorWithCookie(String baseUrl, int requestCode, String cookie, IExternalShareConnector externalShareConnector) {
        try {
            if(TextUtils.isEmpty(cookie)) throw new NullPointerException("Cookie is Empty");
            ZTeamDriveAPIConnector certificateExternalShareConnector = new GetSDKConnector().getMeldaLorExternalConnector(baseUrl,cookie);
            if (certificateExternalShareConnector == null) throw new NullPointerException("ZTeamDriveAPIConnector is Null");
            externalShareConnector.onExternalShareConnectorSuccess(requestCode, certificateExternalShareConnector, externalShareApiKey);
        } catch (Exception je) {
            Logger.INSTANCE.print("getExternalShareConnectorWithCookie throws", je, getClass().getSimpleName());
            externalShareConnector.onExternalShareConnectorError(requestCode, je.toString());
        }
    }

    @Override
    public void onRxDisposable(Disposable disposable) {
    }

    @Override
    public void onClick(View v) {
        // The upload button's click is only logged.
        if(v.getId() == R.id.external_share_upload) {
            Logger.INSTANCE.print("-----Check ExternalShareActivity onClick external_share_upload------", getClass().getSimpleName(),1);
        }
    }

    @Override
    public void onSuccessAPIObjectList(List Object, Object response, String message, boolean success, int requestCode) {
    }

    @Override
    public void onSuccessAPIBoolean(boolean success, Object response, String message, int requestCode) {
        Logger.INSTANCE.print("-----Check ExternalShareActivity onSuccessAPIBoolean:"+requestCode, getClass().getSimpleName(), 1);
    }

    @Override
    public void onSuccessAPIObject(Object Object, boolean success, int requestCode) {
        // Only request code 72 is handled: it clears the running flag and passes the current file
        // and cookie to handleDocument.
        if (requestCode == 72) {
            mIsApiRunning = false;
            handleDocument(mFilesObject, cookieWithPassword);
        }
    }

    @Override
    public void onApiException(Throwable error, int requestCode) {
        Logger.INSTANCE.print("-----Check ExternalShareActivity onApiException:"+requestCode, getClass().getSimpleName(), 1);
    }

    @Override
    public void onSDKException(Throwable error, String errorString, int requestCode) {
        Logger.INSTANCE.print("-----Check ExternalShareActivity onSDKException:"+requestCode, getClass().getSimpleName(), 1);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first grant result decides. For request 1400 a grant lists a folder's children
        // or opens a file through handleDocument; a denial toasts and finishes. Other request
        // codes go straight to super.
        if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
            switch (requestCode) {
                case 1400:
                    if (mFilesObject.getIsFolder()) {
                        showSimpleLoader();
                        resetRecyclerView(mFilesObject);
                        getFilesList(mFilesObject);
                    } else {
                        handleDocument(mFilesObject, cookieWithPassword);
                    }
                    break;
            }
        } else {
            Logger.INSTANCE.print("----Check FolderTabFragment onListSelection permission not granted-------", getClass().getSimpleName(), 1);
            switch (requestCode) {
                case 1400:
                    Toasty.INSTANCE.show(R.string.wd_storage_deny_permission_msg,Toast.LENGTH_SHORT);
                    finish();
                    break;
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Makes the given folder the current file and resets the offset before a fresh listing.
     */
    public void resetRecyclerView(Files mFilesObject) {
        this.mFilesObject = mFilesObject;
        currentOffset = 0;
        clearAdapterListValues();
    }

    private void clearAdapterListValues() {
    }

    /**
     * Lists the folder's children with a single request and caches them. An empty list shows the
     * empty view; a full page of 50 starts getPaginationFilesList at offset 50 for the rest. A
     * connector error shows the error view, while a failed request only clears the running flag
     * and logs.
     */
    private void getFilesList(final Files mFilesObject) {
        getExternalShareConnectorWithCookie(mExternalShareBaseURL, 1,cookieWithPassword, new IExternalShareConnector() {
            @Override
            public void onExternalShareConnectorError(int requestCode, String error) {
                Logger.INSTANCE.print("-----Check ExternalShareActivity getFilesList onExternalShareConnectorError:"+requestCode, getClass().getSimpleName(), 1);
                showSomeThingWentWrong(17);
            }

            @Override
            public void onExternalShareConnectorSuccess(int requestCode, ZTeamDriveAPIConnector externalShareConnector, String externalShareApiKey) {
                if(externalShareConnector != null) {
                    Single.just(externalShareConnector)
                            .flatMap(new Function<ZTeamDriveAPIConnector, SingleSource<List<Files>>>() {
                                @Override
                                public SingleSource<List<Files>> apply(ZTeamDriveAPIConnector externalShareConnector) throws Exception {
                                    // The folder's resource id selects the file store, and the
                                    // files collection is read without paging criteria.
                                    return  Single.just( (List) externalShareConnector.getFileStore(mFilesObject.getResourceId()).findAll("files").response);
                                }
                            }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SingleObserver<List<Files>>() {

                                @Override
                                public void onSubscribe(Disposable d) {
                                    mIsApiRunning = true;
                                }

                                @Override
                                public void onSuccess(List<Files> filesList) {
                                    mIsApiRunning = false;
                                    Logger.INSTANCE.print("-----Check ExternalShareActivity getFilesList onSuccess: filesListSize="+filesList.size(), getClass().getSimpleName(), 1);
                                    currentFolderID = mFilesObject.getResourceId();
                                    // Reads capabilities from the activity field, which
                                    // resetRecyclerView set to this same folder before the call;
                                    // the button shows only when canUploadFiles is exactly TRUE.
                                    mExternalShareUploadFAB.setVisibility(ExternalShareActivity.this.mFilesObject.getCapabilities() != null && Boolean.TRUE.equals(ExternalShareActivity.this.mFilesObject.getCapabilities().getCanUploadFiles())? View.VISIBLE: View.GONE);

                                    if (filesList.size() > 0) {
                                        DbHandler.INSTANCE.insertFilesList(filesList);
                                        showRecyclerView();
                                        // Exactly 50 counts as a full page that may have more
                                        // after it.
                                        if (filesList.size() == 50) {
                                            getPaginationFilesList(mFilesObject, 50);
                                        }
                                    } else {
                                        showNoFilesLoader();
                                    }
                                }

                                @Override
                                public void onError(Throwable throwable) {
                                    mIsApiRunning = false;
                                    Logger.INSTANCE.print("-----Check ExternalShareActivity getFilesList onError: "+throwable, getClass().getSimpleName(), 1);
                                }
                            });
                } else {
                    showSomeThingWentWrong(16);
                }
            }
        });
    }

    /**
     * Fetches pages of 50 children from offset pageCount and caches each. A full page requests the
     * next at pageCount + 50, so a folder of 120 children is read as 50 by getFilesList, 50 at
     * offset 50, then 20 at offset 100, which stops. An SDK error shows its title in a toast; a
     * connector error is only logged.
     */
    private void getPaginationFilesList(Files mFilesObject, int pageCount) {
        if (mFilesObject == null ) {
            Logger.INSTANCE.print("-----Check ExternalShareActivity getPaginationFilesList File Object Null-----", getClass().getSimpleName(), 1);
            return;
        }
        getExternalShareConnectorWithCookie(mExternalShareBaseURL, 1, cookieWithPassword,new IExternalShareConnector() {
            @Override
            public void onExternalShareConnectorError(int requestCode, String error) {
                Logger.INSTANCE.print("-----Check ExternalShareActivity getPaginationFilesList onExternalShareConnectorError:" + requestCode+":" + error, getClass().getSimpleName(), 1);
            }

            @Override
            public void onExternalShareConnectorSuccess(int requestCode, ZTeamDriveAPIConnector externalShareConnector, String externalShareApiKey){
                Single.just(mFilesObject)
                        .flatMap( (Function<Files, SingleSource<List<Files>>>)   fileObject -> {
                            QueryCriteria criteria = new QueryCriteria();
                            // The offset counts items, not pages: 50 skips the first page.
                            criteria.setOffset(pageCount);
                            criteria.setLimit(50);
                            return Single.just( (List) externalShareConnector.getStore(fileObject).findAll("files",criteria).response);
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<List<Files>>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onSuccess(List<Files> filesList) {
                                DbHandler.INSTANCE.insertFilesList(filesList);
                                if (filesList.size() == 50) {
                                    Logger.INSTANCE.print("-----Check ExternalShareActivity getPaginationFilesList Size Reload:"+ filesList.size()+":"+pageCount, getClass().getSimpleName(), 1);
                                    getPaginationFilesList(mFilesObject, pageCount + 50);
                                } else {
                                    Logger.INSTANCE.print("-----Check ExternalShareActivity getPaginationFilesList Size:"+ filesList.size()+":"+pageCount, getClass().getSimpleName(), 1);
                                }
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                if(throwable instanceof SDKException) {
                                    Logger.INSTANCE.print("-----Check ExternalShareActivity getPaginationFilesList onError SDKException:"+((SDKException)throwable).getTitle(), getClass().getSimpleName(), 1);
                                    Toasty.INSTANCE.show(((SDKException)throwable).getTitle(),Toast.LENGTH_LONG);
                                }else{
                                    Logger.INSTANCE.print("-----Check ExternalShareActivity getPaginationFilesList onError:"+throwable.toString(), getClass().getSimpleName(), 1);
                                }
                            }
                        });
            }
        });
    }

    /**
     * Returns early without a file or resource id. It sets the file's download URL from the domain
     * and resource id, then fills a bundle by type, reading type and extension from mFilesObject.
     * Document, sheet and presentation types and developer files carry preview URL, original URL,
     * cookie and file, with is_zoho_file_type false only for developer files; the first matching
     * check decides. The fallback carries just URL and cookie and finishes the activity when the
     * item originally shared was a file, not a folder.
     */
    private void handleDocument(final Files fileObject, final String cookieWithPassword) {
        if (fileObject == null) return;
        if (fileObject.getResourceId() == null) return;

        Bundle bundle = new Bundle();
        bundle.putString("external_share_base_url", mExternalShareBaseURL);
        bundle.putString("external_share_base_domain", mTopLevelDomain);
        String fileFormat = mFilesObject.getExtn();
        String fileType = mFilesObject.getType();
        fileObject.setDownloadUrl(MeldaLorURL.INSTANCE.getExternalShareDownloadURL(mTopLevelDomain, fileObject.getResourceId()));
        // A docs type counts here only when its extension is known and is not txt.
        if (fileType.equalsIgnoreCase("zw") || fileType.equalsIgnoreCase("docx") ||   fileType.equalsIgnoreCase("doc") ||   fileType.equalsIgnoreCase("writer") ||
                (fileType.equalsIgnoreCase("docs") && fileFormat != null && !fileFormat.equalsIgnoreCase("txt"))) {
            Logger.INSTANCE.print("-----Check ExternalShareActivity handleDocument Writer:"+fileObject.getResourceId()+":"+fileObject.getParentId()+":"+fileObject.getType()+":"+fileObject.getExtn(), getClass().getSimpleName(), 1);
            bundle.putString("external_share_preview_url", expandedUrl);
            bundle.putString("external_share_shorten_url", mOriginalExternalShareUrl);
            bundle.putString("external_share_cookie", cookieWithPassword);
            bundle.putSerializable("files_object", fileObject);
            bundle.putBoolean("is_zoho_file_type", true);
            hideSimpleLoader();
        } else if (fileType.equalsIgnoreCase("zohosheet") || fileType.equalsIgnoreCase("sheet") || fileType.equalsIgnoreCase("spreadsheets") ||
                fileType.equalsIgnoreCase("spreadsheet") || fileType.equalsIgnoreCase("xls") || fileType.equalsIgnoreCase("sxc")) {
            Logger.INSTANCE.print("-----Check ExternalShareActivity handleDocument Sheet:"+fileObject.getResourceId()+":"+fileObject.getParentId()+":"+fileObject.getType()+":"+fileObject.getExtn(), getClass().getSimpleName(), 1);
            bundle.putString("external_share_preview_url", expandedUrl);
            bundle.putString("external_share_shorten_url", mOriginalExternalShareUrl);
            bundle.putString("external_share_cookie", cookieWithPassword);
            bundle.putSerializable("files_object", fileObject);
            bundle.putBoolean("is_zoho_file_type", true);
            hideSimpleLoader();
        } else if (fileType.equalsIgnoreCase("zohoshow") || fileType.equalsIgnoreCase("show") || fileType.equalsIgnoreCase("presentation") ||
                (fileFormat != null && fileFormat.equalsIgnoreCase("ppt")) || (fileFormat != null && fileType.equalsIgnoreCase("ppt")) ||
                (fileFormat != null && fileFormat.equalsIgnoreCase("pptx")) || (fileFormat != null && fileType.equalsIgnoreCase("pptx"))) {
            Logger.INSTANCE.print("-----Check ExternalShareActivity handleDocument Show:"+fileObject.getResourceId()+":"+fileObject.getParentId()+":"+fileObject.getType()+":"+fileObject.getExtn(), getClass().getSimpleName(), 1);
            bundle.putString("external_share_preview_url", expandedUrl);
            bundle.putString("external_share_shorten_url", mOriginalExternalShareUrl);
            bundle.putString("external_share_cookie", cookieWithPassword);
            bundle.putSerializable("files_object", fileObject);
            bundle.putBoolean("is_zoho_file_type", true);
            hideSimpleLoader();
        } else if (fileFormat != null && !fileFormat.isEmpty() && FileExtensionUtils.INSTANCE.isDeveloperFiles(fileFormat)) {
            Logger.INSTANCE.print("-----Check ExternalShareActivity handleDocument Developer File:"+fileObject.getResourceId()+":"+fileObject.getParentId()+":"+fileObject.getType()+":"+fileObject.getExtn(), getClass().getSimpleName(), 1);
            bundle.putString("external_share_preview_url", expandedUrl);
            bundle.putString("external_share_shorten_url", mOriginalExternalShareUrl);
            bundle.putString("external_share_cookie", cookieWithPassword);
            bundle.putSerializable("files_object", fileObject);
            bundle.putBoolean("is_zoho_file_type", false);
            hideSimpleLoader();
        } else {
            Logger.INSTANCE.print("-----Check ExternalShareActivity handleDocument Viewer:"+fileObject.getResourceId()+":"+fileObject.getParentId()+":"+fileObject.getType()+":"+fileObject.getExtn(), getClass().getSimpleName(), 1);
            bundle.putString("external_share_shorten_url", mOriginalExternalShareUrl);
            bundle.putString("external_share_cookie", cookieWithPassword);
            if(mOriginalFile!=null && !mOriginalFile.getIsFolder()) {
                finish();
            }
            hideSimpleLoader();
        }
    }

    /**
     * Shows the loader and hides both state views, without adding any custom loader view.
     */
    private void showSimpleLoaderOnly() {
        if (simpleLoader != null) {
            runOnUiThread(() -> {
                noFilesLoader.setVisibility(View.GONE);
                simpleLoader.setVisibility(View.VISIBLE);
                mUnauthorisedAnimationView.setVisibility(View.GONE);
            });
        }
    }

    /**
     * When CoreModule supplies a custom loader view it is centred in the loader container in place
     * of the default animation; otherwise the default loader is shown through runOnUiThread. The
     * custom path touches views directly, so it must be called on the main thread, as onCreate
     * does.
     */
    private void showSimpleLoader() {
        View lottieLoader = CoreModule.INSTANCE.getLoaderView();
        if (lottieLoader != null) {
            RelativeLayout.LayoutParams layout_params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layout_params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            if (simpleLoader != null) {
                simpleLoader.addView(lottieLoader, layout_params);
                simpleLoader.setVisibility(View.VISIBLE);
                defaultLoaderView.setVisibility(View.GONE);
                noFilesLoader.setVisibility(View.GONE);
                mUnauthorisedAnimationView.setVisibility(View.GONE);
            }
        } else if (simpleLoader != null) {
            runOnUiThread(() -> {
                noFilesLoader.setVisibility(View.GONE);
                simpleLoader.setVisibility(View.VISIBLE);
                mUnauthorisedAnimationView.setVisibility(View.GONE);
            });
        }
    }

    /**
     * Hides the loader and both state views; each document branch in handleDocument ends here.
     */
    private void hideSimpleLoader() {
        if (simpleLoader != null) {
            runOnUiThread(() -> {
                noFilesLoader.setVisibility(View.GONE);
                simpleLoader.setVisibility(View.GONE);
                mUnauthorisedAnimationView.setVisibility(View.GONE);
            });
        }
    }

    /**
     * Shows the empty view with whatever message it holds; showLinkExpired and
     * showDownloadNotSupportedLink reuse the same view with their own text.
     */
    private void showNoFilesLoader() {
        if (simpleLoader != null) {
            runOnUiThread(() -> {
                noFilesLoader.setVisibility(View.VISIBLE);
                simpleLoader.setVisibility(View.GONE);
                mUnauthorisedAnimationView.setVisibility(View.GONE);
            });
        }
    }

    /**
     * Hides every state view so that listed content is visible.
     */
    private void showRecyclerView() {
        if (simpleLoader != null) {
            runOnUiThread(() -> {
                noFilesLoader.setVisibility(View.GONE);
                simpleLoader.setVisibility(View.GONE);
                mUnauthorisedAnimationView.setVisibility(View.GONE);
            });
        }
    }

    /**
     * The dialog loaders are null until their dialog has been built, hence these checks.
     */
    private void showPasswordSimpleLoader() {
        if (passwordSimpleLoader != null) {
            runOnUiThread(() -> {
                passwordSimpleLoader.setVisibility(View.VISIBLE);
            });
        }
    }

    private void showUserDataSimpleLoader() {
        if (userDataSimpleLoader != null) {
            runOnUiThread(() -> {
                userDataSimpleLoader.setVisibility(View.VISIBLE); });
        }
    }

    private void hidePasswordSimpleLoader() {
        if (passwordSimpleLoader != null) {
            runOnUiThread(() -> {
                passwordSimpleLoader.setVisibility(View.GONE);
            });
        }
    }

    private void hideUserDataSimpleLoader() {
        if (userDataSimpleLoader != null) {
            runOnUiThread(() -> {
                userDataSimpleLoader.setVisibility(View.GONE);
            });
        }
    }

    /**
     * Callable from background callbacks because all view work is posted to the UI thread. It
     * closes both dialogs, hides their loaders and shows the empty view; the number is only
     * written to the log.
     */
    private void showSomeThingWentWrong(int from) {
        Logger.INSTANCE.print("-----Check ExternalShareActivity showSomeThingWentWrong from:"+from, getClass().getSimpleName(), 1);
        runOnUiThread(() -> {
            passwordAlertdialog.dismiss();
            userDataAlertDialog.dismiss();
            hidePasswordSimpleLoader();
            hideUserDataSimpleLoader();
            showNoFilesLoader();
        });
    }

    /**
     * Adds the fragment over the container and onto the back stack under its class name, only
     * while the activity is neither finishing nor destroyed.
     */
    private void launchFragment(Bundle bundle, Fragment fragment) {
        if (!isFinishing() && !isDestroyed()) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            fragment.setArguments(bundle);
            transaction.add(R.id.fragment_container, fragment);
            transaction.addToBackStack(fragment.getClass().getSimpleName());
            transaction.commit();
        }
    }

    /**
     * Tells the global listener, when one is set, that the user left; called from cancel,
     * navigation and back, and after a successful hand-off.
     */
    private void onBackPressCallback() {
        if(FeaturesModule.INSTANCE.getMExternalShareListener() != null) {
            FeaturesModule.INSTANCE.getMExternalShareListener().onBackPressCalled();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("key_password", passwordText);
        outState.putString("key_name", nameText);
        outState.putString("key_email", emailText);
        outState.putString("key_phone", phoneText);
        outState.putString("key_cookie_with_password", cookieWithPassword);
        outState.putBoolean("key_pwd_is_validated", isPasswordValidated);
        outState.putString("key_external_share_url", mExternalShareBaseURL);
        outState.putString("key_link_id", linkId);
        outState.putString("key_api_key", externalShareApiKey);
        outState.putString("key_link_user_data", linkUserData);
        outState.putString("key_top_level_domain", mTopLevelDomain);
        outState.putString("key_user_id", userId);
        outState.putString("key_user_name", userName);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        passwordAlertdialog.dismiss();
        userDataAlertDialog.dismiss();
    }
}
