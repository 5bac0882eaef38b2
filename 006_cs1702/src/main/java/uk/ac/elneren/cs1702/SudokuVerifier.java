package uk.ac.elneren.cs1702;

/**
 * Checks a candidate sudoku solution: 81 characters, nine rows of nine read left to right.
 */
public class SudokuVerifier {

	/**
	 * Returns 0 for a valid solution, else the code of the first rule broken: -5 the length is not
	 * 81, -1 a character is not a digit from 1 to 9, -2 a 3x3 sub-grid repeats a digit, -3 a row
	 * repeats one, -4 a column repeats one.
	 */
	public int verify(String candidate) {
		if (candidate.length() != 81) {
			return -5;
		} else if (!hasOnlyDigitsOneToNine(candidate)) {
			return -1;
		} else if (!subGridsAreValid(candidate)) {
			return -2;
		} else if (!rowsAreValid(candidate)) {
			return -3;
		} else if (!columnsAreValid(candidate)) {
			return -4;
		}
		return 0;
	}

	private boolean hasOnlyDigitsOneToNine(String candidate) {
		for (char c : candidate.toCharArray()) {
			if (c < '1' || c > '9') {
				return false;
			}
		}
		return true;
	}

	private boolean subGridsAreValid(String candidate) {
		for (int row = 0; row < 9; row += 3) {
			for (int col = 0; col < 9; col += 3) {
				if (!hasNoRepeat(candidate, row, col, 3, 3)) {
					return false;
				}
			}
		}
		return true;
	}

	private boolean rowsAreValid(String candidate) {
		for (int row = 0; row < 9; row++) {
			if (!hasNoRepeat(candidate, row, 0, 1, 9)) {
				return false;
			}
		}
		return true;
	}

	private boolean columnsAreValid(String candidate) {
		for (int col = 0; col < 9; col++) {
			if (!hasNoRepeat(candidate, 0, col, 9, 1)) {
				return false;
			}
		}
		return true;
	}

	/** True when the block of height x width cells from (row, col) holds no digit twice. */
	private boolean hasNoRepeat(String candidate, int row, int col, int height, int width) {
		boolean[] seen = new boolean[10];
		for (int r = row; r < row + height; r++) {
			for (int c = col; c < col + width; c++) {
				int digit = candidate.charAt(r * 9 + c) - '0';
				if (seen[digit]) {
					return false;
				}
				seen[digit] = true;
			}
		}
		return true;
	}
}
