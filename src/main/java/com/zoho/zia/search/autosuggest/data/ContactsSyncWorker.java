package com.zoho.zia.search.autosuggest.data;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import request.SearchQuery2;
import mailview.contacts.ContactResult;
import search.AttendeeSearch;

public class ContactsSyncWorker extends Worker {

    public ContactsSyncWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        String token = getInputData().k("token");
        syncContacts(token);
        return Result.d();
    }

    // Replaces the locally stored contacts with the top contacts fetched from the server.
    private void syncContacts(String token) {
        // Asks for at most 500 top contacts starting from the first, so any contacts beyond that
        // are not stored locally.
        SearchQuery2 query = new SearchQuery2.SearchQueryBuilder()
                .setType("topContacts")
                .setLimit(500)
                .setStart(0)
                .build();

        ContactResult result = AttendeeSearch.getInstance().fetchContacts(query, token);
        // A null result or list leaves the stored contacts untouched instead of wiping them.
        if (result != null && result.getContacts() != null) {
            ZiaAutoSuggestDB.getInstance().contactDao().deleteAll();
            ZiaAutoSuggestDB.getInstance().contactDao().insertAll(result.getContacts());
        }
    }
}
