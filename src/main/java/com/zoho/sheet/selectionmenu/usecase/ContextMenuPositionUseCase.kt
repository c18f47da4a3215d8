/*
 * Places a selection context menu next to a selected cell inside a grid, turning the cell bounds,
 * menu sizes and grid size from a ContextMenuPositionUseCaseInput into top, bottom and end margins
 * plus a gravity. determineMenuPosition first chooses above or below the cell, then measures
 * endMargin from the grid's right edge, centring the menu on the cell and keeping it inside the
 * grid. Each call mutates and returns one shared output object.
 */
package com.zoho.sheet.selectionmenu.usecase

import android.view.Gravity

class ContextMenuPositionUseCase {

    class ContextMenuPositionUseCaseOutput {
        var topMargin = 0
        var bottomMargin = 0
        var endMargin = 0
        var gravity = Gravity.END
    }

    abstract class ContextMenuPositionUseCaseInput {
        abstract var top: Int
        abstract var bottom: Int
        abstract var left: Int
        abstract var right: Int
        abstract var primarywt: Int
        abstract var secondht: Int
        abstract var primaryht: Int
        abstract var gridwt: Int
        abstract var gridht: Int
        abstract val parentY: Float

        abstract fun navigationBarHeight(): Int
        abstract fun hasSecondaryMenuOptions(): Boolean

        abstract fun getPixelValue(dp: Int): Float
    }

    /**
     * Reused across calls: a caller holding an earlier result sees it overwritten by the next
     * determineMenuPosition.
     */
    private val output = ContextMenuPositionUseCaseOutput()

    fun determineMenuPosition(input: ContextMenuPositionUseCaseInput): ContextMenuPositionUseCaseOutput {
        // Margin kept from the top and bottom edges of the grid
        val edgeMargin = input.getPixelValue(25).toInt()
        val gridwt = input.gridwt
        val gridht = input.gridht
        // In landscape, prb reserves 48dp at the end edge for the navigation bar; in portrait it
        // is 0.
        val prb: Int = if (gridwt > gridht) {
            input.getPixelValue(48).toInt()
        } else {
            0
        }
        var topMargin: Int
        var bottomMargin: Int
        val boxSize = input.getPixelValue(16).toInt()
        val topy = input.top - input.primaryht - boxSize
        // Reduces to top - boxSize - secondht < parentY + edgeMargin; with density 2 (edgeMargin
        // 50, boxSize 32), top 400, secondht 300 and parentY 100 give 68 < 150, so there is no
        // room above.
        val noSpaceAbove = (topy + input.primaryht - input.secondht) < input.parentY + edgeMargin
        println(" getMenuLocation secondaryMenuVisible ${input.hasSecondaryMenuOptions()}")
        if (noSpaceAbove && input.hasSecondaryMenuOptions()) {
            // No space for secondary menu
            println(" getMenuLocation secondy no space above $boxSize")
            topMargin = input.bottom + boxSize
            bottomMargin = 0
            output.gravity = Gravity.TOP or Gravity.END
        } else {
            println(" getMenuLocation secondy {else}")
            // With BOTTOM gravity in a parent of height gridht, this puts the menu's lower edge
            // boxSize above the cell's top.
            bottomMargin = (input.gridht - input.top) + boxSize
            topMargin = 0
            output.gravity = Gravity.BOTTOM or Gravity.END
        }
        val bottomHeight = if (input.hasSecondaryMenuOptions()) input.secondht else 0
        // Switches to a top-anchored position at top + primaryht when the chosen top margin plus
        // any secondary menu height would pass the grid height less the edge margin and navigation
        // bar.
        if ((topMargin + bottomHeight) >
                (input.gridht - edgeMargin - input.navigationBarHeight())
        ) {
            println(" getMenuLocation primary menu y exceeds viewport")
            topMargin = input.top + input.primaryht
            output.gravity = Gravity.TOP or Gravity.END
        }

        var leftMargin: Int
        if (input.primarywt < input.right - input.left) {
            // Set menu wt which is horizontally center aligned to selected cell
            if ((input.right - input.left) < input.gridwt) {
                println(
                    " getMenuLocation {if} anchorwt < parentwt " +
                            "${input.right - input.left} ${input.gridwt} ${input.left} ${input.primarywt}"
                )
                // Centres the menu on the cell, measured from the grid's end edge: gridwt 1000,
                // left 200, right 600 and primarywt 300 give 400 + 50 = 450, so the menu spans
                // 250..550 around the cell centre 400.
                leftMargin = input.gridwt - input.right + ((input.right - input.left) - input.primarywt) / 2
            } else {
                // Set menu wt which is horizontally center aligned to parent
                println(" getMenuLocation {if} anchorwt  > parentwt ")
                leftMargin = (input.gridwt - input.primarywt) / 2
            }
            if (leftMargin < prb) {
                // Dont let the menu go beyond landscape (in navigation bar side)
                leftMargin = prb + (input.right - input.left) / 2
            }
        } else {
            // Set menu wt whose right border is aligned to selected cell right
            leftMargin = input.gridwt - input.right - ((input.primarywt - (input.right - input.left)) / 2)
            if (leftMargin < prb) {
                // Dont let the menu go beyond landscape (in navigation bar side)
                leftMargin = boxSize + prb
                println(" getMenuLocation {else} menu got too right ")

            } else if (leftMargin + input.primarywt > input.gridwt) { // Menu would overflow the grid
                // A wide menu over a narrow cell near the start edge: gridwt 1000, left 50, right
                // 150 and primarywt 400 give 700, and 700 + 400 > 1000, so the margin becomes 1000
                // - 400 - 32 = 568 with boxSize 32.
                leftMargin = input.gridwt - input.primarywt - boxSize
                println(" getMenuLocation {else} menu got too left")
            }
        }

        output.bottomMargin = bottomMargin
        output.topMargin = topMargin
        output.endMargin = leftMargin

        return output

    }


}
