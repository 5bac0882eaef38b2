/*
 * Checks a GradeCalculator class from outside, in two stages. Reflection tests confirm that it
 * declares static double fields a1 to a6, static String fields v1 and v2, and final static double
 * weights W1 to W6 with set values. Output tests then write marks and viva letters into those
 * fields through setFields, run GradeCalculator.main(null), and compare everything it printed with
 * an expected three-line report. Printing is captured because setUpStreams swaps System.out and
 * System.err for in-memory streams before each test, and cleanUpStreams puts the saved streams
 * back after it. Every expected total is the weighted sum of the six marks using 0.1, 0.1, 0.15,
 * 0.15, 0.25 and 0.25.
 */
package uk.ac.elneren.cs1702;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;

/**
 * JUnit 4 builds a fresh instance for every test method, so the capture buffers and saved streams
 * below belong to a single test and one test's output never leaks into another's expected text.
 */
public class GradeCalculatorConsoleOutputTest
{
  //An ByteArrayOutputStream to keep the console output in memory
  private final ByteArrayOutputStream outContent = new ByteArrayOutputStream();

  //An ByteArrayOutputStream to keep the console error in memory
  private final ByteArrayOutputStream errContent = new ByteArrayOutputStream();

  //The streams in place before this test, put back after it
  private final PrintStream originalOut = System.out;
  private final PrintStream originalErr = System.err;

  //Keeps the fields of GradeCalculator class 
  private Field [] df = null;

  /**
   * Readable list of the values last passed to setFields, appended to each failure message so the
   * failing input can be seen.
   */
  private String input;
  /**
   * Platform line separator, used to build expected text so that it matches what println emits on
   * the machine running the tests, such as carriage return plus line feed on Windows.
   */
  private String ls=System.getProperty("line.separator");
  
  @Before
  public void setUpStreams() {
      // GradeCalculator's printing ends up in outContent from here on, which is what the output
      // tests read back.
      System.setOut(new PrintStream(outContent));
      // Error output is captured as well, which keeps it off the console; no test asserts on it.
      System.setErr(new PrintStream(errContent));
  }

  @After
  public void cleanUpStreams() {
      // Without this the runner and later tests would keep writing into this instance's buffers.
      System.setOut(originalOut);
      System.setErr(originalErr);
  }

  @Test
  public void standardStreamsAreRestoredAfterATest() {
      // These are this test's own capture streams, installed by setUpStreams moments before.
      PrintStream out = System.out;
      PrintStream err = System.err;
      // Runs defineFielda1 as a separate JUnit request, which creates another instance and runs
      // its own @Before and @After; that instance saves this test's capture streams as its
      // originals.
      new JUnitCore().run(Request.method(GradeCalculatorConsoleOutputTest.class, "defineFielda1"));
      // Identity, not equality, is checked: the nested run must have put back the very objects it
      // found, which holds because cleanUpStreams restores the streams saved at construction.
      assertSame(out, System.out);
      assertSame(err, System.err);
  }
  
  /**
   * Scans every field declared by GradeCalculator for one named a1 with primitive double type that
   * is static; finality and access level are not checked here. The other a and v checks repeat
   * this pattern with another name, or with String as the type.
   */
  @Test
  public void defineFielda1(){
          boolean c =false;
            // getDeclaredFields lists only fields declared in GradeCalculator itself, private ones
            // included, and no inherited ones.
            df = GradeCalculator.class.getDeclaredFields();
          for( Field f: df ){
          
          // A boxed Double field does not match, because double.class and Double.class are
          // different Class objects.
          if( f.getName() == "a1" && f.getType().equals(double.class) && Modifier.isStatic(f.getModifiers())){ c=true;}
  }
        // c stays false when no field matched, so the assertion fails with the hint text.
        assertTrue( "You have not defined a static double variable named \"a1\"", c );
  }
  
  @Test
  public void defineFielda2(){
          boolean c =false;
            df = GradeCalculator.class.getDeclaredFields();
          for( Field f: df ){
          
          if( f.getName() == "a2" && f.getType().equals(double.class) && Modifier.isStatic(f.getModifiers())){ c=true;}
  }
        assertTrue( "You have not defined a static double variable named \"a2\"", c );
  }
  
  @Test
  public void defineFielda3(){
          boolean c =false;
            df = GradeCalculator.class.getDeclaredFields();
          for( Field f: df ){
          
          if( f.getName() == "a3" && f.getType().equals(double.class) && Modifier.isStatic(f.getModifiers())){ c=true;}
  }
        assertTrue( "You have not defined a static double variable named \"a3\"", c );
  }
    
