/*
 * Decodes a JSON object by running a map serializer built from String keys and
 * JsonElementSerializer values, then wrapping the resulting map in JsonObject. The private
 * descriptor builds the same map serializer and forwards every query to its descriptor except h(),
 * which returns the JsonObject serial name.
 */
package app.serialization.json

import an.c_2
import xm.b_2
import zm.f_2

@PublishedApi
internal object JsonObjectSerializer : b_2<JsonObject> {
	private val descriptor: f_2 = JsonObjectDescriptor

	override fun a(): f_2 = descriptor

	override fun b(decoder: c_2): JsonObject {
		verifyJsonDecoder(decoder)
		// The map serializer is built again on each call, apart from the one the descriptor holds.
		// The result is cast unchecked to a String-to-JsonElement map.
		return JsonObject(
			ym.a_2.k(ym.a_2.H(String.Companion), JsonElementSerializer).b(decoder) as Map<String, JsonElement>
		)
	}

	private object JsonObjectDescriptor : f_2 {
		private val serialName: String = "kotlinx.serialization.json.JsonObject"
		/**
		 * Built from the same key and value serializers as b(), so the descriptor's element count,
		 * names and kind describe the map that b() decodes.
		 */
		private val delegate: f_2 = ym.a_2.k(ym.a_2.H(String.Companion), JsonElementSerializer).a()

		override fun b(): Boolean = delegate.b()

		override fun c(name: String): Int = delegate.c(name)

		override fun d(): Int = delegate.d()

		override fun e(i1: Int): String = delegate.e(i1)

		override fun f(i1: Int): List<Annotation> = delegate.f(i1)

		override fun g(i1: Int): f_2 = delegate.g(i1)

		override val annotations: List<Annotation>
			get() = delegate.annotations

		override val kind: zm.j_2
			get() = delegate.kind

		override fun h(): String = serialName

		override fun i(i1: Int): Boolean = delegate.i(i1)

		override val isInline: Boolean
			get() = delegate.isInline
	}
}
