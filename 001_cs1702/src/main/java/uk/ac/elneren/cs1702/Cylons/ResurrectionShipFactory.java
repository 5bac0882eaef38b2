package uk.ac.elneren.cs1702.Cylons;

import java.util.Map;
import java.util.TreeMap;

/**
 * The one factory of resurrection ships; each ship ID is given out once.
 */
public class ResurrectionShipFactory {
	private static ResurrectionShipFactory instance;

	/** The ships given out, by ID. */
	private final Map<Integer, ResurrectionShip> ships = new TreeMap<Integer, ResurrectionShip>();

	private ResurrectionShipFactory() {
	}

	public static ResurrectionShipFactory getInstance() {
		if (instance == null) {
			instance = new ResurrectionShipFactory();
		}
		return instance;
	}

	/** shipID runs from 1 to Constants.MAX_NUMBER_OF_SHIPS, and may not be given out twice. */
	public ResurrectionShip getNewShip(int shipID) throws CylonException {
		if (shipID < 1 || shipID > Constants.MAX_NUMBER_OF_SHIPS) {
			throw new CylonException("There is no resurrection ship " + shipID);
		}
		if (ships.containsKey(shipID)) {
			throw new CylonException("Resurrection ship " + shipID + " is already given out");
		}
		ResurrectionShip ship = new ResurrectionShip(shipID);
		ships.put(shipID, ship);
		return ship;
	}

	/** The ship, among those given out, that holds the cylon's model. */
	public ResurrectionShip findYourShip(Cylon cylon) throws CylonException {
		for (ResurrectionShip ship : ships.values()) {
			if (ship.holds(cylon.getModel())) {
				return ship;
			}
		}
		throw new CylonException("No resurrection ship holds model " + cylon.getModel());
	}
}