  @Test
  public void defineFielda4(){
          boolean c =false;
            df = GradeCalculator.class.getDeclaredFields();
          for( Field f: df ){
          
          if( f.getName() == "a4" && f.getType().equals(double.class) && Modifier.isStatic(f.getModifiers())){ c=true;}
  }
        assertTrue( "You have not defined a static double variable named \"a4\"", c );
  }
  
  @Test
  public void defineFielda5(){
          boolean c =false;
            df = GradeCalculator.class.getDeclaredFields();
          for( Field f: df ){
          
          if( f.getName() == "a5" && f.getType().equals(double.class) && Modifier.isStatic(f.getModifiers())){ c=true;}
  }
        assertTrue( "You have not defined a static double variable named \"a5\"", c );
  }
  
  @Test
  public void defineFielda6(){
          boolean c =false;
            df = GradeCalculator.class.getDeclaredFields();
          for( Field f: df ){
          
          if( f.getName() == "a6" && f.getType().equals(double.class) && Modifier.isStatic(f.getModifiers())){ c=true;}
  }
        assertTrue( "You have not defined a static double variable named \"a6\"", c );
  }
  
  /**
   * Same pattern as the a checks, but the type must be String; setFields later stores the two viva
   * letters in v1 and v2.
   */
  @Test
  public void defineFieldv1(){
          boolean c =false;
            df = GradeCalculator.class.getDeclaredFields();
          for( Field f: df ){
          
          if( f.getName() == "v1" && f.getType().equals(String.class) && Modifier.isStatic(f.getModifiers())){ c=true;}
  }
        assertTrue( "You have not defined a static string variable named \"v1\"", c );
  }
  
    @Test
  public void defineFieldv2(){
          boolean c =false;
            df = GradeCalculator.class.getDeclaredFields();
          for( Field f: df ){
          
          if( f.getName() == "v2" && f.getType().equals(String.class) && Modifier.isStatic(f.getModifiers())){ c=true;}
  }
        assertTrue( "You have not defined a static string variable named \"v2\"", c );
  }
  
    /**
     * Besides the name, primitive double type and static modifier, a weight must also be final,
     * and its value is read back and compared.
     */
    @Test
  public void defineFieldW1(){
          boolean c =false;
          // w starts at 0.0, which differs from every expected weight, so the value check also
          // fails when no field matched.
          double w=0.0;
            df = GradeCalculator.class.getDeclaredFields();
          for( Field f: df ){
          
          if( f.getName() == "W1" && f.getType().equals(double.class) && Modifier.isStatic(f.getModifiers()) && Modifier.isFinal(f.getModifiers())){ 
            c=true;
            // get(null) reads a static field without an instance, and the cast unboxes the
            // returned Double. No setAccessible call is made, so a field this class may not access
            // throws here and becomes the failure below.
            try{w=(double)f.get(null);
            }
            catch(Exception e){fail("FIX THIS BEFORE ANY OTHER: You have not defined a final static double variable named \"W1\" with a value of 0.1");}
            // Stops at the first match; field names are unique within one class, so later fields
            // could not match anyway.
            break;
          }
  }
        assertTrue( "FIX THIS BEFORE ANY OTHER: You have not defined a final static double variable named \"W1\" with a value of 0.1", c );
        // Exact == comparison with the literal 0.1, so the field must hold precisely the double
        // that literal denotes.
        assertTrue( "FIX THIS BEFORE ANY OTHER: You have not defined a final static double variable named \"W1\" with a value of 0.1", w==0.1 );    
  }
     
    @Test
  public void defineFieldW2(){
          boolean c =false;
          double w=0.0;
            df = GradeCalculator.class.getDeclaredFields();
          for( Field f: df ){
          
          if( f.getName() == "W2" && f.getType().equals(double.class) && Modifier.isStatic(f.getModifiers()) && Modifier.isFinal(f.getModifiers())){ 
            c=true;
            try{w=(double)f.get(null);
            }
            catch(Exception e){fail("FIX THIS BEFORE ANY OTHER: You have not defined a final static double variable named \"W2\" with a value of 0.1");}
            break;
          }
  }
        assertTrue( "FIX THIS BEFORE ANY OTHER: You have not defined a final static double variable named \"W2\" with a value of 0.1", c );
        assertTrue( "FIX THIS BEFORE ANY OTHER: You have not defined a final static double variable named \"W2\" with a value of 0.1", w==0.1 );    
  }
   
