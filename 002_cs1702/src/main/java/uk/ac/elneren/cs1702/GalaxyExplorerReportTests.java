package uk.ac.elneren.cs1702;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * AllTests never runs a command after one that met an obstacle: a report lists only the
 * obstacles met during its own command.
 */
public class GalaxyExplorerReportTests {

	@Test
	public void aReportListsOnlyTheObstaclesMetDuringItsOwnCommand() {
		GalaxyExplorer ship = new GalaxyExplorer(100, 100, "(0,1)");
		assertEquals("(0;0;N)(0;1)", ship.executeCommand("f"));
		assertEquals("(1;0;E)", ship.executeCommand("rf"));
	}
}
