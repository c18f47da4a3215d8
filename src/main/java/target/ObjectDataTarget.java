package target;

import com.adventnet.zoho.websheet.model.response.data.ObjectData;

/** What ObjectDataCommand applies itself to. */
public interface ObjectDataTarget extends CommandTarget {
    void setObjectData(ObjectData objectData);
}