    /**
     * Same as W1 and W2 but expecting 0.15; W5 and W6 expect 0.25, and the six weights sum to 1.0,
     * so full marks everywhere give a total of 100.
     */
    @Test
  public void defineFieldW3(){
          boolean c =false;
          double w=0.0;
            df = GradeCalculator.class.getDeclaredFields();
          for( Field f: df ){
          
          if( f.getName() == "W3" && f.getType().equals(double.class) && Modifier.isStatic(f.getModifiers()) && Modifier.isFinal(f.getModifiers())){ 
            c=true;
            try{w=(double)f.get(null);
            }
            catch(Exception e){fail("FIX THIS BEFORE ANY OTHER: You have not defined a final static double variable named \"W3\" with a value of 0.15");}
            break;
          }
  }
        assertTrue( "FIX THIS BEFORE ANY OTHER: You have not defined a final static double variable named \"W3\" with a value of 0.15", c );
        assertTrue( "FIX THIS BEFORE ANY OTHER: You have not defined a final static double variable named \"W3\" with a value of 0.15", w==0.15 );    
  }
  
      @Test
  public void defineFieldW4(){
          boolean c =false;
          double w=0.0;
            df = GradeCalculator.class.getDeclaredFields();
          for( Field f: df ){
          
          if( f.getName() == "W4" && f.getType().equals(double.class) && Modifier.isStatic(f.getModifiers()) && Modifier.isFinal(f.getModifiers())){ 
            c=true;
            try{w=(double)f.get(null);
            }
            catch(Exception e){fail("FIX THIS BEFORE ANY OTHER: You have not defined a final static double variable named \"W4\" with a value of 0.15");}
            break;
          }
  }
        assertTrue( "FIX THIS BEFORE ANY OTHER: You have not defined a final static double variable named \"W4\" with a value of 0.15", c );
        assertTrue( "FIX THIS BEFORE ANY OTHER: You have not defined a final static double variable named \"W4\" with a value of 0.15", w==0.15 );    
  }
  
      @Test
  public void defineFieldW5(){
          boolean c =false;
          double w=0.0;
            df = GradeCalculator.class.getDeclaredFields();
          for( Field f: df ){
          
          if( f.getName() == "W5" && f.getType().equals(double.class) && Modifier.isStatic(f.getModifiers()) && Modifier.isFinal(f.getModifiers())){ 
            c=true;
            try{w=(double)f.get(null);
            }
            catch(Exception e){fail("FIX THIS BEFORE ANY OTHER: You have not defined a final static double variable named \"W5\" with a value of 0.25");}
            break;
          }
  }
        assertTrue( "FIX THIS BEFORE ANY OTHER: You have not defined a final static double variable named \"W5\" with a value of 0.25", c );
        assertTrue( "FIX THIS BEFORE ANY OTHER: You have not defined a final static double variable named \"W5\" with a value of 0.25", w==0.25 );    
  }
  
      @Test
  public void defineFieldW6(){
          boolean c =false;
          double w=0.0;
            df = GradeCalculator.class.getDeclaredFields();
          for( Field f: df ){
          
          if( f.getName() == "W6" && f.getType().equals(double.class) && Modifier.isStatic(f.getModifiers()) && Modifier.isFinal(f.getModifiers())){ 
            c=true;
            try{w=(double)f.get(null);
            }
            catch(Exception e){fail("FIX THIS BEFORE ANY OTHER: You have not defined a final static double variable named \"W6\" with a value of 0.25");}
            break;
          }
  }
        assertTrue( "FIX THIS BEFORE ANY OTHER: You have not defined a final static double variable named \"W6\" with a value of 0.25", c );
        assertTrue( "FIX THIS BEFORE ANY OTHER: You have not defined a final static double variable named \"W6\" with a value of 0.25", w==0.25 );    
  }
   
   
   
   
   
   /**Test if program run properly after entering perfect marks.*/
   @Test
   public void testAPerfectMarksAA(){
   // False from setFields means at least one of the eight input fields was missing, of the wrong
   // type, not static, or could not be written, so main is not run.
   if( setFields(100,100,100,100,100,100,"A","A")==false){fail("You must first declare all variables properly!");}
   else{
     // All six marks at 100 give 100 times the weight sum 1.0, which is 100.0; Java prints this
     // double as 100.0.
     String output=
  "Total marks: 100.0"+ls+
  "Viva grade: A"+ls+
  "Final grade: A"+ls;
   // main gets null for its arguments, so it must take all its input from the static fields set
   // above.
   GradeCalculator.main(null);
   // Compares the full captured text in order; the failure message carries the input list built by
   // setFields.
   assertEquals( "Think more! Your program does not work for the following input:"+input+ls,output, outContent.toString() );
   }
   }
   
