/*
 * JUnit 4 tests that check a Matrix class against fixed fixtures: an 8 by 14 matrix filled with
 * one value and two 3 by 5 matrices built from literal arrays. setUp rebuilds all three before
 * each test, so no test sees changes made by another. Each group exercises one operation (row and
 * column counts, element access, add, sub, transpose, vertical concat, and 1-based row and column
 * extraction). Chained tests then check algebraic identities, and a reflective test confirms that
 * the expected constructors and methods are declared. Failure messages are written for whoever
 * implements Matrix, and most end with the platform line separator.
 */
package uk.ac.elneren.cs1702;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import org.junit.Before;
import org.junit.Test;

public class MatrixTests 
{

	/**
	 * Appended to most failure messages so that each one ends on its own line in the test report.
	 */
	private String ls=System.getProperty("line.separator");
	
	/**
	 * matrixA is the 8 by 14 constant matrix. matrix1 and matrix2 share a 3 by 5 shape, so add,
	 * sub and concat accept them together, while matrixA serves as the mismatched operand.
	 */
	private Matrix matrixA,matrix1,matrix2;
	
	/**
	 * matrixA's 14 columns and 8 rows differ from the fixtures' 5 and 3, which is what the
	 * null-on-mismatch tests rely on.
	 */
	private int rows=8, cols=14; //rows and cols for matrixA
	//The following define the initial values for each element of matrixA
	private int initialValue=0; //all elements are set wiht value=0 by the constructor method
	//The following define the initial matrices in matrix1 and matrix2
	private int initialMatrix1Rows=3,initialMatrix2Rows=3;
	/**
	 * These counts must match the literal arrays below, because the element loops in later tests
	 * use them as bounds; reshaping an array needs a matching change here.
	 */
	private int initialMatrix1Cols=5,initialMatrix2Cols=5;
	/**
	 * Values run from 1 to 15 in row-major order, so element (i, j) equals 5*i + j + 1; for
	 * example, (2, 3) holds 14.
	 */
	private int [][] initialMatrix1 = {{1,2,3,4,5},{6,7,8,9,10},{11,12,13,14,15}};
	/**
	 * Each element is exactly 100 more than the same position in initialMatrix1, so the sum at (0,
	 * 0) is 1 + 101 = 102 and every difference matrix1 minus matrix2 is -100.
	 */
	private int [][] initialMatrix2 = {{101,102,103,104,105},{106,107,108,109,110},{111,112,113,114,115}};

	/**
	 * Runs before each test. Any exception thrown while building the fixtures becomes a failure
	 * with a hint rather than an error, so a broken constructor makes each test fail here first.
	 */
	@Before
	public void setUp()
	{
		try
		{
			this.matrixA=new Matrix(this.rows,this.cols,this.initialValue);
			this.matrix1=new Matrix(this.initialMatrix1);
			this.matrix2=new Matrix(this.initialMatrix2);
		}
		catch(Exception e)
		{
			fail("There is a problem with your constructor: it tries to access an array that is not properly initialised or an element of the array that is out of bounds");
		}
		
	}
	
	////////////////////////////////////////////////////////////////////////////////
	//TESTS FOR getRows()
	////////////////////////////////////////////////////////////////////////////////
	
	@Test
	public void testGetRows()
	{
		// matrixA's row count must come from the first argument of the (rows, cols, value)
		// constructor, 8 here.
		assertEquals("Your getRows() method returns a wrong number of rows"+this.ls, this.rows, this.matrixA.getRows());
		// The matrices built from the fixture arrays must have as many rows as those arrays.
		assertEquals("Your getRows() method returns a wrong number of rows"+this.ls, this.initialMatrix1.length, this.matrix1.getRows());
		assertEquals("Your getRows() method returns a wrong number of rows"+this.ls, this.initialMatrix2.length, this.matrix2.getRows());
	}
	
	////////////////////////////////////////////////////////////////////////////////
	//TESTS FOR getCols()
	////////////////////////////////////////////////////////////////////////////////
	
