/*
 * Runs a screen that creates a new external share link for a file or folder, or edits an existing
 * one. onViewCreated reads the fragment arguments and binds the switches and text views. It
 * prefills them from a passed Link when the request type is 9996, fetches the file object, and
 * attaches listeners only after that prefill. Switches, the password dialog, the date picker, the
 * user-data dialog and the role popup write into shared fields (roleId, dateStr, pswStr,
 * fieldList) and adjust the share menu item. Saving gets an OAuth token and calls FilesApiFetch to
 * create or update the link. Results come back through the IWDApiResponseListener callbacks, keyed
 * by request code, and are passed on to the OnExternalLinkCreateListener the host registers.
 */
package com.zoho.work.drive.kit.features.module.share;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.zoho.teamdrive.sdk.client.ZTeamDriveAPIConnector;
import com.zoho.teamdrive.sdk.constants.ZTeamDriveSDKConstants;
import com.zoho.teamdrive.sdk.model.Files;
import com.zoho.teamdrive.sdk.model.Link;
import com.zoho.teamdrive.sdk.model.Password;
import com.zoho.teamdrive.sdk.model.Team;
import com.zoho.teamdrive.sdk.util.Field;
import com.zoho.work.drive.kit.core.AppSnippet;
import com.zoho.work.drive.kit.core.CoreModule;
import com.zoho.work.drive.kit.core.apis.FilesApiFetch;
import com.zoho.work.drive.kit.core.apis.GetSDKConnector;
import com.zoho.work.drive.kit.core.data.db.DbHandler;
import com.zoho.work.drive.kit.core.helper.ApiSdkHelper;
import com.zoho.work.drive.kit.core.interfaces.IWDApiResponseListener;
import com.zoho.work.drive.kit.core.utils.DisplayUtils;
import com.zoho.work.drive.kit.core.utils.DocsUtil;
import com.zoho.work.drive.kit.core.utils.filters.InputExcludeFilter;
import com.zoho.work.drive.kit.core.utils.KeyBoardUtil;
import com.zoho.work.drive.kit.core.utils.Logger;
import com.zoho.work.drive.kit.core.utils.MdmUtilsKt;
import com.zoho.work.drive.kit.core.utils.NetworkUtil;
import com.zoho.work.drive.kit.core.utils.Toasty;
import com.zoho.work.drive.kit.features.R;
import com.zoho.work.drive.kit.core.base.base.BaseFragment;
import com.zoho.work.drive.kit.features.fragments.DatePickerFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import com.google.android.material.color.MaterialColors;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Dispatchers;


import io.reactivex.disposables.Disposable;

/**
 * The fragment is its own click, switch and API-response listener, so every UI event and every
 * network result runs through this one instance and reads and writes the same fields.
 */
public class ShareLinkFragment extends BaseFragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, IWDApiResponseListener {
    /**
     * Host callback. onCreateLink and onUpdateLink fire after a successful create or update
     * response. onCancelLink fires on back presses, toolbar navigation, an SDK exception with a
     * code, and create or update API failures.
     */
    public interface OnExternalLinkCreateListener {
        void onCreateLink(Link link);
        void onUpdateLink(Link link);
        void onCancelLink();
    }

    /**
     * Implemented inline in onCheckedChanged and handed to DatePickerFragment; it receives both
     * the display text of the picked date and the Date itself, which is formatted separately for
     * the API.
     */
    public interface DateSelectionInterface {
        void onDateCancel();
        void onDateSelection(String date, Date dateInMills);
    }

    /**
     * Captured in onViewCreated and used afterwards for inflaters, popups, keyboard hiding and, in
     * setFileRoleID, for resources.
     */
    private Activity activity;

    /**
     * Container for the progress overlay; showLoader may insert the core module's own loader view
     * into it, hiding the default animation view.
     */
    private RelativeLayout mLoader;
    private LottieAnimationView defaultLoaderView;
    private AppCompatEditText mExternalShareNameEditTxt;
    private MenuItem shareMenuItem;
    /**
     * All four report to onCheckedChanged, but only once onViewCreated has attached the listener
     * after the prefill; downLoadSwitch starts checked.
     */
    private SwitchCompat downLoadSwitch, pswSwitch, expirySwitch, requestUserDataSwitch;
    private PopupWindow rolePopup;
    /**
     * Read from "linkRequestType". 9995 makes the save action build a new link; any other value
     * takes the update path, and 9996 also triggers the prefill from "externalLink".
     */
    private int requestType;
    /**
     * Set only when requestType is 9996 and the arguments carry "externalLink"; the update path
     * changes this object in place and sends it.
     */
    private Link existingLink;
    /**
     * Mirrored from the switch callbacks; requestUserData is copied into a new link on save, while
     * download and password state are read straight from the switches at save time.
     */
    private boolean requestUserData = false, allowDownload = false, isPasswordProtected = false;
    /**
     * Starts at -1 and is filled from an existing link or normalized by setFileRoleID; only
     * positive values are sent to the API.
     */
    private int roleId = -1;
    /**
     * Set by any choice in the role popup; it makes isEnable report a change even when nothing
     * else differs.
     */
    private boolean isRoleIDChanged;
    /**
     * Raw list of Field objects rebuilt on every checkbox change in the user-data dialog; it is
     * attached to a new link only when requestUserData is true.
     */
    private ArrayList fieldList;
    private MaterialTextView userDataTxt, dateTxt, pswTxt, linkPermissionBtn, linkPermissionEditBtn;
    /**
     * Expiry in yyyy-MM-dd form for the API, or null when no expiry is chosen.
     */
    private String dateStr;
    /**
     * pswStr holds a password accepted by the dialog (three or more characters); existingPsw holds
     * the current password fetched with request code 9990 and is used to detect edits.
     */
    private String pswStr, existingPsw;
    /**
     * Comma-joined labels picked in the user-data dialog, pending confirmation with OK; null or
     * empty means nothing was picked.
     */
    public String newUserDataStr;
    /**
     * Comma-joined field names of an existing link's input fields, shown in userDataTxt.
     */
    private String userDataStr;
    /**
     * Non-null only when the current team has link start characters; the existing link name is
     * prefilled only in that case.
     */
    private String linkStartChar = null;

    private OnExternalLinkCreateListener onExternalLinkCreateListener;
    /**
     * Taken from the "user_zuid" argument, or the signed-in user's id when the key is absent, and
     * passed to every token request.
     */
    private String zuid = null;
    private String mFileId;
    private String mFileName;
    private Files mFilesObject;
    /**
     * Created in onViewCreated; it turns an OAuth token into the API connector each request needs.
     */
    private GetSDKConnector mSDKConnector = null;
    /**
     * Last link reported through onCreateLink; a later create result with the same name, ignoring
     * case, is not reported again.
     */
    Link createExternalShareLink = null;

