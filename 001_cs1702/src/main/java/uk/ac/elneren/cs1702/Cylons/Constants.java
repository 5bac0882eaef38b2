package uk.ac.elneren.cs1702.Cylons;

/**
 * The sizes of the cylon fleet. They are not final: every class reads them when it acts.
 */
public class Constants {
	public static int MAX_NUMBER_OF_SHIPS = 3;
	public static int NUMBER_OF_CYLON_MODELS = 12;
	public static int MAX_NUMBER_OF_BODIES_PER_MODEL_IN_RESURRECTION_SHIP = 100;
}
