/*
 * JUnit 4 tests drive a GalaxyExplorer on a 100 by 100 grid through executeCommand, which takes a
 * string of single-letter moves (f, b) and turns (l, r) and returns the resulting state as text
 * such as "(0;10;N)". The shared rover is rebuilt before each test. Within a test, each
 * executeCommand call starts from the position the previous call left, so the order of calls
 * inside a test matters. The obstacle tests build their own rovers from an obstacle string. They
 * expect a blocked step to leave the rover where it is and append the obstacle's coordinates to
 * the result, in the order the obstacles are met. Commons supplies repeated commands, obstacle
 * strings and command routes to edges and corners.
 */
package uk.ac.elneren.cs1702;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

/**
 * Basic running tests on the spaceship
 * 
 *
 */
public class AllTests {

	/**
	 * Set anew by setup for each test; tests that need obstacles build their own local rovers and
	 * leave this one unused.
	 */
	private GalaxyExplorer rover;

	/**
	 * Platform line separator, appended to every failure message so each message ends on its own
	 * line in the test report.
	 */
	private String ls = System.getProperty("line.separator");

	@Before
	public void setup() {

		try {
			// Width 100, height 100 and an empty obstacle string, so cells run from 0 to 99 on
			// each axis. The spawn tests below expect a step past 99 or below 0 to wrap to the far
			// side.
			this.rover = new GalaxyExplorer(100, 100, "");
		} catch (Exception e) {
			// If construction throws, rover stays null and every test using it fails later, so
			// this message points at the constructor as the cause.
			Assert.fail("FIX ME FIRST: There is a problem in your constructor - all other errors are due to this.");
		}

	}

	
	@Test
	public void theRoverStaysAtOriginOnceLandedAndExecutedAnEmptyCommand() {
		try {
			// An empty command must neither move nor turn the rover. The result is x, y and
			// heading in parentheses, with no obstacle part.
			Assert.assertEquals("Your starting position must be (0;0) facing North" + ls, "(0;0;N)",
					rover.executeCommand(""));
		} catch (Exception e) {
			// catch (Exception) does not catch the AssertionError that a failed assertEquals
			// throws, because that is an Error. A wrong result therefore keeps its own message,
			// and only exceptions thrown by GalaxyExplorer end up here.
			Assert.fail("Your code has a runtime error throwing an unexpected exception." + ls);
		}
	}
	@Test
	public void theRoverMovesForwardOnceLanding() {
		try {
			// Facing North, forward adds one to y and leaves x alone.
			Assert.assertEquals(
					"There is a problem with forward (f) command: (0;0;N) + f returns wrong position" + ls,
					"(0;1;N)", rover.executeCommand("f"));
			// This call starts from (0;1;N), which proves that state is kept between
			// executeCommand calls rather than reset.
			Assert.assertEquals(
					"There is a problem with forward (f) command: (0;1;N) + f returns wrong position" + ls,
					"(0;2;N)", rover.executeCommand("f"));

		} catch (Exception e) {
			Assert.fail("Your code has a runtime error throwing an unexpected exception." + ls);
		}
	}
	@Test
	public void theRoverMovesBackwardsnceLanding() {
		try {
			// Step north first so the backward step can return to the origin without wrapping: y 1
			// minus one gives (0;0;N).
			rover.executeCommand("f");
			Assert.assertEquals(
					"There is a problem with backward (b) command: : (0;1;N) + b returns wrong position" + ls,
					"(0;0;N)", rover.executeCommand("b"));
		} catch (Exception e) {
			Assert.fail("Your code has a runtime error throwing an unexpected exception." + ls);
		}
	}

	@Test
	public void theRoverShouldChangeFacingTWhenGivenATurnCommandAfterLanding() {
		try {
			// Turning left rotates N to W to S to E; only the heading changes, never the position.
			Assert.assertEquals(
					"There is a problem with left (l) command: (0;0;N) + l returns wrong position" + ls,
					"(0;0;W)", rover.executeCommand("l"));
			// Starts from the W left by the previous call: the first r turns W to N and the second
			// turns N to E.
			Assert.assertEquals(
					"There is a problem with right (r) command: (0;0;N) + r returns wrong position" + ls,
					"(0;0;E)", rover.executeCommand("rr"));

		} catch (Exception e) {
			Assert.fail("Your code has a runtime error throwing an unexpected exception." + ls);
		}
	}

	@Test
	public void theRoverFacesSouthAfterLandingAndExecutingATurnCommandToTimesInARow() {
		try {
			// Two rights from N: N to E to S.
			Assert.assertEquals(
					"There is a problem with multiple right (r) commands: (0;0;N) + rr returns wrong position" + ls,
					"(0;0;S)", rover.executeCommand("rr"));
			// From S, two lefts go S to E to N, back to the landing heading.
			Assert.assertEquals(
					"There is a problem with multiple left (l) commands: : (0;0;S) + ll returns wrong position" + ls,
					"(0;0;N)", rover.executeCommand("ll"));
		} catch (Exception e) {
			Assert.fail("Your code has a runtime error throwing an unexpected exception." + ls);
		}
	}

	@Test
	public void theRoverFacesWestAfterLandingAndExecutingALeftCommandThreeTimesInARow() {
		try {
			// Three lefts trace N to W to S to E; three quarter turns left equal one turn right,
			// hence E.
			Assert.assertEquals(
					"There is a problem with multiple left (l) commands: : (0;0;N) + lll returns wrong position" + ls,
					"(0;0;E)", rover.executeCommand("lll"));
		} catch (Exception e) {
			Assert.fail("Your code has a runtime error throwing an unexpected exception." + ls);
		}
	}

	@Test
	public void theRoverFacesEastAfterLandingAndExecutingARightCommandThreeTimesInARow() {
		try {
			// Three rights trace N to E to S to W.
			Assert.assertEquals(
					"There is a problem with multiple right (r) commands: : (0;0;N) + rrr returns wrong position" + ls,
					"(0;0;W)", rover.executeCommand("rrr"));
		} catch (Exception e) {
			Assert.fail("Your code has a runtime error throwing an unexpected exception." + ls);
		}
	}

