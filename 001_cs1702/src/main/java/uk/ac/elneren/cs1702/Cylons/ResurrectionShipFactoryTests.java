/*
 * JUnit 4 tests for ResurrectionShipFactory and its ships, using 3 ships and 12 Cylon models.
 * Before each test, setUp writes these values into Constants, clears the factory's static instance
 * and gets the factory. It then requests ships 1 to 3 and stores each ship's getCylonArmy result,
 * built from the body counts in armyIdx. The tests check the ID range and order, the row lengths
 * of each army, and whether findYourShip maps a Cylon back to the ship that holds it.
 */
package uk.ac.elneren.cs1702.Cylons;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class ResurrectionShipFactoryTests {

	private ArrayList<Cylon[][]> army = new ArrayList<Cylon[][]>();

	/**
	 * Body counts by model index, passed whole to every ship. Row i of a ship's army should hold
	 * armyIdx[i] Cylons when that ship owns model i+1, and none otherwise.
	 */
	private int[] armyIdx = {10,11,12,13,20,21,22,23,30,31,32,33};

	/**
	 * The length comes from Constants when the instance is built, before setUp writes its values.
	 */
	private ResurrectionShip[] rShips = new ResurrectionShip[Constants.MAX_NUMBER_OF_SHIPS];

	private ResurrectionShipFactory rShipFactory;

	/**
	 * Nulls the factory's private static instance field, which setAccessible makes writable. As a
	 * result, the factory an earlier test used is no longer stored there when getInstance is
	 * called.
	 */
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
		 ships.set(null, 3);
		 cylons.set(null, 12);
		 bodies.set(null, 100);
	 } catch(Exception e) {
		 Assert.fail("Reset Constants failed");
	 }
	}
	

	@Before
	public void setUp(){
		try {			
			resetConstants();
			resetSingleton();

			rShipFactory = ResurrectionShipFactory.getInstance();
			for (int i = 0 ; i < Constants.MAX_NUMBER_OF_SHIPS ; i++) {
				rShips[i] = rShipFactory.getNewShip(i+1);
				army.add(i, rShips[i].getCylonArmy(armyIdx));
			}		
		} catch(Exception e) {			
			// The ship being set up, left null also when its getNewShip threw, is reported before
			// the general failure. The later slots were never reached and are not checked.
			for (int i = 0 ; i <= army.size() ; i++) {
				Assert.assertNotNull("FIX ME FIRST: getNewShip method in ResurrectionShipFactory returns null", rShips[i]);				
			}
			Assert.fail("FIX ME FIRST: Your ResurrectionShip class - constructor or getCylonArmy method - throws an unexpected exception - a run time error occured");
		}	
	}

	@Test
	public void thereAreOnlyNCylonShips() {		
		try {			
			// Ship 4 is one past the valid range. Ship 0 is tried only if that call returned, so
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
			// 12 / 3 = 4 with no remainder, so ship j owns model indices 4j to 4j+3. For i = 5,
			// only ship index 1 (ID 2) may have a row of length armyIdx[5] = 21; row 5 of ships 0
			// and 2 must be empty.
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
					if (c >= i * cylonPerShip && c < (i+1) * cylonPerShip) {
						// This takes the last Cylon in the owning ship's row, at index
						// armyIdx[c]-1. For c = 9, that Cylon is army.get(2)[9][30], and its ship
						// must have ID 3. getInstance is expected to return the same factory that
						// made the ships in setUp.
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
