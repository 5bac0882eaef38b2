/*
 * Runs the same CylonArmy checks as the 12-model suite but with 12 ships, 24 models and 50 bodies
 * per model, written into Constants by reflection before each test. The factory singleton is also
 * cleared before each test, so each test builds its army against a fresh setup. The tests read the
 * army grid, infect and kill cylons, and check permanent death and resurrection counts. They also
 * check that bad count arrays, a second army, or too large an army raise CylonException. Any other
 * Exception is turned into a test failure.
 */
package uk.ac.elneren.cs1702;

import java.lang.reflect.Field;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

import uk.ac.elneren.cs1702.Cylons.Constants;
import uk.ac.elneren.cs1702.Cylons.Cylon;
import uk.ac.elneren.cs1702.Cylons.CylonException;
import uk.ac.elneren.cs1702.Cylons.ResurrectionShipFactory;

public class CylonArmyTests2 {

	/**
	 * Twenty-four counts, the 12-value pattern twice, one per model; entry i belongs to model i+1.
	 */
	private int [] armyIdx = {10, 11, 12, 13, 20, 21, 22, 23, 30, 31, 32, 33, 10, 11, 12, 13, 20, 21, 22, 23, 30, 31, 32, 33};
	CylonArmy army;
	Cylon [][] armyArray;
	
	/**
	 * Nulls the static instance field so each test can start without a factory left over in the
	 * same JVM; setAccessible bypasses the access check on that field.
	 */
	private void resetSingleton() throws SecurityException, NoSuchFieldException, IllegalArgumentException, IllegalAccessException{
		Field instance = ResurrectionShipFactory.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
	}

	/**
	 * Sets the larger setup: 12 ships, 24 models and only 50 bodies per model, so the spare-body
	 * arithmetic in the kill tests uses 50, not 100.
	 */
	private void resetConstants() {
		try {
			Field ships = Constants.class.getDeclaredField("MAX_NUMBER_OF_SHIPS");
			Field cylons = Constants.class.getDeclaredField("NUMBER_OF_CYLON_MODELS");
			Field bodies = Constants.class.getDeclaredField("MAX_NUMBER_OF_BODIES_PER_MODEL_IN_RESURRECTION_SHIP");
			ships.set(null, 12);
			cylons.set(null, 24);
			bodies.set(null, 50);

		} catch (Exception e) {
			Assert.fail("Reset Constants failed");
		}
		
	}

	/**
	 * AssertionError from resetConstants is an Error and escapes this catch with its own message;
	 * only reflection exceptions from resetSingleton end here.
	 */
	@Before
	public void setUp(){
		try {
			resetConstants();
			resetSingleton();
		} catch (Exception e) {
			Assert.fail("Reset Singleton failed");
		}
	}
	
	@Test
	public void requestedArmyShouldNotHaveMoreThanAvailableCylonModels() {
		try{
			// Twenty-six counts against 24 models; too many entries must raise CylonException.
			int [] armyIdx = {10, 11, 12, 13, 20, 21, 22, 23, 30, 31, 32, 33, 44, 10, 11, 12, 13, 20, 21, 22, 23, 30, 31, 32, 33, 44};
			army = new CylonArmy(armyIdx);
			Assert.fail("Length of armyIdx parameter in CylonArmy constructor "
						+"must be equal to number of cylon models and "
						+"you must throw a CylonException otherwise");
		}catch(CylonException e){
			Assert.assertTrue(true);
		}catch(Exception e){
			Assert.fail("Your constructor in CylonArmy class "
						+"throws an unexpected exception - a run time error occured");
		}
	}

	@Test
	public void requestedArmyShouldNotHaveLessThanAvailableCylonModels() {
		try{
			// Eleven counts, well short of the 24 models.
			int [] armyIdx = {10, 11, 12, 13, 20, 21, 22, 23, 30, 31, 32};
			army = new CylonArmy(armyIdx);
			Assert.fail("Length of armyIdx parameter in CylonArmy constructor "
						+"must be equal to number of cylon models and "
						+"you must throw a CylonException otherwise");
		}catch(CylonException e){
			Assert.assertTrue(true);
		}catch(Exception e){
			Assert.fail("Your constructor in CylonArmy class "
						+"throws an unexpected exception - a run time error occured");
		}

	}

	@Test
	public void requestedArmyShouldNotHaveNegativeAmounts(){
		try{
			// The -1 is at index 13, the count for model 14, so the check must cover the second
			// half of the array too.
			int [] armyIdx = {10, 11, 12, 13, 20, 21, 22, 23, 30, 31, 32, 33, 10, -1, 12, 13, 20, 21, 22, 23, 30, 31, 32, 33};
			army = new CylonArmy(armyIdx);
			Assert.fail("modelNoCount parameter in CylonArmy constructor cannot contain negative numbers");
		}catch(CylonException e){
			Assert.assertTrue(true);
		}catch(Exception e){
			Assert.fail("Your constructor in CylonArmy class "
					+"throws an unexpected exception - a run time error occured");
		}
	}

