/*
 * Lets the user pick who can open a file's or folder's share link: the team-folder default with no
 * link permission, team members, organisation members, or anyone on the internet. The chosen
 * option is saved through the drive SDK. onViewCreated reads the fragment arguments and loads the
 * file's cached permissions from DbHandler, or fetches them under tag 10. It keeps the single link
 * permission it finds in one of three fields and sets the radios and rows by edition type. Clicks,
 * role popups and expiry switches update role ids, expiry strings and the save menu item through
 * enableSave. Saving gets an OAuth token and then sends a delete request (tag 9999) or an update
 * request (tag 9998); their callbacks update the database, the file's permission list and the
 * listener. The listener must be set before the screen is used, because most paths call it without
 * a null check.
 */
package com.zoho.work.drive.kit.features.module.share;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.CompoundButtonCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.zoho.teamdrive.sdk.client.ZTeamDriveAPIConnector;
import com.zoho.teamdrive.sdk.constants.ZTeamDriveSDKConstants;
import com.zoho.teamdrive.sdk.model.Files;
import com.zoho.teamdrive.sdk.model.Permission;
import com.zoho.teamdrive.sdk.model.Team;
import com.zoho.teamdrive.sdk.model.Workspace;
import com.zoho.work.drive.kit.core.AppSnippet;
import com.zoho.work.drive.kit.core.CoreModule;
import com.zoho.work.drive.kit.core.SharedPref;
import com.zoho.work.drive.kit.core.apis.FilesApiFetch;
import com.zoho.work.drive.kit.core.apis.GetSDKConnector;
import com.zoho.work.drive.kit.core.data.db.DbHandler;
import com.zoho.work.drive.kit.core.helper.ApiSdkHelper;
import com.zoho.work.drive.kit.core.interfaces.IWDApiResponseListener;
import com.zoho.work.drive.kit.core.utils.DocsUserRoles;
import com.zoho.work.drive.kit.core.utils.Logger;
import com.zoho.work.drive.kit.core.utils.NetworkUtil;
import com.zoho.work.drive.kit.core.utils.Toasty;
import com.zoho.work.drive.kit.features.R;
import com.zoho.work.drive.kit.core.base.base.BaseFragment;
import com.zoho.work.drive.kit.features.fragments.DatePickerFragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import com.google.android.material.color.MaterialColors;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Dispatchers;

import io.reactivex.disposables.Disposable;

/**
 * The fragment is its own click, switch-change and API-response listener. Every request it sends
 * reports back into the onSuccess and exception callbacks below, and those callbacks tell the
 * requests apart by the integer tag passed with each request.
 */
public class PermalinkSettingsFragment extends BaseFragment implements View.OnClickListener,IWDApiResponseListener, CompoundButton.OnCheckedChangeListener
{
    /**
     * Gets the cancel and update events. Set it through setOnPermalinkSettingListener before the
     * view is used: the toolbar, home, save and response paths call it without a null check, and
     * only the back-key handler checks it.
     */
    private OnPermalinkSettingListener onPermalinkSettingListener;

    /**
     * These buttons are kept exclusive by hand. Each enable method and changeRadioButtonSelection
     * checks one button and unchecks the others explicitly.
     */
    private RadioButton teamFolderBtn,teamMemberBtn,orgMemberBtn,anyoneOnInternetButton,internetMemberBtn;
    private RelativeLayout mLoaderView;
    private LottieAnimationView defaultLoaderView;
    private Activity activity;
    /**
     * Read only when no file object was passed in the arguments. It is used to look the file up in
     * the local database, and it is handed to the OAuth token request on save and fetch.
     */
    private String mFileID;
    private Files mFileObject;
    private Workspace mWorkspaceObject;
    /**
     * Starts from the can_publish_document argument and stays false if that argument is absent. In
     * the collaborators branch for edition type 3 with an original workspace, it is recomputed
     * from capabilities. It controls whether the anyone-on-internet row is shown and whether that
     * option is greyed out.
     */
    private boolean mCanPublish;
    private MaterialTextView collaboratorsTxt, orgDateTxt, teamDateTxt, teamPermissionBtn, orgPermissionBtn, shareLinkTXT, linkPermissionBtn;
    private  MaterialTextView shareMemberTeamNameHeaderTXT,shareMemberTeamDescTXT,shareMemberOrgNameHeaderTXT,shareMemberOrgDescTXT;
    private View anyoneOrgContainer,teamView,orgView,anyoneOnInternetView,internetOptionContainer;
    private View teamOptionContainer, orgOptionContainer, anyOneOnInternetOptionContainer;
    private TextView anyoneOnInternetText, anyoneOnInternetDescText,anyOneOnInternetDisableTXT;
    private MenuItem saveLink;
    private SwitchCompat orgMemberExpirySwitch, teamMemberExpirySwitch;
    /**
     * Set only when the bread-crumbs item type is 6602 and the original-workspace argument is
     * present. In that case the same object also replaces mWorkspaceObject.
     */
    private Workspace mFileOriginalWorkSpaceObject;
    /**
     * The permission scans set at most one of these three, because each scan stops at its first
     * link-type match. A successful delete or update clears them, and the save path checks them to
     * decide which existing link to delete.
     */
    private Permission teamPermission, orgPermission, anyOneOnInternetPermission;
    private List<Permission> permissionList;
    /**
     * Hold the most recently built role popups so the back, home and navigation handlers can
     * dismiss whichever popup is still open.
     */
    private PopupWindow mTeamRolePopup, mOrgRolePopup;
    /**
     * The user id for the token requests. It comes from the user_zuid argument, or from the auth
     * helper's current user when that argument is absent.
     */
    private String zuid = null;
    /**
     * Read from SharedPref in onViewCreated. The values 3, 2 and 1 select the branches the inline
     * comments label enterprise, team and personal. The value 3 also decides whether organisation
     * permissions are picked up on fetch and deleted on a team-member save.
     */
    private int  userEditionType;
    /**
     * Role ids chosen in the popups. They start at the file VIEW role and switch to the folder
     * VIEW role for folders in onViewCreated. enableTeamPermission and enableOrgPermission
     * overwrite them from an existing permission. They are mapped through DocsUserRoles when the
     * save request is built.
     */
    private int mTeamRoleId = ZTeamDriveSDKConstants.FileRoles.VIEW.getRoleId(),mOrgRoleId = ZTeamDriveSDKConstants.FileRoles.VIEW.getRoleId();
    /**
     * Dates in yyyy-MM-dd form, set by the date picker and reset to null when the expiry switch is
     * turned off. On save, a null value, an empty value or the localized none string means the
     * permission is sent with no expiration date.
     */
    private String teamExpiryDateStr = null, orgExpiryDateStr = null;
    /**
     * Records which option was selected when the permissions were loaded: 8881 for the team-folder
     * default, 8882 for team, 8883 for organisation and 8884 for anyone.
     * changeRadioButtonSelection restores that option on cancel. mBreadCrumbsItemType stays -1
     * when the argument is absent.
     */
    private int originalItemToBeEnabled,mBreadCrumbsItemType = -1;
    /**
     * When present, this name is used in the team row header in preference to SharedPref's team
     * name. See the edition switch for how it interacts with the database team.
     */
    private String mBreadCrumbsTeamName = null;
    /**
     * Builds the SDK connector from the connector and OAuth token that each token callback
     * receives.
     */
    private GetSDKConnector mSDKConnector;

    /**
     * Required by the response listener interface; the disposables passed here are not kept, so
     * nothing is disposed when the fragment goes away.
     */
    @Override
    public void onRxDisposable(Disposable disposable) {
    }

    /**
     * Receives changes from both expiry switches. The handler is attached only after
     * enableTeamPermission or enableOrgPermission has restored a saved expiry, so that restore
     * does not open the picker. The last argument tells showDatePicker which expiry string to
     * write.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(buttonView.getId()==R.id.team_member_expiry_switch){
            showDatePicker(isChecked,teamDateTxt,false);
        }else if(buttonView.getId()==R.id.org_member_expiry_switch){
            showDatePicker(isChecked,orgDateTxt,true);
        }
    }

    /**
     * Passed to enableSave to say which option row was just tapped. enableSave then applies a
     * per-option rule for whether saving is useful; a null value means the caller's boolean
     * decides alone.
     */
    public enum   PermissionType{
        TeamFolder,
        TeamMember,
        OrgMember
    }

