package pages;

/** A page of a pager. */
public interface Page {
}
