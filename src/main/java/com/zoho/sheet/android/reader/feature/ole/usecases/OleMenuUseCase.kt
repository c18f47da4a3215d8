/*
 * Builds the list of menu option string resource ids for a selected embedded object, plus how many
 * of them count as primary. Charts always get explore, and play when animated; editing options
 * need edit permission and an unlocked sheet. Other objects split on subType into macro-button
 * options or image options. One output instance is cleared and refilled on every call, so an
 * earlier result changes too.
 */
package com.zoho.sheet.android.reader.feature.ole.usecases

import com.zoho.sheet.android.di.ViewModelScope
import com.zoho.sheet.android.viewer.R

@ViewModelScope
class OleMenuUseCase {

    companion object {
        const val CHART = 1
        const val MACROS = 2
    }
    /**
     * Shared across calls; determineMenuOptions overwrites it rather than allocating a new one.
     */
    private val oleMenuUseCaseOutput = OleMenuUseCaseOutput()

    fun determineMenuOptions(input: OleMenuUseCaseInput): OleMenuUseCaseOutput {
        oleMenuUseCaseOutput.options.clear()
        // Reset each call; only a chart on a portrait display (e.g. 1080 wide, 1920 high) lowers
        // it to 2.
        oleMenuUseCaseOutput.primaryOptionCount = 3
        val isSheetUnlocked=!input.isSheetLocked
        when(input.oleType){
            CHART -> {
                if (input.displayWidth < input.displayHeight) {
                    oleMenuUseCaseOutput.primaryOptionCount = 2
                }
                if (input.chartType == "ANIMATION_CHART") {
                    oleMenuUseCaseOutput.options.add(R.string.play_chart)
                }
                oleMenuUseCaseOutput.options.add(R.string.explore_chart)
                // Only the exact value 1 counts as editable.
                if (input.isEditable == 1 && isSheetUnlocked) {
                    if (input.chartType == "ANIMATION_CHART") {
                        oleMenuUseCaseOutput.options.add(R.string.reload_chart)
                    }
                    oleMenuUseCaseOutput.options.add(R.string.edit_chart)
                    oleMenuUseCaseOutput.options.add(R.string.delete_chart)
                    oleMenuUseCaseOutput.options.add(R.string.clone_chart)
                }
            }
            else -> {
                // Reached for every oleType other than CHART.
                if (input.subType == MACROS) {

                    if (input.isEditable == 1 && isSheetUnlocked) {
                        // With zero macros the list starts at edit label instead of run.
                        if (input.macrosSize > 0) {
                            oleMenuUseCaseOutput.options.add(R.string.run_macro)
                        }
                        oleMenuUseCaseOutput.options.add(R.string.edit_label)
                        oleMenuUseCaseOutput.options.add(R.string.clone)
                        oleMenuUseCaseOutput.options.add(R.string.delete)
                    }
                } else {
                    // When not editable or the sheet is locked, the returned list is empty.
                    if (input.isEditable == 1 && isSheetUnlocked) {
                        oleMenuUseCaseOutput.options.add(R.string.download)
                        oleMenuUseCaseOutput.options.add(R.string.clone)
                        oleMenuUseCaseOutput.options.add(R.string.resize_to_original)
                        oleMenuUseCaseOutput.options.add(R.string.replace_image)
                        oleMenuUseCaseOutput.options.add(R.string.delete)
                    }
                }
            }
        }

        return oleMenuUseCaseOutput
    }
    abstract class OleMenuUseCaseInput {
        abstract var oleType: Int
        abstract var chartType: String?
        abstract var isEditable: Int
        abstract var displayWidth: Int
        abstract var displayHeight: Int
        abstract var isSheetLocked: Boolean
        abstract var macrosSize: Int
        abstract var subType: Int
    }
    class OleMenuUseCaseOutput {
        val options=ArrayList<Int>()
        var primaryOptionCount=3
    }
}