	@Test
	public void testGetCols()
	{
		// For the array-built matrices, the expected column count is the length of the first row,
		// which matches the whole array because the fixtures are rectangular.
		assertEquals("Your getCols() method returns a wrong number of columns"+this.ls, this.cols, this.matrixA.getCols());
		assertEquals("Your getCols() method returns a wrong number of columns"+this.ls, this.initialMatrix1[0].length, this.matrix1.getCols());
		assertEquals("Your getCols() method returns a wrong number of columns"+this.ls, this.initialMatrix2[0].length, this.matrix2.getCols());

	}
	
	////////////////////////////////////////////////////////////////////////////////
	//TESTS FOR getData() and getData(int,int)
	////////////////////////////////////////////////////////////////////////////////
	
	@Test
	public void testGetDataNotNull()
	{
			// Only checks that a reference comes back; the contents returned by getData() are not
			// compared anywhere in this class.
			assertNotNull("Your getData() method returns null when it should not"+this.ls, this.matrixA.getData());
			assertNotNull("Your getData() method returns null when it should not"+this.ls, this.matrix1.getData());
			assertNotNull("Your getData() method returns null when it should not"+this.ls, this.matrix2.getData());
	}
	
	@Test
	public void testGetDataElements()
	{
		// A failed assertEquals throws AssertionError, which is an Error and not an Exception, so
		// it passes through this catch and reports the mismatch. Only exceptions such as an
		// ArrayIndexOutOfBoundsException from getData(i, j) reach the generic message.
		try
		{
			// getData(int, int) is checked with zero-based indices over all 8 x 14 = 112 cells of
			// matrixA, unlike the 1-based getRow and getCol tested further down.
			for(int i=0;i<this.rows;i++)
			{
				for(int j=0;j<this.cols;j++)
				{
					assertEquals("Your getData(int int) method fails to return the correct elements"+this.ls, this.initialValue, this.matrixA.getData(i, j));
				}
			}
			for(int i=0;i<this.initialMatrix1Rows;i++)
			{
				for(int j=0;j<this.initialMatrix1Cols;j++)
				{
					// matrix1 must return the values of the array it was built from; for example,
					// getData(1, 2) gives 8.
					assertEquals("Your getData(int int) method fails to return the correct elements"+this.ls, this.initialMatrix1[i][j], this.matrix1.getData(i, j));
				}
			}
			for(int i=0;i<this.initialMatrix2Rows;i++)
			{
				for(int j=0;j<this.initialMatrix2Cols;j++)
				{
					assertEquals("Your getData(int int) method fails to return the correct elements"+this.ls, this.initialMatrix2[i][j], this.matrix2.getData(i, j));
				}
			}	
		}catch(Exception e)
		{
			fail("Your getData(int int) method is not implemented or it tries to access an array that is not properly initialised or an element of the array that is out of bounds" +this.ls);
		}
		
		
		
	}
	
	////////////////////////////////////////////////////////////////////////////////
	//TESTS FOR add(Matrix)
	////////////////////////////////////////////////////////////////////////////////
	@Test
	public void testAddMatrixDimensions()
	{
		// add must return a Matrix with the operands' shape, 3 by 5 here.
		Matrix result = this.matrix1.add(this.matrix2);
		assertNotNull("Your add(Matrix) method returns a null Object instead of the resulting Matrix object"+this.ls, result);
		assertEquals("Your add(Matrix) method returns a Matrix with wrong dimensions (rows)"+this.ls, this.initialMatrix1Rows, result.getRows());
		assertEquals("Your add(Matrix) method returns a Matrix with wrong dimensions (cols)"+this.ls, this.initialMatrix1Cols, result.getCols());
	}
	
