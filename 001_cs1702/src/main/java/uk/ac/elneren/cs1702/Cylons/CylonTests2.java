/*
 * JUnit 4 tests that run the same Cylon checks as the 12-model suite, but with a larger setup.
 * setUp writes 12 ships, 24 models and 50 bodies into Constants by reflection, then builds one
 * Cylon for each model from 1 to 24, storing model n at index n-1. A failed assertion throws an
 * Error, which escapes the catch blocks for Exception, so those blocks only report other
 * exceptions.
 */
package uk.ac.elneren.cs1702.Cylons;

import java.lang.reflect.Field;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class CylonTests2 {

	/**
	 * Sized in setUp, once the values below are applied, and not from whatever Constants holds
	 * when the instance is built.
	 */
	private Cylon[] cylons;


	/**
	 * Field.set with a null target writes the static fields. A missing field or a refused write
	 * ends the test through Assert.fail.
	 */
	private void resetConstants() {
	 try {
		 Field ships = Constants.class.getDeclaredField("MAX_NUMBER_OF_SHIPS");
		 Field cylons = Constants.class.getDeclaredField("NUMBER_OF_CYLON_MODELS");
		 Field bodies = Constants.class.getDeclaredField("MAX_NUMBER_OF_BODIES_PER_MODEL_IN_RESURRECTION_SHIP");
		 ships.set(null, 12);
		 cylons.set(null, 24);
		 bodies.set(null, 50);
	 } catch(Exception e) {
		 Assert.fail("Reset Constants failed");
	 }
	}
	
	
	
	@Before
	public void setUp(){
		try {
			resetConstants();
			cylons = new Cylon[Constants.NUMBER_OF_CYLON_MODELS];
			// Cylon i holds model i+1, and cylonsCanReturnTheirModels later checks that pairing.
			for (int i =0 ;  i < Constants.NUMBER_OF_CYLON_MODELS ; i++) {		
				cylons[i]=new Cylon(i+1);			
			}
		} catch(Exception e) {
			Assert.fail("FIX ME FIRST: Your constructor in Cylon class throws an unexpected exception - a run time error occured");
		}

	}

	@Test
	public void canCreateCylons(){
		try {
			for (int i =0 ;  i < Constants.NUMBER_OF_CYLON_MODELS ; i++) {
				cylons[i]=new Cylon(i+1);			
			}
		} catch(Exception e) {
			Assert.fail("FIX ME FIRST: Your constructor in Cylon class throws an unexpected exception - a run time error occured");
		}
	}


	@Test
	public void cylonsCanGetInfected(){
		try {
			// The loop steps through indices 0, 2, ..., 22, which are models 1, 3, ..., 23. With
			// 24 models, the neighbour i+1 tops out at index 23.
			for (int i =0 ;  i < Constants.NUMBER_OF_CYLON_MODELS ; i+=2) {
				cylons[i].setInfected();	
			}			

			for (int i =0 ;  i < Constants.NUMBER_OF_CYLON_MODELS ; i+=2) {
				Assert.assertTrue("Something wrong in your isInfected method in Cylon class", cylons[i].isInfected());
				Assert.assertFalse("Something wrong in your isInfected method in Cylon class", cylons[i+1].isInfected());				
			}

		} catch(Exception e) {
			Assert.fail("Your isInfected method in Cylon class throws an unexpected exception - a run time error occured");
		}

	}

	@Test
	public void cylonsCanReturnTheirModels(){
		try {
			for (int i =0 ;  i < Constants.NUMBER_OF_CYLON_MODELS ; i++) {
				Assert.assertEquals("Something wrong in your getModel method in Cylon class", i+1, cylons[i].getModel());
			}
		} catch(Exception e) {
			Assert.fail("Your getModel method in Cylon class throws an unexpected exception - a run time error occured");
		}
	}
	
	@Test
	public void thereAreOnlyNCylonModels0() {
		try {			
			new Cylon(0);
			Assert.fail("You should throw a CylonException from your cylon constructor if an invalid model number is provided");
		} catch(CylonException e) {
			Assert.assertTrue(true);
		} catch(Exception e) {
			Assert.fail("Your constructor in Cylon class throws an unexpected exception - a run time error occured");
		}
	}
	
	
	@Test
	public void thereAreOnlyNCylonModelsNPlus1() {
		try {
			// Model 25 is one past the valid range. The test passes only if the constructor throws
			// CylonException, and the AssertionError from fail is caught by neither handler.
			new Cylon(Constants.NUMBER_OF_CYLON_MODELS + 1);
			Assert.fail("You should throw a CylonException from your cylon constructor if an invalid model number is provided");
		} catch(CylonException e) {
			Assert.assertTrue(true);
		} catch(Exception e) {
			Assert.fail("Your constructor in Cylon class throws an unexpected exception - a run time error occured");
		}
	}
}
