/*
 * Hands a list of CommandSpec imports to an ImportTarget through setImports when execute runs.
 */
package app.commands;

import com.adventnet.zoho.websheet.model.response.data.CommandSpec;
import target.CommandTarget;
import target.ImportTarget;
import command.Command;

import java.util.ArrayList;
import java.util.List;

public class ImportCommand implements Command {
	/**
	 * The constructor replaces this empty list with the caller's argument, even when that argument
	 * is null.
	 */
	private List<CommandSpec> imports  = new ArrayList<CommandSpec>();
	public ImportCommand(List<CommandSpec> imports) {
		this.imports = imports;
	}
	@Override
	public void execute(CommandTarget t) {
		((ImportTarget)t).setImports(imports);
	}

	@Override
	public String toString()
	{
		return "ImportCommand";
	}
}
