/*
 * Six singleton failure kinds; a when over all of them needs no else branch.
 */
package app.resources.drawables

sealed class ErrorType {
    object Timeout : ErrorType()
    object Offline : ErrorType()
    object Corrupt : ErrorType()
    object Denied : ErrorType()
    object Unknown : ErrorType()
    object Generic : ErrorType()
}
