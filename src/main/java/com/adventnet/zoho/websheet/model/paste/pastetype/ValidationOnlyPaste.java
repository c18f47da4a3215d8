/*
 * Enables only VALIDATION, so apply() calls pasteValidation and runs no other step at all.
 */
package com.adventnet.zoho.websheet.model.paste.pastetype;

import app.sheet.paste.PasteOperation;

public class ValidationOnlyPaste extends Paste
{
	public ValidationOnlyPaste(PasteOperation target)
	{
		this.target = target;
	}

	@Override
	public boolean isEnabled(PasteEntitiesEnum entitiesEnum)
	{
		return PasteEntitiesEnum.VALIDATION.equals(entitiesEnum);
	}

}
