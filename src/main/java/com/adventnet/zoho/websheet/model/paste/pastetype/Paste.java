/*
 * Base class of the paste modes: each subclass decides through isEnabled which entities take part,
 * and apply() calls the matching PasteOperation methods on target in a fixed order. Subclass
 * constructors set target, and apply() needs it set before any enabled step runs.
 */
package com.adventnet.zoho.websheet.model.paste.pastetype;

import app.sheet.paste.PasteOperation;

public abstract class Paste
{
	PasteOperation target;

	public enum PasteEntitiesEnum
	{
		FORMULA, VALUE, VALIDATION, COMMENT, ATTACHMENTS, STYLE_EXCEPT_BORDER,BORDER,PATTERN,LINK, CHECKBOX,SPARKLINE
	} ;

	public abstract boolean isEnabled(PasteEntitiesEnum entitiesEnum);

	public void apply()
	{
		// Formula and value exclude each other: a value is pasted only when formula is disabled,
		// so a mode that enables both pastes formulas only.
		if(isEnabled(PasteEntitiesEnum.FORMULA))
		{
			target.pasteFormula();
		}
		else if(isEnabled(PasteEntitiesEnum.VALUE))
		{
			target.pasteValue();
		}

		if(isEnabled(PasteEntitiesEnum.VALIDATION))
		{
			target.pasteValidation();
		}

		if(isEnabled(PasteEntitiesEnum.COMMENT))
		{
			target.pasteComment();
		}

		if(isEnabled(PasteEntitiesEnum.ATTACHMENTS))
		{
			target.pasteAttachments();
		}
		// BORDER does nothing by itself; it only chooses between the two style calls when
		// STYLE_EXCEPT_BORDER is enabled.
		if(isEnabled(PasteEntitiesEnum.STYLE_EXCEPT_BORDER))
		{
			if(isEnabled(PasteEntitiesEnum.BORDER))
				target.pasteStyleWithBorder();
			else
				target.pasteStyleExceptBorder();
		}
		if(isEnabled(PasteEntitiesEnum.PATTERN))
		{
			target.pastePattern();
		}
		if(isEnabled(PasteEntitiesEnum.LINK))
		{
			target.pasteLink();
		}

		if(isEnabled(PasteEntitiesEnum.CHECKBOX))
		{
			target.pasteCheckbox();
		}
		if(isEnabled(PasteEntitiesEnum.SPARKLINE))
		{
			target.pasteSparkline();
		}
	}

}
