package uk.ac.elneren.cs1702;

/**
 * An item on sale: its name, the days left to sell it in, and its price.
 */
public class ItemForSale {
	private final String name;
	private int numberOfDaysToSellIn;
	private int price;

	public ItemForSale(String name, int numberOfDaysToSellIn, int price) {
		this.name = name;
		this.numberOfDaysToSellIn = numberOfDaysToSellIn;
		this.price = price;
	}

	public String getName() {
		return name;
	}

	public int getNumberOfDaysToSellIn() {
		return numberOfDaysToSellIn;
	}

	void setNumberOfDaysToSellIn(int numberOfDaysToSellIn) {
		this.numberOfDaysToSellIn = numberOfDaysToSellIn;
	}

	public int getPrice() {
		return price;
	}

	void setPrice(int price) {
		this.price = price;
	}
}
