/*
 * JUnit 4 tests that step MyStore.updateInventory through simulated days over six ItemForSale
 * objects and check each item's price and days-to-sell-in against pricing rules. setUp builds a
 * fresh store and list before every test, so no test sees another's changes. Tests read results
 * back through the list they passed to setItems, so they expect the store to update those same
 * objects. Each test picks its item by list index, which ties it to the order items are added in
 * setUp. The last test inspects MyStore's declared methods by reflection rather than running it.
 */
package uk.ac.elneren.cs1702;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;

public class MyStoreTests {
	private MyStore myStore;
	/**
	 * Days-to-sell-in value for the medals; wwMedalNeverHasToBeSold expects it to stay exactly
	 * this value however many days pass.
	 */
	private final static int NEVER_SELL = Integer.MAX_VALUE;
	private ArrayList<ItemForSale> items;
	/**
	 * Length of the long simulations, well beyond every finite sell-in period used in setUp (at
	 * most 20).
	 */
	private final int NUM_DAYS = 100;
    /**
     * Appended to every assertion message so each failure message ends on its own line.
     */
    private String ls = System.getProperty("line.separator");

    @Before
	public void setUp() {
        myStore = new MyStore();
        items = new ArrayList<ItemForSale>();
        // Arguments are name, days to sell in, then price, as the tests read them back. Index
        // order matters: 0 regular, 1 parmesan, 3 medals, 4 tickets, 5 special item.
        items.add(new ItemForSale("Herbal Health Supplements", 10, 5));
        items.add(new ItemForSale("Aged Parmesan cheese", 20, 10));
        items.add(new ItemForSale("Local soda drink", 20, 3));
        items.add(new ItemForSale("World War I Medals", NEVER_SELL, 80));
        items.add(new ItemForSale("Tickets to Iron Maiden concert", 15, 20));
        items.add(new ItemForSale("Special cake baked in store", 3, 6));
        
        myStore.setItems(items);
	}
	
