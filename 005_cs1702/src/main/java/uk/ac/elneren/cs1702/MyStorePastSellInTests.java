/*
 * Runs two days of updateInventory on a regular item and the special cake, each starting one day
 * from its sell-in date.
 */
package uk.ac.elneren.cs1702;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;

import org.junit.Test;

/**
 * Covers what MyStoreTests leaves out: prices once the sell-in date has passed.
 */
public class MyStorePastSellInTests {

	@Test
	public void regularItemsLoseTwoAndSpecialItemsFourADayAfterSellInDate() {
		ItemForSale regular = new ItemForSale("Local soda drink", 1, 20);
		ItemForSale cake = new ItemForSale("Special cake baked in store", 1, 20);
		ArrayList<ItemForSale> items = new ArrayList<ItemForSale>();
		items.add(regular);
		items.add(cake);
		MyStore store = new MyStore();
		store.setItems(items);

		// With one day left, the regular item loses 1 and the cake twice that: 20 becomes 19 and
		// 18.
		store.updateInventory();
		assertEquals(19, regular.getPrice());
		assertEquals(18, cake.getPrice());
		// Zero days now counts as past the date: 19-2=17 and 18-4=14.
		store.updateInventory();
		assertEquals(17, regular.getPrice());
		assertEquals(14, cake.getPrice());
		assertEquals(-1, regular.getNumberOfDaysToSellIn());
	}
}