   /**Test if program run properly after entering perfect marks in exception 1.*/
   @Test
   public void testAPerfectMarksBA(){
   // Vivas B and A expect viva grade A, so the reported viva grade is the better of the two
   // letters; with marks at 100, the final grade follows it.
   if( setFields(100,100,100,100,100,100,"B","A")==false){fail("You must first declare all variables properly!");}
   else{
     String output=
  "Total marks: 100.0"+ls+
  "Viva grade: A"+ls+
  "Final grade: A"+ls;
   GradeCalculator.main(null);
   assertEquals( "Think more! Your program does not work for the following input:"+input+ls,output, outContent.toString() );
   }
   }
   
   /**Test if program run properly after entering perfect marks in exception 1.*/
   @Test
   public void testAPerfectMarksAB(){
   if( setFields(100,100,100,100,100,100,"A","B")==false){fail("You must first declare all variables properly!");}
   else{
     String output=
  "Total marks: 100.0"+ls+
  "Viva grade: A"+ls+
  "Final grade: A"+ls;
   GradeCalculator.main(null);
   assertEquals( "Think more! Your program does not work for the following input:"+input+ls,output, outContent.toString() );
   }
   }
   
   /**Test if program run properly after entering perfect marks in exception 2.*/
   @Test
   public void testBPerfectMarksBB(){
   // Both vivas at B pull the final grade down to B even though the total is 100, so the final
   // grade is never better than the viva grade.
   if( setFields(100,100,100,100,100,100,"B","B")==false){fail("You must first declare all variables properly!");}
   else{
     String output=
  "Total marks: 100.0"+ls+
  "Viva grade: B"+ls+
  "Final grade: B"+ls;
   GradeCalculator.main(null);
   assertEquals( "Think more! Your program does not work for the following input:"+input+ls,output, outContent.toString() );
   }
   }
   
   @Test
   public void testBPerfectMarksBC(){
   // B and C give B, the better letter, and the final grade follows at B.
   if( setFields(100,100,100,100,100,100,"B","C")==false){fail("You must first declare all variables properly!");}
   else{
     String output=
  "Total marks: 100.0"+ls+
  "Viva grade: B"+ls+
  "Final grade: B"+ls;
   GradeCalculator.main(null);
   assertEquals( "Think more! Your program does not work for the following input:"+input+ls,output, outContent.toString() );
   }
   }
   @Test
   public void testBPerfectMarksCB(){
   if( setFields(100,100,100,100,100,100,"C","B")==false){fail("You must first declare all variables properly!");}
   else{
     String output=
  "Total marks: 100.0"+ls+
  "Viva grade: B"+ls+
  "Final grade: B"+ls;
   GradeCalculator.main(null);
   assertEquals( "Think more! Your program does not work for the following input:"+input+ls,output, outContent.toString() );
   }
   }
   
   @Test
   public void testCPerfectMarksCC(){
   if( setFields(100,100,100,100,100,100,"C","C")==false){fail("You must first declare all variables properly!");}
   else{
     String output=
  "Total marks: 100.0"+ls+
  "Viva grade: C"+ls+
  "Final grade: C"+ls;
   GradeCalculator.main(null);
   assertEquals( "Think more! Your program does not work for the following input:"+input+ls,output, outContent.toString() );
   }
   }
   
   @Test
   public void testCPerfectMarksDC(){
   // D and C give C, showing the same rule whichever letter comes first.
   if( setFields(100,100,100,100,100,100,"D","C")==false){fail("You must first declare all variables properly!");}
   else{
     String output=
  "Total marks: 100.0"+ls+
  "Viva grade: C"+ls+
  "Final grade: C"+ls;
   GradeCalculator.main(null);
   assertEquals( "Think more! Your program does not work for the following input:"+input+ls,output, outContent.toString() );
   }
   }
   
   @Test
   public void testCPerfectMarksCD(){
   if( setFields(100,100,100,100,100,100,"C","D")==false){fail("You must first declare all variables properly!");}
   else{
     String output=
  "Total marks: 100.0"+ls+
  "Viva grade: C"+ls+
  "Final grade: C"+ls;
   GradeCalculator.main(null);
   assertEquals( "Think more! Your program does not work for the following input:"+input+ls,output, outContent.toString() );
   }
   }
   
   @Test
   public void testDPerfectMarksDD(){
   if( setFields(100,100,100,100,100,100,"D","D")==false){fail("You must first declare all variables properly!");}
   else{
     String output=
  "Total marks: 100.0"+ls+
  "Viva grade: D"+ls+
  "Final grade: D"+ls;
   GradeCalculator.main(null);
   assertEquals( "Think more! Your program does not work for the following input:"+input+ls,output, outContent.toString() );
   }
   }
   