	@Test
	public void theRoverIsFacingTheSameDirectionAfterExecutingFourTimesTheSameTurnCommand() {
		try {
			// Four quarter turns in either direction must return to N, so headings cycle through
			// exactly four values.
			Assert.assertEquals(
					"There is a problem with multiple left (l) commands: : (0;0;N) + llll returns wrong position" + ls,
					"(0;0;N)", rover.executeCommand("llll"));
			// Runs after the four lefts, so it also checks that a full turn leaves nothing behind
			// in the heading state.
			Assert.assertEquals(
					"There is a problem with multiple right (r) commands: : (0;0;N) + rrrr returns wrong position" + ls,
					"(0;0;N)", rover.executeCommand("rrrr"));

		} catch (Exception e) {
			Assert.fail("Your code has a runtime error throwing an unexpected exception." + ls);
		}
	}

	@Test
	public void theRoverMovesForwardNorthBoundedOnceLanding() {
		// The expected (0;10;N) requires the generated string to make exactly ten forward steps
		// from the origin.
		String command = Commons.generateCommand(10, "f");
		try {
			Assert.assertEquals(
					"There is a problem with multiple forward (f) commands: : (0;0;N) + ffffffffff returns wrong position"
							+ ls,
					"(0;10;N)", rover.executeCommand(command));
			// One more step takes y from 10 to 11, well below the top row at 99, so no wrapping is
			// involved.
			Assert.assertEquals(
					"There is a problem with forward (f) command: : (0;10;N) + f returns wrong position" + ls, "(0;11;N)",
					rover.executeCommand("f"));
		} catch (Exception e) {
			Assert.fail("Your code has a runtime error throwing an unexpected exception." + ls);
		}
	}

	@Test
	public void theRoverMovesForwardSouthBoundedOnceLanding() {
		String command = Commons.generateCommand(10, "f");
		try {
			rover.executeCommand(command);
			// After ten steps north, ll turns the rover to face S, so forward now subtracts from
			// y: 10 minus five is 5, then one more step gives 4.
			rover.executeCommand("ll");
			Assert.assertEquals(
					"There is a problem with combination of commands: forward (f) and left (l)." + ls, "(0;5;S)",
					rover.executeCommand("fffff"));
			Assert.assertEquals(
					"There is a problem with forward (f) command: : (0;5;S) + f returns wrong position" + ls, "(0;4;S)",
					rover.executeCommand("f"));
		} catch (Exception e) {
			Assert.fail("Your code has a runtime error throwing an unexpected exception." + ls);
		}
	}

	@Test
	public void theRoverMovesForwardWestBoundedOnceLanding() {
		String command = Commons.generateCommand(10, "f");
		try {
			// Ten f reach (0;10;N), r faces E and five f reach (5;10;E). ll then faces W, so two
			// forward steps take x from 5 to 3 and one more takes it to 2.
			rover.executeCommand(command);
			rover.executeCommand("r");
			rover.executeCommand("fffff");
			rover.executeCommand("ll");
			Assert.assertEquals(
					"There is a problem with combination of commands: forward (f) left (l) and right(r)." + ls,
					"(3;10;W)", rover.executeCommand("ff"));
			Assert.assertEquals(
					"There is a problem with forward (f) command: : (3;10;W) + f returns wrong position" + ls, "(2;10;W)",
					rover.executeCommand("f"));
		} catch (Exception e) {
			Assert.fail("Your code has a runtime error throwing an unexpected exception." + ls);
		}
	}

	@Test
	public void theRoverMovesForwardEastBoundedOnceLanding() {
		String command = Commons.generateCommand(10, "f");
		try {
			// Ten f, then r and five f, reach (5;10;E). Five more steps east give x 10 and one
			// more gives 11.
			rover.executeCommand(command);
			rover.executeCommand("r");
			rover.executeCommand("fffff");
			Assert.assertEquals(
					"There is a problem with combination of commands: forward (f) and right(r)." + ls, "(10;10;E)",
					rover.executeCommand("fffff"));
			Assert.assertEquals(
					"There is a problem with forward (f) command: : (10;10;E) + f returns wrong position" + ls, "(11;10;E)",
					rover.executeCommand("f"));
		} catch (Exception e) {
			Assert.fail("Your code has a runtime error throwing an unexpected exception." + ls);
		}
	}

	@Test
	public void theRoverMovesBackwardNorthBoundedOnceLanding() {
		String command = Commons.generateCommand(10, "f");
		try {
			// Ten f then one b leave (0;9;N), so b while facing North lowers y. bbb backs down to
			// 6 and a last b to 5.
			rover.executeCommand(command);
			rover.executeCommand("b");
			Assert.assertEquals(
					"There is a problem with combination of commands: forward (f) and back(b)." + ls, "(0;6;N)",
					rover.executeCommand("bbb"));
			Assert.assertEquals(
					"There is a problem with forward (f) command: : (0;6;N) + f returns wrong position" + ls, "(0;5;N)",
					rover.executeCommand("b"));
		} catch (Exception e) {
			Assert.fail("Your code has a runtime error throwing an unexpected exception." + ls);
		}
	}

	@Test
	public void theRoverMovesBackwardSouthBoundedOnceLanding() {
		String command = Commons.generateCommand(10, "f");
		try {
			// Facing S after ll, backward moves against the heading, that is north. Five b raise y
			// from 10 to 15 and one more raises it to 16.
			rover.executeCommand(command);
			rover.executeCommand("ll");
			Assert.assertEquals(
					"There is a problem with combination of commands: forward (f) left (l) and back(b)." + ls,
					"(0;15;S)", rover.executeCommand("bbbbb"));
			Assert.assertEquals(
					"There is a problem with back (b) command: : (0;15;S) + b returns wrong position" + ls, "(0;16;S)",
					rover.executeCommand("b"));
		} catch (Exception e) {
			Assert.fail("Your code has a runtime error throwing an unexpected exception." + ls);
		}
	}

