package app.mention

import io.reactivex.functions.Function

/** Discards its input and maps it to Unit. */
object NoOpConsumer : Function<Any?, Unit> {

    /**
     * Always yields Unit, whatever the input, including null.
     */
    override fun apply(t: Any) = consume(t)

    fun consume(value : Any?){}
}
