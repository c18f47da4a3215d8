package app.commands;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import target.FlagTarget;

/** A flag command hands the flag it was made with to its target. */
public class FlagCommandTest {

    @Test
    public void executeAppliesTheStoredFlag() {
        List<Boolean> applied = new ArrayList<>();
        FlagTarget target = applied::add;
        new FlagCommand(false).execute(target);
        new FlagCommand(true).execute(target);
        assertEquals(List.of(false, true), applied);
    }
}
