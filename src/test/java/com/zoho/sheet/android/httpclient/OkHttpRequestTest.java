package com.zoho.sheet.android.httpclient;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** OkHttpRequest against a local HTTP server: the query reaches the server and the status picks the listeners. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OkHttpRequestTest {
    private HttpServer server;
    private String base;

    @Before
    public void start() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/echo", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            byte[] body = ("got " + query).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) { out.write(body); }
        });
        server.createContext("/busy", exchange -> {
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
        });
        server.createContext("/gone", exchange -> {
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        OkHttpRequest.Companion.setContext(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void getSendsParametersAndHandsTheBodyToOnComplete() {
        Map<String, String> params = new HashMap<>();
        params.put("rid", "abc");
        OkHttpRequest<Object> request = new OkHttpRequest<>(Request.MethodType.GET, base + "/echo", false, params);
        List<String> completed = new ArrayList<>();
        request.setListener(Request.ON_COMPLETE, (Request.OnCompleteListener) completed::add);
        request.send(null, null);
        assertEquals(1, completed.size());
        assertEquals("got rid=abc", completed.get(0));
        assertEquals(2, request.getStatus());
    }

    @Test
    public void serverErrorCallsServerErrorThenErrorAndNotComplete() {
        OkHttpRequest<Object> request = new OkHttpRequest<>(Request.MethodType.GET, base + "/busy", false, new HashMap<String, String>());
        List<String> calls = new ArrayList<>();
        request.setListener(Request.ON_COMPLETE, (Request.OnCompleteListener) r -> calls.add("complete"));
        request.setListener(Request.ON_SERVER_ERROR, (Request.OnServerErrorListener) e -> calls.add("server"));
        request.setListener(Request.ON_ERROR, (Request.OnErrorListener) e -> calls.add("error " + e));
        request.send(null, null);
        assertEquals(2, calls.size());
        assertEquals("server", calls.get(0));
        assertEquals("error 500-505", calls.get(1));
        assertEquals("500-505", request.getErrorMessage());
    }

    @Test
    public void signedOutDeleteAnsweredWithNoContentCompletes() {
        OkHttpRequest<Object> request = new OkHttpRequest<>(Request.MethodType.DELETE, base + "/gone", false, new HashMap<String, String>());
        List<String> calls = new ArrayList<>();
        request.setListener(Request.ON_COMPLETE, (Request.OnCompleteListener) r -> calls.add("complete"));
        request.setListener(Request.ON_ERROR, (Request.OnErrorListener) e -> calls.add("error " + e));
        request.send(null, null);
        assertEquals(1, calls.size());
        assertEquals("complete", calls.get(0));
    }
}