	@Test
	public void testArmySize(){
		try{
			army = new CylonArmy(armyIdx);
			armyArray = army.getArmy();
			// Loops over 24 models, matching the field array's length only because resetConstants
			// set NUMBER_OF_CYLON_MODELS to 24.
			for(int i=0;i<Constants.NUMBER_OF_CYLON_MODELS;i++){
				Assert.assertEquals("Your getArmy method in CylonArmy class "
						+"fails to return the specified army size per each cylon",
						armyIdx[i],armyArray[i].length);
			}
		}catch(Exception e){
			Assert.fail("Your getCylonArmy method in ResurrectionShip class "
					+"returns null arrays (or incorrect dimensions) - a run time error occured");
		}		
	}

	@Test
	public void testArmyCylonModelNo(){
		try{
			army = new CylonArmy(armyIdx);
			armyArray = army.getArmy();
			// Checks 1-based model numbers across all 24 rows; e.g. row 13 must hold only model
			// 14.
			for(int i=0;i<Constants.NUMBER_OF_CYLON_MODELS;i++){
				for(int j=0; j<armyIdx[i]; j++){
					Assert.assertEquals("Your getArmy method in CylonArmy class "
							+"fails to return the specified army with correct model numbers for cylons",
							i+1,armyArray[i][j].getModel());
				}
			}
		}catch(Exception e){
			Assert.fail("Your getCylonArmy method in ResurrectionShip class "
					+"throws an unexpected exception - a run time error occured");
		}		
	}

	@Test
	public void testArmyCylonInfections(){
		try{
			army = new CylonArmy(armyIdx);
			armyArray = army.getArmy();
			for(int i=0;i<Constants.NUMBER_OF_CYLON_MODELS;i++){
				// Infects even indexes only, so the check below can tell set infections from ones
				// wrongly made at creation.
				for(int j=0; j<armyIdx[i]; j=j+2){
					armyArray[i][j].setInfected();
				}
			}
			for(int i=0;i<Constants.NUMBER_OF_CYLON_MODELS;i++){
				for(int j=0; j<armyIdx[i]; j=j+2){
					Assert.assertTrue("Your army of cylons cannot be set as infected", armyArray[i][j].isInfected());
					// Skips a neighbour index past the row end; for a row of 13, index 12 is
					// infected and index 13 is absent.
					if(!(j+1>=armyIdx[i])){ 
						Assert.assertFalse("Your army of cylons should not be generated as infected", armyArray[i][j+1].isInfected());
					}
				}
			}
		}catch(Exception e){
			Assert.fail("Your getCylonArmy method in ResurrectionShip class "
					+"throws an unexpected exception - a run time error occured");
		}		
	}

	/**
	 * With 50 bodies per model, a model with a cylons has 50 − a spares, all used up by its first
	 * cylon. For a = 10 the loop makes 39 kills (k from 40 to 2), the 40th kill still resurrects
	 * and the 41st is final. For a = 33 it is 16 loop kills, a 17th that resurrects and an 18th
	 * that is final.
	 */
	@Test
	public void whenAnyCylonIsKilledItIsDeadForeverDependingOnRemainingBodiesInResurrectionShips(){
		try{
			Boolean firstRun = true;
			army = new CylonArmy(armyIdx);
			armyArray = army.getArmy();
			for(int i=0;i<Constants.NUMBER_OF_CYLON_MODELS;i++){
				for(int j=0; j<armyIdx[i]; j++){
					if(firstRun){
						for(int k=Constants.MAX_NUMBER_OF_BODIES_PER_MODEL_IN_RESURRECTION_SHIP-armyIdx[i]; k>1;k--){
							armyArray[i][j].killed();
							Assert.assertFalse("A cylon isDeadForever "
									+"only when there are no bodies left in its resurresction ship",
									armyArray[i][j].isDeadForever());
						}
						armyArray[i][j].killed();
						Assert.assertFalse("A cylon isDeadForever "
								+"only when there are no bodies left in its resurresction ship",
								armyArray[i][j].isDeadForever());
						armyArray[i][j].killed();
						Assert.assertTrue("A cylon isDeadForever "
								+"when there are no bodies left in its resurresction ship",
								armyArray[i][j].isDeadForever());
						firstRun = false;
					}else{
						armyArray[i][j].killed();
						Assert.assertTrue("A cylon isDeadForever "
								+"when there are no bodies left in its resurresction ship",
								armyArray[i][j].isDeadForever());					
					}
				}
				// Starts the next model with its own spare pool.
				firstRun = true;
			}
		}catch(Exception e){
			Assert.fail("Your program throws an unexpected exception from Cylon or CylonArmy class methods"
					+"- a run time error occured");
		}		
	}
	
