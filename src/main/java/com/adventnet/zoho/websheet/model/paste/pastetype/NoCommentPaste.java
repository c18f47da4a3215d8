/*
 * Enables every entity except COMMENT, so apply() runs each step except pasteComment and pastes
 * style with borders.
 */
package com.adventnet.zoho.websheet.model.paste.pastetype;

import app.sheet.paste.PasteOperation;

public class NoCommentPaste extends Paste
{
	public NoCommentPaste(PasteOperation target)
	{
		this.target = target;
	}

	@Override
	public boolean isEnabled(PasteEntitiesEnum entitiesEnum)
	{
		return !PasteEntitiesEnum.COMMENT.equals(entitiesEnum);
	}

}
