package app.search.query;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.UUID;

import urls.ServerConfig;

/**
 * One request to the search server's contact API (ContactFetcher): the operation ("topContacts" or "getContacts"),
 * the typed text, the page size and the page. Written from its callers (ContactSearchTask, ContactsSyncWorker,
 * ContactFetcher).
 */
public class SearchQuery2 {
    private final String id = UUID.randomUUID().toString();
    private String operation;
    private String query;
    private String encodedQuery;
    private int limit;
    private int page;

    private SearchQuery2() {
    }

    public String getId() {
        return id;
    }

    public int getPageSize() {
        return limit;
    }

    public int getPageIndex() {
        return page;
    }

    /** The key the page's contacts are cached under (AttendeeSearch.cacheContacts): the text it asks for. */
    public String getNextToken() {
        return query;
    }

    public String getUrl() {
        return ServerConfig.getBaseUrl() + "/api/v1/contacts?operation=" + operation + "&limit=" + limit + "&page=" + page
                + (encodedQuery != null ? "&query=" + encodedQuery : "");
    }

    public static class SearchQueryBuilder {
        private final SearchQuery2 query2 = new SearchQuery2();

        public SearchQueryBuilder setOperation(String operation) {
            query2.operation = operation;
            return this;
        }

        public SearchQueryBuilder setQuery(String query) throws UnsupportedEncodingException {
            query2.query = query;
            query2.encodedQuery = query != null ? URLEncoder.encode(query, "UTF-8") : null;
            return this;
        }

        public SearchQueryBuilder setLimit(int limit) {
            query2.limit = limit;
            return this;
        }

        public SearchQueryBuilder setPage(int page) {
            query2.page = page;
            return this;
        }

        public SearchQuery2 build() {
            return query2;
        }
    }
}