    /**
     * Requests an options menu so onCreateOptionsMenu can add the save item. All view lookup and
     * wiring happen in onViewCreated.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.wd_permalink_settings_layout, container, false);
        return view;
    }

    /**
     * Runs in a fixed order: read arguments, load permissions, look up views, show the link text,
     * select the initial option, then adjust rows by edition and folder context. Later steps read
     * fields set by earlier ones, so moving a block changes what is shown.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSDKConnector = new GetSDKConnector();
        activity = getActivity();
        mLoaderView = (RelativeLayout) view.findViewById(R.id.loader);
        defaultLoaderView = (LottieAnimationView) view.findViewById(R.id.loader_animation_view);

        if (getArguments() != null && getArguments().containsKey("user_zuid"))
            zuid = getArguments().getString("user_zuid");
        else
            zuid = CoreModule.INSTANCE.getAuthHelper().getZUid();

        if(getArguments() != null && getArguments().containsKey("can_publish_document")){
            mCanPublish = getArguments().getBoolean("can_publish_document");
        }

        // A passed file object takes precedence: the docs_file_id argument and the database lookup
        // below run only when this object is absent.
        if (getArguments() != null && getArguments().containsKey("docs_file_object"))
            mFileObject = (Files) getArguments().getSerializable("docs_file_object");

        if (getArguments() != null && getArguments().containsKey("bread_crumbs_item_type"))
            mBreadCrumbsItemType = getArguments().getInt("bread_crumbs_item_type");

        if (getArguments() != null && getArguments().containsKey("bread_crumbs_team_name"))
            mBreadCrumbsTeamName = getArguments().getString("bread_crumbs_team_name");

        if (mFileObject == null && getArguments() != null && getArguments().containsKey("docs_file_id"))
            mFileID = getArguments().getString("docs_file_id");

        // The database lookup resumes through a Kotlin continuation that runs on the IO
        // dispatcher. The steps below do not wait for it, so they see the file only if the
        // continuation has already set mFileObject.
        if(mFileObject == null && mFileID != null){
            DbHandler.INSTANCE.getFileFromFileID(mFileID, new Continuation<Files>() {
                @NonNull
                @Override
                public CoroutineContext getContext() {
                    return Dispatchers.getIO();
                }

                @Override
                public void resumeWith(@NonNull Object o) {
                    if(o instanceof Files){
                        mFileObject = ((Files)o);
                    }
                }
            });
        }

        if (getArguments().containsKey("workspace_object"))
            mWorkspaceObject = (Workspace) getArguments().getSerializable("workspace_object");

        // This check comes after the workspace_object read, so for bread-crumbs type 6602 the
        // original workspace overrides the passed workspace for every later check.
        if (getArguments().containsKey("files_original_workspace_object") &&(mBreadCrumbsItemType==6602))
            mWorkspaceObject = mFileOriginalWorkSpaceObject = (Workspace) getArguments().getSerializable("files_original_workspace_object");

        if(mFileObject!=null) {
            // Loads the permissions cached for the file's resource id. The list is checked with
            // isEmpty, which assumes DbHandler returns a non-null list.
            permissionList = DbHandler.INSTANCE.getPermissionsListFromPermissionsList(mFileObject.getResourceId());
            if (!permissionList.isEmpty()) {
                // Takes the first link-type entry only. For example, a list of [entry with entity
                // info, organisation, teammembers] sets orgPermission and stops, so teamPermission
                // stays null and the organisation option becomes the initial selection.
                for (Permission permission : permissionList) {
                     // Entries that carry share-to entity info are skipped, so only entries
                     // without it can become the team, organisation or anyone permission.
                     if(permission.getShareToEntityInfo()!=null)
                         continue;
                    if (permission.getSharedType().equals("teammembers")) {
                        teamPermission = permission;
                        break;
                    } else if (permission.getSharedType().equals("organisation")) {
                        orgPermission = permission;
                        break;
                    }else if (permission.getSharedType().equals("everyone")) {
                        anyOneOnInternetPermission = permission;
                        break;
                    }
                }

                // Gives the file object the cached list so a later successful update can remove
                // the old entry from it and add the new one in onSuccessAPIObject.
                mFileObject.setPermissions(permissionList);
                hideLoader();
            } else if (permissionList.isEmpty() && NetworkUtil.INSTANCE.isOnline()) {
                boolean isFilePermissionExists = DbHandler.INSTANCE.checkFileIdEntryAvailable(mFileObject.getResourceId());
                Logger.INSTANCE.print("-----Check PermalinkSettingsFragment isFilePermissionExists:"+isFilePermissionExists+":"+mFileObject.getResourceId(),getClass().getName(),1);
                // If the database already has an entry for this file id, an empty list is taken as
                // final and no fetch is made. Otherwise the loader stays visible until a response
                // or exception callback hides it.
                if (!isFilePermissionExists) {
                    showLoader();
                    getFilePermission();
                } else {
                    hideLoader();
                }
            }

            // Folders use the folder role set, so the starting role ids are switched to the folder
            // VIEW id. This matters because the popups compare role ids against folder constants
            // for folders.
            if(mFileObject.getIsFolder()!=null&&mFileObject.getIsFolder()){
                mTeamRoleId = ZTeamDriveSDKConstants.FolderRoles.VIEW.getRoleId();
                mOrgRoleId = ZTeamDriveSDKConstants.FolderRoles.VIEW.getRoleId();
            }
        }

        // The toolbar shows the file name, so it is set up only after mFileObject has been
        // resolved above.
        initToolbar(view);
        View teamFolderLayout = view.findViewById(R.id.share_team_folder_layout);
        View teamMemberLayout = view.findViewById(R.id.share_team_layout);
        anyoneOrgContainer = view.findViewById(R.id.share_org_layout);
        orgView = view.findViewById(R.id.share_member_org_layout);
        teamView = view.findViewById(R.id.share_member_team_layout);
        collaboratorsTxt = (MaterialTextView) view.findViewById(R.id.share_tf_team_header_txt);
        anyoneOnInternetView = view.findViewById(R.id.any_one_on_internet);
        anyoneOnInternetButton = view.findViewById(R.id.any_one_on_internet_btn);
        //Options Container
        teamOptionContainer = view.findViewById(R.id.team_share_options_layout);
        orgOptionContainer = view.findViewById(R.id.org_share_options_layout);
        anyOneOnInternetOptionContainer = view.findViewById(R.id.any_one_on_internet_permission_layout);
        internetOptionContainer = view.findViewById(R.id.internet_share_options_layout);

        shareMemberTeamNameHeaderTXT = view.findViewById(R.id.share_member_team_header_txt);
        shareMemberTeamDescTXT = view.findViewById(R.id.share_member_team_desc_txt);

        shareMemberOrgNameHeaderTXT = view.findViewById(R.id.share_member_org_header_txt);
        shareMemberOrgDescTXT = view.findViewById(R.id.share_member_org_desc_txt);

        shareLinkTXT = view.findViewById(R.id.share_link_txt);
        anyOneOnInternetDisableTXT = view.findViewById(R.id.any_one_on_internet_disable_txt);
        anyoneOnInternetText = view.findViewById(R.id.any_one_on_internet_txt);
        anyoneOnInternetDescText = view.findViewById(R.id.anyone_on_internet_desc_txt);

        // The link text prefers the team link, then the organisation link, then the anyone link,
        // and falls back to the file's own permalink. A permission whose permalink is null is
        // passed over for the next source.
        if (teamPermission != null && teamPermission.getPermalink() != null) {
            Logger.INSTANCE.print("-----Check PermalinkSettingsFragment onViewCreated Set PermaLink 1:"+teamPermission.getPermalink(),getClass().getSimpleName());
            shareLinkTXT.setText(teamPermission.getPermalink());
        } else if (orgPermission != null && orgPermission.getPermalink() != null) {
            Logger.INSTANCE.print("-----Check PermalinkSettingsFragment onViewCreated Set PermaLink 2:"+orgPermission.getPermalink(),getClass().getSimpleName());
            shareLinkTXT.setText(orgPermission.getPermalink());
        } else if (anyOneOnInternetPermission != null && anyOneOnInternetPermission.getPermalink() != null) {
            Logger.INSTANCE.print("-----Check PermalinkSettingsFragment onViewCreated Set PermaLink 3:"+anyOneOnInternetPermission.getPermalink(),getClass().getSimpleName());
            shareLinkTXT.setText(anyOneOnInternetPermission.getPermalink());
        } else if (mFileObject!=null&&mFileObject.getPermalink()!=null) {
            Logger.INSTANCE.print("-----Check PermalinkSettingsFragment onViewCreated Set PermaLink 4:"+mFileObject.getPermalink(),getClass().getSimpleName());
            shareLinkTXT.setText(mFileObject.getPermalink());
        }

        // Every option container starts hidden; the enable method chosen below reveals only the
        // one for the selected option.
        teamOptionContainer.setVisibility(View.GONE);
        orgOptionContainer.setVisibility(View.GONE);
        anyOneOnInternetOptionContainer.setVisibility(View.GONE);
        internetOptionContainer.setVisibility(View.GONE);

        teamFolderBtn = view.findViewById(R.id.team_folder_btn);
        teamMemberBtn = view.findViewById(R.id.team_member_btn);
        orgMemberBtn = view.findViewById(R.id.org_member_btn);
        internetMemberBtn = view.findViewById(R.id.internet_member_btn);

        teamFolderLayout.setOnClickListener(this);
        teamMemberLayout.setOnClickListener(this);
        anyoneOrgContainer.setOnClickListener(this);
        internetMemberBtn.setOnClickListener(this);

        teamDateTxt = view.findViewById(R.id.team_member_date_txt);
        orgDateTxt = view.findViewById(R.id.org_member_date_txt);
        teamPermissionBtn = view.findViewById(R.id.team_member_permission_btn);
        orgPermissionBtn = view.findViewById(R.id.org_member_permission_btn);
        linkPermissionBtn = view.findViewById(R.id.link_permission_btn);
        teamMemberExpirySwitch = view.findViewById(R.id.team_member_expiry_switch);
        orgMemberExpirySwitch = view.findViewById(R.id.org_member_expiry_switch);

        shareLinkTXT.setOnClickListener(this);
        teamPermissionBtn.setOnClickListener(this);
        linkPermissionBtn.setOnClickListener(this);
        orgPermissionBtn.setOnClickListener(this);
        anyoneOnInternetButton.setOnClickListener(this);
        anyoneOnInternetView.setOnClickListener(this);
        //--Button Selection
        teamFolderBtn.setChecked(false);
        teamMemberBtn.setChecked(false);
        orgMemberBtn.setChecked(false);
        anyoneOnInternetButton.setChecked(false);
        // The edition type is read here and used by both switches below. Type 3 shows the
        // organisation row early, before the switch decides about its header.
        userEditionType = SharedPref.INSTANCE.getOrganizationType();
        if (userEditionType == 3) { // enterprise edition
            orgView.setVisibility(View.VISIBLE);
        }

        // Picks the initial option from the permission the scan found and records it in
        // originalItemToBeEnabled. For example, with only orgPermission set, the value is 8883,
        // the organisation radio is checked and its container shown, and the anyone row is shown
        // or hidden by mCanPublish.
        if (teamPermission != null) {
            originalItemToBeEnabled = 8882;
            enableTeamPermission();
            disableAnyOneOnInternet();
        } else if (orgPermission != null) {
            originalItemToBeEnabled = 8883;
            enableOrgPermission();
            disableAnyOneOnInternet();
        } else if (anyOneOnInternetPermission != null) {
            originalItemToBeEnabled = 8884;
            enableAnyOneOnInternetPermission();
        } else {
            originalItemToBeEnabled = 8881;
            enableDefaultPermission();
            disableAnyOneOnInternet();
        }

        // Sets the team and organisation rows and headers by edition type. Each header is built as
        // prefix string + name + suffix string.
        switch (userEditionType) {
            case 3: // enterprise edition
                Logger.INSTANCE.print("-----Check PermalinkSettingsFragment ENTERPRISE_EDITION------",getClass().getSimpleName());
                // The organisation row and its container are shown only when SharedPref has a
                // non-empty organisation name; otherwise the container is hidden.
                if (SharedPref.INSTANCE.getOrganizationName() != null && !TextUtils.isEmpty(SharedPref.INSTANCE.getOrganizationName()) && orgView != null) {
                    shareMemberOrgNameHeaderTXT.setText(getResources().getString(R.string.wd_share_team_header_prefix) + SharedPref.INSTANCE.getOrganizationName() + getResources().getString(R.string.wd_share_org_header_suffix));
                    shareMemberOrgDescTXT.setText(getResources().getString(R.string.wd_share_perma_link_team_desc_prefix) + SharedPref.INSTANCE.getOrganizationName() + getResources().getString(R.string.wd_share_perma_link_team_desc_suffix));
                    if(anyoneOrgContainer!=null)
                        anyoneOrgContainer.setVisibility(View.VISIBLE);
                    orgView.setVisibility(View.VISIBLE);
                } else {
                    if(anyoneOrgContainer!=null)
                        anyoneOrgContainer.setVisibility(View.GONE);
                }
                // The team is looked up by the workspace's parent id first, then by the file's
                // team id. It stays null when neither id is available.
                Team ts_team = null;
                if (mWorkspaceObject != null && mWorkspaceObject.getParentId() != null) {
                    ts_team = DbHandler.INSTANCE.getTeamFromId(mWorkspaceObject.getParentId());
                } else if (mFileObject != null && mFileObject.getTeamId() != null) {
                    ts_team = DbHandler.INSTANCE.getTeamFromId(mFileObject.getTeamId());
                }

                // For type 3 this bread-crumbs header is not final. The check below runs
                // afterwards and rewrites the header with the database team name, or with
                // SharedPref's team name when the database team is missing or unnamed.
                if (mBreadCrumbsTeamName != null) {
                    shareMemberTeamNameHeaderTXT.setText(getResources().getString(R.string.wd_share_team_header_prefix) + mBreadCrumbsTeamName + getResources().getString(R.string.wd_share_team_header_suffix));
                    shareMemberTeamDescTXT.setText(getResources().getString(R.string.wd_share_perma_link_team_desc_prefix) + mBreadCrumbsTeamName + getResources().getString(R.string.wd_share_perma_link_team_desc_suffix));
                    teamView.setVisibility(View.VISIBLE);
                }

                // With no named team in the database, the SharedPref team name is used if present;
                // otherwise the team row is hidden.
                if (ts_team == null || ts_team.name == null) {
                    if (SharedPref.INSTANCE.getTeamName() != null && teamView != null) {
                        shareMemberTeamNameHeaderTXT.setText(getResources().getString(R.string.wd_share_team_header_prefix) + SharedPref.INSTANCE.getTeamName() + getResources().getString(R.string.wd_share_team_header_suffix));
                        shareMemberTeamDescTXT.setText(getResources().getString(R.string.wd_share_perma_link_team_desc_prefix) + SharedPref.INSTANCE.getTeamName() + getResources().getString(R.string.wd_share_perma_link_team_desc_suffix));
                        teamView.setVisibility(View.VISIBLE);
                    } else {
                        if(teamView!=null)
                            teamView.setVisibility(View.GONE);
                    }
                } else {
                    shareMemberTeamNameHeaderTXT.setText(getResources().getString(R.string.wd_share_team_header_prefix) + ts_team.name + getResources().getString(R.string.wd_share_team_header_suffix));
                    shareMemberTeamDescTXT.setText(getResources().getString(R.string.wd_share_perma_link_team_desc_prefix) + ts_team.name + getResources().getString(R.string.wd_share_perma_link_team_desc_suffix));
                    teamView.setVisibility(View.VISIBLE);
                }
                break;

            // The personal branch hides both the team row and the organisation container.
            case 1: // personal edition
                Logger.INSTANCE.print("-----Check PermalinkSettingsFragment USER_PERSONAL_EDITION------",getClass().getSimpleName());
                if(teamView!=null)
                    teamView.setVisibility(View.GONE);
                if(anyoneOrgContainer!=null)
                    anyoneOrgContainer.setVisibility(View.GONE);
                break;

            // For type 2 the chain is else-if, so a bread-crumbs team name wins over the database
            // team and SharedPref names, and the visibility is left as it was.
            case 2: // team edition
                Logger.INSTANCE.print("-----Check PermalinkSettingsFragment TEAM_EDITION------",getClass().getSimpleName());
                if(anyoneOrgContainer!=null)
                    anyoneOrgContainer.setVisibility(View.GONE);
                Team ts_team2 = null;
                if (mWorkspaceObject != null && mWorkspaceObject.getParentId() != null) {
                    ts_team2 = DbHandler.INSTANCE.getTeamFromId(mWorkspaceObject.getParentId());
                } else if (mFileObject != null && mFileObject.getTeamId() != null) {
                    ts_team2 = DbHandler.INSTANCE.getTeamFromId(mFileObject.getTeamId());
                }

                if (mBreadCrumbsTeamName != null) {
                    shareMemberTeamNameHeaderTXT.setText(getResources().getString(R.string.wd_share_team_header_prefix) + mBreadCrumbsTeamName + getResources().getString(R.string.wd_share_team_header_suffix));
                    shareMemberTeamDescTXT.setText(getResources().getString(R.string.wd_share_perma_link_team_desc_prefix) + mBreadCrumbsTeamName + getResources().getString(R.string.wd_share_perma_link_team_desc_suffix));
                } else if (ts_team2 == null || ts_team2.name == null) {
                    if (SharedPref.INSTANCE.getTeamName() != null && teamView != null) {
                        shareMemberTeamNameHeaderTXT.setText(getResources().getString(R.string.wd_share_team_header_prefix) + SharedPref.INSTANCE.getTeamName() + getResources().getString(R.string.wd_share_team_header_suffix));
                        shareMemberTeamDescTXT.setText(getResources().getString(R.string.wd_share_perma_link_team_desc_prefix) + SharedPref.INSTANCE.getTeamName() + getResources().getString(R.string.wd_share_perma_link_team_desc_suffix));
                        teamView.setVisibility(View.VISIBLE);
                    } else {
                        if(teamView!=null)
                            teamView.setVisibility(View.GONE);
                    }
                } else {
                    shareMemberTeamNameHeaderTXT.setText(getResources().getString(R.string.wd_share_team_header_prefix) + ts_team2.name + getResources().getString(R.string.wd_share_team_header_suffix));
                    shareMemberTeamDescTXT.setText(getResources().getString(R.string.wd_share_perma_link_team_desc_prefix) + ts_team2.name + getResources().getString(R.string.wd_share_perma_link_team_desc_suffix));
                    teamView.setVisibility(View.VISIBLE);
                }
                break;

            // Unknown edition types only hide the organisation container and leave the team row as
            // the layout set it.
            default:
                Logger.INSTANCE.print("-----Check PermalinkSettingsFragment default:" +userEditionType,getClass().getSimpleName(),2);
                if(anyoneOrgContainer!=null)
                    anyoneOrgContainer.setVisibility(View.GONE);
                break;
        }

        // Workspace context applies when a workspace is known and the file is absent or lives
        // outside the user's private space. For example, a file whose library id equals
        // SharedPref's private space id takes the collaborators branch even when a workspace was
        // passed.
        if ((mWorkspaceObject != null || mFileOriginalWorkSpaceObject != null) &&
                (mFileObject == null || (mFileObject.getLibraryId() != null &&
                        !mFileObject.getLibraryId().equals(SharedPref.INSTANCE.getPrivateSpaceId())))) {
            // For an organisation team folder, the header names organisation folder members and
            // the team row is hidden.
            if (mWorkspaceObject != null && mWorkspaceObject.getIsOrgTeamFolder()) {
                collaboratorsTxt.setText(getResources().getString(R.string.wd_share_org_folder_member_collaborator));
                teamView.setVisibility(View.GONE);
            } else
                collaboratorsTxt.setText(getResources().getString(R.string.wd_share_team_folder_member_collaborator));
        } else {
            // Outside workspace context, the header reads collaborators and the rows are trimmed
            // again by edition type.
            collaboratorsTxt.setText(getResources().getString(R.string.wd_share_collaborators));

            switch (userEditionType) {
                case 3: // enterprise edition
                    Logger.INSTANCE.print("-----Check PermalinkSettingsFragment collaborators ENTERPRISE_EDITION--------",getClass().getSimpleName(),2);
                    if (mFileOriginalWorkSpaceObject != null) {
                        // The original workspace's publish capability wins when it is true.
                        // Otherwise the file's capability is used when it is true, and otherwise
                        // publishing is off, overriding the argument value.
                        if ((mFileOriginalWorkSpaceObject.getCapabilities() != null && mFileOriginalWorkSpaceObject.getCapabilities().getCanPublish() != null)
                                && (mFileOriginalWorkSpaceObject.getCapabilities().getCanPublish())) {
                            mCanPublish = mFileOriginalWorkSpaceObject.getCapabilities().getCanPublish();
                        } else if ((mFileObject.getCapabilities() != null && mFileObject.getCapabilities().getCanPublish() != null)
                                && (mFileObject.getCapabilities().getCanPublish())) {
                            mCanPublish = mFileObject.getCapabilities().getCanPublish();
                        } else {
                            mCanPublish = false;
                        }
                        // Runs again here because mCanPublish may have just changed, so the anyone
                        // row follows the recomputed value rather than the argument value.
                        disableAnyOneOnInternet();
                    }else{
                        // Without an original workspace, the team row is hidden in this branch for
                        // type 3.
                        teamView.setVisibility(View.GONE);
                    }
                    break;

                case 2: // team edition
                    Logger.INSTANCE.print("-----Check PermalinkSettingsFragment collaborators TEAM_EDITION--------",getClass().getSimpleName(),2);
                    orgView.setVisibility(View.GONE);
                    break;

                case 1: // personal edition
                    Logger.INSTANCE.print("-----Check PermalinkSettingsFragment collaborators PERSONAL_EDITION--------",getClass().getSimpleName(),2);
                    orgView.setVisibility(View.GONE);
                    teamView.setVisibility(View.GONE);
                    break;

                default:
                    //do nothing
                    break;
            }
        }
    }

    /**
     * enableSave triggers invalidateOptionsMenu, which runs this method again. The enabled state
     * of the old item is read before inflating and copied to the new item, so toggles survive the
     * rebuild. On first creation saveLink is null and the item starts disabled.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        boolean isToEnableDoneMenu = false;
        if (saveLink != null) {
            isToEnableDoneMenu = saveLink.isEnabled();
        }

        inflater.inflate(R.menu.wd_share_add_member_menu, menu);
        saveLink = menu.findItem(R.id.share_menu_add_member);
        saveLink.setEnabled(isToEnableDoneMenu);
        // An alpha of 255 draws the icon fully opaque when enabled; 130 dims it to show it is
        // disabled.
        saveLink.getIcon().setAlpha(isToEnableDoneMenu ? 255 : 130);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem menuItem) {
        int id = menuItem.getItemId();

        // Home acts as cancel: open popups close, the radios return to the loaded selection, and
        // the listener is told to leave.
        if (id == android.R.id.home) {
            closePopupWindows();
            changeRadioButtonSelection();
            onPermalinkSettingListener.onSettingsCancel();
        } else if (id == R.id.share_menu_add_member) {
            // Saving needs the network; the request runs only after an OAuth token is obtained for
            // the user and file id.
            if(NetworkUtil.INSTANCE.isOnline()){
                ApiSdkHelper.INSTANCE.getOAuthToken(zuid,mFileID, (ZOHOConnector, userOAuthToken)->{
                    ZTeamDriveAPIConnector mConnector=null;
                    // Without a connector the callback returns before showLoader, so nothing is
                    // sent and no loader appears.
                    if (ZOHOConnector != null) {
                        mConnector = mSDKConnector.getMeldaLorConnector(ZOHOConnector, userOAuthToken);
                    }else{
                        return null;
                    }
                    try {
                        showLoader();
                        // The team-folder option means no link permission. It deletes the existing
                        // organisation, anyone or team permission in that order of preference, and
                        // hides the loader when none exists.
                        if (teamFolderBtn.isChecked()) {
                            Logger.INSTANCE.print("-----Check PermalinkSettingsFragment onOptionsItemSelected teamFolderBtn:"+userEditionType,getClass().getSimpleName());
                            if (orgPermission != null) {
                                FilesApiFetch.deletePermaLinkPermission(orgPermission, mConnector, this, 9999);
                            } else if (anyOneOnInternetPermission != null) {
                                FilesApiFetch.deletePermaLinkPermission(anyOneOnInternetPermission, mConnector, this, 9999);
                            } else if (teamPermission != null) {
                                FilesApiFetch.deletePermaLinkPermission(teamPermission, mConnector, this, 9999);
                            }else{
                                Logger.INSTANCE.print("-----Check PermalinkSettingsFragment onOptionsItemSelected teamFolderBtn 3:"+userEditionType,getClass().getSimpleName());
                                hideLoader();
                            }
                        } else if (teamMemberBtn.isChecked()) {
                            Logger.INSTANCE.print("-----Check PermalinkSettingsFragment onOptionsItemSelected teamMemberBtn:"+userEditionType,getClass().getSimpleName());
                            // Builds a new team-members permission with the chosen role mapped to
                            // the folder or file role set. The delete and update responses arrive
                            // separately under tags 9999 and 9998.
                            Permission mPermission = new Permission();
                            mPermission.setResourceId(mFileObject.getResourceId());
                            mPermission.setSharedType("teammembers");
                            mPermission.setRoleId((mFileObject.getIsFolder()!=null&&mFileObject.getIsFolder()) ? DocsUserRoles.getFolderRoles(mTeamRoleId) : DocsUserRoles.getFileRoles(mTeamRoleId));
                            // A date is sent only when the string is non-empty and differs from
                            // the localized none string that the date text shows when no date is
                            // set.
                            if(!TextUtils.isEmpty(teamExpiryDateStr)&&!teamExpiryDateStr.equals(getContext().getResources().getString(R.string.wd_share_none_str))) {
                                mPermission.setExpirationDate(teamExpiryDateStr);
                            }else
                                mPermission.setExpirationDate(null);
                            // For edition type 3, an existing organisation link is deleted
                            // alongside the new team link. The delete response's 9999 handler
                            // clears every held permission field.
                            if(userEditionType==3 && orgPermission!=null)
                                FilesApiFetch.deletePermaLinkPermission(orgPermission, mConnector, this, 9999);
                            FilesApiFetch.updatePermalinkSettings(mPermission, mConnector, this, 9998);
                        } else if (orgMemberBtn.isChecked()) {
                            Logger.INSTANCE.print("-----Check PermalinkSettingsFragment onOptionsItemSelected orgMemberBtn:"+userEditionType,getClass().getSimpleName());
                            // Mirrors the team-member branch with the organisation shared type,
                            // mOrgRoleId and the organisation expiry string. For type 3 it deletes
                            // an existing team link.
                            Permission mPermission = new Permission();
                            mPermission.setResourceId(mFileObject.getResourceId());
                            mPermission.setSharedType("organisation");
                            mPermission.setRoleId((mFileObject.getIsFolder()!=null&&mFileObject.getIsFolder()) ? DocsUserRoles.getFolderRoles(mOrgRoleId) : DocsUserRoles.getFileRoles(mOrgRoleId));
                            if(!TextUtils.isEmpty(orgExpiryDateStr)&&!orgExpiryDateStr.equals(getContext().getResources().getString(R.string.wd_share_none_str))) {
                                mPermission.setExpirationDate(orgExpiryDateStr);
                            }else
                                mPermission.setExpirationDate(null);
                            if(userEditionType==3 && teamPermission!=null)
                                FilesApiFetch.deletePermaLinkPermission(teamPermission, mConnector, this, 9999);
                            FilesApiFetch.updatePermalinkSettings(mPermission, mConnector, this, 9998);
                        } else if (anyoneOnInternetButton!=null&&anyoneOnInternetButton.isChecked()) {
                            Logger.INSTANCE.print("-----Check PermalinkSettingsFragment onOptionsItemSelected anyoneOnInternetButton--------",getClass().getSimpleName());
                            // The anyone link is always saved with the VIEW role of the folder or
                            // file set and no expiration date.
                            Permission mPermission = new Permission();
                            mPermission.setResourceId(mFileObject.getResourceId());
                            mPermission.setSharedType("everyone");
                            mPermission.setRoleId((mFileObject.getIsFolder() != null && mFileObject.getIsFolder()) ? DocsUserRoles.getFolderRoles(ZTeamDriveSDKConstants.FolderRoles.VIEW.getRoleId()) : DocsUserRoles.getFileRoles(ZTeamDriveSDKConstants.FileRoles.VIEW.getRoleId()));
                            FilesApiFetch.updatePermalinkSettings(mPermission, mConnector, this, 9998);
                        } else{
                            hideLoader();
                            return null;
                        }
                    } catch (Exception e) {
                        Logger.INSTANCE.print("-----Check PermalinkSettingsFragment onOptionsItemSelected Exception:"+e.toString(),getClass().getSimpleName(),3);
                        hideLoader();
                        e.printStackTrace();
                    }
                    return null;
                },throwable -> {
                    //Failure Handling
                    Logger.INSTANCE.print("-----Check PermalinkSettingsFragment onOptionsItemSelected token failure:"+throwable,getClass().getSimpleName(),3);
                    Toasty.INSTANCE.show(R.string.wd_iam_went_wrong,Toast.LENGTH_SHORT);
                    return null;
                });
            }else{
                hideLoader();
                Toasty.INSTANCE.show(R.string.wd_check_internet_connection,Toast.LENGTH_SHORT);
            }
        }
        // Falls through to the base class for every item, including the ones handled above.
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Handles the delete response. The loader is hidden first, and a null object ends the call
     * before the success toast.
     */
    @Override
    public void onSuccessAPIBoolean(boolean isSuccess, Object obj, String result, int apiType) {
        hideLoader();
        if(obj==null){
            Logger.INSTANCE.print("-----Check PermalinkSettingsFragment onSuccessAPIBoolean Object NULL------",getClass().getSimpleName(),3);
            return;
        }

        Toasty.INSTANCE.show(R.string.wd_permalink_settings_update,Toast.LENGTH_SHORT);
        switch (apiType) {
            // After a delete succeeds, every held link permission is removed from both database
            // tables and cleared, not just the one sent. The listener then receives the returned
            // object as a Permission.
            case 9999:  // Delete API
                Logger.INSTANCE.print("-----Check PermalinkSettingsFragment onSuccessAPIBoolean DELETE_PERMALINK_PERMISSION------",getClass().getSimpleName());
                if (teamPermission != null) {
                    DbHandler.INSTANCE.deleteFilePermissionFromID(teamPermission.getPermissionid());
                    DbHandler.INSTANCE.deleteFilePermissionID(teamPermission.getPermissionid());
                    teamPermission = null;
                }

                if (orgPermission != null) {
                    DbHandler.INSTANCE.deleteFilePermissionFromID(orgPermission.getPermissionid());
                    DbHandler.INSTANCE.deleteFilePermissionID(orgPermission.getPermissionid());
                    orgPermission = null;
                }

                if (anyOneOnInternetPermission != null) {
                    DbHandler.INSTANCE.deleteFilePermissionFromID(anyOneOnInternetPermission.getPermissionid());
                    DbHandler.INSTANCE.deleteFilePermissionID(anyOneOnInternetPermission.getPermissionid());
                    anyOneOnInternetPermission = null;
                }
                onPermalinkSettingListener.onSettingsUpdate((Permission) obj);
                break;

            default:
                Logger.INSTANCE.print("-----Check PermalinkSettingsFragment onSuccessAPIBoolean default------",getClass().getSimpleName());
                break;
        }
    }

