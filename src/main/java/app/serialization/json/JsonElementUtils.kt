/*
 * Adds an extension on Json that returns its details() result.
 */
package app.serialization.json

public fun Json.describe(): dn.f_2 = details()
