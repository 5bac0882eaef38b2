/*
 * JUnit tests check that A0 prints the right number of days for each month. Before each test,
 * System.out and System.err are redirected into byte buffers and A0's declared fields are cached.
 * A test then writes a month number into A0's static int field "month" by reflection, runs
 * A0.main(null) and compares the captured text with "Days in month N = D\n". After each test the
 * original streams are put back. A0's state is static and shared across tests, so each month test
 * sets the field itself before calling main.
 */
package uk.ac.elneren.cs1702;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;

public class TestA0 {
	/**
	 * Collects everything A0.main prints; JUnit 4 builds a fresh TestA0 per test method, so each
	 * test starts with an empty buffer.
	 */
	private final ByteArrayOutputStream outContent = new ByteArrayOutputStream();
	private final ByteArrayOutputStream errContent = new ByteArrayOutputStream();
	// The streams in place before this test, put back after it.
	private final PrintStream originalOut = System.out;
	private final PrintStream originalErr = System.err;
	/**
	 * Filled in setUpStreams so setMonth can use it; it stays null until that runs.
	 */
	private Field[] declaredFields = null;
	
	/**
	 * The month as a decimal string; together with output it forms the expected line.
	 */
	private String input; 
	private String output;
	
	@Before
	public void setUpStreams() {
	    // Must happen before the test body so that main's printing lands in outContent rather than
	    // on the console.
	    System.setOut(new PrintStream(outContent));
	    System.setErr(new PrintStream(errContent));
	    
	    declaredFields = getFields();
	}

	@After
	public void cleanUpStreams() {
	    // @After runs even when an assertion fails, so later tests and the runner's own output
	    // reach the real streams again.
	    System.setOut(originalOut);
	    System.setErr(originalErr);
	}
	
	@Test
	public void standardStreamsAreRestoredAfterATest() {
		PrintStream out = System.out;
		PrintStream err = System.err;
		// The nested run builds its own TestA0, whose saved streams are the outer buffers, so its
		// @After must restore exactly the streams captured just above.
		new JUnitCore().run(Request.method(TestA0.class, "defineFieldMonth"));
		Assert.assertSame(out, System.out);
		Assert.assertSame(err, System.err);
	}
	
	@Test
	public void defineFieldMonth() {
		// Passes only if A0 declares a static int field named "month".
		Assert.assertTrue(
				"Do not change the name of the variable 'month'", 
				isMonthDeclared());	
	}
	
	@Test
	public void testJanuary() {
		// For example, input "1" and output "31" give the expected text "Days in month 1 = 31\n".
		input = Integer.toString(1);
		output = "31";
		// A false result means no matching field was found or it could not be written, so main is
		// never called with a stale month.
		if(!setMonth(input)) {
			Assert.fail("Do not change the name of the variable 'month'");
		}
		else {
			// The argument array is null, so A0 has to take the month from its static field rather
			// than from args.
			A0.main(null);		
			Assert.assertEquals(
					"Your program does not work for January: " + input + "\n", 
					"Days in month " + input + " = " + output + "\n", outContent.toString());
		}
	}
	
	@Test
	public void testFebruary() {
		input = Integer.toString(2);
		// The expected value is 28 whatever the year, because no year is supplied to A0.
		output = "28";
		if(!setMonth(input)) {
			Assert.fail("Do not change the name of the variable 'month'");
		}
		else {
			A0.main(null);
			Assert.assertEquals(
					"Your program does not work for February: " + input + "\n", 
					"Days in month " + input + " = " + output + "\n", outContent.toString());
		}	
	}
	
	@Test
	public void testMarch() {
		input = Integer.toString(3);
		output = "31";
		if(!setMonth(input)) {
			Assert.fail("Do not change the name of the variable 'month'");
		}
		else {
			A0.main(null);
			Assert.assertEquals(
					"Your program does not work for March: " + input + "\n", 
					"Days in month " + input + " = " + output + "\n", outContent.toString());
		}
	}
	
	@Test
	public void testApril() {
		input = Integer.toString(4);
		output = "30";
		if(!setMonth(input)) {
			Assert.fail("Do not change the name of the variable 'month'");
		}
		else {
			A0.main(null);
			Assert.assertEquals(
					"Your program does not work for April: " + input + "\n", 
					"Days in month " + input + " = " + output + "\n", outContent.toString());
		}
	}
	