    /**
     * Handles the update response. The log line casts obj to Permission before isSuccess is
     * checked, so this callback expects a Permission object.
     */
    @Override
    public void onSuccessAPIObject(Object obj, boolean isSuccess, int apiType) {
        Logger.INSTANCE.print("-----Check PermalinkSettingsFragment onSuccessAPIObject "+((Permission)obj).getSharedType()+" : "+isSuccess+" : "+apiType,getClass().getSimpleName());
        if (isSuccess) {
            Toasty.INSTANCE.show(R.string.wd_permalink_settings_update,Toast.LENGTH_SHORT);
            switch (apiType) {
                case 9998:  // Update API
                    // Removes the replaced permission only when the file has a permission list.
                    // Only the first held permission in the order organisation, team, anyone is
                    // removed from the database, the list and its field.
                    List<Permission> listPermission = mFileObject.getPermissions();
                    if (listPermission != null) {
                        if (orgPermission != null) {
                            Logger.INSTANCE.print("-----Check PermalinkSettingsFragment onSuccessAPIObject UPDATE_PERMALINK_SETTING 1------",getClass().getSimpleName());
                            DbHandler.INSTANCE.deleteFilePermissionFromID(orgPermission.getPermissionid());
                            DbHandler.INSTANCE.deleteFilePermissionID(orgPermission.getPermissionid());
                            mFileObject.getPermissions().remove(orgPermission);
                            orgPermission = null;
                        } else if (teamPermission != null) {
                            Logger.INSTANCE.print("-----Check PermalinkSettingsFragment onSuccessAPIObject UPDATE_PERMALINK_SETTING 2------",getClass().getSimpleName());
                            DbHandler.INSTANCE.deleteFilePermissionFromID(teamPermission.getPermissionid());
                            DbHandler.INSTANCE.deleteFilePermissionID(teamPermission.getPermissionid());
                            mFileObject.getPermissions().remove(teamPermission);
                            teamPermission = null;
                        } else if (anyOneOnInternetPermission != null) {
                            Logger.INSTANCE.print("-----Check PermalinkSettingsFragment onSuccessAPIObject UPDATE_PERMALINK_SETTING 3------",getClass().getSimpleName());
                            DbHandler.INSTANCE.deleteFilePermissionFromID(anyOneOnInternetPermission.getPermissionid());
                            DbHandler.INSTANCE.deleteFilePermissionID(anyOneOnInternetPermission.getPermissionid());
                            mFileObject.getPermissions().remove(anyOneOnInternetPermission);
                            anyOneOnInternetPermission = null;
                        }
                    }

                    // The returned permission is stored in the database and appended to the file's
                    // list. The listener then gets the new object and is told to close the screen.
                    if (listPermission != null && mFileObject != null) {
                        Logger.INSTANCE.print("-----Check PermalinkSettingsFragment onSuccessAPIObject UPDATE_PERMALINK_SETTING 4------",getClass().getSimpleName());
                        DbHandler.INSTANCE.insertPermission((Permission) obj);
                        mFileObject.getPermissions().add((Permission) obj);
                    }

                    Logger.INSTANCE.print("-----Check PermalinkSettingsFragment onSuccessAPIObject UPDATE_PERMALINK_SETTING 5------",getClass().getSimpleName());
                    onPermalinkSettingListener.onUpdatePermaLinkObject((Permission) obj);
                    onPermalinkSettingListener.onSettingsCancel();

                    break;

                default:
                    Logger.INSTANCE.print("-----Check PermalinkSettingsFragment onSuccessAPIObject default------",getClass().getSimpleName(),2);
                    break;
            }
        }
        // The loader is hidden whether or not isSuccess is true; an unsuccessful update changes no
        // state.
        hideLoader();
    }

