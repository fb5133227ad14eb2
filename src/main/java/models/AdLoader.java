package models;

/** One row of the account history that ConfigListener.loadItems lists. */
public class AdLoader {
    public String id, title, category, date, amount;
}
