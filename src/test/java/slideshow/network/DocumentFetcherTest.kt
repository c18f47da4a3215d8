package slideshow.network

import com.zoho.graphikos.slideshow.network.NetworkRequestApi
import com.zoho.shapes.ShapeNodeTypeProtos
import com.zoho.show.datahandler.DocumentDataProtos
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import showserver.ShowServer

/**
 * Opening a presentation result: DocumentFetcher asks the show server (the stand-in, on localhost) for the
 * document and the preview parses what comes back as DocumentData.
 */
class DocumentFetcherTest {
    private val server = ShowServer()
    private lateinit var baseUrl: String

    @Before
    fun setUp() {
        server.addPresentation(
            "rid1", "Quarterly review", listOf(
                ShowServer.SlideContent("Q3 results", "Revenue up\nCosts flat", emptyList()),
                ShowServer.SlideContent("By region", "Totals", listOf(listOf("Region", "Sales"), listOf("North", "120"), listOf("South", "95")))
            ), "token-a"
        )
        baseUrl = server.start()
    }

    @After
    fun tearDown() = server.stop()

    private fun fetcher(token: String) = DocumentFetcher(
        Retrofit.Builder().baseUrl(baseUrl)
            .client(OkHttpClient.Builder().addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().addHeader("Authorization", "Zoho-oauthtoken $token").build())
            }.build())
            .build().create(NetworkRequestApi::class.java)
    )

    @Test
    fun privateDocumentIsFetchedAndParsedWithItsSlidesAndTable() = runBlocking {
        val response = fetcher("token-a").loadPrivateDocument("rid1")
        assertTrue(response.isSuccessful)
        val document = DocumentDataProtos.DocumentData.parseFrom(response.body()!!.byteStream())

        assertEquals(listOf("rid1_slide1", "rid1_slide2"), document.doc.slidesList.map { it.id })
        assertEquals(960f, document.doc.slideSetup.size.width)
        assertTrue(document.docInfo.contains("Quarterly review"))
        val title = document.slidesList[0].shapesList[0].shape.textBody
        assertEquals("Q3 results", title.getParas(0).getPortions(0).t)
        val frame = document.slidesList[1].shapesList.last()
        assertEquals(ShapeNodeTypeProtos.ShapeNodeType.GRAPHICFRAME, frame.type)
        val table = frame.graphicframe.obj.table
        assertEquals(2, table.grid.colCount)
        assertEquals(3, table.rowCount)
        assertEquals("South", table.getRow(2).getCell(0).textBody.getParas(0).getPortions(0).t)
        assertEquals(40f, table.getRow(1).height)
    }

    @Test
    fun unknownTokenGetsPermissionDeniedAndUnpublishedDocumentIsNotPublic() = runBlocking {
        val denied = fetcher("token-b").loadPrivateDocument("rid1")
        assertFalse(denied.isSuccessful)
        assertTrue(denied.errorBody()!!.string().contains("\"code\":\"3401\""))

        assertFalse(fetcher("token-b").loadPublicDocument("rid1").isSuccessful)
        server.publish("rid1")
        assertTrue(fetcher("token-b").loadPublicDocument("rid1").isSuccessful)
        assertEquals(3, server.requests().size)
    }
}