   @Test
   public void testDPerfectMarksDF(){
   // D and F give D; an F viva is ignored when the other viva is better.
   if( setFields(100,100,100,100,100,100,"D","F")==false){fail("You must first declare all variables properly!");}
   else{
     String output=
  "Total marks: 100.0"+ls+
  "Viva grade: D"+ls+
  "Final grade: D"+ls;
   GradeCalculator.main(null);
   assertEquals( "Think more! Your program does not work for the following input:"+input+ls,output, outContent.toString() );
   }
   }
   
   @Test
   public void testDPerfectMarksFD(){
   if( setFields(100,100,100,100,100,100,"F","D")==false){fail("You must first declare all variables properly!");}
   else{
     String output=
  "Total marks: 100.0"+ls+
  "Viva grade: D"+ls+
  "Final grade: D"+ls;
   GradeCalculator.main(null);
   assertEquals( "Think more! Your program does not work for the following input:"+input+ls,output, outContent.toString() );
   }
   }
   
   @Test
   public void testFPerfectMarksFF(){
   // Two F vivas make the final grade F, even with full marks.
   if( setFields(100,100,100,100,100,100,"F","F")==false){fail("You must first declare all variables properly!");}
   else{
     String output=
  "Total marks: 100.0"+ls+
  "Viva grade: F"+ls+
  "Final grade: F"+ls;
   GradeCalculator.main(null);
   assertEquals( "Think more! Your program does not work for the following input:"+input+ls,output, outContent.toString() );
   }
   }
   
   
   
   
   
   
   
   
   /**Test if program run properly after entering marks for C, without enough A piece 5 marks.*/
   @Test
   public void testCEnoughMarksForAButNotA5(){
   // The total is 5+10+15+15+0+25 = 70.0, inside the A band, yet C is expected, so a zero in a5
   // holds the final grade at C.
   if( setFields(50,100,100,100,0,100,"A","A")==false){fail("You must first declare all variables properly!");}
   else{
     String output=
  "Total marks: 70.0"+ls+
  "Viva grade: A"+ls+
  "Final grade: C"+ls;
   GradeCalculator.main(null);
   assertEquals( "Think more! Your program does not work for the following input:"+input+ls,output, outContent.toString() );
   }
   }
   
   
   /**Test if program run properly after entering marks for C, although pieces A1, A2, A3, A4 are enough for B.*/
   @Test
   public void testCEnoughMarksForBButNotA5(){
   // 4+10+15+15+0+25 = 69.0 is a B by total alone, and the expected C again comes from a5 being 0.
   if( setFields(40,100,100,100,0,100,"A","A")==false){fail("You must first declare all variables properly!");}
   else{
     String output=
  "Total marks: 69.0"+ls+
  "Viva grade: A"+ls+
  "Final grade: C"+ls;
   GradeCalculator.main(null);
   assertEquals( "Think more! Your program does not work for the following input:"+input+ls,output, outContent.toString() );
   }
   }
   
   /**Test if program run properly after entering marks for C, without A6 marks.*/
   @Test
   public void testCEnoughMarksForAButNotA6(){
   // Same as the a5 case but with a6 at zero: 5+10+15+15+25+0 = 70.0, and C is expected.
   if( setFields(50,100,100,100,100,0,"A","A")==false){fail("You must first declare all variables properly!");}
   else{
     String output=
  "Total marks: 70.0"+ls+
  "Viva grade: A"+ls+
  "Final grade: C"+ls;
   GradeCalculator.main(null);
   assertEquals( "Think more! Your program does not work for the following input:"+input+ls,output, outContent.toString() );
   }
   }
   
   
   /**Test if program run properly after entering marks for C, although pieces A1, A2, A3, A4 are enough for B.*/
   @Test
   public void testCEnoughMarksForBButNotA6(){
   if( setFields(40,100,100,100,100,0,"A","A")==false){fail("You must first declare all variables properly!");}
   else{
     String output=
  "Total marks: 69.0"+ls+
  "Viva grade: A"+ls+
  "Final grade: C"+ls;
   GradeCalculator.main(null);
   assertEquals( "Think more! Your program does not work for the following input:"+input+ls,output, outContent.toString() );
   }
   }
   
   /**Test if program run properly after entering marks in the thresholds between AB*/
   @Test
   public void testABThresholdUp(){
   // 5+5+7.5+7.5 = 25 from the first four marks, plus 20.25 from a5 = 81 and 25 from a6, gives
   // 70.25, just above the A boundary.
   if( setFields(50,50,50,50,81,100,"A","A")==false){fail("You must first declare all variables properly!");}
   else{
     String output=
  "Total marks: 70.25"+ls+
  "Viva grade: A"+ls+
  "Final grade: A"+ls;
   GradeCalculator.main(null);
   assertEquals( "Think more! Your program does not work for the following input:"+input+ls,output, outContent.toString() );
   }
   }
   
