package uk.ac.elneren.cs1702.Cylons;

/**
 * A cylon of one model. When killed, it is resurrected in a new body from its model's ship while
 * one is left.
 */
public class Cylon {
	private final int model;
	private boolean infected = false;
	private boolean deadForever = false;
	private int resurrectionCount = 0;

	/** model runs from 1 to Constants.NUMBER_OF_CYLON_MODELS. */
	public Cylon(int model) throws CylonException {
		if (model < 1 || model > Constants.NUMBER_OF_CYLON_MODELS) {
			throw new CylonException("There is no cylon model " + model);
		}
		this.model = model;
	}

	public int getModel() {
		return model;
	}

	public void setInfected() {
		infected = true;
	}

	public boolean isInfected() {
		return infected;
	}

	public boolean isDeadForever() {
		return deadForever;
	}

	public int getResurrectionCount() {
		return resurrectionCount;
	}

	/**
	 * Takes a new body from this model's ship; with none left the cylon is dead forever. Killed
	 * while infected, it is dead forever and its ship loses every body. Throws when no ship holds
	 * this model.
	 */
	public void killed() throws CylonException {
		if (deadForever) {
			return;
		}
		ResurrectionShip ship = ResurrectionShipFactory.getInstance().findYourShip(this);
		if (infected) {
			ship.loseAllBodies();
			deadForever = true;
		} else if (ship.getBodyCount(model) == 0) {
			deadForever = true;
		} else {
			ship.resurrect(this);
			resurrectionCount++;
		}
	}
}
