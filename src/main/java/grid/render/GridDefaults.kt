package grid.render

interface GridDefaults {

    /** Default sizing and positioning constants used across rendering. */
    companion object DEFAULTS {
        // Default dimension specs for phone.
        private const val SCALE_SMALL = 0.5f
        /**
         * Phone widths use SCALE_LARGE and phone heights use SCALE_SMALL. The phone freeze gap is
         * their difference, 2.5.
         */
        private const val SCALE_LARGE = 3f

        // Default dimension specs for tablet.
        private const val PADDING_WIDE = 1.2f
        /**
         * Tablet widths use SPACING_LARGE and tablet heights use PADDING_NARROW. The tablet freeze
         * gap is 2.0 - 0.75 = 1.25.
         */
        private const val SPACING_LARGE = 2.0f

        /**
         * getCellSpacing returns this on phones. Tablets use PADDING_WIDE.
         */
        private const val DEFAULT_ZOOM = 1.0f
        private const val PADDING_NARROW = 0.75f
        /**
         * These values are compared with freezeState. computeX shifts for ALIGN_START and
         * ALIGN_CENTER, and computeY for ALIGN_START and ALIGN_END.
         */
        private const val ALIGN_START = 1
        private const val ALIGN_END = 2
        private const val ALIGN_CENTER = 3

        /**
         * spacingDefault returns this value, so scaleByZoom multiplies by the current zoom alone.
         */
        private const val ZOOM_ONE = 1.0f

        // String constants.
        private const val CENTER = "center"
        private const val TOP_CENTER = "topcenter"
        private const val BOTTOM_CENTER = "bottomcenter"
        private const val TOP_LEFT = "topleft"
        private const val BOTTOM_LEFT = "bottomleft"
        private const val CENTER_LEFT = "centerleft"
        private const val TOP_RIGHT = "topright"
        private const val BOTTOM_RIGHT = "bottomright"
        private const val CENTER_RIGHT = "centerright"

        private const val MAX_CELLS = 256

        // Pane names.
        private const val PANE0_NAME = "pane0"
        private const val PANE1_NAME = "pane1"
        private const val PANE2_NAME = "pane2"
        private const val PANE3_NAME = "pane3"

        /** Default width (tablet). */
        val spacingLarge
            get() = SPACING_LARGE

        /** Cell spacing for phone. */
        val defaultZoom
            get() = DEFAULT_ZOOM

        /** Default height for phone. */
        val scaleSmall
            get() = SCALE_SMALL

        /** Default height (tablet). */
        val paddingNarrow
            get() = PADDING_NARROW

        /** Default width for phone. */
        val scaleLarge
            get() = SCALE_LARGE

        /** Cell spacing (tablet). */
        val paddingWide
            get() = PADDING_WIDE

        /** Default zoom factor. */
        val spacingDefault
            get() = ZOOM_ONE

        val maxCells
            get() = MAX_CELLS

        val pane0Name
            get() = PANE0_NAME

        val pane1Name
            get() = PANE1_NAME

        val pane2Name
            get() = PANE2_NAME

        val pane3Name
            get() = PANE3_NAME

        val alignStart
            get() = ALIGN_START

        val alignEnd
            get() = ALIGN_END

        val alignCenter
            get() = ALIGN_CENTER

        /** String reference to mark center. */
        val center
            get() = CENTER

        /** String reference to mark top center. */
        val topCenter
            get() = TOP_CENTER

        /** String reference to mark bottom center. */
        val bottomCenter
            get() = BOTTOM_CENTER

        /** String reference to mark top left. */
        val topLeft
            get() = TOP_LEFT

        /** String reference to mark bottom left. */
        val bottomLeft
            get() = BOTTOM_LEFT

        /** String reference to mark center left. */
        val centerLeft
            get() = CENTER_LEFT

        /** String reference to mark top right. */
        val topRight
            get() = TOP_RIGHT

        /** String reference to mark bottom right. */
        val bottomRight
            get() = BOTTOM_RIGHT

        /** String reference to mark center right. */
        val centerRight
            get() = CENTER_RIGHT

        /** Freeze states of a sheet (0: nothing frozen), the values the pane drawers compare with. */
        val rowsFreezeState
            get() = ALIGN_END
        val columnsFreezeState
            get() = ALIGN_CENTER
        val bothFreezeState
            get() = ALIGN_START
    }
}
