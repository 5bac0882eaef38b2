package uk.ac.elneren.cs1702;

/**
 * Test helper: builds commands and obstacle strings for a ship that lands at (0;0;N) on the
 * 100 x 100 grid. Each route ends on the named place, reached from the named side, with back
 * steps where its name says Backwards; an obstacle on that place stops the ship beside it.
 */
public class Commons {

	/** c repeated n times. */
	public static String generateCommand(int n, String c) {
		return c.repeat(n);
	}

	/** The point (x,y), written as the GalaxyExplorer constructor reads obstacles. */
	public static String generateObstacleInPosition(int x, int y) {
		return "(" + x + "," + y + ")";
	}

	private static String f(int n) {
		return generateCommand(n, "f");
	}

	private static String b(int n) {
		return generateCommand(n, "b");
	}

	/** Up the left edge: ends at (0;99;N). */
	public static String goToTopLeftCornerFromSouth() {
		return f(99);
	}

	/** Along the bottom and right edges, then West along the top: ends at (0;99;W). */
	public static String goToTopLeftCornerFromEast() {
		return "r" + f(99) + "l" + f(99) + "l" + f(99);
	}

	/** Facing South, backs up the left edge: ends at (0;99;S). */
	public static String goToTopLeftCornerFromSouthBackwards() {
		return "ll" + b(99);
	}

	/** Along the bottom edge, then up the right edge: ends at (99;99;N). */
	public static String goToTopRightCornerFromSouth() {
		return "r" + f(99) + "l" + f(99);
	}

	/** Along the left and top edges, then down the right edge: ends at (99;0;S). */
	public static String goToBottomRightCornerFromNorth() {
		return f(99) + "r" + f(99) + "r" + f(99);
	}

	/** Along the bottom edge to x=50, then North: ends at (50;99;N). */
	public static String goToMiddleTopBorderFromSouth() {
		return "r" + f(50) + "l" + f(99);
	}

	/** Along the bottom edge to x=50, then backs North facing South: ends at (50;99;S). */
	public static String goToMiddleTopBorderFromSouthBackwards() {
		return "r" + f(50) + "r" + b(99);
	}

	/** Along the left and top edges to x=50, down to the bottom, then turns North: ends at (50;0;N). */
	public static String goToMiddleBottomBorderFromNorth() {
		return f(99) + "r" + f(50) + "r" + f(99) + "ll";
	}

	/** Along the left and top edges to x=50, then backs South facing North: ends at (50;0;N). */
	public static String goToMiddleBottomBorderFromNorthBackwards() {
		return f(99) + "r" + f(50) + "l" + b(99);
	}

	/** Facing East, backs West across the left edge: ends at (50;0;E). */
	public static String goToMiddleBottomBorderFromEastBackwards() {
		return "r" + b(50);
	}

	/** Facing West, backs East along the bottom edge: ends at (50;0;W). */
	public static String goToMiddleBottomBorderFromWestBackwards() {
		return "l" + b(50);
	}

	/** Along the bottom and right edges to y=50, then backs West facing East: ends at (0;50;E). */
	public static String goToMiddleLeftBorderCommandFromEastBackwards() {
		return "r" + f(99) + "l" + f(50) + "r" + b(99);
	}

	/** Facing South, backs up the left edge: ends at (0;50;S). */
	public static String goToMiddleLeftBorderCommandFromSouthBackwards() {
		return "ll" + b(50);
	}

	/** Along the left and top edges to x=50, then South: ends at (50;50;S). */
	public static String goToMiddleOfPlanetFromNorth() {
		return f(99) + "r" + f(50) + "r" + f(49);
	}

	/** Along the bottom edge to x=50, then North: ends at (50;50;N). */
	public static String goToMiddleOfPlanetFromSouth() {
		return "r" + f(50) + "l" + f(50);
	}

	/** Along the bottom edge and up the right edge to y=50, then West: ends at (50;50;W). */
	public static String goToMiddleOfPlanetFromEast() {
		return "r" + f(99) + "l" + f(50) + "l" + f(49);
	}

	/** Up the left edge to y=50, then East: ends at (50;50;E). */
	public static String goToMiddleOfPlanetFromWest() {
		return f(50) + "r" + f(50);
	}

	/** Along the left and top edges to x=50, then backs South facing North: ends at (50;50;N). */
	public static String goToMiddleOfPlanetFromNorthBackwards() {
		return f(99) + "r" + f(50) + "l" + b(49);
	}

	/** Along the bottom edge to x=50, then backs North facing South: ends at (50;50;S). */
	public static String goToMiddleOfPlanetFromSouthBackwards() {
		return "r" + f(50) + "r" + b(50);
	}
}