	/**
	 * The count must match the number of resurrections: 40 for a model of 10 and 17 for a model of
	 * 33, unchanged by the final kill. Later cylons of the same model must still read 0.
	 */
	@Test
	public void whenAnyCylonResurrectsResurrectionCountIsIncremented(){
		try{
			Boolean firstRun = true;
			int deadCount = 0;
			army = new CylonArmy(armyIdx);
			armyArray = army.getArmy();
			for(int i=0;i<Constants.NUMBER_OF_CYLON_MODELS;i++){
				for(int j=0; j<armyIdx[i]; j++){
					if(firstRun){
						for(int k=Constants.MAX_NUMBER_OF_BODIES_PER_MODEL_IN_RESURRECTION_SHIP-armyIdx[i]; k>1;k--){
							armyArray[i][j].killed();
							deadCount++;
							Assert.assertEquals("Something wrong with your getResurrectionCount in Cylon class ",
									deadCount, armyArray[i][j].getResurrectionCount());
						}
						armyArray[i][j].killed();
						deadCount++;
						Assert.assertEquals("Something wrong with your getResurrectionCount in Cylon class ",
								deadCount,armyArray[i][j].getResurrectionCount());
						armyArray[i][j].killed();
						Assert.assertEquals("Something wrong with your getResurrectionCount in Cylon class ",
								deadCount,armyArray[i][j].getResurrectionCount());
						firstRun = false;
					}else{
						armyArray[i][j].killed();
						Assert.assertEquals("A cylon isDeadForever "
								+"when there are no bodies left in its resurresction ship",
								0,armyArray[i][j].getResurrectionCount());	
					}
				}
				firstRun = true;
				// Cleared together with firstRun so each model's expected count starts from zero.
				deadCount = 0;
			}
		}catch(Exception e){
			Assert.fail("Your program throws an unexpected exception from Cylon or CylonArmy class methods"
					+"- a run time error occured");
		}		
	}

	/**
	 * After one infected cylon of a model dies for good, the rest of that model must also die for
	 * good on their first kill, even without infection.
	 */
	@Test
	public void whenAnInfectedCylonDiesItCanNotResurrectAndDiesForever(){
		try{
			Boolean firstRun = true;
			army = new CylonArmy(armyIdx);
			armyArray = army.getArmy();
			for(int i=0;i<Constants.NUMBER_OF_CYLON_MODELS;i++){
				for(int j=0; j<armyIdx[i]; j++){
					if(firstRun){
						armyArray[i][j].setInfected();
						armyArray[i][j].killed();
						Assert.assertTrue("A cylon isDeadForever when they are killed when infected",
								armyArray[i][j].isDeadForever());
						firstRun = false;
					}else{
						armyArray[i][j].killed();
						Assert.assertTrue("Cylons cannot resurrect when their ship is infected",
								armyArray[i][j].isDeadForever());
					}
				}
				firstRun = true;
			}
		}catch(Exception e){
			Assert.fail("Your program throws an unexpected exception from Cylon or CylonArmy class methods"
					+"- a run time error occured");
		}		
	}
	
	/**
	 * Two requests of 35 × 24 = 840 cylons in one test, with no singleton reset between them; the
	 * second must raise CylonException.
	 */
	@Test
	public void canNotCreateMoreThanOneArmy(){
		try {
			int [] armyIdx = {35, 35, 35, 35, 35, 35, 35, 35, 35, 35, 35, 35, 35, 35, 35, 35, 35, 35, 35, 35, 35, 35, 35, 35};
			new CylonArmy(armyIdx);
			new CylonArmy(armyIdx);
			Assert.fail("You should not allow creation of more than one CylonArmy instance "
						+"- and you must throw a CylonException when requested "
						+"- because all ships are already allocated to the first army");
		}catch(CylonException e){
			Assert.assertTrue(true);
		}catch(Exception e){
			Assert.fail("Your program throws an unexpected exception from CylonArmy class "
					+ "- a run time error occured");
		}
	}
	
	/**
	 * n is 51 here, one above the 50 bodies per model, so every model's request is too large.
	 */
	@Test
	public void notEnoughBodiesForAnArmy(){
		try {
			int n = Constants.MAX_NUMBER_OF_BODIES_PER_MODEL_IN_RESURRECTION_SHIP+1;
			int [] armyIdx = {n, n, n, n, n, n, n, n, n, n, n, n, n, n, n, n, n, n, n, n, n, n, n, n};
			new CylonArmy(armyIdx);
			Assert.fail("CylonArmy constructor must throw a CylonException when army cannot be created");
		}catch(CylonException e){
			Assert.assertTrue(true);
		}catch(Exception e){
			Assert.fail("Your program throws an unexpected exception from CylonArmy class "
					+ "- a run time error occured");
		}
	}
		
}
