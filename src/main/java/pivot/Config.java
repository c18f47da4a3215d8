package pivot;

/** Options of a query run; the grouping query of SUMIF/COUNTIF takes the defaults. */
public class Config {
}