	@Test
	public void theRoverMovesBackwardWestBoundedOnceLanding() {
		String command = Commons.generateCommand(10, "f");
		try {
			// From (0;10;N), l faces W. Backing away from West moves east, so bbb takes x from 0
			// to 3.
			rover.executeCommand(command);
			rover.executeCommand("l");
			Assert.assertEquals(
					"There is a problem with combination of commands: forward (f) left (l) and back(b)." + ls,
					"(3;10;W)", rover.executeCommand("bbb"));
		} catch (Exception e) {
			Assert.fail("Your code has a runtime error throwing an unexpected exception." + ls);
		}
	}

	@Test
	public void theRoverMovesBackwardEastBoundedOnceLanding() {
		String command = Commons.generateCommand(10, "f");
		try {
			// The rover reaches (5;10;E). Three b move it west to x 2 and one more to 1, with the
			// heading still E because b never turns it.
			rover.executeCommand(command);
			rover.executeCommand("r");
			rover.executeCommand("fffff");
			Assert.assertEquals(
					"There is a problem with combination of commands: forward (f) right (r) and back(b)." + ls,
					"(2;10;E)", rover.executeCommand("bbb"));
			Assert.assertEquals(
					"There is a problem with back (b) command: : (2;10;E) + b returns wrong position" + ls, "(1;10;E)",
					rover.executeCommand("b"));
		} catch (Exception e) {
			Assert.fail("Your code has a runtime error throwing an unexpected exception." + ls);
		}
	}

	@Test
	public void moveLeftInsideGridOnClearPathNorthBounded() {
		try {
			// Five f reach (0;5;N), r faces E and ten f reach (10;5;E). One command string may mix
			// moves and turns; they are applied left to right.
			rover.executeCommand("fffffrffffffffff");
			// ll turns E to W, so f lowers x to 9 and b raises it back to 10.
			rover.executeCommand("ll");
			Assert.assertEquals(
					"There is a problem with combination of commands: forward (f) and left(l)." + ls, "(9;5;W)",
					rover.executeCommand("f"));
			Assert.assertEquals(
					"There is a problem with back (b) command: : (9;5;W) + b returns wrong position" + ls, "(10;5;W)",
					rover.executeCommand("b"));
		} catch (Exception e) {
			Assert.fail("Your code has a runtime error throwing an unexpected exception." + ls);
		}
	}

	@Test
	public void moveLeftInsideGridOnClearPathSouthBounded() {
		try {
			rover.executeCommand("fffffrffffffffff");
			// Two rights from E also reach W (E to S to W), so the same expectations as the
			// left-turn variant hold.
			rover.executeCommand("rr");
			Assert.assertEquals(
					"There is a problem with combination of commands: forward (f) and right(r)." + ls, "(9;5;W)",
					rover.executeCommand("f"));
			Assert.assertEquals(
					"There is a problem with back (b) command: : (2;10;E) + b returns wrong position" + ls, "(10;5;W)",
					rover.executeCommand("b"));
		} catch (Exception e) {
			Assert.fail("Your code has a runtime error throwing an unexpected exception." + ls);
		}
	}

	@Test
	public void moveRightInsideGridOnClearPathNorthBounded() {
		try {
			// Five f reach (0;5;N) and r faces E. Five more f give x 5 and one b gives 4.
			rover.executeCommand("fffffr");
			Assert.assertEquals(
					"There is a problem with combination of commands: forward (f) and right(r)." + ls, "(5;5;E)",
					rover.executeCommand("fffff"));
			Assert.assertEquals(
					"There is a problem with back (b) command: : (5;5;E) + b returns wrong position" + ls, "(4;5;E)",
					rover.executeCommand("b"));
		} catch (Exception e) {
			Assert.fail("Your code has a runtime error throwing an unexpected exception." + ls);
		}
	}

	@Test
	public void moveRightInsideGridOnClearPathSouthBounded() {
		try {
			// The rover reaches (10;5;E). rf turns South and steps to (10;4); l turns back East,
			// so f gives (11;4;E) and b returns to (10;4;E).
			rover.executeCommand("fffffrffffffffff");
			rover.executeCommand("rf");
			rover.executeCommand("l");
			Assert.assertEquals(
					"There is a problem with combination of commands: forward (f) right (r) and left(l)." + ls,
					"(11;4;E)", rover.executeCommand("f"));
			Assert.assertEquals(
					"There is a problem with back (b) command: : (11;4;E) + b returns wrong position" + ls, "(10;4;E)",
					rover.executeCommand("b"));
		} catch (Exception e) {
			Assert.fail("Your code has a runtime error throwing an unexpected exception." + ls);
		}
	}

	@Test
	public void theRoverShouldSpawnOnTheBottomSideWhenCrossingNorth() {
		try {
			// 99 steps north land on (0;99;N), the top row of a height-100 grid. The next f must
			// wrap y to 0 rather than reach 100.
			this.rover.executeCommand(Commons.generateCommand(99, "f"));
			Assert.assertEquals("Your starship cannot warp from North edge to South edge going forward" + ls,
					"(0;0;N)", rover.executeCommand("f"));
		} catch (Exception e) {
			Assert.fail("Your code has a runtime error throwing an unexpected exception." + ls);
		}
	}

	@Test
	public void roverShouldSpawnOnThebottomWhenCrossingNorthBackwards() {
		try {
			this.rover.executeCommand(Commons.generateCommand(99, "f"));
			// Facing S on the top row, b moves north, so it too must wrap y from 99 to 0.
			rover.executeCommand("ll");
			Assert.assertEquals("Your starship cannot warp from North edge to South edge going backward" + ls,
					"(0;0;S)", rover.executeCommand("b"));
		} catch (Exception e) {
			Assert.fail("Your code has a runtime error throwing an unexpected exception." + ls);
		}
	}

