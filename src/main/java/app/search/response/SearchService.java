package app.search.response;

/** The search client's secondary API; it declares nothing (DefaultSearchService is the default). */
public interface SearchService {
}
