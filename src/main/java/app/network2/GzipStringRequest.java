/*
 * Extends Volley's StringRequest to decode gzip-compressed bodies. parseNetworkResponse checks the
 * Content-Encoding header: anything but gzip, compared case-insensitively, goes to the superclass.
 * Gzip data is unpacked line by line into a String, with cache headers attached so Volley can
 * cache the result, and a read failure becomes a ParseError.
 */
package app.network2;

import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.zip.GZIPInputStream;

import com.android.volley.Response;
import com.zoho.search.android.client.analytics.AnalyticsLogger;

import com.zoho.searchsdk.util.Logger2;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;

public class GzipStringRequest extends StringRequest {

  private static final String TAG = GzipStringRequest.class.getSimpleName();

  public GzipStringRequest(int method, String url,
                           Response.Listener<String> listener,
                           Response.ErrorListener errorListener) {
    super(method, url, listener, errorListener);
  }

  @Override
  protected Response<String> parseNetworkResponse(NetworkResponse response) {

    StringBuilder decompressedResponseBuilder = new StringBuilder();
    String contentEncoding = response.headers.get("Content-Encoding");
    // A missing header or another encoding such as "br" leaves decoding to StringRequest, which
    // uses the charset from the response headers.
    if (contentEncoding == null || !contentEncoding.equalsIgnoreCase("gzip")) {
      return super.parseNetworkResponse(response);
    }


    InputStreamReader isr = null;
    BufferedReader reader = null;
    GZIPInputStream gis = null;
    try {

      //Handle response in gzip with 'Content-Encoding':'gzip'
      gis = new GZIPInputStream(new ByteArrayInputStream(response.data));
      // The reader uses the platform default charset, not one taken from the response headers.
      isr = new InputStreamReader(gis);
      // Buffer of 1024 * 16 = 16384 characters.
      reader = new BufferedReader(isr, 1024 * 16);
      String line;

      // readLine drops line terminators and each line gets "\n" back, so "a\r\nb" becomes
      // "a\nb\n": CRLF turns into LF and a final newline is always present.
      while ((line = reader.readLine()) != null) {
        decompressedResponseBuilder.append(line);
        decompressedResponseBuilder.append("\n");
      }

    } catch (IOException e) {
      AnalyticsLogger.logException(e);
      // Corrupt or truncated gzip data raises an IOException here; the finally block still closes
      // the streams before the error response is returned.
      return Response.error(new ParseError());
    } finally {
      // One try covers all three closes, so if an earlier close throws, the later ones are skipped
      // and the failure is only logged.
      try {
        if (isr != null) {
          isr.close();
        }
        if (reader != null) {
          reader.close();
        }
        if (gis !=null){
          gis.close();
        }
      } catch (IOException ioe) {
        AnalyticsLogger.logExceptionWithMessage(ioe,"Exception while closing the data stream");
        Logger2.logException(TAG,"Exception while closing the data stream",ioe);
      }
    }
    return Response.success(
        decompressedResponseBuilder.toString(),
        HttpHeaderParser.parseCacheHeaders(response));
  }

}
