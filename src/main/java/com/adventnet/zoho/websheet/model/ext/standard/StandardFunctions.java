/*
 * Builds one lookup table that pairs spreadsheet function names with the objects that evaluate
 * them. The private constructor makes one inherited addFunction call per name and passes a freshly
 * constructed function object each time. The whole table is filled in a single pass the first time
 * getInstance runs. getInstance keeps that object in a static field and returns the same one on
 * every later call, and it is the only way code outside the class can get one. Many names share
 * one implementation class and differ only in the integer or boolean passed to its constructor, so
 * that argument is what tells those entries apart.
 */
package com.adventnet.zoho.websheet.model.ext.standard;

import com.adventnet.zoho.websheet.model.ext.functions.CountAFunction;
import com.adventnet.zoho.websheet.model.ext.functions.CountBlankFunction;
import com.adventnet.zoho.websheet.model.ext.functions.CountFunction;
import com.adventnet.zoho.websheet.model.ext.functions.GcdLcmFunction;
import com.adventnet.zoho.websheet.model.ext.functions.SumOfSquaresFunction;

import core.DrawGridComponent;

import formula.AbsFunction;
import formula.AcosFunction;
import formula.LogicalFunction;
import formula.Log10Function;
import formula.MinMaxFunction;
import formula.ModFunction;
import formula.CosFunction;
import formula.CosFormula;
import formula.CosineFunction;
import formula.CoshFunction;
import formula.Atan2Function;
import formula.LnFunction;
import formula.AtanFunction;
import formula.VectorReductionFunction;
import formula.MathHelper;
import formula.NumberRounding;
import formula.SinFunction;
import formula.ComplexNumberFunction;
import formula.SinhFunction;
import formula.SquareRootFunction;
import formula.LogFunction;
import formula.SumFunction;
import formula.NewtonSolver;
import formula.ExpFunction;
import formula.ExpFunction2;
import formula.ExpFunction3;
import sheet.functions.TripleArgFunction;
import formula.TanFunction;
import formula.TanhFunction;
import formula.IfFunction;

import java.util.logging.Logger;

