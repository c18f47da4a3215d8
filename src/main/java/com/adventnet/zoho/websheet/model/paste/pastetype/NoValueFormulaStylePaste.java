/*
 * Disables formula, value, both style entities and pattern, which leaves validation, comments,
 * attachments, links, checkboxes and sparklines for apply() to paste.
 */
package com.adventnet.zoho.websheet.model.paste.pastetype;

import app.sheet.paste.PasteOperation;

public class NoValueFormulaStylePaste extends Paste
{
	public NoValueFormulaStylePaste(PasteOperation target)
	{
		this.target = target;
	}

	@Override
	public boolean isEnabled(PasteEntitiesEnum entitiesEnum)
	{
		return !PasteEntitiesEnum.STYLE_EXCEPT_BORDER.equals(entitiesEnum) && !PasteEntitiesEnum.BORDER.equals(entitiesEnum) && !PasteEntitiesEnum.PATTERN.equals(entitiesEnum) && !PasteEntitiesEnum.FORMULA.equals(entitiesEnum) && !PasteEntitiesEnum.VALUE.equals(entitiesEnum);
	}
}