	@Test
	public void theRoverShouldSpawnOnTheNorthSideWhenCrossingSouth() {
		try {
			// Facing S at y 0, forward would reach -1 and must wrap to 99.
			rover.executeCommand("ll");
			Assert.assertEquals("Your starship cannot warp from South edge to North edge going forward" + ls,
					"(0;99;S)", rover.executeCommand("f"));
		} catch (Exception e) {
			Assert.fail("Your code has a runtime error throwing an unexpected exception." + ls);
		}
	}

	@Test
	public void theRoverShouldSpawnOnTheNorthSideWhenCrossingSouthBackwards() {
		try {
			// Facing N at the origin, backward moves south and wraps y to 99.
			Assert.assertEquals("Your starship cannot warp from South edge to North edge going backward" + ls,
					"(0;99;N)", rover.executeCommand("b"));
		} catch (Exception e) {
			Assert.fail("Your code has a runtime error throwing an unexpected exception." + ls);
		}
	}

	@Test
	public void theRoverShouldSpawnOnTheRightSideWhenCrossingLeft() {
		try {
			// Facing W at x 0, forward wraps x to 99.
			rover.executeCommand("l");
			Assert.assertEquals("Your starship cannot warp from West edge to East edge going forward" + ls, "(99;0;W)",
					rover.executeCommand("f"));
		} catch (Exception e) {
			Assert.fail("Your code has a runtime error throwing an unexpected exception." + ls);
		}
	}

	@Test
	public void theRoverShouldSpawnOnTheRightSideWhenCrossingLeftBackward() {
		try {
			// Facing E, backward moves west and wraps x from 0 to 99.
			rover.executeCommand("r");
			Assert.assertEquals("Your starship cannot warp from West edge to East edge going backward" + ls, "(99;0;E)",
					rover.executeCommand("b"));
		} catch (Exception e) {
			Assert.fail("Your code has a runtime error throwing an unexpected exception." + ls);
		}
	}

	@Test
	public void theRoverShouldSpawnOnTheLeftSideWhenCrossingRight() {
		try {
			// r then 99 f reach (99;0;E) on the right edge, and the next f wraps x to 0.
			rover.executeCommand("r");
			rover.executeCommand(Commons.generateCommand(99, "f"));
			Assert.assertEquals("Your starship cannot warp from East edge to West edge going forward" + ls, "(0;0;E)",
					rover.executeCommand("f"));
		} catch (Exception e) {
			Assert.fail("Your code has a runtime error throwing an unexpected exception." + ls);
		}
	}

	@Test
	public void theRoverShouldSpawnOnTheLeftSideWhenCrossingRightBackwards() {
		try {
			// Same edge cell, but ll faces W, so b moves east across the edge to x 0.
			rover.executeCommand("r");
			rover.executeCommand(Commons.generateCommand(99, "f"));
			rover.executeCommand("ll");
			Assert.assertEquals("Your starship cannot warp from East edge to West edge going backward" + ls, "(0;0;W)",
					rover.executeCommand("b"));
		} catch (Exception e) {
			Assert.fail("Your code has a runtime error throwing an unexpected exception." + ls);
		}
	}

	/*
	 * ********************************************************************************************************
	 *  DETECTING OBSTACLES tests 
	 */

	// FORWARD starting from edges
	@Test
	public void theRoverEncountersAnObstacleOnTheEdgesOfThePlanetWhileMovingForward() {
		try {
			// rover top
			String topEdgeObstacle = Commons.generateObstacleInPosition(50, 99);
			// A separate rover is built with the obstacle string because the shared rover from
			// setup has none.
			GalaxyExplorer roverT = new GalaxyExplorer(100, 100, topEdgeObstacle);
			Assert.assertEquals("Your starship cannot detect enemy ship(s) at the edges or ends up in a wrong position" + ls,
					"(50;98;N)(50;99)", roverT.executeCommand(Commons.goToMiddleTopBorderFromSouth()));
			// rover bottom
			String bottomEdgeObstacle = Commons.generateObstacleInPosition(50, 0);
			GalaxyExplorer roverB = new GalaxyExplorer(100, 100, bottomEdgeObstacle);
			Assert.assertEquals("Your starship cannot detect enemy ship(s) at the edges or ends up in a wrong position" + ls,
					"(50;1;N)(50;0)", roverB.executeCommand(Commons.goToMiddleBottomBorderFromNorth()));
		} catch (Exception e) {
			Assert.fail("Your code has a runtime error throwing an unexpected exception." + ls);
		}
	}

	// FORWARD starting from corner
	@Test
	public void theRoverEncountersAnObstacleOnTheCornersOfThePlanetWhileMovingForward1() {

		// Top-left corner (0;99). The expected stop is (0;98), one cell below it, facing N.
		String topLeftCornerObstacle = Commons.generateObstacleInPosition(0, 99);

		try {
			GalaxyExplorer roverL = new GalaxyExplorer(100, 100, topLeftCornerObstacle);
			Assert.assertEquals("Your starship cannot detect enemy ship(s) at the corners or ends up in a wrong position" + ls,
					"(0;98;N)(0;99)", roverL.executeCommand(Commons.goToTopLeftCornerFromSouth()));
		} catch (Exception e) {
			Assert.fail("Your code has a runtime error throwing an unexpected exception." + ls);
		}
	}

	@Test
	public void theRoverEncountersAnObstacleOnTheCornersOfThePlanetWhileMovingForward2() {

		try {
			// Top-right corner (99;99). The expected stop is one cell below, on (99;98), facing N.
			String topRightCornerObstacle = Commons.generateObstacleInPosition(99, 99);
			GalaxyExplorer roverR = new GalaxyExplorer(100, 100, topRightCornerObstacle);
			Assert.assertEquals("Your starship cannot detect enemy ship(s) at the corners or ends up in a wrong position" + ls,
					"(99;98;N)(99;99)", roverR.executeCommand(Commons.goToTopRightCornerFromSouth()));
		} catch (Exception e) {
			Assert.fail("Your code has a runtime error throwing an unexpected exception." + ls);
		}
	}

