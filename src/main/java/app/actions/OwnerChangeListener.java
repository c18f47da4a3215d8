package app.actions;

import com.zoho.search.android.client.model.widgetdata.crm.CRMOwner;

import java.util.List;

import app.search.SearchApiException;

/** Answers of an OwnerChangeRequest: the owners fetched, or whether the owner change was taken. */
public interface OwnerChangeListener {
    void onSuccess(List<CRMOwner> owners);

    void onChangeResult(boolean success);

    void onError(SearchApiException exception);
}
