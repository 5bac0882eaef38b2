package uk.ac.elneren.cs1702;

import java.util.ArrayList;

/**
 * A store whose items change price as the days pass.
 */
public class MyStore {
	private static final String AGED_PARMESAN = "Aged Parmesan cheese";
	private static final String WAR_MEDALS = "World War I Medals";
	private static final String CONCERT_TICKETS = "Tickets to Iron Maiden concert";
	private static final String SPECIAL_CAKE = "Special cake baked in store";
	private static final int MAX_PRICE = 50;

	private ArrayList<ItemForSale> items = new ArrayList<ItemForSale>();

	public MyStore() {
	}

	/** The store keeps and updates these same item objects. */
	public void setItems(ArrayList<ItemForSale> items) {
		this.items = items;
	}

	/** Passes one day for every item. */
	public void updateInventory() {
		for (ItemForSale item : items) {
			if (neverChanges(item)) {
				continue;
			}
			item.setPrice(withinPriceLimits(item.getPrice() + priceChange(item)));
			item.setNumberOfDaysToSellIn(item.getNumberOfDaysToSellIn() - 1);
		}
	}

	private boolean neverChanges(ItemForSale item) {
		return item.getName().equals(WAR_MEDALS);
	}

	/** The day's change in price, read before the item's days to sell in go down. */
	private int priceChange(ItemForSale item) {
		switch (item.getName()) {
		case AGED_PARMESAN:
			return 1;
		case CONCERT_TICKETS:
			return concertTicketChange(item);
		case SPECIAL_CAKE:
			return 2 * regularChange(item);
		default:
			return regularChange(item);
		}
	}

	private boolean isPastSellInDate(ItemForSale item) {
		return item.getNumberOfDaysToSellIn() <= 0;
	}

	private int regularChange(ItemForSale item) {
		return isPastSellInDate(item) ? -2 : -1;
	}

	private int concertTicketChange(ItemForSale item) {
		int days = item.getNumberOfDaysToSellIn();
		if (isPastSellInDate(item)) {
			return -item.getPrice();
		} else if (days <= 5) {
			return 3;
		} else if (days <= 10) {
			return 2;
		}
		return 1;
	}

	private int withinPriceLimits(int price) {
		return Math.max(0, Math.min(MAX_PRICE, price));
	}
}
