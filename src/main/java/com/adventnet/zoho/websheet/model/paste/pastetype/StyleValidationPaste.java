/*
 * Enables style, border, pattern and validation; apply() calls pasteValidation,
 * pasteStyleWithBorder and pastePattern in that order, and pastes no content.
 */
package com.adventnet.zoho.websheet.model.paste.pastetype;

import app.sheet.paste.PasteOperation;

public class StyleValidationPaste extends Paste
{
	public StyleValidationPaste(PasteOperation target)
	{
		this.target = target;
	}
	@Override
	public boolean isEnabled(PasteEntitiesEnum entitiesEnum)
	{
		return PasteEntitiesEnum.STYLE_EXCEPT_BORDER.equals(entitiesEnum) || PasteEntitiesEnum.BORDER.equals(entitiesEnum) || PasteEntitiesEnum.PATTERN.equals(entitiesEnum) || PasteEntitiesEnum.VALIDATION.equals(entitiesEnum);
	}
}
