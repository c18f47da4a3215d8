/*
 * Enables only FORMULA, so apply() calls pasteFormula and skips every other step, values included.
 */
package com.adventnet.zoho.websheet.model.paste.pastetype;

import app.sheet.paste.PasteOperation;

public class FormulaOnlyPaste extends Paste
{
	public FormulaOnlyPaste(PasteOperation target)
	{
		this.target = target;
	}

	@Override
	public boolean isEnabled(PasteEntitiesEnum entitiesEnum)
	{
		return PasteEntitiesEnum.FORMULA.equals(entitiesEnum);
	}

}
