/*
 * Holds one feedback record whose device and user row ids are fixed at construction;
 * lastUpdatedTime starts at -1 and the other mutable fields start at zero or empty.
 */
package feedback

public class FeedbackEntity {
    public val deviceRowId: Int
    public val userRowId: Int

    constructor(deviceRowId: Int, userRowId: Int) {
        this.deviceRowId = deviceRowId
        this.userRowId = userRowId
    }

    public var retryCount: Int = 0
    public var lastUpdatedTime: Long = -1L
    public var feedInfo: String = ""
    public var diagnostics: String = ""
    public var status: Int = 0
}
