/*
 * Sealed base for JSON primitive values, serialized with JsonPrimitiveSerializer, whose string
 * form is its raw content.
 */
package app.serialization.json

import xm.b_2

@xm.h_2(with = JsonPrimitiveSerializer::class)
sealed class JsonPrimitive : JsonElement() {
	abstract val content: String

	override fun toString(): String = content

	companion object {
		fun serializer(): b_2<JsonPrimitive> = JsonPrimitiveSerializer
	}
}
