package app.crm.owner;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zoho.search.android.client.model.widgetdata.crm.CRMOwner;

/**
 * The owner of the CRM record a callout shows, shared by the callout and CRMOwnerDialog: the
 * callout sets the record's owner, the dialog the owner it changed to; observers rebind the row.
 */
public class CrmOwnerViewModel extends ViewModel {
    private final MutableLiveData<CRMOwner> ownerLiveData = new MutableLiveData<>();

    public LiveData<CRMOwner> getOwnerLiveData() {
        return ownerLiveData;
    }

    public CRMOwner getSelectedOwner() {
        return ownerLiveData.getValue();
    }

    public void setCrmOwner(CRMOwner owner) {
        ownerLiveData.setValue(owner);
    }

    public void updateOwner(CRMOwner owner) {
        ownerLiveData.setValue(owner);
    }
}
