/*
 * Paste mode that enables only COMMENT, so apply() calls target.pasteComment() and no other step.
 */
package com.adventnet.zoho.websheet.model.paste.pastetype;

import app.sheet.paste.PasteOperation;

public class CommentOnlyPaste extends Paste
{
	public CommentOnlyPaste(PasteOperation target)
	{
		this.target = target;
	}

	@Override
	public boolean isEnabled(PasteEntitiesEnum entitiesEnum)
	{
		return PasteEntitiesEnum.COMMENT.equals(entitiesEnum);
	}

}