import sheet.functions.AccrintFunction;
import sheet.functions.Accrintm;
import sheet.functions.AcotFunction;
import sheet.functions.AmorDegrcFunction;
import sheet.functions.ArabicFunction;
import sheet.functions.Areas;
import functions.BesselFunction;
import sheet.functions.Bin2OctFunction;
import sheet.functions.CharFunction;
import sheet.functions.ChiDistFunction;
import sheet.functions.ChooseFunction;
import sheet.functions.ConcatFunction;
import sheet.functions.Correlation;
import sheet.functions.CoupDaysNC;
import sheet.functions.CoupNcdFunction;
import sheet.functions.CouponCount;
import sheet.functions.CouponPcd;
import sheet.functions.CumulativeInterestFunction;
import sheet.functions.CurrentFunction;
import sheet.functions.FinancialFunction;
import sheet.functions.HypergeometricDistFunction;
import sheet.functions.LinearAmortization;
import sheet.functions.OddArgsFunction;
import functions.RegressionFunction;
import sheet.functions.StraightLineDepreciation2;
import sheet.functions.SymbolConvertFunction;
import sheet.functions.CriticalBinomialFunction;
import functions.XirrFunction;
import sheet.functions.ChiSquareTest;
import sheet.functions.DdbFunction;
import sheet.functions.GrowthFunction;
import sheet.functions.NormalDistributionFunction;
import sheet.functions.LeapYearFunction;
import sheet.functions.OddLPriceYieldFunction;
import sheet.functions.ReptFunction;
import sheet.functions.ProductFunction;
import sheet.functions.DatabaseFunction;
import sheet.functions.ErrorTypeFunction;
import sheet.functions.UnaryNumericFunction;
import sheet.functions.IsLogicalFunction;
import sheet.functions.MidFunction;
import sheet.functions.OffsetFunction;
import sheet.functions.RightFunction;
import sheet.functions.PairwiseSumFunction;
import sheet.functions.CleanFunction;
import sheet.functions.DateValueFunction;
import sheet.functions.NumericVectorFunction;
import sheet.functions.IsNaFunction;
import sheet.functions.MinMaxIfs;
import sheet.functions.Pmt;
import sheet.functions.Roman;
import sheet.functions.Switch2;
import sheet.functions.CodeFunction;
import sheet.functions.DayFunction;
import formula.EvenFunction;
import sheet.functions.IsNonTextFunction;
import sheet.functions.MinuteFunction;
import sheet.functions.PpmtFunction;
import sheet.functions.RowsOrColumnsFunction;
import sheet.functions.ToStringFunction;
import sheet.functions.CellGroupFunction;
import sheet.functions.AddressFunction;
import sheet.functions.Days360;
import sheet.functions.Exact;
import sheet.functions.HLookup;
import sheet.functions.IsNumber;
import sheet.functions.DoubleListFunction;
import sheet.functions.PresentValue;
import sheet.functions.StraightLineDepreciation;
import sheet.functions.TreasuryBillYield;
import sheet.functions.Upper;
import sheet.functions.DaysFunction;
import sheet.functions.ExponentialDistFunction;
import sheet.functions.HarmonicMeanFunction;
import sheet.functions.OddFunction;
import sheet.functions.MonthFunction;
import sheet.functions.CorrelFunction;
import sheet.functions.TBillPriceFunction;
import sheet.functions.CumulativeLoanPayment;
import sheet.functions.DaysInMonth;
import sheet.functions.SumOfYearsDepreciation;
import sheet.functions.HexConverter;
import sheet.functions.FixedDecliningDepreciation;
import sheet.functions.MonthsBetween;
import sheet.functions.SydFunction;
import sheet.functions.TbillYieldFunction;
import sheet.functions.WeekdayFunction;
import sheet.functions.ConvertFunction;
import sheet.functions.DaysInYear;
import sheet.functions.HexToDecimal;
import sheet.functions.IsReference;
import sheet.functions.Multinomial;
import sheet.functions.Combinations;
import sheet.functions.ThreeArgNumericFunction;
import sheet.functions.WeekNumber;
import sheet.functions.DecToBin;
import sheet.functions.HexToOct;
import sheet.functions.IsTextFunction;
import sheet.functions.ToNumberFunction;
import sheet.functions.UnaryMathFunction;
import sheet.functions.SearchFunction;
import sheet.functions.BinaryMathFunction;
import sheet.functions.WeeksFunction;
import sheet.functions.AcotFunction2;
import sheet.functions.Dec2HexFunction;
import sheet.functions.FTestFunction;
import sheet.functions.HourFunction;
import sheet.functions.RangeScanFunction;
import sheet.functions.NaErrorFunction;
import sheet.functions.PiFunction;
import sheet.functions.SecondFunction;
import sheet.functions.TTestFunction;
import sheet.functions.IsoWeekFunction;
import sheet.functions.ArgCheckFunction;
import sheet.functions.CountIfSumIf;
import sheet.functions.Dec2Oct;
import sheet.functions.FutureValue;
import sheet.functions.KurtosisFunction;
import sheet.functions.LogicalNotFunction;
import sheet.functions.BinomialFunction;
import sheet.functions.SecurityPriceFunction;
import sheet.functions.TextFunction;
import sheet.functions.FutureValueFunction;
import sheet.functions.EvenArgsFunction;
import sheet.functions.BaseConverterFunction;
import sheet.functions.FutureValueScheduleFunction;
import sheet.functions.HyperlinkFunction;
import sheet.functions.LargeSmallFunction;
import sheet.functions.NperFunction;
import sheet.functions.ComplexAggregateFunction;
import sheet.functions.TextJoinFunction;
import sheet.functions.Depreciation;
import sheet.functions.CouponDaysBeforeSettlement;
import sheet.functions.AngleConversion;
import sheet.functions.Factorial;
import sheet.functions.InterestPayment;
import sheet.functions.LeftFunction;
import sheet.functions.NetPresentValueFunction;
import sheet.functions.YieldDateFunction;
import sheet.functions.TimeFunction;
import sheet.functions.WorkdayFunction;
import sheet.functions.BaseConversionFunction;
import sheet.functions.CoupDaysFunction;
import sheet.functions.DeviationFunction;
import sheet.functions.FalseFunction;
import sheet.functions.IrrFunction;
import sheet.functions.LenFunction;
import sheet.functions.ThreeArgFunction;
import sheet.functions.DatedSecurityFunction;
import sheet.functions.ParseNumberFunction;
import sheet.functions.TimeValueFunction;
import sheet.functions.Disc;
import sheet.functions.Filter2;
import sheet.functions.IfError;
import sheet.functions.ThreeArgFunction2;
import sheet.functions.NetworkDaysIntl;
import sheet.functions.ProbabilityFunction;
import sheet.functions.SeriesSum;
import sheet.functions.Today;
import sheet.functions.Xnpv;
import sheet.functions.BetaDistFunction;
import sheet.functions.FindFunction;
import sheet.functions.LogNormalDistFunction;
import sheet.functions.GrowthRate;
import sheet.functions.ProperText;
import sheet.functions.LastArgFloat;
import sheet.functions.TopPlaceholder;
import sheet.functions.XorFunction;
import sheet.functions.CurrencyText;
import sheet.functions.Fisher;
import sheet.functions.IndexFunction;
import sheet.functions.Lookup;
import sheet.functions.Annuity;
import sheet.functions.Quotient;
import sheet.functions.Skew;
import sheet.functions.Transpose;
import sheet.functions.Year;
import sheet.functions.OctToDec;
import sheet.functions.Truncate;
import sheet.functions.Fixed;
import sheet.functions.IndirectFunction;
import sheet.functions.LowerFunction;
import sheet.functions.TripleArgFormula;
import sheet.functions.CompoundGrowthFunction;
import sheet.functions.TrendGrowth;
import sheet.functions.YearFrac;
import sheet.functions.Bin2Hex;
import sheet.functions.Covar;
import sheet.functions.DecimalPlaces;
import sheet.functions.Forecast;
import sheet.functions.Floor;
import sheet.functions.MatrixDeterminant;
import sheet.functions.SingleNumberFunction;
import sheet.functions.RandomNumber;
import sheet.functions.YearsFunction;
import sheet.functions.ReferencedTextFunction;
import sheet.functions.InterestRateFunction;
import sheet.functions.ModifiedRateFunction;
import sheet.functions.SingleArgFunction;
import sheet.functions.RandomBetweenFunction;
import sheet.functions.DifferenceRatioFunction;
import sheet.functions.TrimFunction;
import sheet.functions.DateRateFunction;
import sheet.functions.ComplexArithmetic;
import sheet.functions.DepreciationFunction;
import sheet.functions.DurationFunction;
import sheet.functions.FrequencyFunction;
import sheet.functions.IsBlankFunction;
import sheet.functions.MatrixInverseFunction;
import sheet.functions.NowFunction;
import sheet.functions.RankFunction;
import sheet.functions.StockQuoteFunction;
import sheet.functions.TrimMeanFunction;
import sheet.functions.EuropeanDayCountFunction;
import sheet.functions.EDateFunction;
import sheet.functions.CountOneFunction;
import sheet.functions.MatrixMultiplyFunction;
import sheet.functions.Oct2BinFunction;
import sheet.functions.RateFunction;
import sheet.functions.CorrelRsqFunction;
import sheet.functions.TrueFunction;
import sheet.functions.DateFunction;
import sheet.functions.ArrayNumericFunction;
import sheet.functions.EndOfMonthFunction;
import sheet.functions.GreaterEqualCompare;
import sheet.functions.IsErrFunction;
import sheet.functions.IdentityMatrixFunction;
import sheet.functions.OctToDecFunction;
import sheet.functions.DiscountPriceFunction;
import sheet.functions.AggregateFunction;
import sheet.functions.TypeFunction;
import sheet.functions.ZTestFunction;
import sheet.functions.BottomFunction;
import sheet.functions.EasterDateFunction;
import sheet.functions.UnaryNumericFunction2;
import sheet.functions.IsErrorFunction;
import sheet.functions.MatchFunction;
import sheet.functions.Oct2HexFunction;
import sheet.functions.RowColumnFunction;
import sheet.functions.SubstituteFunction;
import sheet.functions.ComplexFunction;
import sheet.functions.NumberValueFunction;
import sheet.functions.CellInfoFunction;
import sheet.functions.EffectiveRateFunction;
import sheet.functions.PmtFunction;
import sheet.functions.IsEvenFunction;
import sheet.functions.CeilingOdd;
import sheet.functions.RankPercentile;
import sheet.functions.ArgPositionCheckFunction;
import sheet.functions.DecliningBalanceFunction;
import sheet.functions.DeltaFunction;
import sheet.functions.ChiTestFunction;
import sheet.functions.IsFormulaFunction;
import sheet.functions.SumSquaresFunction;
import sheet.functions.OddPriceYieldFunction;
import sheet.functions.ReplaceFunction;
import sheet.functions.EvenArgsFunction2;

