package dashboard;

import com.zoho.searchsdk.model.DashBoard;

import java.util.List;

/** Told when the dashboards list has loaded (SearchDataCache.loadDashboards), or that it failed. */
public interface DashBoardListener {
    void onLoaded(List<DashBoard> dashboardsList);

    void onError();
}
