package urls;

import android.net.Uri;

/** The download URL of one attachment of a mail (account, message, attachment name and id). */
public final class AttachmentUrlBuilder {
    private AttachmentUrlBuilder() {
    }

    public static Uri build(long accountId, String messageId, String name, String attachmentId) {
        return Uri.parse(ServerConfig.getBaseUrl() + "/api/v1/mail/attachment").buildUpon()
                .appendQueryParameter("account_id", String.valueOf(accountId))
                .appendQueryParameter("message_id", messageId)
                .appendQueryParameter("attachment_id", attachmentId)
                .appendQueryParameter("name", name)
                .build();
    }
}