    /**
     * Handles the permission list fetched by getFilePermission. The loader is hidden first, and a
     * null list ends the call.
     */
    @Override
    public void onSuccessAPIObjectList(@Nullable List objList, Object obj, String offsetOrToken, boolean isSuccess, int apiType) {
        hideLoader();
        if(objList==null){
            Logger.INSTANCE.print("-----Check PermalinkSettingsFragment onSuccessAPIObjectList NULL:"+apiType,getClass().getSimpleName(),3);
            return;
        }
        switch (apiType) {
            case 10:          // PermalinkSettingsFragment . getFilePermissionList
                Logger.INSTANCE.print("-----Check PermalinkSettingsFragment onSuccessAPIObjectList:"+objList.size()+":"+offsetOrToken,getClass().getSimpleName());
                if (objList != null && objList.size() > 0) {
                    // This scan differs from the one in onViewCreated. It does not skip entries
                    // with entity info, and it takes an organisation entry only for edition type
                    // 3. It also stops at the first match.
                    for (Permission permission : (List<Permission>) objList) {
                        if(userEditionType==3&&permission.getSharedType().equals("organisation")){
                            orgPermission = permission;
                            break;
                        }else if(permission.getSharedType().equals("teammembers")){
                            teamPermission = permission;
                            break;
                        } else if (permission.getSharedType().equals("everyone")) {
                            anyOneOnInternetPermission = permission;
                            break;
                        }
                    }
                    // The fetched list replaces the file's permissions. The view is refreshed
                    // through runOnUiThread so the widget updates run on the main thread whichever
                    // thread delivered the response.
                    mFileObject.setPermissions((List<Permission>) objList);
                    getActivity().runOnUiThread(this::applyFetchedLinkPermission);
                }
                break;
        }
    }