	@Test
	public void theRoverEncountersAnObstacleOnTheCornersOfThePlanetWhileMovingForward3() {
		try {
			// Bottom-right corner (99;0). The expected stop is (99;1), the cell above the
			// obstacle, facing S toward it.
			String bottomRightCornerObstacle = Commons.generateObstacleInPosition(99, 0);
			GalaxyExplorer roverT = new GalaxyExplorer(100, 100, bottomRightCornerObstacle);
			Assert.assertEquals("Your starship cannot detect enemy ship(s) at the corners or ends up in a wrong position" + ls,
					"(99;1;S)(99;0)", roverT.executeCommand(Commons.goToBottomRightCornerFromNorth()));
		} catch (Exception e) {
			Assert.fail("Your code has a runtime error throwing an unexpected exception." + ls);
		}
	}

	// FORWARD starting from regular space

	@Test
	public void theRoverEncountersAnObstacleInTheMiddleOfThePlanetWhileMovingForward() {
		try {
			// One obstacle at the centre, approached from four sides by four separate rovers so
			// that no state leaks between approaches. Each expected stop is the neighbour on the
			// approach side, with the heading pointing at (50;50): from the west (49;50;E), from
			// the north (50;51;S), from the east (51;50;W) and from the south (50;49;N).
			String middleObstacle = Commons.generateObstacleInPosition(50, 50);
			GalaxyExplorer rover = new GalaxyExplorer(100, 100, middleObstacle);
			GalaxyExplorer rover2 = new GalaxyExplorer(100, 100, middleObstacle);
			GalaxyExplorer rover3 = new GalaxyExplorer(100, 100, middleObstacle);
			GalaxyExplorer rover4 = new GalaxyExplorer(100, 100, middleObstacle);
			Assert.assertEquals("Your starship cannot detect enemy ship(s) in the galaxy or ends up in a wrong position" + ls,
					"(49;50;E)(50;50)", rover.executeCommand(Commons.goToMiddleOfPlanetFromWest()));
			Assert.assertEquals("Your starship cannot detect enemy ship(s) in the galaxy or ends up in a wrong position" + ls,
					"(50;51;S)(50;50)", rover2.executeCommand(Commons.goToMiddleOfPlanetFromNorth()));
			Assert.assertEquals("Your starship cannot detect enemy ship(s) in the galaxy or ends up in a wrong position" + ls,
					"(51;50;W)(50;50)", rover3.executeCommand(Commons.goToMiddleOfPlanetFromEast()));
			Assert.assertEquals("Your starship cannot detect enemy ship(s) in the galaxy or ends up in a wrong position" + ls,
					"(50;49;N)(50;50)", rover4.executeCommand(Commons.goToMiddleOfPlanetFromSouth()));

		} catch (Exception e) {
			Assert.fail("Your code has a runtime error throwing an unexpected exception." + ls);
		}
	}

	// FORWARD encounters 2 obstacles in a row
	@Test
	public void theRoverEncounters2ObstaclesInARowFromLanding() {

		try {
			// Two obstacles on the cells next to the origin, one to the north and one to the east.
			String firstObstacle = Commons.generateObstacleInPosition(0, 1);
			String secondObstacle = Commons.generateObstacleInPosition(1, 0);
			// Obstacle strings are joined by plain concatenation, so the constructor must read
			// several parenthesised pairs from one string.
			GalaxyExplorer rover = new GalaxyExplorer(100, 100, firstObstacle + secondObstacle);
			// Trace of frfl: f is blocked by (0;1), so the rover stays at the origin and (0;1) is
			// recorded. r faces E, and f is blocked by (1;0), which is recorded second. l faces N
			// again. Commands after a blocked step still run, and every obstacle met is listed.
			Assert.assertEquals("Your starship cannot detect enemy ship(s) in the galaxy or ends up in a wrong position" + ls,
					"(0;0;N)(0;1)(1;0)", rover.executeCommand("frfl"));
		} catch (Exception e) {
			Assert.fail("Your code has a runtime error throwing an unexpected exception." + ls);
		}

	}

	@Test
	public void theRoverEncounters2ObstaclesInARow() {
		try {
			String firstHorizontalObstacle = Commons.generateObstacleInPosition(1, 1);
			String secondHorizontalObstacle = Commons.generateObstacleInPosition(3, 1);
			String firstVerticalObstacle = Commons.generateObstacleInPosition(1, 0);
			String secondVerticalObstacle = Commons.generateObstacleInPosition(1, 2);
			GalaxyExplorer roverH = new GalaxyExplorer(100, 100, firstHorizontalObstacle + secondHorizontalObstacle);
			// Trace: r,f to (1;0); l,f blocked by (1;1); r,f to (2;0); l,f to (2;1); r,f blocked
			// by (3;1); l,f to (2;2). The result is (2;2;N) followed by both obstacles in the
			// order they were met.
			Assert.assertEquals("Your starship cannot detect enemy ship(s) in the galaxy or ends up in a wrong position" + ls,
					"(2;2;N)(1;1)(3;1)", roverH.executeCommand("rflfrflfrflf"));

			GalaxyExplorer roverV = new GalaxyExplorer(100, 100, firstVerticalObstacle + secondVerticalObstacle);
			// Trace: r,f blocked by (1;0); l,f to (0;1); r,f to (1;1); l,f blocked by (1;2); r,f
			// to (2;1); l faces N. The result is (2;1;N).
			Assert.assertEquals("Your starship cannot detect enemy ship(s) in the galaxy or ends up in a wrong position" + ls,
					"(2;1;N)(1;0)(1;2)", roverV.executeCommand("rflfrflfrfl"));
		} catch (Exception e) {
			Assert.fail("Your code has a runtime error throwing an unexpected exception." + ls);
		}
	}

