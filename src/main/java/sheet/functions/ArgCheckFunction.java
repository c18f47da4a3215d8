package sheet.functions;
import params.ArgFlagProvider;


public class ArgCheckFunction extends CountIfSumIf implements ArgFlagProvider {
	
    public ArgCheckFunction() {
        this.mode = 3;
        // AVERAGEIF: two or three arguments. With two arguments the first is a range; with
        // three, the third is.
        this.argCount = -1;
    }
    
    @Override
    public boolean isRangeArg( int i, int actualArgCount ) {
        if ( actualArgCount == 2 ) {
            if ( i == 0 ) {
                return true;
            }
        }
        else if ( actualArgCount == 3 ) {
            if ( i == 2 ) {
                return true;
            }
        }
        return false;
    }
    

}
