/*
 * JUnit 4 tests for the resurrection-ship factory, using 12 ships and 24 Cylon models. setUp
 * writes these values into Constants by reflection, sizes the ship array and clears the factory's
 * static instance. It then asks the factory for ships 1 to 12 and keeps each ship's getCylonArmy
 * result. The tests check that out-of-range IDs are refused, that ship i has ID i+1, that each
 * army has the expected row lengths, and that findYourShip returns the owning ship. A failed
 * assertion throws an Error, which escapes the catch blocks for Exception.
 */
package uk.ac.elneren.cs1702.Cylons;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class ResurrectionShipFactoryTests2 {

	private ArrayList<Cylon[][]> army = new ArrayList<Cylon[][]>();

	/**
	 * Index i gives the number of bodies of model i+1 expected on its owning ship, and zero on
	 * every other ship.
	 */
	private int[] armyIdx = {10,11,12,13,20,21,22,23,30,31,32,33,10,11,12,13,20,21,22,23,30,31,32,33};

	/** Sized in setUp, once the constants are reset, so it holds all 12 ships. */
	private ResurrectionShip[] rShips;

	private ResurrectionShipFactory rShipFactory;

	private void resetSingleton() throws SecurityException, NoSuchFieldException, IllegalArgumentException, IllegalAccessException {
		Field instance = ResurrectionShipFactory.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null); 
	}
	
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
			rShips = new ResurrectionShip[Constants.MAX_NUMBER_OF_SHIPS];
			resetSingleton();

			rShipFactory = ResurrectionShipFactory.getInstance();
			for (int i = 0 ; i < Constants.MAX_NUMBER_OF_SHIPS ; i++) {
				rShips[i] = rShipFactory.getNewShip(i+1);
				// Each pass adds at the end of the list, so the list index stays equal to the ship
				// index that the tests use in army.get.
				army.add(i, rShips[i].getCylonArmy(armyIdx));
			}		
		} catch(Exception e) {			
			// If a ship up to the one being set up is null, that is reported first; the later slots
			// were never reached. Otherwise the general failure below applies.
			for (int i = 0 ; i <= army.size() ; i++) {
				Assert.assertNotNull("FIX ME FIRST: getNewShip method in ResurrectionShipFactory returns null", rShips[i]);				
			}
			Assert.fail("FIX ME FIRST: Your ResurrectionShip class - constructor or getCylonArmy method - throws an unexpected exception - a run time error occured");
		}	
	}

	@Test
	public void thereAreOnlyNCylonShips() {		
		try {			
			// Ship 13 is one past the valid range. Ship 0 is tried only if that call returned, so
			// the test passes when either call throws CylonException.
			rShipFactory.getNewShip(Constants.MAX_NUMBER_OF_SHIPS + 1);
			rShipFactory.getNewShip(0);
			Assert.fail("You must throw a CylonException when requested creation of resurrection ships with invalid shipIDs");
		} catch(CylonException e) {
			Assert.assertTrue(true);
		} catch(Exception e) {
			Assert.fail("FIX ME FIRST: Your getNewShip method in ResurrectionShipFactory class throws an unexpected exception - a run time error occured");
		}

	}

	@Test
	public void thereAreOnlyNCylonShipsWithUniqueIDs() {
		try {
			for (int i = 0 ; i < Constants.MAX_NUMBER_OF_SHIPS ; i++) {
				Assert.assertEquals("Each resurrection ship must have a unique Ship ID", i+1, rShips[i].getShipID());
			}
		} catch(Exception e) {
			Assert.fail("FIX ME FIRST: Your getShipID method in ResurrectionShip class throws an unexpected exception - a run time error occured");			
		}
	}	

	@Test
	public void testArmyofShips(){	
		try {
			// 24 / 12 = 2 with no remainder, so ship j owns model indices 2j and 2j+1. For i = 5,
			// only ship index 2 (ID 3) may have a row of length armyIdx[5] = 21, and row 5 of the
			// other eleven ships must be empty. A null or short array raises an exception that the
			// catch below reports.
			int cylonPerShip = Constants.NUMBER_OF_CYLON_MODELS/ Constants.MAX_NUMBER_OF_SHIPS;			
			for (int i = 0; i < Constants.NUMBER_OF_CYLON_MODELS; i ++) {
				for (int j = 0; j < Constants.MAX_NUMBER_OF_SHIPS; j++) {						
					if (i >= j * cylonPerShip && i < (j+1) * cylonPerShip) {
						Assert.assertEquals("Your getCylonArmy method in ResurrectionShip class returns arrays with incorrect dimensions", armyIdx[i], army.get(j)[i].length);
					} else {
						Assert.assertEquals("Your getCylonArmy method in ResurrectionShip class returns arrays with incorrect dimensions", 0, army.get(j)[i].length);
					}
				}
			}
		} catch (Exception e) {
			Assert.fail("Your getCylonArmy method in ResurrectionShip class returns null arrays (or incorrect dimensions) - a run time error occured");
		}
	}	


	@Test
	public void cylonsCanContactTheirShips() {
		try {
			int cylonPerShip = Constants.NUMBER_OF_CYLON_MODELS/ Constants.MAX_NUMBER_OF_SHIPS;
			for (int c = 0; c < Constants.NUMBER_OF_CYLON_MODELS; c ++) {
				for (int i = 0; i < Constants.MAX_NUMBER_OF_SHIPS; i++) {						
					// Only the owning ship is checked for each model; the other ships are skipped.
					if (c >= i * cylonPerShip && c < (i+1) * cylonPerShip) {
						// For c = 17, the owner is ship index 8 and the Cylon is
						// army.get(8)[17][20], the last of armyIdx[17] = 21. findYourShip must
						// therefore return the ship with ID 9.
						Assert.assertEquals("Something wrong in your findYourShip method in ResurrectionShipFactory class - you cannot return the correct ship", i+1, 
								ResurrectionShipFactory.getInstance().findYourShip(army.get(i)[c][armyIdx[c]-1]).getShipID());
					}	
				} 	
			}						
		} catch (Exception e) {
			Assert.fail("Your getShipID method in ResurrectionShip class or findYourShip method in ResurrectionShipFactory class throws an unexpected exception - a run time error occured");
		}		
	}			


}