	@Test
	public void theRoverEncounters3ObstaclesInARow() {
		try {
			String obstacle11 = Commons.generateObstacleInPosition(1, 1);
			String obstacle22 = Commons.generateObstacleInPosition(2, 2);
			String obstacle31 = Commons.generateObstacleInPosition(3, 1);
			String obstacle20 = Commons.generateObstacleInPosition(2, 0);

			// Obstacles are passed as (1;1), (2;2), (3;1) but expected in the order they are hit.
			// The rover reaches (2;1) via (1;0) and (2;0); r,f is blocked by (3;1); l,f by (2;2);
			// l,f by (1;1); r faces N. So the recorded order follows encounter order, not input
			// order.
			GalaxyExplorer rover1 = new GalaxyExplorer(100, 100, obstacle11 + obstacle22 + obstacle31);
			Assert.assertEquals("Your starship cannot detect enemy ship(s) in the galaxy or ends up in a wrong position" + ls,
					"(2;1;N)(3;1)(2;2)(1;1)", rover1.executeCommand("rfflfrflflfr"));
			// Trace: the rover reaches (2;1) via (1;0) and (1;1). r faces S and f hits (2;0); l
			// faces E and f hits (3;1); l faces N and f hits (2;2).
			GalaxyExplorer rover2 = new GalaxyExplorer(100, 100, obstacle20 + obstacle22 + obstacle31);
			Assert.assertEquals("Your starship cannot detect enemy ship(s) in the galaxy or ends up in a wrong position" + ls,
					"(2;1;N)(2;0)(3;1)(2;2)", rover2.executeCommand("rflfrfrflflf"));
			// Trace: ff to (0;2); r,ff to (2;2); r,f to (2;1). r faces W and f hits (1;1); l faces
			// S and f hits (2;0); l faces E and f hits (3;1); l faces N.
			GalaxyExplorer rover3 = new GalaxyExplorer(100, 100, obstacle11 + obstacle20 + obstacle31);
			Assert.assertEquals("Your starship cannot detect enemy ship(s) in the galaxy or ends up in a wrong position" + ls,
					"(2;1;N)(1;1)(2;0)(3;1)", rover3.executeCommand("ffrffrfrflflfl"));
		} catch (Exception e) {
			Assert.fail("Your code has a runtime error throwing an unexpected exception." + ls);
		}

	}

	@Test
	public void theRoverEncountersAnObstacleOnTheCornersOfThePlanetWhileMovingBackwardsLeft() {

		try {
			String topLeftCornerObstacle = Commons.generateObstacleInPosition(0, 99);
			GalaxyExplorer roverL = new GalaxyExplorer(100, 100, topLeftCornerObstacle);
			// Corner reached backwards: the rover faces S on (0;98), and its backward step north
			// into (0;99) is blocked.
			Assert.assertEquals(
					"Your starship cannot detect enemy ship(s) in the corners or ends up in a wrong position" + ls,
					"(0;98;S)(0;99)", roverL.executeCommand(Commons.goToTopLeftCornerFromSouthBackwards()));
			// After the helper route and r, 99 backward steps head west along the top row. The
			// expected (1;99;E) has the rover stop one cell east of (0;99), still facing E because
			// b does not turn it.
			GalaxyExplorer roverR = new GalaxyExplorer(100, 100, topLeftCornerObstacle);
			Assert.assertEquals(
					"Your starship cannot detect enemy ship(s) in the corners or ends up in a wrong position" + ls,
					"(1;99;E)(0;99)",
					roverR.executeCommand(Commons.goToTopRightCornerFromSouth() + "r" + Commons.generateCommand(99, "b")));
		} catch (Exception e) {
			Assert.fail("Your code has a runtime error throwing an unexpected exception." + ls);
		}
	}

	@Test
	public void theRoverEncountersAnObstacleOnTheEdgesOfThePlanetWhileMovingBackwardRighTop() {

		try {
			// Top edge met backwards: the rover faces S on (50;98) with (50;99) behind it.
			String topEdgeObstacle = Commons.generateObstacleInPosition(50, 99);
			GalaxyExplorer roverT = new GalaxyExplorer(100, 100, topEdgeObstacle);
			Assert.assertEquals("Your starship cannot detect enemy ship(s) in the edges or ends up in a wrong position" + ls,
					"(50;98;S)(50;99)", roverT.executeCommand(Commons.goToMiddleTopBorderFromSouthBackwards()));

			// Bottom edge met backwards: the rover faces N on (50;1) with (50;0) behind it.
			String bottomEdgeObstacle = Commons.generateObstacleInPosition(50, 0);
			GalaxyExplorer roverB = new GalaxyExplorer(100, 100, bottomEdgeObstacle);
			Assert.assertEquals("Your starship cannot detect enemy ship(s) in the edges or ends up in a wrong position" + ls,
					"(50;1;N)(50;0)", roverB.executeCommand(Commons.goToMiddleBottomBorderFromNorthBackwards()));
		} catch (Exception e) {
			Assert.fail("Your code has a runtime error throwing an unexpected exception." + ls);
		}
	}

	@Test
	public void theRoverEncountersAnObstacleInTheMiddleOfThePlanetWhileMovingBackward() {
		try {
			String middleObstacle = Commons.generateObstacleInPosition(50, 50);
			// Backward approaches to the centre. Facing N, the rover backs south from above and
			// stops on (50;51); facing S, it backs north from below and stops on (50;49).
			GalaxyExplorer rover1 = new GalaxyExplorer(100, 100, middleObstacle);
			GalaxyExplorer rover2 = new GalaxyExplorer(100, 100, middleObstacle);
			Assert.assertEquals("Your starship cannot detect enemy ship(s) in the galaxy or ends up in a wrong position" + ls,
					"(50;51;N)(50;50)", rover1.executeCommand(Commons.goToMiddleOfPlanetFromNorthBackwards()));
			Assert.assertEquals("Your starship cannot detect enemy ship(s) in the galaxy or ends up in a wrong position" + ls,
					"(50;49;S)(50;50)", rover2.executeCommand(Commons.goToMiddleOfPlanetFromSouthBackwards()));
		} catch (Exception e) {
			Assert.fail("Your code has a runtime error throwing an unexpected exception." + ls);
		}
	}

