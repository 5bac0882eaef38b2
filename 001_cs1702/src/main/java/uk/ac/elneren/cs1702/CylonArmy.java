package uk.ac.elneren.cs1702;

import uk.ac.elneren.cs1702.Cylons.Constants;
import uk.ac.elneren.cs1702.Cylons.Cylon;
import uk.ac.elneren.cs1702.Cylons.CylonException;
import uk.ac.elneren.cs1702.Cylons.ResurrectionShipFactory;

/**
 * The army raised from every resurrection ship: row i holds the cylons of model i+1.
 */
public class CylonArmy {
	private final Cylon[][] army;

	/**
	 * modelNoCount holds one count per model. Takes every ship from the factory, so there can be
	 * only one army.
	 */
	public CylonArmy(int[] modelNoCount) throws CylonException {
		if (modelNoCount.length != Constants.NUMBER_OF_CYLON_MODELS) {
			throw new CylonException("An army needs one count for each of the "
					+ Constants.NUMBER_OF_CYLON_MODELS + " cylon models, not " + modelNoCount.length);
		}
		for (int i = 0; i < modelNoCount.length; i++) {
			if (modelNoCount[i] < 0) {
				throw new CylonException("The count of model " + (i + 1) + " is negative");
			}
		}
		army = new Cylon[modelNoCount.length][0];
		ResurrectionShipFactory factory = ResurrectionShipFactory.getInstance();
		for (int shipID = 1; shipID <= Constants.MAX_NUMBER_OF_SHIPS; shipID++) {
			Cylon[][] shipArmy = factory.getNewShip(shipID).getCylonArmy(modelNoCount);
			for (int i = 0; i < army.length; i++) {
				if (shipArmy[i].length > 0) {
					army[i] = shipArmy[i];
				}
			}
		}
		for (int i = 0; i < army.length; i++) {
			if (army[i].length != modelNoCount[i]) {
				throw new CylonException("No resurrection ship holds model " + (i + 1));
			}
		}
	}

	public Cylon[][] getArmy() {
		return army;
	}
}
