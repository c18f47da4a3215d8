package app.mention

import io.reactivex.functions.Function

/** Discards its integer input and maps it to Unit. */
object IntegerNoOpConsumer : Function<Int?, Unit> {

    /**
     * Always yields Unit, whatever the integer, including null.
     */
    override fun apply(t: Int) = consume(t)

    fun consume(value : Int?){}
}