    public ShareLinkFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without this, onCreateOptionsMenu never runs and shareMenuItem stays null, so the save
        // action and every alpha update are skipped.
        setHasOptionsMenu(true);
        View rootView = inflater.inflate(R.layout.wd_share_link_fragment_layout, container, false);
        return rootView;
    }


    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        mSDKConnector = new GetSDKConnector();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // An explicit "user_zuid" wins; otherwise the current user from the auth helper is
            // used.
            zuid = bundle.containsKey("user_zuid") ? bundle.getString("user_zuid") : CoreModule.INSTANCE.getAuthHelper().getZUid();
            if (bundle.containsKey("docs_file_id")) {
                mFileId = bundle.getString("docs_file_id");
            }
            if (bundle.containsKey("docs_file_name")) {
                mFileName = bundle.getString("docs_file_name");
            }
            if (bundle.containsKey("linkRequestType")) {
                requestType = bundle.getInt("linkRequestType");
            }
            if (bundle.containsKey("docs_file_object")) {
                mFilesObject = (Files)bundle.getSerializable("docs_file_object");
            }
        }
        // initToolbar reads mFileName and mFilesObject for the subtitle, so it must run after the
        // arguments are parsed.
        initToolbar(view);
        mLoader = view.findViewById(R.id.loader);
        defaultLoaderView = view.findViewById(R.id.loader_animation_view);
        mExternalShareNameEditTxt = view.findViewById(R.id.custom_link_txt);
        // InputExcludeFilter screens typed characters and the length filter caps the link name at
        // 50 characters.
        mExternalShareNameEditTxt.setFilters(new InputFilter[]{new InputExcludeFilter(),new InputFilter.LengthFilter(50)});
        MdmUtilsKt.disableSelection(mExternalShareNameEditTxt);
        userDataTxt = view.findViewById(R.id.user_data_none_txt);
        dateTxt = view.findViewById(R.id.expiry_none_txt);
        pswTxt = view.findViewById(R.id.psw_protect_none_txt);
        downLoadSwitch = view.findViewById(R.id.download_switch);
        // Download is allowed by default for new links; the prefill below overrides it for an
        // existing link.
        downLoadSwitch.setChecked(true);
        pswSwitch = view.findViewById(R.id.psw_protect_switch);
        expirySwitch = view.findViewById(R.id.expiry_switch);
        requestUserDataSwitch = view.findViewById(R.id.request_user_data_switch);
        linkPermissionBtn = view.findViewById(R.id.link_permission_btn);
        linkPermissionEditBtn = view.findViewById(R.id.link_permission_btn_edit);
        linkPermissionEditBtn.setOnClickListener(this);
        // Chooses between the plain and editable permission views using whatever file object the
        // arguments supplied; it runs again once the file object is fetched.
        updateShareLinkPermissionBtn();
        Team team = DbHandler.INSTANCE.getCurrentTeam();
        if (team != null && team.getLinkStartCharacters()!=null) {
            // The prefix is built from the team's link start characters and ends in an underscore;
            // without a team or those characters it stays null.
            linkStartChar =  "https://links.example/"+team.getLinkStartCharacters()+"_";
            Logger.INSTANCE.print("-----Check ShareLinkFragment requestType:" + requestType, this.getClass().getSimpleName());
        }
        // Prefill branch. All setChecked calls here happen before the switch listeners are
        // attached, so none of them opens the password, date or user-data dialogs.
        if (requestType == 9996 && bundle!=null) {
            existingLink = (Link) bundle.getSerializable("externalLink");
            if (existingLink != null) {
                if (linkStartChar != null) {
                    mExternalShareNameEditTxt.setText(existingLink.linkName);
                }

                downLoadSwitch.setChecked(existingLink.allowDownload);
                // Only the switch and the label are filled from the existing expiry; dateStr stays
                // null until the user picks a date.
                if (existingLink.expirationDate != null) {
                    expirySwitch.setChecked(true);
                    dateTxt.setText(existingLink.expirationDate);
                }
                // Raw role id from the link; the later setFileRoleID call maps it to a label and
                // may replace it.
                roleId = existingLink.getRoleId();
                Logger.INSTANCE.print("-----Check ShareLinkFragment UPDATE_EXTERNAL_LINK:" + roleId, this.getClass().getSimpleName());
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                // Names are joined as "name, " and the trailing two characters removed; for
                // example fields Name and Email give "Name, Email, " and then "Name, Email".
                List<Field> fieldList = existingLink.getInputFields();
                if (!fieldList.isEmpty()) {
                    for(int i=0; i < fieldList.size();i++) {
                        stringBuilder.append(fieldList.get(i).fieldName);
                        stringBuilder.append(", ");
                    }
                    if (stringBuilder.length() > 0)
                        stringBuilder.replace(stringBuilder.length() - 2, stringBuilder.length(), "");
                    String userDataDisplayName = stringBuilder.toString();
                    this.userDataStr = userDataDisplayName;
                    this.userDataTxt.setText(this.userDataStr);
                    this.requestUserDataSwitch.setChecked(true);
                    // An existing link's requested fields are shown read-only; the switch is
                    // disabled again below even when the link asked for no data.
                    this.requestUserDataSwitch.setEnabled(false);
                }
                downLoadSwitch.setChecked(existingLink.allowDownload);
                this.requestUserDataSwitch.setEnabled(false);
                if (existingLink.getIsPasswordProtected()) {
                    pswSwitch.setChecked(existingLink.getIsPasswordProtected());
                    // Shows the link's password text masked while the real password is fetched.
                    pswTxt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    pswTxt.setText(existingLink.passwordText);
                    pswTxt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    // When online, the token callback builds a connector and requests the password
                    // with code 9990; onSuccessAPIObject stores it in existingPsw and shows it.
                    // Exceptions from that call are ignored here.
                    if (NetworkUtil.INSTANCE.isOnline()) {
                        ApiSdkHelper.INSTANCE.getOAuthToken(this.zuid, this.mFileId,
                            (token, w)-> {
                                if (token != null) {
                                    ZTeamDriveAPIConnector connector = mSDKConnector.getMeldaLorConnector(token, w);
                                    try {
                                        FilesApiFetch.getExternalLinkPassword(existingLink, connector, ShareLinkFragment.this, 9990);
                                    }catch(Exception e){}
                                }
                                return null;
                            },(s)-> {
                                if (this.getActivity()!=null && getContext()!=null) {
                                    Dialog alertDialog = AppSnippet.INSTANCE.showAlertDialog(getContext(), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            ShareLinkFragment.this.requireActivity().finish();
                                        }
                                    },
                                    R.string.wd_error_title, s, R.string.wd_cancel, false);
                                    if (alertDialog != null) alertDialog.show();
                                }
                                return null;
                            });
                    } else {
                        // Offline, only a toast is shown and existingPsw stays null, which the
                        // save path treats as a new password.
                        Toasty.INSTANCE.show(R.string.wd_check_internet_connection, Toast.LENGTH_SHORT);
                    }
                } else {
                    pswTxt.setInputType(InputType.TYPE_CLASS_TEXT);
                    pswTxt.setText(getResources().getString(R.string.wd_share_none_str));
                    pswTxt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
            }
        }
        // Runs after the prefill so that setFileRoleID, called from its result, sees the roleId
        // taken from the existing link.
        getFileObject();

        // Tracks whether a link name is present: a non-empty name enables the save item at full
        // alpha (255); an empty one disables it and dims it to 130.
        mExternalShareNameEditTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable newText) {
                if (shareMenuItem != null) {
                    if (!TextUtils.isEmpty(newText)) {
                        Logger.INSTANCE.print("-----Check ShareLinkFragment afterTextChanged 1:" + newText.toString(), getClass().getSimpleName());

                        shareMenuItem.setEnabled(true);
                        shareMenuItem.getIcon().setAlpha(255);
                    } else {
                        Logger.INSTANCE.print("-----Check ShareLinkFragment afterTextChanged 2:" + newText.toString(), getClass().getSimpleName());
                        shareMenuItem.setEnabled(false);
                        shareMenuItem.getIcon().setAlpha(130);
                    }
                } else {
                    Logger.INSTANCE.print("-----Check ShareLinkFragment afterTextChanged 3:" + newText.toString(), getClass().getSimpleName());
                }
                if (linkStartChar != null) {
                    SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                    stringBuilder.append(linkStartChar);
                    stringBuilder.append(newText);

                }
            }
        });

        // Back pressed while the name field has focus closes the role popup and cancels through
        // the host. The key is consumed even when no host listener is set.
        mExternalShareNameEditTxt.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (onExternalLinkCreateListener != null) {
                    closeRolePopupWindow();
                    onExternalLinkCreateListener.onCancelLink();
                }
                return true;
            }
            return false;
        });
        // Attached only after the prefill above, so programmatic state changes made there never
        // reach onCheckedChanged.
        downLoadSwitch.setOnCheckedChangeListener(this);
        pswSwitch.setOnCheckedChangeListener(this);
        expirySwitch.setOnCheckedChangeListener(this);
        requestUserDataSwitch.setOnCheckedChangeListener(this);

        // Makes the root view focusable so it receives the back key when the name field is not
        // focused; handling matches the field's key listener.
        if (getView() != null) {
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            getView().setOnKeyListener((v, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (onExternalLinkCreateListener != null) {
                        closeRolePopupWindow();
                        onExternalLinkCreateListener.onCancelLink();
                    }
                    return true;
                }
                return false;
            });
        }

        // Normalizes roleId and the permission label using the file object from the arguments;
        // with no file object yet it does nothing and getFileObject's result repeats it.
        setFileRoleID();
    }

    /**
     * Always enables the save item and only chooses its alpha. It is dimmed when three things
     * hold: either an existing link is present or the switches are at their defaults (download on,
     * password and expiry off); nothing differs from the existing link; and the name is empty. For
     * example, a new link with expiry turned on gets full alpha even with an empty name, and the
     * save action then rejects it with a toast. The action argument is only logged.
     */
    public void enableSave(int action) {
        Logger.INSTANCE.print("enableSave() called with: fromPosition = [" + action + "]",this.getClass().getSimpleName());
        if (shareMenuItem != null) {
            shareMenuItem.setEnabled(true);
            if ((existingLink != null || (downLoadSwitch.isChecked() && !pswSwitch.isChecked() && !expirySwitch.isChecked())) &&
                    (existingLink == null || !isEnable()) && (mExternalShareNameEditTxt == null || mExternalShareNameEditTxt.getText() == null || mExternalShareNameEditTxt.getText().toString().length() <= 0)) {
                    Logger.INSTANCE.print("-----Check ShareLinkFragment enableSave menu hide:" + action + ":" + isRoleIDChanged, this.getClass().getName(), 1);
                    shareMenuItem.getIcon().setAlpha(130);
            } else {
                Logger.INSTANCE.print("-----Check ShareLinkFragment enableSave menu show:" + action + ":" + isRoleIDChanged, this.getClass().getName(), 1);
                shareMenuItem.getIcon().setAlpha(255);
            }
            // Triggers onCreateOptionsMenu, which inflates a new item that inherits the current
            // enabled flag.
            requireActivity().invalidateOptionsMenu();

        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.wd_share_add_member_menu, menu);
        // The enabled state is carried from the previous item across re-inflation; on the first
        // inflation there is none, so the item starts disabled at alpha 130.
        boolean createEnabled = false;
        if (shareMenuItem != null) {
            createEnabled = shareMenuItem.isEnabled();
        }
        shareMenuItem = menu.findItem(R.id.share_menu_add_member);
        shareMenuItem.setEnabled(createEnabled);
        shareMenuItem.getIcon().setAlpha(createEnabled ? 255 : 130);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Home only hides the keyboard; navigation itself is handled by the toolbar's own listener
        // set in initToolbar.
        if (item.getItemId() == android.R.id.home) {
            KeyBoardUtil.INSTANCE.hideSoftKeyboard(activity, mExternalShareNameEditTxt);
        } else if (item.getItemId() == R.id.share_menu_add_member) {
            // An empty name blocks saving with a toast before the loader appears or any request
            // starts.
            if (this.mExternalShareNameEditTxt != null && this.mExternalShareNameEditTxt.getText() != null && this.mExternalShareNameEditTxt.getText().length() == 0) {
                Toasty.INSTANCE.show(R.string.wd_external_link_name, Toast.LENGTH_LONG);
                return super.onOptionsItemSelected(item);
            }
            // The loader is hidden again in onSuccessAPIObject, onApiException, or the catch
            // below.
            showLoader();
            KeyBoardUtil.INSTANCE.hideSoftKeyboard(activity, this.mExternalShareNameEditTxt);
            if (NetworkUtil.INSTANCE.isOnline()) {
                // The token success lambda builds a connector and then either creates a new link
                // (requestType 9995) or updates existingLink.
                ApiSdkHelper.INSTANCE.getOAuthToken(this.zuid, this.mFileId,
                    (s, w)-> {
                        if (s != null) {
                            ZTeamDriveAPIConnector connector = mSDKConnector.getMeldaLorConnector(s, w);
                            try {
                                if (requestType == 9995) {
                                    Logger.INSTANCE.print("-----Check ShareLinkFragment onOptionsItemSelected share_menu_add_member 1:" + roleId, this.getClass().getSimpleName());
                                    // Builds the new link from the UI state. The role is set only
                                    // when positive, the password only when its switch is on, the
                                    // expiry may be null, and input fields only when user data is
                                    // requested and a list exists; the result arrives under code
                                    // 9992.
                                    Link link = new Link();
                                    link.resourceId = mFileId;
                                    link.linkName = this.mExternalShareNameEditTxt.getText().toString();
                                    if (roleId > 0) {
                                        link.changeRoleId(roleId);
                                    }
                                    if (pswSwitch.isChecked()) {
                                        link.setIsPasswordProtected(pswSwitch.isChecked());
                                        link.passwordText = pswTxt.getText().toString();
                                    }
                                    link.expirationDate = this.dateStr;
                                    link.requestUserData = this.requestUserData;
                                    link.allowDownload = downLoadSwitch.isChecked();
                                    if (link.requestUserData) {
                                        if (this.fieldList != null) {
                                            link.setInputFields(this.fieldList);
                                        }
                                    }
                                    FilesApiFetch.createExternalLink(link, connector, this, 9992);
                                } else {
                                    Logger.INSTANCE.print("-----Check ShareLinkFragment onOptionsItemSelected share_menu_add_member 2:" + roleId, this.getClass().getSimpleName());
                                    // Expiry rules for an update. If the link already had an
                                    // expiry and the switch is still on, dateStr is sent. If no
                                    // date is set, "never" is sent and the millis are cleared.
                                    // Otherwise the picked date is sent.
                                    if (this.existingLink != null && this.existingLink.expirationDate != null && expirySwitch.isChecked()) {
                                        this.existingLink.changeExpirationDate(this.dateStr);
                                    } else if (this.existingLink != null && this.dateStr == null) {
                                        this.existingLink.changeExpirationDate("never");
                                        this.existingLink.setExpirationDateInMillis(null);
                                    } else if (this.existingLink != null) {
                                        this.existingLink.changeExpirationDate(this.dateStr);
                                    }

                                    // A NoSuchFieldException from the rename is only logged, and
                                    // the rest of the update still runs.
                                    if (this.existingLink != null && this.mExternalShareNameEditTxt != null) {
                                        try {
                                            this.existingLink.changeLinkName(this.mExternalShareNameEditTxt.getText().toString());
                                        } catch (NoSuchFieldException e) {
                                            Logger.INSTANCE.print("-----Check ShareLinkFragment onOptionsItemSelected share_menu_add_member NoSuchFieldException:" + e, this.getClass().getSimpleName());
                                        }
                                    }
                                    // Download permission is sent only when it differs from the
                                    // link's current value.
                                    if (this.existingLink != null && (this.existingLink.allowDownload != downLoadSwitch.isChecked())) {
                                        this.existingLink.allowDownload(downLoadSwitch.isChecked());
                                    }
                                    // Because && binds tighter than ||, the password is sent when
                                    // the existing password differs from the shown text, or when
                                    // there was no known password and the switch is on. For
                                    // example, existingPsw "abcd" with "abcd" still displayed
                                    // sends no password change.
                                    if (!pswSwitch.isChecked()) {
                                        this.existingLink.isPasswordProtected(false);
                                    } else if (this.existingPsw != null && !this.existingPsw.equals(pswTxt.getText().toString()) || (this.existingPsw == null && pswSwitch.isChecked())) {
                                        this.existingLink.changePassword(this.pswStr);
                                    }
                                    if (roleId > 0) {
                                        this.existingLink.changeRoleId(roleId);
                                    }
                                    // The updated link comes back under code 9993.
                                    FilesApiFetch.updateExternalLink(this.existingLink, connector, this, 9993);
                                }
                            } catch (Exception e) {
                                Logger.INSTANCE.print("-----Check ShareLinkFragment onOptionsItemSelected share_menu_add_member Exception:" + e, this.getClass().getSimpleName());
                                hideLoader();
                                Toasty.INSTANCE.show(R.string.wd_error_title, Toast.LENGTH_SHORT);
                            }
                        }
                        return null;
                    },(s)-> {
                        if (this.getActivity()!=null && getContext()!=null) {
                            Dialog dialog = AppSnippet.INSTANCE.showAlertDialog(getContext(), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            onOptionsItemSelected(item);
                                        }
                                    },
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            getActivity().finish();
                                        }
                                    },
                                    R.string.wd_error_title , s, R.string.wd_retry,R.string.wd_cancel, false);
                            if (dialog != null) dialog.show();
                        }
                        return null;
                    });
            } else {
                Toasty.INSTANCE.show(R.string.wd_check_internet_connection, Toast.LENGTH_SHORT);
            }
        }
        // Both branches fall through to the superclass result, so this handler never consumes the
        // item itself.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Installs the toolbar as the action bar only when the host is ShareActivity. Navigation
     * closes the role popup, hides the keyboard and cancels through the host. The subtitle uses
     * the argument file name, then the file object's name, and is left unset when neither exists.
     */
    private void initToolbar(View view) {
        if (getActivity() != null) {
            final Toolbar toolbar = view.findViewById(R.id.share_link_toolbar);
            if (getActivity() instanceof ShareActivity) {
                ((ShareActivity) getActivity()).setSupportActionBar(toolbar);
            }
            toolbar.setNavigationOnClickListener(v -> {
                closeRolePopupWindow();
                KeyBoardUtil.INSTANCE.hideSoftKeyboard(requireContext(), toolbar);
                if (onExternalLinkCreateListener != null) {
                    onExternalLinkCreateListener.onCancelLink();
                }
            });

            MaterialTextView toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
            MaterialTextView toolbarSubTitle = toolbar.findViewById(R.id.toolbar_file_names);
            toolbarTitle.setText(getResources().getString(R.string.wd_share_extn_link));
            String name = mFileName;
            if (name == null && mFilesObject != null) {
                name = mFilesObject.name;
            }
            if (name == null) return;
            toolbarSubTitle.setText(name);
        }
    }

    /**
     * Builds a new role popup on each call and pre-checks the option matching roleId. For folders
     * the view-and-comment option is hidden; roles 6, 7 and 5 select view, upload and edit. For
     * files the upload option is hidden, view-and-comment is also hidden for the "zslides"
     * extension, and roles 34, 6 and 5 select view, view-and-comment and edit. With no file object
     * every option is shown and none is checked.
     */
    private void showPermissionDialog(MaterialTextView permTextBtn) {
        int[] loc = new int[2];
        // Screen coordinates of the anchor button; the popup is later placed at that y and shifted
        // left by half of 60dp.
        permTextBtn.getLocationOnScreen(loc);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.wd_permalink_permission_popup_layout, null);
        int primaryColor = MaterialColors.getColor(popupView, R.attr.colorPrimary, Color.BLACK);
        rolePopup = new PopupWindow(activity);
        rolePopup.setContentView(popupView);
        rolePopup.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        rolePopup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so that, together with setOutsideTouchable, a tap outside
        // the popup dismisses it.
        rolePopup.setBackgroundDrawable(new BitmapDrawable());
        rolePopup.setOutsideTouchable(true);
        rolePopup.setAnimationStyle(R.style.WD_popup_window_animation);

        RadioButton editBtn = popupView.findViewById(R.id.edit_btn);
        RadioButton uploadBtn = popupView.findViewById(R.id.view_upload_btn);
        RadioButton viewBtn = popupView.findViewById(R.id.view_btn);
        RadioButton viewCommentBtn = popupView.findViewById(R.id.view_comment_btn);

        if (mFilesObject != null && mFilesObject.getIsFolder()) {
            viewCommentBtn.setVisibility(View.GONE);

            switch (roleId) {
                case 6:
                    viewBtn.setSelected(true);
                    viewBtn.setChecked(true);
                    viewBtn.setTextColor(primaryColor);
                    break;
                case 7:
                    uploadBtn.setSelected(true);
                    uploadBtn.setChecked(true);
                    uploadBtn.setTextColor(primaryColor);
                    break;
                case 5:
                    editBtn.setSelected(true);
                    editBtn.setChecked(true);
                    editBtn.setTextColor(primaryColor);
                    break;
            }
        } else {
            if(mFilesObject != null) {
                uploadBtn.setVisibility(View.GONE);

                if (mFilesObject.getExtn() != null && mFilesObject.getExtn().equalsIgnoreCase("zslides")) {
                    viewCommentBtn.setVisibility(View.GONE);
                    Logger.INSTANCE.print("-----Check ShareLinkFragment showPermissionDialog Show File----", this.getClass().getSimpleName());
                } else {
                    viewCommentBtn.setVisibility(View.VISIBLE);
                }
                switch (roleId) {
                    case 34:
                        viewBtn.setSelected(true);
                        viewBtn.setChecked(true);
                        viewBtn.setTextColor(primaryColor);
                        break;
                    case 6:
                        viewCommentBtn.setSelected(true);
                        viewCommentBtn.setChecked(true);
                        viewCommentBtn.setTextColor(primaryColor);
                        break;
                    case 5:
                        editBtn.setSelected(true);
                        editBtn.setChecked(true);
                        editBtn.setTextColor(primaryColor);
                        break;
                }
            }
        }
        // Each option handler stores the SDK role id, relabels the button, marks the role as
        // changed, enables the save item at full alpha if a name is present, and dismisses the
        // popup.
        popupView.findViewById(R.id.edit_btn).setOnClickListener(v -> {
            Logger.INSTANCE.print("-----Check ShareLinkFragment showPermissionDialog edit_btn----", this.getClass().getSimpleName());
            roleId = ZTeamDriveSDKConstants.FileRoles.EDIT.getRoleId();
            permTextBtn.setText(getResources().getString(R.string.wd_share_team_members_edit));
            isRoleIDChanged = true;
            if (mExternalShareNameEditTxt != null && !TextUtils.isEmpty(mExternalShareNameEditTxt.getText().toString())) {
                shareMenuItem.setEnabled(true);
                shareMenuItem.getIcon().setAlpha(255);
            }
            rolePopup.dismiss();
        });

        popupView.findViewById(R.id.view_comment_btn).setOnClickListener(v -> {
            Logger.INSTANCE.print("-----Check ShareLinkFragment showPermissionDialog view_comment_btn----", this.getClass().getSimpleName());
            roleId = ZTeamDriveSDKConstants.FileRoles.VIEWANDCOMMENT.getRoleId();
            permTextBtn.setText(getResources().getString(R.string.wd_share_team_members_view_comment));
            isRoleIDChanged = true;
            if (mExternalShareNameEditTxt != null && !TextUtils.isEmpty(mExternalShareNameEditTxt.getText().toString())) {
                shareMenuItem.setEnabled(true);
                shareMenuItem.getIcon().setAlpha(255);
            }
            rolePopup.dismiss();
        });

        popupView.findViewById(R.id.view_upload_btn).setOnClickListener(v -> {
            Logger.INSTANCE.print("-----Check ShareLinkFragment showPermissionDialog view_upload_btn----", this.getClass().getSimpleName());
            roleId = ZTeamDriveSDKConstants.FolderRoles.UPLOAD.getRoleId();
            permTextBtn.setText(getResources().getString(R.string.wd_upload));
            isRoleIDChanged = true;
            if (mExternalShareNameEditTxt != null && !TextUtils.isEmpty(mExternalShareNameEditTxt.getText().toString())) {
                shareMenuItem.setEnabled(true);
                shareMenuItem.getIcon().setAlpha(255);
            }
            rolePopup.dismiss();
        });

        popupView.findViewById(R.id.view_btn).setOnClickListener(v -> {
            Logger.INSTANCE.print("-----Check ShareLinkFragment showPermissionDialog view_btn----", this.getClass().getSimpleName());
            roleId = ZTeamDriveSDKConstants.FileRoles.VIEW.getRoleId();
            permTextBtn.setText(getResources().getString(R.string.wd_share_team_members_view));
            isRoleIDChanged = true;
            if (mExternalShareNameEditTxt != null && !TextUtils.isEmpty(mExternalShareNameEditTxt.getText().toString())) {
                shareMenuItem.setEnabled(true);
                shareMenuItem.getIcon().setAlpha(255);
            }
            rolePopup.dismiss();
        });
        if (!rolePopup.isShowing()) {
            // For example, an anchor at x = 300px on a screen where 60dp is 180px places the popup
            // at x = 300 - 90 = 210.
            rolePopup.showAtLocation(permTextBtn, Gravity.NO_GRAVITY, loc[0] - ((DisplayUtils.INSTANCE.dpToPx(60)) / 2), loc[1]);
        } else {
            rolePopup.dismiss();
        }
    }

    /**
     * Dismisses only the most recently built popup and is safe to call before any popup exists.
     */
    private void closeRolePopupWindow() {
        if (rolePopup != null) {
            rolePopup.dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        int btnId = view.getId();
        // Only the editable permission button registers this fragment as its click listener.
        if (btnId == R.id.link_permission_btn_edit) {
            Logger.INSTANCE.print("-----Check ShareLinkFragment onClick team_member_permission_btn--------", this.getClass().getSimpleName());
            showPermissionDialog(linkPermissionEditBtn);
        }
    }

    /**
     * Central switch handler. Unchecking a switch from code (password dialog cancel, date picker
     * cancel, empty user data) comes back here with isChecked false and resets that row's label.
     * isPasswordProtected records the switch state even while the password dialog is still open.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int switchId = buttonView.getId();
        if (switchId == R.id.download_switch) {
            this.allowDownload = isChecked;
            enableSave(3);
        } else if (switchId == R.id.psw_protect_switch) {
            // Turning the password switch on only opens the dialog; the displayed value and
            // enableSave wait for a valid entry.
            if (isChecked) {
                showPasswordDialog();
            } else {
                pswTxt.setText(getResources().getString(R.string.wd_share_none_str));
                pswTxt.setInputType(InputType.TYPE_CLASS_TEXT);
                pswTxt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                enableSave(4);
            }
            this.isPasswordProtected = isChecked;
        } else if (switchId == R.id.expiry_switch) {
            if (isChecked) {
                // A new picker is built each time and is seeded with the previous dateStr when
                // there is one.
                DatePickerFragment dialog = new DatePickerFragment();
                dialog.setOnDateSelectionListener(new DateSelectionInterface() {
                    @Override
                    public void onDateSelection(String date, Date dateInMills) {
                        dateTxt.setText(date);
                        // Locale.US keeps the year-month-day digits ASCII whatever the device
                        // locale is, which the API value relies on.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                        dateStr = sdf.format(dateInMills);
                        enableSave(5);
                    }

                    @Override
                    public void onDateCancel() {
                        dateTxt.setText(getResources().getString(R.string.wd_share_none_str));
                        dateStr = null;
                        enableSave(6);
                        expirySwitch.setChecked(false);
                    }
                });
                if (dateStr != null) {
                    Bundle args = new Bundle();
                    args.putString("date", dateStr);
                    dialog.setArguments(args);
                }
                // Shown through the activity's fragment manager under the tag "datePicker".
                dialog.show(getActivity().getSupportFragmentManager(), "datePicker");
            } else {
                // This setChecked call has no effect here because the switch is already off, and
                // CompoundButton notifies only on a real change.
                expirySwitch.setChecked(false);
                dateStr = null;
                dateTxt.setText(getResources().getString(R.string.wd_share_none_str));
                enableSave(7);
            }
        } else if (switchId == R.id.request_user_data_switch) {
            // The flag follows the switch at once; a confirmed empty selection or a cancel later
            // resets it to false through userDateNullOrCancel.
            this.requestUserData = isChecked;
            if (isChecked) {
                openRequestUserDataDialog();
            } else {
                userDataTxt.setText(getResources().getString(R.string.wd_share_none_str));
            }
        }
    }

    /**
     * Multi-choice dialog over the resource array; checkedFields has exactly three entries, all
     * unchecked, so the array is expected to hold three labels. AlertDialog updates checkedFields
     * in place before each click callback, so the listener can rebuild the field list from it.
     */
    private void openRequestUserDataDialog() {

        final String[] fields = getResources().getStringArray(R.array.share_link_request_data);
        boolean[] checkedFields = new boolean[]{false, false, false};
        newUserDataStr = null;
        Dialog dialog = new AlertDialog.Builder(requireActivity())
                .setPositiveButton(R.string.wd_ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if (newUserDataStr == null || newUserDataStr.length() == 0) {
                            userDateNullOrCancel();
                        } else {
                            userDataTxt.setText(newUserDataStr);
                        }
                        dialog.cancel();
                    }
                })
                .setNegativeButton(R.string.wd_cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        userDateNullOrCancel();
                        dialog.cancel();
                    }
                })
                .setMultiChoiceItems(fields, checkedFields, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        // fieldList is replaced on every click and filled from all checked rows.
                        // Labels are matched against localized resource strings and mapped to the
                        // API names Name/TEXT (marked as the name field), Phone/PHONE and
                        // Email/EMAIL_ID. A label matching none still adds an empty Field.
                        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                        fieldList = new ArrayList();
                        fieldList.clear();
                        for (int i = 0; i < checkedFields.length; i++) {
                            if (checkedFields[i]) {
                                Field field = new Field();
                                if (fields[i].equalsIgnoreCase(getResources().getString(R.string.wd_sort_name))) {
                                    field.fieldName = "Name";
                                    field.fieldType = "TEXT";
                                    field.isNameField = true;
                                } else if (fields[i].equalsIgnoreCase(getResources().getString(R.string.wd_share_link_permission_phone_number))) {
                                    field.fieldName = "Phone";
                                    field.fieldType = "PHONE";
                                } else if (fields[i].equalsIgnoreCase(getResources().getString(R.string.wd_share_link_permission_email))) {
                                    field.fieldName = "Email";
                                    field.fieldType = "EMAIL_ID";
                                }
                                fieldList.add(field);
                                stringBuilder.append(fields[i]);
                                stringBuilder.append(", ");
                            }
                        }
                        // Trailing ", " is stripped, for example "Name, Email, " becomes "Name,
                        // Email". Unchecking everything resets the switch immediately while the
                        // dialog stays open.
                        if (stringBuilder.length() > 0) {
                            stringBuilder.replace(stringBuilder.length() - 2, stringBuilder.length(), "");
                            newUserDataStr = stringBuilder.toString();
                            Logger.INSTANCE.print("-----Check ShareLinkFragment openRequestUserDataDialog newUserDataStr 1:" + newUserDataStr, ShareLinkFragment.this.getClass().getSimpleName());
                        } else {
                            newUserDataStr = stringBuilder.toString();
                            userDateNullOrCancel();
                            Logger.INSTANCE.print("-----Check ShareLinkFragment openRequestUserDataDialog newUserDataStr 2:" + newUserDataStr, ShareLinkFragment.this.getClass().getSimpleName());
                        }
                    }
                })
                .create();
        // Covers back presses and outside taps, which close the dialog without OK or Cancel; the
        // state is reset whenever no labels are pending.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (newUserDataStr == null || newUserDataStr.length() == 0) {
                    userDateNullOrCancel();
                }
            }
        });
        dialog.show();
    }

    /**
     * Resets the request-user-data state. The isAdded checks guard against dialog callbacks that
     * arrive after the fragment is detached, when getResources would fail.
     */
    private void userDateNullOrCancel() {
        requestUserData = false;
        newUserDataStr = null;
        if (requestUserDataSwitch != null && isAdded()) {
            requestUserDataSwitch.setChecked(false);
        }
        if (userDataTxt != null && isAdded()) {
            userDataTxt.setText(getResources().getString(R.string.wd_share_none_str));
        }
    }

    /**
     * Resets the user-data row to None and, unlike the prefill, re-enables its switch; each view
     * is touched only while the fragment is attached.
     */
    private void setRequestUserDataSwitchAsNone() {
        if (userDataTxt != null && isAdded()) {
            userDataTxt.setText(getResources().getString(R.string.wd_share_none_str));
        }
        if (requestUserDataSwitch != null && isAdded()) {
            requestUserDataSwitch.setChecked(false);
            requestUserDataSwitch.setEnabled(true);
        }
    }

    /**
     * Resets the password row to an unmasked None label and unchecks its switch, with the same
     * attached-state guards.
     */
    private void setPasswordSwitchAsNone() {
        if (pswTxt != null && isAdded()) {
            pswTxt.setText(getResources().getString(R.string.wd_share_none_str));
            pswTxt.setInputType(InputType.TYPE_CLASS_TEXT);
            pswTxt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        if (pswSwitch != null && isAdded()) {
            pswSwitch.setChecked(false);
        }
    }

    /**
     * Used for the dialog's Cancel button and its cancel listener. Unchecking the switch re-enters
     * onCheckedChanged, which also calls enableSave(4), before this call's enableSave(1).
     */
    private void closePasswordDialog(EditText dialogEdit) {
        pswTxt.setText(getResources().getString(R.string.wd_share_none_str));
        pswTxt.setInputType(InputType.TYPE_CLASS_TEXT);
        pswTxt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        pswSwitch.setChecked(false);
        enableSave(1);
        KeyBoardUtil.INSTANCE.hideSoftKeyboard(activity, dialogEdit);
    }

    /**
     * Reports whether the UI differs from existingLink. The checks are download flag, password
     * flag, the fetched password against the shown text, the existing expiry against the shown
     * date text, a newly turned-on expiry, and a popup role change. For example, a link expiring
     * on one date whose label now shows another date returns true.
     */
    public boolean isEnable() {
        if (existingLink != null && existingLink.allowDownload != null && !existingLink.allowDownload.equals(downLoadSwitch.isChecked())) {
            return true;
        } else if (existingLink != null && !existingLink.getIsPasswordProtected().equals(pswSwitch.isChecked())) {
            return true;
        } else if (existingPsw != null && !existingPsw.equals(pswTxt.getText().toString())) {
            return true;
        } else if (existingLink != null && existingLink.expirationDate != null && !existingLink.expirationDate.equals(dateTxt.getText().toString())) {
            return true;
        } else if (existingLink != null && existingLink.expirationDate == null && expirySwitch.isChecked()) {
            return true;
        } else if (isRoleIDChanged) {
            return true;
        }
        return false;
    }

    private void showPasswordDialog() {
        // Inflated without a parent because the layout becomes the dialog's custom view.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.wd_password_dialog_layout, null);
        AppCompatEditText dialogEdit = view.findViewById(R.id.dialog_edittext);
        dialogEdit.setHint(getResources().getString(R.string.wd_password));
        MdmUtilsKt.disableSelection(dialogEdit);
        // A fetched existing password is prefilled so re-enabling protection can keep it
        // unchanged.
        if (!TextUtils.isEmpty(existingPsw)) {
            dialogEdit.setText(existingPsw);
        }
        AlertDialog alert = new AlertDialog.Builder(activity).setTitle(R.string.wd_password).setView(view)
                .setNegativeButton(R.string.wd_cancel,
                    (dialog, which)-> closePasswordDialog(dialogEdit)).setPositiveButton(R.string.wd_ok, null).create();
        alert.show();
        alert.setOnCancelListener(dialog-> closePasswordDialog(dialogEdit));
        // The positive button gets its listener after show(), which replaces AlertDialog's default
        // auto-dismiss, so an invalid entry keeps the dialog open.
        alert.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v-> {
                boolean update = false;
                String password = dialogEdit.getText().toString();
                // Two characters or fewer are rejected: "ab" fails, "abc" passes. Rejection
                // unchecks the switch (resetting its row through onCheckedChanged) but leaves the
                // dialog open.
                if (password.length() <= 2) {
                    pswSwitch.setChecked(false);
                    isPasswordProtected = false;
                    Toasty.INSTANCE.show(R.string.wd_password_length, Toast.LENGTH_LONG);
                } else {
                    update = true;
                    pswStr = password;
                    pswTxt.setText(password);
                    pswTxt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    pswTxt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    enableSave(2);
                }
                KeyBoardUtil.INSTANCE.hideSoftKeyboard(activity, dialogEdit);
                if (update) {
                    alert.dismiss();
                }
            });
    }

    /**
     * No boolean results are expected by this screen; the call is only logged.
     */
    @Override
    public void onSuccessAPIBoolean(boolean success, Object object, String type, int requestType) {
        Logger.INSTANCE.print("-----Check ShareLinkFragment onSuccessAPIBoolean ------:", this.getClass().getSimpleName());
    }

    /**
     * No list results are expected by this screen; the call is ignored.
     */
    @Override
    public void onSuccessAPIObjectList(List list, Object object, String type, boolean reqStatus, int requestType) {
    }

    /**
     * Dispatches by the request code given when the call was made. 9990 stores and shows the
     * fetched password. 50 stores the fetched file in the local database and re-derives the role
     * and permission view. 9992 and 9993 report create and update results to the host. The loader
     * is hidden after every code, including ones started without it.
     */
    @Override
    public void onSuccessAPIObject(Object object, boolean reqStatus, int requestType) {
        switch(requestType){
            case 9990:
                Password pwd = (Password) object;
                existingPsw = pwd.passwordText;
                pswTxt.setText(existingPsw);
                break;
            case 50:
                mFilesObject = (Files) object;
                DbHandler.INSTANCE.insertFiles(mFilesObject);
                setFileRoleID();
                updateShareLinkPermissionBtn();
                break;
            case 9992:
                Link newLink = (Link)object;
                // The first create result is always reported; later ones only when the link name
                // differs, ignoring case, from the last one reported.
                if (createExternalShareLink == null) {
                    Logger.INSTANCE.print("-----Check ShareLinkFragment onSuccessAPIObject CREATE_EXTERNAL_LINK:" + newLink.getLinkName(), this.getClass().getSimpleName());
                    createExternalShareLink = newLink;
                    if (onExternalLinkCreateListener != null) {
                        onExternalLinkCreateListener.onCreateLink(newLink);
                    }
                } else  {
                    if (newLink!=null && createExternalShareLink.getLinkName().equalsIgnoreCase(newLink.getLinkName())) {
                        Logger.INSTANCE.print("-----Check ShareLinkFragment onSuccessAPIObject CREATE_EXTERNAL Same " + "LINK:" + newLink.getLinkName(), this.getClass().getSimpleName());
                    } else {
                        Logger.INSTANCE.print("-----Check ShareLinkFragment onSuccessAPIObject CREATE_EXTERNAL_LINK Else:" + newLink.getLinkName(), this.getClass().getSimpleName());
                        createExternalShareLink = newLink;
                        if (onExternalLinkCreateListener != null) {
                            onExternalLinkCreateListener.onCreateLink(newLink);
                        }
                    }
                }
                break;
            case 9993:
                Link updatedExternalLink = (Link)object;
                Logger.INSTANCE.print("-----Check ShareLinkFragment onSuccessAPIObject UPDATE_EXTERNAL_LINK:" + updatedExternalLink.getLinkName(), this.getClass().getSimpleName());
                if (onExternalLinkCreateListener != null) {
                    onExternalLinkCreateListener.onUpdateLink(updatedExternalLink);
                }
                break;
            default:
                Logger.INSTANCE.print("-----Check ShareLinkFragment onSuccessAPIObject default------:", this.getClass().getSimpleName());
                break;
        }
        hideLoader();

    }

    /**
     * With a non-null code, the message is toasted unless it equals "Invalid OAuth token."
     * (ignoring case), and the host is told to cancel in either case. A null code only logs.
     */
    @Override
    public void onSDKException(Throwable throwable, String code, int type) {
        Logger.INSTANCE.print("-----Check ShareLinkFragment onSDKException:" + type, this.getClass().getSimpleName());
        if (code != null) {
            if (!code.equalsIgnoreCase("Invalid OAuth token.")) {
                Toasty.INSTANCE.show(code, Toast.LENGTH_SHORT);
            }
            if (this.onExternalLinkCreateListener != null) {
                onExternalLinkCreateListener.onCancelLink();
            }
        }
    }

    /**
     * Always hides the loader, but only create (9992) and update (9993) failures show a toast and
     * cancel; failures of the password or file fetch are only logged.
     */
    @Override
    public void onApiException(Throwable throwable, int requestType) {
        Logger.INSTANCE.print("-----Check ShareLinkFragment onApiException ------:" + throwable.toString(), this.getClass().getSimpleName());
        hideLoader();
        if (requestType == 9992 || requestType == 9993) {
            Toasty.INSTANCE.show(R.string.wd_error_title, Toast.LENGTH_SHORT);
            if (this.onExternalLinkCreateListener != null) {
                onExternalLinkCreateListener.onCancelLink();
            }
        }
    }

    /**
     * The disposable is not kept, so the fragment never disposes these requests itself.
     */
    @Override
    public void onRxDisposable(Disposable disposable) {
        Logger.INSTANCE.print("-----Check ShareLinkFragment onRxDisposable ------:" , this.getClass().getSimpleName());
    }

    /**
     * The editable permission button is shown for files that pass the DocsUtil format check and
     * for folders; every other case, including a missing file object after that check, shows the
     * plain button.
     */
    private void updateShareLinkPermissionBtn() {
        if (DocsUtil.isZohoFileFormat(mFilesObject)) {
            Logger.INSTANCE.print("-----Check ShareLinkFragment updateShareLinkPermissionBtn Zoho File:" + mFilesObject.name, this.getClass().getSimpleName());
            linkPermissionBtn.setVisibility(View.GONE);
            linkPermissionEditBtn.setVisibility(View.VISIBLE);
        } else if (mFilesObject != null && mFilesObject.getIsFolder()) {
            Logger.INSTANCE.print("-----Check ShareLinkFragment updateShareLinkPermissionBtn Folder:" + mFilesObject.name, this.getClass().getSimpleName());
            linkPermissionBtn.setVisibility(View.GONE);
            linkPermissionEditBtn.setVisibility(View.VISIBLE);
        }else {
            if (mFilesObject!=null) {
                Logger.INSTANCE.print("-----Check ShareLinkFragment updateShareLinkPermissionBtn Else File Name:"+mFilesObject.name, this.getClass().getSimpleName());
            }else{
                Logger.INSTANCE.print("-----Check ShareLinkFragment updateShareLinkPermissionBtn Else-----", this.getClass().getSimpleName());
            }
            linkPermissionBtn.setVisibility(View.VISIBLE);
            linkPermissionEditBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Normalizes roleId and sets the editable button's label; with no file object it does nothing.
     * Folders keep 7 as upload and map every other value, including 34 and -1, to the SDK folder
     * view role. Files keep 34, 6 and 5 and map anything else to 34. For example, a new link for a
     * file starts at -1 and leaves as 34, labelled view.
     */
    private void setFileRoleID() {
        if (mFilesObject != null) {
            if (mFilesObject.getIsFolder()) {
                switch (roleId) {
                    case 34:
                        Logger.INSTANCE.print("-----Check ShareLinkFragment setFileRoleID Folder 34-----", this.getClass().getSimpleName());
                        linkPermissionEditBtn.setText(activity.getResources().getString(R.string.wd_share_team_members_view));
                        roleId = ZTeamDriveSDKConstants.FolderRoles.VIEW.getRoleId();
                        break;
                    case 7:
                        Logger.INSTANCE.print("-----Check ShareLinkFragment setFileRoleID Folder 7-----", this.getClass().getSimpleName());
                        linkPermissionEditBtn.setText(activity.getResources().getString(R.string.wd_upload));
                        roleId = 7;
                        break;
                    default:
                        // Only the folder default branch checks attachment and returns early,
                        // leaving roleId unchanged when the fragment is detached.
                        if (!isAdded() || getContext() == null) {
                            return;
                        }
                        Logger.INSTANCE.print("-----Check ShareLinkFragment setFileRoleID Folder default:" + roleId, this.getClass().getSimpleName());
                        linkPermissionEditBtn.setText(activity.getResources().getString(R.string.wd_share_team_members_view));
                        roleId = ZTeamDriveSDKConstants.FolderRoles.VIEW.getRoleId();
                        break;
                }
            } else {
                switch (roleId) {
                    case 34:
                        Logger.INSTANCE.print("-----Check ShareLinkFragment setFileRoleID File 34:" + roleId, this.getClass().getSimpleName());
                        linkPermissionEditBtn.setText(activity.getResources().getString(R.string.wd_share_team_members_view));
                        roleId = 34;
                        break;
                    case 6:
                        Logger.INSTANCE.print("-----Check ShareLinkFragment setFileRoleID File 6:" + roleId, this.getClass().getSimpleName());
                        linkPermissionEditBtn.setText(activity.getResources().getString(R.string.wd_share_team_members_view_comment));
                        roleId = 6;
                        break;
                    case 5:
                        Logger.INSTANCE.print("-----Check ShareLinkFragment setFileRoleID File 5:" + roleId, this.getClass().getSimpleName());
                        linkPermissionEditBtn.setText(activity.getResources().getString(R.string.wd_share_team_members_edit));
                        roleId = 5;
                        break;
                    default:
                        Logger.INSTANCE.print("-----Check ShareLinkFragment setFileRoleID File default:" + roleId, this.getClass().getSimpleName());
                        linkPermissionEditBtn.setText(activity.getResources().getString(R.string.wd_share_team_members_view));
                        roleId = 34;
                        break;
                }
            }
        }
    }

    /**
     * Online with a file id, it fetches the file under code 50; token failure offers Retry (call
     * again) or Cancel (finish the activity). Otherwise it reads the file from the local database
     * through a hand-written Kotlin Continuation. With no file id nothing happens.
     */
    private void getFileObject() {
        if (mFileId!=null && NetworkUtil.INSTANCE.isOnline() && mSDKConnector!=null) {
            ApiSdkHelper.INSTANCE.getOAuthToken(this.zuid, this.mFileId,
                    (s,w)-> {
                        if (s != null) {
                            ZTeamDriveAPIConnector connector = mSDKConnector.getMeldaLorConnector(s, w);
                            FilesApiFetch.getFileObjectListener(mFileId, this, 50, connector);
                        }
                        return null;
                    },
                (s)-> {
                    if (this.getActivity()!=null && getContext()!=null) {
                        Dialog alertDialog = AppSnippet.INSTANCE.showAlertDialog(getContext(),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        getFileObject();
                                    }
                                }, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        getActivity().finish();
                                    }
                                },
                                R.string.wd_error_title , s, R.string.wd_retry,R.string.wd_cancel, false);
                        if (alertDialog != null) alertDialog.show();
                    }
                    return null;
                });
        } else {
            if (mFileId != null) {
                DbHandler.INSTANCE.getFileFromFileID(mFileId, new Continuation<Files>() {
                    @NonNull
                    @Override
                    public CoroutineContext getContext() {
                        // Tells the suspend database call to resume on the IO dispatcher, so the
                        // result is posted to the main looper before any view is touched.
                        return Dispatchers.getIO();
                    }

                    @Override
                    public void resumeWith(@NonNull Object o) {
                        new Handler(Looper.getMainLooper()).post(() -> {
                            // Success delivers the Files value directly, while a failure or null
                            // result fails the instanceof check and leaves mFilesObject as it was.
                            if (o instanceof Files) {
                                mFilesObject = (Files) o;
                            }
                            if (mFilesObject != null) {
                                Logger.INSTANCE.print("-----Check ShareLinkFragment getFileObject isFileExists Name:" + mFilesObject.name, this.getClass().getSimpleName());
                            }
                            setFileRoleID();
                            updateShareLinkPermissionBtn();
                        });
                    }
                });
            }
        }
    }

    /**
     * Every callback site checks this listener for null, so without it results and cancels are
     * only logged or toasted.
     */
    public void setOnExternalLinkCreateListener(OnExternalLinkCreateListener listener) {
        this.onExternalLinkCreateListener = listener;
    }

    private void showLoader() {
        // A loader view from the core module, when present, is centered in the container and
        // replaces the default animation.
        View loaderView = CoreModule.INSTANCE.getLoaderView();
        if (loaderView!= null) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            mLoader.addView(loaderView, params);
            defaultLoaderView.setVisibility(View.GONE);
            mLoader.setVisibility(View.VISIBLE);
        } else if (mLoader != null) {
            mLoader.setVisibility(View.VISIBLE);
        }
    }

    private void hideLoader() {
        // Only hides the container; a custom loader view added by showLoader stays inside it.
        mLoader.setVisibility(View.GONE);
    }

    public OnExternalLinkCreateListener getOnExternalLinkCreateListener() {
        return this.onExternalLinkCreateListener;
    }
}