	@Test
	public void priceIsNeverNegative() {
		for (int i=0; i<NUM_DAYS; i++) {
			myStore.updateInventory();
			for (int j=0; j<items.size(); j++)
				assertTrue(
				        "(NEW BUG) Price can never be negative"+ls, 
				        items.get(j).getPrice()>-1 );
		}
	}
	@Test
	public void priceOfRegularItemsDecreasesOneUnitEveryDayUntilSellInDate() {
        ItemForSale regularItem = items.get(0);
        // Overwritten at the top of each loop pass before it is compared.
        int priceOfItem = -1;
        // Runs once per remaining sell-in day, 10 times here. The expected drop is floored at 0,
        // e.g. price 5 reaches 0 after five days and must stay 0 for the other five.
        for (int i=regularItem.getNumberOfDaysToSellIn(); i>0; i--) {
            priceOfItem = regularItem.getPrice();
            myStore.updateInventory();
            assertEquals(
                    "(NEW BUG) Price of regular items decreases"
                            + " one unit everyday until sell in date"+ls, 
                            Math.max(0,  priceOfItem - 1), 
                            regularItem.getPrice() );
        }
	}
    @Test
    public void priceOfRegularItemsDegradeTwiceAsFastAfterSellInDate() {
        ItemForSale regularItem = items.get(0);
        int priceOfItem = -1;
        for (int i=regularItem.getNumberOfDaysToSellIn(); i>0; i--) {
            priceOfItem = regularItem.getPrice();
            myStore.updateInventory();
            assertEquals(
                    "(NEW BUG) Price of regular items decreases"
                            + " one unit everyday until sell in date"+ls, 
                            Math.max(0,  priceOfItem - 1), 
                            regularItem.getPrice() );
        }
        // Runs NUM_DAYS - 1 = 99 days past the sell-in date, expecting a drop of two per day,
        // floored at 0.
        for (int i=1; i<NUM_DAYS; i++) {
            priceOfItem = regularItem.getPrice();
            myStore.updateInventory();
            assertEquals(
                    "(NEW BUG) Price of regular items decreases"
                            + " two units everyday after sell in date"+ls, 
                            Math.max(0,  priceOfItem - 2), 
                            regularItem.getPrice() );
        }
    }
	@Test
	public void priceOfAgedParmesanKeepsIncreasingWithAge() {
		ItemForSale agedParmesan = items.get(1);
		// Starting at 10 and rising one per day, the price hits the cap of 50 after 40 days and
		// must then stay at 50.
		int priceOfAgedParmesan = agedParmesan.getPrice();
		for (int i=0; i<NUM_DAYS; i++) {
			myStore.updateInventory();
			assertEquals("(BUG) Price of Aged Parmesan increases"
			    + " one unit everyday even after sell in day"+ls, 
			    Math.min(50, priceOfAgedParmesan + 1), 
			    agedParmesan.getPrice() );
			// Resetting the baseline makes each check a day-over-day comparison rather than
			// against the start price.
			priceOfAgedParmesan = agedParmesan.getPrice();
		}
	}
	@Test
	public void priceIsNeverMoreThan50() {
		for (int i=0; i<NUM_DAYS; i++) {
			myStore.updateInventory();
			for (int j=0; j<items.size(); j++)
				if (!items.get(j).getName().equals("World War I Medals"))
					assertTrue("(NEW BUG) Price of an item can not exceed 50"+ls, 
							items.get(j).getPrice()<51);
		}
	}
	@Test
	public void wwMedalPriceIsFixedTo80() {
		ItemForSale wwMedal = items.get(3);
		for (int i=0; i<NUM_DAYS; i++) {
			myStore.updateInventory();
			assertEquals("(NEW BUG) Prices of World War I Medals are fixed at 80"+ls, 
			    80, 
			    wwMedal.getPrice() );
		}
	}
	@Test
	public void wwMedalNeverHasToBeSold() {
		ItemForSale wwMedal = items.get(3);
		for (int i=0; i<NUM_DAYS; i++) {
			myStore.updateInventory();
			assertEquals(
			    "(NEW BUG) World War I Medals never have to be sold"
	        + " - no need to decrease their numberOfDaysToSellIn"+ls, 
        NEVER_SELL, 
        wwMedal.getNumberOfDaysToSellIn() );
		}
	}
	@Test
	public void priceOfConcertTicketKeepsIncreasingUntilSellInDate() {
		ItemForSale concertTicket = items.get(4);
		int priceOfConcertTicket = concertTicket.getPrice();
		// Requires a strict rise on each of the 15 days before the concert, without fixing the
		// size of the step.
		for (int i=concertTicket.getNumberOfDaysToSellIn(); i>0; i--) {
			myStore.updateInventory();
			assertTrue("(NEW BUG) Price of concert tickets keeps"
			               + " increasing until concert date"+ls, 
			               concertTicket.getPrice() > priceOfConcertTicket);
            priceOfConcertTicket = concertTicket.getPrice();
		}
	}
    @Test
    public void priceOfConcertTicketDropsToZeroAfterSellInDate() {
        ItemForSale concertTicket = items.get(4);
        // The inclusive bound gives one more call than the remaining days, 16 for a start of 15,
        // so the check lands one day past the sell-in date.
        for (int i=concertTicket.getNumberOfDaysToSellIn(); i>=0; i--) {
            myStore.updateInventory();
        }
        assertEquals("(NEW BUG) Price of concert tickets"
                         + " drops to 0 on/after concert date"+ls,
                0,
                concertTicket.getPrice());
    }
	@Test
	public void priceOfConcertTicketIncreasesByTwoBetweenTenToFiveDaysUntilSellInDate() {
		ItemForSale concertTicket = items.get(4);
        int priceOfConcertTicket = concertTicket.getPrice();
		// Five days, from 15 down to 11, each adding 1: price 20 becomes 25.
		for (int i=concertTicket.getNumberOfDaysToSellIn(); i>10; i--) {
            myStore.updateInventory();
            assertEquals(
            "(NEW BUG) Price of concert tickets keeps"
           + " increasing by one until 10 days to concert date"+ls, 
            priceOfConcertTicket + 1, 
            concertTicket.getPrice());
            priceOfConcertTicket = concertTicket.getPrice();
        }
        // Confirms each updateInventory call lowers the day count by exactly one before the next
        // phase starts.
        assertEquals(10, concertTicket.getNumberOfDaysToSellIn());
		// Five more days adding 2 each: 25 becomes 35.
		for (int i=concertTicket.getNumberOfDaysToSellIn(); i>5; i--) {
			myStore.updateInventory();
			assertEquals(
			"(NEW BUG) Price of concert tickets keeps"
            + " increasing by two between 10 to 5 days to concert date"+ls, 
            priceOfConcertTicket + 2, 
            concertTicket.getPrice() );
            priceOfConcertTicket = concertTicket.getPrice();
        }
	}
    @Test
    public void priceOfConcertTicketIncreasesByThreeBetweenFiveToOneDaysUntilSellInDate() {
        ItemForSale concertTicket = items.get(4);
        int priceOfConcertTicket = concertTicket.getPrice();
        // Advances to five days left without checking, only carrying the latest price forward as
        // the baseline.
        for (int i=concertTicket.getNumberOfDaysToSellIn(); i>5; i--) {
            myStore.updateInventory();
            priceOfConcertTicket = concertTicket.getPrice();
        }
        assertEquals(5, concertTicket.getNumberOfDaysToSellIn());
        // Last five days each add 3, e.g. 35 becomes 50; together with the earlier phases this
        // relies on the cap of 50 never being reached first.
        for (int i=concertTicket.getNumberOfDaysToSellIn(); i>0; i--) {
            myStore.updateInventory();
            assertEquals(
                    "(NEW BUG) Price of concert tickets keeps"
                            + " increasing by three between 5 to 1 day(s) to concert date"+ls, 
                            priceOfConcertTicket + 3, 
                            concertTicket.getPrice() );
            priceOfConcertTicket = concertTicket.getPrice();
        }
    }

