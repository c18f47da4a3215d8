/*
 * Declares an empty class that implements SearchService and adds no members of its own.
 */
package app.search.response;

public class DefaultSearchService implements SearchService {
}
