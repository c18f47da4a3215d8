/*
 * Carries one import problem together with what it loses: a feature, a cause type with optional
 * detail, identities such as a sheet name or reference, and an XML position. log writes the text
 * from describeLostProperty with a short stack trace of this exception and its cause chain. Flags
 * set by callers record whether the problem was reported and how the parse went on, and isCritical
 * combines three of them. The enums give each feature, cause and identity type a display label
 * through toString.
 */
package com.adventnet.zoho.websheet.model.xlsxaparser_;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class XLSXException extends Exception  {
	private CAUSETYPE causeType;
	private FEATURE feature;
	/**
	 * Kept and printed in insertion order; addIdentity and setIdentity both append.
	 */
	private final List<Identity> identities = new ArrayList<Identity>();
	private String detail;
	private String positionDescription = null;
	private boolean reported = false;

	XLSXException(){

	}

	XLSXException(final String message) {
		super(message);
	}

	/**
	 * Gives the class name, the message after a colon when present, then at most length frames,
	 * each on its own tab-indented line; a shorter stack prints in full.
	 */
	private String stackTraceOf(final Exception ex,final int length) {
		final StringBuilder buff  = new StringBuilder();
		buff.append(ex.getClass().getCanonicalName());
		if(ex.getMessage() != null) {
			buff.append(" : ").append(ex.getMessage());
		}
		buff.append("\n");
		for(int i = 0; (i < length && i < ex.getStackTrace().length); i++) {
			final StackTraceElement element = ex.getStackTrace()[i];
			buff.append("\t").append(element.toString()).append("\n");
		}
		return buff.toString();
	}



	void addIdentity(Identity identity) {
		this.identities.add(identity);
	}

	public CAUSETYPE getCauseType() {
		return causeType;
	}

	void log(final Logger logger, final Level level) {
		// SEVERE prints five frames for each throwable and levels other than FINE and INFO print
		// three; FINE and INFO log nothing, so their count of one is never printed.
		final int stackSize = (Level.FINE == level || Level.INFO == level)?1:(Level.SEVERE == level)?5:3;

		if((Level.FINE != level && Level.INFO != level)) {
			final StringBuilder trace = new StringBuilder();
			trace.append(this.stackTraceOf(this, stackSize));
			Throwable cause = getCause();
			// Walks the whole cause chain, appending each cause after Caused By with the same
			// frame limit.
			while(cause != null) {
				trace.append("Caused By: ").append(this.stackTraceOf((Exception) cause,stackSize)).append("\n");
				cause = cause.getCause();
			}
			// Placeholder 0 takes the lost-property text and placeholder 1 the trace.
			logger.log(level,"[XLSX-EXCEPTION]{0} \n\t{1}", new Object[]{describeLostProperty(),trace.toString()});
		}
		
	}


	void setDetail(String detail) {
		this.detail = detail;
	}

	void setCauseType(CAUSETYPE causeType) {
		// The first cause type set wins; later calls leave it unchanged.
		if(this.causeType == null) {
			this.causeType = causeType;
		}
	}



	void setFeature(FEATURE feature) {
		this.feature	= feature;
	}

	void setReported(boolean reported){
		this.reported = reported;
	}
	void setPositionDescription(String positionDescription){
		this.positionDescription = positionDescription;
	}

	String describeLostProperty() {
		StringBuilder builder = new StringBuilder();
		builder.append("Lost Property:");

		// Example: feature FILTER and one identity of type SHEET_NAME with value Data give Lost
		// Property:Filter(Sheet-Name:Data).
		if(this.feature != null) {
			builder.append(feature);
		}

		int length = this.identities.size();
		if(length != 0) {
			builder.append("(");
			// start marks the position just after the parenthesis, so the first printed identity
			// gets no leading comma; identities whose text is empty are skipped, and if all are
			// empty the result still has empty parentheses.
			final int start = builder.length();
			for(int i=0;i<length;i++) {
				String identity = this.identities.get(i).toString();
				if(identity.length() != 0) {
					if(builder.length() != start) {
						builder.append(", ");
					}	
					builder.append(this.identities.get(i).toString());
				}	
			}
			builder.append(")");
		}

		// Detail is printed only in parentheses after the cause type, so a detail set without a
		// cause type does not appear.
		if ( getCauseType() != null ) {
			builder.append(", ").append(getCauseType());
			if(this.detail != null) {
				builder.append("(").append(this.detail).append(")");
			}
		}
		
		if(positionDescription != null) {
			// The XML position goes on its own line after everything else.
			builder.append("\n[XML-POSITION-DESCRIPTION]:").append(positionDescription);
		}
		return builder.toString();
	}


	public static enum CAUSETYPE{
		 ROW_LIMIT_EXCEEDED("Row-Limit-Exceeded"),
		 COLUMN_LIMIT_EXCEEDED("Column-Limit-Exceeded"),
		 CELLS_LIMIT_EXCEEDED("Cells-limit-Exceeded"),
		 PROTECTION("Protection Found In Sheet"),
		 UNKNOWN("Unknown"),
		 REPOSITORY_NULL("Repository not intialized"),
		 ARGUMENT_NULL("Argument null"),
		 INVALID_RANGE("Invalid Range"),
		 EXTERNAL_SOURCE("Source External"),
		 NO_PIVOT_FIELD("All Pivot Fields are Empty"),
		 FILE_CORRUPTED("File Corrupted/Misssing File"),
		 NOTSUPPORTED("Not-Supported"),
		 XMLPULLPARSER_EXCEPTION("XML-PULLPARSER-EXCEPTION");
		
		private final String type;
		CAUSETYPE(String type){
			this.type = type;
		}
		
		/**
		 * Returns the label, which is what describeLostProperty prints instead of the constant
		 * name.
		 */
		@Override
		public String toString() {
			return this.type;
		}
	}

	static class Identity{
		private TYPE type;
		private String value;
		static enum TYPE{
			NAME("Name"),
			STYLE_NAME("Style-Name"),
			VALUE("Value"),
			TYPE("Type"),
			FORMULA_ONE("Formula-One"),
			FORMULA_TWO("Formula-Two"),
			REF("Reference"),
			HYPERLINK_DISPLAY("HyperLink-Display"),
			HYPERLINK_LOCATION("HyperLink-Location"),
			CHART_LABEL_POSITION("Chart-Label-Position"),
			CHART_AXIS_POSITION("Chart-Axis-Position"),
			AXIS_LABEL_POSITION("Axis-Label-Position"),
			CHART_CLASS("Chart-Class"),
			CHART_LEGEND_POSITOIN("Chart-Legend-Position"),
			CHART_SOLIDTYPE("Chart-Solid-Type"),
            TRENDLINE_TYPE("TrendLine-Type"),
			AXIS_DIMENSION("Axis-Dimension"),
			ERROR_CATEGORY("Error-Category"),
			MARKER_STYLE("Marker-Style"),
			CHART_DISPLAY_BLANK_TYPE("Chart-Display-Blank-Type"),
			CONDITIONAL_CELLIS_OPERATOR("Conditional-CellIs-Operator"),
			CONDITIONAL_TIMEPERIOD_OPERATOR("Conditional-TimePeriod-Operator"),
			DATAVALIDATION_TYPE("DataValidation-Type"),
			PIVOTFIELD_FUNCTION("Pivot-Field-Function"),
			VERTICAL_ALIGNMENT("Vertical-Alignment"),
			HORIZONTAL_ALIGNMENT("Horizontal-Alignment"),
			PIOVT_FIELD_ORIENTATION("Pivot-Field-Orientation"),
			COLORSCALE_ENTRY_TYPE("ColorScale-Entry-Type"),
			BORDER_STYLE("Border-Style"),
			UNDERLINE_TYPE("UnderLine-Type"),
			TEXT_POSITION("Text-Position"),
			SOURCE_REF("Source-Reference"),
			TARGET_REF("Target-Reference"),
			SHEET_NAME("Sheet-Name"),
			TITEL("Title"),
			PATTERN("Pattern"),
			XMLFile("Xml-File"),
			REPO_FILE("Repository-File"),
			ANCHOR_TYPE("Anchor-Type"),
			CFRULE_TYPE("Conditional-Formatting-Rule-Type"),
			LOCALE_CODE("Locale-Code"),
			CURRETN_PATH("Current-Directory"),
			TARGET_PATH("Target-Path"),
			COLUMN("Column"),
			ROW("Row"),
			UNKNOWN("Unknown");
			
			
			private final String type;
			TYPE() {
				this.type = null;
			}
			
			TYPE(String type){
				this.type = type;
			}
			
			@Override
			public String toString() {
				return this.type;
			}
		}

		Identity(TYPE type,String value){
			this.type = type;
			this.value = value;
		}

		TYPE getType(){
			return this.type;
		}

		String getValue(){
			return this.value;
		}

		@Override
		public String toString() {
			StringBuilder builder = new StringBuilder();
			// Gives an empty string when type or value is null, which describeLostProperty uses to
			// skip that identity.
			if(getType() != null && getValue() != null) {
				builder.append((getType())).append(":").append((getValue() == null)?"NULL":getValue());
			}
			return builder.toString();
		}
	}

	static enum FEATURE{
		CTRL_PROP("Ctrl-Prop"),
		DATAVALIDATION("DataValidation"),
		CONDITIONAL_FORMATTING("Conditional-Formatting"),
		FREEZE_PANE("Freeze-Pane"),
		MERGE_CELLS("Merge-Cells"),
		DRAWING("Drawing"),
		WORKBOOK("Workbook"),
		PIVOT_CACHE_DEFINITION("Pivot-Cache-Definition"),
		PIVOT_TABLE("Pivot-Table"),
		CELL("Cell"),
		CHART("Chart"),
		IMAGE("Image"),
		FILTER("Filter"),
		DATA_BAR("Data-Bar"),
		ICON_SET("Icon-Set"),
		COMMENT("Comment"),
		PATTERN("Pattern"),
		TABLE("TABLE"),
		STYLES("Styles"),
		SHARED_STRINGS("SharedStrings"),
		THEMES("Themes"),
		COLUMN("Column"),
		HYPERLINK("HyperLink"),
		ROW("Rows"),		
		CHART_LABEL_POSITION("Lable-Position"),
		CHART_AXIS_POSITION("Chart-Axis-Position"),
		CONTROLS("Controls"),
		HEADERFOTTER("Header-Footer"),
		OLEOBJECTS("Ole-Objects"),
		SHEETPROTECTION("Sheet-Protection"),
		WORKBOOKROTECTION("Workbook-Protection"),
		CELL_FORMULA("Cell-Formula"),
		NAMED_EXPRESSION("Named-Expression"),
		SHEET("Sheet");
		
		private final String feature;
		FEATURE(String feature){
			this.feature = feature;
		}
		
		/**
		 * Returns the label, so FILTER prints as Filter in the lost-property text.
		 */
		@Override
		public String toString() {
			return this.feature;
		}
	}

	// How the parser went on after this exception: the callers mark it as they decide.
	private boolean critical;
	private boolean skipped;
	private boolean recoverable;
	private boolean handled;
	private boolean ignorable;

	void setCritical(boolean critical) {
		this.critical = critical;
	}

	void setSkipped(boolean skipped) {
		this.skipped = skipped;
	}

	void setRecoverable(boolean recoverable) {
		this.recoverable = recoverable;
	}

	void setHandled(boolean handled) {
		this.handled = handled;
	}

	void setIgnorable(boolean ignorable) {
		this.ignorable = ignorable;
	}

	/** A critical exception stops the import; the others lose at most the feature they name. */
	public boolean isCritical() {
		// skipped and recoverable play no part here; a handled or ignorable exception is never
		// critical even when marked critical.
		return critical && !handled && !ignorable;
	}

	void setIdentity(Identity identity) {
		// Appends, so repeated calls add identities rather than replace one.
		addIdentity(identity);
	}

	void setMessage(String message) {
		// Stored as the detail, which only shows when a cause type is set.
		setDetail(message);
	}

	void setPosition(String position) {
		setPositionDescription(position);
	}

	public CAUSETYPE getErrorType() {
		// Returns the same field as getCauseType.
		return causeType;
	}
}
