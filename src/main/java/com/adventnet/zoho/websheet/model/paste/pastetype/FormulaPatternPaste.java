/*
 * Enables FORMULA and PATTERN, so apply() calls pasteFormula and pastePattern; style is skipped
 * because STYLE_EXCEPT_BORDER is off.
 */
package com.adventnet.zoho.websheet.model.paste.pastetype;

import app.sheet.paste.PasteOperation;

public class FormulaPatternPaste extends Paste
{
	public FormulaPatternPaste(PasteOperation target)
	{
		this.target = target;
	}

	@Override
	public boolean isEnabled(PasteEntitiesEnum entitiesEnum)
	{
		return PasteEntitiesEnum.FORMULA.equals(entitiesEnum) || PasteEntitiesEnum.PATTERN.equals(entitiesEnum);
	}
}
