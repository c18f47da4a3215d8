/*
 * Builds the copy/move destination screen, with organization and team folder lists, a team picker,
 * and navigation into a chosen folder. The view model is built from this fragment's arguments. Its
 * org and team folder flows fill two adapters and set its visibility flags. A tapped workspace, or
 * a target sent through the view model's navigateAction, is merged into the arguments bundle. A
 * CopyMoveFragment is then added on top in container_copy_move. config must run only after binding
 * is assigned in onCreateView, because it writes to the binding and uses viewLifecycleOwner.
 */
package com.zoho.work.drive.kit.features.module.copymove

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.zoho.teamdrive.sdk.model.Team
import com.zoho.teamdrive.sdk.model.Workspace
import com.zoho.work.drive.kit.core.bottomsheets.MeldaLorBottomSheet
import com.zoho.work.drive.kit.core.data.model.PrivateSpaceObject
import com.zoho.work.drive.kit.core.interfaces.IWDBottomSheetListener
import com.zoho.work.drive.kit.core.utils.Logger
import com.zoho.work.drive.kit.core.utils.viewModelProviderFactoryOf
import com.zoho.work.drive.kit.features.R
import com.zoho.work.drive.kit.features.databinding.WdCopyMoveDestinationFragmentBinding
import com.zoho.work.drive.kit.features.module.copymove.main.CopyMoveFragment
import com.zoho.meldalor.webservice.data.model.FileInfo

internal class CopyMoveDestinationFragment : Fragment() {

    private lateinit var binding: WdCopyMoveDestinationFragmentBinding
    companion object {
        fun newInstance(
            files: List<FileInfo> = listOf(),
            count: Int = files.size,
            fileType: String = "",
            parentId: String,
            fileActionType: Int
        ) = CopyMoveDestinationFragment().apply {
            // Both "fileType" and "from" get the same fileType value. count defaults to files.size
            // of the list passed in the same call.
            arguments = bundleOf(
                "docs_file_list" to files,
                "count" to count,
                "fileType" to fileType,
                "from" to fileType,
                "docs_parent_id" to parentId,
                "wd_file_action_type" to fileActionType
            )
        }
    }

    /**
     * Created lazily on first access, from the arguments or from Bundle.EMPTY when the fragment
     * has none.
     */
    internal val viewModel: CopyMoveDestinationViewModel by viewModels {
        viewModelProviderFactoryOf {
            CopyMoveDestinationViewModel(arguments ?: Bundle.EMPTY, CopyMoveRepository())
        }
    }
    internal lateinit var teamFoldersAdapter: CopyMoveTeamFoldersAdapter
    internal lateinit var orgFoldersAdapter: CopyMoveTeamFoldersAdapter

