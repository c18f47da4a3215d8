/*
 * Supplies the shared DeskRemoteApi instance whenever the provider function is invoked.
 */
package app.desk.remote

internal class DefaultInstanceProvider : () -> DeskRemoteApi {
    override fun invoke(): DeskRemoteApi = DeskRemoteApi.instance
}
