/*
 * Storage contract for locally saved contacts: clear, bulk insert, read everything.
 */
package app.contacts;

import java.util.List;

import model.AttendeeItem;

public interface ContactDao {

    void deleteAll();

    void insertAll(List<AttendeeItem> items);

    List<AttendeeItem> getAll();
}
