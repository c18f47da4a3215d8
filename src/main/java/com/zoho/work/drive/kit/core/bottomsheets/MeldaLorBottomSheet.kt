/*
 * Shows a bottom sheet that lists locations or search filters for the user to pick from, with its
 * item type left generic as T. After the view is created, loadValuesFromDB picks a path from
 * copyMoveType, listItemToShow and mUserEdition. That path fills the team, org-folder, team-folder
 * or filter lists, from the local database first, and sets the matching fetched flags.
 * setWDBottomSheetAdapter then merges the fixed private-space entries with header-prefixed lists
 * into one WDBottomSheetAdapter, which is built once and later only given fresh lists. Token
 * callbacks and the Rx requests below replace those lists and call setWDBottomSheetAdapter again,
 * and every adapter gets a close listener that dismisses the sheet.
 */
package com.zoho.work.drive.kit.core.bottomsheets

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import android.annotation.SuppressLint
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import androidx.recyclerview.widget.LinearLayoutManager
import com.zoho.teamdrive.sdk.client.ZTeamDriveAPIConnector
import com.zoho.teamdrive.sdk.model.Organization
import com.zoho.teamdrive.sdk.model.Team
import com.zoho.teamdrive.sdk.model.Workspace
import com.zoho.work.drive.kit.core.AppSnippet
import com.zoho.work.drive.kit.core.R
import com.zoho.work.drive.kit.core.SharedPref
import com.zoho.work.drive.kit.core.bottomsheets.adapter.WDBottomSheetAdapter
import com.zoho.work.drive.kit.core.data.db.DbHandler
import com.zoho.work.drive.kit.core.data.db.MeldaLorDataBase
import com.zoho.work.drive.kit.core.data.model.HeaderItem
import com.zoho.work.drive.kit.core.data.model.PrivateSpaceObject
import com.zoho.work.drive.kit.core.data.model.SearchFilter
import com.zoho.work.drive.kit.core.databinding.MeldaLorBottomSheetBinding
import com.zoho.work.drive.kit.core.helper.ApiSdkHelper
import com.zoho.work.drive.kit.core.interfaces.IWDBottomSheetListener
import com.zoho.work.drive.kit.core.utils.Logger
import com.zoho.work.drive.kit.core.utils.Toasty
import com.zoho.work.drive.kit.core.widgets.RoundedBottomSheetDialogFragment
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. An
 * instance built that way has copyMoveType 0, listItemToShow -1 and mUserEdition -1, which reach
 * only the final logging branch of loadValuesFromDB. copyMoveType 1 or 2 takes precedence over the
 * listItemToShow and mUserEdition routing there.
 */
