package uk.ac.elneren.cs1702;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * SudokuVerifierTests accepts any broken rule's code for a candidate with several faults; the
 * rules are checked in order, so the first one broken is the one reported.
 */
public class SudokuVerifierOrderTests {

	@Test
	public void theFirstBrokenRuleIsReported() {
		SudokuVerifier verifier = new SudokuVerifier();
		// Length before characters.
		assertEquals(-5, verifier.verify("0" + "1".repeat(79)));
		// Sub-grids before rows and columns: the top-left sub-grid and the first row repeat 2.
		assertEquals(-2, verifier.verify(
				"122456783456789129789123456123456789456789123789123456123456789456789123789123456"));
		// Rows before columns: every sub-grid is complete, the first row repeats 3.
		assertEquals(-3, verifier.verify(
				"123456783456789129789123456123456789456789123789123456123456789456789123789123456"));
	}
}
