package com.zoho.teamdrive.sdk.client;

import com.github.jasminb.jsonapi.JSONAPIDocument;
import com.github.jasminb.jsonapi.annotations.Id;
import com.zoho.teamdrive.sdk.constants.ZTeamDriveSDKConstants;
import com.zoho.teamdrive.sdk.exception.SDKException;
import com.zoho.teamdrive.sdk.queryparams.QueryCriteria;
import com.zoho.teamdrive.sdk.response.APIResponse;
import com.zoho.teamdrive.sdk.util.HeaderParam;
import com.zoho.teamdrive.sdk.util.SDKUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One collection ({type}), one resource ({type}/{id}) or, through findOne/findAll, the related
 * resources ({type}/{id}/{relation}) of the drive API. Calls block; error answers become SDKException.
 */
public class ZTeamDriveNetworkStore<T> {
    private static final MediaType JSON_API = MediaType.get("application/vnd.api+json");

    private final ZTeamDriveAPIConnector connector;
    private final Class<T> model;
    private final String type;
    private final String id;

    ZTeamDriveNetworkStore(ZTeamDriveAPIConnector connector, Class<T> model, String type, String id) {
        this.connector = connector;
        this.model = model;
        this.type = type;
        this.id = id;
    }

    static String idOf(Object resource) {
        for (Class<?> c = resource.getClass(); c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(Id.class)) {
                    try {
                        field.setAccessible(true);
                        Object value = field.get(resource);
                        return value == null ? null : value.toString();
                    } catch (IllegalAccessException e) {
                        return null;
                    }
                }
            }
        }
        return null;
    }

    private HttpUrl.Builder url(String... segments) {
        HttpUrl base = HttpUrl.get(connector.request.domainUrl.replaceAll("/+$", "") + "/api/v1");
        HttpUrl.Builder builder = base.newBuilder().addPathSegment(type);
        for (String segment : segments) {
            if (segment != null) {
                builder.addPathSegments(segment);
            }
        }
        return builder;
    }

    private String self() {
        if (id == null) {
            throw new IllegalStateException("The store of '" + type + "' names no resource");
        }
        return id;
    }

    private Response call(Request.Builder builder, List<HeaderParam> extra) throws SDKException {
        if (connector.request.headerName != null && connector.request.headerValue != null) {
            builder.header(connector.request.headerName, connector.request.headerValue);
        }
        if (connector.request.userAgent != null) {
            builder.header("User-Agent", connector.request.userAgent);
        }
        for (HeaderParam header : connector.headers) {
            builder.header(header.getHeaderName(), header.getHeaderValue());
        }
        if (extra != null) {
            for (HeaderParam header : extra) {
                builder.header(header.getHeaderName(), header.getHeaderValue());
            }
        }
        try {
            Response response = connector.client.newCall(builder.build()).execute();
            if (!response.isSuccessful()) {
                String body = response.body() == null ? "" : response.body().string();
                response.close();
                throw error(body, response.code());
            }
            return response;
        } catch (java.io.IOException e) {
            throw new SDKException("NETWORK", e.getMessage(), null, -1);
        }
    }

    private static SDKException error(String body, int code) {
        try {
            JSONObject first = new JSONObject(body).getJSONArray("errors").getJSONObject(0);
            return new SDKException(first.optString("id"), first.optString("title"), first.opt("meta"), code);
        } catch (Exception e) {
            return new SDKException(String.valueOf(code), body, null, code);
        }
    }

    private static byte[] bytes(Response response) throws SDKException {
        try {
            return response.body() == null ? new byte[0] : response.body().bytes();
        } catch (java.io.IOException e) {
            throw new SDKException("NETWORK", e.getMessage(), null, -1);
        } finally {
            response.close();
        }
    }

    private <R> APIResponse<R> one(Response response) throws SDKException {
        List<HeaderParam> headers = SDKUtils.convert(response.headers());
        int code = response.code();
        byte[] body = bytes(response);
        if (body.length == 0) {
            return new APIResponse<>(null, code, headers);
        }
        JSONAPIDocument<Object> document = connector.converter.readDocument(body, Object.class);
        @SuppressWarnings("unchecked")
        R value = (R) document.get();
        APIResponse<R> answer = new APIResponse<>(value, code, headers);
        answer.meta = document.getMeta();
        return answer;
    }

    private <R> APIResponse<R> many(Response response) throws SDKException {
        List<HeaderParam> headers = SDKUtils.convert(response.headers());
        int code = response.code();
        byte[] body = bytes(response);
        JSONAPIDocument<List<Object>> document = connector.converter.readDocumentCollection(body, Object.class);
        @SuppressWarnings("unchecked")
        R value = (R) document.get();
        APIResponse<R> answer = new APIResponse<>(value, code, headers);
        answer.meta = document.getMeta();
        return answer;
    }

    private RequestBody document(Object resource) {
        try {
            return RequestBody.create(connector.converter.writeDocument(new JSONAPIDocument<>(resource)), JSON_API);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** GET {type}/{id}; the answer is the store's type unless a caller names a narrower one. */
    public <R extends T> APIResponse<R> find(String resourceId) throws SDKException {
        return one(call(new Request.Builder().url(url(resourceId).build()).get(), null));
    }

    /** GET {type}/{id}/{relation}: one related resource. */
    public <R> APIResponse<R> findOne(String relation) throws SDKException {
        return one(call(new Request.Builder().url(url(self(), relation).build()).get(), null));
    }

    /** GET {type}/{id}/{relation}: the related resources, as a list. */
    public <R> APIResponse<R> findAll(String relation) throws SDKException {
        return findAll(relation, null);
    }

    public <R> APIResponse<R> findAll(String relation, QueryCriteria criteria) throws SDKException {
        HttpUrl.Builder url = url(self(), relation);
        if (criteria != null) {
            try {
                for (Map.Entry<String, String> param : SDKUtils.value(criteria).entrySet()) {
                    url.addEncodedQueryParameter(param.getKey(), param.getValue());
                }
            } catch (java.io.UnsupportedEncodingException e) {
                throw new SDKException("QUERY", e.getMessage(), null, -1);
            }
        }
        return many(call(new Request.Builder().url(url.build()).get(), null));
    }

    /** POST {type}: creates the resource; the answer is the created resource. */
    public APIResponse<T> create(Object resource) throws SDKException {
        return create(resource, null);
    }

    public APIResponse<T> create(Object resource, List<HeaderParam> headers) throws SDKException {
        return create(resource, headers, ZTeamDriveSDKConstants.ContentType.JSON);
    }

    /** With FORM_DATA the resource's attributes go as a form (the password check of a shared link). */
    public APIResponse<T> create(Object resource, List<HeaderParam> headers, ZTeamDriveSDKConstants.ContentType contentType) throws SDKException {
        RequestBody body = document(resource);
        if (contentType == ZTeamDriveSDKConstants.ContentType.FORM_DATA) {
            okhttp3.FormBody.Builder form = new okhttp3.FormBody.Builder();
            try {
                JSONObject attributes = new JSONObject(new String(connector.converter.writeDocument(new JSONAPIDocument<>(resource)), "UTF-8"))
                        .getJSONObject("data").optJSONObject("attributes");
                if (attributes != null) {
                    for (java.util.Iterator<String> keys = attributes.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        form.add(key, String.valueOf(attributes.get(key)));
                    }
                }
            } catch (Exception e) {
                throw new SDKException("FORM", e.getMessage(), null, -1);
            }
            body = form.build();
        }
        return one(call(new Request.Builder().url(url().build()).post(body), headers));
    }

    /** POST {type} with a list: creates each; the answer lists the created resources. */
    public APIResponse<List<T>> createAll(List<?> resources) throws SDKException {
        try {
            JSONArray data = new JSONArray();
            for (Object resource : resources) {
                data.put(new JSONObject(new String(connector.converter.writeDocument(new JSONAPIDocument<>(resource)), "UTF-8")).get("data"));
            }
            RequestBody body = RequestBody.create(new JSONObject().put("data", data).toString(), JSON_API);
            return many(call(new Request.Builder().url(url().build()).post(body), null));
        } catch (SDKException e) {
            throw e;
        } catch (Exception e) {
            throw new SDKException("BODY", e.getMessage(), null, -1);
        }
    }

    /** PATCH {type}/{id} with the changed attributes; the answer is the stored resource. */
    public APIResponse<T> save(String resourceId, Object resource) throws SDKException {
        return one(call(new Request.Builder().url(url(resourceId).build()).patch(document(resource)), null));
    }

    public APIResponse<T> save(Object resource) throws SDKException {
        return save(idOf(resource), resource);
    }

    /** DELETE {type}/{id}; true once the server has removed it (an error answer throws). */
    public boolean delete(String resourceId) throws SDKException {
        Response response = call(new Request.Builder().url(url(resourceId).build()).delete(), null);
        bytes(response);
        return true;
    }

    public boolean delete() throws SDKException {
        return delete(self());
    }
}
