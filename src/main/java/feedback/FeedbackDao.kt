/*
 * Declares storage operations for FeedbackEntity; insert returns a Long, and lookups and deletes
 * go by row id.
 */
package feedback

interface FeedbackDao {
    fun insert(feedbackEntity: FeedbackEntity): Long;

    fun deleteByRowId(rowId: Int);

    fun getByRowId(rowId: Int): FeedbackEntity;

    fun update(feedbackEntity: FeedbackEntity);

    fun delete(feedbackEntity: FeedbackEntity);
}