	@Test
	public void testAddMatrixShouldReturnNullWhenDimensionsDoNotMatch()
	{
	// matrix1 is 3 by 5 and matrixA is 8 by 14, so add must return null. Adding matrix1 to itself
	// then checks that null is kept for mismatches only and is not returned for matching shapes.
	Matrix result = this.matrix1.add(this.matrixA);
	assertNull("Your add(Matrix) method must return a null value (only) when dimensions of two matrices to be added do not match"+this.ls, result);
	result = this.matrix1.add(this.matrix1);
	assertNotNull("Your add(Matrix) method must return a null value (only) when dimensions of two matrices to be added do not match"+this.ls, result);
	}
	@Test
	public void testAddMatrixResult()
	{
		// If add returns null here, the first getData call throws a NullPointerException, which
		// the catch below turns into the not-implemented message.
		Matrix result = this.matrix1.add(this.matrix2);
		try
		{
			for(int i=0;i<this.initialMatrix1Rows;i++)
			{
				for(int j=0;j<this.initialMatrix1Cols;j++)
				{
					// The expected value is the sum at each position; for example, at (1, 4) it is
					// 10 + 110 = 120.
					assertEquals("Your add(Matrix) method fails to return the correct result"+this.ls, this.initialMatrix1[i][j]+this.initialMatrix2[i][j], result.getData(i, j));
				}
			}
		}catch(Exception e)
		{
			fail("Your add(Matrix) method is not implemented or it tries to access an array that is not properly initialised or an element of the array that is out of bounds" +this.ls);
		}
		
	}
	
	////////////////////////////////////////////////////////////////////////////////
	//TESTS FOR sub(Matrix)
	////////////////////////////////////////////////////////////////////////////////
	@Test
	public void testSubMatrixDimensions()
	{
		// Subtraction keeps the operands' shape, so the result is 3 by 5.
		Matrix result = this.matrix1.sub(this.matrix2);
		assertNotNull("Your sub(Matrix) method returns a null Object instead of the resulting Matrix object"+this.ls, result);
		assertEquals("Your sub(Matrix) method returns a Matrix with wrong dimensions (rows)"+this.ls, this.initialMatrix1Rows, result.getRows());
		assertEquals("Your sub(Matrix) method returns a Matrix with wrong dimensions (cols)"+this.ls, this.initialMatrix1Cols, result.getCols());
	}
	
	@Test
	public void testSubMatrixShouldReturnNullWhenDimensionsDoNotMatch()
	{
	// The same null-only-on-mismatch rule as add: 3 by 5 against 8 by 14 gives null, and matrix1
	// minus itself must not.
	Matrix result = this.matrix1.sub(this.matrixA);
	assertNull("Your sub(Matrix) method must return a null value (only) when dimensions of two matrices to be added do not match"+this.ls, result);
	result = this.matrix1.sub(this.matrix1);
	assertNotNull("Your sub(Matrix) method must return a null value (only) when dimensions of two matrices to be added do not match"+this.ls, result);
	}
	@Test
	public void testSubMatrixResult()
	{
		Matrix result = this.matrix1.sub(this.matrix2);
		try
		{
			for(int i=0;i<this.initialMatrix1Rows;i++)
			{
				for(int j=0;j<this.initialMatrix1Cols;j++)
				{
					// Order matters: the receiver minus the argument, so every expected value is
					// -100, for example 7 - 107 at (1, 1).
					assertEquals("Your sub(Matrix) method fails to return the correct result"+this.ls, this.initialMatrix1[i][j]-this.initialMatrix2[i][j], result.getData(i, j));
				}
			}
		}catch(Exception e)
		{
			fail("Your sub(Matrix) method is not implemented or it tries to access an array that is not properly initialised or an element of the array that is out of bounds" +this.ls);
		}
	}
	
	/**
	 * Transposing the 3 by 5 matrix1 must give 5 rows and 3 columns, so the expected counts below
	 * are deliberately swapped.
	 */
	@Test
	public void testTransposeMatrixDimensions()
	{
		Matrix result = this.matrix1.transpose();
		assertNotNull("Your transpose() method returns a null Object instead of the resulting Matrix object"+this.ls, result);
		assertEquals("Your transpose() method returns a Matrix with wrong dimensions (rows)"+this.ls, this.initialMatrix1Cols, result.getRows());
		assertEquals("Your transpose() method returns a Matrix with wrong dimensions (cols)"+this.ls, this.initialMatrix1Rows, result.getCols());
		
	}
	
