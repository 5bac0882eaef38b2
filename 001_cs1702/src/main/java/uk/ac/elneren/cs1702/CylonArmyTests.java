/*
 * Tests CylonArmy under a fixed setup of 3 ships, 12 models and 100 bodies per model. Before each
 * test, reflection writes these values into static fields of Constants and clears the
 * ResurrectionShipFactory singleton, so every test starts with no factory left from an earlier
 * one. Each test builds an army from per-model counts and reads the Cylon[][] returned by getArmy.
 * It then drives killed, setInfected, isDeadForever and getResurrectionCount, or expects a
 * CylonException from the constructor. Any other Exception is caught and turned into a test
 * failure.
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

public class CylonArmyTests {

	/**
	 * Cylons requested per model: entry i is the count for model i+1, and its 12 entries match the
	 * NUMBER_OF_CYLON_MODELS value set in resetConstants.
	 */
	private int [] armyIdx = {10, 11, 12, 13, 20, 21, 22, 23, 30, 31, 32, 33};
	CylonArmy army;
	Cylon [][] armyArray;
	
	/**
	 * Sets the static field named instance back to null so no factory built by an earlier test
	 * stays referenced there; setAccessible lets the write pass Java access checks whatever the
	 * field's visibility.
	 */
	private void resetSingleton() throws SecurityException, NoSuchFieldException, IllegalArgumentException, IllegalAccessException{
		Field instance = ResurrectionShipFactory.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
	}

	/**
	 * The first argument to Field.set is ignored for static fields, hence null; the writes succeed
	 * only if the Constants fields are accessible and not final.
	 */
	private void resetConstants() {
		try {
			Field ships = Constants.class.getDeclaredField("MAX_NUMBER_OF_SHIPS");
			Field cylons = Constants.class.getDeclaredField("NUMBER_OF_CYLON_MODELS");
			Field bodies = Constants.class.getDeclaredField("MAX_NUMBER_OF_BODIES_PER_MODEL_IN_RESURRECTION_SHIP");
			ships.set(null, 3);
			cylons.set(null, 12);
			bodies.set(null, 100);

		} catch (Exception e) {
			Assert.fail("Reset Constants failed");
		}
		
	}
	
	/**
	 * Runs before every test, constants first. An Assert.fail inside resetConstants throws an
	 * AssertionError, which is not an Exception, so it passes this catch with its own message;
	 * only reflection errors from resetSingleton reach this handler.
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
			// Thirteen counts against twelve models; this local array shadows the field of the
			// same name.
			int [] armyIdx = {10, 11, 12, 13, 20, 21, 22, 23, 30, 31, 32, 33, 44};
			army = new CylonArmy(armyIdx);
			// Reached only if the constructor returned normally; the AssertionError it throws is
			// not an Exception, so neither catch below swallows it.
			Assert.fail("Length of armyIdx parameter in CylonArmy constructor "
						+"must be equal to number of cylon models and "
						+"you must throw a CylonException otherwise");
		}catch(CylonException e){
			Assert.assertTrue(true);
		}catch(Exception e){
			// Any exception other than CylonException, such as an index error, fails the test
			// instead of passing.
			Assert.fail("Your constructor in CylonArmy class "
						+"throws an unexpected exception - a run time error occured");
		}
	}

	@Test
	public void requestedArmyShouldNotHaveLessThanAvailableCylonModels() {
		try{
			// Eleven counts, one fewer than the twelve models, which must also be rejected.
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
			// The -1 sits at index 4, the count for model 5; all other counts are valid, so only
			// the sign check can reject this array.
			int [] armyIdx = {10, 11, 12, 13, -1, 21, 22, 23, 30, 31, 32, 33};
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
			// The bound comes from Constants, so it relies on resetConstants having set 12 to
			// match the field array; a null row gives a NullPointerException, which the catch
			// reports.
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
			// Row i must hold only model i+1, so models are numbered from 1; e.g. all 10 cylons in
			// row 0 must report model 1.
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
				// Infects every even index (0, 2, 4, …) in each row, leaving odd ones clean.
				for(int j=0; j<armyIdx[i]; j=j+2){
					armyArray[i][j].setInfected();
				}
			}
			for(int i=0;i<Constants.NUMBER_OF_CYLON_MODELS;i++){
				for(int j=0; j<armyIdx[i]; j=j+2){
					Assert.assertTrue("Your army of cylons cannot be set as infected", armyArray[i][j].isInfected());
					// Skips the odd neighbour when it is past the row end; e.g. for a count of 11,
					// index 10 is infected and index 11 does not exist.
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
	 * Each model is expected to have 100 bodies, less the ones its army takes, as spares. The
	 * first cylon of each model uses up those spares, and every later cylon of that model dies for
	 * good on its first kill. For model 1 with 10 cylons, the k loop runs from 90 to 2, which is
	 * 89 kills; the 90th kill still resurrects and the 91st is final.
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
						// Runs MAX_NUMBER_OF_BODIES_PER_MODEL_IN_RESURRECTION_SHIP − armyIdx[i] −
						// 1 times, so together with the next kill it uses exactly the spare
						// bodies.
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
				// Reset per model, so each model's spares are counted apart from the others.
				firstRun = true;
			}
		}catch(Exception e){
			Assert.fail("Your program throws an unexpected exception from Cylon or CylonArmy class methods"
					+"- a run time error occured");
		}		
	}
	
	/**
	 * Follows the same kill sequence but checks the resurrection count: it goes up on each kill
	 * that resurrects and stays put on the final kill. For 10 cylons of model 1 the count reaches
	 * 90 and stays 90 after the 91st kill; the other cylons of that model show 0 after their
	 * single, final kill.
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
				// Restarts the expected count for the next model, matching the per-model reset of
				// firstRun.
				deadCount = 0;
			}
		}catch(Exception e){
			Assert.fail("Your program throws an unexpected exception from Cylon or CylonArmy class methods"
					+"- a run time error occured");
		}		
	}

	/**
	 * Infecting the first cylon of a model and killing it must be final at once. Every other cylon
	 * of that model, though never infected, must then also die for good on its first kill.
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
	 * Each army asks for 35 × 12 = 420 cylons. setUp runs only once per test, so the factory from
	 * the first army is still in place when the second is built, and the second must throw.
	 */
	@Test
	public void canNotCreateMoreThanOneArmy(){
		try {
			int [] armyIdx = {35, 35, 35, 35, 35, 35, 35, 35, 35, 35, 35, 35};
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
	 * One more than the bodies a model can have, for every model, so no army can be formed; with
	 * 100 bodies n is 101.
	 */
	@Test
	public void notEnoughBodiesForAnArmy(){
		try {
			int n = Constants.MAX_NUMBER_OF_BODIES_PER_MODEL_IN_RESURRECTION_SHIP+1;
			int [] armyIdx = {n, n, n, n, n, n, n, n, n, n, n, n};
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
