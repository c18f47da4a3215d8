package sheet.functions;
import params.ArgFlagProvider;
import evaluation.FormulaException;


/**
 * PmtFunction Class which inherits the Distribution Function
 * 
 * 
 */
public class PmtFunction extends DistributionFunction2 implements ArgFlagProvider {

	public PmtFunction() {
		super();		
		argCount = 4; 
	}
	
	@Override
	public boolean acceptsArgCount(final int argCount) {
		// Exactly four arguments are accepted.
		return (argCount == 4);
	}
	
	
	/**
	 * Computes the distribution value from the first three values; a non-zero fourth value sets the flag.
	 */
	@Override
	public double compute(final Number[] values) throws FormulaException {
		// Any non-zero fourth value sets the flag to true.
		return gammaDist(values[0].doubleValue(),values[1].doubleValue(),values[2].doubleValue(),values[3].doubleValue()==0?false:true);	
	}

	@Override
	public boolean isRangeArg(final int currentArg, final int argCount) {
		// Only the first argument is optional.
		return (currentArg == 0);
	}

}
