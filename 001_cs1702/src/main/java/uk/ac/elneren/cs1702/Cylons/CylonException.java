package uk.ac.elneren.cs1702.Cylons;

/**
 * Thrown when the cylons, their ships or their army are asked for what they cannot give.
 */
public class CylonException extends Exception {
	private static final long serialVersionUID = 1L;

	public CylonException(String message) {
		super(message);
	}
}