    private fun config() {
        binding.viewModel = viewModel
        // addObserver requires the view model to be a LifecycleObserver, so it receives this
        // fragment's lifecycle events.
        lifecycle.addObserver(viewModel)
        binding.toolbarCopyMove.setNavigationOnClickListener { backAction() }
        viewModel.isLoading.observe(viewLifecycleOwner) {
            setLoaderVisibility(it)
        }
        orgFoldersAdapter =
            CopyMoveTeamFoldersAdapter { workspace -> openMoveCopyFilesListFragment(workspace) }
        binding.recyclerOrgFolders.adapter = orgFoldersAdapter
        // Each emission replaces the adapter's list, and the org section is shown only when that
        // list is non-empty.
        lifecycleScope.launchWhenCreated {
            viewModel.orgFolders.collect {
                orgFoldersAdapter.submitList(it)
                viewModel.isOrgFolderVisible.set(it.isNotEmpty())
            }
        }
        teamFoldersAdapter =
            CopyMoveTeamFoldersAdapter { workspace -> openMoveCopyFilesListFragment(workspace) }
        binding.recyclerTeamFolders.adapter = teamFoldersAdapter
        lifecycleScope.launchWhenCreated {
            viewModel.teamFolders.collect {
                teamFoldersAdapter.submitList(it)
                viewModel.isTeamFolderVisible.set(it.isNotEmpty())
                // This flag ends up true only when the list is empty and the flag was false. A
                // first empty emission turns false into true, a second empty one turns it back to
                // false, and any non-empty list sets false.
                viewModel.isTeamFolderListVisible.set(it.isEmpty() && !viewModel.isTeamFolderListVisible.get())
            }
        }
        // A Workspace opens as team folder files. A PrivateSpaceObject passes type on as its
        // fileType. Any other object is ignored.
        viewModel.navigateAction = { obj, type ->
            if(obj is Workspace){
                openMoveCopyFilesListFragment(workspace = obj)
            }else if(obj is PrivateSpaceObject){
                openMoveCopyFilesListFragment(privateSpaceObject = obj, privateSpaceFrom = type)
            }
        }
        binding.textSelectTeam.setOnClickListener {
            // Taps do nothing at all when the original files come from an organizer-role folder.
            if (!viewModel.isOriginalFilesFromOrganizerRoleFolder()) {
                // Team selection is offered for organization type 3, and for type 2 unless the action is 1221/1222
                when (viewModel.organizationType) {
                    2 -> {
                        val fileActionType = viewModel.fileActionType
                        if (fileActionType == 1221 || fileActionType == 1222) {
                            return@setOnClickListener
                        }
                    }
                    3 -> {
                    }
                    else -> return@setOnClickListener
                }
                showTeamListBottomSheet()
            }
        }

        // Created enabled and tied to viewLifecycleOwner, so it is removed when this fragment's
        // view is destroyed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backAction()
            }
        }
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, callback)
    }

    /**
     * A lambda property, so viewModel is read only when back is handled, not when the fragment is
     * constructed.
     */
    private val backAction: () -> Unit = {
        // For action types 1221 and 1222 the whole activity is closed instead of going back
        val fileActionType = viewModel.fileActionType
        if(fileActionType == 1221 || fileActionType == 1222){
            activity?.finish()
        }else{
            activity?.onBackPressed()
        }
    }

    private fun openMoveCopyFilesListFragment(
        workspace: Workspace
    ) {
        // Fragment.arguments returns the fragment's own Bundle, so when one exists the parentFile
        // and fileType keys are written into this fragment's arguments as well.
        val newArguments = arguments ?: bundleOf()
        newArguments.putSerializable("parentFile", workspace)
            newArguments.putString("fileType", "teamFolderFiles")
        openMoveCopyFilesListFragment(newArguments)
    }

    private fun openMoveCopyFilesListFragment(
        privateSpaceObject: PrivateSpaceObject,
        privateSpaceFrom: String
    ) {
        val newArguments = arguments ?: bundleOf()
        // A private space is stored as a Parcelable, whereas a workspace above goes in as a
        // Serializable under the same "parentFile" key.
        newArguments.putParcelable("parentFile", privateSpaceObject)
        newArguments.putString("fileType",privateSpaceFrom)
        openMoveCopyFilesListFragment(newArguments)
    }

    internal fun setLoaderVisibility(visible: Boolean = true) {
        // Skips the update when the fragment is not attached, since requireActivity would throw.
        // runOnUiThread runs at once when already on the main thread.
        if (isAdded) {
            requireActivity().runOnUiThread {
                binding.loaderAnimationView.visibility = if (!visible) View.GONE else View.VISIBLE
            }
        }
    }

    private fun openMoveCopyFilesListFragment(bundle: Bundle) {
        // Adds the caller's origin, the view model's role and the current team id. teamId is null
        // when no team is selected.
        bundle.putString("from", arguments?.getString("from"))
        bundle.putInt("role", viewModel.role)
        bundle.putString("teamId", viewModel.getCurrentTeam()?.getId())
        log("openMoveCopyFilesListFragment() called with: bundle = $bundle")
        val fragment = CopyMoveFragment.newInstance(bundle)
        // add keeps this fragment underneath, and the "Copy" back stack entry lets back return
        // here. Only enter and exit animations are given, so popping uses none.
        parentFragmentManager.commit {
            setReorderingAllowed(true)
            addToBackStack("Copy")
            setCustomAnimations(
                R.anim.wd_slide_from_right,
                R.anim.wd_slide_to_left,
            )
            add(R.id.container_copy_move, fragment, "Copy")
        }
    }

    /**
     * type defaults to 1 for every call in this class.
     */
    private fun log(message: String, type: Int = 1) {
        Logger.print(
            message, javaClass.simpleName, type
        )
    }

    private fun showTeamListBottomSheet() {
        // Only the organization type, the action type and the current team come from the view
        // model. The other arguments are fixed.
        val bottom = MeldaLorBottomSheet(
            false,
            false,
            viewModel.organizationType,
            1201,
            viewModel.fileActionType,
            null,
            viewModel.getCurrentTeam(),
            null,
            1,
            false
        )
        bottom.setBottomSheetObjectClickListener(object : IWDBottomSheetListener {
            override fun onBottomSheetItemClicked(
                position: Int,
                itemType: Int,
                selectedObject: Any?,
                otherObjects: Any?
            ) {
                log("onBottomSheetItemClicked() called with: position = $position, itemType = $itemType, selectedObject = $selectedObject")
                // Only a Team selection is acted on, by handing it to viewModel.loadTeam. Other
                // selections are just logged.
                if (selectedObject is Team) {
                    viewModel.loadTeam(selectedObject)
                }
            }

            // These callbacks are left empty, so loading, team list, team folder and document
            // events from the sheet have no effect here.
            override fun isToShowLoadingUI(isToShow: Boolean) {
            }

            override fun onLoadTeamsList(teamsList: List<Team>, isToShow: Boolean) {
            }

            override fun onLoadTeamFolderList(
                teamFolderList: List<Workspace>,
                teamObject: Team,
                isToShow: Boolean
            ) {
            }

            override fun onDocumentSelected(
                selectedWorkspace: Any?,
                newParentId: String,
                lastParentID: String,
                defaultValue: Int
            ) {

            }
        })
        // Shown on the parent fragment manager, tagged with the app name string.
        bottom.show(
            parentFragmentManager,
            resources.getString(R.string.wd_work_drive_app_name)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated as a generic ViewDataBinding and cast. The local variable shadows the field,
        // which is assigned before config reads it.
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                inflater,
                R.layout.wd_copy_move_destination_fragment,
                container,
                false
            ) as WdCopyMoveDestinationFragmentBinding
        this.binding = binding
        config()
        return binding.root
    }
}
