/*
 * Enables both style entities and PATTERN, so apply() calls pasteStyleWithBorder and then
 * pastePattern, and nothing else.
 */
package com.adventnet.zoho.websheet.model.paste.pastetype;

import app.sheet.paste.PasteOperation;

public class StyleOnlyPaste extends Paste
{
	public StyleOnlyPaste(PasteOperation target)
	{
		this.target = target;
	}

	@Override
	public boolean isEnabled(PasteEntitiesEnum entitiesEnum)
	{
		return PasteEntitiesEnum.STYLE_EXCEPT_BORDER.equals(entitiesEnum) || PasteEntitiesEnum.BORDER.equals(entitiesEnum) || PasteEntitiesEnum.PATTERN.equals(entitiesEnum);
	}
}