    /**
     * Any API failure shows a generic error toast and hides the loader; the fields and selection
     * stay as they were.
     */
    @Override
    public void onApiException(Throwable error, int apiType) {
        Logger.INSTANCE.print("-----Check PermalinkSettingsFragment onApiException:"+apiType+":"+error.toString(),getClass().getSimpleName(),3);
        Toasty.INSTANCE.show(R.string.wd_iam_went_wrong,Toast.LENGTH_SHORT);
        hideLoader();
    }

    /**
     * SDK failures always close the screen through the listener. The toast is skipped when the
     * message equals "Invalid OAuth token." ignoring case.
     */
    @Override
    public void onSDKException(Throwable error, String errorMessage, int apiType) {
        Logger.INSTANCE.print("-----Check PermalinkSettingsFragment onSDKException:"+apiType+":"+errorMessage,getClass().getSimpleName(),3);
        if(!errorMessage.equalsIgnoreCase("Invalid OAuth token."))
            Toasty.INSTANCE.show(R.string.wd_iam_went_wrong,Toast.LENGTH_SHORT);
        //Failure
        onPermalinkSettingListener.onSettingsCancel();
        hideLoader();
    }

    @Override
    public void onClick(View v) {
        PermalinkSettingsFragment.PermissionType selectionType = null;
        // Choosing team folder enables save only if some link permission exists, because saving
        // this option means deleting that link.
        if( v.getId() == R.id.share_team_folder_layout){
            Logger.INSTANCE.print("-----Check PermalinkSettingsFragment onClick share_team_folder_layout--------"+ originalItemToBeEnabled,getClass().getSimpleName());
            selectionType = PermalinkSettingsFragment.PermissionType.TeamFolder;
            enableDefaultPermission();
            enableSave(false, selectionType);
        }else if( v.getId() == R.id.share_team_layout){
            Logger.INSTANCE.print("-----Check PermalinkSettingsFragment onClick share_team_layout--------"+ originalItemToBeEnabled,getClass().getSimpleName());
            selectionType = PermalinkSettingsFragment.PermissionType.TeamMember;
            enableTeamPermission();
            enableSave(false, selectionType);
            teamMemberExpirySwitch.setOnCheckedChangeListener(this);
        }else if( v.getId() == R.id.share_org_layout){
            Logger.INSTANCE.print("-----Check PermalinkSettingsFragment onClick share_org_layout--------"+ originalItemToBeEnabled,getClass().getSimpleName());
            enableOrgPermission();
            selectionType = PermalinkSettingsFragment.PermissionType.OrgMember;
            enableSave(false, selectionType);
            orgMemberExpirySwitch.setOnCheckedChangeListener(this);
        }else if( v.getId() == R.id.internet_member_btn){
            Logger.INSTANCE.print("-----Check PermalinkSettingsFragment onClick internet_member_btn--------"+ originalItemToBeEnabled,getClass().getSimpleName());
            teamFolderBtn.setChecked(false);
            teamMemberBtn.setChecked(false);
            internetMemberBtn.setChecked(true);
            teamOptionContainer.setVisibility(View.GONE);
            internetOptionContainer.setVisibility(View.VISIBLE);
        }else if( v.getId() == R.id.team_member_permission_btn){
            Logger.INSTANCE.print("-----Check PermalinkSettingsFragment onClick team_member_permission_btn--------"+ originalItemToBeEnabled,getClass().getSimpleName());
            showTeamPermissionDialog(teamPermissionBtn,teamPermission!=null?teamPermission.getRoleId() : -1);
        }else if( v.getId() == R.id.org_member_permission_btn){
            Logger.INSTANCE.print("-----Check PermalinkSettingsFragment onClick org_member_permission_btn--------"+ originalItemToBeEnabled,getClass().getSimpleName());
            showOrgPermissionDialog(orgPermissionBtn,orgPermission!=null?orgPermission.getRoleId() : -1);
        }else if ((v.getId() == R.id.link_permission_btn)) {
            Logger.INSTANCE.print("-----Check PermalinkSettingsFragment onClick link_permission_btn--------"+ originalItemToBeEnabled,getClass().getSimpleName());
            showTeamPermissionDialog(linkPermissionBtn,-1);
        }
        else if ((v.getId() == R.id.any_one_on_internet || (v.getId() == R.id.any_one_on_internet_btn))) {
            Logger.INSTANCE.print("-----Check PermalinkSettingsFragment onClick any_one_on_internet_btn:"+ originalItemToBeEnabled,getClass().getSimpleName());
            enableAnyOneOnInternetPermission();
            enableSave(originalItemToBeEnabled != 8884, selectionType);
        }else if ((v.getId() == R.id.share_link_txt)) {
            copyToClipboard(shareLinkTXT.getText().toString());
        } else {
            Logger.INSTANCE.print("-----Check PermalinkSettingsFragment onClick default--------"+ originalItemToBeEnabled,getClass().getSimpleName(),2);
        }
    }

