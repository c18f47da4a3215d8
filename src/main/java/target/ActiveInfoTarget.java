package target;

import com.adventnet.zoho.websheet.model.response.data.ArrayBundle;

/** What ActiveInfoCommand applies itself to. */
public interface ActiveInfoTarget extends CommandTarget {
    void setActiveInfo(ArrayBundle activeInfo);
}