@SuppressLint("ValidFragment")
class MeldaLorBottomSheet<T>(
    var isAddPrivateSpace: Boolean = false,
    var isToAddAllLocations: Boolean = false,
    var mUserEdition: Int = -1,
    var listItemToShow: Int = -1,
    var fileActionType: Int = -1,
    var headerText: String? = null,
    var mSelectedObject: T? = null,
    var bottomSheetBundle: Bundle? = null,
    val copyMoveType: Int = 0,
    val isToAddRecentFavorite: Boolean = false,
    private val loadFileType: Int = 0
) : RoundedBottomSheetDialogFragment(), LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Assigned in onCreateView; every later access to the header text or RecyclerView relies on
     * that having run.
     */
    private lateinit var mBinding: MeldaLorBottomSheetBinding
    /**
     * Host activity captured in onCreate and used as the Context for loaders, header strings and
     * every adapter built here.
     */
    private lateinit var mActivity: Context
    /**
     * Replaced as a whole by database reads and by getEnterpriseTeamsList. setWDBottomSheetAdapter
     * may insert a header item at index 0.
     */
    private var mTeamsList = ArrayList<T>()
    /**
     * Internal, so code elsewhere in the module that is handed this sheet, such as
     * OrgFoldersListObserver, can reach it. It is read without a fetched check in the 1202 /
     * edition 3 branch.
     */
    internal var mOrgFoldersList = ArrayList<T>()
    private var mTeamFoldersList = ArrayList<T>()
    /**
     * Built on the first getPrivateSpaceModelList call that adds anything, then returned unchanged
     * on later calls.
     */
    private var mPrivateSpaceModelList = ArrayList<T>()
    /**
     * Filled by setFileTypeFilterAdapter, which appends entries to this list without clearing it
     * first.
     */
    private var mFileTypeFilterList = ArrayList<T>()
    private var mDateFilterList = ArrayList<T>()
    internal var mdatabase: MeldaLorDataBase? = null
    /**
     * Together with isTeamFetched, this gates the 1201 / edition 3 branch, which renders only once
     * both flags are true.
     */
    internal var isOrgFoldersFetched: Boolean = false
    private var isTeamFetched: Boolean = false
    /**
     * Set only by setTeamFoldersList. The 1203 branches render nothing until it is true.
     */
    private var isTeamFoldersFetched: Boolean = false
    /**
     * Created by whichever branch of setWDBottomSheetAdapter or the filter setters runs first
     * while it is null. Later calls keep this instance and only push new lists into it.
     */
    internal var mWDBottomSheetAdapter: WDBottomSheetAdapter<T>? = null
    /**
     * Its value is passed into the adapter's constructor when the adapter is built, so reassigning
     * the field afterwards does not change that argument. The loading indicator and the Rx
     * observer also go through it.
     */
    internal var iWDBottomSheetListener: IWDBottomSheetListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment returns the root view and the framework
        // attaches it.
        mBinding = MeldaLorBottomSheetBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before loadValuesFromDB, because the DAO lookups there go through mdatabase.
        mdatabase = MeldaLorDataBase.getDatabase()
        mBinding.bottomSheetRecyclerView.layoutManager =
            LinearLayoutManager(mBinding.bottomSheetRecyclerView.context)
        // The header text appears only when text was supplied and the edition is 2 or 3. Otherwise
        // the header and its divider are hidden, and both paths load the same data.
        if (headerText != null && (mUserEdition == 2 || mUserEdition == 3)) {
            mBinding.bottomSheetHeaderText.text = headerText
            mBinding.bottomSheetHeaderText.visibility = View.VISIBLE
            loadValuesFromDB()
        } else {
            mBinding.bottomSheetHeaderText.visibility = View.GONE
            mBinding.bottomSheetHeaderDividerView.visibility = View.GONE
            loadValuesFromDB()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the fragment has no activity at this point, because the non-null
        // Context type does not accept null.
        mActivity = activity as Context
    }

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
        // Serves loader ids 1202 and 1203 from loadValuesFromDB. The id and args are ignored and
        // every loader queries Uri.EMPTY with no projection or selection.
        return CursorLoader(mActivity, Uri.EMPTY, null, null, null, null)
    }

    override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor?) {
        // The cursor is not read; the loader is stopped as soon as it delivers.
        loader.stopLoading()
    }

    override fun onLoaderReset(loader: Loader<Cursor>) {

    }

    /**
     * Called again each time a data source arrives, and the first matching when-branch wins.
     * Branches that need data do nothing until their fetched flag is set. For example, with
     * listItemToShow 1201 and edition 3, one call happens after org folders load and one after
     * teams load. The list built is private-space entries, then the org-folder header and folders,
     * then the team header and teams.
     */
    internal fun setWDBottomSheetAdapter() {
        Logger.print("-----Check MeldaLorBottomSheet setWDBottomSheetAdapter:" + mUserEdition + ":" + isOrgFoldersFetched + ":" + isTeamFoldersFetched + ":" + listItemToShow + ":" + mSelectedObject, MeldaLorBottomSheet::class.java.simpleName, 1)
        when {
            listItemToShow == 1201 && mUserEdition == 3 -> {
                // Whichever of org folders or teams is marked fetched second is the call that
                // actually builds the rows.
                if (isOrgFoldersFetched && isTeamFetched) {
                    Logger.print("-----Check MeldaLorBottomSheet setWDBottomSheetAdapter 1-------", MeldaLorBottomSheet::class.java.simpleName, 1)
                    // A fresh combined list is built on every call, so rows from earlier calls are
                    // not carried over.
                    val wdDrawerModelList = ArrayList<T>()
                    wdDrawerModelList.addAll(getPrivateSpaceModelList())

                    if (mOrgFoldersList.isNotEmpty()) {
                        // The header is inserted into mOrgFoldersList itself, not into a copy, so
                        // the list passed to setNewOrgFoldersList also begins with the header.
                        // A header already at index 0 is kept, so only one is ever present.
                        if (mOrgFoldersList[0] !is HeaderItem) {
                            mOrgFoldersList.add(0, getOrgFolderHeader() as T)
                        }
                        wdDrawerModelList.addAll(mOrgFoldersList)
                        Logger.print("-----Check MeldaLorBottomSheet setWDBottomSheetAdapter List Size 1:" + mOrgFoldersList.size, MeldaLorBottomSheet::class.java.simpleName, 1)
                    }
                    if (mTeamsList.isNotEmpty()) {
                        // Same rule as for org folders: a header already at index 0 is left alone,
                        // so repeated calls do not stack team headers.
                        if (mTeamsList[0] !is HeaderItem) {
                            mTeamsList.add(0, getTeamHeader() as T)
                        }
                        wdDrawerModelList.addAll(mTeamsList)
                        Logger.print("-----Check MeldaLorBottomSheet setWDBottomSheetAdapter List Size 2:" + mTeamsList.size + ":" + wdDrawerModelList.size, MeldaLorBottomSheet::class.java.simpleName, 1)
                    }

                    // The combined list is used only when the adapter is first built. On later
                    // calls it is not passed anywhere, and only the lists given to
                    // setNewOrgFoldersList and setNewTeamList reach the existing adapter.
                    if (mWDBottomSheetAdapter == null) {
                        mWDBottomSheetAdapter = WDBottomSheetAdapter(
                            wdDrawerModelList,
                            listItemToShow, iWDBottomSheetListener,
                            mActivity, mSelectedObject, 1
                        )
                    }
                    mWDBottomSheetAdapter?.setNewOrgFoldersList(mOrgFoldersList)
                    mWDBottomSheetAdapter?.setNewTeamList(mTeamsList)
                    // Async callbacks can land after the fragment is removed, so the adapter is
                    // attached to the RecyclerView only while the fragment is added.
                    if (isAdded) {
                        mBinding.bottomSheetRecyclerView.adapter = mWDBottomSheetAdapter
                    }
                    // Replaced on every render. The adapter calls it to close the sheet through
                    // dismiss().
                    mWDBottomSheetAdapter?.setCloseBottomSheetDialogListener(object :
                        ICloseListener {
                        override fun closeMeldaLorBottomSheetDialog() {
                            Logger.print("----Check MeldaLorBottomSheet ICloseListener closeMeldaLorBottomSheetDialog 1--------", javaClass.simpleName, 1)
                            dismiss()
                        }
                    })
                } else {
                    Logger.print("-----Check MeldaLorBottomSheet setWDBottomSheetAdapter 2-------", MeldaLorBottomSheet::class.java.simpleName, 1)
                }
            }
            listItemToShow == 1201 && mUserEdition == 2 -> {
                // Teams alone are enough here, because org folders are not part of this layout.
                if (isTeamFetched) {
                    Logger.print("-----Check MeldaLorBottomSheet setWDBottomSheetAdapter 5-------", MeldaLorBottomSheet::class.java.simpleName, 1)
                    val wdDrawerModelList = ArrayList<T>()
                    wdDrawerModelList.addAll(getPrivateSpaceModelList())

                    // There is no emptiness or index-0 check in this branch. The header is
                    // inserted into mTeamsList on every call that reaches this line, including
                    // when the list is empty.
                    mTeamsList.add(0, getTeamHeader() as T)
                    wdDrawerModelList.addAll(mTeamsList)
                    Logger.print("-----Check MeldaLorBottomSheet setWDBottomSheetAdapter 2 List Size:" + mTeamsList.size + ":" + wdDrawerModelList.size, MeldaLorBottomSheet::class.java.simpleName, 1)

                    if (mWDBottomSheetAdapter == null) {
                        mWDBottomSheetAdapter = WDBottomSheetAdapter(
                            wdDrawerModelList,
                            listItemToShow, iWDBottomSheetListener,
                            mActivity, mSelectedObject, 3
                        )
                    }
                    mWDBottomSheetAdapter?.setNewTeamList(mTeamsList)
                    if (isAdded) {
                        mBinding.bottomSheetRecyclerView.adapter = mWDBottomSheetAdapter
                    }
                    mWDBottomSheetAdapter?.setCloseBottomSheetDialogListener(object :
                        ICloseListener {
                        override fun closeMeldaLorBottomSheetDialog() {
                            Logger.print("----Check MeldaLorBottomSheet ICloseListener closeMeldaLorBottomSheetDialog 3--------", javaClass.simpleName, 1)
                            dismiss()
                        }
                    })
                } else {
                    Logger.print("-----Check MeldaLorBottomSheet setWDBottomSheetAdapter 6-------", MeldaLorBottomSheet::class.java.simpleName, 1)
                }
            }
            listItemToShow == 1203 && mUserEdition == 3 -> {
                // Waits for setTeamFoldersList, which is the only place that sets
                // isTeamFoldersFetched.
                if (isTeamFoldersFetched) {
                    Logger.print("-----Check MeldaLorBottomSheet setWDBottomSheetAdapter 3-------", MeldaLorBottomSheet::class.java.simpleName, 1)
                    val wdDrawerModelList = ArrayList<T>()
                    wdDrawerModelList.addAll(getPrivateSpaceModelList())

                    if (mTeamFoldersList.isNotEmpty()) {
                        mTeamFoldersList.add(0, getTeamFolderHeader() as T)
                        wdDrawerModelList.addAll(mTeamFoldersList)
                    }
                    Logger.print("-----Check MeldaLorBottomSheet setWDBottomSheetAdapter 1 List Size:" + wdDrawerModelList.size, MeldaLorBottomSheet::class.java.simpleName, 1)

                    // An adapter is built only when a selected object exists. With none, the
                    // adapter stays null, the safe calls below do nothing, and a null adapter is
                    // assigned to the RecyclerView.
                    if (mWDBottomSheetAdapter == null && mSelectedObject != null) {
                        mWDBottomSheetAdapter = WDBottomSheetAdapter(
                            wdDrawerModelList,
                            listItemToShow, iWDBottomSheetListener,
                            mActivity, mSelectedObject, 2
                        )
                    }
                    mWDBottomSheetAdapter?.setNewTeamFoldersList(mTeamFoldersList)
                    if (isAdded) {
                        mBinding.bottomSheetRecyclerView.adapter = mWDBottomSheetAdapter
                    }
                    mWDBottomSheetAdapter?.setCloseBottomSheetDialogListener(object :
                        ICloseListener {
                        override fun closeMeldaLorBottomSheetDialog() {
                            Logger.print("----Check MeldaLorBottomSheet ICloseListener closeMeldaLorBottomSheetDialog 2--------", javaClass.simpleName, 1)
                            dismiss()
                        }
                    })
                } else {
                    Logger.print("-----Check MeldaLorBottomSheet setWDBottomSheetAdapter 4-------", MeldaLorBottomSheet::class.java.simpleName, 1)
                }
            }
            listItemToShow == 1201 && mUserEdition == 4 -> {
                // Same layout as the edition 2 branch above, including the unchecked header insert
                // and adapter kind 3.
                if (isTeamFetched) {
                    Logger.print("-----Check MeldaLorBottomSheet setWDBottomSheetAdapter 5-------", MeldaLorBottomSheet::class.java.simpleName, 1)
                    val wdDrawerModelList = ArrayList<T>()
                    wdDrawerModelList.addAll(getPrivateSpaceModelList())

                    mTeamsList.add(0, getTeamHeader() as T)
                    wdDrawerModelList.addAll(mTeamsList)
                    Logger.print("-----Check MeldaLorBottomSheet setWDBottomSheetAdapter 2 List Size:" + mTeamsList.size + ":" + wdDrawerModelList.size, MeldaLorBottomSheet::class.java.simpleName, 1)

                    if (mWDBottomSheetAdapter == null) {
                        mWDBottomSheetAdapter = WDBottomSheetAdapter(
                            wdDrawerModelList,
                            listItemToShow, iWDBottomSheetListener,
                            mActivity, mSelectedObject, 3
                        )
                    }
                    mWDBottomSheetAdapter?.setNewTeamList(mTeamsList)
                    if (isAdded) {
                        mBinding.bottomSheetRecyclerView.adapter = mWDBottomSheetAdapter
                    }
                    mWDBottomSheetAdapter?.setCloseBottomSheetDialogListener(object :
                        ICloseListener {
                        override fun closeMeldaLorBottomSheetDialog() {
                            Logger.print("----Check MeldaLorBottomSheet ICloseListener closeMeldaLorBottomSheetDialog 3--------", javaClass.simpleName, 1)
                            dismiss()
                        }
                    })
                } else {
                    Logger.print("-----Check MeldaLorBottomSheet setWDBottomSheetAdapter 6-------", MeldaLorBottomSheet::class.java.simpleName, 1)
                }
            }
            (listItemToShow == 1203 && mUserEdition == 2) || (listItemToShow == 1203 && mUserEdition == 4) -> {
                // Editions 2 and 4 share this branch. Unlike edition 3, the adapter is created
                // even when mSelectedObject is null.
                if (isTeamFoldersFetched) {
                    Logger.print("-----Check MeldaLorBottomSheet setWDBottomSheetAdapter 7-------", MeldaLorBottomSheet::class.java.simpleName, 1)
                    val wdDrawerModelList = ArrayList<T>()
                    wdDrawerModelList.addAll(getPrivateSpaceModelList())

                    // The team-folder header is added only when there are folders, so an empty
                    // result shows just the private-space entries.
                    if (mTeamFoldersList.isNotEmpty()) {
                        mTeamFoldersList.add(0, getTeamFolderHeader() as T)
                        wdDrawerModelList.addAll(mTeamFoldersList)
                    }
                    Logger.print("-----Check MeldaLorBottomSheet setWDBottomSheetAdapter 3 List Size:" + wdDrawerModelList.size, MeldaLorBottomSheet::class.java.name, 1)

                    if (mWDBottomSheetAdapter == null) {
                        mWDBottomSheetAdapter = WDBottomSheetAdapter(
                            wdDrawerModelList,
                            listItemToShow, iWDBottomSheetListener,
                            mActivity, mSelectedObject, 4
                        )
                    }
                    mWDBottomSheetAdapter?.setNewTeamFoldersList(mTeamFoldersList)
                    if (isAdded) {
                        mBinding.bottomSheetRecyclerView.adapter = mWDBottomSheetAdapter
                    }
                    mWDBottomSheetAdapter?.setCloseBottomSheetDialogListener(object :
                        ICloseListener {
                        override fun closeMeldaLorBottomSheetDialog() {
                            Logger.print("----Check MeldaLorBottomSheet ICloseListener closeMeldaLorBottomSheetDialog 4--------", javaClass.name, 1)
                            dismiss()
                        }
                    })
                } else {
                    Logger.print("-----Check MeldaLorBottomSheet setWDBottomSheetAdapter 8-------", MeldaLorBottomSheet::class.java.name, 1)
                }
            }
            listItemToShow == 1202 && mUserEdition == 3 -> {
                // No fetched flag is checked here; the branch renders whatever mOrgFoldersList
                // holds at the time of the call.
                Logger.print("-----Check MeldaLorBottomSheet setWDBottomSheetAdapter 9-------", MeldaLorBottomSheet::class.java.name, 1)
                val wdDrawerModelList = ArrayList<T>()
                wdDrawerModelList.addAll(getPrivateSpaceModelList())

                if (mOrgFoldersList.isNotEmpty()) {
                    mOrgFoldersList.add(0, getOrgFolderHeader() as T)
                    wdDrawerModelList.addAll(mOrgFoldersList)
                }
                if (mWDBottomSheetAdapter == null) {
                    mWDBottomSheetAdapter = WDBottomSheetAdapter(
                        wdDrawerModelList,
                        listItemToShow, iWDBottomSheetListener,
                        mActivity, mSelectedObject, 5
                    )
                }
                mWDBottomSheetAdapter?.setNewOrgFoldersList(mOrgFoldersList)
                if (isAdded) {
                    mBinding.bottomSheetRecyclerView.adapter = mWDBottomSheetAdapter
                }
                mWDBottomSheetAdapter?.setCloseBottomSheetDialogListener(object :
                    ICloseListener {
                    override fun closeMeldaLorBottomSheetDialog() {
                        Logger.print("----Check MeldaLorBottomSheet ICloseListener closeMeldaLorBottomSheetDialog 1--------", javaClass.name, 1)
                        dismiss()
                    }
                })
            }
            // Comes after every edition 2–4 case, so edition 1 lands here for any listItemToShow.
            // It shows only the private-space entries.
            mUserEdition == 1 -> {
                Logger.print("-----Check MeldaLorBottomSheet setWDBottomSheetAdapter 10-------", MeldaLorBottomSheet::class.java.name, 1)
                val wdDrawerModelList = ArrayList<T>()
                wdDrawerModelList.addAll(getPrivateSpaceModelList())

                if (mWDBottomSheetAdapter == null) {
                    mWDBottomSheetAdapter = WDBottomSheetAdapter(
                        wdDrawerModelList,
                        listItemToShow, iWDBottomSheetListener,
                        mActivity, mSelectedObject, 6
                    )
                }
                if (isAdded) {
                    mBinding.bottomSheetRecyclerView.adapter = mWDBottomSheetAdapter
                }
                mWDBottomSheetAdapter?.setCloseBottomSheetDialogListener(object :
                    ICloseListener {
                    override fun closeMeldaLorBottomSheetDialog() {
                        Logger.print("----Check MeldaLorBottomSheet ICloseListener closeMeldaLorBottomSheetDialog 1--------", javaClass.name, 1)
                        dismiss()
                    }
                })
            }
            else -> {
                Logger.print("-----Check MeldaLorBottomSheet setWDBottomSheetAdapter 11-------", MeldaLorBottomSheet::class.java.name, 1)
            }
        }
    }

    /**
     * All three header factories share the "teamSpecific" tag and the same numeric arguments; only
     * the label string differs.
     */
    private fun getTeamFolderHeader(): HeaderItem {
        return HeaderItem(
            "teamSpecific",
            mActivity.getString(R.string.wd_available_team_drive_folders), -1, 0, -1, true
        )
    }

    private fun getOrgFolderHeader(): HeaderItem {
        return HeaderItem(
            "teamSpecific",
            mActivity.getString(R.string.wd_org_folders), -1, 0, -1, true
        )
    }

    private fun getTeamHeader(): HeaderItem {
        return HeaderItem(
            "teamSpecific",
            mActivity.getString(R.string.wd_teams_str), -1, 0, -1, true
        )
    }

    /**
     * There are three routes. copyMoveType 1 loads teams and falls through to the final
     * setWDBottomSheetAdapter call. copyMoveType 2 loads copy/move team folders and starts
     * loaders, and only edition 1 falls through. Every other case is routed by listItemToShow and
     * edition and returns before the final call.
     */
    private fun loadValuesFromDB() {

        if (copyMoveType == 1) {
            // Teams come from the local database only; nothing is requested from the network on
            // this route.
            val teamsList = DbHandler.getEnterpriseTeamsList()
            Logger.print("-----Check MeldaLorBottomSheet loadValuesFromDB teamsList:" + teamsList.size)
            mTeamsList = teamsList as ArrayList<T>
            isTeamFetched = true
        } else if (copyMoveType == 2) {
            // setTeamFoldersList renders on its own, so these editions get team folders before the
            // loaders start.
            if (mUserEdition == 3 || mUserEdition == 2) {
                Logger.print("-----Check MeldaLorBottomSheet loadValuesFromDB 2-------")
                val workSpaceDtoListForCopyMove =
                    mdatabase?.workSpaceDao()?.getTeamFolderListForCopyMove(SharedPref.getTeamId())
                val workSpaceListForCopyMove = DbHandler.getWorkspaceList(workSpaceDtoListForCopyMove)
                Logger.print("-----Check MeldaLorBottomSheet loadValuesFromDB teamFolderList " + workSpaceDtoListForCopyMove?.size)
                setTeamFoldersList(workSpaceListForCopyMove as ArrayList<Workspace>)
            }

            // Only the personal edition falls through to build the adapter directly
            when (mUserEdition) {
                // Edition 3 starts loaders 1202 and 1203 and returns, which skips the final
                // setWDBottomSheetAdapter call.
                3 -> {
                    loaderManager.initLoader(1202, null, this)
                    loaderManager.initLoader(1203, null, this)
                    return
                }
                2 -> {
                    loaderManager.initLoader(1203, null, this)
                    return
                }
                // Edition 1 with copyMoveType 2 loads nothing here and reaches the final call,
                // which shows the private-space entries.
                1 -> {
                }
                else -> return
            }
        } else {
            // The cached database rows are shown at once, and a token request then starts the
            // follow-up loading through LoadValuesFromDbCallback.
            if (listItemToShow == 1201 && mUserEdition == 3) {
                val enterpriseId = SharedPref.getOrganizationID()
                // The result is null when no organization id is stored or the database is missing,
                // and the callback receives that null as is.
                val isPagingExists = enterpriseId?.let {
                    mdatabase?.apiFetchLoaderDao()?.isPagingIDExists(it, "load_teams", 1201)
                }

                val isTeamPagingExists = enterpriseId?.let {
                    // Same lookup as above with 1202 in place of 1201, under the same "load_teams"
                    // key.
                    mdatabase?.apiFetchLoaderDao()?.isPagingIDExists(it, "load_teams", 1202)
                }
                Logger.print("-----Check MeldaLorBottomSheet loadValuesFromDB PagingIDExists:$isPagingExists:$isTeamPagingExists", MeldaLorBottomSheet::class.java.simpleName, 1)

                val teamsList = DbHandler.getEnterpriseTeamsList()
                val fetchedOrgFolderList = DbHandler.getOrgFoldersList(enterpriseId)
                mOrgFoldersList = fetchedOrgFolderList as ArrayList<T>
                isOrgFoldersFetched = true
                Logger.print("-----Check MeldaLorBottomSheet loadValuesFromDB 1 Org Folders Size:" + mOrgFoldersList.size, MeldaLorBottomSheet::class.java.simpleName, 1)
                Logger.print("-----Check MeldaLorBottomSheet loadValuesFromDB 1 teamsList:" + teamsList.size, MeldaLorBottomSheet::class.java.simpleName, 1)
                mTeamsList = teamsList as ArrayList<T>
                isTeamFetched = true
                // Both flags are set just above, so this call builds the org-folder and team rows
                // right away from database data.
                setWDBottomSheetAdapter()

                // On failure, Retry runs the whole of loadValuesFromDB again, which re-reads the
                // database and re-renders, and Cancel finishes the host activity. The dialog is
                // shown only while the fragment still has an activity and a context.
                ApiSdkHelper.getOAuthToken(
                    resourceId = null,
                    onSuccess = LoadValuesFromDbCallback(isPagingExists, this@MeldaLorBottomSheet, enterpriseId, isTeamPagingExists),
                    onFailure = { errorMessage ->
                        if (activity != null && context != null) {
                            val dialog = AppSnippet.showAlertDialog(
                                requireContext(),
                                { _, _ -> loadValuesFromDB() },
                                { _, _ -> requireActivity().finish() },
                                R.string.wd_error_title,
                                errorMessage,
                                R.string.wd_retry,
                                R.string.wd_cancel, false
                            )
                            dialog?.show()
                        }
                    })

                // When the preselected object is a Team, its team folders are fetched as well. The
                // explicit cast is needed because a mutable property cannot be smart-cast.
                if (mSelectedObject != null && mSelectedObject is Team) {
                    val team = mSelectedObject as Team
                    getTeamFolderList(team)
                }
            } else if (listItemToShow == 1203 && mUserEdition == 3) {
                Logger.print("-----Check MeldaLorBottomSheet loadValuesFromDB 2-------", MeldaLorBottomSheet::class.java.simpleName, 1)
                // Reads folders for the team id stored in SharedPref, not for mSelectedObject,
                // even though the 1203 / edition 3 branch later requires mSelectedObject to be
                // non-null.
                val workSpaceDtoList = mdatabase?.workSpaceDao()?.getWorkSpaceList(SharedPref.getTeamId())
                val workSpaceList = DbHandler.getWorkspaceList(workSpaceDtoList)
                Logger.print("-----Check MeldaLorBottomSheet loadValuesFromDB teamFolderList " + workSpaceDtoList?.size, MeldaLorBottomSheet::class.java.simpleName, 1)
                setTeamFoldersList(workSpaceList as ArrayList<Workspace>)
            } else if (listItemToShow == 1201 && mUserEdition == 2) {
                Logger.print("-----Check MeldaLorBottomSheet loadValuesFromDB 3-------", MeldaLorBottomSheet::class.java.simpleName, 1)
                val teamsList = DbHandler.getOrganizationList()
                Logger.print("-----Check MeldaLorBottomSheet loadValuesFromDB teamsList:" + teamsList.size, MeldaLorBottomSheet::class.java.simpleName, 1)
                mTeamsList = teamsList as ArrayList<T>
                isTeamFetched = true
                setWDBottomSheetAdapter()
            } else if (listItemToShow == 1201 && mUserEdition == 4) {
                Logger.print("-----Check MeldaLorBottomSheet loadValuesFromDB 4-------", MeldaLorBottomSheet::class.java.simpleName, 1)
                val teamsList = DbHandler.getOrganizationList()
                Logger.print("-----Check MeldaLorBottomSheet loadValuesFromDB 3 teamsList:" + teamsList.size, MeldaLorBottomSheet::class.java.simpleName, 1)
                mTeamsList = teamsList as ArrayList<T>
                isTeamFetched = true
                setWDBottomSheetAdapter()
            } else if (listItemToShow == 1203 && mUserEdition == 2) {
                Logger.print("-----Check MeldaLorBottomSheet loadValuesFromDB 5-------", MeldaLorBottomSheet::class.java.simpleName, 1)
                val workSpaceDtoList = mdatabase?.workSpaceDao()?.getWorkSpaceList(SharedPref.getTeamId())
                val workSpaceList = DbHandler.getWorkspaceList(workSpaceDtoList)
                Logger.print("-----Check MeldaLorBottomSheet loadValuesFromDB teamFolderList " + workSpaceDtoList?.size, MeldaLorBottomSheet::class.java.simpleName, 1)
                setTeamFoldersList(workSpaceList as ArrayList<Workspace>)
            } else if (listItemToShow == 1202 && mUserEdition == 3) {
                // Nothing is loaded or rendered on this route.
                Logger.print("-----Check MeldaLorBottomSheet loadValuesFromDB 6-------", MeldaLorBottomSheet::class.java.simpleName, 1)

            } else if (listItemToShow == 1204 || listItemToShow == 1206 || listItemToShow == 1207) {
                Logger.print("-----Check MeldaLorBottomSheet loadValuesFromDB 7-------", MeldaLorBottomSheet::class.java.simpleName, 1)
                // Covers ids 1204, 1206 and 1207; setFileTypeFilterAdapter picks the string array
                // for each.
                setFileTypeFilterAdapter()
            } else if (listItemToShow == 1205) {
                Logger.print("-----Check MeldaLorBottomSheet loadValuesFromDB 8-------", MeldaLorBottomSheet::class.java.simpleName, 1)
                setDateFilterAdapter()
            } else if (mUserEdition == 1) {
                Logger.print("-----Check MeldaLorBottomSheet loadValuesFromDB 9-------", MeldaLorBottomSheet::class.java.simpleName, 1)
                // Must be set before the first getPrivateSpaceModelList call, because once that
                // list has entries it is never rebuilt. This adds the My Folders and Shared with
                // me rows.
                isAddPrivateSpace = true
                setWDBottomSheetAdapter()
            } else {
                Logger.print("-----Check MeldaLorBottomSheet loadValuesFromDB Else:$listItemToShow:$mUserEdition", MeldaLorBottomSheet::class.java.simpleName, 1)
            }
            // Keeps every route in this block from reaching the final call below.
            return
        }
        // Reached only for copyMoveType 1, and for copyMoveType 2 with edition 1.
        setWDBottomSheetAdapter()
    }

    /**
     * Filters by role, stores the result, sets the fetched flag, then renders. Any caller
     * therefore triggers a redraw of the 1203 branches.
     */
    internal fun setTeamFoldersList(teamFoldersList: ArrayList<Workspace>) {
        val workSpaceList = removeRoleBasedTeamFolders(teamFoldersList)
        mTeamFoldersList = workSpaceList
        isTeamFoldersFetched = true
        setWDBottomSheetAdapter()
    }

    /**
     * Returns the same list object it was given, with matching items removed. Iteration runs over
     * a copy so that removing from the original does not disturb the loop. For example, with
     * fileActionType 1221 and folders [A roleId 6, B roleId 2], the result is [B]; with
     * fileActionType 1223 nothing is removed.
     */
    private fun removeRoleBasedTeamFolders(workSpaceList: ArrayList<Workspace>): ArrayList<T> {
        val workSpaceList1 = ArrayList<Workspace>()
        workSpaceList1.addAll(workSpaceList)
        if (workSpaceList1.isNotEmpty() && (fileActionType == 1221 || fileActionType == 1222 || fileActionType == 1225)) {
            for (workspace in workSpaceList1) {
                if (workspace.roleId != null && workspace.roleId!!.toInt() == 6) {
                    workSpaceList.remove(workspace)
                }
            }
        }
        return workSpaceList as ArrayList<T>
    }

    private fun setFileTypeFilterAdapter() {
        // The default array serves 1204. 1206 and 1207 swap in their own arrays.
        var filterList: Array<String> = resources.getStringArray(R.array.search_filter_by_array)
        if (listItemToShow == 1206) {
            filterList = resources.getStringArray(R.array.filter_by_array)
        } else if (listItemToShow == 1207) {
            filterList = resources.getStringArray(R.array.team_folder_filter_by_array)
        }

        for (str in filterList) {
            // Each label becomes an unselected SearchFilter tagged 1204, whichever of the three
            // ids is being shown.
            mFileTypeFilterList.add(SearchFilter(str, 1204, false, false) as T)
        }
        if (mWDBottomSheetAdapter == null) {
            mWDBottomSheetAdapter = WDBottomSheetAdapter(
                mFileTypeFilterList,
                listItemToShow, iWDBottomSheetListener,
                mActivity, mSelectedObject, 7
            )
        }
        // Only the 1206 list gets icons; the other two lists clear any images by passing null.
        if (listItemToShow == 1206) {
            val typedArray = resources.obtainTypedArray(R.array.file_filter_images)
            mWDBottomSheetAdapter?.setFileImages(typedArray)
        } else {
            mWDBottomSheetAdapter?.setFileImages(null)
        }
        mWDBottomSheetAdapter?.setFileTypeFilterList(mFileTypeFilterList)
        if (isAdded) {
            mBinding.bottomSheetRecyclerView.adapter = mWDBottomSheetAdapter
        }
        mWDBottomSheetAdapter?.setCloseBottomSheetDialogListener(object : ICloseListener {
            override fun closeMeldaLorBottomSheetDialog() {
                Logger.print("----Check MeldaLorBottomSheet ICloseListener closeMeldaLorBottomSheetDialog 5--------", javaClass.name, 1)
                dismiss()
            }
        })
    }

    /**
     * Rows are added in a fixed order: All locations, Recent, Favourites, My Folders, Shared with
     * me. The flags are read only while the list is empty, so changing them after the first
     * non-empty build has no effect.
     */
    private fun getPrivateSpaceModelList(): ArrayList<T> {
        if (mPrivateSpaceModelList.isEmpty()) {
            if (isToAddAllLocations) {
                mPrivateSpaceModelList.add(
                    SharedPref.getPrivateSpaceId()?.let {
                        PrivateSpaceObject(
                            resources.getString(R.string.wd_all_location),
                            it,
                            R.drawable.wd_ic_team_folder_icon,
                            9876001,
                            -1,
                            R.color.wd_color_mariner
                        )
                    } as T
                )
            }
            // Recent appears only for the "ALL_FILES" or "CRM" file types, while Favourites below
            // depends on isToAddRecentFavorite alone. For example, with file type "CRM" both rows
            // are added.
            if (isToAddRecentFavorite && (SharedPref.getFileType() == "ALL_FILES" || SharedPref.getFileType() == "CRM")) {
                mPrivateSpaceModelList.add(
                    SharedPref.getPrivateSpaceId()?.let {
                        PrivateSpaceObject(
                            resources.getString(R.string.wd_recent_files),
                            it,
                            R.drawable.wd_icn_recent_left_nav,
                            37,
                            -1,
                            R.color.wd_color_mariner
                        )
                    } as T
                )
            }
            if (isToAddRecentFavorite) {
                mPrivateSpaceModelList.add(
                    SharedPref.getPrivateSpaceId()?.let {
                        PrivateSpaceObject(
                            resources.getString(R.string.wd_favourites),
                            it,
                            R.drawable.wd_ic_favourite_left_nav,
                            38,
                            -1,
                            R.color.wd_color_mariner
                        )
                    } as T
                )
            }
            if (isAddPrivateSpace) {
                // These two rows use the literal id "privatespace_id" rather than the id stored in
                // SharedPref.
                val privateModel = PrivateSpaceObject(
                    resources.getString(R.string.wd_my_folders),
                    "privatespace_id",
                    R.drawable.wd_icn_myfolder, 45,
                    -1,
                    R.color.wd_color_mariner
                ) as T
                val shareWithMeModel = PrivateSpaceObject(
                    resources.getString(R.string.wd_shared_with_me),
                    "privatespace_id",
                    R.drawable.wd_ic_share_with_me, 46,
                    -1,
                    R.color.wd_color_mariner
                ) as T
                mPrivateSpaceModelList.add(privateModel)
                mPrivateSpaceModelList.add(shareWithMeModel)
            }
        }
        return mPrivateSpaceModelList
    }

    private fun setDateFilterAdapter() {
        // Each label becomes a SearchFilter tagged 1204. The one whose text equals wd_all_date_str
        // is passed true as the last argument, so "all dates" starts out marked.
        val filterList = resources.getStringArray(R.array.search_date_filter_array)
        for (str in filterList) {
            mDateFilterList.add(
                SearchFilter(
                    str,
                    1204,
                    false,
                    str == resources.getString(R.string.wd_all_date_str)
                ) as T
            )
        }
        if (mWDBottomSheetAdapter == null) {
            mWDBottomSheetAdapter = WDBottomSheetAdapter(
                mDateFilterList,
                listItemToShow, iWDBottomSheetListener,
                mActivity, mSelectedObject, 8
            )
        }
        mWDBottomSheetAdapter?.setDateFilterList(mDateFilterList)
        if (isAdded) {
            mBinding.bottomSheetRecyclerView.adapter = mWDBottomSheetAdapter
        }
        mWDBottomSheetAdapter?.setCloseBottomSheetDialogListener(object : ICloseListener {
            override fun closeMeldaLorBottomSheetDialog() {
                Logger.print("----Check MeldaLorBottomSheet ICloseListener closeMeldaLorBottomSheetDialog 6--------", javaClass.name, 1)
                dismiss()
            }
        })
    }

    /**
     * Looks up the team's "load_team_folder" paging record and shows the loading UI. It then
     * requests a token scoped to the team id, and TeamFolderListCallback carries the team, that
     * lookup result and this sheet. Retry after a failure calls this method again with the same
     * team.
     */
    private fun getTeamFolderList(team: Team) {
        val apiFetchLoaderDao = mdatabase?.apiFetchLoaderDao()
        val isPagingExists = apiFetchLoaderDao?.isPagingIDExists(
            team.id, "load_team_folder", 1212
        )
        Logger.print("-----Check MeldaLorBottomSheet getTeamFolderList PagingIDExists:$isPagingExists", MeldaLorBottomSheet::class.java.name, 1)
        iWDBottomSheetListener?.isToShowLoadingUI(true)
        ApiSdkHelper.getOAuthToken(
            resourceId = team.id,
            onSuccess = TeamFolderListCallback(team, isPagingExists, this@MeldaLorBottomSheet),
            onFailure = { errorMessage ->
                if (activity != null && context != null) {
                    val dialog = AppSnippet.showAlertDialog(
                        requireContext(),
                        { _, _ -> getTeamFolderList(team) },
                        { _, _ -> requireActivity().finish() },
                        R.string.wd_error_title,
                        errorMessage,
                        R.string.wd_retry,
                        R.string.wd_cancel, false
                    )
                    dialog?.show()
                }
            })
    }

    /**
     * Resolves the organization from the database, or from the API when it is not stored. It then
     * fetches that organization's "workspaces", and OrgFoldersListObserver receives the result on
     * the main thread. subscribeOn(io) makes both flatMap lookups run off the main thread.
     */
    internal fun getOrgFoldersList(zDocsAPIConnector: ZTeamDriveAPIConnector, id: String, isToAddOrgFolderHeader: Boolean) {
        Single.just(zDocsAPIConnector).flatMap { connector ->
            val organizationFromID = DbHandler.getOrganizationFromID(id)
            if (organizationFromID != null) {
                Logger.print("-----Check MeldaLorBottomSheet getOrgFoldersList enterpriseObject from DB-----", javaClass.name, 1)
                return@flatMap Single.just(organizationFromID)
            } else {
                Logger.print("-----Check MeldaLorBottomSheet getOrgFoldersList enterpriseObject from API-----", javaClass.name, 1)
                return@flatMap Single.just(connector.organizationStore.find<Organization>(id).response)
            }
        }.flatMap { enterpriseObject ->
            return@flatMap Single.just(zDocsAPIConnector.getStore(enterpriseObject).findAll<List<Workspace>>("workspaces").response)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(OrgFoldersListObserver(id, this))
    }

    /**
     * Does nothing, and shows no loading UI, when no organization id is stored. Otherwise it
     * resolves the organization as in getOrgFoldersList and fetches its "teams".
     */
    internal fun getEnterpriseTeamsList(zDocsAPIConnector: ZTeamDriveAPIConnector, isToAddTeamHeader: Boolean) {
        if (SharedPref.getOrganizationID() != null) {
            iWDBottomSheetListener?.isToShowLoadingUI(true)
            val id = SharedPref.getOrganizationID()
            Single.just(zDocsAPIConnector).flatMap { connector ->
                val organizationFromID = DbHandler.getOrganizationFromID(id)
                if (organizationFromID != null) {
                    Logger.print("-----Check MeldaLorBottomSheet getEnterpriseTeamsList enterpriseObject from DB-----", javaClass.name, 1)
                    return@flatMap Single.just(organizationFromID)
                } else {
                    Logger.print("-----Check MeldaLorBottomSheet getEnterpriseTeamsList enterpriseObject from API-----", javaClass.name, 1)
                    return@flatMap Single.just(connector.organizationStore.find<Organization>(id).response)
                }
            }.flatMap { enterpriseObject ->
                return@flatMap Single.just(zDocsAPIConnector.getStore(enterpriseObject).findAll<List<Team>>("teams").response)
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : SingleObserver<List<Team>> {

                    // The error is toasted and the loading UI hidden. The lists and flags are left
                    // as they were.
                    override fun onError(e: Throwable) {
                        Toasty.showExceptionMessage(e)
                        Logger.print("-----Check MeldaLorBottomSheet getEnterpriseTeamsList onSuccess onError:$e", javaClass.name, 1)
                        iWDBottomSheetListener?.isToShowLoadingUI(false)
                    }

                    override fun onSubscribe(disposable: Disposable) {
                    }

                    // Teams are saved to the database before they replace mTeamsList. The redraw
                    // then sees isTeamFetched true.
                    override fun onSuccess(teamsList: List<Team>) {
                        Logger.print("-----Check MeldaLorBottomSheet getEnterpriseTeamsList onSuccess List Size:" + teamsList.size, javaClass.name, 1)
                        DbHandler.insertTeamsList(teamsList)
                        mTeamsList = teamsList as ArrayList<T>
                        isTeamFetched = true
                        setWDBottomSheetAdapter()
                        // Records an entry for the organization id under 1201, the same number
                        // passed to the "load_teams" paging lookup in loadValuesFromDB.
                        DbHandler.insertFileIdEntry(id, 1201)
                    }
                })
        }
    }

    /**
     * To reach the adapter, this has to be called before the first adapter is built, which happens
     * during onViewCreated.
     */
    fun setBottomSheetObjectClickListener(iWdBottomSheetListener: IWDBottomSheetListener) {
        this.iWDBottomSheetListener = iWdBottomSheetListener
    }

    /**
     * Each adapter built here receives an inline implementation that dismisses this sheet.
     */
    interface ICloseListener {
        fun closeMeldaLorBottomSheetDialog()
    }
}
