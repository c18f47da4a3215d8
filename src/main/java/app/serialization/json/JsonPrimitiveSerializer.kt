/*
 * Reads a whole JSON element through the JSON decoder and returns it only when it is a
 * JsonPrimitive; any other element throws.
 */
package app.serialization.json

import an.c_2
import xm.b_2
import zm.f_2

@PublishedApi
internal object JsonPrimitiveSerializer : b_2<JsonPrimitive> {
	private val descriptor: f_2 =
		zm.i_2.e("kotlinx.serialization.json.JsonPrimitive", zm.e_2.i_2)

	override fun a(): f_2 = descriptor

	override fun b(decoder: c_2): JsonPrimitive {
		val element = decoder.asJsonDecoder().decodeJsonElement()
		// The error message names the element's runtime class, and the element's toString text is
		// passed along with it.
		if (element !is JsonPrimitive) throw dn.l_2.d(
			-1,
			"Unexpected JSON element, expected JsonPrimitive, had ${element::class}",
			element.toString()
		)
		return element
	}
}
