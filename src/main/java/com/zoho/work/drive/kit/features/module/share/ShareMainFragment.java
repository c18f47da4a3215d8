/*
 * Shows and edits the sharing of one drive file: its members, its permalink, its external links
 * and the share counts of its parent resources. On view creation it reads the arguments and tries
 * to resolve the file object from the arguments, the local DbHandler store or the server.
 * loadInitialValues then starts a chain: permissions are fetched, breadcrumbs are fetched if not
 * yet recorded, and setShareMemberList rebuilds the row list and a fresh ShareMemberListAdapter,
 * requesting external links once. Child fragments for adding members, creating or editing links,
 * permalink settings and team folder members open in overlay containers and report back through
 * listeners that change sharedMembersList and the adapter. Writes go through FilesApiFetch and
 * come back through the IWDApiResponseListener callbacks, told apart by request type, while Rx
 * subscriptions are gathered in mDisposables and cleared in onDestroyView.
 */
package com.zoho.work.drive.kit.features.module.share;

import io.reactivex.schedulers.Schedulers;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.zoho.teamdrive.sdk.client.ZTeamDriveAPIConnector;
import com.zoho.teamdrive.sdk.constants.ZTeamDriveRoles;
import com.zoho.teamdrive.sdk.exception.SDKException;
import com.zoho.teamdrive.sdk.model.BreadCrumbs;
import com.zoho.teamdrive.sdk.model.Contacts;
import com.zoho.teamdrive.sdk.model.Files;
import com.zoho.teamdrive.sdk.model.Groups;
import com.zoho.teamdrive.sdk.model.License;
import com.zoho.teamdrive.sdk.model.Link;
import com.zoho.teamdrive.sdk.model.ParentId;
import com.zoho.teamdrive.sdk.model.Permission;
import com.zoho.teamdrive.sdk.model.Settings;
import com.zoho.teamdrive.sdk.model.User;
import com.zoho.teamdrive.sdk.model.Workspace;
import com.zoho.teamdrive.sdk.response.APIResponse;
import com.zoho.teamdrive.sdk.util.ResourceShareInfo;
import com.zoho.work.drive.kit.core.AppSnippet;
import com.zoho.work.drive.kit.core.CoreModule;
import com.zoho.work.drive.kit.core.SharedPref;
import com.zoho.work.drive.kit.core.apis.FilesApiFetch;
import com.zoho.work.drive.kit.core.apis.GetSDKConnector;
import com.zoho.work.drive.kit.core.data.db.DbHandler;
import com.zoho.work.drive.kit.core.data.model.FileSharedData;
import com.zoho.work.drive.kit.core.helper.ApiSdkHelper;
import com.zoho.work.drive.kit.core.interfaces.IMultiSelectionListener;
import com.zoho.work.drive.kit.core.interfaces.IWDApiResponseListener;
import com.zoho.work.drive.kit.core.interfaces.PermalinkSettingsListener;
import com.zoho.work.drive.kit.core.utils.Logger;
import com.zoho.work.drive.kit.core.utils.NetworkUtil;
import com.zoho.work.drive.kit.core.utils.Toasty;
import com.zoho.work.drive.kit.features.R;
import com.zoho.work.drive.kit.core.base.base.BaseFragment;
import com.zoho.work.drive.kit.features.fragments.TeamFolderMembersFragment;
import com.zoho.work.drive.kit.features.module.share.adapter.ShareMemberListAdapter;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Dispatchers;

import org.json.JSONArray;
import org.json.JSONException;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Function;

/**
 * Acts as its own listener in three roles: the adapter gets it for link and selection events,
 * FilesApiFetch gets it as the response listener for every write, and clicks on the selection bar
 * come to onClick. Most state is kept in fields that the asynchronous callbacks below read and
 * replace, so the order in which responses arrive decides what the list shows.
 */
public class ShareMainFragment extends BaseFragment implements PermalinkSettingsListener, IMultiSelectionListener, View.OnClickListener, IWDApiResponseListener {

    private View mRootParentView;
    private GetSDKConnector mSDKConnector;

    /**
     * File id from the "docs_file_id" argument. It keys every token request and is compared with
     * each permission's resource id. When it is null, getBundleValues starts no loading at all.
     */
    private String bundleFileId;
    private Files mFileObject;

    /**
     * Filled only by getFileBreadcrumbs on success. Its size is handed to each new adapter.
     */
    private final List<BreadCrumbs> mBreadCrumbsList = new ArrayList<>();
    /**
     * Latest permission list for the file: from the permissions request, from request type 10, or
     * grown and shrunk by share and remove results.
     */
    private List<Permission> mCurrentFilePermissionList;
    /**
     * Parent-resource share counts, parsed from the "resource_share_info" meta of the permissions
     * response, or read back from the local store when that request fails. setShareMemberList
     * turns each entry into a type 4 row.
     */
    private List<ResourceShareInfo> mCurrentFileResourceShareList;
    /**
     * Last external link list from the server. It is passed back into setShareMemberList after a
     * share so the link rows are rebuilt without a new request.
     */
    private List<Link> mExternalShareLinks;
    /**
     * Number of permissions sent in the share request that is in flight, or -1 when none is. A
     * share result compares it with the returned count to report how many failed.
     */
    int fileShareMemberCount = -1;
    private String zuid = null;

    /**
     * Edition code from SharedPref; 1, 2 and 3 each take their own branch in the link checks, the
     * breadcrumb sorting and the error dialogs. -1 means not yet read.
     */
    private int mUserEditionType = -1;
    /**
     * Location kind set by parseBreadCrumbsLink to one of 6601 to 6604. It stays -1 until
     * breadcrumbs are parsed and is handed to the adapter and to the permalink settings fragment.
     */
    private int mBreadCrumbsItemType = -1;
    private String mBreadCrumbsTeamName = null;
    private String mBreadCrumbsWorkspaceName = null;
    private License mLicenseObject = null;
    /**
     * Number of external links the file has, -1 until a link list is seen. Creating a link adds
     * one and deleting one subtracts one. checkExternalShareCreateOption compares it with the
     * license allowance.
     */
    private int externalLinkCreationCount = -1;

    private View mParentView = null;
    /**
     * Set while an external link request started by setShareMemberList is in flight, so later
     * rebuilds do not start another. It is cleared when the response or error arrives and in
     * onDestroyView.
     */
    private boolean isExternalLinkFetched = false;
    /**
     * Permissions from the last share request, kept so doShareAnyway can resend the same list
     * after the outside-sharing dialog.
     */
    private List<Permission> mShareMemberList = new ArrayList<>();
    /**
     * Copy of the file capability canPublish, taken in initCreateExternalShareFAB. It decides
     * whether links may be edited and is passed to the adapter and the permalink settings.
     */
    private boolean mCanPublish = false;
    /**
     * Row whose role change is in flight. On an SDK failure its permission is restored from the
     * local store; success or any failure clears it.
     */
    private FileSharedData roleChangeFileSharedData = null;
    private String mBundleWorkSpaceId;
    /**
     * Workspace that a soft-linked file really belongs to. It comes from the local store, then
     * from the server, and stands in for workspaceObject when no workspace argument was given.
     */
    private Workspace mFileOriginalWorkSpaceObject = null;
    private FragmentActivity activity;
    private View addMemberView;
    private View externalLinkContainer;
    private FloatingActionButton mCreateExternalLinkFAB;
    private View permaLinkContainer;
    private PermalinkSettingsFragment permalinkSettingsFragment;
    private CardView shareBottomCardView;
    private RelativeLayout shareBottomView;
    private MaterialTextView selectedCountTXT;
    private RecyclerView shareDataRecyclerView;
    private MaterialTextView mToolbarName;
    private RelativeLayout mSimpleLoader;
    private ShareMemberListAdapter shareMemberListAdapter;
    private ArrayList<FileSharedData> sharedMembersList;
    private Workspace workspaceObject;
    private View teamFolderMembersView;
    private ShareLinkFragment.OnExternalLinkCreateListener onExternalLinkCreateListener;
    /**
     * Holds every Rx subscription made here, so onDestroyView can cancel delivery to a torn-down
     * view.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();


    /**
     * Reads the edition before the view exists, because onViewCreated may reach
     * initCreateExternalShareFAB, which branches on it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mUserEditionType = SharedPref.INSTANCE.getOrganizationType();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Lets this fragment take part in the options menu, so onCreateOptionsMenu can clear the
        // activity's items and the home item finishes the activity.
        setHasOptionsMenu(true);
        mRootParentView = inflater.inflate(R.layout.wd_share_main_layout, container, false);

        return mRootParentView;
    }

    /**
     * Sets things up in an order that matters. The connector must exist before getBundleValues,
     * because its token callbacks use it. Arguments must be read before the toolbar, so the file
     * name is known. Views are bound last. Note that getBundleValues may already start loading
     * before initViews binds the loader, so that first showSimpleLoader call does nothing.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mSDKConnector = new GetSDKConnector();
        activity = getActivity();

        // The host activity shows its own loader until this fragment's view is ready.
        if (activity != null && activity instanceof ShareActivity) {
            ((ShareActivity) activity).hideSimpleLoader();
        }

        getBundleValues();

        initToolbar(view);

        initViews();
    }

    /**
     * Resolves the user, the file and the workspace from the arguments, then starts loading. With
     * a file object it goes straight to loadInitialValues; without one it fetches the file from
     * the server, which calls loadInitialValues itself.
     */
    private void getBundleValues() {
        if (getArguments() != null) {
            // Shares go out as the given user when the caller supplies one, else as the signed-in
            // user. If there are no arguments at all, zuid stays null.
            if (getArguments().containsKey("user_zuid")) {
                zuid = getArguments().getString("user_zuid");
            } else {
                zuid = CoreModule.INSTANCE.getAuthHelper().getZUid();
            }

            if (getArguments().containsKey("docs_file_id")) {
                bundleFileId = getArguments().getString("docs_file_id");
            }

            if (getArguments().containsKey("docs_file_object")) {
                mFileObject = (Files) getArguments().getSerializable("docs_file_object");
            }

            // A workspace id is taken only when both the object and its id exist. That id is what
            // enables the team settings request below.
            if (getArguments().containsKey("workspace_object")) {
                workspaceObject = (Workspace) getArguments().getSerializable("workspace_object");
                if (workspaceObject != null && workspaceObject.getWorkspaceId() != null) {
                    mBundleWorkSpaceId = workspaceObject.getWorkspaceId();
                }
            }
        }

        if (bundleFileId != null) {
            // Local lookup through a Kotlin Continuation run on the IO dispatcher. Only a Files
            // result is kept; any other value, such as a failure result, is ignored. The null
            // check below runs right after this call, so whether it sees the stored file depends
            // on when the callback ran.
            if (mFileObject == null) {
                DbHandler.INSTANCE.getFileFromFileID(bundleFileId, new Continuation<Files>() {
                    @Override
                    public void resumeWith(Object o) {
                        if (o instanceof Files) {
                            mFileObject = (Files) o;
                        }
                    }

                    @Override
                    public CoroutineContext getContext() {
                        return Dispatchers.getIO();
                    }
                });
            }

            // With a workspace known, fetches the team settings and copies allowExternalSharing
            // into the file's canPublish capability. The FAB only reflects this if
            // initCreateExternalShareFAB runs after the response.
            if (mBundleWorkSpaceId != null) {
                ApiSdkHelper.INSTANCE.getOAuthToken(zuid, bundleFileId, (authtoken, response) -> {
                    ZTeamDriveAPIConnector meldaLorConnector = mSDKConnector.getMeldaLorConnector(authtoken, response);
                    final String teamId = SharedPref.INSTANCE.getTeamId();
                    if (teamId != null) {
                        // The store lookup sits inside flatMap, so it runs on the io scheduler set
                        // by subscribeOn. The result comes back on the main thread.
                        Single.just(teamId).flatMap(new Function<String, SingleSource<Settings>>() {
                            @Override
                            public SingleSource<Settings> apply(String teamId) throws Exception {
                                return Single.just(meldaLorConnector.getSettingsStore().find(teamId).response);
                            }
                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Settings>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                mDisposables.add(d);

                            }

                            @Override
                            public void onSuccess(Settings settingsObject) {
                                Logger.INSTANCE.print("----Check ShareMainFragment Workspace Settings:" + settingsObject.getAllowExternalSharing(), getClass().getName(), 3);
                                // The capability is written only if the file object and its
                                // capabilities exist when the response arrives. Otherwise the
                                // setting is dropped.
                                if (mFileObject != null && mFileObject.getCapabilities() != null) {
                                    mFileObject.getCapabilities().setCanPublish(settingsObject.getAllowExternalSharing());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                Logger.INSTANCE.print("-----Check ShareMainFragment loadTeamSettingsObject onError:" + e, getClass().getName(), 3);
                            }
                        });
                    }
                    return null;
                }, throwable -> {
                    return null;
                });
            }
            // Only one of the two loading paths runs, so loadInitialValues is started once from
            // here or once from getFileObject.
            if (mFileObject != null) {
                loadInitialValues();
                Logger.INSTANCE.print("----Check ShareMainFragment getBundleValues mFile Name:" + mFileObject.getResourceId() + ":" + mFileObject.name, getClass().getName(), 1);
            } else {
                getFileObject(bundleFileId);
            }
        }
    }

