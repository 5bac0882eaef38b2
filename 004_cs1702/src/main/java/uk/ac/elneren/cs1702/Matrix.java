package uk.ac.elneren.cs1702;

/**
 * An integer matrix. Every operation returns a new Matrix and leaves its operands unchanged.
 */
public class Matrix {
	private final int[][] data;

	public Matrix(int rows, int cols, int initialValue) {
		data = new int[rows][cols];
		for (int i = 0; i < rows; i++) {
			for (int j = 0; j < cols; j++) {
				data[i][j] = initialValue;
			}
		}
	}

	public Matrix(int[][] data) {
		this.data = new int[data.length][];
		for (int i = 0; i < data.length; i++) {
			this.data[i] = data[i].clone();
		}
	}

	public int getRows() {
		return data.length;
	}

	public int getCols() {
		return data.length == 0 ? 0 : data[0].length;
	}

	public int[][] getData() {
		return data;
	}

	/** The element at 0-based row and col. */
	public int getData(int row, int col) {
		return data[row][col];
	}

	/** The element-wise sum, or null when the dimensions differ. */
	public Matrix add(Matrix other) {
		return combine(other, 1);
	}

	/** The element-wise difference, or null when the dimensions differ. */
	public Matrix sub(Matrix other) {
		return combine(other, -1);
	}

	private Matrix combine(Matrix other, int sign) {
		if (getRows() != other.getRows() || getCols() != other.getCols()) {
			return null;
		}
		Matrix result = new Matrix(getRows(), getCols(), 0);
		for (int i = 0; i < getRows(); i++) {
			for (int j = 0; j < getCols(); j++) {
				result.data[i][j] = data[i][j] + sign * other.data[i][j];
			}
		}
		return result;
	}

	public Matrix transpose() {
		Matrix result = new Matrix(getCols(), getRows(), 0);
		for (int i = 0; i < getRows(); i++) {
			for (int j = 0; j < getCols(); j++) {
				result.data[j][i] = data[i][j];
			}
		}
		return result;
	}

	/** The other matrix's rows stacked under this one's, or null when the column counts differ. */
	public Matrix concat(Matrix other) {
		if (getCols() != other.getCols()) {
			return null;
		}
		int[][] rows = new int[getRows() + other.getRows()][];
		for (int i = 0; i < rows.length; i++) {
			rows[i] = i < getRows() ? data[i] : other.data[i - getRows()];
		}
		return new Matrix(rows);
	}

	/** Row number row, counted from 1, or null when there is no such row. */
	public int[] getRow(int row) {
		if (row < 1 || row > getRows()) {
			return null;
		}
		return data[row - 1].clone();
	}

	/** Column number col, counted from 1, or null when there is no such column. */
	public int[] getCol(int col) {
		if (col < 1 || col > getCols()) {
			return null;
		}
		int[] result = new int[getRows()];
		for (int i = 0; i < getRows(); i++) {
			result[i] = data[i][col - 1];
		}
		return result;
	}
}
