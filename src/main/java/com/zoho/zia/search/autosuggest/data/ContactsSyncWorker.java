package com.zoho.zia.search.autosuggest.data;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.search.query.SearchQuery2;
import mailview.contacts.ContactResult;
import attendee.AttendeeSearch;

public class ContactsSyncWorker extends Worker {

    public ContactsSyncWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        String token = getInputData().getString("token");
        syncContacts(token);
        return Result.success();
    }

    // Replaces the locally stored contacts with the top contacts fetched from the server.
    private void syncContacts(String token) {
        // Asks for at most 500 top contacts starting from the first, so any contacts beyond that
        // are not stored locally.
        SearchQuery2 query = new SearchQuery2.SearchQueryBuilder()
                .setOperation("topContacts")
                .setLimit(500)
                .setPage(0)
                .build();

        ContactResult result = AttendeeSearch.getInstance().fetchContacts(query, token);
        // A null result or list leaves the stored contacts untouched instead of wiping them.
        if (result != null && result.getContacts() != null) {
            ZiaAutoSuggestDB.getInstance().contactDao().deleteAll();
            ZiaAutoSuggestDB.getInstance().contactDao().insertAll(result.getContacts());
        }
    }
}