    /**
     * Fetches the file by id from the server. When offline nothing is requested.
     */
    private void getFileObject(String fileId) {
        if (NetworkUtil.INSTANCE.isOnline()) {
            ApiSdkHelper.INSTANCE.getOAuthToken(zuid, fileId, (authtoken, response) -> {
                ZTeamDriveAPIConnector meldaLorConnector = mSDKConnector.getMeldaLorConnector(authtoken, response);
                Single.just(meldaLorConnector).flatMap(new Function<ZTeamDriveAPIConnector, SingleSource<Files>>() {
                    @Override
                    public SingleSource<Files> apply(ZTeamDriveAPIConnector meldaLorConnector) throws Exception {
                        // The raw SingleSource cast adapts the SDK's response type to Files.
                        return (SingleSource) Single.just(meldaLorConnector.getFileStore().find(fileId).response);
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Files>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);

                    }

                    @Override
                    public void onSuccess(Files files) {
                        // Saves the file locally, then starts loading. The toolbar name is
                        // refreshed because initToolbar ran while the file was still null.
                        DbHandler.INSTANCE.insertFiles(files);
                        mFileObject = files;
                        loadInitialValues();

                        setToolBarName();

                        Logger.INSTANCE.print("-----Check ShareMainFragment getFileObject onSuccess:" + mFileObject.name, getClass().getName(), 3);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.INSTANCE.print("-----Check ShareMainFragment getFileObject onError:" + e, getClass().getName(), 3);
                        // On failure the loader is hidden, and a toast is shown only while the
                        // fragment is attached, since Toasty is fed a string resource.
                        hideSimpleLoader(14);

                        if (isAdded()) {
                            Toasty.INSTANCE.show(R.string.wd_iam_went_wrong, Toast.LENGTH_SHORT);
                        }
                    }
                });
                return null;
            }, throwable -> {
                return null;
            });
        }
    }

    /**
     * Binds the toolbar: navigation finishes the host activity, the title is the share label, and
     * the subtitle is the file name.
     */
    private void initToolbar(View view) {
        if (getActivity() != null) {
            Toolbar toolbar = view.findViewById(R.id.share_tab_toolbar);
            toolbar.setNavigationOnClickListener(v -> {
                try {
                    finishActivity();
                } catch (Exception e) {
                    Logger.INSTANCE.print("-----Check ShareMainFragment ActionBar onOptionsItemSelected Exception:" + e, "", 3);
                }
            });
            MaterialTextView fragmentName = toolbar.findViewById(R.id.toolbar_title);
            fragmentName.setText(getResources().getString(R.string.wd_bottom_sheet_share));

            mToolbarName = toolbar.findViewById(R.id.toolbar_file_names);
            setToolBarName();
        }
    }

    /**
     * Shows the file name when a file object is known and hides the subtitle otherwise. It is
     * called again when the file arrives later.
     */
    private void setToolBarName() {
        if (mToolbarName != null) {
            if (mFileObject != null) {
                mToolbarName.setText(mFileObject.name);
                mToolbarName.setVisibility(View.VISIBLE);
            } else {
                mToolbarName.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Binds views and prepares the child-fragment hooks. It runs from onViewCreated and again when
     * request type 54 delivers a workspace, so every lookup here must be safe to repeat.
     */
    private void initViews() {
        mParentView = mRootParentView.findViewById(R.id.parent_layout);
        mSimpleLoader = (RelativeLayout) mRootParentView.findViewById(R.id.simple_loader_view_layout);

        addMemberView = mRootParentView.findViewById(R.id.add_members_frag_container);

        externalLinkContainer = mRootParentView.findViewById(R.id.share_link_frag_container);

        permaLinkContainer = mRootParentView.findViewById(R.id.permalink_settings_frag_container);

        selectedCountTXT = mRootParentView.findViewById(R.id.selection_count);
        MaterialTextView cancelSelection = mRootParentView.findViewById(R.id.cancel_selected);
        MaterialTextView removeSharing = mRootParentView.findViewById(R.id.remove_sharing);
        shareBottomView = mRootParentView.findViewById(R.id.share_bottom_view);
        shareBottomCardView = mRootParentView.findViewById(R.id.share_bottom_card_view);

        cancelSelection.setOnClickListener(this);
        removeSharing.setOnClickListener(this);

        // The loader stays up until the row list is shown. setShareMemberList or an error path
        // hides it.
        showSimpleLoader(3);

        initShareMemberFragment(mParentView);

        // Files of type "zohosheet" or "zohoshow" skip initExternalLinkFragment. That method only
        // builds an unattached ShareLinkFragment and its listener; callShareLinkFragment and
        // onChangeExternalLinkSetting later make fresh ones that are actually shown.
        if (mFileObject != null && mFileObject.getType() != null && (mFileObject.getType().equals("zohosheet") || mFileObject.getType().equals("zohoshow"))) {
            Logger.INSTANCE.print("-----Check ShareMainFragment initViews File Type:" + mFileObject.getType(), getClass().getName(), 3);
        } else {
            initExternalLinkFragment();
        }

        // The permalink settings fragment is created and given its arguments now, but it is
        // attached only in onClickLinkSetting.
        initPermaLinkSettingsFragment(mParentView);

        teamFolderMembersView = mRootParentView.findViewById(R.id.team_folder_members_fragment_container);

        initRecyclerView();
    }

    /**
     * Wires the "add members" label to open ShareAddMemberFragment in its overlay container, with
     * a listener that sends the chosen members or just closes the overlay.
     */
    private void initShareMemberFragment(View parentView) {
        ShareAddMemberFragment.OnShareDoneClickListener onShareDoneClickListener = new ShareAddMemberFragment.OnShareDoneClickListener() {
            @Override
            public void onShareDone(ZTeamDriveRoles role, List<Object> selectedShareMemberTXT, String mailMessage, String selectedShareCHK, Boolean grantExternalAccess) {
                updateSharedMemberUi(role, selectedShareMemberTXT, mailMessage, selectedShareCHK, grantExternalAccess);
            }

            @Override
            public void onShareCancel() {
                hideAddMemberFragment(parentView);
            }

            // Closing hides the overlay and also removes the child fragment.
            // commitAllowingStateLoss keeps the removal from throwing if the host state is already
            // saved.
            @Override
            public void onCloseShareAddMemberFragment() {
                Logger.INSTANCE.print("-----Check ShareMainFragment onCloseShareAddMemberFragment------", getClass().getName(), 1);
                if (parentView != null) {
                    hideAddMemberFragment(parentView);
                }
                Fragment mAddMembers = null;
                if (getFragmentManager() != null) {
                    mAddMembers = getFragmentManager().findFragmentById(R.id.add_members_frag_container);
                }
                if (mAddMembers instanceof ShareAddMemberFragment) {
                    activity.getSupportFragmentManager().beginTransaction().remove(mAddMembers).commitAllowingStateLoss();
                }
            }

            private void updateSharedMemberUi(ZTeamDriveRoles role, List<Object> selectedShareMemberTXT, String mailMessage, String selectedShareCHK, Boolean grantExternalAccess) {
                closeSharedMember(role, selectedShareMemberTXT, mailMessage, selectedShareCHK, grantExternalAccess);
            }

            // Order: show the loader, reveal the list, hide the overlay, start the share request,
            // then remove the child. The request runs in a token callback, so the removal does not
            // wait for it.
            private void closeSharedMember(ZTeamDriveRoles role, List<Object> selectedShareMemberTXT, String mailMessage, String selectedShareCHK, Boolean grantExternalAccess) {
                showSimpleLoader(4);
                parentView.setVisibility(View.VISIBLE);
                hideAddMemberView();
                onShareButtonClick(role, selectedShareMemberTXT, mailMessage, selectedShareCHK, grantExternalAccess);
                Fragment mAddMembers = null;
                if (getFragmentManager() != null) {
                    mAddMembers = getFragmentManager().findFragmentById(R.id.add_members_frag_container);
                }
                if (mAddMembers instanceof ShareAddMemberFragment) {
                    activity.getSupportFragmentManager().beginTransaction().remove(mAddMembers).commitAllowingStateLoss();
                }
            }
        };


        View addMembers = mRootParentView.findViewById(R.id.add_members_label);

        // Each click makes a new child. setArguments hands over this fragment's own Bundle
        // instance, so the workspace and file put into it afterwards are still seen by the child.
        // Without arguments the overlay is not opened, but the loader is hidden either way.
        addMembers.setOnClickListener(view -> {
            ShareAddMemberFragment addMemberFragment = new ShareAddMemberFragment();
            addMemberFragment.setOnShareDoneClickListener(onShareDoneClickListener);

            if (getArguments() != null) {
                addMemberFragment.setArguments(getArguments());
                Bundle bundle = getArguments();
                if (workspaceObject != null) {
                    bundle.putSerializable("workspace_object", workspaceObject);
                }
                if (mFileObject != null) {
                    bundle.putSerializable("docs_file_object", mFileObject);
                }

                if (getActivity() != null) {
                    getActivity().getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.add_members_frag_container, addMemberFragment, ShareAddMemberFragment.class.getSimpleName())
                            .commitAllowingStateLoss();
                }
                showAddMemberView();
            }

            hideSimpleLoader(3);
        });
    }

    /**
     * Builds the permalink settings fragment and its listener. Both cancel and update close the
     * overlay and remove the child; an update also clears permissions in the adapter and may
     * replace the permalink row.
     */
    private void initPermaLinkSettingsFragment(View parentView) {
        PermalinkSettingsFragment.OnPermalinkSettingListener onPermalinkSettingListener = new PermalinkSettingsFragment.OnPermalinkSettingListener() {
            @Override
            public void onSettingsUpdate(Permission permission) {
                Logger.INSTANCE.print("-----Check ShareMainFragment onSettingsUpdate:" + permission.getSharedType(), getClass().getName(), 1);
                updatePermalinkSettings();
            }

            @Override
            public void onSettingsCancel() {
                cancelPermalinkSettings();
            }

            private void cancelPermalinkSettings() {
                hideAddMemberView();
                permaLinkContainer.setVisibility(View.GONE);
                parentView.setVisibility(View.VISIBLE);

                Fragment mFragment = null;
                if (getFragmentManager() != null) {
                    mFragment = getFragmentManager().findFragmentById(R.id.permalink_settings_frag_container);
                }
                if (mFragment instanceof PermalinkSettingsFragment) {
                    activity.getSupportFragmentManager().beginTransaction().remove(mFragment).commitAllowingStateLoss();
                }
            }

            private void updatePermalinkSettings() {
                hideAddMemberView();
                permaLinkContainer.setVisibility(View.GONE);
                parentView.setVisibility(View.VISIBLE);

                Fragment mFragment = null;
                if (getFragmentManager() != null) {
                    mFragment = getFragmentManager().findFragmentById(R.id.permalink_settings_frag_container);
                }
                if (mFragment instanceof PermalinkSettingsFragment) {
                    activity.getSupportFragmentManager().beginTransaction().remove(mFragment).commitAllowingStateLoss();
                }

                if (shareMemberListAdapter != null) {
                    shareMemberListAdapter.onRemoveFilePermissions();
                }
            }

            @Override
            public void onUpdatePermaLinkObject(Permission settingsSharedUpdateObject) {
                if (settingsSharedUpdateObject != null) {
                    Logger.INSTANCE.print("-----Check ShareMainFragment onUpdatePermaLinkObject:" + settingsSharedUpdateObject.getSharedType(), getClass().getName(), 1);
                    FileSharedData fileSharedData = new FileSharedData();
                    if (settingsSharedUpdateObject.getPermalink() != null) {
                        fileSharedData.setSharedLink(settingsSharedUpdateObject.getPermalink());
                    } else {
                        if (mFileObject != null && mFileObject.getPermalink() != null) {
                            fileSharedData.setSharedLink(mFileObject.getPermalink());
                        }
                    }
                    fileSharedData.setPermission(settingsSharedUpdateObject);
                    fileSharedData.setListChildType(1);
                    if (shareMemberListAdapter != null) {
                        shareMemberListAdapter.updatePermaLinkObject(fileSharedData);
                    }
                    if (mFileObject != null) {
                        Logger.INSTANCE.print("-----Check ShareMainFragment onUpdatePermaLinkObject FileObject:" + mFileObject.name, getClass().getName(), 1);
                        DbHandler.INSTANCE.insertPermission(settingsSharedUpdateObject);
                    }
                    getFilePermissionList();
                }
            }
        };

        // The values stored here are those known at this moment. The breadcrumb type is usually
        // still -1 and the team name null, so onClickLinkSetting puts in fresh values before
        // showing the fragment.
        if (getArguments() != null) {
            permalinkSettingsFragment = new PermalinkSettingsFragment();
            permalinkSettingsFragment.setOnPermalinkSettingListener(onPermalinkSettingListener);
            Bundle bundle = getArguments();
            if (bundle == null) {
                bundle = new Bundle();
            }
            bundle.putInt("bread_crumbs_item_type", mBreadCrumbsItemType);
            bundle.putSerializable("docs_file_object", mFileObject);
            bundle.putString("bread_crumbs_team_name", mBreadCrumbsTeamName);
            // Edition 1 may always publish. Other editions use mCanPublish, which is only true if
            // initCreateExternalShareFAB has already seen canPublish set.
            if (mUserEditionType == 1) {
                bundle.putBoolean("can_publish_document", true);
            } else {
                bundle.putBoolean("can_publish_document", mCanPublish);
            }
            if (mFileOriginalWorkSpaceObject != null) {
                bundle.putSerializable("files_original_workspace_object", mFileOriginalWorkSpaceObject);
            }
            if (mBundleWorkSpaceId != null) {
                bundle.putSerializable("workspace_id", mBundleWorkSpaceId);
            }
            permalinkSettingsFragment.setArguments(bundle);
        }
    }

    /**
     * Binds the list with a vertical LinearLayoutManager, taking the view from mRootParentView
     * first and getView second. setShareMemberList calls it again when the list is still unbound.
     */
    private void initRecyclerView() {
        if (mRootParentView != null) {
            shareDataRecyclerView = (RecyclerView) mRootParentView.findViewById(R.id.share_recycler_view);
            shareDataRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        } else if (getView() != null) {
            shareDataRecyclerView = (RecyclerView) getView().findViewById(R.id.share_recycler_view);
            shareDataRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        }

    }

    private void showAddMemberView() {
        addMemberView.setVisibility(View.VISIBLE);
    }

    /**
     * Builds a link fragment and its listener without attaching it. The listener is stored in the
     * shared field, which later link screens overwrite.
     */
    private void initExternalLinkFragment() {
        ShareLinkFragment shareLinkFragment = new ShareLinkFragment();
        onExternalLinkCreateListener = new ShareLinkFragment.OnExternalLinkCreateListener() {
            @Override
            public void onCreateLink(Link link) {
                Logger.INSTANCE.print("----Check ShareMainFragment ExternalLinkListener initExternalLinkFragment onCreateLink--------", getClass().getName(), 1);
                createExternalLink(link, shareLinkFragment);
            }

            @Override
            public void onCancelLink() {
                Logger.INSTANCE.print("----Check ShareMainFragment ExternalLinkListener initExternalLinkFragment onCancelLink--------", getClass().getName(), 1);
                closeExternalLink();
            }

            @Override
            public void onUpdateLink(Link link) {
                Logger.INSTANCE.print("----Check ShareMainFragment ExternalLinkListener initExternalLinkFragment onUpdateLink--------", getClass().getName(), 1);
                updateExternalLink(link);
            }
        };
        shareLinkFragment.setOnExternalLinkCreateListener(onExternalLinkCreateListener);
    }

    /**
     * Sets up the create-link button from the file's canPublish capability. Edition 1 leaves it
     * untouched. When canPublish is true the button opens the license check; when false it is
     * shown greyed and explains why on click; when the capability or the file is missing nothing
     * changes.
     */
    private void initCreateExternalShareFAB() {

        // Falls back to getView so this also works when called before onCreateView has stored the
        // root view.
        if (mRootParentView == null && getView() != null) {
            mRootParentView = getView();
        }

        if (mRootParentView == null) {
            Logger.INSTANCE.print("-----Check ShareMainFragment initCreateExternalShareFAB NULL--------", getClass().getName(), 1);
            return;
        }

        if (mUserEditionType == 1) {
            Logger.INSTANCE.print("-----Check ShareMainFragment initCreateExternalShareFAB USER_PERSONAL_EDITION--------", getClass().getName(), 1);
        } else {
            Logger.INSTANCE.print("-----Check ShareMainFragment initCreateExternalShareFAB--------", getClass().getName(), 1);
            mCreateExternalLinkFAB = mRootParentView.findViewById(R.id.create_share_link);
            mCreateExternalLinkFAB.setColorFilter(Color.WHITE);
            if (mFileObject != null &&
                    mFileObject.getCapabilities() != null &&
                    mFileObject.getCapabilities().getCanPublish() != null &&
                    mFileObject.getCapabilities().getCanPublish()) {

                mCanPublish = mFileObject.getCapabilities().getCanPublish();
                mCreateExternalLinkFAB.setVisibility(View.VISIBLE);
                mCreateExternalLinkFAB.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Logger.INSTANCE.print("-----Check ShareMainFragment initCreateExternalShareFAB onClick--------", getClass().getName(), 1);
                        checkExternalShareCreateOption();
                    }
                });
            } else if (mFileObject != null && (mFileObject.getCapabilities() != null
                    && (mFileObject.getCapabilities().getCanPublish() != null
                    && !mFileObject.getCapabilities().getCanPublish()))) {
                mCanPublish = mFileObject.getCapabilities().getCanPublish();
                mCreateExternalLinkFAB.setVisibility(View.VISIBLE);

                mCreateExternalLinkFAB.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.wd_color_grey_color_text)));
                mCreateExternalLinkFAB.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Logger.INSTANCE.print("-----Check ShareMainFragment initCreateExternalShareFAB onClick Disbled--------", getClass().getName(), 1);
                        Toasty toasty;
                        int text = -1;
                        // The message depends on where the file lives. A library id equal to the
                        // stored private space id gets the "my folders" text; anything else gets
                        // the general one. Nothing is shown once the fragment has lost its
                        // context.
                        if (SharedPref.INSTANCE.getPrivateSpaceId() != null && mFileObject.getLibraryId() != null && mFileObject.getLibraryId().equalsIgnoreCase(SharedPref.INSTANCE.getPrivateSpaceId())) {
                            if (getContext() == null) {
                                return;
                            }
                            toasty = Toasty.INSTANCE;
                            text = R.string.wd_external_share_disabled_my_folders;
                        } else {
                            if (getContext() == null) {
                                return;
                            }
                            toasty = Toasty.INSTANCE;
                            text = R.string.wd_external_share_disabled_for_your_files;
                        }

                        toasty.show(text, Toast.LENGTH_SHORT);
                    }
                });
            }
        }
    }

    // Decides from the edition and the team license whether a new external link may be created.
    private void checkExternalShareCreateOption() {
        boolean mCreateLink = false;
        int allowedExtLinkCreation = -1;
        // Sets two inputs: mCreateLink, whether a link may be made, and allowedExtLinkCreation,
        // the license plan type. Only edition 2 reads the license, from the local store by team
        // id; every other edition leaves the plan type at -1.
        switch (mUserEditionType) {
            case 1:
                mCreateLink = true;
                Logger.INSTANCE.print("-----Check ShareMainFragment checkExternalShareCreateOption PERSONAL_EDITION------", getClass().getName(), 1);
                break;

            case 2:
                if (SharedPref.INSTANCE.getTeamId() != null) {
                    mLicenseObject = DbHandler.INSTANCE.getLicenseFromId(SharedPref.INSTANCE.getTeamId());
                    if (mLicenseObject != null) {
                        allowedExtLinkCreation = mLicenseObject.getPlanType();
                        if (mLicenseObject.getCapabilities() != null) {
                            mCreateLink = mLicenseObject.getCapabilities().canShareLinkExternally;
                        }
                    }
                }
                Logger.INSTANCE.print("-----Check ShareMainFragment checkExternalShareCreateOption TEAM_EDITION:" + mCreateLink + ":" + allowedExtLinkCreation, getClass().getName(), 1);
                break;

            case 3:
                mCreateLink = true;
                Logger.INSTANCE.print("-----Check ShareMainFragment checkExternalShareCreateOption ENTERPRISE_EDITION------", getClass().getName(), 1);
                break;
            default:
                Logger.INSTANCE.print("-----Check ShareMainFragment checkExternalShareCreateOption default-------", getClass().getName(), 1);
                break;
        }

        // Checked in order. Edition 1 and edition 3 set mCreateLink to true and leave the plan
        // type at -1, so they reach the edition 1 branch or the final else and open the link
        // screen. Edition 2 without link rights gets the upgrade dialog for plan types 1 and 20,
        // and the button is hidden for any other plan type.
        if (!mCreateLink && mUserEditionType == 1) {
            Logger.INSTANCE.print("-----Check ShareMainFragment checkExternalShareCreateOption 1:" + externalLinkCreationCount, getClass().getName(), 1);
            showUpgradeDialog();
        } else if (!mCreateLink && allowedExtLinkCreation == 1) {
            Logger.INSTANCE.print("-----Check ShareMainFragment checkExternalShareCreateOption 2:" + externalLinkCreationCount, getClass().getName(), 1);
            showUpgradeDialog();
        } else if (!mCreateLink && allowedExtLinkCreation == 20) {
            Logger.INSTANCE.print("-----Check ShareMainFragment checkExternalShareCreateOption 3:" + externalLinkCreationCount, getClass().getName(), 1);
            showUpgradeDialog();
        } else if (mCreateLink && allowedExtLinkCreation == 1) {

            if (mLicenseObject.getAllowedExternalLinkCreation() == -1) {
                Logger.INSTANCE.print("-----Check ShareMainFragment checkExternalShareCreateOption 3:" + externalLinkCreationCount, getClass().getName(), 1);
                callShareLinkFragment();
            } else if (mLicenseObject.getAllowedExternalLinkCreation() < externalLinkCreationCount) {
                Logger.INSTANCE.print("-----Check ShareMainFragment checkExternalShareCreateOption 4:" + externalLinkCreationCount, getClass().getName(), 1);
                showUpgradeDialog();
            } else if (mLicenseObject.getAllowedExternalLinkCreation() > externalLinkCreationCount) {
                Logger.INSTANCE.print("-----Check ShareMainFragment checkExternalShareCreateOption 6:" + externalLinkCreationCount, getClass().getName(), 1);
                callShareLinkFragment();
            } else {
                Logger.INSTANCE.print("-----Check ShareMainFragment checkExternalShareCreateOption 5:" + externalLinkCreationCount, getClass().getName(), 1);
                showUpgradeDialog();
            }
        } else if (mUserEditionType == 1) {
            Logger.INSTANCE.print("-----Check ShareMainFragment checkExternalShareCreateOption 7:" + externalLinkCreationCount, getClass().getName(), 1);
            callShareLinkFragment();
        } else if (!mCreateLink) {
            Logger.INSTANCE.print("-----Check ShareMainFragment checkExternalShareCreateOption 8:" + externalLinkCreationCount, getClass().getName(), 1);
            if (mCreateExternalLinkFAB != null) {
                mCreateExternalLinkFAB.setVisibility(View.GONE);
            }
        } else {
            Logger.INSTANCE.print("-----Check ShareMainFragment checkExternalShareCreateOption 9:" + externalLinkCreationCount, getClass().getName(), 1);
            callShareLinkFragment();
        }
    }

    /**
     * Shows the license upgrade dialog, whose OK button only closes it. Without an activity it
     * falls back to a generic toast when a context exists.
     */
    private void showUpgradeDialog() {
        if (activity != null) {
            AppSnippet.INSTANCE.showAlertDialog(getContext(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            }, R.string.wd_licence_upgrade_dialog_header, R.string.wd_licence_upgrade_create_external_share_links_mobile, R.string.wd_ok, true).show();
        } else {
            if (getContext() != null)
                Toasty.INSTANCE.show(R.string.wd_iam_went_wrong, Toast.LENGTH_LONG);
        }
    }

    /**
     * Opens a new ShareLinkFragment to create a link. It shares this fragment's argument Bundle,
     * marked with link request type 9995 and the file. The transaction goes on the back stack as
     * "link_fragment", so Back pops it. Edits reported by this screen are applied only when
     * mCanPublish is true.
     */
    private void callShareLinkFragment() {
        if (mCreateExternalLinkFAB != null) {
            mCreateExternalLinkFAB.setVisibility(View.VISIBLE);
        }
        ShareLinkFragment shareLinkFragment = new ShareLinkFragment();
        onExternalLinkCreateListener = new ShareLinkFragment.OnExternalLinkCreateListener() {
            @Override
            public void onCreateLink(Link linkMain) {
                Logger.INSTANCE.print("----Check ShareMainFragment ExternalLinkListener callShareLinkFragment onCreateLink--------", getClass().getName(), 1);
                createExternalLink(linkMain, shareLinkFragment);
            }

            @Override
            public void onUpdateLink(Link linkMain) {
                Logger.INSTANCE.print("----Check ShareMainFragment ExternalLinkListener callShareLinkFragment onUpdateLink--------", getClass().getName(), 1);
                if (mCanPublish) {
                    updateExternalLink(linkMain);
                }
            }

            @Override
            public void onCancelLink() {
                Logger.INSTANCE.print("----Check ShareMainFragment ExternalLinkListener callShareLinkFragment onCancelLink--------", getClass().getName(), 1);
                closeExternalLink();
            }
        };
        shareLinkFragment.setOnExternalLinkCreateListener(onExternalLinkCreateListener);
        shareLinkFragment.setArguments(getArguments());
        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle.putInt("linkRequestType", 9995);
            bundle.putSerializable("docs_file_object", mFileObject);
        }

        if (getActivity() != null && isAdded()) {
            getActivity().getSupportFragmentManager().beginTransaction().addToBackStack("link_fragment").replace(R.id.share_link_frag_container, shareLinkFragment).commit();
        }

        showExternalLinkView();
    }

    private void showExternalLinkView() {
        externalLinkContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Fetches the file's permissions and the parent-resource share info from its meta. Both
     * success and failure continue into onCheckBreadCrumbs. mFileObject must be set, because its
     * resource id is read both in the request and in every handler.
     */
    private void getFilePermissionList() {

        ApiSdkHelper.INSTANCE.getOAuthToken(zuid, bundleFileId, (authtoken, response) -> {
            ZTeamDriveAPIConnector meldaLorConnector = mSDKConnector.getMeldaLorConnector(authtoken, response);
            Single.just(meldaLorConnector).flatMap(new Function<ZTeamDriveAPIConnector, SingleSource<APIResponse<List<Object>>>>() {
                @Override
                public SingleSource<APIResponse<List<Object>>> apply(ZTeamDriveAPIConnector meldaLorConnector) throws Exception {
                    return (SingleSource<APIResponse<List<Object>>>) Single.just(meldaLorConnector.getFileStore(mFileObject.getResourceId()).<List<Object>>findAll("permissions"));
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<APIResponse<List<Object>>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    mDisposables.add(d);

                }

                @Override
                public void onSuccess(APIResponse<List<Object>> response) {
                    // The SDK returns List<Object>, which is reinterpreted as permissions through
                    // a raw cast without checking the elements.
                    mCurrentFilePermissionList = (List<Permission>) (List) response.response;
                    Map<String, ?> metaObj = response.meta;
                    if (metaObj != null && metaObj.size() > 0) {
                        if (metaObj.containsKey("resource_share_info")) {
                            // Each map entry becomes a ResourceShareInfo that is stored locally
                            // and appended. The collaborator count defaults to 0 when the key is
                            // missing, and a missing group count leaves the setter uncalled. The
                            // count values must be Integers, or the cast throws.
                            mCurrentFileResourceShareList = new ArrayList<ResourceShareInfo>();
                            List<Map> internalResourceList = (List<Map>) metaObj.get("resource_share_info");
                            for (Map resourceShare : internalResourceList) {

                                ResourceShareInfo resourceInfo = new ResourceShareInfo();
                                if (resourceShare.containsKey("resource_type")) {
                                    resourceInfo.setResourceType((String) resourceShare.get("resource_type"));
                                }
                                if (resourceShare.containsKey("id")) {
                                    resourceInfo.setId((String) resourceShare.get("id"));
                                }

                                if (resourceShare.containsKey("resourceName")) {
                                    String resourceName = (String) resourceShare.get("resourceName");

                                    if (resourceName != null) {
                                        resourceInfo.setResourceName(resourceName);
                                        Logger.INSTANCE.print("-----Check NewShareFragment getFilePermissionList resourceName:" + resourceName, getClass().getName(), 3);
                                    } else {
                                        Logger.INSTANCE.print("-----Check NewShareFragment getFilePermissionList resourceName NULL-----", getClass().getName(), 3);
                                    }
                                }

                                resourceInfo.setCollaboratorsCount(0);
                                if (resourceShare.containsKey("collaboratorsCount")) {

                                    Integer collaboratorsCount = (Integer) resourceShare.get("collaboratorsCount");
                                    Logger.INSTANCE.print("-----Check NewShareFragment getFilePermissionList resourceName count:" + collaboratorsCount, getClass().getName(), 3);
                                    resourceInfo.setCollaboratorsCount(collaboratorsCount);
                                }
                                if (resourceShare.containsKey("groupsCount")) {

                                    Integer collaboratorsCount = (Integer) resourceShare.get("groupsCount");
                                    Logger.INSTANCE.print("-----Check NewShareFragment getFilePermissionList Groups count:" + collaboratorsCount, getClass().getName(), 3);
                                    resourceInfo.setGroupsCount(collaboratorsCount);
                                }
                                DbHandler.INSTANCE.insertResourceShareInfo(resourceInfo);
                                Logger.INSTANCE.print("-----Check NewShareFragment getFilePermissionList resourceInfo resourceName::" + resourceInfo.getResourceName(), getClass().getName(), 3);
                                mCurrentFileResourceShareList.add(resourceInfo);
                            }
                        }
                    }
                    if (mCurrentFileResourceShareList != null) {
                        Logger.INSTANCE.print("-----Check NewShareFragment getFilePermissionList resourceName List:" + mCurrentFileResourceShareList.size(), getClass().getName(), 3);
                    }
                    // The file's stored permissions are deleted before the fresh ones are
                    // inserted, so revoked permissions do not survive in the cache that
                    // setShareMemberList falls back to.
                    DbHandler.INSTANCE.deleteFilePermissionID(mFileObject.getResourceId());
                    DbHandler.INSTANCE.insertPermissionsList(mCurrentFilePermissionList);

                    onCheckBreadCrumbs(mCurrentFilePermissionList);
                }

                @Override
                public void onError(Throwable e) {
                    Logger.INSTANCE.print("-----Check NewShareFragment getFilePermissionList onError:" + e, getClass().getName(), 3);

                    // On failure the share counts come from the local store, and null is passed on
                    // so setShareMemberList reads the cached permissions.
                    mCurrentFileResourceShareList = DbHandler.INSTANCE.getResourceShareInfoList(mFileObject.getResourceId());
                    onCheckBreadCrumbs(null);
                }
            });
            return null;
        }, throwable -> {
            Logger.INSTANCE.print("-----Check NewShareFragment getFilePermissionList onError:" + throwable);
            mCurrentFileResourceShareList = DbHandler.INSTANCE.getResourceShareInfoList(mFileObject.getResourceId());
            onCheckBreadCrumbs(null);
            return null;
        });
    }

    /**
     * Fetches breadcrumbs only when the local fetch table has no breadcrumbs entry for this file,
     * a file object exists and the device is online. In any other case it only logs, and no list
     * is built from this call.
     */
    private void onCheckBreadCrumbs(List<Permission> permissionList) {
        boolean isFileBreadcrumbsExists = DbHandler.INSTANCE.getMeldaLorDataBase().apiFetchLoaderDao().isPagingIDExists(bundleFileId, "breadcrumbs", 1);
        Logger.INSTANCE.print("-----Check ShareMainFragment loadInitialValues isFileBreadcrumbsExists 1:" + isFileBreadcrumbsExists + ":" + bundleFileId, getClass().getName(), 1);
        if (!isFileBreadcrumbsExists && mFileObject != null && NetworkUtil.INSTANCE.isOnline()) {
            Logger.INSTANCE.print("-----Check ShareMainFragment loadInitialValues isFileBreadcrumbsExists API Call----", getClass().getName(), 1);
            getFileBreadcrumbs(permissionList);
        } else {
            Logger.INSTANCE.print("-----Check ShareMainFragment loadInitialValues isFileBreadcrumbsExists API Call else: " + isFileBreadcrumbsExists + " " + mFileObject + " " + NetworkUtil.INSTANCE.isOnline(), getClass().getName(), 1);
        }
    }

    /**
     * Fetches the file's breadcrumbs. On success it records the fetch in the local table, so
     * onCheckBreadCrumbs skips it next time, and parses them. On either failure path the list is
     * built without breadcrumb data and the loader is hidden.
     */
    private void getFileBreadcrumbs(List<Permission> permissionList) {
        ApiSdkHelper.INSTANCE.getOAuthToken(zuid, bundleFileId, (authtoken, response) -> {
            ZTeamDriveAPIConnector meldaLorConnector = mSDKConnector.getMeldaLorConnector(authtoken, response);
            Single.just(meldaLorConnector).flatMap(new Function<ZTeamDriveAPIConnector, SingleSource<List<BreadCrumbs>>>() {
                @Override
                public SingleSource<List<BreadCrumbs>> apply(ZTeamDriveAPIConnector meldaLorConnector) throws Exception {

                    return Single.just((List) meldaLorConnector.getFileStore(mFileObject.getResourceId()).findAll("breadcrumbs").response);
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<List<BreadCrumbs>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    mDisposables.add(d);

                }

                @Override
                public void onSuccess(List<BreadCrumbs> objects) {
                    mBreadCrumbsList.clear();
                    mBreadCrumbsList.addAll(objects);
                    DbHandler.INSTANCE.insertFileIdEntry(mFileObject.getResourceId(), "breadcrumbs", 6605);
                    Logger.INSTANCE.print("-----Check ShareMainFragment getFileBreadcrumbs onSuccess:" + objects.size() + ":" + mBreadCrumbsList.size(), getClass().getName(), 1);
                    parseBreadCrumbsLink(permissionList, objects);
                }

                @Override
                public void onError(Throwable e) {
                    Logger.INSTANCE.print("-----Check ShareMainFragment getFileBreadcrumbs onError:" + e, getClass().getName(), 3);
                    setShareMemberList(1, permissionList, null);
                    hideSimpleLoader(1);
                }
            });
            return null;
        }, throwable -> {
            Logger.INSTANCE.print("-----Check ShareMainFragment getFileBreadcrumbs onError:" + throwable, getClass().getName(), 3);
            setShareMemberList(1, permissionList, null);
            hideSimpleLoader(1);
            return null;
        });


    }

    /**
     * Sorts the file's location by walking every parent id of every breadcrumb. Team and workspace
     * entries record their names. Workspace entries set 6603, or 6604 for edition 3 when the base
     * parent equals the stored organization id. Private space entries set 6601 or 6602 by link
     * type. Later entries overwrite earlier ones, so the last match wins.
     */
    private void parseBreadCrumbsLink(List<Permission> permissionList, List<BreadCrumbs> breadCrumbs) {
        if (breadCrumbs != null) {
            String workspaceID = null;
            for (BreadCrumbs item : breadCrumbs) {
                for (ParentId breadCrumbsParentID : item.getParentId()) {
                    // Null parent ids and parent ids without a resource type are skipped rather
                    // than stopping the walk.
                    if (breadCrumbsParentID == null) {
                        Logger.INSTANCE.print("-----Check ShareMainFragment parseBreadCrumbsLink breadCrumbsParentID NULL-----", getClass().getName(), 1);
                        continue;
                    }
                    if (breadCrumbsParentID.getResType() == null) {
                        Logger.INSTANCE.print("-----Check ShareMainFragment parseBreadCrumbsLink breadCrumbsParentID ResType NULL-----", getClass().getName(), 1);
                        continue;
                    }

                    if (breadCrumbsParentID.getResType().equalsIgnoreCase("enterprise")) {
                        Logger.INSTANCE.print("-----Check ShareMainFragment parseBreadCrumbsLink breadCrumbsParentID ResType Enterprise:" + breadCrumbsParentID, getClass().getName(), 1);
                    } else if (breadCrumbsParentID.getResType().equalsIgnoreCase("team")) {
                        mBreadCrumbsTeamName = breadCrumbsParentID.getName();
                        Logger.INSTANCE.print("-----Check ShareMainFragment parseBreadCrumbsLink breadCrumbsParentID ResType team:" + breadCrumbsParentID.getResourceId() + ":" + breadCrumbsParentID, getClass().getName(), 1);
                    } else if (breadCrumbsParentID.getResType().equalsIgnoreCase("workspace")) {
                        mBreadCrumbsWorkspaceName = breadCrumbsParentID.getName();
                        // Remembers the workspace id for the soft-link case below. This only works
                        // when the workspace entry is walked before the private space entry.
                        if (breadCrumbsParentID.getResourceId() != null) {
                            workspaceID = breadCrumbsParentID.getResourceId();
                        }

                        if (mUserEditionType == 2) {
                            mBreadCrumbsItemType = 6603;
                            Logger.INSTANCE.print("-----Check ShareMainFragment parseBreadCrumbsLink breadCrumbsParentID ResType workspace TEAM_EDITION:" + breadCrumbsParentID.getResourceId(), getClass().getName(), 1);
                        } else if (mUserEditionType == 3) {
                            if (SharedPref.INSTANCE.getOrganizationID() != null && breadCrumbsParentID.getBaseParentId().equalsIgnoreCase(SharedPref.INSTANCE.getOrganizationID())) {
                                mBreadCrumbsItemType = 6604;
                                Logger.INSTANCE.print("-----Check ShareMainFragment parseBreadCrumbsLink breadCrumbsParentID ResType workspace ENTERPRISE_EDITION 1:" + breadCrumbsParentID.getResourceId() + ":" + mBreadCrumbsItemType, getClass().getName(), 1);
                            } else {
                                mBreadCrumbsItemType = 6603;
                                Logger.INSTANCE.print("-----Check ShareMainFragment parseBreadCrumbsLink breadCrumbsParentID ResType workspace ENTERPRISE_EDITION 2:" + breadCrumbsParentID.getResourceId() + ":" + mBreadCrumbsItemType, getClass().getName(), 1);
                            }
                        } else {
                            Logger.INSTANCE.print("-----Check ShareMainFragment parseBreadCrumbsLink breadCrumbsParentID ResType workspace:" + breadCrumbsParentID.getResourceId(), getClass().getName(), 1);
                        }
                    } else if (breadCrumbsParentID.getResType().equalsIgnoreCase("privatespace")) {
                        // With one breadcrumb only its link type decides: "SOFTLINK" gives 6602,
                        // anything else 6601. With several breadcrumbs each one overwrites the
                        // type in turn, so for [normal, SOFTLINK] the result is 6602.
                        int breadCrumbsSize = breadCrumbs.size();
                        if (breadCrumbsSize == 1) {
                            if (breadCrumbs.get(0).getLinkType().equalsIgnoreCase("SOFTLINK")) {
                                mBreadCrumbsItemType = 6602;
                                Logger.INSTANCE.print("-----Check ShareMainFragment parseBreadCrumbsLink breadCrumbsParentID ResType privatespace 1:" + breadCrumbsSize + ":" + mBreadCrumbsItemType + ":" + breadCrumbsParentID, getClass().getName(), 1);
                            } else {
                                mBreadCrumbsItemType = 6601;
                                Logger.INSTANCE.print("-----Check ShareMainFragment parseBreadCrumbsLink breadCrumbsParentID ResType privatespace 2:" + breadCrumbsSize + ":" + mBreadCrumbsItemType + ":" + breadCrumbsParentID, getClass().getName(), 1);
                            }

                        } else {
                            for (BreadCrumbs breadCrumbsObj : breadCrumbs) {
                                if (breadCrumbsObj.getLinkType().equalsIgnoreCase("SOFTLINK")) {
                                    // On the first soft link after a workspace was seen, the
                                    // original workspace is read from the local store and also
                                    // requested from the server. The id is then cleared so it is
                                    // loaded only once.
                                    if (workspaceID != null) {
                                        mFileOriginalWorkSpaceObject = DbHandler.INSTANCE.getWorkspaceObjectFromWorkspaceId(workspaceID);
                                        loadFileOriginalWorkSpace(workspaceID);
                                        workspaceID = null;
                                    }
                                    mBreadCrumbsItemType = 6602;
                                    Logger.INSTANCE.print("-----Check ShareMainFragment parseBreadCrumbsLink breadCrumbsParentID ResType privatespace 3:" + breadCrumbsSize + ":" + mBreadCrumbsItemType + ":" + breadCrumbsParentID, getClass().getName(), 1);
                                } else {
                                    mBreadCrumbsItemType = 6601;
                                    Logger.INSTANCE.print("-----Check ShareMainFragment parseBreadCrumbsLink breadCrumbsParentID ResType privatespace 4:" + breadCrumbsSize + ":" + mBreadCrumbsItemType + ":" + breadCrumbsParentID, getClass().getName(), 1);
                                }
                            }
                        }
                    }
                }
            }
        } else {
            Logger.INSTANCE.print("-----Check ShareMainFragment parseBreadCrumbsLink NULL------", getClass().getName(), 1);
        }
        // Runs whether or not breadcrumbs were given, so the list is always built after a
        // breadcrumb response.
        setShareMemberList(2, permissionList, null);

        hideSimpleLoader(2);
    }

    /**
     * Rebuilds sharedMembersList and a new adapter from scratch; i only tags the log. Rows hold a
     * type: 0 is the workspace header, 4 a parent-resource share count, 1 a link (the permalink or
     * an external link), and 2 a member permission. mFileObject must be non-null.
     */
    private void setShareMemberList(int i, List<Permission> permissionList, List<Link> externalLinkList) {
        Logger.INSTANCE.print("-----Check ShareMainFragment setShareMemberList fromPos:" + i, "", 1);
        int count = 0;
        sharedMembersList = new ArrayList<>();


        if (workspaceObject == null && mFileOriginalWorkSpaceObject != null) {
            workspaceObject = mFileOriginalWorkSpaceObject;
        }
        if (workspaceObject != null) {
            // Header count is collaborators plus groups, with a floor of 1. For example 3
            // collaborators and 2 groups give 5. With a null collaborator count the groups are
            // ignored and 1 is used, and 0 plus 0 also becomes 1.
            int collaboratorsCount = 1;
            if (workspaceObject.getCollaboratorsCount() != null) {
                collaboratorsCount = workspaceObject.getCollaboratorsCount();
                if (workspaceObject.getGroupsCount() != null) {
                    collaboratorsCount += workspaceObject.getGroupsCount();
                }
            }
            if (collaboratorsCount <= 0) {
                collaboratorsCount = 1;
            }
            FileSharedData sharedWorkspaceData = new FileSharedData();

            sharedWorkspaceData.setSharedMetaId(workspaceObject.getWorkspaceId());
            sharedWorkspaceData.setSharedMetaResourceType("");
            sharedWorkspaceData.setSharedMetaCollaboratorsCount(collaboratorsCount);
            sharedWorkspaceData.setSharedMetaResourceName(workspaceObject.name);

            sharedWorkspaceData.setListChildType(0);

            sharedMembersList.add(sharedWorkspaceData);
        }

        // The permalink row always exists. It gets a permission only if the loop below finds a
        // public-style one.
        FileSharedData fileSharedData = new FileSharedData();
        fileSharedData.setSharedLink(mFileObject.getPermalink());
        fileSharedData.setListChildType(1);

        List<Permission> myFilePermissionList;
        // Null means the request failed, so the locally stored permissions for the file are used
        // instead.
        if (permissionList != null) {
            myFilePermissionList = permissionList;
        } else {
            myFilePermissionList = DbHandler.INSTANCE.getPermissionsListFromPermissionsList(mFileObject.getResourceId());
        }
        for (Permission permission : myFilePermissionList) {
            // Permissions of type personal, groupmembers or entity become member rows only when
            // they belong to this file itself. Ones inherited from a parent resource id are
            // skipped. When either id is missing they are kept.
            if (permission.getSharedType() != null && (permission.getSharedType().equalsIgnoreCase("personal") || permission.getSharedType().equalsIgnoreCase("groupmembers") || permission.getSharedType().equalsIgnoreCase("entity"))) {
                Logger.INSTANCE.print("-----Check ShareMainFragment setShareMemberList Permission 1:" + permission.getDisplayName() + ":" + permission.getSharedType(), "", 1);
                if (mFileObject != null && permission.getResourceId() != null && mFileObject.getResourceId() != null) {
                    if (permission.getResourceId().equalsIgnoreCase(mFileObject.getResourceId())) {
                        FileSharedData fileSharedData1 = new FileSharedData();
                        fileSharedData1.setPermission(permission);
                        fileSharedData1.setListChildType(2);
                        sharedMembersList.add(fileSharedData1);
                    } else {
                        Logger.INSTANCE.print("-----Check ShareMainFragment setShareMemberList if:" + mFileObject.getResourceId(), "", 1);
                    }
                } else {
                    FileSharedData fileSharedData1 = new FileSharedData();
                    fileSharedData1.setPermission(permission);
                    fileSharedData1.setListChildType(2);
                    sharedMembersList.add(fileSharedData1);
                }
            } else if (permission.getSharedType() != null && permission.getEmailId() == null && permission.getSharedType() != null) {
                Logger.INSTANCE.print("-----Check NewShareFragment setShareMemberList Permission 2:" + permission.getDisplayName() + ":" + permission.getSharedType(), "", 1);
                fileSharedData.setPublicSharedByParent((permission.getResourceId() != null && bundleFileId != null && !permission.getResourceId().equalsIgnoreCase(bundleFileId)));
                fileSharedData.setPermission(permission);
            } else {
                Logger.INSTANCE.print("-----Check ShareMainFragment setShareMemberList Permission 3:" + permission.getDisplayName(), "", 1);
            }
        }

        // Share-count rows are inserted from position count: just after the header when a
        // workspace exists, otherwise at the top. The permalink row follows them. Example with a
        // header, two members and two share infos: header, info1, info2, permalink, member1,
        // member2.
        if (workspaceObject != null && sharedMembersList.size() > 0) {
            count = 1;
            if (mCurrentFileResourceShareList != null && mCurrentFileResourceShareList.size() > 0) {
                for (ResourceShareInfo resourceShareInfo : mCurrentFileResourceShareList) {
                    FileSharedData sharedResource = new FileSharedData();
                    sharedResource.setResourceShareInfo(resourceShareInfo);
                    sharedResource.setSharedMetaCollaboratorsCount(resourceShareInfo.getCollaboratorsCount());
                    sharedResource.setListChildType(4);
                    sharedMembersList.add(count, sharedResource);
                    count = count + 1;
                }
            }
        } else {
            if (mCurrentFileResourceShareList != null && mCurrentFileResourceShareList.size() > 0) {
                for (ResourceShareInfo resourceShareInfo : mCurrentFileResourceShareList) {
                    FileSharedData sharedResource = new FileSharedData();
                    sharedResource.setResourceShareInfo(resourceShareInfo);
                    sharedResource.setSharedMetaCollaboratorsCount(resourceShareInfo.getCollaboratorsCount());
                    sharedResource.setListChildType(4);
                    sharedMembersList.add(count, sharedResource);
                    count = count + 1;
                }
            }
        }
        sharedMembersList.add(count, fileSharedData);

        if (shareDataRecyclerView == null) {
            initRecyclerView();
        }

        // Given links are counted and the active ones, status 1, are appended. Without them a
        // single link request is started, whose results are appended later through
        // parseExternalSharedLinks.
        if (externalLinkList != null) {

            externalLinkCreationCount = externalLinkList.size();
            for (Link link :
                    externalLinkList) {
                if (link.getStatus() == 1) {
                    FileSharedData fileSharedExternalData = new FileSharedData();
                    fileSharedExternalData.setListChildType(1);
                    fileSharedExternalData.setExternalLink(link);
                    sharedMembersList.add(fileSharedExternalData);
                }
            }
        } else if (!isExternalLinkFetched) {
            isExternalLinkFetched = true;
            getExternalShareLinks();
        }

        // A fresh adapter is built inside the token callback because it needs the token. Selection
        // state therefore resets on every rebuild. Attaching the adapter and hiding the loader are
        // posted to the UI thread.
        ApiSdkHelper.INSTANCE.getOAuthToken(zuid, bundleFileId, (authtoken, response) -> {
            shareMemberListAdapter = new ShareMemberListAdapter(getActivity(), this, sharedMembersList, mBreadCrumbsItemType, mBreadCrumbsTeamName, mBreadCrumbsWorkspaceName, mBreadCrumbsList.size(), mCanPublish, authtoken);

            shareMemberListAdapter.setmLinkListener(this);
            shareMemberListAdapter.setmISelectionListener(this);

            shareMemberListAdapter.setWorkspaceObject(workspaceObject);
            shareMemberListAdapter.setFileObject(mFileObject);
            if (activity != null)
                activity.runOnUiThread(() -> {
                    shareDataRecyclerView.setAdapter(shareMemberListAdapter);
                    hideSimpleLoader(4);
                });
            return null;
        });
    }

    /**
     * Fetches the file's external links and appends them to the current list. The in-flight flag
     * is cleared on every outcome, so a later rebuild can ask again.
     */
    private void getExternalShareLinks() {
        ApiSdkHelper.INSTANCE.getOAuthToken(zuid, bundleFileId, (authtoken, response) -> {
            ZTeamDriveAPIConnector meldaLorConnector = mSDKConnector.getMeldaLorConnector(authtoken, response);
            Single.just(meldaLorConnector).flatMap(new Function<ZTeamDriveAPIConnector, SingleSource<List<Link>>>() {
                @Override
                public SingleSource<List<Link>> apply(ZTeamDriveAPIConnector meldaLorConnector) throws Exception {
                    return Single.just((List) meldaLorConnector.getFileStore(mFileObject.getResourceId()).findAll("links").response);
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<List<Link>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    mDisposables.add(d);

                }

                @Override
                public void onSuccess(List<Link> objects) {
                    mExternalShareLinks = objects;
                    Logger.INSTANCE.print("-----Check ShareMainFragment onSuccessAPIObject TYPE_GET_EXTERNAL_LINK externalLinkCreationCount:" + objects.size() + ":" + objects.size(), getClass().getName(), 1);
                    parseExternalSharedLinks(objects, false);
                    isExternalLinkFetched = false;
                }

                @Override
                public void onError(Throwable e) {
                    Logger.INSTANCE.print("-----Check ShareMainFragment getFilePermissionList onError:" + e, getClass().getName(), 3);

                    parseExternalSharedLinks(null, true);
                    isExternalLinkFetched = false;
                }
            });
            return null;
        }, throwable -> {
            Logger.INSTANCE.print("-----Check ShareMainFragment getFilePermissionList onError:" + throwable, getClass().getName(), 3);
            parseExternalSharedLinks(null, true);
            isExternalLinkFetched = false;
            return null;
        });
    }

    /**
     * Appends active links (status 1) to the end of the list and tells the adapter about each
     * insertion. When the adapter has not been built yet, the links are not added here; on success
     * they still stay in mExternalShareLinks. A null list only skips the append.
     */
    private void parseExternalSharedLinks(List<Link> linkList, boolean setOnly) {
        if (shareMemberListAdapter == null) {
            return;
        }

        if (sharedMembersList == null) {
            sharedMembersList = new ArrayList<>();
        }

        if (linkList != null) {
            externalLinkCreationCount = linkList.size();
            for (Link link :
                    linkList) {
                if (link.getStatus() == 1) {
                    FileSharedData fileSharedData = new FileSharedData();
                    fileSharedData.setListChildType(1);
                    fileSharedData.setExternalLink(link);
                    sharedMembersList.add(fileSharedData);
                    shareMemberListAdapter.insertSharedItem(sharedMembersList, sharedMembersList.size() - 1);
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.INSTANCE.print("-----Check ShareMainFragment onLoader onPause----", getClass().getName(), 3);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mDisposables.clear();
        isExternalLinkFetched = false;

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears whatever menu the activity inflated, leaving only the toolbar's own navigation.
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finishActivity();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onChangeExternalLink(FileSharedData fileSharedData) {

    }

    @Override
    public void onRowIconLongClicked(int position) {
        enableActionMode(position);
    }

    /**
     * A long press enters selection just as a normal tap does; both go through toggleSelection.
     */
    private void enableActionMode(int position) {
        Logger.INSTANCE.print("----Check ShareMainFragment enableActionMode:" + position, getClass().getName(), 1);
        toggleSelection(position);
    }

    @Override
    public void onRowIconClicked(int position) {
        toggleSelection(position);
    }

    @Override
    public void onClickLinkSetting() {
        if (permalinkSettingsFragment.getArguments() != null) {
            Bundle bundle = permalinkSettingsFragment.getArguments();
            bundle.putString("user_zuid", zuid);
            if (mFileOriginalWorkSpaceObject != null && !bundle.containsKey("files_original_workspace_object")) {
                bundle.putSerializable("files_original_workspace_object", mFileOriginalWorkSpaceObject);
            }
            if (bundle.containsKey("bread_crumbs_item_type")) {
                if (mBreadCrumbsItemType > 0 && bundle.getInt("bread_crumbs_item_type") == -1) {
                    bundle.putInt("bread_crumbs_item_type", mBreadCrumbsItemType);
                }
            }

            if (bundle.containsKey("bread_crumbs_team_name")) {
                bundle.putString("bread_crumbs_team_name", mBreadCrumbsTeamName);
            }

            permalinkSettingsFragment.setArguments(bundle);
        }

        activity.getSupportFragmentManager().beginTransaction().replace(R.id.permalink_settings_frag_container, permalinkSettingsFragment, permalinkSettingsFragment.getClass().getSimpleName()).commit();
        permaLinkContainer.setVisibility(View.VISIBLE);
        showAddMemberView();
    }

    @Override
    public void onCopyLink(String permanentLink) {
        copyToClipboard(permanentLink);
        Toasty.INSTANCE.show(R.string.wd_perma_link_copied, Toast.LENGTH_SHORT);
    }

    @Override
    public void onClickTeamFolderMembers(String properties, String sharedFolderName) {
        Logger.INSTANCE.print("-----Check ShareMainFragment onClickTeamFolderMembers---------" + properties, getClass().getName(), 1);
        if (mRootParentView != null) {
            teamFolderMembersView = mRootParentView.findViewById(R.id.team_folder_members_fragment_container);
        }

        TeamFolderMembersFragment teamFolderMembersFragment = new TeamFolderMembersFragment();
        teamFolderMembersFragment.setOnTeamFolderMembersListener(() -> {
            if (mParentView != null) {
                mParentView.setVisibility(View.VISIBLE);
            }

            if (teamFolderMembersView != null) {
                teamFolderMembersView.setVisibility(View.GONE);
            }
        });

        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle.putString("user_zuid", zuid);
        }
        if (workspaceObject != null && bundle != null) {
            bundle.putSerializable("workspace_object", workspaceObject);
        }

        if (properties != null && bundle != null) {
            bundle.putSerializable("share_parent_folder_id", properties);
        }

        if (sharedFolderName != null && bundle != null) {
            bundle.putSerializable("share_parent_folder_name", sharedFolderName);
        }

        if (mFileObject != null && bundle != null) {
            bundle.putBoolean("is_file_folder", mFileObject.getIsFolder());
        }

        if (bundle != null) {
            bundle.putBoolean("is_parent_folder", properties != null);
        }

        // The values above were put into the same Bundle instance that getArguments returns, so
        // the child receives them.
        teamFolderMembersFragment.setArguments(getArguments());

        if (activity != null && isAdded()) {
            activity.getSupportFragmentManager().beginTransaction().addToBackStack("team_folder_member_fragment").add(R.id.team_folder_members_fragment_container, teamFolderMembersFragment).commit();
        } else {
            Logger.INSTANCE.print("-----Check ShareMainFragment onClickTeamFolderMembers NULL---------", getClass().getName(), 1);
        }

        if (teamFolderMembersView != null) {
            teamFolderMembersView.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onRoleUpdateListener(FileSharedData fileSharedUpdateObject) {
        if (NetworkUtil.INSTANCE.isOnline()) {
            if (mFileObject != null) {
                ApiSdkHelper.INSTANCE.getOAuthToken(zuid, bundleFileId, (authtoken, response) -> {
                    ZTeamDriveAPIConnector meldaLorConnector = mSDKConnector.getMeldaLorConnector(authtoken, response);
                    showSimpleLoader(5);
                    roleChangeFileSharedData = fileSharedUpdateObject;
                    FilesApiFetch.shareWithTeamMemberRoleChange(fileSharedUpdateObject.getPermission(), this, 58, meldaLorConnector);
                    return null;
                }, throwable -> {
                    return null;
                });
            } else {
                Logger.INSTANCE.print("-----Check ShareMainFragment setShareMemberList NULL------", "", 1);
            }
        }
    }

    @Override
    public void onRoleRemoveListener(FileSharedData fileSharedUpdateObject) {
        removeUserAccess(fileSharedUpdateObject);
    }

    /**
     * Asks for confirmation with group or member wording, chosen by whether the shared type is
     * "groupmembers". Only "yes" while online sends the removal.
     */
    private void removeUserAccess(FileSharedData fileSharedDataObject) {

        if (activity != null && isAdded()) {
            AlertDialog.Builder mBuilder = new AlertDialog.Builder(getActivity());
            mBuilder.setMessage(getString((fileSharedDataObject.getPermission().getSharedType().equals("groupmembers") ? R.string.wd_share_group_remove_access_alert : R.string.wd_share_team_members_remove_access_alert)));
            mBuilder.setNegativeButton(R.string.wd_alert_dialog_no, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                }
            }).setPositiveButton(R.string.wd_alert_dialog_yes, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    if (NetworkUtil.INSTANCE.isOnline()) {
                        removeFileSharing(fileSharedDataObject, 59);
                    }
                }
            }).show();
        }
    }

    /**
     * Sends one removal with the given request type. Its result comes to onSuccessAPIBoolean,
     * which removes the row. Offline nothing is sent, and a failure while starting the call is
     * only logged.
     */
    public void removeFileSharing(FileSharedData fileSharedDataObject, int type) {
        if (NetworkUtil.INSTANCE.isOnline()) {
            Logger.INSTANCE.print("----Check ShareMainFragment onSuccessAPIBoolean removeFileSharing File Name:" + fileSharedDataObject.getPermission().getSharedToEntity(), getClass().getName(), 1);
            ApiSdkHelper.INSTANCE.getOAuthToken(zuid, bundleFileId, (authtoken, response) -> {
                ZTeamDriveAPIConnector meldaLorConnector = mSDKConnector.getMeldaLorConnector(authtoken, response);
                try {
                    showSimpleLoader(8);
                    FilesApiFetch.removeSharedUserFromFile(fileSharedDataObject, this, type, meldaLorConnector);
                } catch (Exception e) {
                    Logger.INSTANCE.print("----Check ShareMainFragment removeFileSharing Exception:" + e, getClass().getName(), 1);
                }
                return null;
            }, throwable -> {
                return null;
            });
        }
    }

    /**
     * Leaves selection mode: the bottom bar is hidden and the adapter clears its selection.
     */
    private void removeSelectedItems() {
        shareBottomView.setVisibility(View.GONE);
        shareBottomCardView.setVisibility(View.GONE);
        shareMemberListAdapter.clearSelections();
    }

    /**
     * Sends one removal request per selected row, all with request type 59. Each success updates
     * the list on its own, and the first success already clears the selection.
     */
    private void deleteMessages() {
        showSimpleLoader(7);
        List<FileSharedData> permissionItemList = shareMemberListAdapter.getSharedSelectedPermissionList();
        int size = permissionItemList.size();
        Logger.INSTANCE.print("----Check ShareMainFragment onSuccessAPIBoolean deleteMessages Size:" + permissionItemList.size(), getClass().getName(), 1);
        for (int i = 0; i < size; i++) {
            removeFileSharing(permissionItemList.get(i), 59);
            Logger.INSTANCE.print("----Check ShareMainFragment onSuccessAPIBoolean deleteMessages Item:" + permissionItemList.get(i).getPermission().getSharedToEntity(), getClass().getName(), 1);
        }
    }

    /**
     * Toggles a row and shows the bottom bar only while at least one row is selected. For a count
     * of 1 the text is "1 " plus the singular label. The list gets bottom padding so the bar does
     * not cover its last rows, and the create-link button is hidden while selecting.
     */
    private void toggleSelection(int position) {
        shareMemberListAdapter.toggleSelection(position);
        int count = shareMemberListAdapter.getSelectedItemCount();
        Logger.INSTANCE.print("----Check ShareMainFragment toggleSelection:" + position + ":" + count, getClass().getName(), 1);
        shareMemberListAdapter.getSharedSelectedPermissionList();

        if (count > 0) {
            shareBottomView.setVisibility(View.VISIBLE);
            shareBottomCardView.setVisibility(View.VISIBLE);
            selectedCountTXT.setText(String.format("%s%s%s", count, " ", (count == 1) ? getResources().getString(R.string.wd_file_selected) : getResources().getString(R.string.wd_files_selected)));

            int padding = getResources().getDimensionPixelOffset(R.dimen.wd_share_bottom_recycler_padding);
            shareDataRecyclerView.setPadding(0, 0, 0, padding);
            if (mCreateExternalLinkFAB != null) {
                mCreateExternalLinkFAB.setVisibility(View.GONE);
            }
        } else {
            shareBottomView.setVisibility(View.GONE);
            shareBottomCardView.setVisibility(View.GONE);
            shareDataRecyclerView.setPadding(0, 0, 0, 0);
            if (mCreateExternalLinkFAB != null) {
                mCreateExternalLinkFAB.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancel_selected) {
            Logger.INSTANCE.print("-----Check ShareMainFragment Click cancel_selected---------", getClass().getName(), 1);
            removeSelectedItems();
            shareDataRecyclerView.setPadding(0, 0, 0, 0);
        } else if (v.getId() == R.id.remove_sharing) {
            Logger.INSTANCE.print("-----Check ShareMainFragment Click remove_sharing---------", getClass().getName(), 1);
            deleteMessages();
        }
    }

    @Override
    public void onChangeExternalLinkSetting(Link link) {

        ShareLinkFragment shareLinkFragment = new ShareLinkFragment();
        onExternalLinkCreateListener = new ShareLinkFragment.OnExternalLinkCreateListener() {
            @Override
            public void onCreateLink(Link linkMain) {
                Logger.INSTANCE.print("----Check ShareMainFragment ExternalLinkListener onChangeExternalLinkSetting onCreateLink--------", getClass().getName(), 1);
                createExternalLink(linkMain, shareLinkFragment);
            }

            @Override
            public void onUpdateLink(Link linkMain) {
                Logger.INSTANCE.print("----Check ShareMainFragment ExternalLinkListener onChangeExternalLinkSetting onUpdateLink--------", getClass().getName(), 1);
                if (mCanPublish) {
                    updateExternalLink(linkMain);
                }
            }

            @Override
            public void onCancelLink() {
                Logger.INSTANCE.print("----Check ShareMainFragment ExternalLinkListener onChangeExternalLinkSetting onCancelLink--------", getClass().getName(), 1);
                closeExternalLink();
            }
        };

        if (mCanPublish && getActivity() != null) {

            shareLinkFragment.setOnExternalLinkCreateListener(onExternalLinkCreateListener);
            shareLinkFragment.setArguments(getArguments());
            Bundle bundle = getArguments();
            if (bundle != null) {
                bundle.putInt("linkRequestType", 9996);
                bundle.putSerializable("docs_file_object", mFileObject);
                bundle.putSerializable("externalLink", link);
            }

            getActivity().getSupportFragmentManager().beginTransaction().addToBackStack("my_fragment").replace(R.id.share_link_frag_container, shareLinkFragment).commit();

            showExternalLinkView();
        } else if (!mCanPublish && isAdded()) {
            Toasty.INSTANCE.show(R.string.wd_external_share_disabled_for_your_files, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onDeleteLink(Link link) {

        if (NetworkUtil.INSTANCE.isOnline()) {
            ApiSdkHelper.INSTANCE.getOAuthToken(zuid, bundleFileId, (authtoken, response) -> {
                ZTeamDriveAPIConnector meldaLorConnector = mSDKConnector.getMeldaLorConnector(authtoken, response);
                try {
                    showSimpleLoader(6);
                    FilesApiFetch.deleteExternalLink(link, meldaLorConnector, this, 9994);
                } catch (Exception e) {
                    Logger.INSTANCE.print("----Check ShareMainFragment onDeleteLink Exception:" + e, getClass().getName(), 1);
                }
                return null;
            }, throwable -> {
                return null;
            });
        } else {
            Toasty.INSTANCE.show(R.string.wd_check_internet_connection, Toast.LENGTH_SHORT);
        }
    }

    /**
     * Closes the link overlay and removes its fragment without saving anything.
     */
    private void closeExternalLink() {
        hideExternalLinkView();
        mParentView.setVisibility(View.VISIBLE);
        Fragment mFragment = getFragmentManager().findFragmentById(R.id.share_link_frag_container);
        if (mFragment instanceof ShareLinkFragment) {
            getActivity().getSupportFragmentManager().beginTransaction().remove(mFragment).commitAllowingStateLoss();
        }
    }

    /**
     * Adds a new link row and removes the link screen. The insert index is one before the first
     * member row, raised to the adapter's item count when smaller. For example, a first member at
     * index 2 gives 1, and an adapter count of 3 raises it to 3. With no member rows the link is
     * appended, and the link count grows by one.
     */
    private void createExternalLink(Link link, ShareLinkFragment shareLinkFragment) {
        hideAddMemberView();
        hideExternalLinkView();
        mParentView.setVisibility(View.VISIBLE);

        FileSharedData fileSharedData = new FileSharedData();
        fileSharedData.setListChildType(1);
        fileSharedData.setExternalLink(link);

        int index = -1;
        for (FileSharedData sharedData :
                sharedMembersList) {
            if (sharedData.getListChildType() == 2) {
                index = sharedMembersList.indexOf(sharedData) - 1;
                break;
            }
        }

        if (index != -1) {
            int count = shareMemberListAdapter.getItemCount();
            if (index < count) {
                index = count;
            }

            Logger.INSTANCE.print("-----Check ShareMainFragment createExternalLink externalLinkCreationCount 1:" + count + ":" + externalLinkCreationCount + ":" + index, getClass().getName(), 1);
            sharedMembersList.add(index, fileSharedData);
        } else {
            sharedMembersList.add(fileSharedData);
        }

        shareMemberListAdapter.setSharedMemberList(sharedMembersList, 1);

        if (getActivity() != null && isAdded()) {
            getActivity().getSupportFragmentManager().beginTransaction().remove(shareLinkFragment).commit();
        }

        externalLinkCreationCount++;

        Logger.INSTANCE.print("-----Check ShareMainFragment createExternalLink externalLinkCreationCount 2:" + (externalLinkCreationCount - 1) + ":" + externalLinkCreationCount + ":" + index, getClass().getName(), 1);
    }

    /**
     * Replaces an edited link in place. The row is found in the adapter's list by linkId, and the
     * same index is written into sharedMembersList, so both lists must keep the same order. The
     * link must already be listed.
     */
    private void updateExternalLink(Link link) {
        hideExternalLinkView();
        mParentView.setVisibility(View.VISIBLE);

        List<FileSharedData> shareMemberListAdapterItemList = shareMemberListAdapter.getSharedDataList();
        int index = -1;
        FileSharedData fileSharedDataObject = null;
        for (int position = 0; position < shareMemberListAdapterItemList.size(); position++) {
            if (shareMemberListAdapterItemList.get(position).getExternalLink() != null && shareMemberListAdapterItemList.get(position).getExternalLink().linkId.equals(link.linkId)) {
                fileSharedDataObject = shareMemberListAdapterItemList.get(position);

                fileSharedDataObject.setExternalLink(link);
                index = position;
                break;
            }
        }

        sharedMembersList.set(index, fileSharedDataObject);
        shareMemberListAdapter.setSharedMemberList(sharedMembersList, 2);
        shareMemberListAdapter.notifyItemChanged(index);

        Fragment mFragment = getFragmentManager().findFragmentById(R.id.share_link_frag_container);
        if (mFragment instanceof ShareLinkFragment) {
            getActivity().getSupportFragmentManager().beginTransaction().remove(mFragment).commitAllowingStateLoss();
        }
    }

    private void hideExternalLinkView() {
        externalLinkContainer.setVisibility(View.GONE);
    }

    private void hideAddMemberView() {
        addMemberView.setVisibility(View.GONE);
    }

    /**
     * Turns picked entries into permissions for this file. Users become "personal" by email.
     * Contacts of type 2, 5 or 6 become "groupmembers" shared to their entity id, and other
     * contacts "personal". Groups become "groupmembers" by id. Every one gets the role,
     * grantExternalAccess as its notification flag, and selectedShareCHK as its message.
     */
    private void onShareButtonClick(ZTeamDriveRoles sharedTeamMemberRole, List<Object> selectedShareMemberTXT, String mailMessage, String selectedShareCHK, boolean grantExternalAccess) {
        List<Permission> permissionList = new ArrayList<>();
        Permission permission = null;
        for (Object item : selectedShareMemberTXT) {
            if (item instanceof User) {
                Logger.INSTANCE.print("-----Check ShareMainFragment onShareButtonClick User:" + ((User) item).getDisplayName(), "", 1);
                permission = new Permission();
                permission.setEmailId(((User) item).getEmailId());
                permission.setSharedType("personal");

                permission.setSendNotificationMail(grantExternalAccess);
                permission.setMessage(selectedShareCHK);
                permission.setRoleId(sharedTeamMemberRole);
                permission.setResourceId(bundleFileId);

            } else if(item instanceof Contacts) {
                permission = new Permission();
                permission.setEmailId(((Contacts) item).getEmailId());
                if(((Contacts) item).getType() == 2 || ((Contacts) item).getType() == 5 || ((Contacts) item).getType() == 6) {
                    Logger.INSTANCE.print("-----Check ShareMainFragment onShareButtonClick Contacts Groups:" + ((Contacts) item).getName(), "", 1);
                    permission.setSharedType("groupmembers");
                    permission.setShareTo(((Contacts) item).entityId);

                }else{
                    Logger.INSTANCE.print("-----Check ShareMainFragment onShareButtonClick Contacts Person:" + ((Contacts) item).getName(), "", 1);
                    permission.setSharedType("personal");

                }
                permission.setSendNotificationMail(grantExternalAccess);
                permission.setMessage(selectedShareCHK);
                permission.setRoleId(sharedTeamMemberRole);
                permission.setResourceId(bundleFileId);

            }else if (item instanceof Groups) {

                Logger.INSTANCE.print("-----Check ShareMainFragment onShareButtonClick User:" + ((Groups) item).getName(), "", 1);
                permission = new Permission();
                permission.setSharedType("groupmembers");
                permission.setShareTo(((Groups) item).id);
                permission.setRoleId(sharedTeamMemberRole);
                permission.setSendNotificationMail(grantExternalAccess);
                permission.setMessage(selectedShareCHK);
                permission.setResourceId(bundleFileId);
            }
            permissionList.add(permission);
        }

        // The count and the list are kept before sending with request type 57, so the result can
        // report failures and doShareAnyway can resend. If getting a token fails, the loader is
        // hidden and a toast shown on the UI thread.
        ApiSdkHelper.INSTANCE.getOAuthToken(zuid, bundleFileId, (authtoken, response) -> {
            ZTeamDriveAPIConnector meldaLorConnector = mSDKConnector.getMeldaLorConnector(authtoken, response);
            fileShareMemberCount = permissionList.size();
            mShareMemberList = permissionList;
            FilesApiFetch.fileShareWithMultipleTeamMember(permissionList, this, 57, meldaLorConnector);
            return null;
        }, throwable -> {
            if (activity != null) {
                activity.runOnUiThread(() -> {
                    hideSimpleLoader(12);
                    if (isAdded()) {
                        Toasty.INSTANCE.show(R.string.wd_iam_went_wrong, Toast.LENGTH_SHORT);
                    }
                });
            }
            return null;
        });
    }

    /**
     * Hides the add-member overlay, shows the list, and removes the child fragment if one is
     * attached.
     */
    private void hideAddMemberFragment(View parentView) {

        hideAddMemberView();
        parentView.setVisibility(View.VISIBLE);

        if (getFragmentManager() != null) {
            Fragment mAddMembers = getFragmentManager().findFragmentById(R.id.add_members_frag_container);
            if (mAddMembers instanceof ShareAddMemberFragment) {
                if (getActivity() != null) {
                    getActivity().getSupportFragmentManager().beginTransaction().remove(mAddMembers).commitAllowingStateLoss();
                }
            }
        }
    }

    /**
     * Prefers the activity cached in onViewCreated and falls back to getActivity. With neither,
     * nothing happens.
     */
    private void finishActivity() {
        Activity activity = this.activity;
        if (activity == null) {
            if (getActivity() != null) {
                activity = getActivity();
            } else {
                return;
            }
        }
        activity.finish();
    }

    private void copyToClipboard(String permanentLink) {
        Context mcContext = getContext();
        if (mcContext != null) {
            ClipboardManager clipboard = (ClipboardManager) mcContext.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Copied Text", permanentLink);
            if (clipboard != null) {
                clipboard.setPrimaryClip(clip);

            }
        }
    }

    /**
     * Maps a localized role label, ignoring case, to a role code: view gives 34, edit 5, share 4,
     * organize 3. Any other label gives -1.
     */
    private int getShareSpinnerRole(String role) {
        if (role.equalsIgnoreCase(getResources().getString(R.string.wd_share_team_members_view))) {
            return 34;
        }
        if (role.equalsIgnoreCase(getResources().getString(R.string.wd_share_team_members_edit))) {
            return 5;
        }
        if (role.equalsIgnoreCase(getResources().getString(R.string.wd_bottom_sheet_share))) {
            return 4;
        }
        if (role.equalsIgnoreCase(getResources().getString(R.string.wd_share_team_members_organize))) {
            return 3;
        }
        return -1;
    }

    @Override
    public void onRxDisposable(Disposable disposable) {
        Logger.INSTANCE.print("-----Check ShareMainFragment onRxDisposable:" + disposable.isDisposed(), getClass().getName(), 1);
    }

    @Override
    public void onSuccessAPIObjectList(List returnedObjectList, Object deleteCountObject, String workspaceID, boolean isSucess, int requestType) {
        if (isSucess) {
            int shareMemberListSize = -1;

            switch (requestType) {
                case 10:
                    Logger.INSTANCE.print("-----Check ShareMainFragment onSuccessAPIObjectList PERMISSIONS List:" + returnedObjectList.size() + ":" + workspaceID, getClass().getName(), 1);
                    mCurrentFilePermissionList = returnedObjectList;
                    DbHandler.INSTANCE.deleteFilePermissionFromID(workspaceID);
                    DbHandler.INSTANCE.insertPermissionsList(mCurrentFilePermissionList);
                    setShareMemberList(4, mCurrentFilePermissionList, null);
                    break;

                // Every returned permission is stored. Each is then checked against a copy of the
                // rows, so rows appended during the scan are not scanned. A row with an email
                // different from the returned one appends a member row and moves on. The first row
                // without a permission or email, or with the same email, updates
                // mCurrentFilePermissionList instead and marks a full rebuild. A workspace header
                // has no permission, so with a header every returned permission takes the rebuild
                // path.
                case 57:

                    shareMemberListSize = returnedObjectList.size();
                    DbHandler.INSTANCE.insertPermissionsList(returnedObjectList);
                    boolean isShareMembersExists = true;
                    Iterator permissionIterator = returnedObjectList.iterator();

                    while (permissionIterator.hasNext()) {
                        Permission permAPI = (Permission) permissionIterator.next();

                        Iterator memberIterator = new ArrayList<>(sharedMembersList).iterator();

                        while (memberIterator.hasNext()) {
                            FileSharedData sharedFiles = (FileSharedData) memberIterator.next();

                            if (sharedFiles.getPermission() != null && sharedFiles.getPermission().getEmailId() != null
                                    && !sharedFiles.getPermission().getEmailId().equalsIgnoreCase(permAPI.getEmailId())) {
                                Logger.INSTANCE.print("-----Check ShareMainFragment onSuccessAPIObjectList FILE_SHARING 1:" + permAPI.getDisplayName() + ":" + permAPI.getRoleId(), getClass().getName(), 1);
                                FileSharedData fileSharedData = new FileSharedData();
                                fileSharedData.setPermission(permAPI);
                                fileSharedData.setListChildType(2);
                                sharedMembersList.add(fileSharedData);
                                continue;
                            }

                            Logger.INSTANCE.print("-----Check ShareMainFragment onSuccessAPIObjectList FILE_SHARING 2:" + returnedObjectList.size(), getClass().getName(), 1);
                            if (mCurrentFilePermissionList != null && mCurrentFilePermissionList.contains(permAPI)) {
                                int itemPos = mCurrentFilePermissionList.indexOf(permAPI);
                                Logger.INSTANCE.print("-----Check ShareMainFragment onSuccessAPIObjectList FILE_SHARING 2:" + itemPos + ":" + returnedObjectList.size() + ":" + permAPI.getDisplayName() + ":" + permAPI.getRoleId(), getClass().getName(), 3);
                                mCurrentFilePermissionList.set(itemPos, permAPI);
                            } else {
                                if (mCurrentFilePermissionList != null && !mCurrentFilePermissionList.contains(permAPI)) {
                                    Logger.INSTANCE.print("-----Check ShareMainFragment onSuccessAPIObjectList FILE_SHARING 3:" + returnedObjectList.size() + ":" + permAPI.getDisplayName() + ":" + permAPI.getRoleId(), getClass().getName(), 3);
                                } else {
                                    Logger.INSTANCE.print("-----Check ShareMainFragment onSuccessAPIObjectList FILE_SHARING 4:" + returnedObjectList.size() + ":" + permAPI.getDisplayName() + ":" + permAPI.getRoleId(), getClass().getName(), 3);
                                    if (mCurrentFilePermissionList == null) {
                                        mCurrentFilePermissionList = new ArrayList<>();
                                    }
                                }
                                mCurrentFilePermissionList.add(permAPI);
                            }
                            isExternalLinkFetched = false;
                            isShareMembersExists = false;
                            break;
                        }
                    }

                    if (!isShareMembersExists) {
                        setShareMemberList(3, mCurrentFilePermissionList, mExternalShareLinks);
                    } else {
                        shareMemberListAdapter.setSharedMemberList(sharedMembersList, 5);
                    }

                    // Reports the shortfall: 5 sent and 3 returned shows a toast for 2 failed. The
                    // pending count is then reset to -1.
                    if (fileShareMemberCount > 0 && fileShareMemberCount > shareMemberListSize) {
                        Logger.INSTANCE.print("-----Check ShareMainFragment onSuccessAPIObjectList FILE_SHARING Count 1:" + fileShareMemberCount + ":" + shareMemberListSize + ":" + isShareMembersExists, getClass().getName(), 3);
                        Toasty.INSTANCE.show(String.format(getString(R.string.wd_share_members_failed_count), fileShareMemberCount - shareMemberListSize), Toast.LENGTH_SHORT);
                    } else {
                        Logger.INSTANCE.print("-----Check ShareMainFragment onSuccessAPIObjectList FILE_SHARING Count 2:" + fileShareMemberCount + ":" + shareMemberListSize + ":" + isShareMembersExists, getClass().getName(), 3);
                    }

                    hideSimpleLoader(5);

                    fileShareMemberCount = -1;

                    break;

                // Appends active links one by one unless a link fetch is in flight, then marks
                // links as fetched.
                case 9997:
                    if (isSucess) {
                        if (!isExternalLinkFetched) {
                            Logger.INSTANCE.print("-----Check ShareMainFragment onSuccessAPIObject TYPE_GET_EXTERNAL_LINK externalLinkCreationCount:" + returnedObjectList.size() + ":" + returnedObjectList.size(), getClass().getName(), 1);
                            externalLinkCreationCount = returnedObjectList.size();
                            for (Link link :
                                    (List<Link>) returnedObjectList) {
                                if (link.getStatus() == 1) {
                                    FileSharedData fileSharedData = new FileSharedData();
                                    fileSharedData.setListChildType(1);
                                    fileSharedData.setExternalLink(link);
                                    sharedMembersList.add(fileSharedData);
                                    shareMemberListAdapter.insertSharedItem(sharedMembersList, sharedMembersList.size() - 1);
                                }
                            }
                        }
                        isExternalLinkFetched = true;
                    }
                    break;

                case 9998:
                    Logger.INSTANCE.print("-----Check ShareMainFragment onSuccessAPIObjectList UPDATE_PERMALINK_SETTING:" + returnedObjectList.size(), getClass().getName(), 1);
                    break;

                default:
                    Logger.INSTANCE.print("-----Check ShareMainFragment onSuccessAPIObjectList default------:", getClass().getName(), 1);
                    break;
            }
        }
    }

    @Override
    public void onSuccessAPIBoolean(boolean isSuccess, Object object, String typeName, int requestType) {
        if (object == null) {
            Logger.INSTANCE.print("-----Check ShareMainFragment onSuccessAPIBoolean Object NULL------:", getClass().getName(), 1);
            return;
        }
        FileSharedData removeSharedData = null;
        Link link = null;
        switch (requestType) {
            case 59:
            case 138:
                if (isSuccess) {

                    removeSharedData = (FileSharedData) object;
                    shareMemberListAdapter.removeFileSharedDataObject(removeSharedData);

                    if (mCurrentFilePermissionList != null && mCurrentFilePermissionList.contains(removeSharedData.getPermission())) {
                        mCurrentFilePermissionList.remove(removeSharedData.getPermission());
                    } else {
                        Logger.INSTANCE.print("-----Check ShareMainFragment TYPE_FILE_SHARING_REMOVE_USER Object NULL------:", getClass().getName(), 1);
                    }

                    removeSelectedItems();
                    hideSimpleLoader(7);
                    if (removeSharedData.getPermission() != null) {
                        DbHandler.INSTANCE.deleteFilePermissionID(removeSharedData.getPermission().getPermissionid());
                    }
                }

                if (isSuccess && requestType == 59) {
                    Toasty.INSTANCE.show(R.string.wd_shared_user_remove_success_msg, Toast.LENGTH_SHORT);
                }
                break;
            case 9994:
                link = (Link) object;
                if (isSuccess) {
                    for (FileSharedData dataItem : shareMemberListAdapter.getSharedDataList()) {
                        if (dataItem.getExternalLink() != null && dataItem.getExternalLink().linkId.equals(link.linkId)) {
                            removeSharedData = dataItem;
                            break;
                        }
                    }
                }

                shareMemberListAdapter.removeFileSharedDataObject(removeSharedData);
                externalLinkCreationCount--;
                Logger.INSTANCE.print("-----Check ShareMainFragment onSuccessAPIBoolean externalLinkCreationCount:" + (externalLinkCreationCount + 1) + ":" + externalLinkCreationCount, getClass().getName(), 1);

                hideSimpleLoader(8);
                Toasty.INSTANCE.show(R.string.wd_shared_link_access_remove_success_msg, Toast.LENGTH_SHORT);
                break;
            default:
                Logger.INSTANCE.print("-----Check ShareMainFragment onSuccessAPIBoolean default------:", getClass().getName(), 1);
                break;
        }
    }

    @Override
    public void onSuccessAPIObject(Object object, boolean isSuccess, int requestType) {

        if (!isSuccess) {
            return;
        }

        switch (requestType) {
            case 54:
                if (isSuccess) {

                    workspaceObject = (Workspace) object;
                    initViews();
                }
                break;
            case 12:

                Permission returnedObject = (Permission) object;
                DbHandler.INSTANCE.insertPermission(returnedObject);
                if (shareMemberListAdapter != null && bundleFileId != null && returnedObject.getResourceId().equalsIgnoreCase(bundleFileId)) {
                    FileSharedData fileSharedData = new FileSharedData();
                    fileSharedData.setPermission(returnedObject);
                    // A permission without an email but with a shared type belongs in the link row
                    // (type 1). All others are member rows (type 2). The adapter replaces the
                    // matching row.
                    if (returnedObject.getEmailId() == null && returnedObject.getSharedType() != null) {
                        Logger.INSTANCE.print("-----Check ShareMainFragment onSuccessAPIObject PERMISSION_OBJECT 1:" + returnedObject.getDisplayName() + ":" + returnedObject.getRoleId(), getClass().getName(), 1);
                        fileSharedData.setListChildType(1);

                    } else {
                        Logger.INSTANCE.print("-----Check ShareMainFragment onSuccessAPIObject PERMISSION_OBJECT 2:" + returnedObject.getDisplayName() + ":" + returnedObject.getRoleId(), getClass().getName(), 1);
                        fileSharedData.setListChildType(2);
                    }
                    shareMemberListAdapter.updateFileSharedDataObject(fileSharedData);
                } else {
                    Logger.INSTANCE.print("-----Check ShareMainFragment onSuccessAPIObject PERMISSION_OBJECT 3:" + returnedObject.getDisplayName() + ":" + returnedObject.getRoleId(), getClass().getName(), 1);

                }
                break;
            case 58:
                hideSimpleLoader(6);
                Toasty.INSTANCE.show(R.string.wd_share_member_role_change, Toast.LENGTH_SHORT);
                roleChangeFileSharedData = null;
                break;

            case 57:
                if (object instanceof ArrayList) {
                    ArrayList<Permission> returnedObjectList = (ArrayList<Permission>) object;

                    for (Permission permAPI : returnedObjectList) {
                        Logger.INSTANCE.print("-----Check ShareMainFragment onSuccessAPIObject FILE_SHARING:" + permAPI.getDisplayName() + ":" + permAPI.getRole(), getClass().getName(), 1);
                        FileSharedData fileSharedData = new FileSharedData();
                        fileSharedData.setPermission(permAPI);
                        fileSharedData.setListChildType(2);
                        sharedMembersList.add(fileSharedData);
                    }
                }

                shareMemberListAdapter.setSharedMemberList(sharedMembersList, 7);

                Toasty.INSTANCE.show(R.string.wd_share_file_success_msg, Toast.LENGTH_SHORT);
                fileShareMemberCount = -1;
                break;
            default:
                Logger.INSTANCE.print("-----Check ShareMainFragment onSuccessAPIObject default------:", getClass().getName(), 1);
                break;
        }
    }

    @Override
    public void onApiException(Throwable throwable, int requestType) {
        Logger.INSTANCE.print("-----Check ShareMainFragment onApiException:" + requestType + ":" + throwable.toString(), getClass().getName(), 3);
        if (requestType == 58) {
            roleChangeFileSharedData = null;
        }
        hideSimpleLoader(9);
        Toasty.INSTANCE.show(R.string.wd_unfortunate_exception, Toast.LENGTH_SHORT);
    }

    @Override
    public void onSDKException(Throwable throwable, String errorMessage, int requestType) {
        switch (requestType) {
            case 57:
                Logger.INSTANCE.print("-----Check ShareMainFragment onSDKException TYPE_FILE_SHARING:" + requestType + ":" + errorMessage, getClass().getName(), 3);

                SDKException sdkException = (SDKException) throwable;
                if (sdkException.getId().equalsIgnoreCase("R953")) {
                    JSONArray users = null;
                    String userMail = "";
                    int count = 0;
                    int toastString;
                    // The title starts as the single-address text and switches to the plural one
                    // when more than one address is listed. The file or folder label is chosen
                    // from the file's isFolder flag.
                    toastString = R.string.wd_share_non_zoho_title;

                    users = (JSONArray) sdkException.getMeta().getValue().get("nonZohoUserEmails");

                    String fileOrFolder = "";
                    if (mFileObject != null && mFileObject.getIsFolder() != null && mFileObject.getIsFolder()) {
                        fileOrFolder = getResources().getString(R.string.wd_folder_singular);
                    } else {
                        fileOrFolder = getResources().getString(R.string.wd_file_singular);
                    }

                    if (users != null) {
                        Logger.INSTANCE.print("-----Check NewShareFragment onSDKException TYPE_FILE_SHARING 1:" + requestType + ":" + users, getClass().getName(), 3);
                        count = users.length();
                    }
                    // Addresses are joined with ", " between them, and a JSONException from any
                    // read is logged and skipped. With one or no address the single-address text
                    // is used, with an empty address if reading fails.
                    if (count > 1) {
                        toastString = R.string.wd_label_share_with_non_zoho_users;
                        for (int k = 0; k <= count; k++) {
                            try {
                                userMail = userMail.concat((String) users.get(k));
                                if (k < count - 1) {
                                    userMail = userMail + ", ";
                                }
                            } catch (JSONException e) {
                                Logger.INSTANCE.print("-----Check NewShareFragment onSDKException TYPE_FILE_SHARING JSONException 1:" + e, getClass().getName(), 3);
                            }
                        }
                        String message = String.format(getResources().getString(R.string.wd_non_zoho_user_personal_multiple), fileOrFolder, userMail, fileOrFolder);

                        AppSnippet.INSTANCE.showAlertDialog(getContext(), (dialog, which) -> doShareAnyway(), (dialog, which) -> {

                        }, toastString, AppSnippet.INSTANCE.getHtmlText(message), R.string.wd_share_any_way, R.string.wd_cancel, true).show();
                    } else {
                        try {
                            String message = String.format(getResources().getString(R.string.wd_non_zoho_user_personal_single), fileOrFolder, users.get(0), fileOrFolder);
                            AppSnippet.INSTANCE.showAlertDialog(getContext(), (dialog, which) -> doShareAnyway(), (dialog, which) -> {

                            }, toastString, AppSnippet.INSTANCE.getHtmlText(message), R.string.wd_share_any_way, R.string.wd_cancel, true).show();
                        } catch (JSONException e) {
                            Logger.INSTANCE.print("-----Check NewShareFragment onSDKException TYPE_FILE_SHARING JSONException 2:" + e, getClass().getName(), 3);
                            String message = String.format(getResources().getString(R.string.wd_non_zoho_user_personal_single), fileOrFolder, "", fileOrFolder);
                            AppSnippet.INSTANCE.showAlertDialog(getContext(), (dialog, which) -> doShareAnyway(), (dialog, which) -> {

                            }, toastString, AppSnippet.INSTANCE.getHtmlText(message), R.string.wd_share_any_way, R.string.wd_cancel, true).show();
                        }
                    }
                } else if (sdkException.getId().equalsIgnoreCase("R952")) {
                    Logger.INSTANCE.print("-----Check NewShareFragment onSDKException TYPE_FILE_SHARING 2:" + requestType + ":" + errorMessage, getClass().getName(), 3);
                    JSONArray users = null;
                    String userMail = "";
                    int count = 0;
                    int toastString;

                    users = (JSONArray) sdkException.getMeta().getValue().get("outsideOrgUserEmails");

                    String fileOrFolder = "";
                    if (mFileObject != null && mFileObject.getIsFolder() != null && mFileObject.getIsFolder()) {
                        fileOrFolder = getResources().getString(R.string.wd_folder_singular);
                    } else {
                        fileOrFolder = getResources().getString(R.string.wd_file_singular);
                    }

                    if (users != null) {
                        Logger.INSTANCE.print("-----Check NewShareFragment onSDKException TYPE_FILE_SHARING 1:" + requestType + ":" + users, getClass().getName(), 3);
                        count = users.length();
                    }

                    // Editions are read again from SharedPref if still unknown. Edition 3 uses
                    // organization-member wording with the stored organization name; others use
                    // team-member wording.
                    if (count > 1) {
                        if (mUserEditionType == -1) {
                            mUserEditionType = SharedPref.INSTANCE.getOrganizationType();
                        }

                        if (mUserEditionType == 3) {
                            toastString = R.string.wd_label_share_with_non_org_members;
                        } else {
                            toastString = R.string.wd_label_share_with_non_team_members;
                        }

                        for (int k = 0; k <= count; k++) {
                            try {
                                userMail = userMail.concat((String) users.get(k));
                                if (k < count - 1) {
                                    userMail = userMail + ", ";
                                }
                            } catch (JSONException e) {
                                Logger.INSTANCE.print("-----Check NewShareFragment onSDKException TYPE_FILE_SHARING JSONException 3:" + e, getClass().getName(), 3);
                            }
                        }
                        String message;
                        if (mUserEditionType == 3) {
                            // The folder variant is chosen when the localized label equals
                            // "folder", ignoring case; otherwise the file variant is used.
                            if (fileOrFolder != null && fileOrFolder.equalsIgnoreCase("folder")) {
                                message = String.format(getResources().getString(R.string.wd_label_share_folder_with_non_org_members_description), userMail, SharedPref.INSTANCE.getOrganizationName());
                            } else {
                                message = String.format(getResources().getString(R.string.wd_label_share_file_with_non_org_members_description), userMail, SharedPref.INSTANCE.getOrganizationName());
                            }
                        } else {
                            message = String.format(getResources().getString(R.string.wd_non_team_members_multiple), fileOrFolder, userMail, SharedPref.INSTANCE.getOrganizationName(), fileOrFolder);
                        }


                        AppSnippet.INSTANCE.showAlertDialog(getContext(), (dialog, which) -> doShareAnyway(), (dialog, which) -> {

                        }, toastString, AppSnippet.INSTANCE.getHtmlText(message), R.string.wd_share_any_way, R.string.wd_cancel, true).show();
                    } else {
                        if (mUserEditionType == 3) {
                            toastString = R.string.wd_label_share_with_non_org_member;
                        } else {
                            toastString = R.string.wd_share_non_team_member_title;
                        }
                        try {
                            String message;
                            if (mUserEditionType == 3) {
                                if (fileOrFolder != null && fileOrFolder.equalsIgnoreCase("folder")) {
                                    message = String.format(getResources().getString(R.string.wd_label_share_folder_with_non_org_member_description), users.get(0), SharedPref.INSTANCE.getOrganizationName());
                                } else {
                                    message = String.format(getResources().getString(R.string.wd_label_share_file_with_non_org_member_description), users.get(0), SharedPref.INSTANCE.getOrganizationName());
                                }
                            } else {
                                message = String.format(getResources().getString(R.string.wd_non_team_members_single), fileOrFolder, users.get(0), SharedPref.INSTANCE.getOrganizationName(), fileOrFolder);
                            }

                            AppSnippet.INSTANCE.showAlertDialog(getContext(), (dialog, which) -> doShareAnyway(), (dialog, which) -> {

                            }, toastString, AppSnippet.INSTANCE.getHtmlText(message), R.string.wd_share_any_way, R.string.wd_cancel, true).show();
                        } catch (JSONException e) {
                            String message;
                            if (mUserEditionType == 3) {
                                if (fileOrFolder != null && fileOrFolder.equalsIgnoreCase("folder")) {
                                    message = String.format(getResources().getString(R.string.wd_label_share_folder_with_non_org_member_description), "", SharedPref.INSTANCE.getOrganizationName());
                                } else {
                                    message = String.format(getResources().getString(R.string.wd_label_share_file_with_non_org_member_description), "", SharedPref.INSTANCE.getOrganizationName());
                                }
                            } else {
                                message = String.format(getResources().getString(R.string.wd_non_team_members_single), fileOrFolder, "", SharedPref.INSTANCE.getOrganizationName(), fileOrFolder);
                            }
                            Logger.INSTANCE.print("-----Check NewShareFragment onSDKException TYPE_FILE_SHARING JSONException 4:" + e, getClass().getName(), 3);
                            AppSnippet.INSTANCE.showAlertDialog(getContext(), (dialog, which) -> doShareAnyway(), (dialog, which) -> {

                            }, toastString, AppSnippet.INSTANCE.getHtmlText(message), R.string.wd_share_any_way, R.string.wd_cancel, true).show();
                        }
                    }
                } else if (sdkException.getId().equalsIgnoreCase("R260")) {
                    Logger.INSTANCE.print("-----Check NewShareFragment onSDKException TYPE_FILE_SHARING 3:" + requestType + ":" + errorMessage, getClass().getName(), 3);
                    AppSnippet.INSTANCE.showAlertDialog(getContext(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            Logger.INSTANCE.print("-----Check NewShareFragment onSDKException R260 onClick------", getClass().getName(), 3);
                        }
                    }, R.string.wd_external_share_unique_count_reached, R.string.wd_ok, true).show();
                } else {
                    Logger.INSTANCE.print("-----Check NewShareFragment onSDKException TYPE_FILE_SHARING 4:" + requestType + ":" + errorMessage, getClass().getName(), 3);
                    if (!errorMessage.equalsIgnoreCase("Invalid OAuth token.")) {
                        Toasty.INSTANCE.show(errorMessage, Toast.LENGTH_SHORT);
                    }
                }
                // Every sharing error ends with the loader hidden and the pending share count
                // reset.
                hideSimpleLoader(11);
                fileShareMemberCount = -1;
                break;
            case 58:
                if (mFileObject != null && NetworkUtil.INSTANCE.isOnline()) {
                    Logger.INSTANCE.print("-----Check ShareMainFragment onSDKException getFilePermissionList API:" + mFileObject.name, getClass().getName(), 3);
                }
                hideSimpleLoader(11);

                // An invalid-token error neither restores the row nor shows a toast; any other
                // message does both.
                if (!errorMessage.equalsIgnoreCase("Invalid OAuth token.")) {
                    resetChangedPermissionObject();
                    Toasty.INSTANCE.show(errorMessage, Toast.LENGTH_SHORT);
                }
                break;
            case 9997:
                Logger.INSTANCE.print("-----Check ShareMainFragment onSDKException GET_EXTERNAL_LINK:" + requestType + ":" + errorMessage, getClass().getName(), 3);
                hideSimpleLoader(10);
                break;
            default:
                Logger.INSTANCE.print("-----Check ShareMainFragment onSDKException default:" + requestType + ":" + errorMessage, getClass().getName(), 3);
                // An invalid-token error returns before the loader is hidden, unlike other errors.
                if (errorMessage.equalsIgnoreCase("Invalid OAuth token.")) {
                    return;
                }
                Toasty.INSTANCE.show(errorMessage, Toast.LENGTH_SHORT);
                hideSimpleLoader(13);
                break;
        }
    }

    /**
     * Tells the adapter the location kind with a folder code: 45 for 6601 and 6602, 10001 for 6603
     * and 6604. It does nothing until breadcrumbs are sorted and an adapter exists.
     */
    public void getCurrentBreadCrumbsID() {
        if (mBreadCrumbsItemType > 0 && shareMemberListAdapter != null) {
            int currentFolderID = 0;
            switch (mBreadCrumbsItemType) {
                case 6601:
                case 6602:
                    currentFolderID = 45;
                    break;
                case 6603:
                case 6604:
                    currentFolderID = 10001;
                    break;
                default:
                    return;

            }

            shareMemberListAdapter.setBreadCrumbsItemType(mBreadCrumbsItemType, currentFolderID);
        }
    }

    /**
     * Number of permissions currently known for the file, or 0 before any list has arrived.
     */
    public int getCurrentFilePermissionList() {
        if (mCurrentFilePermissionList != null) {
            return mCurrentFilePermissionList.size();
        } else {
            return 0;
        }
    }

    // Restores the stored permission of the member whose role change failed.
    private void resetChangedPermissionObject() {
        // Runs only when a pending row with a permission id and an adapter exist. The pending row
        // is cleared afterwards.
        if (roleChangeFileSharedData != null && roleChangeFileSharedData.getPermission() != null && roleChangeFileSharedData.getPermission().getPermissionid() != null && shareMemberListAdapter != null) {

            if (mFileObject != null && mFileObject.getIsFolder() != null) {
                mFileObject.getIsFolder().booleanValue();
            }
            Permission oldPermission = DbHandler.INSTANCE.getPermissionObjectFromPermissionId(roleChangeFileSharedData.getPermission().getPermissionid());
            roleChangeFileSharedData.setPermission(oldPermission);
            shareMemberListAdapter.updateFileSharedDataObject(roleChangeFileSharedData);
            roleChangeFileSharedData = null;
        }
    }

    /**
     * Resends the last share with outside sharing allowed on every permission, using request type
     * 57 again. The count is set before sending, so the shortfall check works for this attempt
     * too.
     */
    private void doShareAnyway() {
        for (Permission permission : mShareMemberList) {
            permission.setAllowSharingOutside(Boolean.TRUE);
        }
        ApiSdkHelper.INSTANCE.getOAuthToken(zuid, bundleFileId, (authtoken, response) -> {
            ZTeamDriveAPIConnector meldaLorConnector = mSDKConnector.getMeldaLorConnector(authtoken, response);
            showSimpleLoader(10);
            fileShareMemberCount = mShareMemberList.size();
            FilesApiFetch.fileShareWithMultipleTeamMember(mShareMemberList, this, 57, meldaLorConnector);
            return null;
        }, throwable -> {
            return null;
        });
    }

    /**
     * Posts through runOnUiThread so callers off the main thread, such as token callbacks, can use
     * it. The position argument only tags the log.
     */
    private void showSimpleLoader(int position) {
        Logger.INSTANCE.print("-----Check ShareMainFragment SimpleLoader Show:" + position, getClass().getName(), 3);
        if (mSimpleLoader != null && isAdded()) {
            getActivity().runOnUiThread(() -> mSimpleLoader.setVisibility(View.VISIBLE));
        }
    }

    /**
     * Sets visibility directly, so it expects the main thread, which the Rx observers here run on.
     * It does nothing once the fragment is detached or before the loader is bound.
     */
    private void hideSimpleLoader(int position) {
        Logger.INSTANCE.print("-----Check ShareMainFragment SimpleLoader Hide:" + position, getClass().getName(), 3);
        if (mSimpleLoader != null && isAdded()) {
            mSimpleLoader.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches the original workspace, stores it locally and keeps it in the field.
     * parseBreadCrumbsLink builds the list right after starting this, so that build uses the local
     * copy, and this result only matters to later rebuilds and onClickLinkSetting.
     */
    private void loadFileOriginalWorkSpace(String workspaceId) {
        ApiSdkHelper.INSTANCE.getOAuthToken(zuid, bundleFileId, (authtoken, response) -> {
            ZTeamDriveAPIConnector meldaLorConnector = mSDKConnector.getMeldaLorConnector(authtoken, response);
            Single.just(meldaLorConnector).flatMap(new Function<ZTeamDriveAPIConnector, SingleSource<Workspace>>() {

                @Override
                public SingleSource<Workspace> apply(ZTeamDriveAPIConnector meldaLorConnector) throws Exception {
                    return Single.just(meldaLorConnector.getWorkspaceStore().find(workspaceId).response);
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Workspace>() {
                @Override
                public void onSubscribe(Disposable d) {
                    mDisposables.add(d);

                }

                @Override
                public void onSuccess(Workspace object) {
                    Logger.INSTANCE.print("-----Check NewShareFragment loadFileOriginalWorkSpace onSuccess:" + object.name, getClass().getName(), 3);
                    DbHandler.INSTANCE.insertWorkspaces(object);
                    mFileOriginalWorkSpaceObject = object;
                }

                @Override
                public void onError(Throwable e) {
                    Logger.INSTANCE.print("-----Check NewShareFragment loadFileOriginalWorkSpace onError:" + e, getClass().getName(), 3);
                }
            });
            return null;
        }, throwable -> {
            Logger.INSTANCE.print("-----Check NewShareFragment loadFileOriginalWorkSpace onError:" + throwable, getClass().getName(), 3);
            return null;
        });
    }

    /**
     * Starts the loading chain for a known file. The permission request runs asynchronously, while
     * the create-link button is set up at once from the capabilities known now.
     */
    private void loadInitialValues() {
        showSimpleLoader(2);
        getFilePermissionList();

        initCreateExternalShareFAB();
    }
}
