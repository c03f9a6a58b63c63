package model;

/** A list item. */
public class Item {
}
