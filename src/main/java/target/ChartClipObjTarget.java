package target;

/** What ChartClipObjCommand applies itself to. */
public interface ChartClipObjTarget extends CommandTarget {
    void clipChartObj();
}
