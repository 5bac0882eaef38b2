package uk.ac.elneren.cs1702.Cylons;

import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/**
 * The classes that set 12 ships and 24 models must pass on their own, started while Constants
 * still holds its first values, and not only after another class in AllTests has raised them.
 */
public class DefaultConstantsTests {

	@Test
	public void classesForTwelveShipsPassWhenStartedFromTheFirstConstants() {
		for (Class<?> tests : new Class<?>[] { CylonTests2.class, ResurrectionShipTests2.class, ResurrectionShipFactoryTests2.class }) {
			Constants.MAX_NUMBER_OF_SHIPS = 3;
			Constants.NUMBER_OF_CYLON_MODELS = 12;
			Constants.MAX_NUMBER_OF_BODIES_PER_MODEL_IN_RESURRECTION_SHIP = 100;
			Result result = JUnitCore.runClasses(tests);
			Assert.assertTrue(tests.getSimpleName() + ": " + result.getFailures(), result.wasSuccessful());
		}
	}
}
