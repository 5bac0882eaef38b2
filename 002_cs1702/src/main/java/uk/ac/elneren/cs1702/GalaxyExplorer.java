package uk.ac.elneren.cs1702;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A ship on a width x height grid that wraps at every edge. It lands at (0;0) facing North and
 * does not step onto an obstacle.
 */
public class GalaxyExplorer {
	private static final String FACINGS = "NESW";
	/** One forward step in x and y for each facing, in the order of FACINGS. */
	private static final int[] STEP_X = { 0, 1, 0, -1 };
	private static final int[] STEP_Y = { 1, 0, -1, 0 };
	private static final Pattern OBSTACLE = Pattern.compile("\\((\\d+),(\\d+)\\)");

	private final int width;
	private final int height;
	/** The obstacles' cells, written as the report writes them: "(x;y)". */
	private final Set<String> obstacles = new HashSet<String>();
	private int x = 0;
	private int y = 0;
	private int facing = 0;

	/** obstacles lists points written "(x,y)", one after another; "" means none. */
	public GalaxyExplorer(int width, int height, String obstacles) {
		this.width = width;
		this.height = height;
		Matcher m = OBSTACLE.matcher(obstacles);
		while (m.find()) {
			this.obstacles.add(cell(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2))));
		}
	}

	/**
	 * Runs f (forward), b (back), l and r (quarter turns) in order, and returns "(x;y;D)" followed
	 * by each obstacle met during this command, once each, in the order first met.
	 */
	public String executeCommand(String command) {
		Set<String> met = new LinkedHashSet<String>();
		for (char c : command.toCharArray()) {
			switch (c) {
			case 'f':
				move(1, met);
				break;
			case 'b':
				move(-1, met);
				break;
			case 'l':
				facing = (facing + 3) % 4;
				break;
			case 'r':
				facing = (facing + 1) % 4;
				break;
			}
		}
		StringBuilder report = new StringBuilder("(" + x + ";" + y + ";" + FACINGS.charAt(facing) + ")");
		for (String obstacle : met) {
			report.append(obstacle);
		}
		return report.toString();
	}

	/** One step, 1 forward or -1 back; a step onto an obstacle is not taken. */
	private void move(int direction, Set<String> met) {
		int nextX = Math.floorMod(x + direction * STEP_X[facing], width);
		int nextY = Math.floorMod(y + direction * STEP_Y[facing], height);
		String next = cell(nextX, nextY);
		if (obstacles.contains(next)) {
			met.add(next);
		} else {
			x = nextX;
			y = nextY;
		}
	}

	private static String cell(int x, int y) {
		return "(" + x + ";" + y + ")";
	}
}