   /**Test if program run properly after entering marks in the thresholds between AB*/
   @Test
   public void testABThresholdDown(){
   // a5 = 79 contributes 19.75 for a total of 69.75, which expects B; with 80 the exact 70.0 stays
   // A, so the A band starts at 70 inclusive.
   if( setFields(50,50,50,50,79,100,"A","A")==false){fail("You must first declare all variables properly!");}
   else{
     String output=
  "Total marks: 69.75"+ls+
  "Viva grade: A"+ls+
  "Final grade: B"+ls;
   GradeCalculator.main(null);
   assertEquals( "Think more! Your program does not work for the following input:"+input+ls,output, outContent.toString() );
   }
   }
   
   /**Test if program run properly after entering marks in the thresholds between AB*/
   @Test
   public void testABThreshold(){
   if( setFields(50,50,50,50,80,100,"A","A")==false){fail("You must first declare all variables properly!");}
   else{
     String output=
  "Total marks: 70.0"+ls+
  "Viva grade: A"+ls+
  "Final grade: A"+ls;
   GradeCalculator.main(null);
   assertEquals( "Think more! Your program does not work for the following input:"+input+ls,output, outContent.toString() );
   }
   }
   
   
   
   
   
   /**Test if program run properly after entering marks in the thresholds between BC*/
   @Test
   public void testBCThresholdUp(){
   // a6 = 91 adds 22.75 to the 37.5 from the other marks, giving 60.25 and B; a5 at 50 does not
   // bring in the cap seen with zeros.
   if( setFields(50,50,50,50,50,91,"A","A")==false){fail("You must first declare all variables properly!");}
   else{
     String output=
  "Total marks: 60.25"+ls+
  "Viva grade: A"+ls+
  "Final grade: B"+ls;
   GradeCalculator.main(null);
   assertEquals( "Think more! Your program does not work for the following input:"+input+ls,output, outContent.toString() );
   }
   }
   
   /**Test if program run properly after entering marks in the thresholds between BC*/
   @Test
   public void testBCThresholdDown(){
   // 89 gives 59.75 and C, while 90 gives exactly 60.0 and B, so the B band starts at 60
   // inclusive.
   if( setFields(50,50,50,50,50,89,"A","A")==false){fail("You must first declare all variables properly!");}
   else{
     String output=
  "Total marks: 59.75"+ls+
  "Viva grade: A"+ls+
  "Final grade: C"+ls;
   GradeCalculator.main(null);
   assertEquals( "Think more! Your program does not work for the following input:"+input+ls,output, outContent.toString() );
   }
   }
   
   /**Test if program run properly after entering marks in the thresholds between BC*/
   @Test
   public void testBCThreshold(){
   if( setFields(50,50,50,50,50,90,"A","A")==false){fail("You must first declare all variables properly!");}
   else{
     String output=
  "Total marks: 60.0"+ls+
  "Viva grade: A"+ls+
  "Final grade: B"+ls;
   GradeCalculator.main(null);
   assertEquals( "Think more! Your program does not work for the following input:"+input+ls,output, outContent.toString() );
   }
   }
   
   
   
   
   
   
   /**Test if program run properly after entering marks in the thresholds between CD*/
   @Test
   public void testCDThresholdUp(){
   // a6 = 51 gives 37.5 + 12.75 = 50.25, grade C.
   if( setFields(50,50,50,50,50,51,"A","A")==false){fail("You must first declare all variables properly!");}
   else{
     String output=
  "Total marks: 50.25"+ls+
  "Viva grade: A"+ls+
  "Final grade: C"+ls;
   GradeCalculator.main(null);
   assertEquals( "Think more! Your program does not work for the following input:"+input+ls,output, outContent.toString() );
   }
   }
   
   /**Test if program run properly after entering marks in the thresholds between CD*/
   @Test
   public void testCDThresholdDown(){
   // 49 gives 49.75 and D, while 50 gives exactly 50.0 and C, so the C band starts at 50
   // inclusive.
   if( setFields(50,50,50,50,50,49,"A","A")==false){fail("You must first declare all variables properly!");}
   else{
     String output=
  "Total marks: 49.75"+ls+
  "Viva grade: A"+ls+
  "Final grade: D"+ls;
   GradeCalculator.main(null);
   assertEquals( "Think more! Your program does not work for the following input:"+input+ls,output, outContent.toString() );
   }
   }
   
