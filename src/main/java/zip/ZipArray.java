/*
 * Keeps the Mapper that combines the sources' values in a final field set once at construction.
 */
package zip;

import functions.Mapper;

/** Zips its sources' values into one result: the zipper takes them as an array. */
public class ZipArray {
    public final Mapper zipper;

    public ZipArray(Mapper zipper) {
        this.zipper = zipper;
    }
}
