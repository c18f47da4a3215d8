/*
 * Holds one shared instance behind a private constructor, with no state or behavior.
 */
package com.zoho.work.drive.kit.core.customSwipeRefresh;

public final class LottiePullToRefreshes {

    public static final LottiePullToRefreshes INSTANCE = new LottiePullToRefreshes();

    private LottiePullToRefreshes() {
    }
}
