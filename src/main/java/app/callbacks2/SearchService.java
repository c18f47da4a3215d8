package app.callbacks2;

/** Told when a callout is shown (SearchServices' search service). */
public interface SearchService {
    void onCalloutShown(String s);
}
