package app.dao;

import com.zoho.meldalor.webservice.data.RemoteKeys;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The DAO of remote_keys: paging state of each folder list.
 */
public interface RemoteKeysDao {
    Object insert(RemoteKeys keys, Continuation<? super Unit> continuation);

    Object findById(String id, Continuation<? super RemoteKeys> continuation);

    void clearAll();

    void deleteById(String id);

    void deleteExceptId(String id);
}
