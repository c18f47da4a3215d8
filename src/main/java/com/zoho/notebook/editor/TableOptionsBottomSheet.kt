/*
 * Shows the TableOptions Compose menu in a bottom sheet, hands the chosen TableEditOption to
 * onOptionSelected, then dismisses. The newInstance factory assigns the callback, which must be
 * set before the user picks an option.
 */
package com.zoho.notebook.editor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.editor.link.TableOptions
import com.zoho.notebook.editor.composables.TableEditOption

class TableOptionsBottomSheet: BaseBottomSheetFragment() {

    /**
     * Assigned by newInstance; reading it unassigned throws when an option is picked.
     */
    lateinit var onOptionSelected: (action: TableEditOption) -> Unit

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext())
        composeView.setContent {
            TableOptions {
                onOptionSelected(it)
                // Dismisses only after the callback has run.
                dismiss()
            }
        }
        return composeView
    }

    companion object{

        fun newInstance(optionSelected: (option: TableEditOption) -> Unit): TableOptionsBottomSheet {
            val tableOptionsBottomSheet = TableOptionsBottomSheet()
            tableOptionsBottomSheet.onOptionSelected = optionSelected
            return tableOptionsBottomSheet
        }
    }

}
