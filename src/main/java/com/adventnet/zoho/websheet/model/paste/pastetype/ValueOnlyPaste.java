/*
 * Enables only VALUE; since FORMULA is off, apply() reaches pasteValue and runs no other step.
 */
package com.adventnet.zoho.websheet.model.paste.pastetype;

import app.sheet.paste.PasteOperation;

public class ValueOnlyPaste extends Paste
{
	public ValueOnlyPaste(PasteOperation target)
	{
		this.target = target;
	}

	@Override
	public boolean isEnabled(PasteEntitiesEnum entitiesEnum)
	{
		return PasteEntitiesEnum.VALUE.equals(entitiesEnum);
	}

}
