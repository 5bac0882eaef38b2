package uk.ac.elneren.cs1702.Cylons;

import java.util.Map;
import java.util.TreeMap;

/**
 * A ship holding the bodies of its share of the cylon models. Ship i (from 1) holds models
 * (i-1)*k+1 to i*k, where k = NUMBER_OF_CYLON_MODELS / MAX_NUMBER_OF_SHIPS, each with
 * MAX_NUMBER_OF_BODIES_PER_MODEL_IN_RESURRECTION_SHIP bodies.
 */
public class ResurrectionShip {
	private final int shipID;
	/** Bodies left for each model this ship holds. */
	private final Map<Integer, Integer> bodies = new TreeMap<Integer, Integer>();

	/** Ships come from ResurrectionShipFactory.getNewShip. */
	ResurrectionShip(int shipID) {
		this.shipID = shipID;
		int modelsPerShip = Constants.NUMBER_OF_CYLON_MODELS / Constants.MAX_NUMBER_OF_SHIPS;
		for (int model = (shipID - 1) * modelsPerShip + 1; model <= shipID * modelsPerShip; model++) {
			bodies.put(model, Constants.MAX_NUMBER_OF_BODIES_PER_MODEL_IN_RESURRECTION_SHIP);
		}
	}

	public int getShipID() {
		return shipID;
	}

	boolean holds(int model) {
		return bodies.containsKey(model);
	}

	/** Bodies left of that model; 0 for a model this ship does not hold. */
	public int getBodyCount(int model) {
		return bodies.getOrDefault(model, 0);
	}

	/**
	 * Makes modelNoCount[m-1] cylons of each model m this ship holds, out of its bodies. Row m-1
	 * of the result holds them; the rows of other models are empty.
	 */
	public Cylon[][] getCylonArmy(int[] modelNoCount) throws CylonException {
		for (int model : bodies.keySet()) {
			if (modelNoCount[model - 1] > getBodyCount(model)) {
				throw new CylonException("Ship " + shipID + " lacks the bodies for " + modelNoCount[model - 1]
						+ " cylons of model " + model);
			}
		}
		Cylon[][] army = new Cylon[Constants.NUMBER_OF_CYLON_MODELS][0];
		for (int model : bodies.keySet()) {
			Cylon[] row = new Cylon[modelNoCount[model - 1]];
			for (int j = 0; j < row.length; j++) {
				row[j] = new Cylon(model);
			}
			army[model - 1] = row;
			bodies.put(model, getBodyCount(model) - row.length);
		}
		return army;
	}

	/** Takes one body for the cylon and returns its model. */
	public int resurrect(Cylon cylon) throws CylonException {
		int model = cylon.getModel();
		if (cylon.isInfected()) {
			throw new CylonException("An infected cylon of model " + model + " cannot be resurrected");
		}
		if (getBodyCount(model) == 0) {
			throw new CylonException("Ship " + shipID + " has no body left for model " + model);
		}
		bodies.put(model, getBodyCount(model) - 1);
		return model;
	}

	/** What an infected cylon's death does to its ship. */
	void loseAllBodies() {
		bodies.replaceAll((model, count) -> 0);
	}
}