   /**Test if program run properly after entering marks in the thresholds between CD*/
   @Test
   public void testCDThreshold(){
   if( setFields(50,50,50,50,50,50,"A","A")==false){fail("You must first declare all variables properly!");}
   else{
     String output=
  "Total marks: 50.0"+ls+
  "Viva grade: A"+ls+
  "Final grade: C"+ls;
   GradeCalculator.main(null);
   assertEquals( "Think more! Your program does not work for the following input:"+input+ls,output, outContent.toString() );
   }
   }
   
   
   
   
   
   /**Test if program run properly after entering marks in the thresholds between DF*/
   @Test
   public void testDFThresholdUp(){
   // a1 = 41 adds 4.1 to the 36 from the other marks and is expected to print as 40.1, grade D.
   if( setFields(41,40,40,40,40,40,"A","A")==false){fail("You must first declare all variables properly!");}
   else{
     String output=
  "Total marks: 40.1"+ls+
  "Viva grade: A"+ls+
  "Final grade: D"+ls;
   GradeCalculator.main(null);
   assertEquals( "Think more! Your program does not work for the following input:"+input+ls,output, outContent.toString() );
   }
   }
   
   /**Test if program run properly after entering marks in the thresholds between DF*/
   @Test
   public void testDFThresholdDown(){
   // 39 gives 39.9 and F, while 40 gives 40.0 and D, so the D band starts at 40 inclusive.
   if( setFields(39,40,40,40,40,40,"A","A")==false){fail("You must first declare all variables properly!");}
   else{
     String output=
  "Total marks: 39.9"+ls+
  "Viva grade: A"+ls+
  "Final grade: F"+ls;
   GradeCalculator.main(null);
   assertEquals( "Think more! Your program does not work for the following input:"+input+ls,output, outContent.toString() );
   }
   }
   
   /**Test if program run properly after entering marks in the thresholds between DF*/
   @Test
   public void testDFThreshold(){
   if( setFields(40,40,40,40,40,40,"A","A")==false){fail("You must first declare all variables properly!");}
   else{
     String output=
  "Total marks: 40.0"+ls+
  "Viva grade: A"+ls+
  "Final grade: D"+ls;
   GradeCalculator.main(null);
   assertEquals( "Think more! Your program does not work for the following input:"+input+ls,output, outContent.toString() );
   }
   }
   /**Test if program run properly after entering marks in random.*/
   @Test
   public void testRandom1(){
   // 7+7+10.5+12.75+9.75+13.75 = 60.75 would be a B, but C is expected, so a5 = 39 also triggers
   // the limit at C, whereas a5 = 50 in the B threshold tests did not.
   if( setFields(70,70,70,85,39,55,"A","A")==false){fail("You must first declare all variables properly!");}
   else{
     String output=
  "Total marks: 60.75"+ls+
  "Viva grade: A"+ls+
  "Final grade: C"+ls;
   GradeCalculator.main(null);
   assertEquals( "Think more! Your program does not work for the following input:"+input+ls,output, outContent.toString() );
   }
   }
   
   /**Test if program run properly after entering marks in random.*/
   @Test
   public void testRandom2(){
   // Only the two 0.25-weighted marks count: 25+25 = 50.0, grade C. Vivas F and A give viva grade
   // A, and the final grade stays at C, the lower of the two.
   if( setFields(0,0,0,0,100,100,"F","A")==false){fail("You must first declare all variables properly!");}
   else{
     String output=
  "Total marks: 50.0"+ls+
  "Viva grade: A"+ls+
  "Final grade: C"+ls;
   GradeCalculator.main(null);
   assertEquals( "Think more! Your program does not work for the following input:"+input+ls,output, outContent.toString() );
   }
   }
   
   /**Test if program run properly after entering marks in random.*/
   @Test
   public void testRandom3(){
   // 10+10+15+15 = 50.0 with zeros in a5 and a6 expects C.
   if( setFields(100,100,100,100,0,0,"A","A")==false){fail("You must first declare all variables properly!");}
   else{
     String output=
  "Total marks: 50.0"+ls+
  "Viva grade: A"+ls+
  "Final grade: C"+ls;
   GradeCalculator.main(null);
   assertEquals( "Think more! Your program does not work for the following input:"+input+ls,output, outContent.toString() );
   }
   }
   
