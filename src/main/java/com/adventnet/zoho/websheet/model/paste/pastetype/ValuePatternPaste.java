/*
 * Enables VALUE and PATTERN, so apply() calls pasteValue and then pastePattern; formulas and style
 * are not pasted.
 */
package com.adventnet.zoho.websheet.model.paste.pastetype;

import app.sheet.paste.PasteOperation;

public class ValuePatternPaste extends Paste
{
	public ValuePatternPaste(PasteOperation target)
	{
		this.target = target;
	}

	@Override
	public boolean isEnabled(PasteEntitiesEnum entitiesEnum)
	{
		return PasteEntitiesEnum.VALUE.equals(entitiesEnum) || PasteEntitiesEnum.PATTERN.equals(entitiesEnum);
	}
}
