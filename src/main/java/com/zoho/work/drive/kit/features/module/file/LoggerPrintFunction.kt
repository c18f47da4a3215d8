package com.zoho.work.drive.kit.features.module.file

import com.zoho.work.drive.kit.core.utils.Logger

/**
 * Used to pass the print function [print()][Logger.print] of the [Logger][Logger] as a lambda
 * @param receiver the [Logger][Logger] whose print function is called
 * @see Logger.print
 */
internal class LoggerPrintFunction(private val receiver: Logger) : (String) -> Unit {
    /**
     * Forwards each message unchanged to the wrapped logger's print.
     */
    override fun invoke(message: String) { receiver.print(message) }
}
