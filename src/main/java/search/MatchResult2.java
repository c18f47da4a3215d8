/*
 * Records one search hit as a cell reference plus flags for which parts of that cell matched; only
 * code in this package can set them, while outside callers can read only the cell.
 */
package search;

import com.adventnet.zoho.websheet.model.CellReference2;

public class MatchResult2 {
	
	private CellReference2 cell;
	
	/**
	 * All three flags start false, so a part counts as matched only after a setter marks it.
	 */
	private boolean matchedFormula=false,
			matchedValue=false,
			matchedComment=false;

	public CellReference2 getCell() {
		return cell;
	}

	boolean isMatchedComment() {
		return matchedComment;
	}

	boolean isMatchedValue() {
		return matchedValue;
	}

	boolean isMatchedFormula() {
		return matchedFormula;
	}

	void setCell(CellReference2 cell) {
		this.cell = cell;
	}

	void setMatchedComment(boolean matchedComment) {
		this.matchedComment = matchedComment;
	}

	void setMatchedValue(boolean matchedValue) {
		this.matchedValue = matchedValue;
	}

	void setMatchedFormula(boolean matchedFormula) {
		this.matchedFormula = matchedFormula;
	}
	
	
}
