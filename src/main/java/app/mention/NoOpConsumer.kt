package app.mention

import io.reactivex.functions.Function as n_2

/** Discards its input and maps it to Unit. */
object NoOpConsumer : n_2<Any?, Unit> {

    /**
     * Always yields Unit, whatever the input, including null.
     */
    override fun apply(t: Any) = consume(t)

    fun consume(value : Any?){}
}
