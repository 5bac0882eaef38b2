/*
 * Runs eight JUnit 4 test classes as one suite: the Suite runner named on the class runs each
 * class listed in SuiteClasses. The class body is empty because the annotations carry the whole
 * configuration.
 */
package uk.ac.elneren.cs1702;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;

import uk.ac.elneren.cs1702.Cylons.CylonTests;
import uk.ac.elneren.cs1702.Cylons.CylonTests2;
import uk.ac.elneren.cs1702.Cylons.ResurrectionShipFactoryTests;
import uk.ac.elneren.cs1702.Cylons.ResurrectionShipFactoryTests2;
import uk.ac.elneren.cs1702.Cylons.ResurrectionShipTests;
import uk.ac.elneren.cs1702.Cylons.ResurrectionShipTests2;

@RunWith(Suite.class)
@Suite.SuiteClasses({ ResurrectionShipFactoryTests.class, CylonArmyTests.class, CylonTests.class, ResurrectionShipTests.class,CylonArmyTests2.class, ResurrectionShipTests2.class, CylonTests2.class, ResurrectionShipFactoryTests2.class })
public class AllTests{}