	@Test
	public void testTransposeMatrixResult()
	{
		Matrix result = this.matrix1.transpose();
		try
		{
			for(int i=0;i<this.initialMatrix1Rows;i++)
			{
				for(int j=0;j<this.initialMatrix1Cols;j++)
				{
					// Element (i, j) of the source must appear at (j, i) of the result; for
					// instance, 5 at (0, 4) moves to (4, 0). Looping over the source's bounds
					// covers all 15 result cells.
					assertEquals("Your transpose() method fails to return the correct result"+this.ls, this.initialMatrix1[i][j], result.getData(j, i));
				}
			}
		}catch(Exception e)
		{
			fail("Your transpose() method is not implemented or it tries to access an array that is not properly initialised or an element of the array that is out of bounds" +this.ls);
		}
	}
	

	////////////////////////////////////////////////////////////////////////////////
	//TESTS FOR concat(Matrix)
	////////////////////////////////////////////////////////////////////////////////
	@Test
	public void testConcatMatrixDimensions()
	{
		// concat stacks the argument below the receiver, so the rows add up to 3 + 3 = 6 while the
		// column count stays at 5.
		Matrix result = this.matrix1.concat(this.matrix2);
		assertNotNull("Your concat(Matrix) method returns a null Object instead of the resulting Matrix object"+this.ls, result);
		assertEquals("Your concat(Matrix) method returns a Matrix with wrong dimensions (rows)"+this.ls, this.initialMatrix1Rows+this.initialMatrix2Rows, result.getRows());
		assertEquals("Your concat(Matrix) method returns a Matrix with wrong dimensions (cols)"+this.ls, this.initialMatrix1Cols, result.getCols());
	}
	
	@Test
	public void testconcatMatrixShouldReturnNullWhenColumnsDoNotMatch()
	{
	// Vertical stacking needs equal column counts. matrix1 has 5 and matrixA has 14, so null is
	// expected, while matrix1 concatenated with itself must succeed.
	Matrix result = this.matrix1.concat(this.matrixA);
	assertNull("Your concat(Matrix) method must return a null value (only) when dimensions of two matrices to be added do not match"+this.ls, result);
	result = this.matrix1.concat(this.matrix1);
	assertNotNull("Your concat(Matrix) method must return a null value (only) when dimensions of two matrices to be added do not match"+this.ls, result);
	}
	@Test
	public void testConcatMatrixResult()
	{
		Matrix result = this.matrix1.concat(this.matrix2);
		try
		{
			for(int i=0;i<this.initialMatrix1Rows;i++)
			{
				for(int j=0;j<this.initialMatrix1Cols;j++)
				{
					assertEquals("Your concat(Matrix) method fails to return the correct result"+this.ls, this.initialMatrix1[i][j], result.getData(i, j));
				}
			}
			// Rows 3 to 5 of the result hold matrix2, so the source row index is shifted back by
			// initialMatrix1Rows; result row 3 should read 101 to 105.
			for(int i=this.initialMatrix1Rows;i<this.initialMatrix1Rows+this.initialMatrix2Rows;i++)
			{
				for(int j=0;j<this.initialMatrix2Cols;j++)
				{
					assertEquals("Your concat(Matrix) method fails to return the correct result"+this.ls, this.initialMatrix2[i-this.initialMatrix1Rows][j], result.getData(i, j));
				}
			}
		}catch(Exception e)
		{
			fail("Your concat(Matrix) method is not implemented or it tries to access an array that is not properly initialised or an element of the array that is out of bounds" +this.ls);
		}
	}

	////////////////////////////////////////////////////////////////////////////////
	//TESTS FOR getRow(int)
	////////////////////////////////////////////////////////////////////////////////