    /**
     * Makes the toolbar the action bar only when the host is a ShareActivity. The toolbar's
     * navigation button cancels the same way the home item does.
     */
    private void initToolbar(View view) {
        Toolbar mToolbar = view.findViewById(R.id.share_tab_toolbar);
        if (activity instanceof ShareActivity)
            ((ShareActivity) activity).setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(v -> {
            closePopupWindows();
            changeRadioButtonSelection();
            onPermalinkSettingListener.onSettingsCancel();
        });
        MaterialTextView toolbarTitleView = mToolbar.findViewById(R.id.toolbar_title);
        toolbarTitleView.setText(getResources().getString(R.string.wd_share_perma_link));
        TextView filnameTxt =  mToolbar.findViewById(R.id.toolbar_file_names);
        if (mFileObject!=null && filnameTxt != null) {
            filnameTxt.setText(mFileObject.name);
        }

        // The root view must be focusable and focused to receive key events, which the back
        // handler below depends on.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        // Back is consumed only when a listener is set. Otherwise it returns false and the host
        // handles the key normally.
        view.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (this.onPermalinkSettingListener != null) {
                    closePopupWindows();
                    changeRadioButtonSelection();
                    onPermalinkSettingListener.onSettingsCancel();
                    return true;
                }
            }
            return false;
        });
    }

    /**
     * Restores the radios to the option recorded in originalItemToBeEnabled. For example, if the
     * loaded option was 8882 and the user tapped organisation, cancelling re-checks team members
     * and unchecks the rest.
     */
    private void changeRadioButtonSelection() {
        // The buttons are null until onViewCreated has run, so the method does nothing before
        // then. Any value outside 8881 to 8884, such as the initial 0, also leaves the radios
        // unchanged.
        if (teamFolderBtn==null || orgMemberBtn==null || teamMemberBtn==null) { return; }
        switch (originalItemToBeEnabled) {
            case 8881:
                teamFolderBtn.setChecked(true);
                teamMemberBtn.setChecked(false);
                orgMemberBtn.setChecked(false);
                anyoneOnInternetButton.setChecked(false);
                break;

            case 8882:
                teamMemberBtn.setChecked(true);
                orgMemberBtn.setChecked(false);
                teamFolderBtn.setChecked(false);
                anyoneOnInternetButton.setChecked(false);
                break;

            case 8883:
                orgMemberBtn.setChecked(true);
                teamMemberBtn.setChecked(false);
                teamFolderBtn.setChecked(false);
                anyoneOnInternetButton.setChecked(false);
                break;

            case 8884:
                orgMemberBtn.setChecked(false);
                teamMemberBtn.setChecked(false);
                teamFolderBtn.setChecked(false);
                anyoneOnInternetButton.setChecked(true);
                anyoneOnInternetButton.setSelected(true);
                break;

            default:
                //do nothing..
                break;
        }
    }

    /**
     * Dismisses only the latest popup of each kind, because each open call replaces the stored
     * reference with a new window.
     */
    private void closePopupWindows() {
        if (mTeamRolePopup != null)
            mTeamRolePopup.dismiss();

        if (mOrgRolePopup != null)
            mOrgRolePopup.dismiss();
    }

    /**
     * Decides the save item's state. When a selection type is given, a rule per option applies;
     * otherwise the flag alone decides. saveLink is null until the menu is created, and then
     * nothing is changed apart from the menu being invalidated.
     */
    private void enableSave(boolean isToEnableDoneMenu, @Nullable PermalinkSettingsFragment.PermissionType SelectionType) {
        Logger.INSTANCE.print("-----Check PermalinkSettingsFragment enableSave isToEnableDoneMenu:"+isToEnableDoneMenu+", selectionType"+SelectionType,getClass().getSimpleName());
        if (SelectionType != null && saveLink != null) {
            switch (SelectionType) {
                case TeamFolder:
                    if (teamPermission != null || orgPermission != null || anyOneOnInternetPermission != null) {
                        saveLink.setEnabled(true);
                        saveLink.getIcon().setAlpha(255);
                    } else {
                        saveLink.setEnabled(false);
                        saveLink.getIcon().setAlpha(130);
                    }
                    break;

                // Example: with a saved team link and a false flag, as from a plain click, save is
                // disabled; with no saved team link it is enabled, even though the flag is false.
                case TeamMember:
                    if (teamPermission != null && !isToEnableDoneMenu) {
                        saveLink.setEnabled(false);
                        saveLink.getIcon().setAlpha(130);
                    } else {
                        saveLink.setEnabled(true);
                        saveLink.getIcon().setAlpha(255);
                    }
                    break;

                case OrgMember:
                    if (orgPermission != null && !isToEnableDoneMenu) {
                        saveLink.setEnabled(false);
                        saveLink.getIcon().setAlpha(130);
                    } else {
                        saveLink.setEnabled(true);
                        saveLink.getIcon().setAlpha(255);
                    }
                    break;
            }
        } else {
            if (isToEnableDoneMenu && saveLink != null) {
                saveLink.setEnabled(true);
                saveLink.getIcon().setAlpha(255);
            } else if (saveLink != null) {
                saveLink.setEnabled(false);
                saveLink.getIcon().setAlpha(130);
            }
        }

        // Rebuilding the menu reruns onCreateOptionsMenu, which copies the state just set onto the
        // new item. requireActivity needs the fragment to be attached.
        requireActivity().invalidateOptionsMenu();

    }

    public void setOnPermalinkSettingListener(OnPermalinkSettingListener listener){
        this.onPermalinkSettingListener = listener;
    }

    /**
     * onSettingsCancel is called on back, home, the navigation button, a successful update and SDK
     * failures. onSettingsUpdate follows a successful delete, and onUpdatePermaLinkObject carries
     * the newly saved permission.
     */
    public interface OnPermalinkSettingListener{
        void onSettingsCancel();
        void onSettingsUpdate(Permission permObj);
        void onUpdatePermaLinkObject(Permission permObj);
    }

    /**
     * Selects the anyone option and shows its container. When publishing is not allowed, a notice
     * is shown and the texts and radio drawable are tinted grey. Nothing here blocks the save
     * path.
     */
    private void enableAnyOneOnInternetPermission(){
        Logger.INSTANCE.print("-----Check PermalinkSettingsFragment enableAnyOneOnInternetPermission:"+mCanPublish,getClass().getSimpleName(),3);
        teamFolderBtn.setChecked(false);
        teamMemberBtn.setChecked(false);
        orgMemberBtn.setChecked(false);
        anyoneOnInternetButton.setChecked(true);
        anyoneOnInternetButton.setChecked(true);
        teamOptionContainer.setVisibility(View.GONE);
        orgOptionContainer.setVisibility(View.GONE);
        internetOptionContainer.setVisibility(View.GONE);
        anyOneOnInternetOptionContainer.setVisibility(View.VISIBLE);
        if(!mCanPublish){
            anyOneOnInternetDisableTXT.setVisibility(View.VISIBLE);
            anyoneOnInternetText.setTextColor(getResources().getColor(R.color.wd_color_grey_color_text));
            anyoneOnInternetDescText.setTextColor(getResources().getColor(R.color.wd_color_grey_color_text));
            // SRC_ATOP with the grey color tints the button drawable while keeping its shape.
            PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(getResources().getColor(R.color.wd_color_grey_color_text),PorterDuff.Mode.SRC_ATOP);
            Drawable drawable = CompoundButtonCompat.getButtonDrawable(anyoneOnInternetButton);
            if(drawable!=null)
                drawable.setColorFilter(colorFilter);
        }
    }

    /**
     * Selects the team option and shows its container. When a team link exists, its role and
     * expiry are copied into the controls so the popup and save start from the saved values.
     */
    private void enableTeamPermission(){
        Logger.INSTANCE.print("-----Check PermalinkSettingsFragment enableTeamPermission--------",getClass().getSimpleName());
        teamFolderBtn.setChecked(false);
        teamMemberBtn.setChecked(true);
        orgMemberBtn.setChecked(false);
        internetMemberBtn.setChecked(false);
        anyoneOnInternetButton.setChecked(false);
        teamOptionContainer.setVisibility(View.VISIBLE);
        orgOptionContainer.setVisibility(View.GONE);
        internetOptionContainer.setVisibility(View.GONE);
        anyOneOnInternetOptionContainer.setVisibility(View.GONE);

        if (teamPermission != null) {
            mTeamRoleId = teamPermission.getRoleId();

            // Folder and file roles are compared against their own constant sets. Any role that is
            // neither EDIT nor VIEWANDCOMMENT is labelled view.
            if ((mFileObject != null && mFileObject.getIsFolder() != null && mFileObject.getIsFolder()) ) {
                if (teamPermission.getRoleId() == ZTeamDriveSDKConstants.FolderRoles.EDIT.getRoleId()) {
                    teamPermissionBtn.setText(getResources().getString(R.string.wd_share_team_members_edit));
                } else if (teamPermission.getRoleId() == ZTeamDriveSDKConstants.FolderRoles.VIEWANDCOMMENT.getRoleId()) {
                    teamPermissionBtn.setText(getResources().getString(R.string.wd_share_team_members_view_comment));
                } else {
                    teamPermissionBtn.setText(getResources().getString(R.string.wd_share_team_members_view));
                }
            } else {
                if (teamPermission.getRoleId() == ZTeamDriveSDKConstants.FileRoles.EDIT.getRoleId()) {
                    teamPermissionBtn.setText(getResources().getString(R.string.wd_share_team_members_edit));
                } else if (teamPermission.getRoleId() == ZTeamDriveSDKConstants.FileRoles.VIEWANDCOMMENT.getRoleId()) {
                    teamPermissionBtn.setText(getResources().getString(R.string.wd_share_team_members_view_comment));
                } else {
                    teamPermissionBtn.setText(getResources().getString(R.string.wd_share_team_members_view));
                }
            }

            // A saved expiry checks the switch and shows the date. This runs before the listener
            // is attached, so the date picker does not open.
            if (!TextUtils.isEmpty(teamPermission.getExpirationDate())) {
                teamMemberExpirySwitch.setChecked(true);
                teamDateTxt.setText(teamPermission.getExpirationDate());
            }
            teamMemberExpirySwitch.setOnCheckedChangeListener(this);
        }

    }

    /**
     * Organisation counterpart of enableTeamPermission, which copies the saved organisation role
     * and expiry into mOrgRoleId, the button label and the expiry switch.
     */
    private void enableOrgPermission(){
        Logger.INSTANCE.print("-----Check PermalinkSettingsFragment enableOrgPermission--------",getClass().getSimpleName());
        teamFolderBtn.setChecked(false);
        teamMemberBtn.setChecked(false);
        orgMemberBtn.setChecked(true);
        internetMemberBtn.setChecked(false);
        anyoneOnInternetButton.setChecked(false);
        orgOptionContainer.setVisibility(View.VISIBLE);
        teamOptionContainer.setVisibility(View.GONE);
        internetOptionContainer.setVisibility(View.GONE);
        anyOneOnInternetOptionContainer.setVisibility(View.GONE);
        if (orgPermission != null) {
            mOrgRoleId = orgPermission.getRoleId();

            if (mFileObject != null && mFileObject.getIsFolder()) {
                if (orgPermission.getRoleId() == ZTeamDriveSDKConstants.FolderRoles.EDIT.getRoleId()) {
                    orgPermissionBtn.setText(getResources().getString(R.string.wd_share_team_members_edit));
                } else if (orgPermission.getRoleId() == ZTeamDriveSDKConstants.FolderRoles.VIEWANDCOMMENT.getRoleId()) {
                    orgPermissionBtn.setText(getString(R.string.wd_share_team_members_view_comment));
                } else if (orgPermission.getRoleId() == ZTeamDriveSDKConstants.FolderRoles.VIEW.getRoleId() || activity != null) {
                    orgPermissionBtn.setText(getString(R.string.wd_share_team_members_view));
                }
            } else {
                if (orgPermission.getRoleId() == ZTeamDriveSDKConstants.FileRoles.EDIT.getRoleId()) {
                    orgPermissionBtn.setText(getResources().getString(R.string.wd_share_team_members_edit));
                } else if (orgPermission.getRoleId() == ZTeamDriveSDKConstants.FileRoles.VIEWANDCOMMENT.getRoleId()) {
                    orgPermissionBtn.setText(getString(R.string.wd_share_team_members_view_comment));
                } else if (orgPermission.getRoleId() == ZTeamDriveSDKConstants.FileRoles.VIEW.getRoleId() || activity != null) {
                    orgPermissionBtn.setText(getString(R.string.wd_share_team_members_view));
                }
            }
            if (!TextUtils.isEmpty(orgPermission.getExpirationDate())) {
                orgMemberExpirySwitch.setChecked(true);
                orgDateTxt.setText(orgPermission.getExpirationDate());
            }
            orgMemberExpirySwitch.setOnCheckedChangeListener(this);
        }
    }

    /**
     * The team-folder default checks only its radio and hides every option container.
     */
    private void enableDefaultPermission(){
        Logger.INSTANCE.print("-----Check PermalinkSettingsFragment enableDefaultPermission--------",getClass().getSimpleName());
        teamFolderBtn.setChecked(true);
        teamMemberBtn.setChecked(false);
        orgMemberBtn.setChecked(false);
        internetMemberBtn.setChecked(false);
        anyoneOnInternetButton.setChecked(false);
        teamOptionContainer.setVisibility(View.GONE);
        orgOptionContainer.setVisibility(View.GONE);
        internetOptionContainer.setVisibility(View.GONE);
        anyOneOnInternetOptionContainer.setVisibility(View.GONE);
    }

    /**
     * Fetches the permission list for the file unless the file is missing or its status equals 4.
     * The response arrives under tag 10 in onSuccessAPIObjectList.
     */
    private void getFilePermission() {
        if(mFileObject!=null&&!mFileObject.status.equals(4)) {
            ApiSdkHelper.INSTANCE.getOAuthToken(zuid,mFileID, (ZOHOConnector, userOAuthToken)->{
                ZTeamDriveAPIConnector mConnector = mSDKConnector.getMeldaLorConnector(ZOHOConnector, userOAuthToken);
                FilesApiFetch.getFilePermissionList(mFileObject, this,10,mConnector);
                return null;
            },throwable -> {
                // When the token cannot be obtained, an alert offers retry, which calls this
                // method again, or cancel, which finishes the activity. It is shown only while the
                // fragment is attached.
                if(getActivity() != null && getContext() != null){
                    Dialog alertDialog = AppSnippet.INSTANCE.showAlertDialog(
                            getContext(),
                            (dialog, which) -> {getFilePermission();},
                            (dialog, id) -> getActivity().finish(),
                            R.string.wd_error_title, throwable,
                            R.string.wd_retry,
                            R.string.wd_cancel,
                            false);
                    if(alertDialog!=null)
                        alertDialog.show();
                }
                return null;
            });
        }
    }

    /**
     * Despite the name, this method also shows the anyone row: the row is hidden when publishing
     * is not allowed and visible otherwise. It does nothing before the view is found.
     */
    private void disableAnyOneOnInternet(){
        if(anyoneOnInternetView==null){
            return;
        }

        if(!mCanPublish){
            anyoneOnInternetView.setVisibility(View.GONE);
        }else
            anyoneOnInternetView.setVisibility(View.VISIBLE);
    }

    /**
     * Puts the link text on the clipboard as plain text when a context is available. The copied
     * toast shows even when there is no context.
     */
    private void copyToClipboard(String copiedText)
    {
        Context context = getContext();
        if(context != null){
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Copied Text", copiedText);
            if(clipboard != null){
                clipboard.setPrimaryClip(clip);
            }
        }
        Toasty.INSTANCE.show(R.string.wd_perma_link_copied,Toast.LENGTH_SHORT);
    }
    /**
     * Builds a new popup each time it is called, with its radio preselected from the saved or
     * chosen organisation role. roleId is the saved role, or -1 when none exists, and each pick is
     * compared against it.
     */
    private void showOrgPermissionDialog(MaterialTextView orgPermissionBtn,int roleId){
        // The selected option's text uses the theme's primary color resolved from the button, and
        // falls back to black.
        int colorCode = MaterialColors.getColor(orgPermissionBtn,R.attr.colorPrimary, Color.BLACK);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View popupView = inflater.inflate(R.layout.wd_permalink_settings_permission_popup_layout, null);
        mOrgRolePopup = new PopupWindow(getContext());
        mOrgRolePopup.setContentView(popupView);
        mOrgRolePopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mOrgRolePopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mOrgRolePopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mOrgRolePopup.setOutsideTouchable(true);

        AppCompatRadioButton mEditBtn = popupView.findViewById(R.id.edit_btn);
        AppCompatRadioButton mViewCommentBtn = popupView.findViewById(R.id.view_comment_btn);
        AppCompatRadioButton mViewBtn = popupView.findViewById(R.id.view_btn);

        // With no saved link and the file VIEW id still in place, view is preselected. For a
        // folder, mOrgRoleId holds the folder VIEW id instead, so the else branch runs and its
        // fallback also selects view.
        if (orgPermission == null && mOrgRoleId == ZTeamDriveSDKConstants.FileRoles.VIEW.getRoleId()) {
            Logger.INSTANCE.print("-----Check PermalinkSettingsFragment showOrgPermissionDialog default View Option------",getClass().getSimpleName());
            mViewBtn.setSelected(true);
            mViewBtn.setChecked(true);
            mViewBtn.setTextColor(colorCode);
        } else {
            int newRoleId=-1;
            if (orgPermission == null)
                newRoleId = mOrgRoleId;
            else
                newRoleId = orgPermission.getRoleId();
            if (mFileObject != null && mFileObject.getIsFolder()) {
                if (newRoleId == ZTeamDriveSDKConstants.FolderRoles.EDIT.getRoleId()) {
                    mEditBtn.setSelected(true);
                    mEditBtn.setChecked(true);
                    mEditBtn.setTextColor(colorCode);
                } else if (newRoleId == ZTeamDriveSDKConstants.FolderRoles.VIEWANDCOMMENT.getRoleId()) {
                    mViewCommentBtn.setSelected(true);
                    mViewCommentBtn.setChecked(true);
                    mViewCommentBtn.setTextColor(colorCode);
                } else {
                    mViewBtn.setSelected(true);
                    mViewBtn.setChecked(true);
                    mViewBtn.setTextColor(colorCode);
                }
            } else {
                if (newRoleId == ZTeamDriveSDKConstants.FileRoles.EDIT.getRoleId()) {
                    mEditBtn.setSelected(true);
                    mEditBtn.setChecked(true);
                    mEditBtn.setTextColor(colorCode);
                } else if (newRoleId == ZTeamDriveSDKConstants.FileRoles.VIEWANDCOMMENT.getRoleId()) {
                    mViewCommentBtn.setSelected(true);
                    mViewCommentBtn.setChecked(true);
                    mViewCommentBtn.setTextColor(colorCode);
                } else {
                    mViewBtn.setSelected(true);
                    mViewBtn.setChecked(true);
                    mViewBtn.setTextColor(colorCode);
                }
            }

            // Opening the popup also restores a saved organisation expiry onto the switch and
            // attaches the switch listener.
            if (orgPermission != null && !TextUtils.isEmpty(orgPermission.getExpirationDate())) {
                orgMemberExpirySwitch.setChecked(true);
                orgDateTxt.setText(orgPermission.getExpirationDate());
            }
            orgMemberExpirySwitch.setOnCheckedChangeListener(this);
        }

        // Each pick stores the new role id and updates the saved permission's role in place
        // through DocsUserRoles. Example: opened with a saved EDIT role, choosing edit gives no
        // change and disables save; choosing view enables it.
        mEditBtn.setOnClickListener(v->{
            mOrgRoleId = (mFileObject != null && mFileObject.getIsFolder()) ? ZTeamDriveSDKConstants.FolderRoles.EDIT.getRoleId() : ZTeamDriveSDKConstants.FileRoles.EDIT.getRoleId();
            if (orgPermission != null) {
                orgPermission.setRoleId( (mFileObject != null && mFileObject.getIsFolder()) ? DocsUserRoles.getFolderRoles(mOrgRoleId) : DocsUserRoles.getFileRoles(mOrgRoleId));
            }
            orgPermissionBtn.setText(getResources().getString(R.string.wd_share_team_members_edit));
            boolean isStateChanged = !(roleId == mOrgRoleId);
            if(roleId == mOrgRoleId){ //Not changed
                Logger.INSTANCE.print("-----Check PermalinkSettingsFragment showOrgPermissionDialog editBtn 1:"+roleId+":"+mOrgRoleId+":"+isStateChanged,getClass().getSimpleName());
            }
            enableSave(isStateChanged,null);
            mOrgRolePopup.dismiss();
        });

        mViewCommentBtn.setOnClickListener(v ->{
            mOrgRoleId = (mFileObject != null && mFileObject.getIsFolder()) ? ZTeamDriveSDKConstants.FolderRoles.VIEWANDCOMMENT.getRoleId() : ZTeamDriveSDKConstants.FileRoles.VIEWANDCOMMENT.getRoleId();
            orgPermissionBtn.setText(getResources().getString(R.string.wd_share_team_members_view_comment));
            if (orgPermission != null) {
                orgPermission.setRoleId((mFileObject != null && mFileObject.getIsFolder()) ? DocsUserRoles.getFolderRoles(mOrgRoleId) : DocsUserRoles.getFileRoles(mOrgRoleId));
            }
            boolean isStateChanged = !(roleId == mOrgRoleId);
            if(roleId == mOrgRoleId){ //Not changed
                Logger.INSTANCE.print("-----Check PermalinkSettingsFragment showOrgPermissionDialog viewCommentBtn 1:"+roleId+":"+mOrgRoleId+":"+isStateChanged,getClass().getSimpleName());
            }
            enableSave(isStateChanged,null);
            mOrgRolePopup.dismiss();
        });

        mViewBtn.setOnClickListener(v -> {
            mOrgRoleId = (mFileObject != null && mFileObject.getIsFolder()) ? ZTeamDriveSDKConstants.FolderRoles.VIEW.getRoleId(): ZTeamDriveSDKConstants.FileRoles.VIEW.getRoleId();
            if (orgPermission != null) {
                orgPermission.setRoleId((mFileObject != null && mFileObject.getIsFolder()) ? DocsUserRoles.getFolderRoles(mOrgRoleId) : DocsUserRoles.getFileRoles(mOrgRoleId));
            }
            orgPermissionBtn.setText(getResources().getString(R.string.wd_share_team_members_view));
            boolean isStateChanged = !(roleId == mOrgRoleId);
            if(roleId == mOrgRoleId){ //Not changed
                Logger.INSTANCE.print("-----Check PermalinkSettingsFragment showOrgPermissionDialog viewBtn 1:"+roleId+":"+mOrgRoleId+":"+isStateChanged,getClass().getSimpleName());
            }
            enableSave(isStateChanged,null);
            mOrgRolePopup.dismiss();
        });


        // The popup was just created and is not showing, so it opens at the button's on-screen
        // top-left. The content is measured first so the popup can size itself.
        if (!mOrgRolePopup.isShowing()) {
            int[] coordinates = new int[2];
            orgPermissionBtn.getLocationOnScreen(coordinates);
            mOrgRolePopup.getContentView().measure(View.MeasureSpec.UNSPECIFIED,View.MeasureSpec.UNSPECIFIED);
            mOrgRolePopup.setAnimationStyle(R.anim.wd_dialog_fade_in);
            mOrgRolePopup.showAtLocation(mOrgRolePopup.getContentView(), Gravity.NO_GRAVITY, coordinates[0], coordinates[1]);
        } else {
            mOrgRolePopup.setAnimationStyle(R.anim.wd_dialog_fade_out);
            mOrgRolePopup.dismiss();
        }
    }

    /**
     * Team counterpart of the organisation popup. It is also used for the link permission button;
     * its label is set on whichever button is passed in, but picks always update mTeamRoleId and
     * any saved team link.
     */
    private void showTeamPermissionDialog(MaterialTextView teamPermissionBtn,int roleId){
        int colorCode = MaterialColors.getColor(teamPermissionBtn,R.attr.colorPrimary, Color.BLACK);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        final View popupView = inflater.inflate(R.layout.wd_permalink_settings_permission_popup_layout, null);
        mTeamRolePopup = new PopupWindow(getContext());
        mTeamRolePopup.setContentView(popupView);
        mTeamRolePopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mTeamRolePopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mTeamRolePopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mTeamRolePopup.setOutsideTouchable(true);

        AppCompatRadioButton mEditBtn = popupView.findViewById(R.id.edit_btn);
        AppCompatRadioButton mViewCommentBtn = popupView.findViewById(R.id.view_comment_btn);
        AppCompatRadioButton mViewBtn = popupView.findViewById(R.id.view_btn);

        // Same preselection rule as the organisation popup, using teamPermission and mTeamRoleId.
        if (teamPermission == null && mTeamRoleId == ZTeamDriveSDKConstants.FileRoles.VIEW.getRoleId()) {
            Logger.INSTANCE.print("-----Check PermalinkSettingsFragment showTeamPermissionDialog default View Option------",getClass().getSimpleName());
            mViewBtn.setSelected(true);
            mViewBtn.setChecked(true);
            mViewBtn.setTextColor(colorCode);
        } else {
            int newRoleId=-1;
            if (teamPermission == null)
                newRoleId = mTeamRoleId;
            else
                newRoleId = teamPermission.getRoleId();
            if (mFileObject != null && mFileObject.getIsFolder()) {
                if (newRoleId == ZTeamDriveSDKConstants.FolderRoles.EDIT.getRoleId()) {
                    mEditBtn.setSelected(true);
                    mEditBtn.setChecked(true);
                    mEditBtn.setTextColor(colorCode);
                } else if (newRoleId == ZTeamDriveSDKConstants.FolderRoles.VIEWANDCOMMENT.getRoleId()) {
                    mViewCommentBtn.setSelected(true);
                    mViewCommentBtn.setChecked(true);
                    mViewCommentBtn.setTextColor(colorCode);
                } else {
                    mViewBtn.setSelected(true);
                    mViewBtn.setChecked(true);
                    mViewBtn.setTextColor(colorCode);
                }
            } else {
                if (newRoleId == ZTeamDriveSDKConstants.FileRoles.EDIT.getRoleId()) {
                    mEditBtn.setSelected(true);
                    mEditBtn.setChecked(true);
                    mEditBtn.setTextColor(colorCode);
                } else if (newRoleId == ZTeamDriveSDKConstants.FileRoles.VIEWANDCOMMENT.getRoleId()) {
                    mViewCommentBtn.setSelected(true);
                    mViewCommentBtn.setChecked(true);
                    mViewCommentBtn.setTextColor(colorCode);
                } else {
                    mViewBtn.setSelected(true);
                    mViewBtn.setChecked(true);
                    mViewBtn.setTextColor(colorCode);
                }
            }
            if (teamPermission != null && !TextUtils.isEmpty(teamPermission.getExpirationDate())) {
                teamMemberExpirySwitch.setChecked(true);
                teamDateTxt.setText(teamPermission.getExpirationDate());
            }
            teamMemberExpirySwitch.setOnCheckedChangeListener(this);
        }

        // Picks map to folder or file role constants by the file's folder flag. Save is enabled
        // when the new id differs from roleId, and always when roleId is -1.
        mEditBtn.setOnClickListener(v->{
            mTeamRoleId = (mFileObject != null && mFileObject.getIsFolder()) ? ZTeamDriveSDKConstants.FolderRoles.EDIT.getRoleId() : ZTeamDriveSDKConstants.FileRoles.EDIT.getRoleId();
            if (teamPermission != null) {
                teamPermission.setRoleId((mFileObject != null && mFileObject.getIsFolder()) ? DocsUserRoles.getFolderRoles(mTeamRoleId) : DocsUserRoles.getFileRoles(mTeamRoleId));
            }
            teamPermissionBtn.setText(getResources().getString(R.string.wd_share_team_members_edit));
            boolean isStateChanged = !(roleId == mTeamRoleId);
            if(roleId == mTeamRoleId){ //Not changed
                Logger.INSTANCE.print("-----Check PermalinkSettingsFragment showTeamPermissionDialog editBtn 2:"+roleId+":"+mTeamRoleId+":"+isStateChanged,getClass().getSimpleName());
            }
            enableSave(isStateChanged,null);
            mTeamRolePopup.dismiss();
        });

        mViewCommentBtn.setOnClickListener(v ->{
            mTeamRoleId = (mFileObject != null && mFileObject.getIsFolder()) ? ZTeamDriveSDKConstants.FolderRoles.VIEWANDCOMMENT.getRoleId() : ZTeamDriveSDKConstants.FileRoles.VIEWANDCOMMENT.getRoleId();
            teamPermissionBtn.setText(getResources().getString(R.string.wd_share_team_members_view_comment));
            if (teamPermission != null) {
                teamPermission.setRoleId((mFileObject != null && mFileObject.getIsFolder()) ? DocsUserRoles.getFolderRoles(mTeamRoleId) : DocsUserRoles.getFileRoles(mTeamRoleId));
            }
            boolean isStateChanged = !(roleId == mTeamRoleId);
            if(roleId == mTeamRoleId){ //Not changed
                Logger.INSTANCE.print("-----Check PermalinkSettingsFragment showTeamPermissionDialog viewCommentBtn 2:"+roleId+":"+mTeamRoleId+":"+isStateChanged,getClass().getSimpleName());
            }
            enableSave(isStateChanged,null);
            mTeamRolePopup.dismiss();
        });

        mViewBtn.setOnClickListener(v -> {
            mTeamRoleId = (mFileObject != null && mFileObject.getIsFolder()) ? ZTeamDriveSDKConstants.FolderRoles.VIEW.getRoleId(): ZTeamDriveSDKConstants.FileRoles.VIEW.getRoleId();
            if (teamPermission != null)  {
                teamPermission.setRoleId((mFileObject != null && mFileObject.getIsFolder()) ? DocsUserRoles.getFolderRoles(mTeamRoleId) : DocsUserRoles.getFileRoles(mTeamRoleId));
            }
            teamPermissionBtn.setText(getResources().getString(R.string.wd_share_team_members_view));
            boolean isStateChanged = !(roleId == mTeamRoleId);
            if(roleId == mTeamRoleId){ //Not changed
                Logger.INSTANCE.print("-----Check PermalinkSettingsFragment showTeamPermissionDialog viewBtn 2:"+roleId+":"+mTeamRoleId+":"+isStateChanged,getClass().getSimpleName());
            }
            enableSave(isStateChanged,null);
            mTeamRolePopup.dismiss();
        });


        // Opens at the passed button's screen position, for either the team button or the link
        // button.
        if (!mTeamRolePopup.isShowing()) {
            int[] coordinates = new int[2];
            teamPermissionBtn.getLocationOnScreen(coordinates);
            mTeamRolePopup.getContentView().measure(View.MeasureSpec.UNSPECIFIED,View.MeasureSpec.UNSPECIFIED);
            mTeamRolePopup.setAnimationStyle(R.anim.wd_dialog_fade_in);
            mTeamRolePopup.showAtLocation(mTeamRolePopup.getContentView(), Gravity.NO_GRAVITY, coordinates[0], coordinates[1]);
        } else {
            mTeamRolePopup.setAnimationStyle(R.anim.wd_dialog_fade_out);
            mTeamRolePopup.dismiss();
        }
    }

    /**
     * Turning a switch on opens the date picker; turning it off clears the matching expiry string
     * and shows the none text. The dateTxt id decides which switch and string are affected.
     */
    private void showDatePicker(boolean isChecked, MaterialTextView dateTxt, boolean isOrgDateProvided){
        if(isChecked){
            DatePickerFragment datePicker = new DatePickerFragment();
            datePicker.setOnDateSelectionListener(new ShareLinkFragment.DateSelectionInterface() {
                @Override
                public void onDateCancel() {
                    if(dateTxt.getId() == R.id.team_member_date_txt){
                        teamMemberExpirySwitch.setChecked(false);
                    }else if(dateTxt.getId() == R.id.org_member_date_txt){
                        orgMemberExpirySwitch.setChecked(false);
                    }
                    dateTxt.setText(getContext().getResources().getString(R.string.wd_share_none_str));
                }

                @Override
                public void onDateSelection(String dateString, Date date) {
                    dateTxt.setText(dateString);
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    if(isOrgDateProvided)
                        orgExpiryDateStr = sdf.format(date);
                    else
                        teamExpiryDateStr = sdf.format(date);

                    Logger.INSTANCE.print("-----Check PermalinkSettingsFragment showDatePicker dateString:"+dateString,getClass().getSimpleName());
                    // Picking a date always enables save, even if it matches the saved expiry.
                    enableSave(true,null);
                }
            });
            if(getActivity()!=null)
                datePicker.show(getActivity().getSupportFragmentManager(), "datePicker");
        }else{
            // Clearing an expiry enables save only when the saved team link had a date, so that
            // removing the date can be sent.
            if(dateTxt.getId() == R.id.team_member_date_txt){
                //Needs to be updated if any change in expiry date
                if(teamPermission!=null&&teamPermission.getExpirationDate()!=null)
                    enableSave(true,null);
                teamExpiryDateStr = null;
                teamMemberExpirySwitch.setChecked(false);
            }else if(dateTxt.getId() == R.id.org_member_date_txt){
                //Needs to be updated if any change in expiry date
                if(orgPermission!=null&&orgPermission.getExpirationDate()!=null)
                    enableSave(true,null);
                orgExpiryDateStr = null;
                orgMemberExpirySwitch.setChecked(false);
            }
            dateTxt.setText(getResources().getString(R.string.wd_share_none_str));
        }
    }

    /**
     * Runs on the UI thread. A loader view from CoreModule is added centered in the loader
     * container and the default animation is hidden; otherwise the container with its default
     * content is shown.
     */
    private void showLoader() {
        getActivity().runOnUiThread(() -> {
            View customLoader = CoreModule.INSTANCE.getLoaderView();
            if (customLoader != null) {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                mLoaderView.addView(customLoader, layoutParams);
                defaultLoaderView.setVisibility(View.GONE);
                mLoaderView.setVisibility(View.VISIBLE);
            } else if (mLoaderView != null)
                mLoaderView.setVisibility(View.VISIBLE);


        });
    }

    /**
     * Hides the whole loader container on the UI thread; this is the step every response and
     * failure callback relies on.
     */
    private void hideLoader() {
        getActivity().runOnUiThread(() -> mLoaderView.setVisibility(View.GONE));
    }

    /**
     * Refreshes the link text and the initial selection after a fetch, mirroring onViewCreated. It
     * has no fallback to the file permalink or the default option, so a fetch with no link match
     * leaves the screen as it was.
     */
    private void applyFetchedLinkPermission() {
        if (teamPermission != null && teamPermission.getPermalink() != null) {
            shareLinkTXT.setText(teamPermission.getPermalink());
        } else if (orgPermission != null && orgPermission.getPermalink() != null) {
            shareLinkTXT.setText(orgPermission.getPermalink());
        } else if (anyOneOnInternetPermission != null && anyOneOnInternetPermission.getPermalink() != null) {
            shareLinkTXT.setText(anyOneOnInternetPermission.getPermalink());
        }
        if (teamPermission != null) {
            originalItemToBeEnabled = 8882;
            enableTeamPermission();
            disableAnyOneOnInternet();
        } else if (orgPermission != null) {
            originalItemToBeEnabled = 8883;
            enableOrgPermission();
            disableAnyOneOnInternet();
        } else if (anyOneOnInternetPermission != null) {
            originalItemToBeEnabled = 8884;
            enableAnyOneOnInternetPermission();
        }
    }
}