   /**Test if program run properly after entering marks in random.*/
   @Test
   public void testRandom4(){
   // 9+10+15+15 = 49.0 is below 50 and expects D, a grade already under the C limit.
   if( setFields(90,100,100,100,0,0,"A","A")==false){fail("You must first declare all variables properly!");}
   else{
     String output=
  "Total marks: 49.0"+ls+
  "Viva grade: A"+ls+
  "Final grade: D"+ls;
   GradeCalculator.main(null);
   assertEquals( "Think more! Your program does not work for the following input:"+input+ls,output, outContent.toString() );
   }
   }
   /**Test if program run properly after entering marks in random.*/
   @Test
   public void testRandom5(){
   // 70.0 alone would be an A, but the viva grade C (the better of C and D) brings the final grade
   // down to C.
   if( setFields(50,50,50,50,80,100,"C","D")==false){fail("You must first declare all variables properly!");}
   else{
     String output=
  "Total marks: 70.0"+ls+
  "Viva grade: C"+ls+
  "Final grade: C"+ls;
   GradeCalculator.main(null);
   assertEquals( "Think more! Your program does not work for the following input:"+input+ls,output, outContent.toString() );
   }
   }
   /**Test if program run properly after entering marks in random.*/
   @Test
   public void testRandom6(){
   // F and D give viva grade D, and the final grade drops to D from a total worth A.
   if( setFields(50,50,50,50,80,100,"F","D")==false){fail("You must first declare all variables properly!");}
   else{
     String output=
  "Total marks: 70.0"+ls+
  "Viva grade: D"+ls+
  "Final grade: D"+ls;
   GradeCalculator.main(null);
   assertEquals( "Think more! Your program does not work for the following input:"+input+ls,output, outContent.toString() );
   }
   }
   
   /**Test if program run properly after entering marks in random.*/
   @Test
   public void testRandom7(){
   // Every mark at 10 gives 10.0 and F, and the viva A does not raise it.
   if( setFields(10,10,10,10,10,10,"F","A")==false){fail("You must first declare all variables properly!");}
   else{
     String output=
  "Total marks: 10.0"+ls+
  "Viva grade: A"+ls+
  "Final grade: F"+ls;
   GradeCalculator.main(null);
   assertEquals( "Think more! Your program does not work for the following input:"+input+ls,output, outContent.toString() );
   }
   }
   
   /**Sets the static input fields of GradeCalculator; true only if all eight were found and set.*/
   private boolean setFields(int a1,int a2, int a3,int a4,int a5,int a6,String v1,String v2){
   
   // Counts successful writes; it reaches eight only when every input field was found and set.
   int n=0;
   // Produces text such as " a1=50 a2=100 a3=100 a4=100 a5=0 a6=100 v1=A v2=A" for the failure
   // messages.
   input=" a1="+a1+" a2="+a2+" a3="+a3+" a4="+a4+" a5="+a5+" a6="+a6+" v1="+v1+" v2="+v2;
   df = GradeCalculator.class.getDeclaredFields();
   try{
          
          // Each field is tested against all eight patterns, and since the names differ, at most
          // one branch fires per field.
          for( Field f: df ){
          
          // Passing an int to set on a double field works because reflection unwraps the Integer
          // and widens it to double. A final field, or one this class may not access, throws
          // instead, and the catch returns false.
          if( f.getName() == "a1" && f.getType().equals(double.class) && Modifier.isStatic(f.getModifiers())){ f.set(null,a1);n++;}
          if( f.getName() == "a2" && f.getType().equals(double.class) && Modifier.isStatic(f.getModifiers())){ f.set(null,a2);n++;}
          if( f.getName() == "a3" && f.getType().equals(double.class) && Modifier.isStatic(f.getModifiers())){ f.set(null,a3);n++;}
          if( f.getName() == "a4" && f.getType().equals(double.class) && Modifier.isStatic(f.getModifiers())){ f.set(null,a4);n++;}
          if( f.getName() == "a5" && f.getType().equals(double.class) && Modifier.isStatic(f.getModifiers())){ f.set(null,a5);n++;}
          if( f.getName() == "a6" && f.getType().equals(double.class) && Modifier.isStatic(f.getModifiers())){ f.set(null,a6);n++;}
          // The viva letters are stored exactly as given, so main sees the same String values
          // listed in input.
          if( f.getName() == "v1" && f.getType().equals(String.class) && Modifier.isStatic(f.getModifiers())){ f.set(null,v1);n++;}
          if( f.getName() == "v2" && f.getType().equals(String.class) && Modifier.isStatic(f.getModifiers())){ f.set(null,v2);n++;}
          

        }}
        catch(Exception e){return false;}
        // A missing or mistyped field leaves n below 8 and gives false without any exception.
        // Fields written before a failure keep their new values.
        if(n==8){return true;}
        else{return false;}
   
   
   }
   
}