	@Test
	public void theRoverEncountersSevenObstaclesOnATourAroundThePlanet() {
		// Seven obstacles around the border: the three corners other than the origin, and the
		// midpoints of all four edges.
		String obstacle1 = Commons.generateObstacleInPosition(0, 50);
		String obstacle2 = Commons.generateObstacleInPosition(0, 99);
		String obstacle3 = Commons.generateObstacleInPosition(50, 99);
		String obstacle4 = Commons.generateObstacleInPosition(99, 99);
		String obstacle5 = Commons.generateObstacleInPosition(99, 50);
		String obstacle6 = Commons.generateObstacleInPosition(99, 0);
		String obstacle7 = Commons.generateObstacleInPosition(50, 0);
		// There is no try/catch here, so an exception from GalaxyExplorer surfaces as a JUnit
		// error with its own stack trace rather than a fail message. The expected text lists the
		// obstacles in the order this backward tour meets them and ends back at (0;0;N).
		GalaxyExplorer rover3 = new GalaxyExplorer(100, 100,
				obstacle1 + obstacle2 + obstacle3 + obstacle4 + obstacle5 + obstacle6 + obstacle7);
		Assert.assertEquals("Your starship cannot detect enemy ship(s) in the galaxy or ends up in a wrong position" + ls,
				"(0;0;N)(0;50)(0;99)(50;99)(99;99)(99;50)(99;0)(50;0)", rover3.executeCommand(

						Commons.goToMiddleLeftBorderCommandFromSouthBackwards() + "rblbblbr"
								+ Commons.generateCommand(50, "b") + "rblbr" + Commons.generateCommand(50, "b") + "rblbblbr"
								+ Commons.generateCommand(50, "b") + "rblbr" + Commons.generateCommand(50, "b") + "rblbblbr"
								+ Commons.generateCommand(50, "b") + "rblbr" + Commons.generateCommand(50, "b") + "rblbblbr"
								+ Commons.generateCommand(50, "b") + "l"));

		// The same obstacles are passed in reverse order for a tour run the other way round. The
		// expected list follows the new tour order, again finishing at the origin facing N.
		GalaxyExplorer rover4 = new GalaxyExplorer(100, 100,
				obstacle7 +obstacle6 + obstacle5 + obstacle4 + obstacle3 + obstacle2 + obstacle1 );
		Assert.assertEquals("Your starship cannot detect enemy ship(s) in the galaxy or ends up in a wrong position" + ls,
				"(0;0;N)(50;0)(99;0)(99;50)(99;99)(50;99)(0;99)(0;50)", rover4.executeCommand(

						Commons.goToMiddleBottomBorderFromWestBackwards() + "lbrbbrbl"
								+ Commons.generateCommand(50, "b") + "lbrbl" + Commons.generateCommand(50, "b") + "lbrbbrbl"
								+ Commons.generateCommand(50, "b") + "lbrbl" + Commons.generateCommand(50, "b") + "lbrbbrbl"
								+ Commons.generateCommand(50, "b") + "lbrbl" + Commons.generateCommand(50, "b") + "lbrbbrbl"
								+ Commons.generateCommand(50, "b")));
	}

	@Test
	public void roverEncountersAnObstacleWhenTriesToSpawnNorthWhileGoingForward() {
		try {
			// The obstacle is given as the literal "(0,99)", separated by a comma, while results
			// print coordinates with semicolons. ll faces S at the origin, and f would wrap to
			// (0;99), so the rover stays at (0;0;S) and records the obstacle. A wrapping step is
			// checked against obstacles like any other step.
			GalaxyExplorer rover = new GalaxyExplorer(100, 100, "(0,99)");
			Assert.assertEquals("Your starship cannot detect enemy ship(s) while warping or ends up in a wrong position" + ls,
					"(0;0;S)(0;99)", rover.executeCommand("llf"));
		} catch (Exception e) {
			Assert.fail("Your code has a runtime error throwing an unexpected exception." + ls);
		}
	}

	@Test
	public void roverEncountersAnObstacleWhenTriesToSpawnSouthWhileGoingForward() {
		try {
			GalaxyExplorer rover = new GalaxyExplorer(100, 100, "(1,0)");
			// As the expected text shows, the rover must be on (1;99) facing N before the last f.
			// That f would wrap to (1;0), the obstacle.
			rover.executeCommand(Commons.goToTopLeftCornerFromSouth());
			rover.executeCommand("rfl");
			Assert.assertEquals("Your starship cannot detect enemy ship(s) while warping or ends up in a wrong position" + ls,
					"(1;99;N)(1;0)", rover.executeCommand("f"));
		} catch (Exception e) {
			Assert.fail("Your code has a runtime error throwing an unexpected exception." + ls);
		}
	}

	@Test
	public void roverEncountersAnObstacleWhenTriesToSpawnNorthWhileGoingBackward() {
		try {
			// b from (0;0;N) moves south and would wrap into (0;99).
			GalaxyExplorer rover = new GalaxyExplorer(100, 100, "(0,99)");
			Assert.assertEquals("Your starship cannot detect enemy ship(s) while warping or ends up in a wrong position" + ls,
					"(0;0;N)(0;99)", rover.executeCommand("b"));
		} catch (Exception e) {
			Assert.fail("Your code has a runtime error throwing an unexpected exception." + ls);
		}
	}

	@Test
	public void roverEncountersAnObstacleWhenTriesToSpawnSouthWhileGoingBackward() {
		try {
			GalaxyExplorer rover = new GalaxyExplorer(100, 100, "(1,0)");
			rover.executeCommand(Commons.goToTopLeftCornerFromSouth());
			// From the same (1;99) cell, ll faces S, so b moves north and would wrap into (1;0).
			rover.executeCommand("rfl");
			Assert.assertEquals("Your starship cannot detect enemy ship(s) while warping or ends up in a wrong position" + ls,
					"(1;99;S)(1;0)", rover.executeCommand("llb"));
		} catch (Exception e) {
			Assert.fail("Your code has a runtime error throwing an unexpected exception." + ls);
		}
	}

