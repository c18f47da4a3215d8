package app.photo;

/**
 * A photo to load, named by its address (a content, file or http URI).
 */
public class PhotoImage {

    private final String url;

    public PhotoImage(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
