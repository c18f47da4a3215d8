/*
 * Enables everything except FORMULA and VALUE, so apply() skips that step and still pastes
 * validation, comments, attachments, style and the rest.
 */
package com.adventnet.zoho.websheet.model.paste.pastetype;

import app.sheet.paste.PasteOperation;

public class NoFormulaOrValuePaste extends Paste
{
	public NoFormulaOrValuePaste(PasteOperation target)
	{
		this.target = target;
	}

	@Override
	public boolean isEnabled(PasteEntitiesEnum entitiesEnum)
	{
		return !PasteEntitiesEnum.FORMULA.equals(entitiesEnum) && !PasteEntitiesEnum.VALUE.equals(entitiesEnum);
	}

}
