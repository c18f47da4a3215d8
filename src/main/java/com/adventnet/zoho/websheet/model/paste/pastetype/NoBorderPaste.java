/*
 * Enables everything except BORDER, so apply() pastes style through pasteStyleExceptBorder and
 * runs every other step.
 */
package com.adventnet.zoho.websheet.model.paste.pastetype;

import app.sheet.paste.PasteOperation;

public class NoBorderPaste extends Paste
{
	public NoBorderPaste(PasteOperation target)
	{
		this.target = target;
	}

	@Override
	public boolean isEnabled(PasteEntitiesEnum entitiesEnum)
	{
		return !PasteEntitiesEnum.BORDER.equals(entitiesEnum);
	}

}
