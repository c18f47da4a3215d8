/*
 * Carries a source's name, fixed at construction, plus preview and download URLs and a retry count
 * that can be set afterwards; retryCount has a setter but no getter.
 */
package app.auth.config;

public final class SourceInfo {
    private String name;
    private String previewUrl;
    private String downloadUrl;
    private int retryCount;

    public SourceInfo(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public String getDownloadUrl() {
        return this.downloadUrl;
    }

    public String getPreviewUrl() {
        return this.previewUrl;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }
}
