package uk.ac.elneren.cs1702.Cylons;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

/**
 * JUnit builds a fresh instance for each test, so army and rShips start empty, while setUp
 * rewrites the shared static constants and the factory singleton before every test.
 */
public class ResurrectionShipTests2 {

	/**
	 * armyIdx below repeats the same twelve values for models 13 to 24.
	 */
	private ArrayList<Cylon[][]> army = new ArrayList<Cylon[][]>();
	// how many cylons to create for each of the 24 Cylon models
	private int[] armyIdx = new int[]{10, 11, 12, 13, 20, 21, 22, 23, 30, 31, 32, 33, 10, 11, 12, 13, 20, 21, 22, 23, 30, 31, 32, 33};

	
	/**
	 * Sized in setUp, once the constants are rewritten, and not from the constant when the
	 * instance is built. setUp fills indices 0 to MAX_NUMBER_OF_SHIPS - 1 of this array.
	 */
	private ResurrectionShip rShips[]; 
	private ResurrectionShipFactory rShipFactory;
	
	/**
	 * Clears the factory's static instance field, so the next getInstance builds a new factory
	 * from the constants just written rather than reusing one from an earlier test.
	 */
	private void resetSingleton() throws SecurityException, NoSuchFieldException, IllegalArgumentException, IllegalAccessException
	{
		Field instance = ResurrectionShipFactory.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);	
	}

	
	/**
	 * Writes the static constants by reflection, with null as the target. Any failure ends the
	 * test here. These values give 12 ships, 24 models and 50 bodies per model, so 2 models per
	 * ship.
	 */
	private void resetConstants()
	{
		Field ships;
		Field cylons;
		Field bodies;

		try {
			ships = Constants.class.getDeclaredField("MAX_NUMBER_OF_SHIPS");
			cylons = Constants.class.getDeclaredField("NUMBER_OF_CYLON_MODELS");
			bodies = Constants.class.getDeclaredField("MAX_NUMBER_OF_BODIES_PER_MODEL_IN_RESURRECTION_SHIP");

			ships.set(null, 12);
			cylons.set(null, 24);
			bodies.set(null, 50);
		} catch (Exception e) {
			Assert.fail("Reset Constants failed");
		}
	}

	
	@Before
	public void setUp(){
		try {
			resetConstants();
			rShips = new ResurrectionShip[Constants.MAX_NUMBER_OF_SHIPS];
			// Constants must be written before the singleton is cleared and rebuilt, so the new
			// factory and its ships see these values.
			resetSingleton();
			rShipFactory = ResurrectionShipFactory.getInstance();


			for (int i = 0; i < Constants.MAX_NUMBER_OF_SHIPS; i++) {
				// Ship numbers passed to the factory start at 1.
				rShips[i] = rShipFactory.getNewShip(i+1);
				// add(i, ...) needs the list to hold exactly i entries, which holds because army
				// starts empty for each instance.
				army.add(i, rShips[i].getCylonArmy(armyIdx));
			}
			
		} catch (Exception e) {
			// A null ship surfaces as an exception from getCylonArmy, so these checks report that
			// cause before the general failure. Only the ships up to the one being set up are
			// checked: the later slots were never reached.
			for (int i = 0; i <= army.size(); i++) {
				Assert.assertNotNull("FIX ME FIRST: getNewShip method in ResurrectionShipFactory returns null", rShips[i]);
			}
			Assert.fail("FIX ME FIRST: Your ResurrectionShip class - constructor or getCylonArmy method - throws an unexpected exception - a run time error occured");
		}
	}


	@Test
	public void  ResurrectionShipsContainsBodiesForEachModelInDedicatedShips () {
		
		try {
			// Cylon models assigned to ships as evenly as possible.
			// Eg. Constants.MAX_NUMBER_OF_SHIPS = 3, Constants.NUMBER_OF_CYLON_MODELS = 12, cylonPerShip = 4
			// Eg. Constants.MAX_NUMBER_OF_SHIPS = 5, Constants.NUMBER_OF_CYLON_MODELS = 12, cylonPerShip = 2
			// Eg. Constants.MAX_NUMBER_OF_SHIPS = 7, Constants.NUMBER_OF_CYLON_MODELS = 12, cylonPerShip = 1
			int cylonPerShip = Constants.NUMBER_OF_CYLON_MODELS / Constants.MAX_NUMBER_OF_SHIPS;
			
			// TEST: Check the number of Cylons on each ship
			for (int c = 0; c < Constants.NUMBER_OF_CYLON_MODELS; c++) {
				// 24 / 12 gives 2 with no remainder, so ship 0 holds models 0 and 1 and ship 11
				// holds models 22 and 23.
				for (int i = 0 ; i < Constants.MAX_NUMBER_OF_SHIPS; i++) {
					// Expected reserve is 50 - armyIdx[c], from 50 - 10 = 40 for model 1 down to
					// 50 - 33 = 17 for model 12. Model numbers passed to getBodyCount are 1-based.
					if ( c >= (i * cylonPerShip) && c < (i + 1) * cylonPerShip ) {
						// model c should be only on ship i
						Assert.assertEquals("Something wrong in your getBodyCount method in ResurrectionShip class", 
								Constants.MAX_NUMBER_OF_BODIES_PER_MODEL_IN_RESURRECTION_SHIP - armyIdx[c], rShips[i].getBodyCount(c+1));						
					} else {
						// model c is not present on ship i
						Assert.assertEquals("Something wrong in your getBodyCount method in ResurrectionShip class", 
								0, rShips[i].getBodyCount(c+1));
					}
				}
			}
					
		} catch (Exception e) {
			e.printStackTrace();
			Assert.fail("Your getBodyCount method in ResurrectionShip class throws an unexpected exception - a run time error occured");
		}
	}
	
	
	@Test
	public void  whenACylonDiesReserveBodyForThatModelIsRevivedFromResurrectionShip () {
		
		try {
			// Cylon models assigned to ships as evenly as possible.
			// Eg. Constants.MAX_NUMBER_OF_SHIPS = 3, Constants.NUMBER_OF_CYLON_MODELS = 12, cylonPerShip = 4
			// Eg. Constants.MAX_NUMBER_OF_SHIPS = 5, Constants.NUMBER_OF_CYLON_MODELS = 12, cylonPerShip = 2
			// Eg. Constants.MAX_NUMBER_OF_SHIPS = 7, Constants.NUMBER_OF_CYLON_MODELS = 12, cylonPerShip = 1
			int cylonPerShip = Constants.NUMBER_OF_CYLON_MODELS / Constants.MAX_NUMBER_OF_SHIPS;

			for (int c = 0; c < Constants.NUMBER_OF_CYLON_MODELS; c++) {
				for (int i = 0 ; i < Constants.MAX_NUMBER_OF_SHIPS; i++) {
					if ( c >= (i * cylonPerShip) && c < (i + 1) * cylonPerShip ) {
						// Runs once per reserve body, e.g. 40 times for model 1, and after each
						// kill the same Cylon must still not be dead forever.
						for (int l = Constants.MAX_NUMBER_OF_BODIES_PER_MODEL_IN_RESURRECTION_SHIP - armyIdx[c]; l > 0; l--) {
							// Kill all available bodies except the last one
							army.get(i)[c][armyIdx[c]-1].killed();
							Assert.assertFalse("Something wrong in your isDeadForever method in Cylon class", 
									army.get(i)[c][armyIdx[c]-1].isDeadForever());
						}
						// After you kill all available bodies kill the last one
						army.get(i)[c][armyIdx[c]-2].killed();
						// Once the reserve is empty, a second Cylon of that model must be dead
						// forever. Each row needs at least two Cylons.
						Assert.assertTrue("Something wrong in your isDeadForever method in Cylon class", 
								army.get(i)[c][armyIdx[c]-2].isDeadForever());	
					}
				}
			}

		} catch (CylonException e) {
			Assert.fail("Your killed method in Cylon class throws an unexpected CylonException - a run time error occured");
		} catch (Exception e) { 
			Assert.fail("Your isDeadForever or killed method in Cylon class throws an unexpected exception - a run time error occured");
		}
	}


	@Test
	public void whenAnInfectedCylonDiesItsShipLosesAllBodies() {
		
		try {
			// Cylon models assigned to ships as evenly as possible.
			// Eg. Constants.MAX_NUMBER_OF_SHIPS = 3, Constants.NUMBER_OF_CYLON_MODELS = 12, cylonPerShip = 4
			// Eg. Constants.MAX_NUMBER_OF_SHIPS = 5, Constants.NUMBER_OF_CYLON_MODELS = 12, cylonPerShip = 2
			// Eg. Constants.MAX_NUMBER_OF_SHIPS = 7, Constants.NUMBER_OF_CYLON_MODELS = 12, cylonPerShip = 1
			int cylonPerShip = Constants.NUMBER_OF_CYLON_MODELS / Constants.MAX_NUMBER_OF_SHIPS;

			for (int c = 0; c < Constants.NUMBER_OF_CYLON_MODELS; c++) {

				for (int i = 0 ; i < Constants.MAX_NUMBER_OF_SHIPS; i++) {
					if ( c >= (i * cylonPerShip) && c < (i + 1) * cylonPerShip ) {
						// model c is on this ship
						// first set as infected an exists Cylon object  
						army.get(i)[c][armyIdx[c]-1].setInfected();
						// kill this cylon
						army.get(i)[c][armyIdx[c]-1].killed();
						
						// then check that all bodies on this ship have gone (==0) 
						for (int t = 0; t < Constants.NUMBER_OF_CYLON_MODELS; t++) {
							// Checks every model number, including models never assigned to ship
							// i.
							Assert.assertEquals("An infected cylon causes all bodies in a ship to be lost", 
									0, rShips[i].getBodyCount(t+1));
						}
					} 
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			Assert.fail("Your getBodyCount method in ResurrectionShip class or some other method in Cylon class throws an unexpected exception - a run time error occured");
		}
	}

	
	@Test
	public void infectedResurrectionThrowsCylonException() {
		
		try {
			// Cylon models assigned to ships as evenly as possible.
			// Eg. Constants.MAX_NUMBER_OF_SHIPS = 3, Constants.NUMBER_OF_CYLON_MODELS = 12, cylonPerShip = 4
			// Eg. Constants.MAX_NUMBER_OF_SHIPS = 5, Constants.NUMBER_OF_CYLON_MODELS = 12, cylonPerShip = 2
			// Eg. Constants.MAX_NUMBER_OF_SHIPS = 7, Constants.NUMBER_OF_CYLON_MODELS = 12, cylonPerShip = 1
			int cylonPerShip = Constants.NUMBER_OF_CYLON_MODELS / Constants.MAX_NUMBER_OF_SHIPS;

			// TEST CASE DESCRIPTION: infected cylon, attempt to resurrect
			for (int c = 0; c < Constants.NUMBER_OF_CYLON_MODELS; c++) {	
				for (int i = 0 ; i < Constants.MAX_NUMBER_OF_SHIPS; i++) {
					
					if ( c >= (i * cylonPerShip) && c < (i + 1) * cylonPerShip ) {
						// model c is on this ship
						// first set as infected an exist Cylon object  
						army.get(i)[c][armyIdx[c]-1].setInfected();
						
						// attempt to resurrection an infected cylon
						rShips[i].resurrect(army.get(i)[c][armyIdx[c]-1]);

						// Assert.fail throws AssertionError, which neither catch block takes, so a
						// missing exception fails the test.
						Assert.fail("Your resurrect method in ResurrectionShip class must throw a CylonException when resurrection is not possible");
					}

				}
			}
		
		} catch (CylonException e) {
			// The first CylonException leaves both loops, so only the first model on ship 0 is
			// actually tried.
			Assert.assertTrue(true);
		} catch (Exception e) {
			Assert.fail("Your resurrect method in ResurrectionShip class throws an unexpected exception - a run time error occured");
		}
	}

	
	@Test
	public void resurrectionReturnsCorrectModelNo() {

		try {
			// Cylon models assigned to ships as evenly as possible.
			// Eg. Constants.MAX_NUMBER_OF_SHIPS = 3, Constants.NUMBER_OF_CYLON_MODELS = 12, cylonPerShip = 4
			// Eg. Constants.MAX_NUMBER_OF_SHIPS = 5, Constants.NUMBER_OF_CYLON_MODELS = 12, cylonPerShip = 2
			// Eg. Constants.MAX_NUMBER_OF_SHIPS = 7, Constants.NUMBER_OF_CYLON_MODELS = 12, cylonPerShip = 1
			int cylonPerShip = Constants.NUMBER_OF_CYLON_MODELS / Constants.MAX_NUMBER_OF_SHIPS;
			
			// TEST CASE DESCRIPTION: resurrect the last body 
			for (int c = 0; c < Constants.NUMBER_OF_CYLON_MODELS; c++) {	
				for (int i = 0 ; i < Constants.MAX_NUMBER_OF_SHIPS; i++) {
					
					// Each model is resurrected once while its reserve is untouched, and the
					// result must be the 1-based model number.
					if ( c >= (i * cylonPerShip) && c < (i + 1) * cylonPerShip ) {
						// model c is on this ship
						// attempt to resurrection Cylon for available bodies
						Assert.assertEquals("", c + 1, rShips[i].resurrect(army.get(i)[c][armyIdx[c]-1]));
					}
				}
			}
			
		}  catch (Exception e) {
			Assert.fail("Your resurrect method in ResurrectionShip class throws an unexpected exception - a run time error occured");
		}
	}
	
	
	@Test
	public void resurrectionThrowsExceptionWhenUnsuccessful() {
		
		try {
			// Cylon models assigned to ships as evenly as possible.
			// Eg. Constants.MAX_NUMBER_OF_SHIPS = 3, Constants.NUMBER_OF_CYLON_MODELS = 12, cylonPerShip = 4
			// Eg. Constants.MAX_NUMBER_OF_SHIPS = 5, Constants.NUMBER_OF_CYLON_MODELS = 12, cylonPerShip = 2
			// Eg. Constants.MAX_NUMBER_OF_SHIPS = 7, Constants.NUMBER_OF_CYLON_MODELS = 12, cylonPerShip = 1
			int cylonPerShip = Constants.NUMBER_OF_CYLON_MODELS / Constants.MAX_NUMBER_OF_SHIPS;
			
			// TEST CASE DESCRIPTION: all bodies (including the last one "source") are killed, attempt resurrection to fail
			for (int c = 0; c < Constants.NUMBER_OF_CYLON_MODELS; c++) {
				for (int i = 0 ; i < Constants.MAX_NUMBER_OF_SHIPS; i++) {

					// The kill loop below uses l >= 0, giving one kill more than the reserve, e.g.
					// 41 for model 1. Resurrecting another Cylon of that model must then throw.
					if ( c >= (i * cylonPerShip) && c < (i + 1) * cylonPerShip ) {
						// model c is on this ship
						for (int l = Constants.MAX_NUMBER_OF_BODIES_PER_MODEL_IN_RESURRECTION_SHIP - armyIdx[c]; l >= 0; l--) {
							// kill all available bodies 
							army.get(i)[c][armyIdx[c]-1].killed();
						}

						// attempt resurrection not to be successful since all bodies were killed
						rShips[i].resurrect(army.get(i)[c][armyIdx[c]-2]);
						
						Assert.fail("Your resurrect method in ResurrectionShip class must throw a CylonException when resurrection is not possible");
					}
				}
			}

			
		} catch (CylonException e) {
			// The first CylonException ends the test, so only the first model on ship 0 is
			// exercised.
			Assert.assertTrue(true);
		} catch (Exception e) {
			Assert.fail("Your resurrect method in ResurrectionShip class throws an unexpected exception - a run time error occured");
		}

	}	
}
