package network;

/** The answer of a request sent through ApiClient: its body, or what went wrong. */
public interface ResponseListener {
    void onSuccess(String result);

    void onFailure(DownloadError error);
}