    @Test
    public void specialItemsPriceDecreaseTwiceAsFast() {
        ItemForSale specialItem = items.get(5);
        int priceOfSpecialItem = -1;
        // With 3 days and price 6, the expected prices are 4, 2, then 0.
        for (int i=specialItem.getNumberOfDaysToSellIn(); i>0; i--) {
            priceOfSpecialItem = specialItem.getPrice();
            myStore.updateInventory();
            assertEquals(
                    "(ADD FEATURE) Price of special items decreases"
                            + " by two units everyday until sell in date"+ls, 
                            Math.max(0,  priceOfSpecialItem - 2), 
                            specialItem.getPrice() );
        }
    }
	@Test	
	public void thereMustBeOtherMethodsThanUpdateMainAndConstructor() {
		// Lists the methods declared directly in MyStore, including private ones but not inherited
		// ones.
		Method[] m = MyStore.class.getDeclaredMethods();
		int numAdditionalMethods = 0;
		
		// AssertionError is an Error, not an Exception, so a failed assertTrue still escapes this
		// catch and fails the test.
		try {
			for(int i=0;i<m.length; i++) {
				// compareTo returning non-zero means the name differs, so only methods outside the
				// excluded names are counted.
				if(m[i].getName().compareTo("main")!=0 
				      && m[i].getName().compareTo("updateInventory")!=0  
					  && m[i].getName().compareTo("MyStore")!=0
			          && m[i].getName().compareTo("setItems")!=0  )
					numAdditionalMethods++;
			}
			// More than 4 means at least five extra methods.
			assertTrue(
			    "(REQUIRED) You must declare at least five additional"
			        + " (meaningful) methods to simplify updateInventory method"+ls, 
                numAdditionalMethods > 4 );
		}catch (Exception e) {}
	}
}
