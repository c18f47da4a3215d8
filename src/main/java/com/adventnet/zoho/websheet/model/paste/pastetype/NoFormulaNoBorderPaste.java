/*
 * Enables everything except FORMULA and BORDER; apply() then falls back to pasteValue and pastes
 * style through pasteStyleExceptBorder.
 */
package com.adventnet.zoho.websheet.model.paste.pastetype;

import app.sheet.paste.PasteOperation;

public class NoFormulaNoBorderPaste extends Paste
{
	public NoFormulaNoBorderPaste(PasteOperation target)
	{
		this.target = target;
	}

	@Override
	public boolean isEnabled(PasteEntitiesEnum entitiesEnum)
	{
		return !PasteEntitiesEnum.FORMULA.equals(entitiesEnum) && !PasteEntitiesEnum.BORDER.equals(entitiesEnum);

	}

}
