package target;

import com.adventnet.zoho.websheet.model.response.data.Label2;

/** What DataCommand applies itself to. */
public interface LabelTarget extends CommandTarget {
    void setLabel(Label2 data);
}
