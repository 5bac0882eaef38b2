package uk.ac.elneren.cs1702;

import java.math.BigDecimal;

/**
 * Prints the weighted total of six pieces of work, the better of two viva grades, and the final
 * grade that both allow.
 */
public class GradeCalculator {
	static double a1 = 70, a2 = 65, a3 = 80, a4 = 55, a5 = 60, a6 = 45;
	static String v1 = "B", v2 = "C";

	static final double W1 = 0.1, W2 = 0.1, W3 = 0.15, W4 = 0.15, W5 = 0.25, W6 = 0.25;

	/** Grades from best to worst; a grade's index is its rank. */
	private static final String GRADES = "ABCDF";

	public static void main(String[] args) {
		double total = total();
		int viva = Math.min(rank(v1), rank(v2));
		int marks = marksRank(total);
		int fin = Math.max(marks, viva);
		if (a5 < 40 || a6 < 40) {
			fin = Math.max(fin, rank("C"));
		}
		System.out.println("Total marks: " + total);
		System.out.println("Viva grade: " + GRADES.charAt(viva));
		System.out.println("Final grade: " + GRADES.charAt(fin));
	}

	/** Sums mark times weight in decimal, so 40.1 prints without a binary tail. */
	private static double total() {
		double[] marks = { a1, a2, a3, a4, a5, a6 };
		double[] weights = { W1, W2, W3, W4, W5, W6 };
		BigDecimal sum = BigDecimal.ZERO;
		for (int i = 0; i < marks.length; i++) {
			sum = sum.add(BigDecimal.valueOf(marks[i]).multiply(BigDecimal.valueOf(weights[i])));
		}
		return sum.doubleValue();
	}

	private static int marksRank(double total) {
		if (total >= 70) {
			return rank("A");
		} else if (total >= 60) {
			return rank("B");
		} else if (total >= 50) {
			return rank("C");
		} else if (total >= 40) {
			return rank("D");
		}
		return rank("F");
	}

	private static int rank(String grade) {
		return GRADES.indexOf(grade);
	}
}
