/*
 * Enables every entity; apply() pastes formulas rather than values, and pastes style together with
 * borders.
 */
package com.adventnet.zoho.websheet.model.paste.pastetype;

import app.sheet.paste.PasteOperation;

public class EverythingPaste extends Paste
{
	public EverythingPaste(PasteOperation target)
	{
		this.target = target;
	}

	@Override
	public boolean isEnabled(PasteEntitiesEnum entitiesEnum)
	{
		return true;
	}
}