	@Test
	public void testMay() {
		input = Integer.toString(5);
		output = "31";
		if(!setMonth(input)) {
			Assert.fail("Do not change the name of the variable 'month'");
		}
		else {
			A0.main(null);
			Assert.assertEquals(
					"Your program does not work for May: " + input + "\n", 
					"Days in month " + input + " = " + output + "\n", outContent.toString());
		}
	}
	
	@Test
	public void testJune() {
		input = Integer.toString(6);
		output = "30";
		if(!setMonth(input)) {
			Assert.fail("Do not change the name of the variable 'month'");
		}
		else {
			A0.main(null);
			Assert.assertEquals(
					"Your program does not work for June: " + input + "\n", 
					"Days in month " + input + " = " + output + "\n", outContent.toString());
		}
	}
	
	@Test
	public void testJuly() {
		input = Integer.toString(7);
		output = "31";
		if(!setMonth(input)) {
			Assert.fail("Do not change the name of the variable 'month'");
		}
		else {
			A0.main(null);			
			Assert.assertEquals(
					"Your program does not work for July: " + input + "\n", 
					"Days in month " + input + " = " + output + "\n", outContent.toString());
		}
	}
	
	@Test
	public void testAugust() {
		input = Integer.toString(8);
		output = "31";
		if(!setMonth(input)) {
			Assert.fail("Do not change the name of the variable 'month'");
		}
		else {
			A0.main(null);
			Assert.assertEquals(
					"Your program does not work for August: " + input + "\n", 
					"Days in month " + input + " = " + output + "\n", outContent.toString());
		}
	}
	
	@Test
	public void testSeptember() {
		input = Integer.toString(9);
		output = "30";
		if(!setMonth(input)) {
			Assert.fail("Do not change the name of the variable 'month'");
		}
		else {
			A0.main(null);
			Assert.assertEquals(
					"Your program does not work for September: " + input + "\n", 
					"Days in month " + input + " = " + output + "\n", outContent.toString());
		}
	}
	
	@Test
	public void testOctober() {
		input = Integer.toString(10);
		output = "31";
		if(!setMonth(input)) {
			Assert.fail("Do not change the name of the variable 'month'");
		}
		else {
			A0.main(null);			
			Assert.assertEquals(
					"Your program does not work for October: " + input + "\n", 
					"Days in month " + input + " = " + output + "\n", outContent.toString());
		}
	}
	
	@Test
	public void testNovember() {
		input = Integer.toString(11);
		output = "30";
		if(!setMonth(input)) {
			Assert.fail("Do not change the name of the variable 'month'");
		}
		else {
			A0.main(null);
			Assert.assertEquals(
					"Your program does not work for November: " + input + "\n", 
					"Days in month " + input + " = " + output + "\n", outContent.toString());			
		}
	}
	
	@Test
	public void testDecember() {
		input = Integer.toString(12);
		output = "31";
		if(!setMonth(input)) {
			Assert.fail("Do not change the name of the variable 'month'");
		}
		else {
			A0.main(null);
			Assert.assertEquals(
					"Your program does not work for December: " + input + "\n", 
					"Days in month " + input + " = " + output + "\n", outContent.toString());		
		}
	}
	
	private boolean isMonthDeclared() {
		// Reads the fields again instead of using the cached array, with the same three tests as
		// setMonth.
		Field[] declaredFields = getFields();

		for(Field field : declaredFields)
		{			
		    // All three conditions must hold; an instance field or a long named "month" does not
		    // count.
		    if(field.getName().equals("month") &&
		    	field.getType().equals(int.class) &&
		    	Modifier.isStatic(field.getModifiers())) {
		    	return true;	    
		    }
		}
	 
		return false;
	}
	
	private boolean setMonth(String month) {
		boolean isSet = false;
		
		try {
			// The loop does not stop at the first match, so the result is true if at least one
			// field was written.
			for(Field field : declaredFields) {			
			    if(field.getName().equals("month") &&
			    	field.getType().equals(int.class) &&
			    	Modifier.isStatic(field.getModifiers())) {		    
			    		// The null target is allowed because the field is static. Integer.decode
			    		// turns "12" into 12, which is unboxed into the int field. A private or
			    		// final field makes set throw.
			    		field.set(null, Integer.decode(month));	    	
			    	isSet = true;
			    }
			}
		    return isSet;	    
		} 
		catch (Exception e) {	    
		 	return false;
		}
	}
	
	private Field[] getFields() {
		// Covers only fields declared in A0 itself, not inherited ones.
		return A0.class.getDeclaredFields();
	}
}
