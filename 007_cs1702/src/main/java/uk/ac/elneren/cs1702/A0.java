package uk.ac.elneren.cs1702;

/**
 * Prints the number of days in the month held in 'month' (1 to 12, February with 28 days).
 */
public class A0 {
	static int month = 2;

	public static void main(String[] args) {
		int days;
		if (month == 2) {
			days = 28;
		} else if (month == 4 || month == 6 || month == 9 || month == 11) {
			days = 30;
		} else {
			days = 31;
		}
		System.out.println("Days in month " + month + " = " + days);
	}
}
