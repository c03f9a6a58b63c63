/*
 * Reports how many pages there are and returns the page at an index.
 */
package pages;

/** A pager's pages. */
public interface PageSource {
    int getCount();

    Page getPage(int index);
}
