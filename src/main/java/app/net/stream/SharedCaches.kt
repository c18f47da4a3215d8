/*
 * Defines ktor event keys: two carry request builders, two carry responses, and one carries
 * ResponseFailure values.
 */
package app.net.stream

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.events.EventDefinition

val sessionStore = EventDefinition<HttpRequestBuilder>()
val tokenStore = EventDefinition<HttpRequestBuilder>()
val requestStore = EventDefinition<HttpResponse>()
val errorStore = EventDefinition<ResponseFailure>()
val responseStore = EventDefinition<HttpResponse>()
