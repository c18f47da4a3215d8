/*
 * Reads a JSON null into the JsonNull object after checking that the decoder is a JSON decoder,
 * and throws an "Expected 'null' literal" error when D() reports true.
 */
package app.serialization.json

import an.c_2
import xm.b_2
import zm.f_2

@PublishedApi
internal object JsonNullSerializer : b_2<JsonNull> {
	private val descriptor: f_2 =
		zm.i_2.e("kotlinx.serialization.json.JsonNull", zm.j_2.b_2)

	override fun a(): f_2 = descriptor

	override fun b(decoder: c_2): JsonNull {
		verifyJsonDecoder(decoder)
		// The check comes before h(), so when it fails, h() is never called.
		if (decoder.D()) throw dn.h_2("Expected 'null' literal")
		decoder.h()
		return JsonNull
	}
}
