/*
 * Wraps a short code string in an object so code values can be passed around as named constants.
 * Each public static field is built once when the class loads, and getCode and toString both
 * return the wrapped string. equals and hashCode are not overridden, so two instances match only
 * by identity. To compare a constant with a code read from elsewhere, compare getCode() strings
 * rather than the objects.
 */
package app.util2;

public class ServiceCode {

    /**
     * No lookup from a string back to its constant exists here. A caller holding only a code
     * string must compare it against each constant's getCode() value.
     */
    public static final ServiceCode CODE_CR = new ServiceCode("CR");
    public static final ServiceCode CODE_VO = new ServiceCode("VO");
    public static final ServiceCode CODE_ZO = new ServiceCode("ZO");
    public static final ServiceCode CODE_PR = new ServiceCode("PR");
    public static final ServiceCode CODE_ST = new ServiceCode("ST");
    public static final ServiceCode CODE_CT = new ServiceCode("CT");
    public static final ServiceCode CODE_WR = new ServiceCode("WR");
    public static final ServiceCode CODE_SW = new ServiceCode("SW");
    public static final ServiceCode CODE_MT = new ServiceCode("MT");
    public static final ServiceCode CODE_PL = new ServiceCode("PL");
    public static final ServiceCode CODE_NB = new ServiceCode("NB");
    public static final ServiceCode CODE_FM = new ServiceCode("FM");
    public static final ServiceCode CODE_AC = new ServiceCode("AC");
    public static final ServiceCode CODE_EX = new ServiceCode("EX");
    public static final ServiceCode CODE_SO = new ServiceCode("SO");
    public static final ServiceCode CODE_CL = new ServiceCode("CL");
    public static final ServiceCode CODE_CO = new ServiceCode("CO");
    public static final ServiceCode CODE_CE = new ServiceCode("CE");
    public static final ServiceCode CODE_HR = new ServiceCode("HR");
    public static final ServiceCode CODE_ZC = new ServiceCode("ZC");
    public static final ServiceCode CODE_SR = new ServiceCode("SR");
    public static final ServiceCode CODE_SE = new ServiceCode("SE");
    public static final ServiceCode CODE_ZF = new ServiceCode("ZF");
    public static final ServiceCode CODE_VI = new ServiceCode("VI");
    public static final ServiceCode CODE_WK = new ServiceCode("WK");
    public static final ServiceCode CODE_ZS = new ServiceCode("ZS");
    public static final ServiceCode CODE_CA = new ServiceCode("CA");
    public static final ServiceCode CODE_ZD = new ServiceCode("ZD");
    public static final ServiceCode CODE_BL = new ServiceCode("BL");
    public static final ServiceCode CODE_MB = new ServiceCode("MB");
    public static final ServiceCode CODE_RM = new ServiceCode("RM");
    public static final ServiceCode CODE_ZT = new ServiceCode("ZT");
    public static final ServiceCode CODE_IS = new ServiceCode("IS");
    public static final ServiceCode CODE_SD = new ServiceCode("SD");
    public static final ServiceCode CODE_OP = new ServiceCode("OP");
    public static final ServiceCode CODE_CM = new ServiceCode("CM");
    public static final ServiceCode CODE_PU = new ServiceCode("PU");
    public static final ServiceCode CODE_IN = new ServiceCode("IN");
    public static final ServiceCode CODE_SI = new ServiceCode("SI");
    public static final ServiceCode CODE_ZR = new ServiceCode("ZR");
    public static final ServiceCode CODE_AS = new ServiceCode("AS");
    public static final ServiceCode CODE_LD = new ServiceCode("LD");
    public static final ServiceCode CODE_JS = new ServiceCode("JS");
    public static final ServiceCode CODE_ZP = new ServiceCode("ZP");
    public static final ServiceCode CODE_ZI = new ServiceCode("ZI");
    public static final ServiceCode CODE_ZH = new ServiceCode("ZH");

    /**
     * Wraps the same "ZI" string as CODE_ZI but is a separate instance. Identity comparison tells
     * the two apart, while getCode() and toString() return identical values.
     */
    public static final ServiceCode CODE_ZI_2 = new ServiceCode("ZI");
    public static final ServiceCode CODE_ZA = new ServiceCode("ZA");
    public static final ServiceCode CODE_SA = new ServiceCode("SA");
    public static final ServiceCode CODE_ZM = new ServiceCode("ZM");
    public static final ServiceCode CODE_PD = new ServiceCode("PD");
    public static final ServiceCode CODE_FO = new ServiceCode("FO");
    public static final ServiceCode CODE_SB = new ServiceCode("SB");
    public static final ServiceCode CODE_SZ = new ServiceCode("SZ");
    public static final ServiceCode CODE_ZE = new ServiceCode("ZE");

    public static final ServiceCode CODE_ZB = new ServiceCode("ZB");
    public static final ServiceCode CODE_AL = new ServiceCode("AL");
    public static final ServiceCode CODE_WH = new ServiceCode("WH");
    public static final ServiceCode CODE_ZL = new ServiceCode("ZL");
    public static final ServiceCode CODE_RT = new ServiceCode("RT");
    public static final ServiceCode CODE_AT = new ServiceCode("AT");
    public static final ServiceCode CODE_RS = new ServiceCode("RS");

    /**
     * Assigned only in the constructor and never changed afterwards, since no setter exists,
     * although the field is not final.
     */
    private String code;

    /**
     * The constructor is public, so new ServiceCode("CR") creates an object that is neither == nor
     * equals to CODE_CR.
     */
    public ServiceCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Returns the bare code, so string concatenation and logging show, for example, "CR" rather
     * than the default class-and-hash form.
     */
    @Override
    public String toString() {
        return code;
    }
}