	@Test
	public void testGetRowShouldReturnNullWhenRowDoesNotExist()
	{
	// getRow uses 1-based row numbers: 100 is past the 3 rows and 0 is before the first, so both
	// must give null, while row 1 is valid. Returning null instead of throwing is required,
	// because any exception ends in the catch below.
	try
	{
		int[] result = this.matrix1.getRow(100);
		assertNull("Your getRow(int) method must return a null value (only) when its parameter is not a valid row of the Matrix object"+this.ls, result);
		result = this.matrix1.getRow(0);
		assertNull("Your getRow(int) method must return a null value (only) when its parameter is not a valid row of the Matrix object"+this.ls, result);
		result = this.matrix1.getRow(1);
		assertNotNull("Your getRow(int) method must return a null value (only) when its parameter is not a valid row of in the Matrix object"+this.ls, result);
	}catch(Exception e)
	{
		fail("Your getRow(int) method tries to access an array that is not properly initialised or an element of the array that is out of bounds");
	}

	}
	@Test
	public void testGetRowResultDimensions()
	{
		// Row 1 is the first row in getRow's 1-based numbering, and the returned array must hold 5
		// entries, one per column.
		int row = 1;
		try
		{
			// A null result makes result.length throw a NullPointerException, which the catch
			// reports as an unexpected null.
			int [] result = this.matrix1.getRow(row);
			assertEquals("Your getRow(int) method returns an array with wrong length"+this.ls, this.initialMatrix1Cols, result.length);
		}catch(Exception e)
		{
			fail("Your getRow(int) method returns null when it should not" +this.ls);
		}
	}
	@Test
	public void testGetRowResult()
	{
		int row = 1;
		try
		{
			int [] result = this.matrix1.getRow(row);
			for(int j=0;j<this.initialMatrix1Cols;j++)
			{
				// row - 1 converts the 1-based argument to the array index, so getRow(1) must
				// return 1, 2, 3, 4, 5.
				assertEquals("Your getRow(int) method returns wrong results"+this.ls, this.initialMatrix1[row-1][j],result[j]);
			}
		}catch(Exception e)
		{
			fail("Your getRow(int) method is not implemented or it tries to access an array that is not properly initialised or an element of the array that is out of bounds" +this.ls);
		}


	}


	////////////////////////////////////////////////////////////////////////////////
	//TESTS FOR getCol(int)
	////////////////////////////////////////////////////////////////////////////////

	@Test
	public void testGetColShouldReturnNullWhencolDoesNotExist()
	{
	// Columns follow the same 1-based rule: 100 and 0 fall outside 1 to 5 and must give null,
	// while column 1 must not.
	try
	{
		int[] result = this.matrix1.getCol(100);
		assertNull("Your getCol(int) method must return a null value (only) when its parameter is not a valid row of the Matrix object"+this.ls, result);
		result = this.matrix1.getCol(0);
		assertNull("Your getCol(int) method must return a null value (only) when its parameter "
				+ " is not a valid row of the Matrix object"+this.ls, result);
		result = this.matrix1.getCol(1);
		assertNotNull("Your getCol(int) method must return a null value (only) when its parameter "
				+ " is not a valid row of the Matrix object"+this.ls, result);
	}catch(Exception e)
	{
		fail("Your getCol(int) method tries to access an array that is not properly initialised or an element of the array that is out of bounds");
	}

	}
	
	@Test
	public void testGetColResultDimensions()
	{
		int col = 1;
		try
		{
			int [] result = this.matrix1.getCol(col);
			// A column has one entry per row, so its length must be 3, not 5.
			assertEquals("Your getCol(int) method returns an array with wrong length"+this.ls, this.initialMatrix1Rows, result.length);
		}catch(Exception e)
		{
			fail("Your getCol(int) method returns null when it should not" +this.ls);
		}
	}
	@Test
	public void testGetColResult()
	{
		int col = 1;
		try
		{
			int [] result = this.matrix1.getCol(col);
			for(int i=0;i<this.initialMatrix1Rows;i++)
			{
				// col - 1 maps the 1-based argument to the array index, so getCol(1) must return
				// 1, 6, 11.
				assertEquals("Your getCol(int) method returns wrong results"+this.ls, this.initialMatrix1[i][col-1],result[i]);
			}
		}catch(Exception e)
		{
			fail("Your getCol(int) method is not implemented or it tries to access an array that is not properly initialised or an element of the array that is out of bounds" +this.ls);
		}


	}

	////////////////////////////////////////////////////////////////////////////////
	//TESTS FOR CHAINED METHODS
	////////////////////////////////////////////////////////////////////////////////
	