/**
 * Subclass of DrawGridComponent that fills itself with the standard function table in its
 * constructor. addFunction is not declared here and there is no static import, so the registration
 * calls resolve to the parent type.
 */
public class StandardFunctions  extends DrawGridComponent
{
      /**
       * Shared logger named after this class's fully qualified name. It is public and static, so
       * other code can write under the same logger name without holding an instance.
       */
      public static Logger logger = Logger.getLogger( StandardFunctions.class.getName() );
	  /**
	   * Holds the single registry once it is built. It stays null until the first getInstance
	   * call, and no code in this class resets it.
	   */
	  private static StandardFunctions instance = null;
      /**
       * A plain DrawGridComponent, not a StandardFunctions. It is created during class
       * initialisation, before any getInstance call and apart from the lazily built singleton.
       */
      private static DrawGridComponent  registry = new DrawGridComponent();

      /**
       * Private, so instances come only through getInstance. Every key is a lowercase string
       * literal passed with a new evaluator object, so adding a function means adding one more
       * call of the same shape anywhere in this body.
       */
      private StandardFunctions()
      {
             	// Trigonometric and hyperbolic names. Each call constructs its own object, so no
             	// two keys in this block share an evaluator instance.
             	addFunction("sin", new SinFunction());
                addFunction("cos", new CosFormula());
                addFunction("tan", new TanFunction());
                addFunction("asin", new CosineFunction());
                addFunction("acos", new AcosFunction());
                addFunction("atan", new AtanFunction());
                addFunction("atan2", new Atan2Function());
                addFunction("sinh", new SinhFunction());
                addFunction("cosh", new CoshFunction());
                addFunction("tanh", new TanhFunction());
                                                                      
                // Inverse hyperbolic names, each bound to its own no-argument class. The class
                // written beside each key, not the key text, is what is stored for that name.
                addFunction("asinh", new ExpFunction2());
                addFunction("acosh", new ExpFunction());
                addFunction("atanh", new CosFunction());
                                           
                // Logarithm and exponential names, plus power, each bound to a separate class with
                // no constructor arguments.
                addFunction("log10", new Log10Function());
                addFunction("ln", new LnFunction());
                addFunction("exp", new ExpFunction3());
                addFunction("power", new MathHelper());
                addFunction("log", new LogFunction());

                // round uses the no-argument NumberRounding constructor. trunc, rounddown, roundup
                // and mround later reuse the same class with arguments 3, 1, 2 and 4.
                addFunction("round", new NumberRounding());
                // The package prefix is required here. The simple name TripleArgFunction is
                // imported from sheet.functions, so without the prefix this key would get that
                // class, which is the one finv uses further down.
                addFunction("floor", new formula.TripleArgFunction());
                // ceiling is bound to NewtonSolver, constructed with no arguments.
                addFunction("ceiling", new NewtonSolver());

                // misc.;
                addFunction("complex", new ComplexNumberFunction());
                // average takes the no-argument VectorReductionFunction, while averagea further
                // down takes the same class with argument 2.
                addFunction("average", new VectorReductionFunction());
                // min and max share MinMaxFunction and differ only in the boolean: min receives
                // true and max receives false. mina and maxa later add a second argument, 2, and
                // keep the same true/false split.
                addFunction("min", new MinMaxFunction(true));
                addFunction("max", new MinMaxFunction(false));
                // sqrt uses the no-argument SquareRootFunction, and sqrtpi further down uses the
                // same class with argument 2.
                addFunction("sqrt", new SquareRootFunction());
                addFunction("abs", new AbsFunction());
                addFunction("mod", new ModFunction());
                addFunction("sum", new SumFunction()); 
                // if and ifs are backed by two different classes that both have the simple name
                // IfFunction. The one imported from the formula package serves if.
                addFunction("if", new IfFunction());
                // Fully qualified because the simple name IfFunction already refers to the formula
                // package class used on the line above.
                addFunction("ifs", new sheet.functions.IfFunction());
                // switch maps to Switch2 and xor maps to XorFunction, both constructed with no
                // arguments.
                addFunction("switch", new Switch2());
                addFunction("xor", new XorFunction());
                // Qualified with its full package because the simple name ProductFunction is
                // imported from sheet.functions. That imported class is the one sumproduct
                // receives further down, so the two names get different types.
                addFunction("product",  new com.adventnet.zoho.websheet.model.ext.functions.ProductFunction());

                // financial functions;
                addFunction("fv", new FutureValue());
                // Time-value-of-money names. Each key gets its own no-argument object, so the
                // class alone decides the entry.
                addFunction("pv", new PresentValue());
                addFunction("pmt", new Pmt());
                addFunction("rate", new RateFunction());
                addFunction("nper", new NperFunction());
                // Depreciation names ddb, sln and syd, each bound to its own class.
                addFunction("ddb", new DdbFunction());
                addFunction("sln", new StraightLineDepreciation());
                addFunction("syd", new SydFunction());
                addFunction("ipmt", new InterestPayment());
                addFunction("ppmt", new PpmtFunction());
                // Cash-flow names npv, irr and mirr, each with a separate class and no constructor
                // arguments.
                addFunction("npv", new NetPresentValueFunction());
                addFunction("irr", new IrrFunction());
                addFunction("mirr", new ModifiedRateFunction());
                // db is bound to DecliningBalanceFunction and rri to CompoundGrowthFunction.
                addFunction("db", new DecliningBalanceFunction());
                addFunction("rri", new CompoundGrowthFunction());
                // Cumulative payment and rate-conversion names. None of these constructors take
                // arguments, so nothing but the class distinguishes one entry from another.
                addFunction("cumipmt", new DepreciationFunction());
                addFunction("cumprinc", new CumulativeInterestFunction());
                addFunction("fvschedule", new FutureValueScheduleFunction());
                addFunction("effective", new EffectiveRateFunction());
                addFunction("nominal", new GrowthRate());
                // dollarde and dollarfr are bound to Truncate and DecimalPlaces respectively.
                addFunction("dollarde", new Truncate());
                addFunction("dollarfr", new DecimalPlaces());

                // bond functions;
                addFunction("couppcd", new CouponPcd());
                // Coupon schedule names for bonds, one class per key and no constructor arguments.
                addFunction("coupncd", new CoupNcdFunction());
                addFunction("coupdays", new CoupDaysFunction());
                addFunction("coupdaybs", new CouponDaysBeforeSettlement());
                addFunction("coupdaysnc", new CoupDaysNC());
                addFunction("accrint", new AccrintFunction());
                // Treasury bill names tbilleq, tbillprice and tbillyield, each with its own class.
                addFunction("tbilleq", new TreasuryBillYield());
                addFunction("tbillprice", new TBillPriceFunction());
                addFunction("tbillyield", new TbillYieldFunction());
                addFunction("received", new DiscountPriceFunction());
                // Remaining discount and interest names for securities, each bound to its own
                // no-argument class.
                addFunction("accrintm", new Accrintm());
                addFunction("amorlinc", new LinearAmortization());
                addFunction("disc", new Disc());
                addFunction("coupnum", new CouponCount());
                addFunction("pricedisc", new YieldDateFunction());
                addFunction("intrate", new InterestRateFunction());

                // date & time functions;
                addFunction("date", new DateFunction());
                // Date conversion and date-part names, each bound to its own class.
                addFunction("datevalue", new DateValueFunction());
                addFunction("day", new DayFunction());
                addFunction("days",new DaysFunction());
                // days360 uses Days360, a class distinct from the DaysFunction given to days.
                addFunction("days360", new Days360());
                addFunction("daysinmonth", new DaysInMonth());
                addFunction("daysinyear", new DaysInYear());
                addFunction("edate", new EDateFunction());
                addFunction("eomonth", new EndOfMonthFunction());
                addFunction("hour", new HourFunction());
                addFunction("isleapyear", new LeapYearFunction());
                addFunction("minute", new MinuteFunction());
                addFunction("month", new MonthFunction());
                // now and today are bound to NowFunction and Today.
                addFunction("now",new NowFunction());
                addFunction("second", new SecondFunction());
                addFunction("time", new TimeFunction());
                addFunction("timevalue", new TimeValueFunction());
                addFunction("today", new Today());
                addFunction("weekday", new WeekdayFunction());
                addFunction("weeknum", new WeekNumber());
                addFunction("year", new Year());
                // months, years and weeks are bound to MonthsBetween, YearsFunction and
                // WeeksFunction.
                addFunction("months", new MonthsBetween());
                addFunction("years", new YearsFunction());
                addFunction("weeks", new WeeksFunction());
                // networkdays and networkdays.intl share NetworkDaysIntl and differ only in the
                // boolean: false for the plain key and true for the dotted key. Keys here may
                // contain a dot, so a name is not limited to letters.
                addFunction("networkdays", new NetworkDaysIntl(false));
                addFunction("networkdays.intl", new NetworkDaysIntl(true));
                addFunction("eastersunday", new EasterDateFunction());
                // workday and workday.intl follow the same pattern with WorkdayFunction: false for
                // the plain name and true for the .intl name.
                addFunction("workday", new WorkdayFunction(false));
                addFunction("workday.intl", new WorkdayFunction(true));
                // yearfrac closes the date block and is bound to YearFrac.
                addFunction("yearfrac", new YearFrac());
                 
                //count and aggregation;
                addFunction("countif", new CountIfSumIf());
                // count, counta and countblank use classes from the sibling ext.functions package
                // rather than from sheet.functions.
                addFunction("count", new CountFunction());
                addFunction("counta", new CountAFunction());
                addFunction("countblank", new CountBlankFunction());

                //random;
                addFunction("rand", new RandomNumber());
                // rand and randbetween are bound to RandomNumber and RandomBetweenFunction, both
                // with no arguments.
                addFunction("randbetween", new RandomBetweenFunction());

                //math and other
                addFunction("pi", new PiFunction());
                // The single-letter key t maps to ToStringFunction. Short keys such as t, n and b
                // sit in the same table as the full names.
                addFunction("t", new ToStringFunction() );

                // text functions;
                addFunction("proper", new ProperText());
                // Text names, each bound to its own class with no arguments.
                addFunction("dollar", new CurrencyText());
                addFunction("concatenate", new ConcatFunction());
                addFunction("substitute", new SubstituteFunction());
                addFunction("arabic", new ArabicFunction());
                addFunction("base", new BaseConversionFunction());
                addFunction("char", new CharFunction());
                addFunction("decimal", new BaseConverterFunction());
                addFunction("exact", new Exact());
                // find and search are bound to two different classes, FindFunction and
                // SearchFunction.
                addFunction("find", new FindFunction());
                addFunction("left", new LeftFunction());
                addFunction("len", new LenFunction());
                addFunction("lower", new LowerFunction());
                addFunction("upper", new Upper());
                addFunction("trim", new TrimFunction());
                addFunction("roman", new Roman());
                addFunction("right", new RightFunction());
                addFunction("rept", new ReptFunction());
                addFunction("fixed", new Fixed());
                addFunction("mid", new MidFunction());
                addFunction("search", new SearchFunction());
                // value is bound to NumberValueFunction.
                addFunction("value", new NumberValueFunction());
                addFunction("replace", new ReplaceFunction());
                addFunction("code", new CodeFunction());
                // address sits in the text block and is bound to AddressFunction.
                addFunction("address", new AddressFunction());
                // vlookup receives Lookup with argument 1. lookup, registered in the lookup
                // section, uses the no-argument Lookup constructor.
                addFunction("vlookup", new Lookup(1));

                // base conversions;
                addFunction("bin2hex", new Bin2Hex());
                // Conversions among binary, octal, decimal and hexadecimal text. Each of the
                // twelve ordered pairs of the four bases has its own key and its own object.
                addFunction("bin2oct", new Bin2OctFunction());
                // bin2dec is bound to OctToDec, a different class from the OctToDecFunction given
                // to oct2dec.
                addFunction("bin2dec", new OctToDec());
                addFunction("dec2bin", new DecToBin());
                addFunction("dec2hex", new Dec2HexFunction());
                addFunction("dec2oct", new Dec2Oct());
                addFunction("hex2bin", new HexConverter());
                addFunction("hex2dec", new HexToDecimal());
                addFunction("hex2oct", new HexToOct());
                addFunction("oct2bin", new Oct2BinFunction());
                addFunction("oct2dec", new OctToDecFunction());
                addFunction("oct2hex", new Oct2HexFunction());

                //information functions
                addFunction("n", new ToNumberFunction());
                // Information names, each bound to its own no-argument class.
                addFunction("formula", new ReferencedTextFunction());
                addFunction("isblank", new IsBlankFunction());
                addFunction("iserr", new IsErrFunction());
                addFunction("iserror", new IsErrorFunction());
                addFunction("iseven", new IsEvenFunction());
                addFunction("isformula", new IsFormulaFunction());
                addFunction("islogical", new IsLogicalFunction());
                addFunction("isna", new IsNaFunction());
                addFunction("isnontext", new IsNonTextFunction());
                addFunction("isnumber", new IsNumber());
                // isodd maps to OddFunction, while odd itself maps to CeilingOdd in the arithmetic
                // block.
                addFunction("isodd", new OddFunction());
                addFunction("isref", new IsReference());
                addFunction("istext", new IsTextFunction());
                // na is bound to NaErrorFunction.
                addFunction("na", new NaErrorFunction());

                //logical functions & constants
                addFunction("and",new LogicalFunction(0));
                // and and or share LogicalFunction and are told apart only by the integer: 0 for
                // and, 1 for or.
                addFunction("or",new LogicalFunction(1));
                // true and false are registered like any other function name and are bound to
                // TrueFunction and FalseFunction.
                addFunction("true",new TrueFunction());
                addFunction("false",new FalseFunction());

                //arithmetic functions
                addFunction("even", new EvenFunction());
                // sign is bound to LastArgFloat. degrees uses AngleConversion with argument 0, and
                // radians below uses argument 1.
                addFunction("sign", new LastArgFloat());
                addFunction("degrees", new AngleConversion(0));
                // int is bound to Floor, a different class from the one registered under floor.
                addFunction("int", new Floor());
                // NumberRounding backs five names in all: no argument for round, 3 for trunc, 1
                // for rounddown, 2 for roundup and 4 for mround.
                addFunction("trunc", new NumberRounding(3));
                // sumsq uses SumOfSquaresFunction from the ext.functions package.
                addFunction("sumsq", new SumOfSquaresFunction());
                addFunction("rounddown", new NumberRounding(1));
                addFunction("roundup", new NumberRounding(2));
                // mina and maxa pass 2 as a second argument alongside the same true for the
                // minimum name and false for the maximum name.
                addFunction("mina", new MinMaxFunction(true ,2));
                addFunction("maxa", new MinMaxFunction(false, 2));
                addFunction("not", new LogicalNotFunction());
                addFunction("odd", new CeilingOdd());
                addFunction("quotient", new Quotient());
                addFunction("radians", new AngleConversion(1));
                // sumproduct receives the sheet.functions ProductFunction imported by simple name,
                // not the ext.functions class that product uses.
                addFunction("sumproduct", new ProductFunction());
                // gcd and lcm share GcdLcmFunction, with argument 1 for gcd and 2 for lcm.
                addFunction("gcd", new GcdLcmFunction(1));
                addFunction("lcm", new GcdLcmFunction(2));
                // geomean is bound to NumericVectorFunction.
                addFunction("geomean", new NumericVectorFunction());

                //reference functions;
                addFunction("columns", new  RowsOrColumnsFunction(2));
                // rows and columns share RowsOrColumnsFunction, with 1 for rows and 2 for columns.
                addFunction("rows", new RowsOrColumnsFunction(1));
                addFunction("amordegrc", new AmorDegrcFunction());
                addFunction("pricemat", new DatedSecurityFunction());
                // fact uses the no-argument Factorial constructor, and factdouble passes 2.
                addFunction("fact", new Factorial());
                addFunction("factdouble", new Factorial(2));
                // current is bound to CurrentFunction.
                addFunction("current", new CurrentFunction());
                
                //imaginary values in complex
                addFunction("imabs", new ComplexFunction(1));
                // ComplexFunction backs twelve complex names, selected by codes 1 to 12: imabs 1,
                // imaginary 2, imconjugate 3, imcos 4, imln 5, imreal 6, imsin 7, imsqrt 8,
                // imargument 9, imexp 10, imlog10 11, imlog2 12. The calls are not in code order,
                // so check the numbers rather than the positions when reading or extending this
                // list.
                addFunction("imconjugate", new ComplexFunction(3));
                addFunction("imaginary", new ComplexFunction(2));
                addFunction("imcos", new ComplexFunction(4));
                addFunction("imln", new ComplexFunction(5));
                addFunction("imsin", new ComplexFunction(7));
                addFunction("imreal", new ComplexFunction(6));
                addFunction("imsqrt", new ComplexFunction(8));
                addFunction("imargument", new ComplexFunction(9));
                addFunction("imexp", new ComplexFunction(10));
                
                
                // imsum and improduct share ComplexAggregateFunction with 1 and 2.
                addFunction("imsum", new ComplexAggregateFunction(1));
                addFunction("improduct", new ComplexAggregateFunction(2));
                
                // ComplexArithmetic uses 1 for imsub, 2 for imdiv and 3 for impower.
                addFunction("impower", new ComplexArithmetic(3));
                addFunction("imsub", new ComplexArithmetic(1));
                addFunction("imdiv", new ComplexArithmetic(2));
                // imlog10 and imlog2 continue the ComplexFunction codes with 11 and 12, after the
                // aggregate and arithmetic entries.
                addFunction("imlog10", new ComplexFunction(11));
                addFunction("imlog2", new ComplexFunction(12));

                //look up and reference;
                addFunction("hlookup", new HLookup());
                // match maps to MatchFunction. lookup uses the Lookup constructor with no
                // argument, unlike vlookup's Lookup(1).
                addFunction("match", new MatchFunction());
                addFunction("lookup", new Lookup());

                //statistical functions
                addFunction("harmean", new HarmonicMeanFunction());
                // oddlprice passes 2 and oddlyield passes 1 to OddLPriceYieldFunction.
                addFunction("oddlprice", new OddLPriceYieldFunction(2));
                addFunction("oddlyield", new OddLPriceYieldFunction(1));
                addFunction("vdb", new CumulativeLoanPayment());
                addFunction("sumif", new ArgPositionCheckFunction());
                // large passes 1 and small passes 2 to LargeSmallFunction.
                addFunction("large", new LargeSmallFunction(1));
                addFunction("small", new LargeSmallFunction(2));
                addFunction("mround", new NumberRounding(4));
                addFunction("averagea", new VectorReductionFunction(2));
                // RowColumnFunction codes are 0 for row, 1 for column and 2 for sheet, which is
                // registered further down.
                addFunction("row", new  RowColumnFunction(0));
                addFunction("column", new RowColumnFunction(1));
                addFunction("averageif", new ArgCheckFunction());
                // PairwiseSumFunction codes are 3 for sumxmy2, 1 for sumx2my2 and 2 for sumx2py2.
                addFunction("sumxmy2", new PairwiseSumFunction(3));
                addFunction("sumx2my2", new PairwiseSumFunction(1));
                addFunction("sumx2py2", new PairwiseSumFunction(2));
                addFunction("rank", new RankFunction());
                // Combinations codes 1 to 4 map to permut, combin, permutationa and combina, in
                // that order.
                addFunction("permut", new Combinations(1));
                addFunction("combin", new Combinations(2));
                addFunction("permutationa", new Combinations(3));
                addFunction("combina", new Combinations(4));
                // DeviationFunction codes run from 0 to 9: var 0, vara 1, varp 2, varpa 3, stdev
                // 4, stdeva 5, stdevp 6, stdevpa 7, and further down avedev 8 and devsq 9.
                addFunction("var", new DeviationFunction(0));
                addFunction("vara", new DeviationFunction(1));
                addFunction("varp", new DeviationFunction(2));
                addFunction("varpa", new DeviationFunction(3));
                addFunction("stdev", new DeviationFunction(4));
                addFunction("stdeva", new DeviationFunction(5));
                addFunction("stdevp", new DeviationFunction(6));
                addFunction("stdevpa", new DeviationFunction(7));
                // type is bound to TypeFunction and multinomial to Multinomial.
                addFunction("type", new TypeFunction());
                addFunction("multinomial", new Multinomial());
                // Correlation backs three names: correl with no argument, rsq with 1 and pearson
                // with 3.
                addFunction("correl", new Correlation());
                addFunction("clean", new CleanFunction());
                addFunction("avedev", new DeviationFunction(8));
                addFunction("delta", new DeltaFunction());
                addFunction("devsq", new DeviationFunction(9));
                addFunction("skew", new Skew());
                // slope passes 1 and intercept passes 2 to CorrelRsqFunction.
                addFunction("slope", new CorrelRsqFunction(1));
                addFunction("sqrtpi", new SquareRootFunction(2));
                addFunction("standardize", new DifferenceRatioFunction());
                addFunction("steyx", new CorrelFunction());
                addFunction("trimmean", new TrimMeanFunction());
                // weeknum_add reuses WeekNumber with argument 1, while plain weeknum uses the
                // no-argument constructor.
                addFunction("weeknum_add", new WeekNumber(1));
                addFunction("gestep", new GreaterEqualCompare());
                // fisher uses the no-argument Fisher constructor, and fisherinv passes 2.
                addFunction("fisher", new Fisher());
                addFunction("fisherinv", new Fisher(2));
                addFunction("forecast", new Forecast());
                addFunction("covar", new Covar());
                addFunction("pearson", new Correlation(3));
                // median is bound to SumSquaresFunction and mode to DoubleListFunction.
                addFunction("median", new SumSquaresFunction());
                addFunction("mode", new DoubleListFunction());
                addFunction("kurt", new KurtosisFunction());
                addFunction("intercept", new CorrelRsqFunction(2));
                // RankPercentile codes are 1 for percentrank, 2 for percentile and 3 for quartile.
                addFunction("percentile", new RankPercentile(2));
                addFunction("percentrank", new RankPercentile(1));
                addFunction("sheet", new RowColumnFunction(2));
                addFunction("quartile", new RankPercentile(3));
                addFunction("rsq", new Correlation(1));
                // BesselFunction codes 1 to 4 follow the order besseli, besselj, besselk, bessely.
                addFunction("besseli", new BesselFunction(1));
                addFunction("besselj", new BesselFunction(2));
                addFunction("besselk", new BesselFunction(3));
                addFunction("bessely", new BesselFunction(4));
                // choose, indirect and offset are bound to ChooseFunction, IndirectFunction and
                // OffsetFunction.
                addFunction("choose", new ChooseFunction());
                addFunction("indirect", new IndirectFunction());
                addFunction("offset", new OffsetFunction());
                // erf passes 1 and erfc passes 2 to GrowthFunction.
                addFunction("erf", new GrowthFunction(1));
                addFunction("erfc", new GrowthFunction(2));
                addFunction("iferror", new IfError());
                addFunction("mdeterm", new MatrixDeterminant());
                // acot uses the no-argument AcotFunction and acoth passes 1. cot and coth use the
                // separate AcotFunction2 class with 0 and 1.
                addFunction("acot", new AcotFunction());
                addFunction("acoth", new AcotFunction(1));  
                // From here, each distribution name is bound to the no-argument class written
                // beside it.
                addFunction("normdist", new Annuity());
                addFunction("norminv", new TripleArgFormula());
                addFunction("normsdist", new SingleNumberFunction());
                addFunction("normsinv", new SingleArgFunction());
                addFunction("phi", new UnaryMathFunction());
                // The single-letter key b is bound to Depreciation.
                addFunction("b", new Depreciation());
                addFunction("binomdist", new ArrayNumericFunction());
                addFunction("gammadist", new PmtFunction());
                addFunction("gammainv", new ChiTestFunction());
                addFunction("poisson", new BinomialFunction());
                addFunction("confidence", new StraightLineDepreciation2());                 
                addFunction("tdist",  new ThreeArgNumericFunction());
                addFunction("tinv",  new BinaryMathFunction());
                addFunction("expondist", new ExponentialDistFunction());
                addFunction("fdist", new SumOfYearsDepreciation());
                // The simple name here resolves to the imported sheet.functions.TripleArgFunction,
                // not the formula class that floor names with its full package.
                addFunction("finv",  new TripleArgFunction());
                addFunction("loginv",  new ThreeArgFunction2());
                addFunction("lognormdist",  new LogNormalDistFunction());
                addFunction("critbinom",  new CriticalBinomialFunction());
                addFunction("gammaln",  new NormalDistributionFunction());
                addFunction("gauss",  new UnaryNumericFunction());
                addFunction("ispmt",  new FixedDecliningDepreciation());
                // cot passes 0 and coth passes 1 to AcotFunction2.
                addFunction("cot",  new AcotFunction2(0));
                addFunction("coth",  new AcotFunction2(1));
                addFunction("weibull", new FutureValueFunction());
                addFunction("negbinomdist", new ThreeArgFunction());
                addFunction("hypgeomdist", new HypergeometricDistFunction());
                addFunction("xnpv", new Xnpv());
                // prob and ftest are bound to ProbabilityFunction and FTestFunction.
                addFunction("prob", new ProbabilityFunction());                
                addFunction("ftest", new FTestFunction());
                // ChiDistFunction codes are 1 for chidist, 2 for chiinv, 3 for chisqdist and 4 for
                // chisqinv.
                addFunction("chidist", new ChiDistFunction(1)); 
                addFunction("chiinv", new ChiDistFunction(2));
                addFunction("betadist", new BetaDistFunction());
                addFunction("betainv", new FinancialFunction());
                addFunction("chisqdist", new ChiDistFunction(3));
                addFunction("chisqinv", new ChiDistFunction(4));                
                // gamma maps to UnaryNumericFunction2 and weeksinyear to IsoWeekFunction.
                addFunction("gamma" ,new UnaryNumericFunction2());
                addFunction("weeksinyear" , new IsoWeekFunction());
                addFunction("chitest", new ChiSquareTest());
                addFunction("convert" , new ConvertFunction());
                addFunction("seriessum", new SeriesSum());
                // errortype is bound to ErrorTypeFunction.
                addFunction("errortype", new ErrorTypeFunction());

		// Other mis functions
                addFunction("duration", new DurationFunction(0));
                addFunction("hyperlink", new HyperlinkFunction());
                // price passes 0 and yield passes 1 to SecurityPriceFunction.
                addFunction("price",new SecurityPriceFunction(0) );
                addFunction("yieldmat",new EuropeanDayCountFunction());
                addFunction("yielddisc",new DateRateFunction());
                addFunction("yield",new SecurityPriceFunction(1) );
                addFunction("ztest", new ZTestFunction());
                // xirr uses XirrFunction from the functions package.
                addFunction("xirr", new XirrFunction());
                addFunction("ttest", new TTestFunction());
		// cell is bound to CellInfoFunction.
		addFunction("cell", new CellInfoFunction());
                // Database Functions
		addFunction("daverage", new DatabaseFunction(5));
		addFunction("dget", new DatabaseFunction(2));
		addFunction("dmax", new DatabaseFunction(3));
		addFunction("dmin", new DatabaseFunction(4));
		addFunction("dproduct", new DatabaseFunction(6));
		addFunction("dsum", new DatabaseFunction(9));
		addFunction("dcount", new DatabaseFunction(0));
		addFunction("dcounta", new DatabaseFunction(1));
		addFunction("dstdev", new DatabaseFunction(7));
		addFunction("dstdevp", new DatabaseFunction(8));
		addFunction("dvar", new DatabaseFunction(10));
		addFunction("dvarp", new DatabaseFunction(11));
		
		// subtotal maps to AggregateFunction with no arguments.
		addFunction("subtotal", new AggregateFunction());
		// oddfprice passes 0 and oddfyield passes 1 to OddPriceYieldFunction.
		addFunction("oddfprice", new OddPriceYieldFunction(0));
		addFunction("oddfyield", new OddPriceYieldFunction(1));
                // Same constructor and argument as duration above, so the two keys get separate
                // but identically constructed objects.
                addFunction("duration_add", new DurationFunction(0));
                // stock and currency are bound to StockQuoteFunction and SymbolConvertFunction.
                addFunction("stock", new StockQuoteFunction());
                addFunction("currency", new SymbolConvertFunction());

                // Array functions
                addFunction("trend", new TrendGrowth(0));
                // areas and index are bound to Areas and IndexFunction.
                addFunction("areas", new Areas());
                addFunction("index", new IndexFunction());
                // mduration passes 1 to DurationFunction, the only non-zero code for that class in
                // this table.
                addFunction("mduration", new DurationFunction(1));
                // text is bound to TextFunction and frequency to FrequencyFunction.
                addFunction("text", new TextFunction());
                addFunction("frequency", new FrequencyFunction());
                // growth passes 1 to TrendGrowth, and trend, registered just above areas, passes
                // 0.
                addFunction("growth", new TrendGrowth(1));
                // linest passes 0 and logest passes 1 to RegressionFunction, which is imported
                // from the functions package.
                addFunction("linest", new RegressionFunction(0));
                addFunction("logest", new RegressionFunction(1));
                // Matrix names minverse, mmult and munit each have their own class. mdeterm and
                // transpose are registered elsewhere in this constructor.
                addFunction("minverse", new MatrixInverseFunction());
                addFunction("mmult", new MatrixMultiplyFunction());
                addFunction("munit", new IdentityMatrixFunction());
                addFunction("transpose", new Transpose());
                // sumifs, averageifs and countifs are bound to EvenArgsFunction2, EvenArgsFunction
                // and OddArgsFunction.
                addFunction("sumifs", new EvenArgsFunction2());
                addFunction("averageifs", new EvenArgsFunction());
                addFunction("countifs", new OddArgsFunction());
                // top and bottom map to TopPlaceholder and BottomFunction.
                addFunction("top", new TopPlaceholder());
                addFunction("bottom", new BottomFunction());
                // filter is bound to Filter2 and textjoin to TextJoinFunction.
                addFunction("filter", new Filter2());
                addFunction("textjoin", new TextJoinFunction());
                // minifs receives true and maxifs receives false, the same boolean split that min
                // and max use on MinMaxFunction.
                addFunction("minifs", new MinMaxIfs(true));
                addFunction("maxifs", new MinMaxIfs(false));
                // sentiment, isunique, isduplicate and unique are the last entries, each bound to
                // its own no-argument class.
                addFunction("sentiment", new ParseNumberFunction());
                addFunction("isunique", new RangeScanFunction());
                addFunction("isduplicate", new CountOneFunction());
                addFunction("unique" , new CellGroupFunction());
      }



    /**
     * Lazily creates the singleton. The first call runs the constructor and fills the whole table,
     * and later calls skip the body of the check and return the stored object.
     */
    public static StandardFunctions getInstance(){
        // null means no table has been built yet. After the assignment below, the field stays
        // non-null, because nothing in this class clears it.
        if( instance == null ){
            instance = new StandardFunctions();
        }

        // Returns the same object on every call once it is built, so all callers share one table.
        return instance;
    }
}
