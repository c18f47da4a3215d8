package imagecallback;

/**
 * Told by the image loader when an image cannot be shown (written from its callers:
 * PreviewActivity and PreviewLauncher). The message is what the viewer would show.
 */
public interface ErrorCallback {

    String onError(String error);
}
