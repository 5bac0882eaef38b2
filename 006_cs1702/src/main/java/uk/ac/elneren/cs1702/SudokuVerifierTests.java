/*
 * Checks a Sudoku verifier through reflection, finding its class at run time: the package
 * directory is located through the thread's context class loader, each .class file in it is
 * loaded, and the class declaring verify(String) is kept only if it is the sole one. setUp runs
 * that search before every test and stores the method, the class's simple name and its declared
 * methods in fields the tests read. Each test makes a fresh instance, passes a candidate string
 * and checks the int code: 0 valid, -5 wrong length, -1 zero or non-digit, -2, -3 or -4 for
 * sub-grid, row or column repeats.
 */
package uk.ac.elneren.cs1702;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FilenameFilter;
import java.lang.reflect.Method;
import java.net.URI;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SudokuVerifierTests {

    /**
     * Needed because of differences how Windows/Unix/Linux and OS X handle line separators.
     */
	private String ls = System.getProperty("line.separator"); 
	/**
	 * Used both as a resource path, with dots turned into slashes, and as the prefix for
	 * Class.forName.
	 */
	private String packageName = "uk.ac.elneren.cs1702"; //modify if you change the package of your assignment's solution..
	/**
	 * Simple name of the last class found declaring verify(String); tests prefix it with
	 * packageName to instantiate it.
	 */
	private String classImplementingVerifyMethod = null;
	private String correctSolution = null;
	/**
	 * Replaced with a fresh instance inside each test, so no state carries over between tests.
	 */
	private Object sudokuVerifierInstance = null;
	private Method verifyMethod = null;
	/**
	 * Every method declared directly by the found class, inherited ones excluded; left unset if no
	 * class declares verify.
	 */
	private Method[] declaredMethod;

	/**
	 * JUnit creates this folder before each test and deletes it afterwards.
	 */
	@Rule
	public TemporaryFolder temporaryFolder = new TemporaryFolder();

	@SuppressWarnings("null")
	@Before
	public void setUp() throws Exception {
		// Treated as the valid 81-digit grid; the length, zero and letter tests alter copies of
		// it.
		this.correctSolution = "164957283385621974729438651537289416412763895698514327843195762956372148271846539";

		// A failed assertion throws AssertionError, which this catch does not take, so only
		// exceptions from the search reach the message below, such as a package resource that is
		// not a plain file URI.
		try{
			this.verifyMethod = this.getUniqueImplementaton("verify", new Class<?>[]{String.class});
			assertNotNull("Looks like verify method is not declared - All tests will fail for this reason...: "+this.ls, this.verifyMethod);
		}
		catch(Exception e){
			fail("Looks like you changed the provided signature for verify method - All tests will fail for this reason...: "+this.ls);
		}
	}

	@Test
	public void thereMustBeOtherMethodsThanVerifyMainAndConstructor(){
		try{
			int numAdditionalMethods = 0;
			// Counts declared methods named anything other than main, verify or SudokuVerifier;
			// constructors are not returned by getDeclaredMethods anyway.
			for (int i = 0; i < this.declaredMethod.length; i++) 
			     if((this.declaredMethod[i].getName().compareTo("main") != 0  && this.declaredMethod[i].getName().compareTo("verify") != 0) && this.declaredMethod[i].getName().compareTo("SudokuVerifier")!=0)
			    	 numAdditionalMethods++;
			// The surrounding catch takes only Exception, so this assertion's failure still
			// reaches JUnit.
			assertTrue("You should not do everything in verify method and must declare additional methods"+this.ls, numAdditionalMethods > 0);
	    } catch (Exception e) {
	    	
	    }
	}

	@Test
	public void happy_ValidSolutionsShouldReturnWithReturnCodeZero(){
		try{
			this.sudokuVerifierInstance = (Class.forName(this.packageName+"."+this.classImplementingVerifyMethod)).newInstance();
			// The literal 0 is boxed to Integer and compared with equals, so the invoked method's
			// boxed result must be an Integer holding 0.
			assertEquals("When the candidate solution is a valid one you must return 0"+this.ls, 0, this.verifyMethod.invoke(this.sudokuVerifierInstance, this.correctSolution));
		}
		catch(Exception e){
			fail("Something wrong with your code - I cannot tell what exactly - see the exception message: "+this.ls+e.getClass().toString());
		}
	}
	
	@Test
	public void sad_candidateSolutionLengthShouldBeExactly81Characters(){
		// Keeps the first 80 of the 81 characters, one short of the required length.
		String candidateSolutionWith80Characters = this.correctSolution.substring(0,80);
		
		try{
			this.sudokuVerifierInstance = (Class.forName(this.packageName+"."+this.classImplementingVerifyMethod)).newInstance();
			assertEquals("When the length of candidate solution is different than 81 you must return -5"+this.ls, -5, this.verifyMethod.invoke(this.sudokuVerifierInstance, candidateSolutionWith80Characters));
		}
		catch(Exception e){
			fail("When the length of candidate solution is different than 81 you must return -5");
		}
	}
	
	@Test
	public void sad_candidateSolutionShouldNotIncludeZero(){
		StringBuilder candidateSolutionWithZero = new StringBuilder(this.correctSolution);
		// Index 1 holds '6', so exactly one digit becomes '0' and the string stays 81 characters
		// long.
		candidateSolutionWithZero.setCharAt(1, '0');
		
		try{
			this.sudokuVerifierInstance = (Class.forName(this.packageName+"."+this.classImplementingVerifyMethod)).newInstance();
			assertEquals("When the candidate solution contains 0 you must return -1"+this.ls, -1, this.verifyMethod.invoke(this.sudokuVerifierInstance, candidateSolutionWithZero.toString()));
		}
		catch(Exception e){
			fail("Something wrong with your code - I cannot tell what exactly - see the exception message: "+this.ls+e.getClass().toString());
		}
	}
	
	@Test
	public void sad_candidateSolutionShouldBeNumeric(){
		StringBuilder candidateSolutionWithLetter = new StringBuilder(this.correctSolution);
		// Same position as the zero test, but with a letter, so the length check still passes and
		// only the digit check can fail.
		candidateSolutionWithLetter.setCharAt(1, 'a');
		
		try{
			this.sudokuVerifierInstance = (Class.forName(this.packageName+"."+this.classImplementingVerifyMethod)).newInstance();
			assertEquals("When the candidate solution contains non-digits you must return -1"+this.ls, -1, this.verifyMethod.invoke(this.sudokuVerifierInstance, candidateSolutionWithLetter.toString()));
		}
		catch(Exception e){
			fail("Something wrong with your code - I cannot tell what exactly - see the exception message: "+this.ls+e.getClass().toString());
		}
	}
	
	@Test
	public void sad_multipleViolationsInValidStringsRowsAndColsAndSubGrid(){
		// The first row, 122456783, repeats 2 and lacks 9, and later rows repeat across columns,
		// so every rule is broken and any of the three codes is accepted.
		String candidateSolution = "122456783456789129789123456123456789456789123789123456123456789456789123789123456";
		
		try{
			this.sudokuVerifierInstance = (Class.forName(this.packageName+"."+this.classImplementingVerifyMethod)).newInstance();
			// The Object result is cast by unboxing an Integer; any other return type throws
			// ClassCastException and ends in the fail below.
			int returnCode = (int) this.verifyMethod.invoke(this.sudokuVerifierInstance, candidateSolution);
			assertTrue("When the candidate solution contains a combination of violations for Rule2 and Rule3 and Rule4 you must return either -2 or -3 or -4"+this.ls, (returnCode == -2 || returnCode == -3 || returnCode == -4));
		}
		catch(Exception e){
			fail("Something wrong with your code - I cannot tell what exactly - see the exception message: "+this.ls+e.getClass().toString());
		}
	}
	
	
	@Test
	public void sad_multipleViolationsWithValidSubGridsButInvalidColsAndRows(){
		// Row 1 repeats 3 and row 2 repeats 9, yet each 3x3 block still holds 1 to 9, so only row
		// and column codes are accepted.
		String candidateSolution = "123456783456789129789123456123456789456789123789123456123456789456789123789123456";
		
		try{
			this.sudokuVerifierInstance = (Class.forName(this.packageName+"."+this.classImplementingVerifyMethod)).newInstance();
			int returnCode = (int) this.verifyMethod.invoke(this.sudokuVerifierInstance, candidateSolution);
			assertTrue("When the candidate solution contains a combination of violations for Rule3 and Rule4 you must return either -3 or -4"+this.ls, (returnCode == -3 || returnCode == -4));
		}
		catch(Exception e){
			fail("Something wrong with your code - I cannot tell what exactly - see the exception message: "+this.ls+e.getClass().toString());
		}
	}
	
	@Test
	public void sad_multipleViolationsWithValidColsButInvalidRowsAndSubGrid(){
		// Each row is the previous one shifted right by one, so every column holds 1 to 9; the
		// first row repeats 1 and the top-left block repeats 1.
		String candidateSolution = "113456789922345678891234567789123456678912345567891234456789123345678912234567891";
		
		try{
			this.sudokuVerifierInstance = (Class.forName(this.packageName+"."+this.classImplementingVerifyMethod)).newInstance();
			int returnCode = (int) this.verifyMethod.invoke(this.sudokuVerifierInstance, candidateSolution);
			assertTrue("When the candidate solution contains a combination of violations for Rule2 and Rule3 you must return either -2 or -3"+this.ls, (returnCode == -2 || returnCode == -3));
		}
		catch(Exception e){
			fail("Something wrong with your code - I cannot tell what exactly - see the exception message: "+this.ls+e.getClass().toString());
		}
	}
	
	@Test
	public void sad_multipleViolationsWithValidRowsButInvalidColsAndSubGrid(){
		// Every row is a permutation, but column 1 reads 2, 9, 9, so only sub-grid and column
		// codes are accepted.
		String candidateSolution = "123456789192345678891234567789123456678912345567891234456789123345678912234567891";
		
		try{
			this.sudokuVerifierInstance = (Class.forName(this.packageName+"."+this.classImplementingVerifyMethod)).newInstance();
			int returnCode = (int) this.verifyMethod.invoke(this.sudokuVerifierInstance, candidateSolution);
			assertTrue("When the candidate solution contains a combination of violations for Rule2 and Rule4 you must return either -2 or -4"+this.ls, (returnCode == -2 )|| returnCode == -4);
		}
		catch(Exception e){
			fail("Something wrong with your code - I cannot tell what exactly - see the exception message: "+this.ls+e.getClass().toString());
		}
	}
	
	@Test
	public void sad_anInvalidSolutionDueToSubGridWithNoColOrRowViolations(){
		// Rows shift by one each time, so rows and columns are all permutations, while the
		// top-left block 123/912/891 repeats 1, 2 and 9; only -2 is correct.
		String candidateSolution = "123456789912345678891234567789123456678912345567891234456789123345678912234567891";
		
		try{
			this.sudokuVerifierInstance = (Class.forName(this.packageName+"."+this.classImplementingVerifyMethod)).newInstance();
			assertEquals("When the candidate solution contains a violation of Rule2 you must return -2"+this.ls, -2, this.verifyMethod.invoke(this.sudokuVerifierInstance, candidateSolution));
		}
		catch(Exception e){
			fail("Something wrong with your code - I cannot tell what exactly - see the exception message: "+this.ls+e.getClass().toString());
		}
	}
	
	@Test
	public void sad_anInvalidSolutionDueToColumnsWithNoSubGridOrRowViolations(){
		// Bands of 123456789, 456789123 and 789123456 keep every row and block valid, but column 0
		// reads 1, 4, 7 three times; only -4 is correct.
		String candidateSolution = "123456789456789123789123456123456789456789123789123456123456789456789123789123456";
		
		try{
			this.sudokuVerifierInstance = (Class.forName(this.packageName+"."+this.classImplementingVerifyMethod)).newInstance();
			assertEquals("When the candidate solution contains a violation of Rule4 you must return -4"+this.ls, -4, this.verifyMethod.invoke(this.sudokuVerifierInstance, candidateSolution));
		}
		catch(Exception e){
			fail("Something wrong with your code - I cannot tell what exactly - see the exception message: "+this.ls+e.getClass().toString());
		}
	}
	
	@Test
	public void sad_anInvalidSolutionDueToRowsWithNoSubGridOrColumnViolations(){
		// Each row repeats 147, 258 and so on, while column 0 reads 1 to 9 and the top-left block
		// is 147/258/369; only -3 is correct.
		String candidateSolution = "147147147258258258369369369471471471582582582693693693714714714825825825936936936";
		
		try{
			this.sudokuVerifierInstance = (Class.forName(this.packageName+"."+this.classImplementingVerifyMethod)).newInstance();
			assertEquals("When the candidate solution contains a violation of Rule3 you must return -3"+this.ls, -3, this.verifyMethod.invoke(this.sudokuVerifierInstance, candidateSolution));
		}
		catch(Exception e){
			fail("Something wrong with your code - I cannot tell what exactly - see the exception message: "+this.ls+e.getClass().toString());
		}
	}

	@Test
	public void findsVerifyInAClassFolderWhosePathHasASpace() throws Exception {
		// The space makes the folder's URL percent-encoded, which the search must decode to reach
		// the directory.
		File classFolder = this.temporaryFolder.newFolder("compiled classes");
		File packageFolder = new File(classFolder, this.packageName.replace(".", "/"));
		packageFolder.mkdirs();
		// Copies the compiled verifier's class file from its own package location into the
		// matching package directory under the new folder.
		Files.copy(SudokuVerifier.class.getResourceAsStream("SudokuVerifier.class"), new File(packageFolder, "SudokuVerifier.class").toPath());
		ClassLoader contextLoader = Thread.currentThread().getContextClassLoader();
		// A null parent means getResource sees only the temporary folder and the bootstrap loader,
		// so the search must find the package there.
		Thread.currentThread().setContextClassLoader(new URLClassLoader(new URL[] { classFolder.toURI().toURL() }, null));
		try {
			assertNotNull("verify is not found when the class folder's path has a space"+this.ls, this.getUniqueImplementaton("verify", new Class<?>[]{String.class}));
		} finally {
			// Restoring the previous loader keeps later tests searching the normal class path.
			Thread.currentThread().setContextClassLoader(contextLoader);
		}
	}

	/**
	 * Returns verify only when exactly one class in the package declares it with these parameters;
	 * with none or several it returns null, though the name and method fields still hold the last
	 * match.
	 */
	private Method getUniqueImplementaton(String methodName, Class<?>[] parameters){
		File[] files = null;
		Method m=null;
		int found = 0;
		
		// Null when no resource matches the package path, so the File below throws the
		// NullPointerException caught here. The URL is turned into a URI, not read with getFile,
		// so an escaped character such as a space (%20) in the path is decoded.
		URL root = Thread.currentThread().getContextClassLoader().getResource(this.packageName.replace(".", "/"));
	
		// A null root from getResource makes root.toString() throw the NullPointerException
		// handled below.
		try{
			// Filter .class files.
		    files = new File(URI.create(root.toString())).listFiles(new FilenameFilter() {
		       public boolean accept(File dir, String name) {
		           return name.endsWith(".class");
		       }
		    });
	    }
		catch (NullPointerException e){
			fail("Verify method not implemented: Did you change the name of the package in the provided code - All tests will fail for this reason"+this.ls);
		}

		// For each class found...
		for (File file : files){
		    // Remove the .class extension
		    String className = file.getName().replaceAll(".class$", "");
		    try{
		    	// Try getting the requested method
		    	Class<?> cls = Class.forName(this.packageName+"."+className);
		    	// Matches a method of any access declared in this class with exactly these
		    	// parameter types; a class without it raises NoSuchMethodException and is skipped.
		    	m = cls.getDeclaredMethod(methodName, parameters);
		    	
		    	//count the classes that declare a method of the specified signature
		    	found++;
		    	
		    	//remember in order to instantiate next
		    	this.classImplementingVerifyMethod = className;

		    	// Overwritten on every match, so with several implementing classes it describes
		    	// the last one listed.
		    	this.declaredMethod = cls.getDeclaredMethods();
		    }
		    catch (ClassNotFoundException e){
		    	// Class.forName uses this test class's loader, which may differ from the context
		    	// loader that listed the files.
		    	fail("Verify method not implemented: Did you change anything in the provided code or Eclipse settings - All tests will fail until this is fixed"+this.ls);
		    }
		    catch (NoSuchMethodException e){
		    	//ignore
		    }
		    catch (SecurityException e){
		    	fail("Verify method not implemented: Did you change anything in the provided code or Eclipse settings  - All tests will fail until this is fixed"+this.ls);
		    }
		}
		
		//Only if there is one implementation the test will proceed
		if(found==1)
			return m;
		else
			return null;
	}
}
