package target;

import com.adventnet.zoho.websheet.model.response.data.DocumentMeta;

/** What DocumentMetaCommand applies itself to. */
public interface DocumentMetaTarget extends CommandTarget {
    void setMeta(DocumentMeta meta);
}
