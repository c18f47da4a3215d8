/*
 * Shows a bottom sheet listing the organizations stored in the local database, so the user can
 * pick a team to switch to. Creating the view sets up the header and the list, then loads the
 * data. Each organization is flagged against its stored license before an adapter is built, and
 * the adapter is built inside the OAuth token callback. Call setBottomSheetObjectClickListener
 * before the view is created, because the adapter is only built when that listener exists. The
 * sheet closes through ICloseListener once it is attached to the adapter.
 */
package com.zoho.work.drive.kit.features.bottomsheets

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zoho.teamdrive.sdk.model.Organization
import com.zoho.work.drive.kit.core.data.db.DbHandler
import com.zoho.work.drive.kit.core.databinding.MeldaLorBottomSheetBinding
import com.zoho.work.drive.kit.core.helper.ApiSdkHelper
import com.zoho.work.drive.kit.core.interfaces.IOrganizationSwitchListener
import com.zoho.work.drive.kit.core.utils.Logger
import com.zoho.work.drive.kit.core.widgets.RoundedBottomSheetDialogFragment
import com.zoho.work.drive.kit.features.bottomsheets.adapter.OrganizationSwitchAdapter

class OrganizationSwitchBottomSheet : RoundedBottomSheetDialogFragment() {
    private lateinit var mActivity: Context
    private lateinit var mBinding: MeldaLorBottomSheetBinding
    private var mOrganizationSwitchAdapter: OrganizationSwitchAdapter? = null
    private var iOrganizationSwitchListener: IOrganizationSwitchListener? = null

    /**
     * Reads every stored organization and sets its isPreferred flag from the license stored under
     * the same id. It then builds the adapter only once, guarded by the null check, and attaches
     * the close callback.
     */
    private fun loadValuesFromDB() {
        //Load all values from DB
        val mBottomSheetData = DbHandler.getOrganizationList()
        Logger.print("-----Check MeldaLorBottomSheet onLoadFinished:" + mBottomSheetData.size,this.javaClass.simpleName, 1)
        for (it in mBottomSheetData) {
            val team = DbHandler.getLicenseFromId(it.id)
            val expiryDays=team?.remainingDaysForLicenseExpiry
            // The flag is true when the license has expired and shows "SUSPEND", or when its
            // status is 0. For example, remaining days of -3 with displayStatus "SUSPEND" gives
            // true, as does status 0 with 10 days left. A missing license or missing expiry days
            // gives false, even if status is 0.
            val isPreferred= if(team !=null && expiryDays!=null){
                (expiryDays.toInt() < 0 && team.displayStatus != null && team.displayStatus == "SUSPEND")|| (team.status != null && team.status == 0)
            }else{
                false
            }
            it.isPreferred=isPreferred
        }
        if (mOrganizationSwitchAdapter == null) {
            // The adapter needs the OAuth token and headers, so it is created inside this
            // callback. If no listener was set, the adapter stays null and the list gets a null
            // adapter, so nothing is shown.
            ApiSdkHelper.getOAuthToken(null, null, { oauth, headers ->
                val iOrganizationSwitchListener = iOrganizationSwitchListener
                mOrganizationSwitchAdapter = if (iOrganizationSwitchListener != null) {
                    OrganizationSwitchAdapter(
                        mBottomSheetData as ArrayList<Organization>,
                        iOrganizationSwitchListener, mActivity, oauth, headers
                    )
                } else {
                    null
                }

                mBinding.bottomSheetRecyclerView.adapter = mOrganizationSwitchAdapter
            })
        }

        // Re-applies an adapter that already exists when the sheet is visible, for example when
        // this method runs again after the first build.
        if (isVisible && mOrganizationSwitchAdapter != null) {
            mBinding.bottomSheetRecyclerView.adapter = mOrganizationSwitchAdapter
        }
        val iCloseListener = ICloseListener {
            dismiss()
        }
        // The close callback is attached only if an adapter exists at this point. An adapter
        // assigned later inside the token callback does not pass through this step.
        if (mOrganizationSwitchAdapter != null) {
            mOrganizationSwitchAdapter?.setCloseBottomSheetDialogListener(iCloseListener)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stored here because the adapter built in loadValuesFromDB needs this context, and the
        // view callbacks run only after onCreate.
        mActivity = activity as Context

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = MeldaLorBottomSheetBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.bottomSheetRecyclerView.layoutManager =
            LinearLayoutManager(mBinding.bottomSheetRecyclerView.context)
        mBinding.bottomSheetHeaderText.visibility = View.VISIBLE;
        mBinding.bottomSheetHeaderText.setText(resources.getString(com.zoho.work.drive.kit.features.R.string.wd_switch_team_text))
        loadValuesFromDB()
    }


    /**
     * Lets the adapter dismiss this sheet after a selection without holding a reference to the
     * fragment.
     */
    fun interface ICloseListener {
        fun closeMeldaLorBottomSheetDialog()
    }


    /**
     * Must be called before onViewCreated runs. Otherwise the adapter is never created and the
     * list stays empty.
     */
    fun setBottomSheetObjectClickListener(iOrganizationSwitchListener: IOrganizationSwitchListener) {
        this.iOrganizationSwitchListener = iOrganizationSwitchListener
    }

}
