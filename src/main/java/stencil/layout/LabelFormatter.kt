package stencil.layout

/**
 * LabelFormatter - Format and normalize stencil labels
 *
 * This component handles label processing, including splitting text
 * and handling special cases like smileys.
 */
class LabelFormatter {

    /**
     * Input parameters for label formatting
     */
    abstract class LabelFormatterInput {
        abstract fun getKey(): String?
        abstract fun getText(): String
    }

    /**
     * Normalize label text
     */
    fun normalizeLabel(input: LabelFormatterInput): String? {
        // Returns the key unchanged unless a special case matches, in which case it returns null.
        var label: String? = input.getKey()

        // Process label splitting
        if (input.getText().length > 0 && input.getText().contains("_")) {
            // Trailing empty pieces are dropped, so "a_" gives one piece and is skipped.
            val labels = input.getText().split("_".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (labels.size > 1) {
                // Throws NumberFormatException if the second piece is not an integer, e.g.
                // "3Stars_x". "3Stars" gives null only for 0 or 1.
                val logos = labels[1].toInt()

                // Check special cases
                if (input.getText().contains("2Likes") || input.getText().contains("2Love") ||
                    input.getText().contains("Smileys") || input.getText().contains("3HeartRating") ||
                    input.getText().contains("3Heart") || input.getText().contains("5Quarters") ||
                    input.getText().contains("5Weather") ||
                    (input.getText().contains("3Stars") && (logos == 0 || logos == 1))
                ) {
                    // Special case for smileys and certain numbered variants
                    label = null
                }
            }
        }

        return label
    }

}