	@Test
	public void testAddThenSubtractShouldResultInOriginalMatrix()
	{

		try
		{
			// Each call must return a usable Matrix for the chain to continue; a null from either
			// step becomes a NullPointerException caught below. Trace at (0, 0): (1 + 101) - 101 =
			// 1.
			Matrix result = this.matrix1.add(this.matrix2).sub(this.matrix2);
			for(int i=0;i<this.initialMatrix1Rows;i++)
			{
				for(int j=0;j<this.initialMatrix1Cols;j++)
				{
					assertEquals("matrix1.add(matrix2).sub(matrix2) must result in a matrix equivalent to matrix1"+this.ls, this.initialMatrix1[i][j], result.getData(i, j));
				}
			}

		}catch(Exception e)
		{
			fail("Your implementation is incomplete or you are accessing an array that is not properly initialised or an element of the array that is out of bounds"+this.ls);
		}
	}

	@Test
	public void testDoubleTransposeShouldResultInOriginalMatrix()
	{

		try
		{
			// The 3 by 5 matrix becomes 5 by 3 and then 3 by 5 again, so the result is read with
			// the source's own bounds and indices.
			Matrix result = this.matrix1.transpose().transpose();
			for(int i=0;i<this.initialMatrix1Rows;i++)
			{
				for(int j=0;j<this.initialMatrix1Cols;j++)
				{
					assertEquals("matrix1.transpose().transpose() must result in a matrix equivalent to matrix1"+this.ls, this.initialMatrix1[i][j], result.getData(i, j));
				}
			}

		}catch(Exception e)
		{
			fail("Your implementation is incomplete or you are accessing an array that is not properly initialised or an element of the array that is out of bounds"+this.ls);
		}
	}

	@Test
	public void testTransposeOverAddition()
	{

		try
		{
			// Both sides are 5 by 3, so they are compared at the swapped (j, i) positions. At (1,
			// 0), each side should give 2 + 102 = 104.
			Matrix result1 = matrix1.add(matrix2).transpose();
			Matrix result2 = matrix1.transpose().add(matrix2.transpose());

			for(int i=0;i<this.initialMatrix1Rows;i++)
			{
				for(int j=0;j<this.initialMatrix1Cols;j++)
				{
					assertEquals("matrix1.add(matrix2).transpose() must result in a matrix equivalent to matrix1.transpose().add(matrix2.transpose())"+this.ls, result2.getData(j, i),result1.getData(j, i));
				}
			}

		}catch(Exception e)
		{
			fail("Your implementation is incomplete or you are accessing an array that is not properly initialised or an element of the array that is out of bounds"+this.ls);
		}
	}

