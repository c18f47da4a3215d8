package provider;

import command.Command;

/** A source of the commands that one part of an action response yields. */
public interface ActionProvider extends Iterable<Command> {
}
