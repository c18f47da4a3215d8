/*
 * Shows a list of Workspace items in a RecyclerView, with updates diffed by workspaceId and by
 * content equality. Each row is inflated through data binding. On bind, the adapter stores the
 * Workspace on the row view and gives the holder a click callback that passes that Workspace to
 * the constructor's listener.
 */
package com.zoho.work.drive.kit.features.module.copymove

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.zoho.teamdrive.sdk.model.Workspace
import com.zoho.work.drive.kit.features.R
import com.zoho.work.drive.kit.features.databinding.WdLayoutItemCopyMoveTeamFolderBinding

class CopyMoveTeamFoldersAdapter(private val listener: (Workspace) -> Unit) :
    ListAdapter<Workspace, CopyMoveTeamFoldersAdapter.ViewHolder>(CopyMoveTeamFoldersComparator) {
    object CopyMoveTeamFoldersComparator : DiffUtil.ItemCallback<Workspace>() {
        override fun areItemsTheSame(oldItem: Workspace, newItem: Workspace): Boolean {
            // Identity is the workspaceId alone, so a renamed workspace with the same id is
            // rebound in place rather than removed and reinserted.
            return oldItem.workspaceId == newItem.workspaceId
        }

        override fun areContentsTheSame(oldItem: Workspace, newItem: Workspace): Boolean {
            // Relies on Workspace.equals to decide whether a matched row needs rebinding.
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches row views itself.
        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.wd_layout_item_copy_move_team_folder, parent, false
        ) as WdLayoutItemCopyMoveTeamFolderBinding
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentItem = getItem(position)
        // Keeps the bound Workspace readable from the row view.
        holder.itemView.tag = currentItem
        // The lambda captures currentItem at bind time, so a click reports the item that was bound
        // to the row.
        holder.bind(currentItem) { listener(currentItem) }
    }

    class ViewHolder(private val binding: WdLayoutItemCopyMoveTeamFolderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Workspace, listener: () -> Unit) {
            binding.apply {
                textTeamFolder.text = item.name
                root.setOnClickListener { listener() }
                imgTeamFolder.setImageResource(if (item.isOrgTeamFolder) R.drawable.wd_new_ic_org_folder_blue else R.drawable.wd_new_ic_team_folder_blue)
                // Lock icon only for team folders explicitly not public within the team
                textTeamFolder.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    if (item.isPublicWithinTeam == false) R.drawable.wd_new_ic_lock else 0,
                    0
                )
            }
        }
    }
}
