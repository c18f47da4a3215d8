/*
 * Hands a list of CommandInfo2 images to an ImageTarget through setImages when execute runs.
 */
package app.commands;

import com.adventnet.zoho.websheet.model.response.data.CommandInfo2;
import target.CommandTarget;
import target.ImageTarget;
import command.Command;

import java.util.ArrayList;
import java.util.List;

public class ImageCommand implements Command {
	/**
	 * The constructor replaces this empty list with the caller's argument, even when that argument
	 * is null.
	 */
	private List<CommandInfo2> images = new ArrayList<CommandInfo2>();
	private String label = "";
	public ImageCommand(List<CommandInfo2> images) {
		this.images = images;
	}
	@Override
	public void execute(CommandTarget t) {
		((ImageTarget)t).setImages(images);
	}	

	@Override
	public String toString()
	{
		return "ImageCommand";
	}
}