	/**
	 * Reflection checks that each required member is declared in Matrix itself with exact
	 * parameter types; getDeclaredConstructor and getDeclaredMethod throw NoSuchMethodException
	 * when there is no such member, and that exception is turned into a failure. Because fail
	 * throws, the first missing member ends the test and later checks are not reached.
	 */
	@Test
	public void diagnosticsTests()
	{
		try
		{
			Constructor<Matrix> c ;
			// Parameter order and types must match the (rows, cols, initialValue) call made in
			// setUp.
			c=Matrix.class.getDeclaredConstructor(new Class[] {int.class , int.class , int.class});
			assertNotNull("FIX THIS BEFORE ANY OTHER:You have not defined a constructor method with (int, int, int) signature!"+this.ls, c);
		}catch(NoSuchMethodException e)
		{
			fail("FIX THIS BEFORE ANY OTHER: You have not defined a constructor method with (int, int, int) signature"+this.ls);
		}
		
		try
		{
			Constructor<Matrix> c ;
			// int[][].class matches the array constructor used to build matrix1 and matrix2.
			c=Matrix.class.getDeclaredConstructor(new Class[] {int[][].class});
			assertNotNull("FIX THIS BEFORE ANY OTHER:You have not defined a constructor method with (int[][]) signature!"+this.ls, c);
		}catch(NoSuchMethodException e)
		{
			fail("FIX THIS BEFORE ANY OTHER: You have not defined a constructor method with (int[][]) signature"+this.ls);
		}
		
		
		try
		{
			Method m ;
			// getDeclaredMethod ignores inherited methods, so getRows must be written in Matrix
			// itself and not only in a superclass.
			m=Matrix.class.getDeclaredMethod("getRows");
			assertNotNull("FIX THIS BEFORE ANY OTHER:You have not defined getRows() method!"+this.ls, m);
		}catch(NoSuchMethodException e)
		{
			fail("FIX THIS BEFORE ANY OTHER: You have not defined getRows() method!"+this.ls);
		}
		
		try
		{
			Method m ;
			m=Matrix.class.getDeclaredMethod("getCols");
			assertNotNull("FIX THIS BEFORE ANY OTHER:You have not defined getCols() method!"+this.ls, m);
		}catch(NoSuchMethodException e)
		{
			fail("FIX THIS BEFORE ANY OTHER: You have not defined getCols() method!"+this.ls);
		}
		
		try
		{
			Method m ;
			m=Matrix.class.getDeclaredMethod("getData");
			assertNotNull("FIX THIS BEFORE ANY OTHER:You have not defined getData() method!"+this.ls, m);
		}catch(NoSuchMethodException e)
		{
			fail("FIX THIS BEFORE ANY OTHER: You have not defined getData() method!"+this.ls);
		}
		
		try
		{
			Method m ;
			// getData() and getData(int, int) are separate overloads, so each is looked up by its
			// own parameter list and both must exist.
			m=Matrix.class.getDeclaredMethod("getData",int.class , int.class);
			assertNotNull("FIX THIS BEFORE ANY OTHER:You have not defined getData(int, int) method!"+this.ls, m);
		}catch(NoSuchMethodException e)
		{
			fail("FIX THIS BEFORE ANY OTHER: You have not defined getData(int, int) method!"+this.ls);
		}
		
		try
		{
			Method m ;
			// Parameter types must match exactly, so add, sub and concat must each take a Matrix
			// parameter rather than a supertype.
			m=Matrix.class.getDeclaredMethod("add",Matrix.class);
			assertNotNull("FIX THIS BEFORE ANY OTHER:You have not defined add(Matrix) method!"+this.ls, m);
		}catch(NoSuchMethodException e)
		{
			fail("FIX THIS BEFORE ANY OTHER: You have not defined add(Matrix) method!"+this.ls);
		}
		
		try
		{
			Method m ;
			m=Matrix.class.getDeclaredMethod("sub",Matrix.class);
			assertNotNull("FIX THIS BEFORE ANY OTHER:You have not defined sub(Matrix) method!"+this.ls, m);
		}catch(NoSuchMethodException e)
		{
			fail("FIX THIS BEFORE ANY OTHER: You have not defined sub(Matrix) method!"+this.ls);
		}
		try
		{
			Method m ;
			m=Matrix.class.getDeclaredMethod("transpose");
			assertNotNull("FIX THIS BEFORE ANY OTHER:You have not defined transpose() method!"+this.ls, m);
		}catch(NoSuchMethodException e)
		{
			fail("FIX THIS BEFORE ANY OTHER: You have not defined transpose() method!"+this.ls);
		}
		
		try
		{
			Method m ;
			m=Matrix.class.getDeclaredMethod("concat",Matrix.class);
			assertNotNull("FIX THIS BEFORE ANY OTHER:You have not defined concat() method!"+this.ls, m);
		}catch(NoSuchMethodException e)
		{
			fail("FIX THIS BEFORE ANY OTHER: You have not defined concat() method!"+this.ls);
		}
		
		try
		{
			Method m ;
			// getRow and getCol must take a primitive int; an Integer parameter would not match
			// int.class.
			m=Matrix.class.getDeclaredMethod("getRow",int.class);
			assertNotNull("FIX THIS BEFORE ANY OTHER:You have not defined getRow(int) method!"+this.ls, m);
		}catch(NoSuchMethodException e)
		{
			fail("FIX THIS BEFORE ANY OTHER: You have not defined getRow(int) method!"+this.ls);
		}
		
		try
		{
			Method m ;
			m=Matrix.class.getDeclaredMethod("getCol",int.class);
			assertNotNull("FIX THIS BEFORE ANY OTHER:You have not defined getCol(int) method!"+this.ls, m);
		}catch(NoSuchMethodException e)
		{
			fail("FIX THIS BEFORE ANY OTHER: You have not defined getCol(int) method!"+this.ls);
		}
	}

	
	
}