	@Test
	public void roverEncountersAnObstacleWhenTriesToSpawnWestGoingForward() {
		try {
			GalaxyExplorer rover = new GalaxyExplorer(100, 100, "(0,30)");
			// r and 99 f give (99;0;E); l and 30 f give (99;30;N); r faces E. The final f would
			// wrap x to 0, onto (0;30).
			rover.executeCommand("r");
			rover.executeCommand(Commons.generateCommand(99, "f"));
			rover.executeCommand("l");
			rover.executeCommand(Commons.generateCommand(30, "f"));
			rover.executeCommand("r");
			Assert.assertEquals("Your starship cannot detect enemy ship(s) while warping or ends up in a wrong position" + ls,
					"(99;30;E)(0;30)", rover.executeCommand("f"));
		} catch (Exception e) {
			Assert.fail("Your code has a runtime error throwing an unexpected exception." + ls);
		}
	}

	@Test
	public void roverEncountersAnObstacleWhenTriesToSpawnWestGoingBackward() {
		try {
			GalaxyExplorer rover = new GalaxyExplorer(100, 100, "(0,30)");
			// Same setup up to (99;30;E). ll then faces W, so b moves east and would wrap into
			// (0;30).
			rover.executeCommand("r");
			rover.executeCommand(Commons.generateCommand(99, "f"));
			rover.executeCommand("l");
			rover.executeCommand(Commons.generateCommand(30, "f"));
			rover.executeCommand("r");
			Assert.assertEquals("Your starship cannot detect enemy ship(s) while warping or ends up in a wrong position" + ls,
					"(99;30;W)(0;30)", rover.executeCommand("llb"));
		} catch (Exception e) {
			Assert.fail("Your code has a runtime error throwing an unexpected exception." + ls);
		}
	}

	@Test
	public void roverEncountersAnObstacleWhenTriesToSpawnEastGoingForward() {
		try {
			GalaxyExplorer rover = new GalaxyExplorer(100, 100, "(99,30)");
			// 30 f reach (0;30;N) and l faces W. f would wrap x to 99, onto (99;30).
			rover.executeCommand(Commons.generateCommand(30, "f"));
			rover.executeCommand("l");
			Assert.assertEquals("Your starship cannot detect enemy ship(s) while warping or ends up in a wrong position" + ls,
					"(0;30;W)(99;30)", rover.executeCommand("f"));
		} catch (Exception e) {
			Assert.fail("Your code has a runtime error throwing an unexpected exception." + ls);
		}
	}

	@Test
	public void roverEncountersAnObstacleWhenTriesToSpawnEastGoingBackward() {
		try {
			GalaxyExplorer rover = new GalaxyExplorer(100, 100, "(99,30)");
			// ll from W faces E, so b moves west and would wrap into (99;30).
			rover.executeCommand(Commons.generateCommand(30, "f"));
			rover.executeCommand("l");
			Assert.assertEquals("Your starship cannot detect enemy ship(s) while warping or ends up in a wrong position" + ls,
					"(0;30;E)(99;30)", rover.executeCommand("llb"));
		} catch (Exception e) {
			Assert.fail("Your code has a runtime error throwing an unexpected exception." + ls);
		}
	}

	@Test
	public void theRoverEncountersAnObstacleOnTheCornersOfThePlanetWhileMovingForwardLeft() {
		try {
			// Approach to (0;99) from the east along the top row; the expected stop is (1;99)
			// facing W.
			String topLeftCornerObstacle = Commons.generateObstacleInPosition(0, 99);
			GalaxyExplorer roverL = new GalaxyExplorer(100, 100, topLeftCornerObstacle);
			Assert.assertEquals(
					"Your starship cannot detect enemy ship(s) in the corners or ends up in a wrong position" + ls,
					"(1;99;W)(0;99)", roverL.executeCommand(Commons.goToTopLeftCornerFromEast()));
		} catch (Exception e) {
			Assert.fail("Your code has a runtime error throwing an unexpected exception." + ls);
		}

	}

	@Test
	public void theRoverEncountersAnObstacleOnTheEdgesOfThePlanetWhileMovingBackwardLeft() {
		try {
			// Left edge (0;50) met backwards: the rover faces E on (1;50) with the obstacle to its
			// west.
			String leftEdgeObstacle = Commons.generateObstacleInPosition(0, 50);
			GalaxyExplorer roverL = new GalaxyExplorer(100, 100, leftEdgeObstacle);
			Assert.assertEquals("Your starship cannot detect enemy ship(s) in the edges or ends up in a wrong position" + ls,
					"(1;50;E)(0;50)", roverL.executeCommand(Commons.goToMiddleLeftBorderCommandFromEastBackwards()));

			String topEdgeObstacle = Commons.generateObstacleInPosition(50, 99);
			GalaxyExplorer roverT = new GalaxyExplorer(100, 100, topEdgeObstacle);
			// After the helper route and r, 50 backward steps move west along the top row. The
			// expected (51;99;E) stops the rover one cell east of (50;99).
			Assert.assertEquals("Your starship cannot detect enemy ship(s) in the edges or ends up in a wrong position" + ls,
					"(51;99;E)(50;99)",
					roverT.executeCommand(Commons.goToTopRightCornerFromSouth() + "r" + Commons.generateCommand(50, "b")));

			String bottomEdgeObstacle = Commons.generateObstacleInPosition(50, 0);
			GalaxyExplorer roverB = new GalaxyExplorer(100, 100, bottomEdgeObstacle);
			// Bottom edge (50;0) met backwards from the east; the rover stops on (51;0) facing E.
			Assert.assertEquals("Your starship cannot detect enemy ship(s) in the edges or ends up in a wrong position" + ls,
					"(51;0;E)(50;0)", roverB.executeCommand(Commons.goToMiddleBottomBorderFromEastBackwards()));
		} catch (Exception e) {
			Assert.fail("Your code has a runtime error throwing an unexpected exception." + ls);
		}
	}

}
