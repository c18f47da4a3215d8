package animation

/**
 * String-backed state with the values [Enter] and [Exit].
 */
@JvmInline
value class EnterExitState private constructor(val value: String) {

    /**
     * Returns the stored string, either "Enter" or "Exit".
     */
    override fun toString(): String = value

    /**
     * The private constructor means these two are the only possible values.
     */
    companion object {
        val Enter = EnterExitState("Enter")
        val Exit = EnterExitState("Exit")
    }
}
